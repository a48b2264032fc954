/*
 * Binds a chat-room screen's views to two view models and a set of click listeners. Setters and
 * LiveData callbacks only record work as bits in mDirtyFlags and request a rebind; executeBindings
 * later reads those bits, fetches current values and pushes them to the views. Bits 0–13 stand for
 * the fourteen observed LiveData slots, bits 14–23 for the ten settable variables and bit 24 for a
 * full refresh. Higher bits are set during a pass to record which side of each boolean branch was
 * taken. The message input is two-way: the text watcher installed on a full refresh copies typed
 * text back into the message view model.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import ca.talkone.R;

import java.util.ArrayList;

import org.linphone.activities.main.chat.events.FileItemViewModel;
import org.linphone.activities.main.chat.security.ChatRoomInfoViewModel;
import org.linphone.activities.main.chat.security.ChatRoomViewModel;
import org.linphone.activities.main.chat.views.RichEditText;
import org.linphone.contact.ContactInfo;
import org.linphone.core.ChatRoom;
import org.linphone.utils.BindingAdapters;
import org.linphone.views.MarqueeTextView;

/**
 * Extends ChatFragmentBinding, which receives the shared views through the super call and holds
 * the variable fields (mMessageViewModel, mChatViewModel and the click listeners) that the setters
 * below assign.
 */
public class ChatRoomFragmentBindingImpl extends ChatFragmentBinding  {

    /**
     * No included layouts, so sIncludes stays null; sViewsWithIds maps resource ids of views that
     * have an id but no bound value to their slot in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bound views the superclass does not hold, captured once in the constructor from fixed slots
     * of the bindings array.
     */
    private final RelativeLayout rootView;
    private final ImageView backButton2;
    private final ImageView ephemeralIcon;
    private final MarqueeTextView titleText2;
    private final MarqueeTextView subtitleText;
    private final LinearLayout attachmentsList;
    private final ImageView callButton;
    private final LinearLayout footerLayout;
    private final ImageView searchButton;
    private final ImageView infoButton;
    // Writes the edited text back to the view model (two-way binding)
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text; if the message view model or its message-text
            // LiveData is null, the typed text is dropped rather than stored.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageInput);
            ChatRoomViewModel viewModel = mMessageViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            androidx.lifecycle.MutableLiveData<String> viewModelTEXTGetMessageTextLiveDataJavaLangString = null;
            boolean viewModelTEXTGetMessageTextLiveDataJavaLangStringNotNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelTEXTGetMessageTextLiveDataJavaLangString = viewModel.getMessageText();
                viewModelTEXTGetMessageTextLiveDataJavaLangStringNotNull = (viewModelTEXTGetMessageTextLiveDataJavaLangString) != null;
            }
            if (viewModelTEXTGetMessageTextLiveDataJavaLangStringNotNull) {
                // Setting the value fires the observer in slot 4, which raises bit 0x10 and queues
                // a pass that writes the same text back; TextViewBindingAdapter.setText leaves the
                // view alone when the text is unchanged, so the round trip does not loop.
                viewModelTEXTGetMessageTextLiveDataJavaLangString.setValue(callbackArg_0);
            }
        }
    };

    // Bit set of the bindings that must be re-evaluated on the next executeBindings() pass
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 16–19 hold the top bar, the list-edit fragment container, the footer and the
        // message list; they are looked up by id only and never updated by a binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 16);
        sViewsWithIds.put(R.id.list_edit_top_bar_fragment, 17);
        sViewsWithIds.put(R.id.footer, 18);
        sViewsWithIds.put(R.id.chat_messages_list, 19);
    }

    public ChatRoomFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an array of 20 views: slots 0–15 for views
        // found through their binding tags and slots 16–19 for the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ChatRoomFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observed LiveData slots, matching cases 0–13 of onFieldChange; the
        // cast entries become the superclass's view fields in this positional order.
        super(bindingComponent, root, 14
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[19]
            , (LinearLayout) bindings[18]
            , (FragmentContainerView) bindings[17]
            , (ImageView) bindings[7]
            , (RichEditText) bindings[11]
            , (TextView) bindings[14]
            , (ImageView) bindings[12]
            , (MarqueeTextView) bindings[5]
            , (LinearLayout) bindings[16]
            );
        // Bound views carry layout-assigned tags that mapBindings uses to find them; each tag is
        // cleared once the view has been captured.
        this.backButton.setTag(null);
        // Slot 0 is the root RelativeLayout; the other private views come from slots 2–4, 6, 8–10,
        // 13 and 15.
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.backButton2 = (ImageView) bindings[10];
        this.backButton2.setTag(null);
        this.ephemeralIcon = (ImageView) bindings[13];
        this.ephemeralIcon.setTag(null);
        this.callButton = (ImageView) bindings[15];
        this.callButton.setTag(null);
        this.footerLayout = (LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        this.titleText2 = (MarqueeTextView) bindings[3];
        this.titleText2.setTag(null);
        this.subtitleText = (MarqueeTextView) bindings[4];
        this.subtitleText.setTag(null);
        this.searchButton = (ImageView) bindings[6];
        this.searchButton.setTag(null);
        this.infoButton = (ImageView) bindings[8];
        this.infoButton.setTag(null);
        this.attachmentsList = (LinearLayout) bindings[9];
        this.attachmentsList.setTag(null);
        this.attachButton.setTag(null);
        this.messageInput.setTag(null);
        this.sendLabel.setTag(null);
        this.emojiButton.setTag(null);
        this.titleText.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then replaces the initial
        // all-ones flags with bit 24 and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that guards every write to mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 24 is included in every mask that tests an input bit in executeBindings, so
                // a full pass recomputes every value; the branch bits above it are then set during
                // that pass.
                mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setEmojiClickListener((View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setMessageViewModel((ChatRoomViewModel) variable);
        }
        else if (88 == variableId) {
            setCallClickListener((View.OnClickListener) variable);
        }
        else if (94 == variableId) {
            setInfoClickListener((View.OnClickListener) variable);
        }
        else if (99 == variableId) {
            setDeleteClickListener((View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setSendClickListener((View.OnClickListener) variable);
        }
        else if (108 == variableId) {
            setMicClickListener((View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            setAttachClickListener((View.OnClickListener) variable);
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
     * Each setter stores the value first, then sets its own dirty bit under the lock, notifies
     * observers under the id setVariable uses, and requests a rebind. The store must come first
     * because executeBindings reads the field. Bits: back 0x4000, emoji 0x8000, message view model
     * 0x10000, call 0x20000, info 0x40000, delete 0x80000, send 0x100000, mic 0x200000, attach
     * 0x400000, chat view model 0x800000.
     */
    @Override
    public void setBackClickListener(View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setEmojiClickListener(View.OnClickListener EmojiClickListener) {
        this.mEmojiClickListener = EmojiClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 appears in the masks for loading, message text, attachments, recording and
     * muted. Swapping the view model therefore re-reads all five and re-registers their observers
     * on the new LiveData objects.
     */
    @Override
    public void setMessageViewModel(ChatRoomViewModel MessageViewModel) {
        this.mMessageViewModel = MessageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCallClickListener(View.OnClickListener CallClickListener) {
        this.mCallClickListener = CallClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setInfoClickListener(View.OnClickListener InfoClickListener) {
        this.mInfoClickListener = InfoClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setDeleteClickListener(View.OnClickListener DeleteClickListener) {
        this.mDeleteClickListener = DeleteClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setSendClickListener(View.OnClickListener SendClickListener) {
        this.mSendClickListener = SendClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setMicClickListener(View.OnClickListener MicClickListener) {
        this.mMicClickListener = MicClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setAttachClickListener(View.OnClickListener AttachClickListener) {
        this.mAttachClickListener = AttachClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Bit 0x800000 drives every value read from the chat view model, including the plain getters
     * isCallAvailable, isInfoAvailable, getChatRoom and isOneToOneChat. Those getters are re-read
     * only when this setter runs or on a full refresh.
     */
    @Override
    public void setChatViewModel(ChatRoomInfoViewModel ChatViewModel) {
        this.mChatViewModel = ChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and each
     * handler sets bit 1 << slot; the handler names do not decide what is observed. Slots: 0
     * contact, 1 loading, 2 subtitle, 3 composing, 4 message text, 5 attachments, 6 remote
     * address, 7 display name, 8 recording, 9 unread count, 10 ephemeral label, 11 muted, 12
     * search text, 13 message count.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContact((androidx.lifecycle.MutableLiveData<ContactInfo>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeMessageText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeComposing((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeAttachments((androidx.lifecycle.MutableLiveData<ArrayList<FileItemViewModel>>) object, fieldId);
            case 6 :
                return onChangeRemoteAddress((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeDisplayName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeRecording((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeUnreadCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeEphemeralLabel((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeMuted((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeSearchText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeMessageCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Only fieldId 0, the LiveData value itself, counts as a change; returning true tells the base
     * class to schedule a rebind. The other handlers follow the same pattern with their own bit.
     */
    private boolean onChangeContact(androidx.lifecycle.MutableLiveData<ContactInfo> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which executeBindings tests for the chat subtitle held in slot 2.
     */
    private boolean onChangeMessageText(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComposing(androidx.lifecycle.MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which executeBindings tests for the message text in slot 4; the text
     * watcher's write-back raises this bit.
     */
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttachments(androidx.lifecycle.MutableLiveData<ArrayList<FileItemViewModel>> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemoteAddress(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDisplayName(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecording(androidx.lifecycle.MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnreadCount(androidx.lifecycle.MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEphemeralLabel(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMuted(androidx.lifecycle.MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchText(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageCount(androidx.lifecycle.MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared in one locked step, so a setter or LiveData change during
        // the pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are copied to locals once, so the whole pass uses one consistent set even if a
        // setter runs meanwhile.
        View.OnClickListener backClickListener = mBackClickListener;
        View.OnClickListener emojiClickListener = mEmojiClickListener;
        ChatRoomViewModel messageViewModel = mMessageViewModel;
        View.OnClickListener callClickListener = mCallClickListener;
        View.OnClickListener infoClickListener = mInfoClickListener;
        View.OnClickListener deleteClickListener = mDeleteClickListener;
        View.OnClickListener sendClickListener = mSendClickListener;
        View.OnClickListener micClickListener = mMicClickListener;
        View.OnClickListener attachClickListener = mAttachClickListener;
        ChatRoomInfoViewModel chatViewModel = mChatViewModel;
        boolean notMuted;
        boolean recording;
        boolean loading;
        Boolean mutedValue;
        String messageText;
        LiveData muted;
        boolean inputEnabled;
        ArrayList attachments;
        // Mask 0x1010932 covers bits 24 and 16 plus slots 11, 8, 5, 4 and 1, i.e. every value read
        // from the message view model. If none is dirty, these values keep defaults that never
        // reach a view, because each view update below tests the same bits.
        if ((dirtyFlags & 0x1010932L) != 0L) {
            // The loading mask also holds the muted bit (slot 11), because the send button's
            // enabled state combines loading and not-muted.
            long loadingFlags = dirtyFlags & 0x1010802L;
            if (loadingFlags != 0L) {
                LiveData loadingData;
                if (messageViewModel != null) {
                    loadingData = messageViewModel.getLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(1, loadingData);
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // value counts as not loading.
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingFlags != 0L) {
                    // Records the branch taken: bit 40 when loading, bit 39 otherwise. Bit 40
                    // later forces a re-read of the muted flag for the send button.
                    dirtyFlags |= loading ? 1099511627776L : 549755813888L;
                }
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x1010010L) != 0L) {
                LiveData messageTextData;
                if (messageViewModel != null) {
                    messageTextData = messageViewModel.getMessageText();
                } else {
                    messageTextData = null;
                }
                // Registering under slot 4 replaces the observer on whatever LiveData held that
                // slot before; a null argument just drops it.
                updateLiveDataRegistration(4, messageTextData);
                if (messageTextData != null) {
                    messageText = (String) messageTextData.getValue();
                } else {
                    messageText = null;
                }
            } else {
                messageText = null;
            }
            // A null attachments value is passed as is to the list adapter further down.
            if ((dirtyFlags & 0x1010020L) != 0L) {
                LiveData attachmentsData;
                if (messageViewModel != null) {
                    attachmentsData = messageViewModel.getAttachments();
                } else {
                    attachmentsData = null;
                }
                updateLiveDataRegistration(5, attachmentsData);
                if (attachmentsData != null) {
                    attachments = (ArrayList) attachmentsData.getValue();
                } else {
                    attachments = null;
                }
            } else {
                attachments = null;
            }
            // The recording mask includes the muted bit because the emoji button's enabled state
            // combines recording and not-muted.
            long recordingFlags = dirtyFlags & 0x1010900L;
            if (recordingFlags != 0L) {
                LiveData recordingData;
                if (messageViewModel != null) {
                    recordingData = messageViewModel.getRecording();
                } else {
                    recordingData = null;
                }
                updateLiveDataRegistration(8, recordingData);
                recording = ViewDataBinding.safeUnbox(recordingData != null ? (Boolean) recordingData.getValue() : null);
                if (recordingFlags != 0L) {
                    // Bit 30 when recording, bit 29 otherwise; bit 30 joins the loading bit in the
                    // later muted re-read.
                    dirtyFlags |= recording ? 1073741824L : 536870912L;
                }
            } else {
                recording = false;
            }
            // Muted is read only when its slot, the message view model or a full refresh is dirty;
            // its LiveData and raw value are kept for reuse below.
            if ((dirtyFlags & 0x1010800L) != 0L) {
                if (messageViewModel != null) {
                    muted = messageViewModel.getMuted();
                } else {
                    muted = null;
                }
                updateLiveDataRegistration(11, muted);
                if (muted != null) {
                    mutedValue = (Boolean) muted.getValue();
                } else {
                    mutedValue = null;
                }
                // A null muted value unboxes to false, so notMuted is true and the input stays
                // enabled. For example, muted = true gives notMuted = false and inputEnabled =
                // false.
                notMuted = !ViewDataBinding.safeUnbox(mutedValue);
                inputEnabled = ViewDataBinding.safeUnbox(notMuted);
            } else {
                mutedValue = null;
                muted = null;
                notMuted = false;
                inputEnabled = false;
            }
        } else {
            loading = false;
            recording = false;
            inputEnabled = false;
            attachments = null;
            mutedValue = null;
            muted = null;
            notMuted = false;
            messageText = null;
        }
        boolean oneToOne;
        String searchText;
        int composingVisibility;
        int subtitleVisibility;
        String subtitle;
        int callVisibility;
        int searchVisibility;
        String ephemeralLabel;
        int ephemeralVisibility;
        int unreadCount;
        int messageCount;
        float topBarAlpha;
        int attachVisibility;
        int infoVisibility;
        // Mask 0x18036cd covers bits 24 and 23 plus slots 13, 12, 10, 9, 7, 6, 3, 2 and 0, i.e.
        // every value read from the chat view model.
        if ((dirtyFlags & 0x18036cdL) != 0L) {
            if ((dirtyFlags & 0x1800004L) != 0L) {
                LiveData subtitleData;
                if (chatViewModel != null) {
                    subtitleData = chatViewModel.getSubtitle();
                } else {
                    subtitleData = null;
                }
                // Slot 2 holds the subtitle LiveData; its text goes to subtitleText.
                updateLiveDataRegistration(2, subtitleData);
                if (subtitleData != null) {
                    subtitle = (String) subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            long composingFlags = dirtyFlags & 0x1800008L;
            if (composingFlags != 0L) {
                LiveData composingData;
                if (chatViewModel != null) {
                    composingData = chatViewModel.getComposing();
                } else {
                    composingData = null;
                }
                updateLiveDataRegistration(3, composingData);
                boolean composing = ViewDataBinding.safeUnbox(composingData != null ? (Boolean) composingData.getValue() : null);
                if (composingFlags != 0L) {
                    // Bit 26 when composing, bit 25 otherwise. The label becomes INVISIBLE rather
                    // than GONE when nobody is composing, so it keeps its space in the layout.
                    dirtyFlags |= composing ? 67108864L : 33554432L;
                }
                if (!composing) {
                    composingVisibility = View.INVISIBLE;
                } else {
                    composingVisibility = View.VISIBLE;
                }
            } else {
                composingVisibility = View.VISIBLE;
            }
            // Call and info availability, the chat room and its ephemeral state are plain getters,
            // not LiveData, so no observer is registered and they refresh only through bit 23 or
            // 24.
            long chatFlags = dirtyFlags & 0x1800000L;
            if (chatFlags != 0L) {
                boolean callAvailable;
                boolean infoAvailable;
                ChatRoom chatRoom;
                if (chatViewModel != null) {
                    callAvailable = chatViewModel.isCallAvailable();
                    infoAvailable = chatViewModel.isInfoAvailable();
                    chatRoom = chatViewModel.getChatRoom();
                } else {
                    callAvailable = false;
                    infoAvailable = false;
                    chatRoom = null;
                }
                // Branch bits: callAvailable sets bit 36 or 35; infoAvailable sets bits 34 and 42,
                // or bits 33 and 41.
                if (chatFlags != 0L) {
                    dirtyFlags |= callAvailable ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x1800000L) != 0L) {
                    long flags;
                    long extraFlags;
                    if (infoAvailable) {
                        flags = dirtyFlags | 0x400000000L;
                        extraFlags = 4398046511104L;
                    } else {
                        flags = dirtyFlags | 0x200000000L;
                        extraFlags = 2199023255552L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                if (callAvailable) {
                    callVisibility = View.VISIBLE;
                } else {
                    callVisibility = View.GONE;
                }
                if (infoAvailable) {
                    infoVisibility = View.VISIBLE;
                } else {
                    infoVisibility = View.GONE;
                }
                // The info and attach buttons are mutually exclusive. For example, infoAvailable =
                // true gives info VISIBLE and attach GONE, while false gives info GONE and attach
                // VISIBLE.
                if (infoAvailable) {
                    attachVisibility = View.GONE;
                } else {
                    attachVisibility = View.VISIBLE;
                }
                boolean ephemeralEnabled;
                // With no chat room, ephemeral counts as disabled and the icon is hidden.
                if (chatRoom != null) {
                    ephemeralEnabled = chatRoom.isEphemeralEnabled();
                } else {
                    ephemeralEnabled = false;
                }
                if ((dirtyFlags & 0x1800000L) != 0L) {
                    dirtyFlags |= ephemeralEnabled ? 17592186044416L : 8796093022208L;
                }
                if (!ephemeralEnabled) {
                    ephemeralVisibility = View.GONE;
                } else {
                    ephemeralVisibility = View.VISIBLE;
                }
            } else {
                callVisibility = View.VISIBLE;
                infoVisibility = View.VISIBLE;
                attachVisibility = View.VISIBLE;
                ephemeralVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x1800200L) != 0L) {
                LiveData unreadCountData;
                if (chatViewModel != null) {
                    unreadCountData = chatViewModel.getUnreadCount();
                } else {
                    unreadCountData = null;
                }
                updateLiveDataRegistration(9, unreadCountData);
                // A null unread count unboxes to 0.
                unreadCount = ViewDataBinding.safeUnbox(unreadCountData != null ? (Integer) unreadCountData.getValue() : null);
            } else {
                unreadCount = 0;
            }
            // Mask 0x18000c1 covers bits 24 and 23 plus slots 7, 6 and 0; the title depends on
            // display name, remote address and contact, so a change to any of them re-reads
            // isOneToOneChat.
            if ((dirtyFlags & 0x18000c1L) != 0L) {
                if (chatViewModel != null) {
                    oneToOne = chatViewModel.isOneToOneChat();
                } else {
                    oneToOne = false;
                }
                if ((dirtyFlags & 0x1800000L) != 0L) {
                    long flags;
                    long extraFlags;
                    if (oneToOne) {
                        flags = dirtyFlags | 0x100000000L | 0x400000000000L;
                        extraFlags = 281474976710656L;
                    } else {
                        flags = dirtyFlags | 0x80000000L | 0x200000000000L;
                        extraFlags = 140737488355328L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // Bit 38 (one-to-one) later enables the contact lookup and bit 37 (group) the
                // remote-address lookup; together they select where the title comes from.
                if ((dirtyFlags & 0x18000c1L) != 0L) {
                    if (oneToOne) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x1800000L) != 0L) {
                    // These three values depend only on the room type, so they are recomputed only
                    // when the chat view model changes or on a full refresh. One-to-one gives
                    // alpha 0.4, search shown and subtitle hidden; a group gives 0.6, search
                    // hidden and subtitle shown.
                    topBarAlpha = oneToOne ? 0.4F : 0.6F;
                    if (oneToOne) {
                        searchVisibility = View.VISIBLE;
                    } else {
                        searchVisibility = View.GONE;
                    }
                    if (oneToOne) {
                        subtitleVisibility = View.GONE;
                    } else {
                        subtitleVisibility = View.VISIBLE;
                    }
                } else {
                    // Defaults for a pass where only a title slot changed; the views they belong
                    // to are updated under mask 0x1800000, so these values are not applied.
                    topBarAlpha = 0.0F;
                    subtitleVisibility = View.VISIBLE;
                    searchVisibility = View.VISIBLE;
                }
            } else {
                oneToOne = false;
                topBarAlpha = 0.0F;
                subtitleVisibility = View.VISIBLE;
                searchVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x1800400L) != 0L) {
                LiveData ephemeralLabelData;
                if (chatViewModel != null) {
                    ephemeralLabelData = chatViewModel.getEphemeralLabel();
                } else {
                    ephemeralLabelData = null;
                }
                // Slot 10 holds the ephemeral label shown in sendLabel.
                updateLiveDataRegistration(10, ephemeralLabelData);
                if (ephemeralLabelData != null) {
                    ephemeralLabel = (String) ephemeralLabelData.getValue();
                } else {
                    ephemeralLabel = null;
                }
            } else {
                ephemeralLabel = null;
            }
            if ((dirtyFlags & 0x1801000L) != 0L) {
                LiveData searchTextData;
                if (chatViewModel != null) {
                    searchTextData = chatViewModel.getSearchText();
                } else {
                    searchTextData = null;
                }
                // Slot 12 holds the search text shown in titleText.
                updateLiveDataRegistration(12, searchTextData);
                if (searchTextData != null) {
                    searchText = (String) searchTextData.getValue();
                } else {
                    searchText = null;
                }
            } else {
                searchText = null;
            }
            if ((dirtyFlags & 0x1802000L) != 0L) {
                LiveData messageCountData;
                if (chatViewModel != null) {
                    messageCountData = chatViewModel.getMessageCount();
                } else {
                    messageCountData = null;
                }
                updateLiveDataRegistration(13, messageCountData);
                // A null message count unboxes to 0.
                messageCount = ViewDataBinding.safeUnbox(messageCountData != null ? (Integer) messageCountData.getValue() : null);
            } else {
                messageCount = 0;
            }
        } else {
            searchVisibility = View.VISIBLE;
            ephemeralVisibility = View.VISIBLE;
            callVisibility = View.VISIBLE;
            subtitleVisibility = View.VISIBLE;
            infoVisibility = View.VISIBLE;
            attachVisibility = View.VISIBLE;
            topBarAlpha = 0.0F;
            subtitle = null;
            unreadCount = 0;
            messageCount = 0;
            oneToOne = false;
            ephemeralLabel = null;
            searchText = null;
            composingVisibility = View.VISIBLE;
        }
        // Mask = bit 40 (loading) or bit 30 (recording). Not-muted is needed for the send and
        // emoji enabled states only when one of those is true, so it is re-read here even if the
        // muted block above did not run. With no view model, the earlier muted LiveData and value
        // are the fallback.
        if ((dirtyFlags & 0x10040000000L) != 0L) {
            LiveData mutedData = messageViewModel != null ? messageViewModel.getMuted() : muted;
            updateLiveDataRegistration(11, mutedData);
            notMuted = !ViewDataBinding.safeUnbox(mutedData != null ? (Boolean) mutedData.getValue() : mutedValue);
        }
        String contactName;
        boolean contactNameMissing;
        String remoteAddress;
        // Runs only when isOneToOneChat was evaluated in this pass, which set bit 37 or 38.
        if ((dirtyFlags & 0x6000000000L) != 0L) {
            long contactFlags = dirtyFlags & 0x4000000000L;
            // One-to-one rooms take the title from the contact's full name.
            if (contactFlags != 0L) {
                LiveData contact;
                if (chatViewModel != null) {
                    contact = chatViewModel.getContact();
                } else {
                    contact = null;
                }
                updateLiveDataRegistration(0, contact);
                ContactInfo contactInfo;
                if (contact != null) {
                    contactInfo = (ContactInfo) contact.getValue();
                } else {
                    contactInfo = null;
                }
                if (contactInfo != null) {
                    contactName = contactInfo.getFullName();
                } else {
                    contactName = null;
                }
                // A missing contact or full name sets bit 28, which later makes the pass read the
                // display name as a fallback; bit 27 marks a found name.
                contactNameMissing = contactName == null;
                if (contactFlags != 0L) {
                    if (contactNameMissing) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                contactNameMissing = false;
                contactName = null;
            }
            // Group rooms use the remote address as the title.
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                LiveData remoteAddressData;
                if (chatViewModel != null) {
                    remoteAddressData = chatViewModel.getRemoteAddress();
                } else {
                    remoteAddressData = null;
                }
                updateLiveDataRegistration(6, remoteAddressData);
                if (remoteAddressData != null) {
                    remoteAddress = (String) remoteAddressData.getValue();
                } else {
                    remoteAddress = null;
                }
            } else {
                remoteAddress = null;
            }
        } else {
            remoteAddress = null;
            contactName = null;
            contactNameMissing = false;
        }
        long recordingEnabledFlags = dirtyFlags & 0x1010900L;
        boolean recordingEnabled;
        // The emoji button is enabled only while recording and not muted. For example, recording =
        // true with muted = false gives true; recording = false gives false whatever the muted
        // state.
        if (recordingEnabledFlags != 0L && recording) {
            recordingEnabled = notMuted;
        } else {
            recordingEnabled = false;
        }
        long sendEnabledFlags = dirtyFlags & 0x1010802L;
        // Enabled only when loading is true and the room is not muted; loading = false always
        // gives false.
        boolean sendEnabled = sendEnabledFlags != 0L ? loading ? notMuted : false : false;
        String displayName;
        // The display name is read only when bit 28 says the contact had no full name, so its
        // observer in slot 7 is registered only in that case.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            LiveData displayNameData;
            if (chatViewModel != null) {
                displayNameData = chatViewModel.getDisplayName();
            } else {
                displayNameData = null;
            }
            updateLiveDataRegistration(7, displayNameData);
            if (displayNameData != null) {
                displayName = (String) displayNameData.getValue();
            } else {
                displayName = null;
            }
        } else {
            displayName = null;
        }
        // Outside the one-to-one branch contactName is cleared, since only the one-to-one title
        // uses it.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            if (contactNameMissing) {
                contactName = displayName;
            }
        } else {
            contactName = null;
        }
        long titleFlags = dirtyFlags & 0x18000c1L;
        // For example, a one-to-one room with a contact full name shows that name, a one-to-one
        // room without one shows the display name, and a group room shows the remote address.
        String title = titleFlags != 0L ? oneToOne ? contactName : remoteAddress : null;
        // From here on, each view update is guarded by the bits of its inputs, and each mask
        // includes bit 24, so a full refresh rewrites every view.
        if ((dirtyFlags & 0x1004000L) != 0L) {
            this.backButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x1100000L) != 0L) {
            // The send click listener goes to the view held as backButton2, the same view whose
            // enabled state is sendEnabled.
            this.backButton2.setOnClickListener(sendClickListener);
        }
        if (sendEnabledFlags != 0L) {
            this.backButton2.setEnabled(sendEnabled);
        }
        if ((dirtyFlags & 0x1800000L) != 0L) {
            this.ephemeralIcon.setVisibility(ephemeralVisibility);
            this.callButton.setVisibility(callVisibility);
            // The room-type alpha is applied to footerLayout through BindingAdapters.setAlpha.
            BindingAdapters.setAlpha(this.footerLayout, topBarAlpha);
            this.subtitleText.setVisibility(subtitleVisibility);
            this.searchButton.setVisibility(searchVisibility);
            this.infoButton.setVisibility(infoVisibility);
            this.attachButton.setVisibility(attachVisibility);
        }
        if (recordingEnabledFlags != 0L) {
            this.emojiButton.setEnabled(recordingEnabled);
        }
        if ((0x1802000L & dirtyFlags) != 0L) {
            // The message count and the unread count both go to callButton through separate
            // adapters, each under its own bits, so one can run without the other.
            BindingAdapters.setMessageCount(this.callButton, messageCount);
        }
        if ((0x1020000L & dirtyFlags) != 0L) {
            this.callButton.setOnClickListener(callClickListener);
        }
        if ((dirtyFlags & 0x1800200L) != 0L) {
            BindingAdapters.setUnreadCount(this.callButton, unreadCount);
        }
        if ((0x1200000L & dirtyFlags) != 0L) {
            // The mic listener is attached to titleText2, which also shows the computed title.
            this.titleText2.setOnClickListener(micClickListener);
        }
        if (titleFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, title);
        }
        if ((dirtyFlags & 0x1800004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((0x1080000L & dirtyFlags) != 0L) {
            // The delete listener is attached to searchButton.
            this.searchButton.setOnClickListener(deleteClickListener);
        }
        if ((0x1040000L & dirtyFlags) != 0L) {
            this.infoButton.setOnClickListener(infoClickListener);
        }
        if ((dirtyFlags & 0x1010020L) != 0L) {
            // BindingAdapters.setEntries receives attachmentsList, the attachments list and the
            // chat_message_attachment_cell layout.
            BindingAdapters.setEntries(this.attachmentsList, attachments, R.layout.chat_message_attachment_cell);
        }
        if ((0x1400000L & dirtyFlags) != 0L) {
            this.attachButton.setOnClickListener(attachClickListener);
        }
        if ((dirtyFlags & 0x1010800L) != 0L) {
            // The input is enabled exactly when notMuted is true.
            this.messageInput.setEnabled(inputEnabled);
        }
        if ((dirtyFlags & 0x1010010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, messageText);
        }
        if ((0x1000000L & dirtyFlags) != 0L) {
            // Installed only when bit 24 is set, i.e. on the first pass and any later full
            // refresh; it routes each text change to textAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, textAttrChanged);
        }
        if ((dirtyFlags & 0x1800400L) != 0L) {
            // sendLabel carries both the ephemeral label text and the composing visibility, each
            // under its own bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendLabel, ephemeralLabel);
        }
        if ((dirtyFlags & 0x1800008L) != 0L) {
            this.sendLabel.setVisibility(composingVisibility);
        }
        if ((0x1008000L & dirtyFlags) != 0L) {
            this.emojiButton.setOnClickListener(emojiClickListener);
        }
        if ((dirtyFlags & 0x1801000L) != 0L) {
            // titleText shows the chat view model's search text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, searchText);
        }
    }
}
