package org.linphone.core;

/**
 * Stand-in for the SIP SDK's payload type (the SDK is not served): a codec the core may use,
 * enabled or not.
 */
public class PayloadType {
    private final String mimeType;
    private final int clockRate;
    private boolean enabled;

    PayloadType(String mimeType, int clockRate, boolean enabled) {
        this.mimeType = mimeType;
        this.clockRate = clockRate;
        this.enabled = enabled;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getClockRate() {
        return clockRate;
    }

    public boolean enabled() {
        return enabled;
    }

    public int enable(boolean enable) {
        enabled = enable;
        return 0;
    }
}
