/*
 * Binding for a layout whose root CoordinatorLayout holds the navigation host fragment container.
 * It has no variables and no observed fields. Its dirty flag only records that a pass is due, and
 * the pass then clears it. The constructor maps two views, passes them to MainActivityBinding and
 * runs invalidateAll once.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ca.talkone.R;

public class NavHostBinding extends MainActivityBinding  {

    // IncludedLayouts.
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views With Ids.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The nav host container is found by id and placed in slot 1. Slot 0 is the root, which is
        // cast to CoordinatorLayout.
        sViewsWithIds.put(R.id.nav_host_fragment, 1);
    }

    // Dirty Flags.
    private long mDirtyFlags = -1;
    // End Dirty Flags.

    public NavHostBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NavHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so nothing is observed and onFieldChange never has a
        // slot to handle.
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0], (FragmentContainerView) bindings[1]
        );

        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply. A pass only clears the 0x1 bit set by invalidateAll,
        // after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
