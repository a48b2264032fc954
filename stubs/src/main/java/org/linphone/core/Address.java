package org.linphone.core;

/**
 * Stand-in for the SIP SDK's address (the SDK is not served): a SIP URI's user, domain and
 * display name, kept in memory.
 */
public class Address {
    private String username;
    private String domain;
    private String displayName;

    Address(String username, String domain, String displayName) {
        this.username = username;
        this.domain = domain;
        this.displayName = displayName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Address clone() {
        return new Address(username, domain, displayName);
    }

    public String asStringUriOnly() {
        return "sip:" + (username == null || username.isEmpty() ? "" : username + "@") + domain;
    }
}
