/*
 * Declares the abstract binding for a call header layout. It holds final references to the avatar,
 * the name and address text, the icon, the fragment container and two layouts, all passed once to
 * the constructor. Two models are kept for subclasses, call actions and call state, and each is
 * stored through its own abstract setter.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.linphone.activities.call.encryption.CallStateModel;
import org.linphone.activities.call.encryption.CallViewModel2;
import org.linphone.contact.BigContactAvatarView;
import org.linphone.views.MarqueeTextView;

public abstract class CallHeaderBinding2 extends ViewDataBinding {
    public final BigContactAvatarView avatar;

    public final MarqueeTextView addressText;

    public final RelativeLayout headerLayout;

    public final ImageView icon;

    public final LinearLayout contentLayout;

    public final TextView nameText;

    public final FragmentContainerView fragmentContainer;

    /**
     * Both model fields start null and are filled only through the two abstract setters below.
     */
    protected CallViewModel2 mCallActions;

    protected CallStateModel mCallViewModel;

    /**
     * The views come in a different order from the field declarations, so callers must match this
     * parameter list and not the field order.
     */
    protected CallHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            BigContactAvatarView avatar, LinearLayout contentLayout, TextView nameText,
            MarqueeTextView addressText, ImageView icon, FragmentContainerView fragmentContainer,
            RelativeLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.addressText = addressText;
        this.icon = icon;
        this.fragmentContainer = fragmentContainer;
        this.headerLayout = headerLayout;
    }

    public abstract void setCallActions(CallViewModel2 callActions);

    public abstract void setCallViewModel(CallStateModel callViewModel);
}
