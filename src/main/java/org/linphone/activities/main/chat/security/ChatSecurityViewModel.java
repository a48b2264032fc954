package org.linphone.activities.main.chat.security;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import org.linphone.activities.main.chat.events.ChatRoomViewModel;
import org.linphone.core.Address;
import org.linphone.core.ChatRoom;
import org.linphone.core.ChatRoomSecurityLevel;
import org.linphone.core.Participant;

/**
 * A group's info: its subject and participants with their admin state. An admin edits them (the
 * subject, adding, removing, making admin); any member may leave. While the group is being
 * created (no room yet), the participants are those selected in the creation and the subject is
 * asked for; confirming creates the room.
 */
public class ChatSecurityViewModel implements ChatRoomViewModel.Listener {
    private final ChatRoom chatRoom;
    private final ContactDetailViewModel creation;
    private final MutableLiveData<String> title = new MutableLiveData<>("");
    private final MutableLiveData<Boolean> editionEnabled = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> cancelVisible = new MutableLiveData<>(false);
    private final MutableLiveData<ArrayList<ChatRoomViewModel>> participants = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<ChatRoom> createdEvent = new MutableLiveData<>();

    /** The info of an existing group. */
    public ChatSecurityViewModel(ChatRoom chatRoom) {
        this.chatRoom = chatRoom;
        this.creation = null;
        title.setValue(chatRoom.getSubject());
        update();
    }

    /** The group being created from the creation's selection. */
    public ChatSecurityViewModel(ContactDetailViewModel creation) {
        this.chatRoom = null;
        this.creation = creation;
        update();
    }

    public ChatRoom getChatRoom() {
        return chatRoom;
    }

    /** The subject as typed. */
    public MutableLiveData<String> getTitle() {
        return title;
    }

    public MutableLiveData<Boolean> getEditionEnabled() {
        return editionEnabled;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    /** Whether leaving the group is offered: an existing group not left yet. */
    public MutableLiveData<Boolean> getCancelVisible() {
        return cancelVisible;
    }

    public MutableLiveData<ArrayList<ChatRoomViewModel>> getParticipants() {
        return participants;
    }

    /** The group created on confirmation. */
    public MutableLiveData<ChatRoom> getCreatedEvent() {
        return createdEvent;
    }

    /** Reads the participants and the admin state again. */
    public void update() {
        boolean edition = chatRoom == null || chatRoom.isMeAdmin();
        editionEnabled.setValue(edition);
        cancelVisible.setValue(chatRoom != null && !chatRoom.hasBeenLeft());
        ArrayList<ChatRoomViewModel> items = new ArrayList<>();
        if (chatRoom != null) {
            for (Participant participant : chatRoom.getParticipants()) {
                items.add(new ChatRoomViewModel(chatRoom, participant.getAddress(), participant.isAdmin(),
                        participant.getSecurityLevel(), edition, this));
            }
        } else {
            ChatRoomSecurityLevel level = Boolean.TRUE.equals(creation.getEncryptionEnabled().getValue())
                    ? ChatRoomSecurityLevel.Encrypted : ChatRoomSecurityLevel.ClearText;
            for (Address address : creation.getSelectedAddresses().getValue()) {
                items.add(new ChatRoomViewModel(null, address, false, level, true, this));
            }
        }
        participants.setValue(items);
    }

    /** Adds the addresses to the group. */
    public void addParticipants(List<Address> addresses) {
        if (chatRoom != null) {
            chatRoom.addParticipants(addresses.toArray(new Address[0]));
        } else {
            for (Address address : addresses) {
                if (!creation.isSelected(address)) {
                    creation.toggleSelection(address);
                }
            }
        }
        update();
    }

    /** An admin makes a participant admin, or no longer admin. */
    public void toggleAdmin(ChatRoomViewModel item) {
        if (chatRoom == null || !chatRoom.isMeAdmin()) {
            return;
        }
        Participant participant = chatRoom.findParticipant(item.getParticipant());
        chatRoom.setParticipantAdminStatus(participant, !participant.isAdmin());
        update();
    }

    /** Confirms: creates the group, or applies the subject typed to it. */
    public void confirm() {
        if (chatRoom == null) {
            ChatRoom created = creation.createChatRoom(creation.getSelectedAddresses().getValue(), title.getValue());
            if (created != null) {
                createdEvent.setValue(created);
            }
        } else if (chatRoom.isMeAdmin() && title.getValue() != null && !title.getValue().trim().isEmpty()) {
            chatRoom.setSubject(title.getValue().trim());
        }
    }

    /** The local user leaves the group. */
    public void leave() {
        chatRoom.leave();
        update();
    }

    /** A participant's row opens nothing. */
    @Override
    public void onOpen(ChatRoomViewModel item) {
    }

    /** A participant's remove action: out of the group (or of the selection). */
    @Override
    public void onDelete(ChatRoomViewModel item) {
        if (chatRoom != null) {
            chatRoom.removeParticipant(chatRoom.findParticipant(item.getParticipant()));
        } else {
            creation.toggleSelection(item.getParticipant());
        }
        update();
    }
}
