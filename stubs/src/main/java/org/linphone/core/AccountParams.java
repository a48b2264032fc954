package org.linphone.core;

/**
 * Stand-in for the SIP SDK's account parameters (the SDK is not served): the account's identity.
 */
public class AccountParams {
    private Address identityAddress;

    public Address getIdentityAddress() {
        return identityAddress;
    }

    public void setIdentityAddress(Address identityAddress) {
        this.identityAddress = identityAddress;
    }
}
