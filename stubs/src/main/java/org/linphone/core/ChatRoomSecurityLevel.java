package org.linphone.core;

/**
 * Stand-in for the SIP SDK's security level of a chat room or contact (the SDK is not served).
 */
public enum ChatRoomSecurityLevel {
    Unsafe,
    ClearText,
    Encrypted,
    Safe
}
