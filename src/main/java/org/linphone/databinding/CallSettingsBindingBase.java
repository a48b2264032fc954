package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.settings.viewmodels.CallSettingsViewModel;

/**
 * Base binding exposing an icon and a container layout. Subclasses implement setOnClickListener
 * and setViewModel for the fields held below.
 */
public abstract class CallSettingsBindingBase extends ViewDataBinding {
  public final ImageView iconImage;

  public final LinearLayout containerLayout;

  protected View.OnClickListener mOnClickListener;

  protected CallSettingsViewModel mCallSettingsViewModel;

  protected CallSettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.containerLayout = containerLayout;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public abstract void setViewModel(CallSettingsViewModel viewModel);
}
