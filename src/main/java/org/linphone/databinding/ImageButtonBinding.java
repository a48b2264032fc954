/*
 * Binds one click listener to the back icon of an action bar layout. setOnClickListener stores the
 * listener in the inherited clickListener field and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings attaches the listener to backIcon when either bit is taken. Here
 * setOnClickListener is this binding's variable setter for id 12, not View's method.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageButtonBinding extends ActionBarBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        // No view is looked up by id: bindings[0] is the root actionBar and bindings[1] is
        // backIcon, both found by tag.
        SparseIntArray viewsWithIds = null;
        includes = includedLayouts;
        viewIds = viewsWithIds;
    }

    public ImageButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, /* numBindings = */ 2, includes, viewIds));
    }

    private ImageButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, /* localFieldCount = */ 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.backIcon.setTag(null);
        this.actionBar.setTag(null);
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
            // 0x2 falls under mask 0x3, so a full invalidation reattaches the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        // Stored in the inherited clickListener field, which executeBindings reads.
        this.clickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.clickListener;

        long dirtyFlagsAndOnClickListener = dirtyFlags & 0x3L;
        if (dirtyFlagsAndOnClickListener != 0) {
            // Passing a null listener removes any listener set earlier.
            this.backIcon.setOnClickListener(onClickListener);
        }
    }
}
