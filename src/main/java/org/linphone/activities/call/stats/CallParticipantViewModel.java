package org.linphone.activities.call.stats;

/**
 * A participant of a conference, one cell of the conference list.
 */
public class CallParticipantViewModel {
}
