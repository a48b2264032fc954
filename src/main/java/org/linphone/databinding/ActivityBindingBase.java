package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.chat.events.FileItemViewModel;

/**
 * Abstract base that only holds the FileItemViewModel for subclasses to bind.
 */
abstract public class ActivityBindingBase extends ViewDataBinding {

    protected FileItemViewModel mainViewModel;

    protected ActivityBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
