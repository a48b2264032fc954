/*
 * Declares the views and variables for a contact list cell: an avatar view, two marquee text views
 * and a container layout. It also holds a contact model, click and long-click listeners, a
 * position and a list model. Subclasses implement the five setters, which store these values and
 * schedule a rebind. The constructor only stores the views it is given, so the caller resolves
 * them beforehand.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.contact.viewmodels.AvatarModel;
import org.linphone.activities.main.registration.ContactListViewModel;
import org.linphone.contact.ContactAvatarView;
import org.linphone.views.MarqueeTextView;

public abstract class ContactCellBinding extends ViewDataBinding {
    public final ContactAvatarView avatarView;
    public final MarqueeTextView nameView;
    public final MarqueeTextView sipView;
    public final LinearLayout container;
    protected AvatarModel contactViewModel;
    protected View.OnClickListener clickListener;
    protected View.OnLongClickListener longClickListener;
    protected Integer position;
    protected ContactListViewModel listViewModel;

    protected ContactCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContactAvatarView avatarView, MarqueeTextView nameView, MarqueeTextView sipView
        , LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.sipView = sipView;
        this.container = container;
    }
    public abstract void setContact(AvatarModel Contact);
    public abstract void setClickListener(View.OnClickListener ClickListener);
    public abstract void setLongClickListener(View.OnLongClickListener LongClickListener);
    public abstract void setPosition(Integer Position);
    public abstract void setAvatarModel(ContactListViewModel AvatarModel);
}
