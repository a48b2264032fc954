package org.linphone.core;

/**
 * Stand-in for the SIP SDK's transport enum (the SDK is not served): the transports an account
 * can use to reach its server.
 */
public enum TransportType {
    Udp,
    Tcp,
    Tls
}
