package org.linphone.core;

/**
 * Stand-in for the SIP SDK's authentication info (the SDK is not served): the user name, user id,
 * password and domain an account signs in with, kept in memory.
 */
public class AuthInfo {
    private String username;
    private String userid;
    private String password;
    private final String domain;

    public AuthInfo(String username, String userid, String password, String domain) {
        this.username = username;
        this.userid = userid;
        this.password = password;
        this.domain = domain;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDomain() {
        return domain;
    }
}
