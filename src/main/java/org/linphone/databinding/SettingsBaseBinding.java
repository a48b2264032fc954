/*
 * Abstract binding base that holds four click listeners and a ContactListViewModel in protected
 * fields. Subclasses must implement the matching setters.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.registration.ContactListViewModel;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    protected View.OnClickListener onClickListener0;
    protected View.OnClickListener onClickListener1;
    protected View.OnClickListener onClickListener2;
    protected View.OnClickListener onClickListener3;
    protected ContactListViewModel viewModel;

    protected SettingsBaseBinding(Object bindingComponent, View view, int localFieldCount) {
        // localFieldCount is the number of observable slots the ViewDataBinding reserves for
        // subclasses.
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setOnClickListener0(View.OnClickListener onClickListener);

    public abstract void setOnClickListener1(View.OnClickListener onClickListener);

    public abstract void setOnClickListener2(View.OnClickListener onClickListener);

    public abstract void setOnClickListener3(View.OnClickListener onClickListener);

    public abstract void setViewModel(ContactListViewModel contactListViewModel);
}
