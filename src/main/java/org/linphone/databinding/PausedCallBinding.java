/*
 * Binds a CallStateModel to a layout whose only view, the root, is a PausedCallView. setViewModel
 * stores the model in the inherited callControls field and sets bit 0x1, and invalidateAll sets
 * 0x2. executeBindings passes the model, null included, to the view's setViewModel when either bit
 * is taken. Nothing inside the model is observed, so only setViewModel or invalidateAll trigger a
 * rebind.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.linphone.activities.call.encryption.CallStateModel;
import org.linphone.activities.call.views.PausedCallView;

public class PausedCallBinding extends ActiveCallBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private final PausedCallView pausedCallView;
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        // No view is looked up by id; the single view comes from its binding tag.
        SparseIntArray viewsWithIds = null;
        includes = includedLayouts;
        viewIds = viewsWithIds;
    }

    public PausedCallBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, /* numBindings = */ 1, includes, viewIds));
    }

    private PausedCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets no views here, and localFieldCount 0 means no observers.
        super(bindingComponent, root, /* localFieldCount = */ 0);
        // numBindings 1 means index 0, the root, is the only bound view.
        this.pausedCallView = (PausedCallView) bindings[0];
        this.pausedCallView.setTag(null);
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
        // 32 is the only id this binding accepts; any other returns false.
        if (32 == variableId) {
            setViewModel((CallStateModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CallStateModel ViewModel) {
        // Stored in the inherited callControls field, which executeBindings reads.
        this.callControls = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallStateModel viewModel = this.callControls;

        // Mask 0x3: a new model (0x1) or a full invalidation (0x2).
        long dirtyFlagsAndViewModel = dirtyFlags & 0x3L;
        if (dirtyFlagsAndViewModel != 0) {
            // A null model is passed on as well, so the view receives null.
            this.pausedCallView.setViewModel(viewModel);
        }
    }
}
