/*
 * Abstract binding for an active-call layout that passes its constructor arguments to
 * ViewDataBinding and keeps a CallStateModel slot for subclasses.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.call.encryption.CallStateModel;

public abstract class ActiveCallBinding extends ViewDataBinding {

  protected CallStateModel callControls;

  protected ActiveCallBinding(Object bindingComponent, View view,
      int fieldCount) {
    super(bindingComponent, view, fieldCount);
  }

}
