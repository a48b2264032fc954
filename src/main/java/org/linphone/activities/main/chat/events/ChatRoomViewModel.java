package org.linphone.activities.main.chat.events;

import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.contact.ContactDataInterface;
import org.linphone.contact.ContactInfo;
import org.linphone.core.Address;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.linphone.core.ChatRoomSecurityLevel;

/**
 * A row of a chat list: a chat room of the rooms list, or a participant of a group's info.
 * A room shows its subject (a group) or its peer, its last message with the unread count, its
 * security level, a lock where it is encrypted and a timer where its messages are ephemeral; in
 * edit mode its selection box. A participant shows its name, its address with its admin state and
 * its security level; while the group may be edited, a remove action and the admin toggle.
 */
public class ChatRoomViewModel implements ContactDataInterface {
    /** What a tap on a row asks for. */
    public interface Listener {
        /** The row itself tapped: open the room. */
        void onOpen(ChatRoomViewModel item);

        /** The row's action tapped: select the room for deletion, or remove the participant. */
        void onDelete(ChatRoomViewModel item);
    }

    private final ChatRoom chatRoom;
    private final Address participant;
    private final boolean admin;
    private final Listener listener;
    private final MutableLiveData<ChatRoomSecurityLevel> securityLevel = new MutableLiveData<>();
    private final MutableLiveData<String> displayName = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isSecure = new MutableLiveData<>(false);
    private final MutableLiveData<ContactInfo> contact = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showContent = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> showLoading = new MutableLiveData<>(false);

    /** A room of the rooms list. */
    public ChatRoomViewModel(ChatRoom chatRoom, Listener listener) {
        this.chatRoom = chatRoom;
        this.participant = null;
        this.admin = false;
        this.listener = listener;
        String subject = chatRoom.getSubject();
        displayName.setValue(chatRoom.isGroup() && subject != null ? subject
                : chatRoom.getPeerAddress() == null ? "" : chatRoom.getPeerAddress().getUsername());
        securityLevel.setValue(chatRoom.getSecurityLevel());
        isSecure.setValue(chatRoom.isEncrypted());
        showContent.setValue(chatRoom.isEphemeralEnabled());
    }

    /**
     * A participant of a group (chatRoom null while the group is being created). Where the group
     * may be edited, its remove action shows, and in an existing group the admin toggle.
     */
    public ChatRoomViewModel(ChatRoom chatRoom, Address participant, boolean admin, ChatRoomSecurityLevel level,
            boolean editable, Listener listener) {
        this.chatRoom = chatRoom;
        this.participant = participant;
        this.admin = admin;
        this.listener = listener;
        displayName.setValue(participant.getUsername());
        securityLevel.setValue(level);
        isSecure.setValue(admin || (editable && chatRoom != null));
        showContent.setValue(admin);
        showLoading.setValue(editable);
    }

    public ChatRoom getChatRoom() {
        return chatRoom;
    }

    /** The participant of the row, null for a room. */
    public Address getParticipant() {
        return participant;
    }

    public boolean isAdmin() {
        return admin;
    }

    public MutableLiveData<ChatRoomSecurityLevel> getSecurityLevel() {
        return securityLevel;
    }

    public MutableLiveData<String> getDisplayName() {
        return displayName;
    }

    /**
     * A room: encrypted (the lock shows). A participant: an admin, or one an admin may make so (the
     * admin toggle shows).
     */
    public MutableLiveData<Boolean> getIsSecure() {
        return isSecure;
    }

    public MutableLiveData<ContactInfo> getContact() {
        return contact;
    }

    /** A room: its messages are ephemeral. A participant: an admin. */
    public MutableLiveData<Boolean> getShowContent() {
        return showContent;
    }

    /** Whether the row's action shows: the rooms list in edit mode, a group its admin edits. */
    public MutableLiveData<Boolean> getShowLoading() {
        return showLoading;
    }

    /** A room: its last message, after the count of unread ones. A participant: its address. */
    public String getSubtitle() {
        android.content.Context context = LinphoneApplication.coreContext.getContext();
        if (participant != null) {
            String address = participant.asStringUriOnly();
            return admin ? context.getString(R.string.chat_participant_admin, address) : address;
        }
        ChatMessage last = chatRoom.getLastMessageInHistory();
        String text = last == null ? "" : last.getUtf8Text();
        int unread = chatRoom.getUnreadMessagesCount();
        return unread > 0 ? context.getResources().getQuantityString(R.plurals.chat_room_unread, unread, unread, text) : text;
    }

    public void onDeleteClick() {
        listener.onDelete(this);
    }

    public void onAvatarClick() {
        listener.onOpen(this);
    }
}
