package org.linphone.contact;

import org.linphone.core.Address;
import org.linphone.core.Friend;

/**
 * A contact of the address book as the screens show it: its friend in the core's friend list,
 * where it has one.
 */
public class ContactInfo {
    private final String fullName;
    private final Friend friend;

    public ContactInfo(String fullName) {
        this.fullName = fullName;
        this.friend = null;
    }

    public ContactInfo(Friend friend) {
        this.fullName = friend.getName();
        this.friend = friend;
    }

    public String getFullName() {
        return fullName;
    }

    public Friend getFriend() {
        return friend;
    }

    /** The first SIP address, else the first phone number, else nothing. */
    public String getSubtitle() {
        if (friend == null) {
            return null;
        }
        Address address = friend.getAddress();
        if (address != null) {
            return address.asStringUriOnly();
        }
        String[] numbers = friend.getPhoneNumbers();
        return numbers.length > 0 ? numbers[0] : null;
    }

    public boolean hasPresence() {
        return friend != null && friend.isPresenceReceived();
    }

    /** The picture's file, or null. */
    public String getPhotoPath() {
        return friend == null ? null : friend.getPhoto();
    }

    public String getDisplayName() {
        return fullName;
    }

    /** The first SIP address, or null. */
    public String getSipAddress() {
        Address address = friend == null ? null : friend.getAddress();
        return address == null ? null : address.asStringUriOnly();
    }
}
