/*
 * Abstract binding base for a layout that holds one FragmentContainerView; a concrete subclass
 * implements setViewModel for the protected AssistantViewModel3 field.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.linphone.activities.assistant.switchmap.AssistantViewModel3;

public abstract class FragmentContainerBinding extends ViewDataBinding {
   public final FragmentContainerView fragmentContainer;
   protected AssistantViewModel3 viewModel;

   protected FragmentContainerBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView fragmentContainer) {
      super(bindingComponent, root, localFieldCount);
      this.fragmentContainer = fragmentContainer;
   }

   public abstract void setViewModel(AssistantViewModel3 viewModel);
}
