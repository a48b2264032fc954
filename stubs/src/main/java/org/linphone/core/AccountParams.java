package org.linphone.core;

/**
 * Stand-in for the SIP SDK's account parameters (the SDK is not served): the identity, server and
 * options of an account, kept in memory; clone to change them, then Account.setParams.
 */
public class AccountParams implements Cloneable {
    private Address identityAddress;
    private String serverAddr;
    private TransportType transport = TransportType.Udp;
    private boolean outboundProxyEnabled;
    private NatPolicy natPolicy;
    private boolean avpfEnabled;
    private int avpfRrInterval = 5;
    private int expires = 3600;
    private String internationalPrefix;
    private boolean useInternationalPrefixForCallsAndChats;
    private boolean dialEscapePlusEnabled;
    private boolean pushNotificationAllowed;
    private boolean registerEnabled = true;

    AccountParams() {
    }

    @Override
    public AccountParams clone() {
        try {
            return (AccountParams) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public Address getIdentityAddress() {
        return identityAddress;
    }

    public void setIdentityAddress(Address identityAddress) {
        this.identityAddress = identityAddress;
    }

    public String getServerAddr() {
        return serverAddr;
    }

    public void setServerAddr(String serverAddr) {
        this.serverAddr = serverAddr;
    }

    public TransportType getTransport() {
        return transport;
    }

    public void setTransport(TransportType transport) {
        this.transport = transport;
    }

    public boolean isOutboundProxyEnabled() {
        return outboundProxyEnabled;
    }

    public void setOutboundProxyEnabled(boolean outboundProxyEnabled) {
        this.outboundProxyEnabled = outboundProxyEnabled;
    }

    public NatPolicy getNatPolicy() {
        return natPolicy;
    }

    public void setNatPolicy(NatPolicy natPolicy) {
        this.natPolicy = natPolicy;
    }

    public boolean isAvpfEnabled() {
        return avpfEnabled;
    }

    public void setAvpfEnabled(boolean avpfEnabled) {
        this.avpfEnabled = avpfEnabled;
    }

    public int getAvpfRrInterval() {
        return avpfRrInterval;
    }

    public void setAvpfRrInterval(int avpfRrInterval) {
        this.avpfRrInterval = avpfRrInterval;
    }

    public int getExpires() {
        return expires;
    }

    public void setExpires(int expires) {
        this.expires = expires;
    }

    public String getInternationalPrefix() {
        return internationalPrefix;
    }

    public void setInternationalPrefix(String internationalPrefix) {
        this.internationalPrefix = internationalPrefix;
    }

    public boolean getUseInternationalPrefixForCallsAndChats() {
        return useInternationalPrefixForCallsAndChats;
    }

    public void setUseInternationalPrefixForCallsAndChats(boolean use) {
        this.useInternationalPrefixForCallsAndChats = use;
    }

    public boolean isDialEscapePlusEnabled() {
        return dialEscapePlusEnabled;
    }

    public void setDialEscapePlusEnabled(boolean dialEscapePlusEnabled) {
        this.dialEscapePlusEnabled = dialEscapePlusEnabled;
    }

    public boolean getPushNotificationAllowed() {
        return pushNotificationAllowed;
    }

    public void setPushNotificationAllowed(boolean pushNotificationAllowed) {
        this.pushNotificationAllowed = pushNotificationAllowed;
    }

    public boolean isRegisterEnabled() {
        return registerEnabled;
    }

    public void setRegisterEnabled(boolean registerEnabled) {
        this.registerEnabled = registerEnabled;
    }
}
