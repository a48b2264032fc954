/*
 * Checks the typed address against Android's EMAIL_ADDRESS pattern twice: as it changes, to drive
 * canSubmit, and again in submit, where a refusal sets the error text and stops. An accepted
 * address is cut at its '@', and the part before it is passed to addAccount with the domain taken
 * from resources, no password and TLS. visible is then set and accountAdded published.
 */
package org.linphone.activities.assistant.switchmap;

import android.util.Patterns;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.core.Account;
import org.linphone.core.TransportType;

/**
 * Creates an account from an e-mail address: the part before the "@" becomes the user name on the
 * default domain. The error says why an address is refused.
 */
public class AssistantViewModel8 extends ViewModel {
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> busy = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> visible = new MutableLiveData<>(false);
    private final MutableLiveData<String> error = new MutableLiveData<>();
    private final MutableLiveData<String> username = new MutableLiveData<>("");
    private final MediatorLiveData<Boolean> canSubmit = new MediatorLiveData<>();
    /** The account created; the host goes on to the main screen. */
    public final MutableLiveData<Account> accountAdded = new MutableLiveData<>();

    public AssistantViewModel8() {
        canSubmit.setValue(false);
        // Only the address feeds canSubmit. error is not a source, so a shown error does not
        // disable the button.
        canSubmit.addSource(username, value -> canSubmit.setValue(isEmail(value)));
    }

    private static boolean isEmail(String value) {
        return value != null && Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches();
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Boolean> getBusy() {
        return busy;
    }

    public MutableLiveData<Boolean> getVisible() {
        return visible;
    }

    public MutableLiveData<String> getError() {
        return error;
    }

    public MutableLiveData<String> getUsername() {
        return username;
    }

    public MediatorLiveData<Boolean> getCanSubmit() {
        return canSubmit;
    }

    public void submit() {
        // A null value becomes "", which fails the pattern and leads to the error below.
        String address = username.getValue() == null ? "" : username.getValue().trim();
        if (!isEmail(address)) {
            error.setValue(LinphoneApplication.coreContext.getContext().getString(R.string.assistant_email_invalid));
            return;
        }
        // Clears the error from an earlier refused attempt.
        error.setValue(null);
        busy.setValue(true);
        // This is the same resource AssistantModel uses as its domain.
        String domain = LinphoneApplication.coreContext.getContext().getString(R.string.assistant_default_domain);
        Account account = AssistantViewModel.addAccount(address.substring(0, address.indexOf('@')), domain, null,
                null, TransportType.Tls);
        busy.setValue(false);
        // Set before accountAdded, so an observer that navigates on the account already finds
        // visible true.
        visible.setValue(true);
        accountAdded.setValue(account);
    }
}
