package org.linphone.activities.call.encryption;

import androidx.lifecycle.MutableLiveData;

import org.linphone.contact.ContactDataInterface;
import org.linphone.contact.ContactInfo;
import org.linphone.core.Call;

/**
 * One call of the core as the call screen shows it: the remote party (its contact, if the address
 * book has one, and its name otherwise) and what can be done to the call itself.
 */
public class CallStateModel implements ContactDataInterface {
    private final Call call;
    private final MutableLiveData<ContactInfo> contact = new MutableLiveData<>();
    private final MutableLiveData<String> displayName = new MutableLiveData<>();

    public CallStateModel(Call call) {
        this.call = call;
        displayName.setValue(call.getRemoteAddress().getUsername());
    }

    public Call getCall() {
        return call;
    }

    @Override
    public MutableLiveData<ContactInfo> getContact() {
        return contact;
    }

    @Override
    public MutableLiveData<String> getDisplayName() {
        return displayName;
    }

    /** Puts the call on hold. */
    public void pause() {
        call.pause();
    }
}
