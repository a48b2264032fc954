package org.linphone.core;

/**
 * Stand-in for the SIP SDK's core (the SDK is not served): keeps the state the app reads in
 * memory, so the app's own logic runs on it. It does no network or media work.
 */
public class Core {

    /** The version of this stand-in, which the about screen shows as the SDK's version. */
    public String getVersion() {
        return "stand-in 1.0";
    }
}
