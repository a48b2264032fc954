/*
 * Holds the views of a MotionLayout screen (two tab layouts with their images, text labels and
 * count badges, five guidelines, a divider, and logo and icon images) together with a
 * MainViewModel and four click listeners. Concrete subclasses implement the abstract setters that
 * store and bind these values. The getters here only read the stored fields back.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.registration.MainViewModel;

public abstract class MainMotionBinding extends ViewDataBinding {
    public final ImageView firstImageTab;
    public final TextView titleView;
    public final TextView hiddenCountBadge;
    public final TextView statusView;
    public final RelativeLayout firstLayoutTab;
    public final ImageView logoImage;
    public final RelativeLayout secondLayoutTab;
    public final TextView badgeView;
    public final ImageView iconImage;
    public final Guideline firstGuideline;
    public final Guideline guidelineB;
    public final Guideline secondGuideline;
    public final Guideline guidelineD;
    public final Guideline thirdGuideline;
    public final ImageView secondImageTab;
    public final TextView primaryText;
    public final TextView unreadCountBadge;
    public final MotionLayout motionLayout;
    public final View dividerView;
    protected MainViewModel viewModel;
    protected View.OnClickListener onClickA;
    protected View.OnClickListener onClickB;
    protected View.OnClickListener onClickC;
    protected View.OnClickListener onClickD;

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
            Guideline firstGuideline,
            Guideline guidelineB,
            Guideline secondGuideline,
            Guideline guidelineD,
            Guideline thirdGuideline,
            ImageView action,
            TextView primary,
            TextView secondary,
            MotionLayout motion,
            View divider) {
        // Parameter names differ from the fields they fill: menu goes to firstImageTab,
        // topBarLayout to firstLayoutTab, bottomBarLayout to secondLayoutTab, action to
        // secondImageTab, subtitle to hiddenCountBadge, primary to primaryText and secondary to
        // unreadCountBadge. Callers must therefore pass views in this positional order.
        super(component, root, localFieldCount);
        firstImageTab = menu;
        titleView = title;
        hiddenCountBadge = subtitle;
        statusView = status;
        firstLayoutTab = topBarLayout;
        logoImage = logo;
        secondLayoutTab = bottomBarLayout;
        badgeView = badge;
        iconImage = icon;
        this.firstGuideline = firstGuideline;
        this.guidelineB = guidelineB;
        this.secondGuideline = secondGuideline;
        this.guidelineD = guidelineD;
        this.thirdGuideline = thirdGuideline;
        secondImageTab = action;
        primaryText = primary;
        unreadCountBadge = secondary;
        motionLayout = motion;
        dividerView = divider;
    }

    /**
     * The getters pair names with fields by letter: getChatClickListener reads onClickA,
     * getContactsClickListener onClickB, getDialerClickListener onClickC and
     * getHistoryClickListener onClickD. A subclass setter that writes a different field would
     * leave these returning an older value.
     */
    public View.OnClickListener getChatClickListener() {
        return onClickA;
    }

    public View.OnClickListener getContactsClickListener() {
        return onClickB;
    }

    public View.OnClickListener getDialerClickListener() {
        return onClickC;
    }

    public View.OnClickListener getHistoryClickListener() {
        return onClickD;
    }

    /**
     * Returns the stored model field directly, with no LiveData lookup.
     */
    public MainViewModel getMainViewModel() {
        return viewModel;
    }

    public abstract void setChatClickListener(View.OnClickListener listener);

    public abstract void setContactsClickListener(View.OnClickListener listener);

    public abstract void setDialerClickListener(View.OnClickListener listener);

    public abstract void setHistoryClickListener(View.OnClickListener listener);

    public abstract void setMainViewModel(MainViewModel viewModel);
}
