package org.linphone.contact;

/**
 * A contact of the address book as the screens show it.
 */
public class ContactInfo {
    private final String fullName;

    public ContactInfo(String fullName) {
        this.fullName = fullName;
    }

    public String getFullName() {
        return fullName;
    }
}
