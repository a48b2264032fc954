package org.linphone.core;

/**
 * Stand-in for the SIP SDK's account (the SDK is not served): a SIP identity the core keeps in
 * memory, with its password, display name and transport. It does no network work: an account
 * added to the core with registration enabled counts as registered.
 */
public class Account {
    private final String username;
    private final String domain;
    private final String password;
    private final String displayName;
    private final TransportType transport;
    private boolean registered;

    public Account(String username, String domain, String password, String displayName, TransportType transport) {
        this.username = username;
        this.domain = domain;
        this.password = password;
        this.displayName = displayName;
        this.transport = transport;
    }

    public String getUsername() {
        return username;
    }

    public String getDomain() {
        return domain;
    }

    public String getPassword() {
        return password;
    }

    public String getDisplayName() {
        return displayName;
    }

    public TransportType getTransport() {
        return transport;
    }

    public boolean isRegistered() {
        return registered;
    }

    void setRegistered(boolean registered) {
        this.registered = registered;
    }
}
