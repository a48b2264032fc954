/*
 * Binds a layout that has no variables: it only locates the root, a coordinator and two fragment
 * containers, and hands the last three to its superclass. Its dirty flag is set on invalidation
 * and cleared on the next binding pass, which touches no views.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ca.talkone.R;

public class MainActivityBinding3 extends DualFragmentLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    static {
        // Maps view ids to slots in the array built by mapBindings: 0 is the root, 1 the
        // coordinator, 2 and 3 the fragment containers.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
        sViewsWithIds.put(R.id.tabs_fragment, 3);
    }

    public MainActivityBinding3(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree into a four-slot array, one more than the highest slot
        // index used in the static block.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The local field count is zero because nothing is observed.
        super(dataBindingComponent, view, 0, (CoordinatorLayout) objArr[1], (FragmentContainerView) objArr[2], (FragmentContainerView) objArr[3]);
        // All bits are set here, and invalidateAll then narrows them to the single bit this class
        // uses.
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
