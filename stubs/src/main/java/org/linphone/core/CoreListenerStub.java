package org.linphone.core;

/**
 * Stand-in for the SIP SDK's core listener (the SDK is not served): override what you observe.
 */
public class CoreListenerStub {
    public void onAccountRegistrationStateChanged(Core core, Account account, RegistrationState state, String message) {
    }
}
