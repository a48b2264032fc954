/*
 * Abstract binding base for an item showing one image inside a LinearLayout. It keeps both views
 * and three protected variables, an EphemeralViewModel and two click listeners, which a subclass's
 * setters fill before binding them to the views.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.chat.security.EphemeralViewModel;

public abstract class ImageLayoutBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout itemLayout;
    protected EphemeralViewModel mItemModel;
    protected View.OnClickListener mPrimaryClickListener;
    protected View.OnClickListener mSecondaryClickListener;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged and sets how many observable slots a
     * subclass can register.
     */
    protected ImageLayoutBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, LinearLayout linearLayout) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.itemLayout = linearLayout;
    }

    public abstract void setItemModel(EphemeralViewModel ephemeralViewModel);

    public abstract void setPrimaryClickListener(View.OnClickListener onClickListener);

    public abstract void setSecondaryClickListener(View.OnClickListener onClickListener);
}
