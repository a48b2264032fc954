/*
 * Declares the abstract binding for a layout that exposes no view fields. It holds only a nullable
 * MainFragmentViewModel in the protected viewModel field for subclasses to set.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class  MainFragmentBinding3 extends ViewDataBinding {

    // variables
    @Nullable
    protected org.linphone.activities.main.fragment.viewmodels.MainFragmentViewModel viewModel;

    protected MainFragmentBinding3(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
