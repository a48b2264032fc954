package org.linphone.activities.main.chat.security;

import org.linphone.activities.main.chat.events.ParticipantDetails;
import org.linphone.core.ChatMessage;

/**
 * A message's delivery screen: the message as its cell shows it, above the room's participants
 * with the state the message reached.
 */
public class ParticipantsViewModel {
    private final ParticipantDetails participantDetails;

    public ParticipantsViewModel(ChatMessage chatMessage) {
        participantDetails = new ParticipantDetails(chatMessage, null, (destination, filePath) -> { });
    }

    public ParticipantDetails getParticipantDetails() {
        return participantDetails;
    }
}
