/*
 * Binds an accounts screen: the view in slot 2 goes to the superclass as its list, and the root
 * layout and a title text are kept locally. The only variable is a click listener, and it ends up
 * on the title text. The setter and invalidateAll record a dirty bit under the object lock and
 * request a rebind. executeBindings later applies the listener when bit 0x1 (listener changed) or
 * 0x2 (full refresh) is set.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.TextView;

import ca.talkone.R;

public class AccountsFragmentBinding extends org.linphone.databinding.AccountPickerFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view id to a slot in the array that mapBindings fills, so the view with
     * R.id.accountsList lands in bindings[2].
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.accountsList, 2);
    }
    private final android.widget.LinearLayout accountsLayout;
    private final TextView accountsTitleText;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 2, the
     * full-refresh bit.
     */
    private long dirtyFlags = -1;

    public AccountsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccountsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[2]
            );
        this.accountsLayout = (android.widget.LinearLayout) bindings[0];
        this.accountsLayout.setTag(null);
        this.accountsTitleText = (TextView) bindings[1];
        this.accountsTitleText.setTag(null);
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
        synchronized(this) {
            dirtyFlags = 2;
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
        // Any other id returns false, so the caller can tell this binding did not take the
        // variable.
        if (61 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during binding sets new
            // bits for another pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.accountsTitleText.setOnClickListener(clickListener);
        }
    }
}
