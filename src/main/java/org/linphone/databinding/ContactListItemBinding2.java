/*
 * Abstract binding base for a contact list row that exposes an avatar, an ephemeral icon and
 * title, subtitle and detail texts. Click, long-click, selection, count and two view-model
 * variables are kept in protected fields, which subclasses fill through the abstract setters.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ContactListItemBinding2 extends androidx.databinding.ViewDataBinding {

    public final org.linphone.contact.ContactAvatarView avatar;
    public final TextView subtitleText;
    public final ImageView ephemeralIcon;
    public final TextView detailText;
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * Selected and count are boxed, so they stay null until their setters provide a value.
     */
    protected Boolean mSelected;
    protected android.view.View.OnLongClickListener mOnLongClickListener;
    protected org.linphone.activities.main.registration.ContactListViewModel mSearchViewModel;
    protected org.linphone.activities.main.chat.security.ChatRoomInfoViewModel mDetailViewModel;
    protected java.lang.Integer mCount;

    /**
     * Parameter order is avatar, title, ephemeral icon, then the subtitle and detail texts.
     */
    protected ContactListItemBinding2(java.lang.Object _bindingComponent, View _root, int _localFieldCount
    ,org.linphone.contact.ContactAvatarView avatar
    ,TextView titleText
    ,ImageView ephemeralIcon
    ,TextView subtitleText
    ,TextView detailText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        // titleText is assigned here although it is declared after the constructor; Java only
        // requires that a final field be assigned in every constructor.
        this.titleText = titleText;
        this.ephemeralIcon = ephemeralIcon;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
    public final TextView titleText;

    public abstract void setOnClickListener(android.view.View.OnClickListener onClickListener);
    public abstract void setSelected(Boolean selected);
    public abstract void setOnLongClickListener(android.view.View.OnLongClickListener onLongClickListener);
    public abstract void setSearchViewModel(org.linphone.activities.main.registration.ContactListViewModel searchViewModel);
    public abstract void setDetailViewModel(org.linphone.activities.main.chat.security.ChatRoomInfoViewModel detailViewModel);
    public abstract void setCount(java.lang.Integer count);
}
