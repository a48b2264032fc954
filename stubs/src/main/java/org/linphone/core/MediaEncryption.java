package org.linphone.core;

/**
 * Stand-in for the SIP SDK's media encryption enum (the SDK is not served): how a call's media
 * would be encrypted. The stand-in carries no media; a call only reports the core's setting.
 */
public enum MediaEncryption {
    None,
    SRTP,
    ZRTP,
    DTLS
}
