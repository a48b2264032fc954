/*
 * Shows or hides the root RelativeLayout from a single Boolean. setValue records the value and
 * sets bit 0x1, and executeBindings turns it into VISIBLE or GONE. The layout has no id-only
 * views, so mapBindings fills a one-slot array that holds just the root.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VisibleBooleanBindingImpl extends BooleanValueBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final RelativeLayout container;

    private long dirtyFlags = -1L;
    public VisibleBooleanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private VisibleBooleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x2 and the value bit 0x1 both fall inside the 0x3 mask that
            // executeBindings tests, so either one reapplies the visibility.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 114 is the variable id of the bound value
        if (114 == variableId) {
            setValue((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1, notifies under the same id and asks for a rebind. The
     * container changes only in executeBindings.
     */
    @Override
    public void setValue(Boolean Value) {
        this.value = Value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags together means a setValue that arrives during the pass
        // sets a new bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean Value = value;
        boolean localToggleValue = false;
        int visibility = View.VISIBLE;
    
        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false, so an unset or null value hides the container.
                // Example: setValue(null) gives GONE and setValue(true) gives VISIBLE.
                localToggleValue = ViewDataBinding.safeUnbox(Value);
            if((dirtyFlags & 0x3L) != 0) {
                if(localToggleValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
    
                visibility = localToggleValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(visibility);
        }
    }
}
