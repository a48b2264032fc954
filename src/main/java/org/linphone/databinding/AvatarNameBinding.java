/*
 * Abstract binding base holding an avatar image and two MarqueeTextView texts for a name and SIP
 * address, plus a protected account settings view model field. No setter is declared here.
 */
package org.linphone.databinding;

import android.view.View;

public abstract class AvatarNameBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView avatar;
    public final org.linphone.views.MarqueeTextView name;
    public final org.linphone.views.MarqueeTextView sipAddress;
    protected org.linphone.activities.main.settings.viewmodels.AccountSettingsViewModel model;

    protected AvatarNameBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
    ,android.widget.ImageView avatarView
    ,org.linphone.views.MarqueeTextView nameText
    ,org.linphone.views.MarqueeTextView sipAddressText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatarView;
        this.name = nameText;
        this.sipAddress = sipAddressText;
    }
}
