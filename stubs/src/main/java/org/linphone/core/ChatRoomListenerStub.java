package org.linphone.core;

/**
 * Stand-in for the SIP SDK's chat room listener (the SDK is not served): the room calls it on
 * its changes; it does nothing unless overridden.
 */
public class ChatRoomListenerStub {
    public void onChatMessageReceived(ChatRoom chatRoom, EventLog eventLog) {
    }
}
