/*
 * Sets up three lookup tables at class initialization. One EventLog.Type table marks only
 * ConferenceSecurityEvent, one table covers four EventLog.SecurityEventType values, and a second
 * Type table numbers thirteen conference event types from 1 to 13. Each table is sized by its
 * enum's values() length, so every constant has a slot and unlisted ones read 0.
 */
package org.linphone.activities.main.chat.events;

import org.linphone.core.EventLog;

public final class EventLogSwitchMap {

    // Maps of EventLog.Type and EventLog.SecurityEventType ordinals to their case indexes
    public static final int[] $SwitchMap$org$linphone$core$EventLog$Type = new int[EventLog.Type.values().length];
    public static final int[] $SwitchMap$org$linphone$core$EventLog$SecurityEventType;
    public static final int[] $SwitchMap$org$linphone$core$EventLog$Type$;

    static {
        // Held in a local because ConferenceSecurityEvent is used twice: as 1 here and as 10 in
        // the second Type table.
        EventLog.Type type = EventLog.Type.ConferenceSecurityEvent;
        $SwitchMap$org$linphone$core$EventLog$Type[type.ordinal()] = 1;
        // Assigned here rather than at its declaration, like the other blank final; each must get
        // a value exactly once in this block.
        $SwitchMap$org$linphone$core$EventLog$SecurityEventType = new int[EventLog.SecurityEventType.values().length];
        $SwitchMap$org$linphone$core$EventLog$SecurityEventType[EventLog.SecurityEventType.EncryptionIdentityKeyChanged.ordinal()] = 1;
        $SwitchMap$org$linphone$core$EventLog$SecurityEventType[EventLog.SecurityEventType.ManInTheMiddleDetected.ordinal()] = 2;
        $SwitchMap$org$linphone$core$EventLog$SecurityEventType[EventLog.SecurityEventType.SecurityLevelDowngraded.ordinal()] = 3;
        $SwitchMap$org$linphone$core$EventLog$SecurityEventType[EventLog.SecurityEventType.ParticipantMaxDeviceCountExceeded.ordinal()] = 4;
        // Numbers in this table are independent of the first Type table, so the same constant can
        // map to different cases in each.
        $SwitchMap$org$linphone$core$EventLog$Type$ = new int[EventLog.Type.values().length];
        $SwitchMap$org$linphone$core$EventLog$Type$[EventLog.Type.ConferenceCreated.ordinal()] = 1;
        $SwitchMap$org$linphone$core$EventLog$Type$[EventLog.Type.ConferenceTerminated.ordinal()] = 2;
        $SwitchMap$org$linphone$core$EventLog$Type$[EventLog.Type.ConferenceParticipantAdded.ordinal()] = 3;
        $SwitchMap$org$linphone$core$EventLog$Type$[EventLog.Type.ConferenceParticipantRemoved.ordinal()] = 4;
        $SwitchMap$org$linphone$core$EventLog$Type$[EventLog.Type.ConferenceSubjectChanged.ordinal()] = 5;
        $SwitchMap$org$linphone$core$EventLog$Type$[EventLog.Type.ConferenceParticipantSetAdmin.ordinal()] = 6;
        $SwitchMap$org$linphone$core$EventLog$Type$[EventLog.Type.ConferenceParticipantUnsetAdmin.ordinal()] = 7;
        $SwitchMap$org$linphone$core$EventLog$Type$[EventLog.Type.ConferenceParticipantDeviceAdded.ordinal()] = 8;
        $SwitchMap$org$linphone$core$EventLog$Type$[EventLog.Type.ConferenceParticipantDeviceRemoved.ordinal()] = 9;
        // Example: ConferenceSecurityEvent reads 1 from the first Type table and 10 from this one.
        $SwitchMap$org$linphone$core$EventLog$Type$[type.ordinal()] = 10;
        $SwitchMap$org$linphone$core$EventLog$Type$[EventLog.Type.ConferenceEphemeralMessageDisabled.ordinal()] = 11;
        $SwitchMap$org$linphone$core$EventLog$Type$[EventLog.Type.ConferenceEphemeralMessageEnabled.ordinal()] = 12;
        $SwitchMap$org$linphone$core$EventLog$Type$[EventLog.Type.ConferenceEphemeralMessageLifetimeChanged.ordinal()] = 13;
    }

}
