package org.linphone.core;

/**
 * Stand-in for the SIP SDK's account parameters (the SDK is not served): the account's identity
 * and transport.
 */
public class AccountParams {
    private Address identityAddress;

    public Address getIdentityAddress() {
        return identityAddress;
    }

    public void setIdentityAddress(Address identityAddress) {
        this.identityAddress = identityAddress;
    }

    private TransportType transport = TransportType.Udp;

    public TransportType getTransport() {
        return transport;
    }

    public void setTransport(TransportType transport) {
        this.transport = transport;
    }
}
