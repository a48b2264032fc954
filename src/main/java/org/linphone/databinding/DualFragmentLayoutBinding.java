/*
 * Abstract binding base for a coordinator layout holding two fragment containers. It only stores
 * the three views a subclass constructor passes in and declares no bound variables.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class DualFragmentLayoutBinding extends ViewDataBinding {
    public final CoordinatorLayout mCoordinator;
    public final FragmentContainerView mTopFragment;
    public final FragmentContainerView mBottomFragment;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged and sets how many observable slots a
     * subclass can use.
     */
    protected DualFragmentLayoutBinding(Object bindingComponent, View view, int localFieldCount, CoordinatorLayout coordinatorLayout, FragmentContainerView topFragment, FragmentContainerView bottomFragment) {
        super(bindingComponent, view, localFieldCount);
        this.mCoordinator = coordinatorLayout;
        this.mTopFragment = topFragment;
        this.mBottomFragment = bottomFragment;
    }
}
