package org.linphone.core;

/**
 * Stand-in for the SIP SDK's chat room participant (the SDK is not served): an address, its admin
 * state and its devices (the first one named after the user).
 */
public class Participant {
    private final Address address;
    private boolean admin;
    private final boolean encrypted;
    private final java.util.List<ParticipantDevice> devices = new java.util.ArrayList<>();

    Participant(Address address, boolean admin, boolean encrypted) {
        this.address = address;
        this.admin = admin;
        this.encrypted = encrypted;
        addDevice(address.getUsername());
    }

    public Address getAddress() {
        return address;
    }

    public boolean isAdmin() {
        return admin;
    }

    void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public ParticipantDevice[] getDevices() {
        return devices.toArray(new ParticipantDevice[0]);
    }

    /** The weakest level among its devices. */
    public ChatRoomSecurityLevel getSecurityLevel() {
        ChatRoomSecurityLevel level = ChatRoomSecurityLevel.Safe;
        for (ParticipantDevice device : devices) {
            if (device.getSecurityLevel().ordinal() < level.ordinal()) {
                level = device.getSecurityLevel();
            }
        }
        return level;
    }

    /** Stand-in only: the participant uses one more device, under the name given. */
    public ParticipantDevice addDevice(String name) {
        ParticipantDevice device = new ParticipantDevice(address, name,
                encrypted ? ChatRoomSecurityLevel.Encrypted : ChatRoomSecurityLevel.ClearText);
        devices.add(device);
        return device;
    }
}
