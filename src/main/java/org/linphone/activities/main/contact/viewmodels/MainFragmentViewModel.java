package org.linphone.activities.main.contact.viewmodels;

import androidx.lifecycle.MutableLiveData;

import org.linphone.LinphoneApplication;
import org.linphone.activities.main.chat.viewmodels.ChatRoomsListViewModel;
import org.linphone.core.Address;
import org.linphone.core.CallParams;
import org.linphone.core.ChatRoom;
import org.linphone.core.ChatRoomSecurityLevel;
import org.linphone.core.Core;
import org.linphone.core.Friend;

/**
 * One SIP address or phone number of a contact, as its detail lists them: audio call for both,
 * video call and chat for a SIP address, secure chat where the contact's devices are verified.
 */
public class MainFragmentViewModel extends ContactViewModel {
    private final Address sipAddress;
    private final String phoneNumber;
    private final MutableLiveData<ChatRoom> chatRoom = new MutableLiveData<>();

    /** A SIP address of the contact. */
    public MainFragmentViewModel(Friend friend, Address sipAddress) {
        super(friend);
        this.sipAddress = sipAddress;
        this.phoneNumber = null;
    }

    /** A phone number of the contact. */
    public MainFragmentViewModel(Friend friend, String phoneNumber) {
        super(friend);
        this.sipAddress = null;
        this.phoneNumber = phoneNumber;
    }

    private Core core() {
        return LinphoneApplication.coreContext.getCore();
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isSipAddress() {
        return sipAddress != null;
    }

    public String getSipAddress() {
        return sipAddress == null ? null : sipAddress.asStringUriOnly();
    }

    /** The address a call goes to: the SIP address, or the number at the account's domain. */
    public Address getAddress() {
        return sipAddress != null ? sipAddress : core().interpretUrl(phoneNumber);
    }

    /** The presence badge shows for a SIP address whose presence was received. */
    public boolean hasAvatar() {
        return sipAddress != null && friend.isPresenceReceived();
    }

    public boolean canCall() {
        return getAddress() != null;
    }

    /** Video calls and chats go to SIP addresses. */
    public boolean canVideo() {
        return sipAddress != null;
    }

    /** The secure chat shows where the contact's devices are encrypted or verified. */
    public boolean isItemVisible() {
        return friend.getSecurityLevel() == ChatRoomSecurityLevel.Encrypted
                || friend.getSecurityLevel() == ChatRoomSecurityLevel.Safe;
    }

    public void onAudioCallClick() {
        core().inviteAddress(getAddress());
    }

    public void onVideoCallClick() {
        core().enableVideoCapture(true);
        CallParams params = core().createCallParams(null);
        params.enableVideo(true);
        core().inviteAddressWithParams(getAddress(), params);
    }

    /** Opens the chat with the address, the one there is or a new one: secure (true) or plain (false). */
    public void setSelected(boolean secure) {
        chatRoom.setValue(ChatRoomsListViewModel.chatRoomWith(getAddress(), secure));
    }

    /** The chat room last opened from this address, for the screen to show. */
    public MutableLiveData<ChatRoom> getChatRoom() {
        return chatRoom;
    }
}
