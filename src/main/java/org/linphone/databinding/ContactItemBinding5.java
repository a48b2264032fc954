/*
 * Holds typed references to an icon and its container, plus a click listener and an account
 * settings view model bound through abstract setters that a concrete subclass implements.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContactItemBinding5 extends ViewDataBinding {
  public final ImageView icon;
  public final LinearLayout container;
  protected View.OnClickListener clickListener;
  protected org.linphone.activities.main.settings.viewmodels.AccountSettingsViewModel viewModel;
  /**
   * Passes binding setup to ViewDataBinding and stores both views unchanged.
   */
  protected ContactItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
  }
  public abstract void setClickListener(View.OnClickListener clickListener);
  public abstract void setViewModel(org.linphone.activities.main.settings.viewmodels.AccountSettingsViewModel viewModel);
}
