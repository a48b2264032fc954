/*
 * Declares the binding for the main activity layout. The constructor only stores the drawer, the
 * main container, the two fragment containers and the bindings of two included layouts. Concrete
 * subclasses must implement the setters for the two handler fields, and both setters accept null.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import org.linphone.activities.main.registration.MainListener;
import org.linphone.activities.main.registration.MainViewModel2;

/**
 * Abstract base holding the views of the main activity layout. A subclass supplies the mapped
 * views and implements the handler setters. callOverlay and mainContent are bindings of included
 * layouts, not views.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final BooleanValueBinding callOverlay;
    public final DualFragmentLayoutBinding mainContent;
    public final DrawerLayout drawerLayout;
    public final RelativeLayout mainContainer;
    public final FragmentContainerView sideFragmentContainer;
    public final FragmentContainerView mainFragmentContainer;
    /**
     * Protected so that the subclass implementing the setters can store what they receive.
     */
    protected MainListener sideMenuHandler;
    protected MainViewModel2 mainHandler;

    /**
     * Takes views and included bindings that are already resolved and only stores them; object,
     * root and localFieldId go unchanged to ViewDataBinding.
     */
    protected ActivityMainBinding(Object object, View root, int localFieldId, BooleanValueBinding callOverlay, DualFragmentLayoutBinding mainContent, DrawerLayout drawerLayout, RelativeLayout mainContainer, FragmentContainerView sideFragmentContainer, FragmentContainerView mainFragmentContainer) {
        super(object, root, localFieldId);
        this.callOverlay = callOverlay;
        this.mainContent = mainContent;
        this.drawerLayout = drawerLayout;
        this.mainContainer = mainContainer;
        this.sideFragmentContainer = sideFragmentContainer;
        this.mainFragmentContainer = mainFragmentContainer;
    }

    public abstract void setMainHandler(@Nullable MainViewModel2 mainHandler);
    public abstract void setSideMenuHandler(@Nullable MainListener sideMenuHandler);
}
