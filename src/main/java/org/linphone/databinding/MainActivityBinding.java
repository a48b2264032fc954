/*
 * Holds typed references to a coordinator layout and a fragment container, and declares no
 * bindable variables or setters.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class MainActivityBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinator;
  public final FragmentContainerView fragmentContainer;
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.fragmentContainer = fragmentContainer;
  }
}
