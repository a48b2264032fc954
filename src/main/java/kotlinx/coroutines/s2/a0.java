package kotlinx.coroutines.s2;

public final class a0 {
    // Maps c0 constants to the case indices used by switch statements.
    public static final int[] $SwitchMap$kotlinx$coroutines$s2$c0 = new int[c0.values().length];

    static {
        // Indexed by ordinal. Any constant not listed keeps 0, which matches no case.
        $SwitchMap$kotlinx$coroutines$s2$c0[c0.FIXED_PERIOD.ordinal()] = 1;
        $SwitchMap$kotlinx$coroutines$s2$c0[c0.FIXED_DELAY.ordinal()] = 2;
    }
}
