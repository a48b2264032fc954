/*
 * Holds the views of a large avatar layout (a BigContactAvatarView, an ImageView and their
 * LinearLayout container) along with an AvatarModel and three click listeners for a concrete
 * subclass to bind. Because the setters are abstract, storing the model and listeners and
 * triggering a rebind is up to that subclass.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.contact.viewmodels.AvatarModel;
import org.linphone.contact.BigContactAvatarView;

public abstract class BigAvatarBinding extends ViewDataBinding {
    public final BigContactAvatarView avatarView;
    public final ImageView avatarImage;
    public final LinearLayout avatarContainer;
    protected AvatarModel viewModel;
    protected View.OnClickListener onClickA;
    protected View.OnClickListener onClickB;
    protected View.OnClickListener onClickC;

    protected BigAvatarBinding(
            Object component,
            View root,
            int localFieldCount,
            BigContactAvatarView avatar,
            ImageView avatarImageView,
            LinearLayout container) {
        // localFieldCount tells ViewDataBinding how many observable values the subclass will
        // register. The three views arrive already located, so this constructor only stores them.
        super(component, root, localFieldCount);
        avatarView = avatar;
        avatarImage = avatarImageView;
        avatarContainer = container;
    }

    public abstract void setOnClickA(View.OnClickListener listener);

    public abstract void setOnClickB(View.OnClickListener listener);

    public abstract void setOnClickC(View.OnClickListener listener);

    public abstract void setAvatarModel(AvatarModel model);
}
