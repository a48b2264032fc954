package org.linphone.core;

/**
 * Stand-in for the SIP SDK's event log (the SDK is not served): one entry of a chat room's
 * history, a message or a room event.
 */
public class EventLog {
    public enum Type {
        None, ConferenceCreated, ConferenceTerminated, ConferenceChatMessage, ConferenceParticipantAdded,
        ConferenceParticipantRemoved, ConferenceParticipantSetAdmin, ConferenceParticipantUnsetAdmin,
        ConferenceParticipantDeviceAdded, ConferenceParticipantDeviceRemoved, ConferenceSubjectChanged,
        ConferenceSecurityEvent, ConferenceEphemeralMessageLifetimeChanged, ConferenceEphemeralMessageEnabled,
        ConferenceEphemeralMessageDisabled
    }

    public enum SecurityEventType {
        None, SecurityLevelDowngraded, ParticipantMaxDeviceCountExceeded, EncryptionIdentityKeyChanged,
        ManInTheMiddleDetected
    }

    private final Type type;
    private final ChatMessage chatMessage;
    private final Address participantAddress;
    private final String subject;
    private final SecurityEventType securityEventType;
    /**
     * In this stub the creation time is the system clock, in seconds, at the moment the object is
     * built, whereas the SDK reports the time stored with the event.
     */
    private final long creationTime = System.currentTimeMillis() / 1000;

    EventLog(Type type, ChatMessage chatMessage, Address participantAddress, String subject,
            SecurityEventType securityEventType) {
        this.type = type;
        this.chatMessage = chatMessage;
        this.participantAddress = participantAddress;
        this.subject = subject;
        this.securityEventType = securityEventType;
    }

    public Type getType() {
        return type;
    }

    public ChatMessage getChatMessage() {
        return chatMessage;
    }

    public Address getParticipantAddress() {
        return participantAddress;
    }

    public String getSubject() {
        return subject;
    }

    public SecurityEventType getSecurityEventType() {
        return securityEventType;
    }

    /** Seconds since the epoch. */
    public long getCreationTime() {
        return creationTime;
    }
}
