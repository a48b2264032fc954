package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.registration.MainViewModel;

/**
 * Base binding for the main MotionLayout screen. Every view found in the layout, including five
 * guidelines, is kept as a public final field. The protected view model and four click listeners
 * are left to subclasses, which implement the setters.
 */
public abstract class MainMotionBinding extends ViewDataBinding {
    public final ImageView menuButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView statusView;
    public final RelativeLayout topBar;
    public final ImageView logoImage;
    public final RelativeLayout bottomBar;
    public final TextView badgeView;
    public final ImageView iconImage;
    public final Guideline guidelineA;
    public final Guideline guidelineB;
    public final Guideline guidelineC;
    public final Guideline guidelineD;
    public final Guideline guidelineE;
    public final ImageView actionImage;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final MotionLayout motionLayout;
    public final View dividerView;
    protected MainViewModel viewModel;
    protected View.OnClickListener onClickA;
    protected View.OnClickListener onClickB;
    protected View.OnClickListener onClickC;
    protected View.OnClickListener onClickD;

    /**
     * Parameters are stored one-to-one in the order given. Many share a type, so passing two of
     * them swapped still compiles but silently binds the wrong views.
     */
    protected MainMotionBinding(
            Object component,
            View root,
            int localFieldCount,
            ImageView menu,
            TextView title,
            TextView subtitle,
            TextView status,
            RelativeLayout topBarLayout,
            ImageView logo,
            RelativeLayout bottomBarLayout,
            TextView badge,
            ImageView icon,
            Guideline guidelineA,
            Guideline guidelineB,
            Guideline guidelineC,
            Guideline guidelineD,
            Guideline guidelineE,
            ImageView action,
            TextView primary,
            TextView secondary,
            MotionLayout motion,
            View divider) {
        // localFieldCount is passed on unchanged as the number of LiveData fields the subclass
        // observes.
        super(component, root, localFieldCount);
        menuButton = menu;
        titleView = title;
        subtitleView = subtitle;
        statusView = status;
        topBar = topBarLayout;
        logoImage = logo;
        bottomBar = bottomBarLayout;
        badgeView = badge;
        iconImage = icon;
        this.guidelineA = guidelineA;
        this.guidelineB = guidelineB;
        this.guidelineC = guidelineC;
        this.guidelineD = guidelineD;
        this.guidelineE = guidelineE;
        actionImage = action;
        primaryText = primary;
        secondaryText = secondary;
        motionLayout = motion;
        dividerView = divider;
    }

    public abstract void setOnClickA(View.OnClickListener listener);

    public abstract void setOnClickB(View.OnClickListener listener);

    public abstract void setOnClickC(View.OnClickListener listener);

    public abstract void setOnClickD(View.OnClickListener listener);

    public abstract void setMainViewModel(MainViewModel viewModel);
}
