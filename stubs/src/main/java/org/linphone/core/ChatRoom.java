package org.linphone.core;

/**
 * Stand-in for the SIP SDK's chat room (the SDK is not served): its participants, subject,
 * messages and ephemeral setting kept in memory, its listeners told of a received message. The
 * local user is the room's first admin.
 */
public class ChatRoom {
    private final Core core;
    private final Address localAddress;
    private final boolean group;
    private final boolean encrypted;
    private final java.util.List<Participant> participants = new java.util.ArrayList<>();
    private final java.util.List<ChatMessage> messages = new java.util.ArrayList<>();
    private final java.util.List<EventLog> history = new java.util.ArrayList<>();
    private final java.util.List<ChatRoomListenerStub> listeners = new java.util.ArrayList<>();
    private String subject;
    private boolean meAdmin = true;
    private boolean left;
    private int unreadMessagesCount;
    private long lastUpdateTime;
    private boolean ephemeralEnabled;
    private long ephemeralLifetime;

    ChatRoom(Core core, ChatRoomParams params, Address localAddress, Address[] participants) {
        this.core = core;
        this.localAddress = localAddress;
        this.group = params.isGroupEnabled();
        this.encrypted = params.isEncryptionEnabled();
        this.subject = params.getSubject();
        for (Address address : participants) {
            this.participants.add(new Participant(address, false, encrypted));
        }
        lastUpdateTime = System.currentTimeMillis() / 1000;
    }

    public Address getLocalAddress() {
        return localAddress;
    }

    /** The other party of a one-to-one room, the first participant of a group. */
    public Address getPeerAddress() {
        return participants.isEmpty() ? null : participants.get(0).getAddress();
    }

    public boolean isGroup() {
        return group;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
        history.add(new EventLog(EventLog.Type.ConferenceSubjectChanged, null, null, subject, null));
    }

    public Participant[] getParticipants() {
        return participants.toArray(new Participant[0]);
    }

    public void addParticipants(Address[] addresses) {
        for (Address address : addresses) {
            if (findParticipant(address) == null) {
                participants.add(new Participant(address, false, encrypted));
                history.add(new EventLog(EventLog.Type.ConferenceParticipantAdded, null, address, null, null));
            }
        }
    }

    public void removeParticipant(Participant participant) {
        participants.remove(participant);
        history.add(new EventLog(EventLog.Type.ConferenceParticipantRemoved, null, participant.getAddress(), null, null));
    }

    public Participant findParticipant(Address address) {
        for (Participant participant : participants) {
            if (participant.getAddress().asStringUriOnly().equals(address.asStringUriOnly())) {
                return participant;
            }
        }
        return null;
    }

    /** Whether the local user administers the room (and may change it). */
    public boolean isMeAdmin() {
        return meAdmin && !left;
    }

    public void setParticipantAdminStatus(Participant participant, boolean admin) {
        participant.setAdmin(admin);
    }

    /** The local user leaves the group: the room stays, read-only. */
    public void leave() {
        left = true;
    }

    public boolean hasBeenLeft() {
        return left;
    }

    /** ClearText unless encrypted; then the weakest level of the participants' devices. */
    public ChatRoomSecurityLevel getSecurityLevel() {
        if (!encrypted) {
            return ChatRoomSecurityLevel.ClearText;
        }
        ChatRoomSecurityLevel level = ChatRoomSecurityLevel.Safe;
        for (Participant participant : participants) {
            if (participant.getSecurityLevel().ordinal() < level.ordinal()) {
                level = participant.getSecurityLevel();
            }
        }
        return level;
    }

    public ChatMessage getLastMessageInHistory() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    public void markAsRead() {
        unreadMessagesCount = 0;
    }

    /** Seconds since the epoch of the room's creation or its last message. */
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void addListener(ChatRoomListenerStub listener) {
        listeners.add(listener);
    }

    public void removeListener(ChatRoomListenerStub listener) {
        listeners.remove(listener);
    }

    /** Stand-in only: a text from the peer arrives in the room, unread; the room's and the core's listeners are told. */
    public ChatMessage receiveMessage(String text) {
        return receiveMessage(getPeerAddress(), text);
    }

    /** Stand-in only: a text from this participant arrives in the room, as receiveMessage(String) does. */
    public ChatMessage receiveMessage(Address from, String text) {
        unreadMessagesCount++;
        ChatMessage message = store(new ChatMessage(this, from, text, false, System.currentTimeMillis() / 1000));
        EventLog event = history.get(history.size() - 1);
        for (ChatRoomListenerStub listener : new java.util.ArrayList<>(listeners)) {
            listener.onChatMessageReceived(this, event);
        }
        for (CoreListenerStub listener : core.listeners()) {
            listener.onMessageReceived(core, this, message);
        }
        return message;
    }

    ChatMessage store(ChatMessage message) {
        messages.add(message);
        history.add(new EventLog(EventLog.Type.ConferenceChatMessage, message, null, null, null));
        lastUpdateTime = message.getTime();
        core.chatRoomUpdated(this);
        return message;
    }

    public Core getCore() {
        return core;
    }

    public boolean isEphemeralEnabled() {
        return ephemeralEnabled;
    }

    public boolean ephemeralEnabled() {
        return ephemeralEnabled;
    }

    /** A change shows in the history as the room's event. */
    public void setEphemeralEnabled(boolean enabled) {
        if (enabled != ephemeralEnabled) {
            history.add(new EventLog(enabled ? EventLog.Type.ConferenceEphemeralMessageEnabled
                    : EventLog.Type.ConferenceEphemeralMessageDisabled, null, null, null, null));
        }
        ephemeralEnabled = enabled;
    }

    /** Seconds a message lives once read. */
    public long getEphemeralLifetime() {
        return ephemeralLifetime;
    }

    /** A change while messages are ephemeral shows in the history as the room's event. */
    public void setEphemeralLifetime(long lifetime) {
        if (ephemeralEnabled && lifetime != ephemeralLifetime) {
            history.add(new EventLog(EventLog.Type.ConferenceEphemeralMessageLifetimeChanged, null, null, null, null));
        }
        ephemeralLifetime = lifetime;
    }

    /** A text to send from the local user (ChatMessage.send stores it here). */
    public ChatMessage createMessageFromUtf8(String text) {
        return new ChatMessage(this, localAddress, text, true, System.currentTimeMillis() / 1000);
    }

    /** The room's history, oldest first: its messages and its events. */
    public EventLog[] getHistoryEvents() {
        return history.toArray(new EventLog[0]);
    }

    public void deleteHistory() {
        history.clear();
        messages.clear();
    }

    public void deleteMessage(ChatMessage message) {
        messages.remove(message);
        history.removeIf(event -> event.getChatMessage() == message);
    }

    /** Stand-in only: a security event happens in the room. */
    public void addSecurityEvent(EventLog.SecurityEventType type, Address participant) {
        history.add(new EventLog(EventLog.Type.ConferenceSecurityEvent, null, participant, null, type));
    }
}
