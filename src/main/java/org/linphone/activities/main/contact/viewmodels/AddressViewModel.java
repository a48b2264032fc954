package org.linphone.activities.main.contact.viewmodels;

import androidx.lifecycle.MutableLiveData;

/**
 * One row of the contact editor: a SIP address or a phone number, its text as typed. The row's
 * icon removes it (the row hides, and a save leaves it out).
 */
public class AddressViewModel {
    private final boolean sipAddress;
    private final MutableLiveData<String> text;
    private final MutableLiveData<Boolean> hidden = new MutableLiveData<>(false);

    public AddressViewModel(String text, boolean sipAddress) {
        this.text = new MutableLiveData<>(text);
        this.sipAddress = sipAddress;
    }

    public boolean isSipAddress() {
        return sipAddress;
    }

    public MutableLiveData<String> getText() {
        return text;
    }

    public MutableLiveData<Boolean> getHidden() {
        return hidden;
    }

    public void onIconClicked() {
        hidden.setValue(true);
    }
}
