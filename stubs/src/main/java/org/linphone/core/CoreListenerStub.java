package org.linphone.core;

/**
 * Stand-in for the SIP SDK's core listener (the SDK is not served): the core calls these on its
 * changes; each does nothing unless overridden.
 */
public class CoreListenerStub {
    public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
    }

    public void onAccountRegistrationStateChanged(Core core, Account account, RegistrationState state, String message) {
    }

    public void onDefaultAccountChanged(Core core, Account account) {
    }

    public void onMessageReceived(Core core, ChatRoom chatRoom, ChatMessage message) {
    }
}
