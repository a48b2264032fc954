/*
 * Abstract binding for a cell holding a ContactAvatarView, a status ImageView, a content layout
 * and a MarqueeTextView name, all handed in by a subclass constructor. Seven variables, namely
 * three listeners, two Integer resources and two view models, sit in protected fields, each with
 * an abstract setter for the subclass to implement.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.contact.viewmodels.AvatarModel;
import org.linphone.activities.main.registration.ContactListViewModel;
import org.linphone.contact.ContactAvatarView;
import org.linphone.views.MarqueeTextView;

public abstract class ContactAvatarBinding2 extends ViewDataBinding {
    // views
    public final ContactAvatarView avatar;
    public final ImageView statusIcon;
    public final LinearLayout contentLayout;
    public final MarqueeTextView nameText;
    // variables
    protected View.OnClickListener itemClickListener;
    protected View.OnClickListener avatarClickListener;
    /**
     * This is a boxed Integer, as is presenceIconRes, so a subclass setter can receive null as
     * well as a resource id.
     */
    protected Integer placeholderId;
    protected View.OnLongClickListener itemLongClickListener;
    protected Integer presenceIconRes;
    protected ContactListViewModel cellViewModel;
    protected AvatarModel contactViewModel;

    protected ContactAvatarBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ContactAvatarView avatar,
            ImageView statusIcon,
            LinearLayout contentLayout,
            MarqueeTextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.statusIcon = statusIcon;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
    }

    public abstract void setItemClickListener(View.OnClickListener itemClickListener);

    public abstract void setAvatarClickListener(View.OnClickListener avatarClickListener);

    public abstract void setPlaceholderId(Integer placeholderId);

    public abstract void setItemLongClickListener(View.OnLongClickListener itemLongClickListener);

    public abstract void setPresenceIconRes(Integer presenceIconRes);

    public abstract void setCellViewModel(ContactListViewModel viewModel);

    public abstract void setContactViewModel(AvatarModel contactViewModel);
}
