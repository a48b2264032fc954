package org.linphone.databinding;

import android.view.View;
import android.widget.Chronometer;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.call.stats.CallParticipantViewModel;
import org.linphone.contact.ContactAvatarView;

/**
 * Base binding for a call participant, exposing its avatar and chronometer. Subclasses implement
 * setParticipantViewModel for the model held in mParticipantViewModel.
 */
public abstract class CallParticipantBinding extends ViewDataBinding {
  public final ContactAvatarView avatarView;

  public final Chronometer timer;

  protected CallParticipantViewModel mParticipantViewModel;

  protected CallParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContactAvatarView avatarView, Chronometer timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.timer = timer;
  }

  public abstract void setParticipantViewModel(CallParticipantViewModel participantViewModel);
}
