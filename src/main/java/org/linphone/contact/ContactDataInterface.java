package org.linphone.contact;

import androidx.lifecycle.LiveData;

import org.linphone.core.ChatRoomSecurityLevel;

/**
 * What an avatar shows of a contact or an address: the contact's name or, without a contact, a
 * display name; where there is one, the security level of the chat with it.
 */
public interface ContactDataInterface {
    LiveData<ContactInfo> getContact();

    LiveData<String> getDisplayName();

    default LiveData<ChatRoomSecurityLevel> getSecurityLevel() {
        return null;
    }
}
