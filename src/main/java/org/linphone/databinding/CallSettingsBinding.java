package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.settings.viewmodels.CallSettingsViewModel;

/**
 * Base binding exposing a back button and the top bar layout. Subclasses implement setOnClickListener
 * and setViewModel for the fields held below.
 */
public abstract class CallSettingsBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final LinearLayout containerLayout;

  protected View.OnClickListener mClickListener;

  protected CallSettingsViewModel mViewModel;

  protected CallSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.containerLayout = containerLayout;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public abstract void setViewModel(CallSettingsViewModel viewModel);
}
