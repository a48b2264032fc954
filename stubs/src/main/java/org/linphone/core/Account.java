package org.linphone.core;

/**
 * Stand-in for the SIP SDK's account (the SDK is not served): its parameters and registration
 * state, kept in memory. No registrar is contacted: adding the account to the core registers it at
 * once, and setState stands for what a registrar would answer. New parameters are applied with
 * setParams, as with the SDK; turning registration off unregisters the account.
 */
public class Account {
    private final Core core;
    private AccountParams params;
    private RegistrationState state = RegistrationState.None;
    private String phoneNumber;

    Account(Core core, AccountParams params) {
        this.core = core;
        this.params = params;
    }

    public AccountParams getParams() {
        return params;
    }

    public void setParams(AccountParams params) {
        boolean registerChanged = params.isRegisterEnabled() != this.params.isRegisterEnabled();
        this.params = params;
        if (registerChanged && java.util.Arrays.asList(core.getAccountList()).contains(this)) {
            setState(params.isRegisterEnabled() ? RegistrationState.Ok : RegistrationState.Cleared);
        }
    }

    public RegistrationState getState() {
        return state;
    }

    /** Stand-in only: the registrar's answer; tells the core's listeners. */
    public void setState(RegistrationState state) {
        this.state = state;
        for (CoreListenerStub listener : core.listeners()) {
            listener.onAccountRegistrationStateChanged(core, this, state, state.name());
        }
    }

    /** The credentials the core holds for this account's identity. */
    public AuthInfo findAuthInfo() {
        Address identity = params.getIdentityAddress();
        return identity == null ? null : core.findAuthInfo(null, identity.getUsername(), identity.getDomain());
    }

    /** Stand-in only: the phone number linked to the account once its activation code is confirmed. */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
