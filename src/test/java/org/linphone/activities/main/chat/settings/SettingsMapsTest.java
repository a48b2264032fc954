/*
 * Checks the tables that the settings' switches use to turn an SDK enum value into a case number:
 * each table is indexed by the enum's ordinal and holds that value's case, starting at 1, or 0 for
 * a value that has no case and so takes the default. Each test reads one table class of this
 * package and checks each value's entry.
 */
package org.linphone.activities.main.chat.settings;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.linphone.core.EcCalibratorStatus;
import org.linphone.core.RegistrationState;
import org.linphone.core.Tunnel;

/** The case each SDK value reaches in the settings' switches. */
public class SettingsMapsTest {
    @Test
    public void echoCalibratorStatusesReachTheirOwnCases() {
        // The case numbers follow the order in which the switch lists the statuses.
        int[] map = EcCalibratorStatusMap.$SwitchMap$org$linphone$core$EcCalibratorStatus;
        assertEquals(1, map[EcCalibratorStatus.InProgress.ordinal()]);
        assertEquals(2, map[EcCalibratorStatus.DoneNoEcho.ordinal()]);
        assertEquals(3, map[EcCalibratorStatus.Done.ordinal()]);
        assertEquals(4, map[EcCalibratorStatus.Failed.ordinal()]);
    }

    @Test
    public void tunnelModesReachTheirOwnCases() {
        int[] map = TunnelModeMap.$SwitchMap$org$linphone$core$Tunnel$Mode;
        assertEquals(1, map[Tunnel.Mode.Disable.ordinal()]);
        assertEquals(2, map[Tunnel.Mode.Enable.ordinal()]);
    }

    @Test
    public void eachRegistrationTableFollowsItsSwitchAndOtherStatesFallToTheDefault() {
        int[] first = RegistrationStateMap.$SwitchMap$org$linphone$core$RegistrationState;
        // The second registration table lists Progress before Failed, the reverse of the first, so
        // each switch keeps its own table.
        int[] second = RegistrationStateMap.$SwitchMap$org$linphone$core$RegistrationState$;
        assertEquals(1, first[RegistrationState.Ok.ordinal()]);
        assertEquals(2, first[RegistrationState.Failed.ordinal()]);
        assertEquals(3, first[RegistrationState.Progress.ordinal()]);
        assertEquals(1, second[RegistrationState.Ok.ordinal()]);
        assertEquals(2, second[RegistrationState.Progress.ordinal()]);
        assertEquals(3, second[RegistrationState.Failed.ordinal()]);
        // None and Cleared have no case in either switch, so both tables hold 0 for them.
        for (RegistrationState other : new RegistrationState[] {RegistrationState.None, RegistrationState.Cleared}) {
            assertEquals(0, first[other.ordinal()]);
            assertEquals(0, second[other.ordinal()]);
        }
    }
}
