package org.linphone.core;

/**
 * Stand-in for the SIP SDK's account registration state (the SDK is not served).
 */
public enum RegistrationState {
    None, Progress, Ok, Cleared, Failed
}
