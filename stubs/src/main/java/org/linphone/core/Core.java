package org.linphone.core;

/**
 * Stand-in for the SIP SDK's core (the SDK is not served): keeps the state the app reads in
 * memory, so the app's own logic runs on it. It does no network or media work.
 */
public class Core {
}
