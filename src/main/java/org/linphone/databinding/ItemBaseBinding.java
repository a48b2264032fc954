/*
 * Abstract base binding holding one icon view and a DeviceItem field for subclasses; no setter for
 * that field is declared here.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.chat.events.DeviceItem;

public abstract class ItemBaseBinding extends ViewDataBinding {
  public final ImageView iconImage;

  protected DeviceItem mDeviceItem;

  protected ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }
}
