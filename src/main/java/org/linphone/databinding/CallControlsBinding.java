/*
 * Declares the abstract binding for a call controls layout. The constructor stores the
 * audio-routes and options buttons, their two layouts and three divider views in public final
 * fields. A subclass supplies setViewModel for the CallViewModel2 kept in mViewModel.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.call.encryption.CallViewModel2;

public abstract class CallControlsBinding extends ViewDataBinding {
  public final ImageView audioRoutesButton;

  public final LinearLayout audioRoutesLayout;

  public final View leftVerticalDivider2;

  public final ImageView optionsButton;

  public final LinearLayout optionsLayout;

  public final View rightVerticalDivider2;

  public final View verticalDivider2;

  protected CallViewModel2 mViewModel;

  protected CallControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audioRoutesButton, LinearLayout audioRoutesLayout, View leftVerticalDivider2, ImageView optionsButton,
      LinearLayout optionsLayout, View rightVerticalDivider2, View verticalDivider2) {
    // _localFieldCount sizes the observable slots a subclass may register; the view fields are set
    // only after this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRoutesButton = audioRoutesButton;
    this.audioRoutesLayout = audioRoutesLayout;
    this.leftVerticalDivider2 = leftVerticalDivider2;
    this.optionsButton = optionsButton;
    this.optionsLayout = optionsLayout;
    this.rightVerticalDivider2 = rightVerticalDivider2;
    this.verticalDivider2 = verticalDivider2;
  }

  public abstract void setViewModel(CallViewModel2 viewModel);
}
