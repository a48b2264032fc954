/*
 * Abstract binding base with no views of its own that stores a DeleteDialogViewModel for
 * subclasses. It declares the setter that each subclass must implement to assign that model.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.registration.DeleteDialogViewModel;

public abstract class MainListBinding extends ViewDataBinding {
    // variables
    protected DeleteDialogViewModel mainViewModel;

    protected MainListBinding(
            Object bindingComponent,
            View root,
            int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setMainViewModel(DeleteDialogViewModel viewModel);
}
