package org.linphone.core;

/**
 * Stand-in for the SIP SDK's call (the SDK is not served): a call the core placed or received.
 * It carries the call log the core keeps for it; no network or media work is done.
 */
public class Call {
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

    private final CallLog callLog;
    private boolean answered;

    Call(CallLog callLog) {
        this.callLog = callLog;
    }

    public Dir getDir() {
        return callLog.getDir();
    }

    public Address getRemoteAddress() {
        return callLog.getRemoteAddress();
    }

    public CallLog getCallLog() {
        return callLog;
    }

    /** The call is answered: it then ends as a call that took place. */
    public void accept() {
        answered = true;
    }

    /** Ends the call; one never answered is a missed call (incoming) or an aborted one. */
    public void terminate() {
        if (answered) {
            callLog.end(Status.Success);
        } else {
            callLog.end(callLog.getDir() == Dir.Incoming ? Status.Missed : Status.Aborted);
        }
    }

    /** Refuses the incoming call. */
    public void decline() {
        callLog.end(Status.Declined);
    }
}
