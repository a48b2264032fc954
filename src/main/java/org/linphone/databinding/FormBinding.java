/*
 * Abstract binding that holds ten boxed variables for a form row, so each can be null; concrete
 * subclasses implement the nine setters, store each value in its protected field and bind their
 * views from those fields.
 */
package org.linphone.databinding;

import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
  protected Boolean enabled;
  
  protected Uri avatarUri;
  
  protected Boolean highlighted;
  
  protected String title;
  
  protected Integer count;
  
  protected Boolean selected;
  
  protected Integer colorRes;
  
  protected Boolean expanded;
  
  protected Integer iconRes;
  
  protected Boolean showDivider;
  
  /**
   * paramInt is the number of observed fields, passed on to ViewDataBinding; this class keeps no
   * views of its own.
   */
  protected FormBinding(Object paramObject, View paramView, int paramInt) {
    super(paramObject, paramView, paramInt);
  }
  
  public abstract void setAvatarUri(Uri paramUri);
  
  public abstract void setColorRes(Integer paramInteger);
  
  public abstract void setEnabled(Boolean paramBoolean);
  
  public abstract void setExpanded(Boolean paramBoolean);
  
  public abstract void setHighlighted(Boolean paramBoolean);
  
  public abstract void setIconRes(Integer paramInteger);
  
  public abstract void setSelected(Boolean paramBoolean);
  
  public abstract void setShowDivider(Boolean paramBoolean);
  
  public abstract void setTitle(String paramString);
}
