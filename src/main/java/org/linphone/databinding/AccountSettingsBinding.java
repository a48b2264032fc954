package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.settings.viewmodels.AccountSettingsViewModel;

/**
 * Base binding of the account settings screen: its back icon and top bar, the click listener and
 * the account settings view model for subclasses.
 */
public abstract class AccountSettingsBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout topBar;

  protected View.OnClickListener clickListener;

  protected AccountSettingsViewModel viewModel;

  protected AccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.topBar = topBar;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setViewModel(AccountSettingsViewModel viewModel);
}
