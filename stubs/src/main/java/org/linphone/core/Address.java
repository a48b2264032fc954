package org.linphone.core;

/**
 * Stand-in for the SIP SDK's address (the SDK is not served): a SIP URI split into user and
 * domain.
 */
public class Address {
    private final String username;
    private final String domain;
    private String displayName;

    Address(String username, String domain) {
        this.username = username;
        this.domain = domain;
    }

    public String getUsername() {
        return username;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDomain() {
        return domain;
    }

    public String asStringUriOnly() {
        return "sip:" + username + (domain.isEmpty() ? "" : "@" + domain);
    }

    private TransportType transport = TransportType.Udp;

    /** The transport the address is reached over. */
    public TransportType getTransport() {
        return transport;
    }

    public void setTransport(TransportType transport) {
        this.transport = transport;
    }
}
