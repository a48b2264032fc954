/*
 * Abstract data-binding base for a list row. The constructor passes the binding component, root
 * and local field count to ViewDataBinding and stores six child views as public final fields.
 * Subclasses implement the three setters that fill the protected contact, selection and
 * click-listener fields.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.chat.events.ChatRoomViewModel;
import org.linphone.contact.ContactAvatarView;
import org.linphone.views.MarqueeTextView;

public abstract class ContactItemBinding11 extends ViewDataBinding {
  public final LinearLayout nameLayout;
  public final ContactAvatarView avatar;
  public final ImageView icon;
  public final LinearLayout actionsLayout;
  public final LinearLayout detailsLayout;
  public final MarqueeTextView nameText;
  /**
   * These fields are protected so a subclass can read them in its own binding pass; nothing in
   * this class reads them.
   */
  protected ChatRoomViewModel mContact;
  protected Boolean mSelected;
  protected View.OnClickListener mClickListener;
  protected ContactItemBinding11(Object bindingComponent, View root,
      int localFieldCount, LinearLayout nameLayout, ContactAvatarView avatar, ImageView icon,
      LinearLayout actionsLayout, LinearLayout detailsLayout, MarqueeTextView nameText) {
    super(bindingComponent, root, localFieldCount);
    this.nameLayout = nameLayout;
    this.avatar = avatar;
    this.icon = icon;
    this.actionsLayout = actionsLayout;
    this.detailsLayout = detailsLayout;
    this.nameText = nameText;
  }
  public abstract void setContact(ChatRoomViewModel contact);
  public abstract void setSelected(Boolean selected);
  public abstract void setClickListener(View.OnClickListener clickListener);
}
