package org.linphone.core;

/**
 * Stand-in for the SIP SDK's call log (the SDK is not served): the record the core keeps of each
 * call it placed or received, in memory.
 */
public class CallLog {
    private final Call.Dir dir;
    private final Address remoteAddress;
    private final Address toAddress;
    private final long startDate;
    private Call.Status status = Call.Status.Success;
    private int duration;

    CallLog(Call.Dir dir, Address remoteAddress, Address toAddress, long startDate) {
        this.dir = dir;
        this.remoteAddress = remoteAddress;
        this.toAddress = toAddress;
        this.startDate = startDate;
    }

    public Call.Dir getDir() {
        return dir;
    }

    public Address getRemoteAddress() {
        return remoteAddress;
    }

    /** The called party: the remote one for an outgoing call, the local account for an incoming one. */
    public Address getToAddress() {
        return toAddress;
    }

    public Call.Status getStatus() {
        return status;
    }

    /** Start of the call, in seconds since the epoch. */
    public long getStartDate() {
        return startDate;
    }

    /** Length of the call in seconds. */
    public int getDuration() {
        return duration;
    }

    void end(Call.Status status) {
        this.status = status;
        if (status == Call.Status.Success) {
            duration = (int) Math.max(0, System.currentTimeMillis() / 1000 - startDate);
        }
    }
}
