package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.settings.viewmodels.AccountSettingsViewModel;

/**
 * Base of the side menu's account cell: the contact variable, an account entry.
 */
public abstract class ContactNameBindingBase extends ViewDataBinding {
    protected AccountSettingsViewModel mContact;

    protected ContactNameBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
