/*
 * Shows or hides a progress layout from one loading value. setLoading() stores the Boolean and
 * marks bit 0x1, and invalidateAll() sets 0x2. executeBindings() takes and clears the bits under
 * the lock. If either bit is set, it makes the root VISIBLE for true and GONE for false or null.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import ca.talkone.R;

public class ProgressBinding extends WaitLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The progress bar is slot 1 of two; the root is slot 0.
        sViewsWithIds.put(R.id.progress, 1);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout root;

    public ProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: loading is a plain variable, so changes arrive only through
        // setLoading, and onFieldChange() always returns false.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment; a full refresh replaces any pending bits.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 114 is the only accepted variable; any other id returns false and stores nothing.
        if (114 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that variable 114 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        int mLoadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean mLoading = this.mLoading;
        boolean androidxDatabindingViewDataBindingSafeUnboxMLoading1 = false;

        // 0x3 is either the loading bit or the invalidate bit. For example, setLoading(true) gives
        // 0x1, so the root becomes VISIBLE; after invalidateAll() with no loading set,
        // safeUnbox(null) gives false, so the root is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mLoading)
                    androidxDatabindingViewDataBindingSafeUnboxMLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(mLoading);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMLoading1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mLoading) ? View.VISIBLE : View.GONE
                    mLoadingViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxMLoading1) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The visibility goes on the root itself, so the whole layout, progress bar included,
            // is shown or hidden.
            this.root.setVisibility(mLoadingViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): android.view.View.GONE
        flag 3 (0x8L): android.view.View.VISIBLE
    flag mapping end*/
}
