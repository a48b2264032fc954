/*
 * Holds two ordinal-to-case tables for RegistrationState, filled once when the class loads. Ok is
 * 1 in both, but Progress and Failed get swapped numbers between them.
 */
package org.linphone.activities.main.chat.settings;

import org.linphone.core.RegistrationState;

// Ordinal lookup tables for switches over RegistrationState
public final class RegistrationStateMap {
    public static final int[] $SwitchMap$org$linphone$core$RegistrationState = new int[RegistrationState.values().length];
    /**
     * A blank final, assigned only in the static block. Here Ok is 1, Progress 2 and Failed 3,
     * while the first table gives Failed 2 and Progress 3.
     */
    public static final int[] $SwitchMap$org$linphone$core$RegistrationState$;

    static {
        RegistrationState state = RegistrationState.Ok;
        $SwitchMap$org$linphone$core$RegistrationState[state.ordinal()] = 1;
        RegistrationState state1 = RegistrationState.Failed;
        $SwitchMap$org$linphone$core$RegistrationState[state1.ordinal()] = 2;
        RegistrationState state2 = RegistrationState.Progress;
        $SwitchMap$org$linphone$core$RegistrationState[state2.ordinal()] = 3;
        // Created after the first table is filled, reusing the same three locals. Any state other
        // than Ok, Progress and Failed stays 0 in both tables.
        $SwitchMap$org$linphone$core$RegistrationState$ = new int[RegistrationState.values().length];
        $SwitchMap$org$linphone$core$RegistrationState$[state.ordinal()] = 1;
        $SwitchMap$org$linphone$core$RegistrationState$[state2.ordinal()] = 2;
        $SwitchMap$org$linphone$core$RegistrationState$[state1.ordinal()] = 3;
    }

}
