/*
 * Binds a main activity layout whose coordinator and two fragment containers have ids but carry no
 * data. No variable or LiveData is bound, so the dirty flags only show whether a rebind has run.
 * The mapped views are handed to the superclass.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import ca.talkone.R;

public class MainActivityBinding2 extends DualFragmentLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The coordinator and two fragment containers fill slots 1 to 3; the root is slot 0, four
        // slots in all.
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
        sViewsWithIds.put(R.id.tabs_fragment, 3);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout root;

    public MainActivityBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange() has nothing to handle and always returns false.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[1]
            , (FragmentContainerView) bindings[2]
            , (FragmentContainerView) bindings[3]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps hasPendingBindings() true until executeBindings() clears the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views to update, so this pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
