package org.linphone.contact;

import androidx.lifecycle.LiveData;

/**
 * What an avatar and a name line show of a party: its contact, if the address book holds one, and
 * the name to show otherwise.
 */
public interface ContactDataInterface {
    LiveData<ContactInfo> getContact();

    LiveData<String> getDisplayName();
}
