package org.linphone.core;

/**
 * Stand-in for the SIP SDK's authentication info (the SDK is not served): the user name, password
 * and domain an account signs in with, kept in memory.
 */
public class AuthInfo {
    private final String username;
    private final String password;
    private final String domain;

    public AuthInfo(String username, String password, String domain) {
        this.username = username;
        this.password = password;
        this.domain = domain;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getDomain() {
        return domain;
    }
}
