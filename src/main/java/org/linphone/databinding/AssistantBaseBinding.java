/*
 * Abstract base that holds the assistant view model and the fragment container view: subclasses
 * supply setViewModel and the binding logic, while the constructor only forwards to
 * ViewDataBinding and keeps the container reference.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class AssistantBaseBinding extends ViewDataBinding {
   protected org.linphone.activities.assistant.switchmap.AssistantViewModel viewModel;

   public final FragmentContainerView fragmentContainer;

   protected AssistantBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,FragmentContainerView fragmentContainer
         ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.fragmentContainer = fragmentContainer;
   }

   public abstract void setViewModel(org.linphone.activities.assistant.switchmap.AssistantViewModel viewModel);
}
