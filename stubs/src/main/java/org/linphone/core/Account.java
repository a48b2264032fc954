package org.linphone.core;

/**
 * Stand-in for the SIP SDK's account (the SDK is not served): an identity and display name with a
 * registration state, kept in memory. Setting the state tells the core's listeners, as a
 * registration result would.
 */
public class Account {
    private final Core core;
    private final String identity;
    private final String displayName;
    private RegistrationState state = RegistrationState.None;

    Account(Core core, String identity, String displayName) {
        this.core = core;
        this.identity = identity;
        this.displayName = displayName;
    }

    public String getIdentity() {
        return identity;
    }

    public String getDisplayName() {
        return displayName;
    }

    public RegistrationState getState() {
        return state;
    }

    public void setState(RegistrationState state, String message) {
        this.state = state;
        core.notifyRegistrationStateChanged(this, state, message);
    }
}
