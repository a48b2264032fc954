package org.linphone.core;

/**
 * Stand-in for the SIP SDK's core (the SDK is not served): keeps the state the app reads in
 * memory, so the app's own logic runs on it. It does no network or media work.
 */
public class Core {

    private final java.util.List<CallLog> callLogs = new java.util.ArrayList<>();

    /** Places a call to the address; the call and its log are kept in the core. */
    public Call invite(String address) {
        return newCall(Call.Dir.Outgoing, address);
    }

    /** A call arrives from the address (the stand-in's way of a remote party calling). */
    public Call receiveCall(String address) {
        return newCall(Call.Dir.Incoming, address);
    }

    private Call newCall(Call.Dir dir, String address) {
        CallLog log = new CallLog(dir, new Address(address), System.currentTimeMillis() / 1000);
        callLogs.add(0, log);
        return new Call(log);
    }

    /** The logs of the calls placed and received, newest first. */
    public CallLog[] getCallLogs() {
        return callLogs.toArray(new CallLog[0]);
    }

    public void removeCallLog(CallLog callLog) {
        callLogs.remove(callLog);
    }
}
