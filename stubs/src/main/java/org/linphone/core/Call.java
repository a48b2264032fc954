package org.linphone.core;

/**
 * Stand-in for the SIP SDK's call (the SDK is not served): a call the core placed or received,
 * kept in the core's list of calls until it ends, with the call log the core keeps for it. No
 * signalling or media.
 */
public class Call {
    public enum State {
        IncomingReceived,
        OutgoingInit,
        OutgoingProgress,
        Connected,
        StreamsRunning,
        End,
        Released
    }

    public enum Dir {
        Outgoing,
        Incoming
    }

    public enum Status {
        Success,
        Aborted,
        Missed,
        Declined
    }

    private final Core core;
    private final CallLog callLog;
    private State state;
    private boolean answered;
    private final CallParams params;
    private long connectedAt;
    private final CallStats audioStats = new CallStats(CallStats.StreamType.Audio);
    private final CallStats videoStats = new CallStats(CallStats.StreamType.Video);

    Call(Core core, CallLog callLog) {
        this.core = core;
        this.callLog = callLog;
        this.params = new CallParams(core.getMediaEncryption(), core.isVideoCaptureEnabled());
    }

    public Dir getDir() {
        return callLog.getDir();
    }

    /** The statistics of the call's audio or video stream. */
    public CallStats getStats(CallStats.StreamType type) {
        return type == CallStats.StreamType.Video ? videoStats : audioStats;
    }

    public Address getRemoteAddress() {
        return callLog.getRemoteAddress();
    }

    public CallLog getCallLog() {
        return callLog;
    }

    public State getState() {
        return state;
    }

    /** The call is answered: it then ends as a call that took place. */
    public int accept() {
        answered = true;
        connectedAt = System.currentTimeMillis();
        setState(State.Connected);
        return 0;
    }

    /** Ends the call; one never answered is a missed call (incoming) or an aborted one. */
    public int terminate() {
        if (answered) {
            callLog.end(Status.Success);
        } else {
            callLog.end(callLog.getDir() == Dir.Incoming ? Status.Missed : Status.Aborted);
        }
        core.callEnded(this);
        return 0;
    }

    /** Refuses the incoming call. */
    public int decline() {
        callLog.end(Status.Declined);
        core.callEnded(this);
        return 0;
    }

    void setState(State state) {
        this.state = state;
        for (CoreListenerStub listener : core.listeners()) {
            listener.onCallStateChanged(core, this, state, state.name());
        }
    }

    /** What the call was set up with: the core's media encryption and camera setting then. */
    public CallParams getCurrentParams() {
        return params;
    }

    /** Seconds since the call was answered; 0 before. */
    public int getDuration() {
        return answered ? (int) ((System.currentTimeMillis() - connectedAt) / 1000) : 0;
    }
}
