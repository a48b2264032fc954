package org.linphone.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SIP SDK's friend (the SDK is not served): a contact of the friend list with
 * its name, SIP addresses, phone numbers, photo file, presence and security level.
 */
public class Friend {
    private String name;
    private final List<Address> addresses = new ArrayList<>();
    private final List<String> phoneNumbers = new ArrayList<>();
    private String photo;
    private boolean presenceReceived;
    private ChatRoomSecurityLevel securityLevel = ChatRoomSecurityLevel.ClearText;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Address[] getAddresses() {
        return addresses.toArray(new Address[0]);
    }

    public Address getAddress() {
        return addresses.isEmpty() ? null : addresses.get(0);
    }

    public void addAddress(Address address) {
        addresses.add(address);
    }

    public String[] getPhoneNumbers() {
        return phoneNumbers.toArray(new String[0]);
    }

    public void addPhoneNumber(String phoneNumber) {
        phoneNumbers.add(phoneNumber);
    }

    /** The path of the contact's picture, or null. */
    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /** Whether the friend's presence was received (it is reachable through SIP). */
    public boolean isPresenceReceived() {
        return presenceReceived;
    }

    /** Stand-in only: presence arrives from the friend, as a presence server would tell. */
    public void setPresenceReceived(boolean received) {
        presenceReceived = received;
    }

    public ChatRoomSecurityLevel getSecurityLevel() {
        return securityLevel;
    }

    /** Stand-in only: the level the friend's devices were verified at. */
    public void setSecurityLevel(ChatRoomSecurityLevel level) {
        securityLevel = level;
    }

    public void removeAddress(Address address) {
        addresses.remove(address);
    }

    public void removePhoneNumber(String phoneNumber) {
        phoneNumbers.remove(phoneNumber);
    }

    /** Opens the friend for changes; in memory they apply as they are made. */
    public void edit() {
    }

    /** Ends the changes; in memory there is nothing left to store. */
    public void done() {
    }
}
