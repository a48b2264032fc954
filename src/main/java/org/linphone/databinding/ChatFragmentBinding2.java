/*
 * Abstract binding for a chat screen. It holds the message list, input layout, edit box, title,
 * attach icon and bottom layout views handed to its constructor. It also declares fields for two
 * view models and three click listeners, with abstract setters for each. The constructor only
 * records the views and forwards the local field count to ViewDataBinding.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.linphone.activities.main.chat.security.ChatRoomInfoViewModel;
import org.linphone.activities.main.chat.security.ChatRoomViewModel;
import org.linphone.activities.main.chat.views.RichEditText;

public abstract class ChatFragmentBinding2 extends ViewDataBinding {
	public final ImageView attachIcon;
	public final LinearLayout bottomLayout;
	public final LinearLayout chatInputLayout;
	protected View.OnClickListener attachClickListener;
	protected ChatRoomInfoViewModel chatViewModel;
	protected View.OnClickListener backClickListener;
	protected ChatRoomViewModel chatRoomViewModel;
	protected View.OnClickListener sendClickListener;
	public final RecyclerView messagesList;
	public final RichEditText messageEdit;
	public final TextView titleText;

	/**
	 * localFieldCount tells ViewDataBinding how many observable slots to reserve; the constructor
	 * assigns the six views and nothing else.
	 */
	protected ChatFragmentBinding2(final Object bindingComponent, final View view, final int localFieldCount, final RecyclerView messagesList, final LinearLayout chatInputLayout, final RichEditText messageEdit, final TextView titleText, final ImageView attachIcon, final LinearLayout bottomLayout) {
		super(bindingComponent, view, localFieldCount);
		this.messagesList = messagesList;
		this.chatInputLayout = chatInputLayout;
		this.messageEdit = messageEdit;
		this.titleText = titleText;
		this.attachIcon = attachIcon;
		this.bottomLayout = bottomLayout;
	}

	public abstract void setAttachClickListener(final View.OnClickListener listener);

	public abstract void setBackClickListener(final View.OnClickListener listener);

	public abstract void setChatRoomViewModel(final ChatRoomViewModel viewModel);

	public abstract void setChatViewModel(final ChatRoomInfoViewModel viewModel);

	public abstract void setSendClickListener(final View.OnClickListener listener);
}
