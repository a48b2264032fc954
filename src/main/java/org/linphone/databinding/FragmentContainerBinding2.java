/*
 * Declares a binding that holds a single fragment container view and a MainViewModel; subclasses
 * implement setViewModel to store the model and schedule a rebind.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.linphone.activities.main.registration.MainViewModel;

public abstract class FragmentContainerBinding2 extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;
    protected MainViewModel viewModel;

    protected FragmentContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
    public abstract void setViewModel(MainViewModel ViewModel);
}
