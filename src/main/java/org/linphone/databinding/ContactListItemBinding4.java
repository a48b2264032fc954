/*
 * Abstract binding for a list row with an icon and a container layout; the concrete subclass
 * passes both views to the constructor, stores the click listener and ActionListener through the
 * two setters, and binds its views from them.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.settings.viewmodels.ActionListener;

public abstract class ContactListItemBinding4 extends ViewDataBinding {
  protected View.OnClickListener onItemClick;
  
  protected ActionListener viewModel;
  
  public final ImageView icon;
  
  public final LinearLayout container;
  
  /**
   * paramInt is the number of observed fields, passed on to ViewDataBinding.
   */
  protected ContactListItemBinding4(Object paramObject, View paramView, int paramInt, ImageView paramImageView, LinearLayout paramLinearLayout) {
    super(paramObject, paramView, paramInt);
    this.icon = paramImageView;
    this.container = paramLinearLayout;
  }
  
  public abstract void setOnItemClick(View.OnClickListener paramOnClickListener);
  
  public abstract void setViewModel(ActionListener paramActionListener);
}
