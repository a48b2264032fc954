package org.linphone.contact;

import androidx.lifecycle.LiveData;

import org.linphone.core.ChatRoomSecurityLevel;

/**
 * What an avatar shows of a contact or a peer: the contact (null where the address is no
 * contact), the name to show otherwise, and the security level reached with it.
 */
public interface ContactDataInterface {
    LiveData<ContactInfo> getContact();

    LiveData<String> getDisplayName();

    ChatRoomSecurityLevel getSecurityLevel();
}
