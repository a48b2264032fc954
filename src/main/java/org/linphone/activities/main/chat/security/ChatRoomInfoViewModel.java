package org.linphone.activities.main.chat.security;

import androidx.lifecycle.MutableLiveData;

import org.linphone.LinphoneApplication;
import org.linphone.contact.ContactDataInterface;
import org.linphone.contact.ContactInfo;
import org.linphone.core.Address;
import org.linphone.core.ChatRoom;
import org.linphone.core.ChatRoomSecurityLevel;
import org.linphone.core.Friend;

/**
 * A chat room as a list row shows it: the peer's contact (from the core's friend list) or its
 * user name, the unread count, and the room's security level.
 */
public class ChatRoomInfoViewModel implements ContactDataInterface {
    private final ChatRoom chatRoom;
    private final MutableLiveData<ContactInfo> contact = new MutableLiveData<>();
    private final MutableLiveData<String> displayName = new MutableLiveData<>();
    private final MutableLiveData<Integer> count = new MutableLiveData<>(0);
    private final MutableLiveData<String> subtitle = new MutableLiveData<>();
    private final MutableLiveData<String> detail = new MutableLiveData<>();
    private final MutableLiveData<String> status = new MutableLiveData<>();

    public ChatRoomInfoViewModel(ChatRoom chatRoom) {
        this.chatRoom = chatRoom;
        Address peer = chatRoom.getPeerAddress();
        for (Friend friend : LinphoneApplication.coreContext.getCore().getDefaultFriendList().getFriends()) {
            for (Address address : friend.getAddresses()) {
                if (address.asStringUriOnly().equals(peer.asStringUriOnly())) {
                    contact.setValue(new ContactInfo(friend));
                }
            }
        }
        displayName.setValue(peer.getUsername());
        subtitle.setValue(peer.asStringUriOnly());
    }

    public ChatRoom getChatRoom() {
        return chatRoom;
    }

    public boolean getAvatarFlag() {
        return true;
    }

    /** The row is titled with the contact's name (or the user name), not with a status. */
    public boolean useContactName() {
        return true;
    }

    @Override
    public MutableLiveData<ContactInfo> getContact() {
        return contact;
    }

    @Override
    public MutableLiveData<String> getDisplayName() {
        return displayName;
    }

    @Override
    public MutableLiveData<ChatRoomSecurityLevel> getSecurityLevel() {
        return new MutableLiveData<>(chatRoom.getSecurityLevel());
    }

    public MutableLiveData<Integer> getCount() {
        return count;
    }

    public MutableLiveData<String> getSubtitle() {
        return subtitle;
    }

    public MutableLiveData<String> getDetail() {
        return detail;
    }

    public MutableLiveData<String> getStatus() {
        return status;
    }
}
