package org.linphone.core;

/**
 * Stand-in for the SIP SDK's chat message (the SDK is not served): a text stored in its room.
 */
public class ChatMessage {
    private final ChatRoom chatRoom;
    private final String text;
    private final boolean outgoing;
    private final long time;

    ChatMessage(ChatRoom chatRoom, String text, boolean outgoing, long time) {
        this.chatRoom = chatRoom;
        this.text = text;
        this.outgoing = outgoing;
        this.time = time;
    }

    public ChatRoom getChatRoom() {
        return chatRoom;
    }

    public String getUtf8Text() {
        return text;
    }

    public boolean isOutgoing() {
        return outgoing;
    }

    /** Seconds since the epoch. */
    public long getTime() {
        return time;
    }
}
