package org.linphone.core;

/**
 * Stand-in for the SIP SDK's core (the SDK is not served): keeps the state the app reads in
 * memory, so the app's own logic runs on it. It does no network or media work.
 */
public class Core {
    private final java.util.List<Account> accounts = new java.util.ArrayList<>();
    private final java.util.List<CoreListenerStub> listeners = new java.util.ArrayList<>();
    private Account defaultAccount;
    private boolean micEnabled = true;

    public Account createAccount(String identity, String displayName) {
        return new Account(this, identity, displayName);
    }

    public void addAccount(Account account) {
        accounts.add(account);
        if (defaultAccount == null) {
            defaultAccount = account;
        }
    }

    public void removeAccount(Account account) {
        accounts.remove(account);
        if (defaultAccount == account) {
            defaultAccount = accounts.isEmpty() ? null : accounts.get(0);
        }
    }

    public Account[] getAccountList() {
        return accounts.toArray(new Account[0]);
    }

    public Account getDefaultAccount() {
        return defaultAccount;
    }

    public void setDefaultAccount(Account account) {
        defaultAccount = account;
    }

    public boolean isMicEnabled() {
        return micEnabled;
    }

    public void setMicEnabled(boolean enabled) {
        micEnabled = enabled;
    }

    public void addListener(CoreListenerStub listener) {
        listeners.add(listener);
    }

    public void removeListener(CoreListenerStub listener) {
        listeners.remove(listener);
    }

    void notifyRegistrationStateChanged(Account account, RegistrationState state, String message) {
        for (CoreListenerStub listener : new java.util.ArrayList<>(listeners)) {
            listener.onAccountRegistrationStateChanged(this, account, state, message);
        }
    }
}
