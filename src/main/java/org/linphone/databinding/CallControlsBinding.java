package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.call.encryption.CallViewModel2;

/**
 * This abstract base holds the call control views found in the layout. How the view model is bound
 * is left to the subclass through setViewModel.
 */
public abstract class CallControlsBinding extends ViewDataBinding {
  public final ImageView muteButton;

  public final LinearLayout videoContainer;

  public final View videoSeparator;

  public final ImageView speakerButton;

  public final LinearLayout pauseContainer;

  public final View pauseSeparator;

  public final View hangupSeparator;

  protected CallViewModel2 mViewModel;

  protected CallControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView muteButton, LinearLayout videoContainer, View videoSeparator, ImageView speakerButton,
      LinearLayout pauseContainer, View pauseSeparator, View hangupSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.muteButton = muteButton;
    this.videoContainer = videoContainer;
    this.videoSeparator = videoSeparator;
    this.speakerButton = speakerButton;
    this.pauseContainer = pauseContainer;
    this.pauseSeparator = pauseSeparator;
    this.hangupSeparator = hangupSeparator;
  }

  public abstract void setViewModel(CallViewModel2 viewModel);
}
