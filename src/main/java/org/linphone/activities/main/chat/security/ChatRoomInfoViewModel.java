package org.linphone.activities.main.chat.security;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.talkone.R;

import java.util.ArrayList;

import org.linphone.LinphoneApplication;
import org.linphone.activities.main.chat.events.ChatEventRoomSecurityLevelSwitchMap;
import org.linphone.contact.ContactInfo;
import org.linphone.core.Address;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatMessageListenerStub;
import org.linphone.core.ChatRoom;
import org.linphone.core.EventLog;
import org.linphone.core.Participant;

/**
 * An open room: its header (peer or subject, participants, ephemeral state, security) and its
 * history, messages and events, kept current as its messages change state.
 */
public class ChatRoomInfoViewModel extends ViewModel {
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
    private final MutableLiveData<ArrayList<EventLog>> events = new MutableLiveData<>(new ArrayList<>());
    private final ChatMessageListenerStub messageListener = new ChatMessageListenerStub() {
        @Override
        public void onMsgStateChanged(ChatMessage message, ChatMessage.State state) {
            updateEvents();
        }
    };

    public ChatRoomInfoViewModel(ChatRoom chatRoom) {
        this.chatRoom = chatRoom;
        Address peer = chatRoom.getPeerAddress();
        displayName.setValue(peer == null ? "" : peer.getDisplayName() != null ? peer.getDisplayName() : peer.getUsername());
        remoteAddress.setValue(chatRoom.getSubject());
        StringBuilder names = new StringBuilder();
        for (Participant participant : chatRoom.getParticipants()) {
            if (names.length() > 0) {
                names.append(", ");
            }
            Address address = participant.getAddress();
            names.append(address.getDisplayName() != null ? address.getDisplayName() : address.getUsername());
        }
        subtitle.setValue(names.toString());
        Context context = LinphoneApplication.coreContext.getContext();
        ephemeralLabel.setValue(chatRoom.isEphemeralEnabled()
                ? context.getString(R.string.chat_room_ephemeral_label, chatRoom.getEphemeralLifetime()) : null);
        chatRoom.markAsRead();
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
    public int getSecurityIcon() {
        switch (ChatEventRoomSecurityLevelSwitchMap.$SwitchMap$org$linphone$core$ChatRoomSecurityLevel[chatRoom.getSecurityLevel().ordinal()]) {
            case 1:
                return R.drawable.security_safe;
            case 2:
                return R.drawable.security_encrypted;
            default:
                return chatRoom.isEncrypted() ? R.drawable.security_unsafe : 0;
        }
    }

    public MutableLiveData<ContactInfo> getContact() {
        return contact;
    }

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

    /** Reads the history again (after a send, a delivery, a deletion). */
    public void updateEvents() {
        ArrayList<EventLog> list = new ArrayList<>();
        int messages = 0;
        for (EventLog event : chatRoom.getHistoryEvents()) {
            list.add(event);
            ChatMessage message = event.getChatMessage();
            if (message != null) {
                messages++;
                message.removeListener(messageListener);
                message.addListener(messageListener);
            }
        }
        messageCount.setValue(messages);
        unreadCount.setValue(chatRoom.getUnreadMessagesCount());
        events.setValue(list);
    }

    public void deleteMessages(java.util.List<ChatMessage> messages) {
        for (ChatMessage message : messages) {
            chatRoom.deleteMessage(message);
        }
        updateEvents();
    }

    @Override
    protected void onCleared() {
        for (EventLog event : chatRoom.getHistoryEvents()) {
            if (event.getChatMessage() != null) {
                event.getChatMessage().removeListener(messageListener);
            }
        }
    }
}
