package org.linphone.activities.assistant.switchmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * What an account created by phone number starts from: the country's calling code, the phone
 * number and its error, and the second field with its hint.
 */
public class AccountCreationViewModel extends ViewModel {
    private final MutableLiveData<String> countryCode = new MutableLiveData<>("");
    private final MutableLiveData<String> phoneNumber = new MutableLiveData<>("");
    private final MutableLiveData<String> phoneNumberError = new MutableLiveData<>();
    private final MutableLiveData<String> secondInput = new MutableLiveData<>("");
    private final MutableLiveData<String> secondHint = new MutableLiveData<>();

    public MutableLiveData<String> getCountryCode() {
        return countryCode;
    }

    public MutableLiveData<String> getPhoneNumber() {
        return phoneNumber;
    }

    public MutableLiveData<String> getPhoneNumberError() {
        return phoneNumberError;
    }

    public MutableLiveData<String> getSecondInput() {
        return secondInput;
    }

    public MutableLiveData<String> getSecondHint() {
        return secondHint;
    }
}
