package org.linphone.core;

/**
 * Stand-in for the SIP SDK's media encryption enum (the SDK is not served).
 */
public enum MediaEncryption {
    None,
    SRTP,
    ZRTP,
    DTLS
}
