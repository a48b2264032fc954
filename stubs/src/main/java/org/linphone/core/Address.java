package org.linphone.core;

/**
 * Stand-in for the SIP SDK's address (the SDK is not served): a SIP URI split into user and
 * domain.
 */
public class Address {
    private final String username;
    private final String domain;

    Address(String username, String domain) {
        this.username = username;
        this.domain = domain;
    }

    public String getUsername() {
        return username;
    }

    public String getDomain() {
        return domain;
    }

    public String asStringUriOnly() {
        return "sip:" + username + (domain.isEmpty() ? "" : "@" + domain);
    }

    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
