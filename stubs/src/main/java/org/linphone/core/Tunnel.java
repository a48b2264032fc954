package org.linphone.core;

/**
 * Stand-in for the SIP SDK's tunnel (the SDK is not served): only its mode.
 */
public interface Tunnel {
    enum Mode {
        Disable, Enable
    }
}
