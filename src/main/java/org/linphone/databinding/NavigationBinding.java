/*
 * Abstract binding for a bar inside a LinearLayout container, holding back and done click
 * listeners and a ContactListViewModel; the concrete subclass stores them through the three
 * setters and binds its views from them.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.registration.ContactListViewModel;

public abstract class NavigationBinding extends ViewDataBinding {
  protected View.OnClickListener onBackClick;
  
  protected View.OnClickListener onDoneClick;
  
  protected ContactListViewModel viewModel;
  
  public final LinearLayout container;
  
  /**
   * paramInt is the number of observed fields, passed on to ViewDataBinding.
   */
  protected NavigationBinding(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout) {
    super(paramObject, paramView, paramInt);
    this.container = paramLinearLayout;
  }
  
  public abstract void setOnBackClick(View.OnClickListener paramOnClickListener);
  
  public abstract void setOnDoneClick(View.OnClickListener paramOnClickListener);
  
  public abstract void setViewModel(ContactListViewModel paramContactListViewModel);
}
