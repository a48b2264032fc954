package org.linphone.core;

/**
 * Stand-in for the SIP SDK's account (the SDK is not served): its parameters, kept in memory in
 * the core. New parameters are applied with setParams, as with the SDK.
 */
public class Account {
    private final Core core;
    private AccountParams params;

    Account(Core core, AccountParams params) {
        this.core = core;
        this.params = params;
    }

    public AccountParams getParams() {
        return params;
    }

    public void setParams(AccountParams params) {
        this.params = params;
    }

    /** The credentials the core holds for this account's identity. */
    public AuthInfo findAuthInfo() {
        Address identity = params.getIdentityAddress();
        return identity == null ? null : core.findAuthInfo(null, identity.getUsername(), identity.getDomain());
    }
}
