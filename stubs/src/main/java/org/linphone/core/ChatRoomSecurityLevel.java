package org.linphone.core;

/**
 * Stand-in for the SIP SDK's chat room security level (the SDK is not served), weakest first.
 */
public enum ChatRoomSecurityLevel {
    Unsafe,
    ClearText,
    Encrypted,
    Safe
}
