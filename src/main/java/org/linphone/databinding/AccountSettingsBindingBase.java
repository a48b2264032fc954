package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.settings.viewmodels.AccountSettingsViewModel;

/**
 * Base binding with no view fields; it only holds the account settings view model for subclasses.
 */
public abstract class AccountSettingsBindingBase extends ViewDataBinding {
  protected AccountSettingsViewModel mViewModel;

  protected AccountSettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
