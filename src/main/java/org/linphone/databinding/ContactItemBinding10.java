/*
 * Abstract base for a binding with an avatar image and an item layout. It stores a click listener
 * and a ContactViewModel in protected fields that a subclass sets through the abstract setters and
 * uses when it binds.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.contact.viewmodels.ContactViewModel;

public abstract class ContactItemBinding10 extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    protected ContactViewModel contactViewModel;


    public final ImageView avatarImage;

    public final LinearLayout itemLayout;

    protected ContactItemBinding10(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView avatarImage
            , LinearLayout itemLayout) {
        // The views are final and assigned only here, after the base class receives the
        // observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.itemLayout = itemLayout;
    }
    @Nullable
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public abstract void setContactViewModel(@Nullable ContactViewModel ContactViewModel);

}
