/*
 * Abstract binding for a row with left and right icons and a title, holding bindable play and
 * close click listeners and an ItemViewModel; the concrete subclass implements the three setters.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.registration.ItemViewModel;

public abstract class ToggleActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView title;

  @Bindable
  protected View.OnClickListener mPlayClickListener;

  @Bindable
  protected ItemViewModel mModel;

  @Bindable
  protected View.OnClickListener mCloseClickListener;

  /**
   * The three views arrive already mapped and cast, and the local field count from the subclass is
   * passed straight to the base binding.
   */
  protected ToggleActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.title = title;
  }

  public abstract void setPlayClickListener(@Nullable View.OnClickListener playClickListener);

  public abstract void setModel(@Nullable ItemViewModel model);

  public abstract void setCloseClickListener(@Nullable View.OnClickListener closeClickListener);
}
