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
        OutgoingRinging,
        OutgoingEarlyMedia,
        Connected,
        StreamsRunning,
        Paused,
        PausedByRemote,
        Error,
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
    private final CallStats audioStats;
    private final CallStats videoStats;
    private Conference conference;

    Call(Core core, CallLog callLog, CallParams params) {
        this.core = core;
        this.callLog = callLog;
        this.params = params;
        this.audioStats = new CallStats(CallStats.StreamType.Audio, core);
        this.videoStats = new CallStats(CallStats.StreamType.Video, core);
    }

    /** The conference the call was merged into, or null. */
    public Conference getConference() {
        return conference;
    }

    void setConference(Conference conference) {
        this.conference = conference;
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

    /** The call is answered, the running one held: it then ends as a call that took place. */
    public int accept() {
        core.holdRunningCalls(conference);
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

    /** What the call was set up with: by default the core's media encryption and camera setting then. */
    public CallParams getCurrentParams() {
        return params;
    }

    /** Seconds since the call was answered; 0 before. */
    public int getDuration() {
        return answered ? (int) ((System.currentTimeMillis() - connectedAt) / 1000) : 0;
    }

    private boolean recording;
    private final StringBuilder dtmfs = new StringBuilder();

    /** Puts the call on hold. */
    public int pause() {
        setState(State.Paused);
        return 0;
    }

    /** Takes the call off hold; the running call, if not in the same conference, goes on hold. */
    public int resume() {
        core.holdRunningCalls(conference);
        setState(State.StreamsRunning);
        return 0;
    }

    /** Stand-in only: the remote party puts the call on hold (true) or takes it off hold. */
    public void setPausedByRemote(boolean paused) {
        setState(paused ? State.PausedByRemote : State.StreamsRunning);
    }

    /** Sends a key of the numpad to the remote party. */
    public int sendDtmf(char dtmf) {
        dtmfs.append(dtmf);
        return 0;
    }

    /** Stand-in only: the keys sent with sendDtmf, in order. */
    public String getDtmfsSent() {
        return dtmfs.toString();
    }

    /** Applies changed parameters (video on or off, the record file) to the running call. */
    public int update(CallParams params) {
        setState(state);
        return 0;
    }

    /** Starts recording to the params' record file (an empty file here: there is no media). */
    public void startRecording() {
        String path = params.getRecordFile();
        if (path == null) {
            return;
        }
        try {
            java.io.File file = new java.io.File(path);
            file.getParentFile().mkdirs();
            file.createNewFile();
            recording = true;
        } catch (java.io.IOException e) {
            recording = false;
        }
    }

    public void stopRecording() {
        recording = false;
    }

    public boolean isRecording() {
        return recording;
    }

    private boolean cameraEnabled = true;

    /** Whether the call sends the camera's pictures while it has video. */
    public boolean cameraEnabled() {
        return cameraEnabled;
    }

    public void enableCamera(boolean enabled) {
        cameraEnabled = enabled;
    }
}
