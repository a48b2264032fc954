/*
 * Binds one call row of a statistics list to a CallStatisticsViewModel: avatar, remote address as
 * a URI string, a name and an expand chevron. Setting the view model, or a change in one of three
 * observed LiveData slots (0 expanded flag, 1 display name, 2 contact), ORs a bit into dirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the lock and
 * writes only the views whose masks match. A tap on the root layout goes through ClickListener to
 * handleClick, which toggles the expanded state, and the chevron follows on the next pass.
 */
package org.linphone.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import ca.talkone.R;

import org.linphone.activities.call.stats.CallStatisticsViewModel;
import org.linphone.contact.ContactAvatarView;
import org.linphone.contact.ContactInfo;
import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.listeners.ClickListener;
import org.linphone.views.MarqueeTextView;

public class CallItemBinding extends CallStatisticsHeaderBinding implements ClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout rootLayout;

  private final MarqueeTextView nameText;

  private final MarqueeTextView addressText;

  private final View.OnClickListener clickListener;

  /**
   * Starts at -1 so every bit counts as pending, and hasPendingBindings reports true until a pass
   * clears it to 0.
   */
  private long dirtyFlags = -1L;

  public CallItemBinding(DataBindingComponent bindingComponent, View parentView) {
    // Maps 5 views out of the inflated tree: index 0 root, 1 avatar, 2 name, 3 address, 4 expand
    // icon. Both static tables are null, so no include or id lookup adds more.
    this(bindingComponent, parentView, ViewDataBinding.mapBindings(bindingComponent, parentView, 5, sIncludes, sViewsWithIds));
  }

  private CallItemBinding(DataBindingComponent bindingComponent, View parentView, Object[] list) {
    // 3 is the number of LiveData slots this binding may observe through
    // updateLiveDataRegistration.
    super(bindingComponent, parentView, 3, (ContactAvatarView)list[1], (ImageView)list[4]);
    this.contactAvatar.setTag(null);
    this.expandIcon.setTag(null);
    this.rootLayout = (RelativeLayout)list[0];
    this.rootLayout.setTag(null);
    this.nameText = (MarqueeTextView)list[2];
    this.nameText.setTag(null);
    this.addressText = (MarqueeTextView)list[3];
    this.addressText.setTag(null);
    setRootTag(parentView);
    // The id 1 comes back as the first argument of handleClick, which does not use it.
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
      // Replaces the initial -1 with 0x10 alone; every mask tested in executeBindings contains
      // 0x10, so the first pass still writes every view.
      this.dirtyFlags = 16L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // paramInt1 is the slot id given to updateLiveDataRegistration in executeBindings; slot 0
    // falls through the switch to the expanded handler, and an unknown slot returns false so no
    // bit is set.
    switch (paramInt1) {
      default:
        return false;
      case 2:
        return onChangeContact((androidx.lifecycle.LiveData<ContactInfo>)paramObject, paramInt2);
      case 1:
        return onChangeDisplayName((androidx.lifecycle.LiveData<String>)paramObject, paramInt2);
      case 0:
        break;
    } 
    return onChangeIsExpanded((androidx.lifecycle.LiveData<Boolean>)paramObject, paramInt2);
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    boolean bool;
    switch (paramInt) {
      default:
        bool = false;
        return bool;
      // 32 is the only variable id this layout accepts; any other id returns false so the caller
      // can tell it was not consumed.
      case 32:
        break;
    } 
    setCallStatistics((CallStatisticsViewModel)paramObject);
    bool = true;
    return bool;
  }

  @Override
  public void setCallStatistics(CallStatisticsViewModel paramCallStatisticsViewModel) {
    // The field is written before the lock is taken; the 0x8 bit makes the next pass re-read the
    // call, contact, name and expanded state from the new model.
    this.viewModel = paramCallStatisticsViewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public final void handleClick(int paramInt, View paramView) {
    CallStatisticsViewModel callStatisticsViewModel = this.viewModel;
    // With no view model bound the tap is dropped.
    paramInt = ((callStatisticsViewModel != null) ? 1 : 0);
    if (paramInt != 0)
      callStatisticsViewModel.toggleExpanded();
  }

  // Dirty flag bits: 0x1 expanded state, 0x2 display name, 0x4 contact, 0x8 view model, 0x10 full rebind.
  @Override
  protected void executeBindings() {
    long l1;
    synchronized (this) {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    CallStatisticsViewModel callStatisticsViewModel = this.viewModel;
    String remoteAddressText;
    Drawable expandDrawable;
    String contactName;
    boolean contactNameMissing;
    // 0x1F covers every input bit; when none is set, the else branch leaves all derived values
    // null or false and no view is written.
    if ((0x1FL & l1) != 0L) {
      // The address depends only on the model (0x8) or a full rebind (0x10); a null model, call or
      // remote address gives null text.
      if ((l1 & 0x18L) != 0L) {
        Call call;
        if (callStatisticsViewModel != null) {
          call = callStatisticsViewModel.getCall();
        } else {
          call = null;
        } 
        Address remoteAddress;
        if (call != null) {
          remoteAddress = call.getRemoteAddress();
        } else {
          remoteAddress = null;
        } 
        if (remoteAddress != null) {
          remoteAddressText = remoteAddress.asStringUriOnly();
        } else {
          remoteAddressText = null;
        } 
      } else {
        remoteAddressText = null;
      } 
      // 0x19 is the expanded bit, the model or a full rebind, the same test that guards the
      // chevron write below.
      long expandedMask = l1 & 0x19L;
      if (expandedMask != 0L) {
        LiveData isExpandedData;
        if (callStatisticsViewModel != null) {
          isExpandedData = callStatisticsViewModel.getIsExpanded();
        } else {
          isExpandedData = null;
        } 
        // Re-registers slot 0 on the current model's LiveData so later changes reach
        // onChangeIsExpanded; a null argument drops the old observation, as when the model is
        // cleared.
        updateLiveDataRegistration(0, isExpandedData);
        // A missing LiveData or a null value unboxes to false, which selects the closed chevron.
        boolean isExpanded = ViewDataBinding.safeUnbox((isExpandedData != null) ? (Boolean)isExpandedData.getValue() : null);
        if (expandedMask != 0L) {
          // 64 and 32 only record which branch was taken; neither bit is tested later in this
          // method.
          l1 |= isExpanded ? 64L : 32L;
        } 
        Context context;
        int drawableRes;
        if (isExpanded) {
          context = this.expandIcon.getContext();
          drawableRes = R.drawable.chevron_list_open;
        } else {
          context = this.expandIcon.getContext();
          drawableRes = R.drawable.chevron_list_close;
        } 
        expandDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableRes);
      } else {
        expandDrawable = null;
      } 
      // 0x1E includes the display-name bit, so a new display name makes the contact be re-read and
      // the choice between the two names made again.
      long contactMask = l1 & 0x1EL;
      if (contactMask != 0L) {
        LiveData contactData;
        if (callStatisticsViewModel != null) {
          contactData = callStatisticsViewModel.getContact();
        } else {
          contactData = null;
        } 
        updateLiveDataRegistration(2, contactData);
        ContactInfo contactInfo;
        if (contactData != null) {
          contactInfo = (ContactInfo)contactData.getValue();
        } else {
          contactInfo = null;
        } 
        if (contactInfo != null) {
          contactName = contactInfo.getFullName();
        } else {
          contactName = null;
        } 
        contactNameMissing = (contactName == null);
        if (contactMask != 0L) {
          if (contactNameMissing) {
            // 0x100 marks a contact with no full name, the only case in which the display name is
            // read below. Example: the contact LiveData holds null, so contactName is null, 0x100
            // is set and slot 1 is registered on the display name.
            l1 |= 0x100L;
          } else {
            l1 |= 0x80L;
          } 
        } 
      } else {
        contactName = null;
        contactNameMissing = false;
      } 
    } else {
      remoteAddressText = null;
      contactName = null;
      expandDrawable = null;
      contactNameMissing = false;
    } 
    String displayName;
    if ((l1 & 0x100L) != 0L) {
      LiveData displayNameData;
      if (callStatisticsViewModel != null) {
        displayNameData = callStatisticsViewModel.getDisplayName();
      } else {
        displayNameData = null;
      } 
      // Slot 1 is registered only on this path; when the contact has a full name, the display name
      // LiveData is not registered in this pass.
      updateLiveDataRegistration(1, displayNameData);
      if (displayNameData != null) {
        displayName = (String)displayNameData.getValue();
      } else {
        displayName = null;
      } 
    } else {
      displayName = null;
    } 
    long nameMask = 0x1EL & l1;
    // The contact's full name wins; the display name is the fallback, and it is null when it was
    // not read.
    String nameValue = (nameMask != 0L) ? (contactNameMissing ? displayName : contactName) : null;
    if ((0x18L & l1) != 0L) {
      // The avatar receives the whole view model, not the contact, and is only updated when the
      // model changes or on a full rebind.
      this.contactAvatar.setData(callStatisticsViewModel);
      TextViewBindingAdapter.setText(this.addressText, remoteAddressText);
    } 
    if ((0x19L & l1) != 0L)
      ImageViewBindingAdapter.setImageDrawable(this.expandIcon, expandDrawable); 
    // The listener is attached only on a full rebind, since clickListener is final and never
    // changes.
    if ((l1 & 0x10L) != 0L)
      this.rootLayout.setOnClickListener(this.clickListener); 
    if (nameMask != 0L)
      TextViewBindingAdapter.setText(this.nameText, nameValue); 
  }

  /**
   * paramInt is the change id; only id 0 sets the contact bit and returns true, any other id
   * leaves dirtyFlags untouched and returns false.
   */
  private boolean onChangeContact(androidx.lifecycle.LiveData<ContactInfo> paramx, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }

  private boolean onChangeDisplayName(androidx.lifecycle.LiveData<String> paramx, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }

  private boolean onChangeIsExpanded(androidx.lifecycle.LiveData<Boolean> paramx, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }

  static {
    // Both tables are null: this layout has no included layouts and no extra views picked up by
    // id.
    sViewsWithIds = null;
    sIncludes = null;
  }
}
