package org.linphone.core;

/**
 * Stand-in for the SIP SDK's delivery state of a message at one participant (the SDK is not
 * served): the participant and the state its copy reached.
 */
public class ParticipantImdnState {
    private final Participant participant;
    private final ChatMessage.State state;

    ParticipantImdnState(Participant participant, ChatMessage.State state) {
        this.participant = participant;
        this.state = state;
    }

    public Participant getParticipant() {
        return participant;
    }

    public ChatMessage.State getState() {
        return state;
    }
}
