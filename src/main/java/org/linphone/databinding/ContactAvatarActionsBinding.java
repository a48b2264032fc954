/*
 * Abstract binding base exposing an avatar view and two icon views. A click listener and a contact
 * actions listener are kept in protected fields, set by subclass implementations of the two
 * abstract setters.
 */
package org.linphone.databinding;

import android.view.View;

public abstract class ContactAvatarActionsBinding extends androidx.databinding.ViewDataBinding {

    public final org.linphone.contact.ContactAvatarView avatarView;
    public final android.widget.ImageView firstIconView;
    public final android.widget.ImageView secondIconView;
    protected android.view.View.OnClickListener onClickListener;
    protected org.linphone.activities.main.chat.events.ContactActionsListener mViewModel;

    protected ContactAvatarActionsBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
    ,org.linphone.contact.ContactAvatarView avatarView
    ,android.widget.ImageView firstIconView
    ,android.widget.ImageView secondIconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.firstIconView = firstIconView;
        this.secondIconView = secondIconView;
    }

    public abstract void setOnClickListener(android.view.View.OnClickListener onClickListener);
    /**
     * The actions listener setter pairs with the mViewModel field, the only field of that listener
     * type.
     */
    public abstract void setActionsListener(org.linphone.activities.main.chat.events.ContactActionsListener actionsListener);
}
