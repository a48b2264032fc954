package org.linphone.core;

/**
 * Stand-in for the SIP SDK's participant device (the SDK is not served): one device of a chat room
 * participant and how far its keys are trusted.
 */
public class ParticipantDevice {
    private final Address address;
    private final String name;
    private ChatRoomSecurityLevel securityLevel;

    ParticipantDevice(Address address, String name, ChatRoomSecurityLevel securityLevel) {
        this.address = address;
        this.name = name;
        this.securityLevel = securityLevel;
    }

    public Address getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public ChatRoomSecurityLevel getSecurityLevel() {
        return securityLevel;
    }

    /** Stand-in only: the device's keys verified (Safe) or found wrong (Unsafe) by the user. */
    public void setSecurityLevel(ChatRoomSecurityLevel securityLevel) {
        this.securityLevel = securityLevel;
    }
}
