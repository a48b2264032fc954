package org.linphone.contact;

import androidx.lifecycle.LiveData;

/**
 * What an avatar or a name shows of a party: its contact, if the address book has one, and the
 * name to show otherwise.
 */
public interface ContactDataInterface {
    LiveData<ContactInfo> getContact();

    LiveData<String> getDisplayName();
}
