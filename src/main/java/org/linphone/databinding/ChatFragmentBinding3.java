/*
 * Binds the chat room screen. A ChatRoomViewModel drives the message box (text, enabled state,
 * busy flag), and a ChatRoomInfoViewModel drives the top bar (title, subtitle, composing status,
 * security and ephemeral icons), while three click listeners go onto the info, send and attach
 * views. Each setter and each observed LiveData sets its own bit in mDirtyFlags. executeBindings
 * takes and clears those bits, re-reads only the values their masks cover and registers each
 * LiveData under a fixed local field id, so later changes come back through onFieldChange. It then
 * touches only the views whose masks matched, and text typed into the message box flows back to
 * the room view model through an inverse binding listener.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.linphone.activities.main.chat.security.ChatRoomInfoViewModel;
import org.linphone.activities.main.chat.security.ChatRoomViewModel;
import org.linphone.contact.ContactInfo;
import org.linphone.core.ChatRoom;
import org.linphone.views.MarqueeTextView;

public class ChatFragmentBinding3 extends ChatFragmentBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by layout id rather than by binding tag, and the values 10 to 12 are
     * their slots in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ca.talkone.R.id.top_bar, 10);
        sViewsWithIds.put(ca.talkone.R.id.footer, 11);
        sViewsWithIds.put(ca.talkone.R.id.chat_messages_list, 12);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView infoButton;
    @NonNull
    private final MarqueeTextView titleView;
    @NonNull
    private final MarqueeTextView subtitleView;
    @NonNull
    private final ImageView sendButton;
    @NonNull
    private final ImageView ephemeralIcon;
    @NonNull
    private final ImageView securityIcon;
    // One bit per observed field and per variable that still has to be bound
    private long mDirtyFlags = -1L;
    /**
     * Installed as the message box's text watcher callback during a full pass.
     */
    private InverseBindingListener titleInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into the view model's message
            String chatRoomViewModelMessage = TextViewBindingAdapter.getTextString(messageEdit);
            ChatRoomViewModel chatRoomViewModel = ChatFragmentBinding3.this.chatRoomViewModel;
            boolean chatRoomViewModelJavaLangObjectNull = (chatRoomViewModel) != (null);
            androidx.lifecycle.MutableLiveData<java.lang.String> chatRoomViewModelMessageText = null;

            // Nothing is written when either the view model or its message LiveData is null.
            // setValue raises local field 3 (bit 0x8), so the next pass sets the same text back,
            // and TextViewBindingAdapter.setText leaves the view untouched when the content is
            // equal.
            if (chatRoomViewModelJavaLangObjectNull) {
                chatRoomViewModelMessageText = chatRoomViewModel.getMessageText();

                chatRoomViewModelJavaLangObjectNull = (chatRoomViewModelMessageText) != (null);
                if (chatRoomViewModelJavaLangObjectNull) {
                    chatRoomViewModelMessageText.setValue(((java.lang.String) (chatRoomViewModelMessage)));
                }
            }
        }
    };

    /**
     * Returns true from construction until the first pass, because the flags begin at -1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Sets only bit 0x10000. Every mask tested in executeBindings either contains it or depends on
     * a helper bit that a 0x10000 pass derives, so this one bit redraws everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 65536L;
        }
        requestRebind();
    }

    /**
     * Local field 9, the busy LiveData, sets bit 0x200. Like every handler here it reacts only to
     * fieldId 0, a change of the whole value, and returning true lets the base binding schedule a
     * rebind.
     */
    private boolean onChangeViewModelBusy(MutableLiveData<Boolean> ViewModelBusy, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 6 holds the room model's input-enabled LiveData. A change sets bit 0x40, which
     * feeds the 0x11240 mask used for input-enabled and attach-enabled.
     */
    private boolean onChangeChatRoomIsGroup(MutableLiveData<Boolean> ChatRoomIsGroup, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 3 holds the message text LiveData. Bit 0x8 makes the next pass re-read it under
     * mask 0x11008.
     */
    private boolean onChangeChatRoomSubject(MutableLiveData<String> ChatRoomSubject, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 8 holds the ephemeral label LiveData. Bit 0x100 redraws the status text under
     * mask 0x18100.
     */
    private boolean onChangeChatRoomSecurity(MutableLiveData<String> ChatRoomSecurity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 0 holds the contact LiveData. Bit 0x1 is part of the 0x18031 title mask.
     */
    private boolean onChangeContact(MutableLiveData<ContactInfo> Contact, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 5 holds the display name LiveData, the fallback title. Bit 0x20 is also in the
     * 0x18031 title mask.
     */
    private boolean onChangeDisplayName(MutableLiveData<String> DisplayName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 1 holds the subtitle LiveData. Bit 0x2 redraws the subtitle text under mask
     * 0x18002.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 2 holds the composing LiveData. Bit 0x4 re-evaluates the status line's
     * visibility under mask 0x18004.
     */
    private boolean onChangeChatRoomSecure(MutableLiveData<Boolean> ChatRoomSecure, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 7 holds the security icon LiveData. Bit 0x80 resets the icon image under mask
     * 0x18080.
     */
    private boolean onChangeChatRoomMemberCount(MutableLiveData<Integer> ChatRoomMemberCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 10 holds the security icon description LiveData. Bit 0x400 updates the icon's
     * content description under mask 0x18400.
     */
    private boolean onChangeChatRoomParticipants(MutableLiveData<Integer> ChatRoomParticipants, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 4 holds the remote address LiveData, which supplies a group room's title. Bit
     * 0x10 is in the 0x18031 title mask.
     */
    private boolean onChangeChatRoomPeerAddress(MutableLiveData<String> ChatRoomPeerAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Dispatches by the local field id given to updateLiveDataRegistration. Each id is registered
     * with one getter only, so the cast always matches. Unknown ids return false and cause no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContact((MutableLiveData<ContactInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeChatRoomSecure((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeChatRoomSubject((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeChatRoomPeerAddress((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeDisplayName((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeChatRoomIsGroup((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeChatRoomMemberCount((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeChatRoomSecurity((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelBusy((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeChatRoomParticipants((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Maps variable ids 23, 20, 94, 69 and 113 to their setters. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setChatRoomViewModel((ChatRoomViewModel) variable);
        }
        else if (94 == variableId) {
            setAttachClickListener((View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            setSendClickListener((View.OnClickListener) variable);
        }
        else if (113 == variableId) {
            setChatViewModel((ChatRoomInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1000 is part of every message-box mask (0x11248 and its subsets). Swapping the room
     * model therefore re-reads text, input-enabled and busy state and moves their LiveData
     * registrations to the new model.
     */
    @Override
    public void setChatRoomViewModel(@Nullable ChatRoomViewModel ChatRoomViewModel) {
        this.chatRoomViewModel = ChatRoomViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x800 redraws only the listener under mask 0x10800, and that listener is set on the view
     * held as infoButton.
     */
    @Override
    public void setBackClickListener(@Nullable View.OnClickListener BackClickListener) {
        this.backClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 redraws only the send button's listener, under mask 0x14000.
     */
    @Override
    public void setSendClickListener(@Nullable View.OnClickListener SendClickListener) {
        this.sendClickListener = SendClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 reattaches only the attach icon's listener, under mask 0x12000.
     */
    @Override
    public void setAttachClickListener(@Nullable View.OnClickListener AttachClickListener) {
        this.attachClickListener = AttachClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 is in every top-bar mask. Swapping the info model re-reads title, subtitle,
     * status, icons and visibilities and moves each LiveData registration to the new model.
     */
    @Override
    public void setChatViewModel(@Nullable ChatRoomInfoViewModel ChatViewModel) {
        this.chatViewModel = ChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during the pass
        // sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener backClickListener = this.backClickListener;
        ChatRoomViewModel chatRoomViewModel = this.chatRoomViewModel;
        View.OnClickListener attachClickListener = this.attachClickListener;
        View.OnClickListener sendClickListener = this.sendClickListener;
        ChatRoomInfoViewModel chatViewModel = this.chatViewModel;
        boolean inputEnabled;
        boolean notBusy;
        boolean messageEditEnabled;
        Boolean busyValue;
        LiveData busyData;
        String messageText;
        // Message-box block. It runs when the room model, its message text, input-enabled or busy
        // LiveData changed, or on a full pass.
        if ((dirtyFlags & 0x11248L) != 0L) {
            if ((dirtyFlags & 0x11008L) != 0L) {
                LiveData messageTextData;
                if (chatRoomViewModel != null) {
                    messageTextData = chatRoomViewModel.getMessageText();
                } else {
                    messageTextData = null;
                }
                // Registering null drops any earlier observer on field 3, so a detached model
                // stops triggering rebinds.
                updateLiveDataRegistration(3, messageTextData);
                if (messageTextData != null) {
                    messageText = (String) messageTextData.getValue();
                } else {
                    messageText = null;
                }
            } else {
                messageText = null;
            }
            long inputEnabledFlags = dirtyFlags & 0x11240L;
            if (inputEnabledFlags != 0L) {
                LiveData inputEnabledData;
                if (chatRoomViewModel != null) {
                    inputEnabledData = chatRoomViewModel.getInputEnabled();
                } else {
                    inputEnabledData = null;
                }
                updateLiveDataRegistration(6, inputEnabledData);
                // safeUnbox turns a null value into false. When input is enabled, helper bit
                // 0x400000 is set, and that bit later forces a fresh busy read.
                inputEnabled = ViewDataBinding.safeUnbox(inputEnabledData != null ? (Boolean) inputEnabledData.getValue() : null);
                if (inputEnabledFlags != 0L) {
                    if (inputEnabled) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                inputEnabled = false;
            }
            if ((dirtyFlags & 0x11200L) != 0L) {
                if (chatRoomViewModel != null) {
                    busyData = chatRoomViewModel.getBusy();
                } else {
                    busyData = null;
                }
                updateLiveDataRegistration(9, busyData);
                if (busyData != null) {
                    busyValue = (Boolean) busyData.getValue();
                } else {
                    busyValue = null;
                }
                // A null busy value unboxes to false, so notBusy and messageEditEnabled both come
                // out true.
                notBusy = !ViewDataBinding.safeUnbox(busyValue);
                messageEditEnabled = ViewDataBinding.safeUnbox(notBusy);
            } else {
                busyData = null;
                busyValue = null;
                notBusy = false;
                messageEditEnabled = false;
            }
        } else {
            inputEnabled = false;
            busyData = null;
            messageText = null;
            busyValue = null;
            notBusy = false;
            messageEditEnabled = false;
        }
        boolean oneToOne;
        int statusVisibility;
        int subtitleVisibility;
        int securityIconResource;
        String subtitle;
        int securityIconDescription;
        int securityIconVisibility;
        int ephemeralVisibility;
        String statusText;
        // Top-bar block. It runs when the info model or any of its eight LiveData bits changed, or
        // on a full pass.
        if ((dirtyFlags & 0x185b7L) != 0L) {
            if ((dirtyFlags & 0x18002L) != 0L) {
                LiveData subtitleData;
                if (chatViewModel != null) {
                    subtitleData = chatViewModel.getSubtitle();
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(1, subtitleData);
                if (subtitleData != null) {
                    subtitle = (String) subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            long showStatusFlags = dirtyFlags & 0x18004L;
            if (showStatusFlags != 0L) {
                LiveData showStatusData;
                if (chatViewModel != null) {
                    showStatusData = chatViewModel.getComposing();
                } else {
                    showStatusData = null;
                }
                updateLiveDataRegistration(2, showStatusData);
                boolean showStatus = ViewDataBinding.safeUnbox(showStatusData != null ? (Boolean) showStatusData.getValue() : null);
                if (showStatusFlags != 0L) {
                    dirtyFlags |= showStatus ? 262144L : 131072L;
                }
                // INVISIBLE is used rather than GONE, so the status line keeps its space in the
                // layout while nobody is composing.
                if (!showStatus) {
                    statusVisibility = View.INVISIBLE;
                } else {
                    statusVisibility = View.VISIBLE;
                }
            } else {
                statusVisibility = View.VISIBLE;
            }
            // isSecured and getChatRoom are plain values, not LiveData, so they are re-read only
            // when the info model itself is set or on a full pass.
            long chatViewModelFlags = dirtyFlags & 0x18000L;
            if (chatViewModelFlags != 0L) {
                boolean secured;
                ChatRoom chatRoom;
                if (chatViewModel != null) {
                    secured = chatViewModel.isSecured();
                    chatRoom = chatViewModel.getChatRoom();
                } else {
                    secured = false;
                    chatRoom = null;
                }
                if (chatViewModelFlags != 0L) {
                    dirtyFlags |= secured ? 16777216L : 8388608L;
                }
                if (secured) {
                    securityIconVisibility = View.VISIBLE;
                } else {
                    securityIconVisibility = View.GONE;
                }
                boolean ephemeralEnabled;
                // A null chat room counts as ephemeral off, which hides the ephemeral icon.
                if (chatRoom != null) {
                    ephemeralEnabled = chatRoom.ephemeralEnabled();
                } else {
                    ephemeralEnabled = false;
                }
                if ((dirtyFlags & 0x18000L) != 0L) {
                    dirtyFlags |= ephemeralEnabled ? 268435456L : 134217728L;
                }
                if (!ephemeralEnabled) {
                    ephemeralVisibility = View.GONE;
                } else {
                    ephemeralVisibility = View.VISIBLE;
                }
            } else {
                // These defaults apply only when the 0x18000 bits are clear, and the visibility
                // calls are then skipped, so the defaults never reach the views.
                securityIconVisibility = View.VISIBLE;
                ephemeralVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x18080L) != 0L) {
                LiveData securityIconData;
                if (chatViewModel != null) {
                    securityIconData = chatViewModel.getSecurityIcon();
                } else {
                    securityIconData = null;
                }
                updateLiveDataRegistration(7, securityIconData);
                securityIconResource = ViewDataBinding.safeUnbox(securityIconData != null ? (Integer) securityIconData.getValue() : null);
            } else {
                securityIconResource = 0;
            }
            // oneToOne picks the title source, setting 0x4000000 for the contact path or 0x2000000
            // for the remote address path. For example, a contact change (bit 0x1) on a one-to-one
            // room sets 0x4000000 and re-reads the contact.
            long oneToOneFlags = dirtyFlags & 0x18031L;
            if (oneToOneFlags != 0L) {
                if (chatViewModel != null) {
                    oneToOne = chatViewModel.isOneToOneChat();
                } else {
                    oneToOne = false;
                }
                if (oneToOneFlags != 0L) {
                    if (oneToOne) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x18000L) != 0L) {
                    dirtyFlags |= oneToOne ? 1073741824L : 536870912L;
                }
                // The subtitle is hidden for one-to-one rooms. Its visibility is applied only
                // under 0x18000, the same condition tested here.
                if ((dirtyFlags & 0x18000L) != 0L && oneToOne) {
                    subtitleVisibility = View.GONE;
                } else {
                    subtitleVisibility = View.VISIBLE;
                }
            } else {
                subtitleVisibility = View.VISIBLE;
                oneToOne = false;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                LiveData statusTextData;
                if (chatViewModel != null) {
                    statusTextData = chatViewModel.getEphemeralLabel();
                } else {
                    statusTextData = null;
                }
                updateLiveDataRegistration(8, statusTextData);
                if (statusTextData != null) {
                    statusText = (String) statusTextData.getValue();
                } else {
                    statusText = null;
                }
            } else {
                statusText = null;
            }
            if ((dirtyFlags & 0x18400L) != 0L) {
                LiveData securityIconDescriptionData;
                if (chatViewModel != null) {
                    securityIconDescriptionData = chatViewModel.getSecurityIconDescription();
                } else {
                    securityIconDescriptionData = null;
                }
                updateLiveDataRegistration(10, securityIconDescriptionData);
                securityIconDescription = ViewDataBinding.safeUnbox(securityIconDescriptionData != null ? (Integer) securityIconDescriptionData.getValue() : null);
            } else {
                securityIconDescription = 0;
            }
        } else {
            securityIconDescription = 0;
            subtitleVisibility = View.VISIBLE;
            securityIconResource = 0;
            statusText = null;
            ephemeralVisibility = View.VISIBLE;
            securityIconVisibility = View.VISIBLE;
            subtitle = null;
            statusVisibility = View.VISIBLE;
            oneToOne = false;
        }
        // Here input is enabled, so the attach check needs the current busy value. If only bit
        // 0x40 changed, the busy block above was skipped and notBusy defaulted to false, so it is
        // fetched here. For example, dirty 0x40 with busy false yields notBusy true.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (chatRoomViewModel != null) {
                busyData = chatRoomViewModel.getBusy();
            }
            updateLiveDataRegistration(9, busyData);
            notBusy = !ViewDataBinding.safeUnbox(busyData != null ? (Boolean) busyData.getValue() : busyValue);
        }
        String contactName;
        boolean contactNameMissing;
        String subject;
        // The one-to-one path reads the contact's full name, and the group path reads the remote
        // address.
        if ((dirtyFlags & 0x6000000L) != 0L) {
            long oneToOneTitleFlags = dirtyFlags & 0x4000000L;
            if (oneToOneTitleFlags != 0L) {
                LiveData contactData;
                if (chatViewModel != null) {
                    contactData = chatViewModel.getContact();
                } else {
                    contactData = null;
                }
                updateLiveDataRegistration(0, contactData);
                ContactInfo contact;
                if (contactData != null) {
                    contact = (ContactInfo) contactData.getValue();
                } else {
                    contact = null;
                }
                if (contact != null) {
                    contactName = contact.getFullName();
                } else {
                    contactName = null;
                }
                // A null full name sets 0x100000, which fetches the display name below as the
                // fallback. A present name sets 0x80000.
                if (contactName == null) {
                    contactNameMissing = true;
                } else {
                    contactNameMissing = false;
                }
                if (oneToOneTitleFlags != 0L) {
                    if (contactNameMissing) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                contactNameMissing = false;
                contactName = null;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                LiveData subjectData;
                if (chatViewModel != null) {
                    subjectData = chatViewModel.getRemoteAddress();
                } else {
                    subjectData = null;
                }
                updateLiveDataRegistration(4, subjectData);
                if (subjectData != null) {
                    subject = (String) subjectData.getValue();
                } else {
                    subject = null;
                }
            } else {
                subject = null;
            }
        } else {
            subject = null;
            contactName = null;
            contactNameMissing = false;
        }
        long enableFlags = dirtyFlags & 0x11240L;
        boolean attachEnabled;
        if (enableFlags != 0L) {
            // Attach controls are enabled only when input is enabled and the room is not busy. For
            // example, input true with busy true gives false.
            attachEnabled = !inputEnabled ? false : notBusy;
        } else {
            attachEnabled = false;
        }
        String displayName;
        if ((dirtyFlags & 0x100000L) != 0L) {
            LiveData displayNameData;
            if (chatViewModel != null) {
                displayNameData = chatViewModel.getDisplayName();
            } else {
                displayNameData = null;
            }
            updateLiveDataRegistration(5, displayNameData);
            if (displayNameData != null) {
                displayName = (String) displayNameData.getValue();
            } else {
                displayName = null;
            }
        } else {
            displayName = null;
        }
        // Outside the one-to-one path contactName is cleared, since the title there comes from the
        // subject.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (contactNameMissing) {
                contactName = displayName;
            }
        } else {
            contactName = null;
        }
        // The title mask 0x18031 covers the contact, remote address and display name LiveData plus
        // the info model and a full pass.
        long titleFlags = dirtyFlags & 0x18031L;
        // One-to-one rooms show the contact's name (or display name), others their subject
        String title = titleFlags != 0L ? oneToOne ? contactName : subject : null;
        if ((dirtyFlags & 0x10800L) != 0) {
            this.infoButton.setOnClickListener(backClickListener);
        }
        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            this.subtitleView.setVisibility(subtitleVisibility);
            this.ephemeralIcon.setVisibility(ephemeralVisibility);
            this.securityIcon.setVisibility(securityIconVisibility);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            this.sendButton.setOnClickListener(sendClickListener);
        }
        // The ephemeral icon shares the attach icon's enabled state.
        if (enableFlags != 0L) {
            this.ephemeralIcon.setEnabled(attachEnabled);
            this.attachIcon.setEnabled(attachEnabled);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            org.linphone.utils.BindingAdapters.setContentDescriptionResource(this.securityIcon, securityIconDescription);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            org.linphone.utils.BindingAdapters.setImageResource(this.securityIcon, securityIconResource);
        }
        if ((dirtyFlags & 0x11200L) != 0) {
            this.messageEdit.setEnabled(messageEditEnabled);
        }
        if ((dirtyFlags & 0x11008L) != 0) {
            TextViewBindingAdapter.setText(this.messageEdit, messageText);
        }
        // The text watcher is installed only on a full pass, since the inverse listener field is
        // never reassigned.
        if ((dirtyFlags & 0x10000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.messageEdit, null, null, null, titleInverseBindingListener);
        }
        // The ephemeral label is written to titleText, whose visibility follows the composing flag
        // under 0x18004.
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, statusText);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            this.titleText.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            this.attachIcon.setOnClickListener(attachClickListener);
        }
    }
    /**
     * mapBindings fills 13 slots, and slots 10 to 12 come from the ids in sViewsWithIds.
     */
    public ChatFragmentBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChatFragmentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observed LiveData fields, matching local ids 0 to 10. The list,
        // footer and top bar passed up are the id-mapped slots 12, 11 and 10, and the other views
        // passed up are tagged views the parent stores.
        super(bindingComponent, root, 11
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (org.linphone.activities.main.chat.views.RichEditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoButton = (android.widget.ImageView) bindings[1];
        this.infoButton.setTag(null);
        this.titleView = (org.linphone.views.MarqueeTextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (org.linphone.views.MarqueeTextView) bindings[3];
        this.subtitleView.setTag(null);
        this.sendButton = (android.widget.ImageView) bindings[4];
        this.sendButton.setTag(null);
        this.ephemeralIcon = (android.widget.ImageView) bindings[7];
        this.ephemeralIcon.setTag(null);
        this.securityIcon = (android.widget.ImageView) bindings[9];
        this.securityIcon.setTag(null);
        // Views held by the parent were mapped too, so their tags are cleared here as well.
        this.messageEdit.setTag(null);
        this.titleText.setTag(null);
        this.attachIcon.setTag(null);
        setRootTag(root);
        // Requests the first full pass. Until it runs, the -1 flags keep hasPendingBindings true.
        invalidateAll();
    }
}
