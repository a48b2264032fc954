package org.linphone.databinding;

import android.view.View;
import android.widget.Chronometer;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.call.stats.CallParticipantViewModel;
import org.linphone.contact.ContactAvatarView;

/**
 * Base binding for a call participant, exposing its avatar and chronometer. Subclasses implement
 * setCallViewModel for the model held in mCallViewModel.
 */
public abstract class CallParticipantBinding extends ViewDataBinding {
  public final ContactAvatarView contactAvatar;

  public final Chronometer chronometer;

  protected CallParticipantViewModel mCallViewModel;

  protected CallParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContactAvatarView contactAvatar, Chronometer chronometer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactAvatar = contactAvatar;
    this.chronometer = chronometer;
  }

  public abstract void setCallViewModel(CallParticipantViewModel callViewModel);
}
