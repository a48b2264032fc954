package org.linphone.core;

/**
 * Stand-in for the SIP SDK's video activation policy (the SDK is not served): whether calls start
 * with video and whether the other party's video is accepted at once.
 */
public class VideoActivationPolicy {
    private boolean automaticallyInitiate;
    private boolean automaticallyAccept;

    public boolean getAutomaticallyInitiate() {
        return automaticallyInitiate;
    }

    public void setAutomaticallyInitiate(boolean enable) {
        automaticallyInitiate = enable;
    }

    public boolean getAutomaticallyAccept() {
        return automaticallyAccept;
    }

    public void setAutomaticallyAccept(boolean enable) {
        automaticallyAccept = enable;
    }
}
