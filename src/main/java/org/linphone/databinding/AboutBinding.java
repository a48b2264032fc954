/*
 * Abstract binding base for an about screen: the constructor stores six view references in final
 * public fields, and subclasses must implement the four setters that supply the click listeners
 * and the AboutViewModel held in the protected fields.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.about.AboutViewModel;

public abstract class AboutBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView logoImage;
    public final View separatorView;
    public final View dividerView;
    public final LinearLayout contentLayout;
    public final TextView versionText;
    /**
     * Null until a subclass setter assigns them, so subclass bindings read the current listeners
     * and model from here.
     */
    protected View.OnClickListener backClickListener;
    protected View.OnClickListener cancelClickListener;
    protected View.OnClickListener clickListener;
    protected org.linphone.activities.main.about.AboutViewModel aboutModel;

    /**
     * _localFieldCount is passed through to ViewDataBinding, which sizes its table of observed
     * fields from it.
     */
    protected AboutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView logoImage, View separatorView, View dividerView, LinearLayout contentLayout, TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.separatorView = separatorView;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.versionText = versionText;
    }

    public abstract void setBackClickListener(View.OnClickListener backClickListener);

    public abstract void setCancelClickListener(View.OnClickListener cancelClickListener);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setAboutModel(AboutViewModel aboutModel);
}
