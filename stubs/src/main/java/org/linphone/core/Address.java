package org.linphone.core;

/**
 * Stand-in for the SIP SDK's address (the SDK is not served): a SIP URI split into user and
 * domain, with its display name, kept in memory.
 */
public class Address {
    private String username;
    private String domain;
    private String displayName;

    Address(String username, String domain) {
        this.username = username;
        this.domain = domain;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public Address clone() {
        Address copy = new Address(username, domain);
        copy.displayName = displayName;
        return copy;
    }

    public String asStringUriOnly() {
        boolean hasUser = username != null && !username.isEmpty();
        boolean hasDomain = domain != null && !domain.isEmpty();
        return "sip:" + (hasUser ? username : "") + (hasUser && hasDomain ? "@" : "") + (hasDomain ? domain : "");
    }

    /** The same user at the same domain, whatever the display name or transport. */
    public boolean weakEqual(Address other) {
        return java.util.Objects.equals(username, other.username) && java.util.Objects.equals(domain, other.domain);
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
