package org.linphone.core;

/**
 * Stand-in for the SIP SDK's call log entry (the SDK is not served): the address a call went to.
 */
public class CallLog {
    private final Address toAddress;

    CallLog(Address toAddress) {
        this.toAddress = toAddress;
    }

    public Address getToAddress() {
        return toAddress;
    }
}
