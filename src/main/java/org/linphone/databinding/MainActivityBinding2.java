package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.fragment.app.FragmentContainerView;

import ca.talkone.R;

/**
 * Binds no variables or observed fields; it only holds the coordinator and two fragment containers
 * found by id.
 */
public class MainActivityBinding2 extends DualFragmentLayoutBinding {

    private static final ViewDataBinding.j sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
        sViewsWithIds.put(R.id.tabs_fragment, 3);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout root;

    public MainActivityBinding2(d_2 bindingComponent, View root) {
        // 4 slots: the root at 0 plus the three ids mapped to 1–3 above.
        this(bindingComponent, root, J(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainActivityBinding2(d_2 bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why K() has nothing to handle and always returns false.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[1]
            , (FragmentContainerView) bindings[2]
            , (FragmentContainerView) bindings[3]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        V(root);
        G();
    }

    @Override
    public void G() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        O();
    }

    @Override
    public boolean E() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean K(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean W(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected void t() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
