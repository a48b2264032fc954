/*
 * Declares the typed view handles for an incoming-call screen: avatar, answer/decline buttons,
 * name and scrolling text, a video TextureView, a fragment container and the root layout. It also
 * holds one CallViewModel3 variable, whose setter a concrete subclass implements to push the model
 * into these views.
 */
package org.linphone.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.linphone.activities.call.encryption.CallViewModel3;
import org.linphone.activities.call.views.AnswerDeclineIncomingCallButtons;
import org.linphone.contact.BigContactAvatarView;
import org.linphone.views.MarqueeTextView;

public abstract class CallIncomingBinding extends ViewDataBinding {
  protected CallViewModel3 callViewModel;

  public final BigContactAvatarView avatarView;

  public final AnswerDeclineIncomingCallButtons answerButtons;

  public final TextView nameText;

  public final MarqueeTextView marqueeText;

  public final TextureView videoView;

  public final FragmentContainerView fragmentContainer;

  public final RelativeLayout rootLayout;

  /**
   * Every view reference is fixed once here and stays final; only the view model changes
   * afterwards, and it may be null.
   */
  protected CallIncomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BigContactAvatarView avatarView, AnswerDeclineIncomingCallButtons answerButtons,
      TextView nameText, MarqueeTextView marqueeText, TextureView videoView,
      FragmentContainerView fragmentContainer, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.answerButtons = answerButtons;
    this.nameText = nameText;
    this.marqueeText = marqueeText;
    this.videoView = videoView;
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
  }

  /**
   * Takes the model that the subclass binds into the views above; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable CallViewModel3 viewModel);
}
