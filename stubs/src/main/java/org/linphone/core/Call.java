package org.linphone.core;

/**
 * Stand-in for the SIP SDK's call (the SDK is not served): the remote address and the state, kept
 * in the core's list of calls until it ends. No signalling or media.
 */
public class Call {
    public enum State {
        OutgoingInit,
        OutgoingProgress,
        Connected,
        StreamsRunning,
        End,
        Released
    }

    private final Core core;
    private final Address remoteAddress;
    private State state = State.OutgoingInit;

    Call(Core core, Address remoteAddress) {
        this.core = core;
        this.remoteAddress = remoteAddress;
    }

    public Address getRemoteAddress() {
        return remoteAddress;
    }

    public State getState() {
        return state;
    }

    public int terminate() {
        core.callEnded(this);
        return 0;
    }

    void setState(State state) {
        this.state = state;
        for (CoreListenerStub listener : core.listeners()) {
            listener.onCallStateChanged(core, this, state, state.name());
        }
    }
}
