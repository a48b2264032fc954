/*
 * Abstract base for a contact list row binding: the constructor fixes six view references as
 * public final fields, and five abstract setters supply the long-click and click listeners, the
 * ParticipantDetails row model, the ContactListViewModel list model and the row position kept in
 * protected fields.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.chat.events.ParticipantDetails;
import org.linphone.activities.main.registration.ContactListViewModel;
import org.linphone.contact.ContactAvatarView;

public abstract class ContactListItemBinding extends ViewDataBinding {
    public final ContactAvatarView avatarView;
    public final LinearLayout rootLayout;
    public final ImageView statusIcon;
    public final View divider;
    public final CheckBox selectCheckBox;
    public final TextView nameText;
    protected View.OnLongClickListener itemLongClickListener;
    protected View.OnClickListener itemClickListener;
    protected org.linphone.activities.main.chat.events.ParticipantDetails contactModel;
    protected org.linphone.activities.main.registration.ContactListViewModel listModel;
    /**
     * Boxed Integer, so it is null while no position has been set.
     */
    protected Integer position;

    protected ContactListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ContactAvatarView avatarView, LinearLayout rootLayout, ImageView statusIcon, View divider, CheckBox selectCheckBox, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.statusIcon = statusIcon;
        this.divider = divider;
        this.selectCheckBox = selectCheckBox;
        this.nameText = nameText;
    }

    public abstract void setLongClickListener(View.OnLongClickListener longClickListener);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setContactModel(ParticipantDetails contactModel);

    public abstract void setListModel(ContactListViewModel listModel);

    public abstract void setPosition(Integer position);

    /**
     * Returns the stored row model directly; null until some code assigns the field, since nothing
     * in this class does.
     */
    public ParticipantDetails getContactModel() { return contactModel; }
}
