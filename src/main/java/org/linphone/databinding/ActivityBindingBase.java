package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.chat.events.MainViewModel;

/**
 * Abstract base that only holds the MainViewModel for subclasses to bind.
 */
abstract public class ActivityBindingBase extends ViewDataBinding {

    protected MainViewModel viewModel;

    protected ActivityBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
