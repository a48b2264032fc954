/*
 * Declares the typed view handles and bindable variables for a layout with two text buttons and a
 * fragment container. A concrete subclass implements the three setters and pushes the model and
 * both click listeners into those views.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.linphone.activities.assistant.switchmap.AssistantModel;

public abstract class AssistantLayoutBinding extends ViewDataBinding {
  protected AssistantModel assistantViewModel;

  protected View.OnClickListener primaryClickListener;

  protected View.OnClickListener secondaryClickListener;

  public final TextView firstButton;

  public final TextView secondButton;

  public final FragmentContainerView fragmentContainer;

  /**
   * The three view references are fixed once here and stay final. The model and both listeners
   * arrive later through the setters, and any of them may be null.
   */
  protected AssistantLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstButton, TextView secondButton, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setAssistantViewModel(
      @Nullable AssistantModel assistantViewModel);

  public abstract void setPrimaryClickListener(@Nullable View.OnClickListener primaryClickListener);

  public abstract void setSecondaryClickListener(
      @Nullable View.OnClickListener secondaryClickListener);
}
