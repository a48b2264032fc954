package org.linphone.activities.main.chat.events;

import androidx.lifecycle.MutableLiveData;

import org.linphone.contact.ContactDataInterface;

/**
 * A contact row that can be picked: whether the contact is trusted, its presence, whether its
 * avatar shows, whether it is picked, and its status text.
 */
public interface ContactActionsListener extends ContactDataInterface {
    MutableLiveData<Boolean> isTrusted();

    MutableLiveData<Boolean> getPresence();

    boolean isAvatarVisible();

    boolean isSelected();

    String getStatusText();
}
