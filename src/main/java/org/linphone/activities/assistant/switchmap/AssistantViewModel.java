/*
 * Holds the assistant state shared at activity scope, and logs into an existing SIP account.
 * submitEnabled follows username, password and domain through a MediatorLiveData. submit checks
 * the same rule again before it hands the values to addAccount. AssistantModel,
 * AssistantViewModel4 and AssistantViewModel8 call that same static helper to create their
 * accounts. termsRequested and accountAdded carry events out to the hosting screens.
 */
package org.linphone.activities.assistant.switchmap;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.linphone.LinphoneApplication;
import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Address;
import org.linphone.core.AuthInfo;
import org.linphone.core.Core;
import org.linphone.core.TransportType;

/**
 * The assistant's shared model: the welcome title, the terms the user accepts, and the login of an
 * existing SIP account (user name, password, domain, display name, transport).
 */
public class AssistantViewModel extends ViewModel {
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * Starts false. TermsFragment moves on only while this is true.
     */
    private final MutableLiveData<Boolean> accepted = new MutableLiveData<>(false);
    private final MutableLiveData<String> username = new MutableLiveData<>("");
    private final MutableLiveData<String> password = new MutableLiveData<>("");
    private final MutableLiveData<String> domain = new MutableLiveData<>("");
    private final MutableLiveData<String> displayName = new MutableLiveData<>("");
    /**
     * UDP until selectTransport picks another transport.
     */
    private final MutableLiveData<TransportType> transport = new MutableLiveData<>(TransportType.Udp);
    /**
     * Raised while submit adds the account and lowered right after.
     */
    private final MutableLiveData<Boolean> busy = new MutableLiveData<>(false);
    private final MediatorLiveData<Boolean> submitEnabled = new MediatorLiveData<>();
    /** Set when the subtitle is tapped: the host shows the terms again. */
    public final MutableLiveData<Boolean> termsRequested = new MutableLiveData<>(false);
    /** The account the login added to the core; the host goes on to the main screen. */
    public final MutableLiveData<Account> accountAdded = new MutableLiveData<>();

    public AssistantViewModel() {
        // A MediatorLiveData holds no value of its own, so false is set first. Each source then
        // recomputes the flag when it emits, including once for its current value when the
        // mediator gains an active observer.
        submitEnabled.setValue(false);
        submitEnabled.addSource(username, value -> submitEnabled.setValue(isLoginFilled()));
        submitEnabled.addSource(password, value -> submitEnabled.setValue(isLoginFilled()));
        submitEnabled.addSource(domain, value -> submitEnabled.setValue(isLoginFilled()));
    }

    private boolean isLoginFilled() {
        // For example, username "alice", password "  " and domain "d" give false, because the
        // password is blank once trimmed.
        return filled(username) && filled(password) && filled(domain);
    }

    /**
     * Package-private so the other assistant models can share it. A null value and a
     * whitespace-only value both count as not filled.
     */
    static boolean filled(MutableLiveData<String> field) {
        return field.getValue() != null && !field.getValue().trim().isEmpty();
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public void onSubtitleClicked() {
        termsRequested.setValue(true);
    }

    public MutableLiveData<Boolean> getAccepted() {
        return accepted;
    }

    public boolean isTitleVisible() {
        return true;
    }

    public boolean isSubtitleVisible() {
        return true;
    }

    public boolean isDescriptionVisible() {
        return true;
    }

    public boolean isHintVisible() {
        return true;
    }

    public MutableLiveData<String> getUsername() {
        return username;
    }

    public MutableLiveData<String> getPassword() {
        return password;
    }

    public MutableLiveData<String> getDomain() {
        return domain;
    }

    public MutableLiveData<String> getDisplayName() {
        return displayName;
    }

    public MutableLiveData<TransportType> getTransport() {
        return transport;
    }

    public MutableLiveData<Boolean> getBusy() {
        return busy;
    }

    public MediatorLiveData<Boolean> getSubmitEnabled() {
        return submitEnabled;
    }

    public void selectTransport(TransportType transportType) {
        transport.setValue(transportType);
    }

    /** Adds the account to the core, which registers it, and makes it the default one. */
    public void submit() {
        // Checks the rule again because the layout can call submit whatever submitEnabled
        // currently shows.
        if (!isLoginFilled()) {
            return;
        }
        busy.setValue(true);
        // The user name and domain are trimmed because they form the SIP address. The password and
        // display name go through as typed, so spaces in a password are kept.
        accountAdded.setValue(addAccount(username.getValue().trim(), domain.getValue().trim(),
                password.getValue(), displayName.getValue(), transport.getValue()));
        busy.setValue(false);
    }

    /**
     * Builds the identity "sip:" + username + "@" + domain (for example "alice" on "d" gives
     * "sip:alice@d") and gives it the display name. It then creates account params with that
     * identity and transport. The credentials are added to the core before the account is created
     * and added, and the new account then becomes the core's default.
     */
    static Account addAccount(String username, String domain, String password, String displayName,
            TransportType transport) {
        Core core = LinphoneApplication.coreContext.getCore();
        Address identity = core.createAddress("sip:" + username + "@" + domain);
        identity.setDisplayName(displayName);
        AccountParams params = core.createAccountParams();
        params.setIdentityAddress(identity);
        params.setTransport(transport);
        // Added ahead of the account, so the core already holds the credentials when the account
        // is added.
        core.addAuthInfo(new AuthInfo(username, null, password, domain));
        Account account = core.createAccount(params);
        core.addAccount(account);
        // Replaces whatever account was the default before.
        core.setDefaultAccount(account);
        return account;
    }
}
