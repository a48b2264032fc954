/*
 * Assigns the case numbers 1 to 4 to the InProgress, DoneNoEcho, Done and Failed ordinals so a
 * switch can work on a plain int.
 */
package org.linphone.activities.main.chat.settings;

import org.linphone.core.EcCalibratorStatus;

// Ordinal lookup table for switches over EcCalibratorStatus
public final class EcCalibratorStatusMap {
    /**
     * Sized from values() so every ordinal is a valid index. A constant not set in the static
     * block keeps 0, which matches no case.
     */
    public static final int[] $SwitchMap$org$linphone$core$EcCalibratorStatus = new int[EcCalibratorStatus.values().length];

    static {
        $SwitchMap$org$linphone$core$EcCalibratorStatus[EcCalibratorStatus.InProgress.ordinal()] = 1;
        $SwitchMap$org$linphone$core$EcCalibratorStatus[EcCalibratorStatus.DoneNoEcho.ordinal()] = 2;
        $SwitchMap$org$linphone$core$EcCalibratorStatus[EcCalibratorStatus.Done.ordinal()] = 3;
        $SwitchMap$org$linphone$core$EcCalibratorStatus[EcCalibratorStatus.Failed.ordinal()] = 4;
    }
}
