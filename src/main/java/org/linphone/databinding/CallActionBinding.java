/*
 * Abstract binding for a call action row that exposes its left and right icons and holds bindable
 * UDP and TCP click listeners and a CallDetailsViewModel; a concrete subclass implements the three
 * setters.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.linphone.activities.call.encryption.CallDetailsViewModel;

public abstract class CallActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @Bindable
  protected View.OnClickListener mOnUdpClick;

  @Bindable
  protected CallDetailsViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mOnTcpClick;

  /**
   * The views arrive already mapped and cast; the local field count is handed on to the base
   * binding unchanged.
   */
  protected CallActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  public abstract void setUdpClickListener(@Nullable View.OnClickListener onUdpClick);

  public abstract void setViewModel(@Nullable CallDetailsViewModel viewModel);

  public abstract void setTcpClickListener(@Nullable View.OnClickListener onTcpClick);
}
