package kotlinx.coroutines;

public final class g_2 {
    /**
     * Forwards its arguments unchanged to h.a. Every method in this class only delegates to h.
     */
    public static final <T> r0<T> a(i0 coroutineScope, f.w.g_2 coroutineContext, l0 coroutineStart, f.z.b.p<? super i0, ? super f.w.d_2<? super T>, ? extends Object> block) {
        return h.a(coroutineScope, coroutineContext, coroutineStart, block);
    }

    /**
     * Passes the extra mask and marker on to h.b untouched.
     */
    public static r0 b(i0 coroutineScope, f.w.g_2 coroutineContext, l0 coroutineStart, f.z.b.p block, int mask, Object marker) {
        return h.b(coroutineScope, coroutineContext, coroutineStart, block, mask, marker);
    }

    public static final p1 c(i0 coroutineScope, f.w.g_2 coroutineContext, l0 coroutineStart, f.z.b.p<? super i0, ? super f.w.d_2<? super f.t>, ? extends Object> block) {
        return h.c(coroutineScope, coroutineContext, coroutineStart, block);
    }

    public static p1 d(i0 coroutineScope, f.w.g_2 coroutineContext, l0 coroutineStart, f.z.b.p block, int mask, Object marker) {
        return h.d(coroutineScope, coroutineContext, coroutineStart, block, mask, marker);
    }

    public static final <T> Object e(f.w.g_2 coroutineContext, f.z.b.p<? super i0, ? super f.w.d_2<? super T>, ? extends Object> block, f.w.d_2<? super T> continuation) {
        return h.e(coroutineContext, block, continuation);
    }
}
