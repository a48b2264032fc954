package org.linphone.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import org.linphone.activities.main.handlers.MainHandler;
import org.linphone.activities.main.handlers.SideMenuHandler;

/**
 * Abstract base holding the views of the main activity layout. A subclass supplies the mapped
 * views and implements the handler setters. appBar and drawerContent are bindings of included
 * layouts, not views.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final BooleanValueBinding appBar;
    public final DualFragmentLayoutBinding drawerContent;
    public final DrawerLayout drawerLayout;
    public final RelativeLayout mainContainer;
    public final FragmentContainerView sideFragmentContainer;
    public final FragmentContainerView mainFragmentContainer;
    protected SideMenuHandler mSideMenuHandler;
    /**
     * These are protected so the subclass setters can store the handlers and read them while
     * binding.
     */
    protected MainHandler mMainHandler;

    protected ActivityMainBinding(Object object, View root, int localFieldId, BooleanValueBinding appBar, DualFragmentLayoutBinding drawerContent, DrawerLayout drawerLayout, RelativeLayout mainContainer, FragmentContainerView sideFragmentContainer, FragmentContainerView mainFragmentContainer) {
        super(object, root, localFieldId);
        this.appBar = appBar;
        this.drawerContent = drawerContent;
        this.drawerLayout = drawerLayout;
        this.mainContainer = mainContainer;
        this.sideFragmentContainer = sideFragmentContainer;
        this.mainFragmentContainer = mainFragmentContainer;
    }

    public abstract void setMainHandler(@Nullable MainHandler mainHandler);
    public abstract void setSideMenuHandler(@Nullable SideMenuHandler sideMenuHandler);
}
