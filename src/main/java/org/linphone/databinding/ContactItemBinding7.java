/*
 * Abstract binding for a contact row that exposes its avatar view and container layout and holds a
 * bindable ChatRoomDevice item, for which no setter is declared here.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.chat.events.ChatRoomDevice;
import org.linphone.contact.ContactAvatarView;

public abstract class ContactItemBinding7 extends ViewDataBinding {
  @NonNull
  public final ContactAvatarView avatar;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected ChatRoomDevice mItem;

  protected ContactItemBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      ContactAvatarView avatar, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
  }
}
