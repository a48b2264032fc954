/*
 * Holds typed references to an avatar view, an icon and its container, plus three click-listener
 * variables and an item view model that a concrete subclass binds through the abstract setters.
 * The view fields are fixed at construction; the protected variable fields change only through
 * those setters.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import org.linphone.contact.BigContactAvatarView;

public abstract class ContactAvatarBinding extends ViewDataBinding {
  public final BigContactAvatarView avatar;
  public final ImageView icon;
  public final LinearLayout container;
  protected View.OnClickListener hangupListener;
  protected View.OnClickListener editListener;
  protected View.OnClickListener deleteListener;
  protected org.linphone.activities.main.history.viewmodels.ContactItemViewModel viewModel;
  /**
   * Forwards the first three arguments to ViewDataBinding and keeps the three view references as
   * given.
   */
  protected ContactAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BigContactAvatarView avatar, ImageView icon, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.icon = icon;
    this.container = container;
  }
  public abstract void setHangupListener(View.OnClickListener hangupListener);
  public abstract void setEditListener(View.OnClickListener editListener);
  public abstract void setDeleteListener(View.OnClickListener deleteListener);
  public abstract void setViewModel(org.linphone.activities.main.history.viewmodels.ContactItemViewModel viewModel);
}
