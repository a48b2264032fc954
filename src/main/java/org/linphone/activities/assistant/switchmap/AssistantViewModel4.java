/*
 * Fragment-scoped model of the user-name creation screen. It holds four input fields, each paired
 * with a message field. The constructor subscribes submitEnabled to all eight, so a change in any
 * input or message re-evaluates isValid. submit checks again and then calls
 * AssistantViewModel.addAccount with the trimmed user name and domain, the password as typed, no
 * display name and TLS. It publishes the result in accountAdded.
 */
package org.linphone.activities.assistant.switchmap;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.linphone.core.Account;
import org.linphone.core.TransportType;

/**
 * Creates an account from a user name on a domain, with a password typed twice. Each field's
 * error message comes back from its field's check; submit is enabled when every field is filled
 * and none shows an error.
 */
public class AssistantViewModel4 extends ViewModel {
    /**
     * Raised only while submit adds the account.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final MutableLiveData<String> username = new MutableLiveData<>("");
    private final MutableLiveData<String> usernameMessage = new MutableLiveData<>();
    private final MutableLiveData<String> domain = new MutableLiveData<>("");
    private final MutableLiveData<String> domainMessage = new MutableLiveData<>();
    private final MutableLiveData<String> password = new MutableLiveData<>("");
    private final MutableLiveData<String> passwordMessage = new MutableLiveData<>();
    private final MutableLiveData<String> textInput = new MutableLiveData<>("");
    private final MutableLiveData<String> textInputMessage = new MutableLiveData<>();
    private final MediatorLiveData<Boolean> submitEnabled = new MediatorLiveData<>();
    /** The account created; the host goes on to the main screen. */
    public final MutableLiveData<Account> accountAdded = new MutableLiveData<>();

    public AssistantViewModel4() {
        submitEnabled.setValue(false);
        // Java cannot create an array of a generic type, so the sources are listed in a raw array.
        // Each lambda ignores the value it receives and rereads every field through isValid.
        for (MutableLiveData<String> source : new MutableLiveData[] {username, usernameMessage, domain,
                domainMessage, password, passwordMessage, textInput, textInputMessage}) {
            submitEnabled.addSource(source, value -> submitEnabled.setValue(isValid()));
        }
    }

    /**
     * For example, all four inputs filled with passwordMessage "" gives true, while any non-empty
     * usernameMessage gives false. Messages are not trimmed, so a message of " " counts as an
     * error.
     */
    private boolean isValid() {
        return AssistantViewModel.filled(username) && AssistantViewModel.filled(domain)
                && AssistantViewModel.filled(password) && AssistantViewModel.filled(textInput)
                && none(usernameMessage) && none(domainMessage) && none(passwordMessage)
                && none(textInputMessage);
    }

    /**
     * Both null and "" count as no message. Only these two pass.
     */
    private static boolean none(MutableLiveData<String> message) {
        return message.getValue() == null || message.getValue().isEmpty();
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<String> getUsername() {
        return username;
    }

    public MutableLiveData<String> getUsernameMessage() {
        return usernameMessage;
    }

    public MutableLiveData<String> getDomain() {
        return domain;
    }

    public MutableLiveData<String> getDomainMessage() {
        return domainMessage;
    }

    public MutableLiveData<String> getPassword() {
        return password;
    }

    public MutableLiveData<String> getPasswordMessage() {
        return passwordMessage;
    }

    public MutableLiveData<String> getTextInput() {
        return textInput;
    }

    public MutableLiveData<String> getTextInputMessage() {
        return textInputMessage;
    }

    public MediatorLiveData<Boolean> getSubmitEnabled() {
        return submitEnabled;
    }

    public void submit() {
        // Guards against a call from the layout while the form is invalid.
        if (!isValid()) {
            return;
        }
        loading.setValue(true);
        // TLS is fixed here and no display name is set. The fourth input and the messages are not
        // passed on.
        accountAdded.setValue(AssistantViewModel.addAccount(username.getValue().trim(), domain.getValue().trim(),
                password.getValue(), null, TransportType.Tls));
        loading.setValue(false);
    }
}
