package kotlinx.coroutines.s2;

import kotlinx.coroutines.channels.TickerMode;

public final class a0 {
    // Maps TickerMode constants to the case indices used by switch statements.
    public static final int[] $SwitchMap$kotlinx$coroutines$s2$c0 = new int[TickerMode.values().length];

    static {
        // Indexed by ordinal. Any constant not listed keeps 0, which matches no case.
        $SwitchMap$kotlinx$coroutines$s2$c0[TickerMode.FIXED_PERIOD.ordinal()] = 1;
        $SwitchMap$kotlinx$coroutines$s2$c0[TickerMode.FIXED_DELAY.ordinal()] = 2;
    }
}
