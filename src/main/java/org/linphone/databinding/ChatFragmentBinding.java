/*
 * Abstract binding for a chat screen that keeps ten views handed over by a subclass constructor.
 * These include a back button, a title text, a message RecyclerView, a message input, attach and
 * emoji buttons, a send label, a FragmentContainerView and two bars. Two view models and eight
 * click listeners sit in protected fields, each with an abstract setter that the subclass
 * implements to assign the field and refresh the views. Callers reach the views through the public
 * final fields.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import org.linphone.activities.main.chat.security.ChatRoomInfoViewModel;
import org.linphone.activities.main.chat.security.ChatRoomViewModel;
import org.linphone.activities.main.chat.views.RichEditText;
import org.linphone.views.MarqueeTextView;

public abstract class ChatFragmentBinding extends ViewDataBinding {
    // views
    public final ImageView backButton;
    public final RecyclerView messageList;
    public final LinearLayout bottomBar;
    public final FragmentContainerView fragmentContainer;
    public final ImageView attachButton;
    public final RichEditText messageInput;
    public final TextView sendLabel;
    public final ImageView emojiButton;
    public final MarqueeTextView titleText;
    public final LinearLayout topBar;
    // variables
    protected View.OnClickListener mBackClickListener;
    protected ChatRoomViewModel mMessageViewModel;
    protected View.OnClickListener mSendClickListener;
    protected View.OnClickListener mAttachClickListener;
    protected View.OnClickListener mEmojiClickListener;
    protected View.OnClickListener mCallClickListener;
    protected View.OnClickListener mInfoClickListener;
    protected View.OnClickListener mDeleteClickListener;
    protected View.OnClickListener mMicClickListener;
    protected ChatRoomInfoViewModel mChatViewModel;

    protected ChatFragmentBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView backButton,
            RecyclerView messageList,
            LinearLayout bottomBar,
            FragmentContainerView fragmentContainer,
            ImageView attachButton,
            RichEditText messageInput,
            TextView sendLabel,
            ImageView emojiButton,
            MarqueeTextView titleText,
            LinearLayout topBar
    ) {
        // Views are passed in rather than looked up here, so the subclass decides how each one is
        // found in the layout. The protected variables are never read in this class; only the
        // implementing subclass uses them while binding.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.messageList = messageList;
        this.bottomBar = bottomBar;
        this.fragmentContainer = fragmentContainer;
        this.attachButton = attachButton;
        this.messageInput = messageInput;
        this.sendLabel = sendLabel;
        this.emojiButton = emojiButton;
        this.titleText = titleText;
        this.topBar = topBar;
    }

    /**
     * The call, info, delete and mic listeners have setters but no matching public view field in
     * this class, so the views they act on are not reachable through this type.
     */
    public abstract void setBackClickListener(android.view.View.OnClickListener backClickListener);

    public abstract void setSendClickListener(View.OnClickListener sendClickListener);

    public abstract void setMessageViewModel(ChatRoomViewModel viewModel);

    public abstract void setAttachClickListener(android.view.View.OnClickListener attachClickListener);

    public abstract void setEmojiClickListener(android.view.View.OnClickListener emojiClickListener);

    public abstract void setCallClickListener(android.view.View.OnClickListener callClickListener);

    public abstract void setInfoClickListener(android.view.View.OnClickListener infoClickListener);

    public abstract void setDeleteClickListener(android.view.View.OnClickListener deleteClickListener);

    public abstract void setMicClickListener(android.view.View.OnClickListener micClickListener);

    public abstract void setChatViewModel(ChatRoomInfoViewModel viewModel);
}
