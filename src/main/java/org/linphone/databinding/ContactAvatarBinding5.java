/*
 * Abstract base for a contact header binding. It holds the bound ContactEditorViewModel, three
 * click listeners for add, edit and more actions, and the avatar, badge, status and button-row
 * views that a concrete binding supplies. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding and stores the four views. The abstract setters leave
 * dirty tracking and rebinding to the subclass.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.contact.viewmodels.ContactEditorViewModel;
import org.linphone.contact.BigContactAvatarView;

public abstract class ContactAvatarBinding5 extends ViewDataBinding {

    @Nullable
    protected View.OnClickListener addClickListener;
    @Nullable
    protected View.OnClickListener editClickListener;
    @Nullable
    protected View.OnClickListener moreClickListener;
    /**
     * The fields are protected so that a subclass's setters and executeBindings can read them
     * directly.
     */
    @Nullable
    protected ContactEditorViewModel contactViewModel;
    @NonNull
    public final BigContactAvatarView avatarView;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final ImageView statusView;
    @NonNull
    public final LinearLayout buttonsLayout;
    public abstract void setAddClickListener(@Nullable View.OnClickListener addClickListener);
    public abstract void setEditClickListener(@Nullable View.OnClickListener editClickListener);
    public abstract void setMoreClickListener(@Nullable View.OnClickListener moreClickListener);
    public abstract void setViewModel(@Nullable ContactEditorViewModel viewModel);
    /**
     * The views arrive already mapped from the inflated layout. Because the fields are final, a
     * subclass must pass all four at construction.
     */
    protected ContactAvatarBinding5(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull BigContactAvatarView avatarView
        , @NonNull ImageView badgeView
        , @NonNull ImageView statusView
        , @NonNull LinearLayout buttonsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.statusView = statusView;
        this.buttonsLayout = buttonsLayout;
    }
}
