/*
 * Abstract binding for the contact_sync_account_picker_fragment layout; it exposes the layout's
 * ListView and holds a click listener that a subclass applies through setClickListener.
 */
package org.linphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.talkone.R;

public abstract class AccountPickerFragmentBinding extends ViewDataBinding {
    public final ListView list;

    /**
     * Filled only through the subclass's setClickListener.
     */
    protected View.OnClickListener clickListener;

    protected AccountPickerFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , ListView list
    ) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);

    public static AccountPickerFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountPickerFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates that specific layout and casts the result, so the layout must produce a binding
        // of this type.
        return (AccountPickerFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contact_sync_account_picker_fragment, root, attachToRoot, bindingComponent);
    }

}
