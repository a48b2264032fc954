/*
 * Abstract binding for an action bar layout that exposes its back icon and bar container and
 * leaves storing the click listener to a subclass.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {

  public final ImageView backIcon;
  public final LinearLayout actionBar;
  protected android.view.View.OnClickListener clickListener;

  protected ActionBarBinding(Object bindingComponent, View view,
      int fieldCount, android.widget.ImageView backIcon, android.widget.LinearLayout actionBar) {
    super(bindingComponent, view, fieldCount);
    this.backIcon = backIcon;
    this.actionBar = actionBar;
  }

  /**
   * The protected clickListener field is the only slot this class offers for the listener.
   */
  public abstract void setOnClickListener(android.view.View.OnClickListener clickListener);

}
