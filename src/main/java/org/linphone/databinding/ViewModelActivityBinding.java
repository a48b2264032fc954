/*
 * Abstract binding base that only adds a protected history contact item view model field; it
 * declares no views or setters.
 */
package org.linphone.databinding;

import android.view.View;

public abstract class ViewModelActivityBinding extends androidx.databinding.ViewDataBinding {

    protected org.linphone.activities.main.history.viewmodels.ContactItemViewModel viewModel;

    protected ViewModelActivityBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
