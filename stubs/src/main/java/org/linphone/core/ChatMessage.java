package org.linphone.core;

/**
 * Stand-in for the SIP SDK's chat message (the SDK is not served): a text stored in its room, and
 * its delivery state, which the stand-in moves when told to (deliver).
 */
public class ChatMessage {
    public enum State {
        Idle, InProgress, Delivered, NotDelivered, DeliveredToUser, Displayed
    }

    private final ChatRoom chatRoom;
    private final String text;
    private final boolean outgoing;
    private final long time;
    private State state = State.Idle;
    private final java.util.List<ChatMessageListenerStub> listeners = new java.util.ArrayList<>();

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

    public State getState() {
        return state;
    }

    public boolean isForward() {
        return false;
    }

    public boolean isEphemeral() {
        return chatRoom.isEphemeralEnabled();
    }

    public void addListener(ChatMessageListenerStub listener) {
        listeners.add(listener);
    }

    public void removeListener(ChatMessageListenerStub listener) {
        listeners.remove(listener);
    }

    /** Sends the message: it is stored in its room, in progress until the stand-in delivers it. */
    public void send() {
        chatRoom.store(this);
        deliver(State.InProgress);
    }

    /** Stand-in only: the network moves the message to this state. */
    public void deliver(State state) {
        this.state = state;
        for (ChatMessageListenerStub listener : new java.util.ArrayList<>(listeners)) {
            listener.onMsgStateChanged(this, state);
        }
    }

    private final java.util.List<String> filePaths = new java.util.ArrayList<>();

    /** Attaches the file at this path to the message. */
    public void addFileContent(String filePath) {
        filePaths.add(filePath);
    }

    public String[] getFilePaths() {
        return filePaths.toArray(new String[0]);
    }
}
