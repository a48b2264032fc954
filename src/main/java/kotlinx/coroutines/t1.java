package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

public final class t1 {
    /**
     * Each method here forwards its arguments unchanged to the same-named method of u1.
     */
    public static final u a(p1 job) {
        return u1.a(job);
    }

    public static u b(p1 job, int mask, Object marker) {
        return u1.b(job, mask, marker);
    }

    public static final void c(f.w.g_2 coroutineContext, CancellationException cancellationException) {
        u1.c(coroutineContext, cancellationException);
    }

    public static void d(f.w.g_2 coroutineContext, CancellationException cancellationException, int mask, Object marker) {
        u1.d(coroutineContext, cancellationException, mask, marker);
    }
}
