/*
 * Abstract binding with an icon, a header and a content layout, seven click listener variables
 * (add, edit, delete, share, mute, block, help) and a SettingsViewModel. A concrete subclass
 * implements each setter to store the value in its protected field and binds its views from it.
 * This class only keeps the three views passed to its constructor.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.sidemenu.viewmodels.SettingsViewModel;

public abstract class SettingsBinding2 extends ViewDataBinding {
  /**
   * Each listener field is written through its setter in a subclass; nothing in this class reads
   * them.
   */
  protected View.OnClickListener mOnAddClick;
  
  protected View.OnClickListener mOnEditClick;
  
  protected View.OnClickListener mOnDeleteClick;
  
  protected View.OnClickListener mOnShareClick;
  
  protected View.OnClickListener mOnMuteClick;
  
  protected View.OnClickListener mOnBlockClick;
  
  protected View.OnClickListener mOnHelpClick;
  
  protected SettingsViewModel mViewModel;
  
  public final ImageView icon;
  
  public final RelativeLayout header;
  
  public final LinearLayout content;
  
  /**
   * paramInt is the number of observed fields for ViewDataBinding; the three views come from the
   * subclass's mapped view array.
   */
  protected SettingsBinding2(Object paramObject, View paramView, int paramInt, ImageView paramImageView, RelativeLayout paramRelativeLayout, LinearLayout paramLinearLayout) {
    super(paramObject, paramView, paramInt);
    this.icon = paramImageView;
    this.header = paramRelativeLayout;
    this.content = paramLinearLayout;
  }
  
  public abstract void setOnAddClick(View.OnClickListener paramOnClickListener);
  
  public abstract void setOnBlockClick(View.OnClickListener paramOnClickListener);
  
  public abstract void setOnDeleteClick(View.OnClickListener paramOnClickListener);
  
  public abstract void setOnEditClick(View.OnClickListener paramOnClickListener);
  
  public abstract void setOnHelpClick(View.OnClickListener paramOnClickListener);
  
  public abstract void setOnMuteClick(View.OnClickListener paramOnClickListener);
  
  public abstract void setOnShareClick(View.OnClickListener paramOnClickListener);
  
  public abstract void setViewModel(SettingsViewModel paramSettingsViewModel);
}
