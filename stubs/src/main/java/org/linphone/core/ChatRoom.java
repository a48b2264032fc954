package org.linphone.core;

/**
 * Stand-in for the SIP SDK's chat room (the SDK is not served): a conversation with one peer,
 * kept in the core; secure when it was asked for encrypted.
 */
public class ChatRoom {
    private final Address peerAddress;
    private final boolean encrypted;

    ChatRoom(Address peerAddress, boolean encrypted) {
        this.peerAddress = peerAddress;
        this.encrypted = encrypted;
    }

    public Address getPeerAddress() {
        return peerAddress;
    }

    public ChatRoomSecurityLevel getSecurityLevel() {
        return encrypted ? ChatRoomSecurityLevel.Encrypted : ChatRoomSecurityLevel.ClearText;
    }

    /** No message here expires. */
    public boolean ephemeralEnabled() {
        return false;
    }
}
