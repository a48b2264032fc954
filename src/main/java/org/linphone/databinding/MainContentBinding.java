/*
 * Abstract base binding that exposes the content layout and a fragment container, both set once in
 * the constructor, and keeps a MainContentViewModel that subclasses store and bind through
 * setViewModel.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.linphone.activities.main.content.viewmodels.MainContentViewModel;

public abstract class MainContentBinding extends ViewDataBinding {
  public final RelativeLayout contentLayout;

  public final FragmentContainerView fragmentContainer;

  protected MainContentViewModel mViewModel;

  protected MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLayout, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * Subclasses keep the given model in mViewModel for their bindings.
   */
  public abstract void setViewModel(MainContentViewModel viewModel);
}
