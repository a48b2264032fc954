package org.linphone.core;

/**
 * Stand-in for the SIP SDK's registration state of an account (the SDK is not served).
 */
public enum RegistrationState {
    None, Progress, Ok, Cleared, Failed, Refreshing
}
