/*
 * Abstract binding base that holds a CallVideoViewModel for subclasses and declares its setter.
 * CallControlBarBinding implements that setter to store the model and schedule a rebind.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.call.encryption.CallVideoViewModel;

public abstract class CallControlsBinding3 extends ViewDataBinding {
    // variables
    protected CallVideoViewModel callViewModel;

    protected CallControlsBinding3(
            Object bindingComponent,
            View root,
            int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCallViewModel(CallVideoViewModel viewModel);
}
