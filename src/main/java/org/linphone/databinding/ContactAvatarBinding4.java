/*
 * Abstract binding holding an avatar ImageView and a ChatEventViewModel field. The constructor
 * records the image view and forwards the local field count to ViewDataBinding.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.chat.events.ChatEventViewModel;

public abstract class ContactAvatarBinding4 extends ViewDataBinding {
	public final ImageView avatarImage;
	protected ChatEventViewModel contactViewModel;

	protected ContactAvatarBinding4(final Object bindingComponent, final View view, final int localFieldCount, final ImageView avatarImage) {
		super(bindingComponent, view, localFieldCount);
		this.avatarImage = avatarImage;
	}
}
