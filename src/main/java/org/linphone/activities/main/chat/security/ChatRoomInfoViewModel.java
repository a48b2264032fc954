/*
 * Holds one chat room's display state as live data. update() fills it from the room, the core's
 * default friend list and the app context, and updateEvents() fills it from the room's history.
 * The constructor registers a room listener and runs update(). Each history read attaches a
 * message listener to every message, so a received message or a message state change reads the
 * history again. onCleared detaches both listeners. Composing, search text, count, detail and
 * status are never set in this class beyond their initial values.
 */
package org.linphone.activities.main.chat.security;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.talkone.R;

import java.util.ArrayList;

import org.linphone.LinphoneApplication;
import org.linphone.activities.main.chat.events.ChatEventRoomSecurityLevelSwitchMap;
import org.linphone.contact.ContactDataInterface;
import org.linphone.contact.ContactInfo;
import org.linphone.core.Address;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatMessageListenerStub;
import org.linphone.core.ChatRoom;
import org.linphone.core.ChatRoomListenerStub;
import org.linphone.core.ChatRoomSecurityLevel;
import org.linphone.core.EventLog;
import org.linphone.core.Friend;
import org.linphone.core.Participant;

/**
 * A chat room as a list row shows it (the peer's contact from the core's friend list, or its user
 * name, the unread count, the security level) and, opened, as its screen shows it: its header (peer or subject, participants, ephemeral state, security) and its
 * history, messages and events, kept current as its messages change state and as messages arrive.
 */
public class ChatRoomInfoViewModel extends ViewModel implements ContactDataInterface {
    /**
     * Every read goes to this room, which is fixed for the view model's life.
     */
    private final ChatRoom chatRoom;
    private final MutableLiveData<ContactInfo> contact = new MutableLiveData<>();
    private final MutableLiveData<String> displayName = new MutableLiveData<>();
    private final MutableLiveData<String> remoteAddress = new MutableLiveData<>();
    private final MutableLiveData<String> subtitle = new MutableLiveData<>();
    private final MutableLiveData<Boolean> composing = new MutableLiveData<>(false);
    private final MutableLiveData<Integer> unreadCount = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> messageCount = new MutableLiveData<>(0);
    private final MutableLiveData<String> ephemeralLabel = new MutableLiveData<>();
    private final MutableLiveData<String> searchText = new MutableLiveData<>("");
    private final MutableLiveData<Integer> count = new MutableLiveData<>(0);
    private final MutableLiveData<String> detail = new MutableLiveData<>();
    private final MutableLiveData<String> status = new MutableLiveData<>();
    private final MutableLiveData<Integer> securityIcon = new MutableLiveData<>();
    private final MutableLiveData<Integer> securityIconDescription = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<EventLog>> events = new MutableLiveData<>(new ArrayList<>());
    /**
     * updateEvents attaches this to each message in the history, so a state change of any of them
     * rebuilds the whole history.
     */
    private final ChatMessageListenerStub messageListener = new ChatMessageListenerStub() {
        @Override
        public void onMsgStateChanged(ChatMessage message, ChatMessage.State state) {
            updateEvents();
        }
    };
    /**
     * Registered in the constructor and removed in onCleared; each received message rebuilds the
     * history.
     */
    private final ChatRoomListenerStub roomListener = new ChatRoomListenerStub() {
        @Override
        public void onChatMessageReceived(ChatRoom room, EventLog eventLog) {
            updateEvents();
        }
    };

    /**
     * The listener is added before the first update, so messages arriving afterwards trigger a new
     * read; a null room throws on addListener.
     */
    public ChatRoomInfoViewModel(ChatRoom chatRoom) {
        this.chatRoom = chatRoom;
        chatRoom.addListener(roomListener);
        update();
    }

    /** Reads the room's header and history again (the room shown again, after its info changed). */
    public void update() {
        // The peer address is used below without a null check, so the room must have one.
        Address peer = chatRoom.getPeerAddress();
        // Matching compares URI-only strings. With several matching friends the last one found is
        // kept, and with none, contact keeps whatever value it held before.
        for (Friend friend : LinphoneApplication.coreContext.getCore().getDefaultFriendList().getFriends()) {
            for (Address address : friend.getAddresses()) {
                if (address.asStringUriOnly().equals(peer.asStringUriOnly())) {
                    contact.setValue(new ContactInfo(friend));
                }
            }
        }
        // For a peer sip:user@host this is "user".
        displayName.setValue(peer.getUsername());
        remoteAddress.setValue(chatRoom.getSubject());
        // Joins each participant's display name, or its user name when that is null, with ", ",
        // e.g. two participants give "A, B".
        StringBuilder names = new StringBuilder();
        for (Participant participant : chatRoom.getParticipants()) {
            if (names.length() > 0) {
                names.append(", ");
            }
            Address address = participant.getAddress();
            names.append(address.getDisplayName() != null ? address.getDisplayName() : address.getUsername());
        }
        // A group gets the joined names; a one-to-one room gets the peer's URI instead.
        subtitle.setValue(chatRoom.isGroup() ? names.toString() : peer.asStringUriOnly());
        Context context = LinphoneApplication.coreContext.getContext();
        // The room's reported lifetime is formatted into the label resource; with ephemeral
        // messages off the label is null.
        ephemeralLabel.setValue(chatRoom.isEphemeralEnabled()
                ? context.getString(R.string.chat_room_ephemeral_label, chatRoom.getEphemeralLifetime()) : null);
        securityIcon.setValue(securityIconOf(chatRoom));
        // Read right after the icon is set, so it follows the same level: 0 wherever no icon is
        // shown.
        securityIconDescription.setValue(securityIcon.getValue() == 0 ? 0 : R.string.chat_room_security);
        updateEvents();
    }

    public ChatRoom getChatRoom() {
        return chatRoom;
    }

    public boolean isOneToOneChat() {
        return !chatRoom.isGroup();
    }

    /** A one-to-one room's peer can be called. */
    public boolean isCallAvailable() {
        return !chatRoom.isGroup();
    }

    /** A group shows its information (subject, participants). */
    public boolean isInfoAvailable() {
        return chatRoom.isGroup();
    }

    /** The icon of the room's security level; 0 where it has none. */
    public MutableLiveData<Integer> getSecurityIcon() {
        return securityIcon;
    }

    /** Whether the room shows a security icon. */
    public boolean isSecured() {
        // Unboxes the current icon value, relying on update() having set it, which the constructor
        // does.
        return securityIcon.getValue() != 0;
    }

    /** What the security icon reads aloud; 0 where there is none. */
    public MutableLiveData<Integer> getSecurityIconDescription() {
        return securityIconDescription;
    }

    private int securityIconOf(ChatRoom chatRoom) {
        // The level's ordinal is looked up in the switch-map table. Entry 1 picks the safe icon
        // and entry 2 the encrypted icon. Any other entry gives the unsafe icon for an encrypted
        // room and 0, no icon, for a plain one.
        switch (ChatEventRoomSecurityLevelSwitchMap.$SwitchMap$org$linphone$core$ChatRoomSecurityLevel[chatRoom.getSecurityLevel().ordinal()]) {
            case 1:
                return R.drawable.security_safe;
            case 2:
                return R.drawable.security_encrypted;
            default:
                return chatRoom.isEncrypted() ? R.drawable.security_unsafe : 0;
        }
    }

    public boolean getAvatarFlag() {
        return true;
    }

    /** The row is titled with the contact's name (or the user name), not with a status. */
    public boolean useContactName() {
        return true;
    }

    @Override
    public MutableLiveData<ChatRoomSecurityLevel> getSecurityLevel() {
        // Each call wraps the level read at that moment in a new live data, which doesn't follow
        // later level changes.
        return new MutableLiveData<>(chatRoom.getSecurityLevel());
    }

    public MutableLiveData<Integer> getCount() {
        return count;
    }

    public MutableLiveData<String> getDetail() {
        return detail;
    }

    public MutableLiveData<String> getStatus() {
        return status;
    }

    @Override
    public MutableLiveData<ContactInfo> getContact() {
        return contact;
    }

    @Override
    public MutableLiveData<String> getDisplayName() {
        return displayName;
    }

    /** A group's title: its subject. */
    public MutableLiveData<String> getRemoteAddress() {
        return remoteAddress;
    }

    /** A group's participants. */
    public MutableLiveData<String> getSubtitle() {
        return subtitle;
    }

    public MutableLiveData<Boolean> getComposing() {
        return composing;
    }

    public MutableLiveData<Integer> getUnreadCount() {
        return unreadCount;
    }

    public MutableLiveData<Integer> getMessageCount() {
        return messageCount;
    }

    public MutableLiveData<String> getEphemeralLabel() {
        return ephemeralLabel;
    }

    public MutableLiveData<String> getSearchText() {
        return searchText;
    }

    /** The room's history, oldest first. */
    public MutableLiveData<ArrayList<EventLog>> getEvents() {
        return events;
    }

    /** Reads the history again (after a send, a delivery, a deletion, a received message). */
    public void updateEvents() {
        // Rebuilds the list from scratch in history order and counts only the events that carry a
        // message.
        ArrayList<EventLog> list = new ArrayList<>();
        int messages = 0;
        for (EventLog event : chatRoom.getHistoryEvents()) {
            list.add(event);
            ChatMessage message = event.getChatMessage();
            if (message != null) {
                messages++;
                // Removing before adding keeps repeated calls from registering the same listener
                // twice on a message.
                message.removeListener(messageListener);
                message.addListener(messageListener);
            }
        }
        messageCount.setValue(messages);
        unreadCount.setValue(chatRoom.getUnreadMessagesCount());
        // A new list instance on every read, set after both counts.
        events.setValue(list);
    }

    /**
     * Deletes each given message from the room, then reads the history once for the whole batch.
     */
    public void deleteMessages(java.util.List<ChatMessage> messages) {
        for (ChatMessage message : messages) {
            chatRoom.deleteMessage(message);
        }
        updateEvents();
    }

    @Override
    protected void onCleared() {
        // Detaches the room listener and the message listener from each message in the history as
        // it stands now.
        chatRoom.removeListener(roomListener);
        for (EventLog event : chatRoom.getHistoryEvents()) {
            if (event.getChatMessage() != null) {
                event.getChatMessage().removeListener(messageListener);
            }
        }
    }
}
