package org.linphone.core;

/**
 * Stand-in for the SIP SDK's audio conference (the SDK is not served): the calls merged into it,
 * their remote parties being its participants. No media is mixed.
 */
public class Conference {
    private final java.util.List<Call> calls = new java.util.ArrayList<>();

    void addCall(Call call) {
        if (!calls.contains(call)) {
            calls.add(call);
            call.setConference(this);
        }
    }

    void removeCall(Call call) {
        if (calls.remove(call)) {
            call.setConference(null);
        }
    }

    /** The remote party of each call merged into the conference, in the order merged. */
    public Participant[] getParticipantList() {
        Participant[] participants = new Participant[calls.size()];
        for (int index = 0; index < calls.size(); index++) {
            participants[index] = new Participant(calls.get(index).getRemoteAddress(), false, false);
        }
        return participants;
    }

    public int getParticipantCount() {
        return calls.size();
    }
}
