/*
 * Abstract binding for a list item with an icon and a container, holding a bindable click listener
 * and a ContactListItem; concrete subclasses implement setClickListener and setItem.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.settings.viewmodels.ContactListItem;

public abstract class ItemActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected ContactListItem item;

  /**
   * The views are assigned as already mapped, and the subclass supplies the local field count for
   * the base binding.
   */
  protected ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setItem(@Nullable ContactListItem item);
}
