package org.linphone.core;

/**
 * Stand-in for the SIP SDK's address (the SDK is not served): the remote party of a call, kept
 * as the text it was given ("sip:user@domain", or a bare user or number).
 */
public class Address {
    private final String uri;

    public Address(String uri) {
        this.uri = uri.contains(":") ? uri : "sip:" + uri;
    }

    public String asStringUriOnly() {
        return uri;
    }

    public String getUsername() {
        String user = uri.substring(uri.indexOf(':') + 1);
        int at = user.indexOf('@');
        return at < 0 ? user : user.substring(0, at);
    }
}
