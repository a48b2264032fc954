/*
 * Wraps a Friend for the list and detail rows. The contact and display-name values are captured at
 * construction, so a later rename shows only in a new model, while label and subtitle read the
 * friend on each call.
 */
package org.linphone.activities.main.contact.viewmodels;

import androidx.lifecycle.MutableLiveData;

import org.linphone.contact.ContactDataInterface;
import org.linphone.contact.ContactInfo;
import org.linphone.core.Address;
import org.linphone.core.ChatRoomSecurityLevel;
import org.linphone.core.Friend;

/**
 * A contact of the core's friend list: its name, its first phone number (the label) and its
 * first SIP address (the subtitle).
 */
public class ContactViewModel implements ContactDataInterface {
    protected final Friend friend;
    private final MutableLiveData<ContactInfo> contact;
    private final MutableLiveData<String> displayName;

    public ContactViewModel(Friend friend) {
        this.friend = friend;
        contact = new MutableLiveData<>(new ContactInfo(friend));
        displayName = new MutableLiveData<>(friend.getName());
    }

    @Override
    public MutableLiveData<ContactInfo> getContact() {
        return contact;
    }

    @Override
    public MutableLiveData<String> getDisplayName() {
        return displayName;
    }

    @Override
    public MutableLiveData<ChatRoomSecurityLevel> getSecurityLevel() {
        // A new LiveData on every call, so it holds the level as it was when asked.
        return new MutableLiveData<>(friend.getSecurityLevel());
    }

    public String getLabel() {
        String[] numbers = friend.getPhoneNumbers();
        // Null when the contact has no phone number.
        return numbers.length > 0 ? numbers[0] : null;
    }

    public String getSubtitle() {
        Address address = friend.getAddress();
        // Null when the contact has no SIP address.
        return address == null ? null : address.asStringUriOnly();
    }
}
