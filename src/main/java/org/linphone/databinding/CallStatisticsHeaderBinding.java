package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.call.stats.CallStatisticsViewModel;
import org.linphone.contact.ContactAvatarView;

/**
 * Base binding for the statistics header, exposing an avatar and an icon. Subclasses implement
 * setCallStatistics for the model held in viewModel.
 */
public abstract class CallStatisticsHeaderBinding extends ViewDataBinding {
  public final ContactAvatarView contactAvatar;

  public final ImageView expandIcon;

  protected CallStatisticsViewModel viewModel;

  protected CallStatisticsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContactAvatarView contactAvatar, ImageView expandIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactAvatar = contactAvatar;
    this.expandIcon = expandIcon;
  }

  public abstract void setCallStatistics(CallStatisticsViewModel callStatistics);
}
