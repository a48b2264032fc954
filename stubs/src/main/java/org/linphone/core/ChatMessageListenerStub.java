package org.linphone.core;

/** Stand-in for the SIP SDK's chat message listener (the SDK is not served). */
public class ChatMessageListenerStub {
    public void onMsgStateChanged(ChatMessage message, ChatMessage.State state) {
    }
}
