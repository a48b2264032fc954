/*
 * Holds two ordinal-to-case tables for RegistrationState, filled once when the class loads. Both
 * give Ok 1, Progress 2 and Failed 3, so the two arrays hold the same values.
 */
package org.linphone.activities.main.registration;

import org.linphone.core.RegistrationState;

// Ordinal lookup tables for switches over RegistrationState
public final class RegistrationStateMap {
    public static final int[] $SwitchMap$org$linphone$core$RegistrationState = new int[RegistrationState.values().length];
    /**
     * A blank final, assigned only in the static block after the first table is filled.
     */
    public static final int[] $SwitchMap$org$linphone$core$RegistrationState$;

    static {
        RegistrationState state = RegistrationState.Ok;
        $SwitchMap$org$linphone$core$RegistrationState[state.ordinal()] = 1;
        RegistrationState state1 = RegistrationState.Progress;
        $SwitchMap$org$linphone$core$RegistrationState[state1.ordinal()] = 2;
        RegistrationState state2 = RegistrationState.Failed;
        $SwitchMap$org$linphone$core$RegistrationState[state2.ordinal()] = 3;
        // Sized by values() like the first table, so a state other than Ok, Progress and Failed
        // stays 0 and matches no case.
        $SwitchMap$org$linphone$core$RegistrationState$ = new int[RegistrationState.values().length];
        $SwitchMap$org$linphone$core$RegistrationState$[state.ordinal()] = 1;
        $SwitchMap$org$linphone$core$RegistrationState$[state1.ordinal()] = 2;
        $SwitchMap$org$linphone$core$RegistrationState$[state2.ordinal()] = 3;
    }
}
