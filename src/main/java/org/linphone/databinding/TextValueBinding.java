/*
 * Shows a single String in a TextView inside a LinearLayout root. setText (variable id 107) stores
 * the value in the inherited text field and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings copies the text into the TextView when either bit is taken. Setting the same
 * string again still schedules a rebind, because setText does no equality check.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextValueBinding extends TextBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        // No view is looked up by id; bindings[0] is the root and bindings[1] is the TextView,
        // both found by tag.
        SparseIntArray viewsWithIds = null;
        includes = includedLayouts;
        viewIds = viewsWithIds;
    }

    public TextValueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, /* numBindings = */ 2, includes, viewIds));
    }

    private TextValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, /* localFieldCount = */ 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
            // 0x2 falls under mask 0x3, so a full invalidation rewrites the text.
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
        // 107 is the only id this binding accepts; any other returns false.
        if (107 == variableId) {
            setText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(java.lang.String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;

        // Example: setText("abc") leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero, so the
        // TextView receives "abc" in this pass.
        long dirtyFlagsAndValueText = dirtyFlags & 0x3L;
        if (dirtyFlagsAndValueText != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
}
