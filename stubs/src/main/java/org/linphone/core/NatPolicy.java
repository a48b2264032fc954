package org.linphone.core;

/**
 * Stand-in for the SIP SDK's NAT policy (the SDK is not served): the STUN server and whether ICE
 * is used, kept in memory.
 */
public class NatPolicy {
    private String stunServer;
    private boolean iceEnabled;

    NatPolicy() {
    }

    public String getStunServer() {
        return stunServer;
    }

    public void setStunServer(String stunServer) {
        this.stunServer = stunServer;
    }

    public boolean isIceEnabled() {
        return iceEnabled;
    }

    public void setIceEnabled(boolean iceEnabled) {
        this.iceEnabled = iceEnabled;
    }
}
