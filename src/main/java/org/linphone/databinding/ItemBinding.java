/*
 * Binds one DeviceItem to a row: title text, icon and icon tint, plus a root click that calls the
 * item's onClick. It observes no LiveData, so only setViewModel (variable id 32) and invalidateAll
 * mark it dirty. executeBindings reads the item's getters once per pass and writes the three
 * values together.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.linphone.activities.main.chat.events.DeviceItem;
import org.linphone.listeners.ClickListener;
import org.linphone.utils.BindingAdapters;
import org.linphone.views.MarqueeTextView;

public class ItemBinding extends ItemBaseBinding implements ClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout rootLayout;

  private final MarqueeTextView titleText;

  private final View.OnClickListener clickListener;

  /**
   * Overwritten with 0x2 by invalidateAll in the constructor; bit 0x1 is the item, 0x2 a full
   * rebind.
   */
  private long dirtyFlags = -1L;

  public ItemBinding(DataBindingComponent bindingComponent, View parentView) {
    // Maps 3 views: index 0 root, 1 title, 2 icon; the icon goes to the base class.
    this(bindingComponent, parentView, ViewDataBinding.mapBindings(bindingComponent, parentView, 3, sIncludes, sViewsWithIds));
  }

  private ItemBinding(DataBindingComponent bindingComponent, View parentView, Object[] list) {
    // 0 observed slots, which is why onFieldChange always returns false.
    super(bindingComponent, parentView, 0, (ImageView)list[2]);
    this.rootLayout = (RelativeLayout)list[0];
    this.rootLayout.setTag(null);
    this.titleText = (MarqueeTextView)list[1];
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    setRootTag(parentView);
    this.clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    boolean bool;
    switch (paramInt) {
      default:
        bool = false;
        return bool;
      case 32:
        break;
    } 
    setViewModel((DeviceItem)paramObject);
    bool = true;
    return bool;
  }

  public void setViewModel(DeviceItem paramDeviceItem) {
    this.mDeviceItem = paramDeviceItem;
    synchronized (this) {
      // The item is read from the base field at bind time; the 0x1 bit makes the next pass re-read
      // its title and icons.
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public final void handleClick(int paramInt, View paramView) {
    DeviceItem deviceItem = this.mDeviceItem;
    paramInt = ((deviceItem != null) ? 1 : 0);
    // A tap with no item bound does nothing.
    if (paramInt != 0)
      deviceItem.onClick(); 
  }

  @Override
  protected void executeBindings() {
    long l1 = 0L;
    synchronized (this) {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    DeviceItem deviceItem = this.mDeviceItem;
    String str2 = null;
    int j = 0;
    int i = 0;
    String str1 = null;
    long l2 = l1 & 0x3L;
    // A null item leaves the title null and both icon values 0, and those defaults are still
    // passed to the text view and the icon adapters.
    if (l2 != 0L && deviceItem != null) {
      j = deviceItem.getIconColor();
      i = deviceItem.getIcon();
      str1 = deviceItem.getTitle();
      str2 = str1;
    } 
    // The click listener is final, so it is attached only on a full rebind.
    if ((l1 & 0x2L) != 0L)
      this.rootLayout.setOnClickListener(this.clickListener); 
    if (l2 != 0L) {
      TextViewBindingAdapter.setText(this.titleText, str2);
      BindingAdapters.setIcon(this.iconImage, i);
      BindingAdapters.setIconTint(this.iconImage, j);
    } 
  }

  static {
    sViewsWithIds = null;
    sIncludes = null;
  }
}
