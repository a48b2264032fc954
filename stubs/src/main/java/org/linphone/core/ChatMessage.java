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
    private final Address fromAddress;
    private final String text;
    private final boolean outgoing;
    private final long time;
    private final boolean ephemeral;
    private State state = State.Idle;
    private final java.util.List<ChatMessageListenerStub> listeners = new java.util.ArrayList<>();

    ChatMessage(ChatRoom chatRoom, Address fromAddress, String text, boolean outgoing, long time) {
        this.chatRoom = chatRoom;
        this.fromAddress = fromAddress;
        this.text = text;
        this.outgoing = outgoing;
        this.time = time;
        this.ephemeral = chatRoom.isEphemeralEnabled();
    }

    public ChatRoom getChatRoom() {
        return chatRoom;
    }

    /** Who wrote the message: the local user for an outgoing one. */
    public Address getFromAddress() {
        return fromAddress;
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

    /** Whether the room's messages were ephemeral when this one was written or arrived. */
    public boolean isEphemeral() {
        return ephemeral;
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

    private final java.util.Map<Participant, State> participantStates = new java.util.HashMap<>();

    /** The room's participants whose copy reached this state (the message's own state where none was told). */
    public ParticipantImdnState[] getParticipantsByImdnState(State wanted) {
        java.util.List<ParticipantImdnState> found = new java.util.ArrayList<>();
        for (Participant participant : chatRoom.getParticipants()) {
            State reached = participantStates.getOrDefault(participant, state);
            if (reached == wanted) {
                found.add(new ParticipantImdnState(participant, reached));
            }
        }
        return found.toArray(new ParticipantImdnState[0]);
    }

    /** Stand-in only: the network tells the state the message reached at one participant. */
    public void deliver(Participant participant, State state) {
        participantStates.put(participant, state);
    }

    private final java.util.List<String> filePaths = new java.util.ArrayList<>();

    /** Attaches the file at this path to the message. */
    public void addFileContent(String filePath) {
        filePaths.add(filePath);
    }

    public String[] getFilePaths() {
        return filePaths.toArray(new String[0]);
    }

    private final java.util.Map<String, byte[]> filesToDownload = new java.util.HashMap<>();

    /**
     * Stand-in only: the peer sent a file, kept on the server until it is downloaded to this path;
     * the core downloads it at once where its auto-download size (0: any, -1: none) allows.
     */
    public void receiveFileContent(String filePath, byte[] data) {
        filePaths.add(filePath);
        filesToDownload.put(filePath, data);
        int maxSize = chatRoom.getCore().getMaxSizeForAutoDownloadIncomingFiles();
        if (maxSize == 0 || (maxSize > 0 && data.length <= maxSize)) {
            downloadContent(filePath);
        }
    }

    /** Writes a received file to its path on this device; false where there is none to fetch or it cannot be written. */
    public boolean downloadContent(String filePath) {
        byte[] data = filesToDownload.get(filePath);
        if (data == null) {
            return false;
        }
        try {
            java.nio.file.Files.write(java.nio.file.Paths.get(filePath), data);
        } catch (java.io.IOException e) {
            return false;
        }
        filesToDownload.remove(filePath);
        return true;
    }
}
