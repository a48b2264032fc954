package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.call.stats.CallStatisticsViewModel;
import org.linphone.contact.ContactAvatarView;

/**
 * Base binding for the statistics header, exposing an avatar and an icon. Subclasses implement
 * setCallStatistics for the model held in mCallStatistics.
 */
public abstract class CallStatisticsHeaderBinding extends ViewDataBinding {
  public final ContactAvatarView avatarView;

  public final ImageView iconImage;

  protected CallStatisticsViewModel mCallStatistics;

  protected CallStatisticsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContactAvatarView avatarView, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.iconImage = iconImage;
  }

  public abstract void setCallStatistics(CallStatisticsViewModel callStatistics);
}
