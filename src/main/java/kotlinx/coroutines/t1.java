/*
 * Static shortcuts into JobKt for creating a completable Job and for cancelling the Job of a
 * context; b and d take a default mask and a marker that is never read.
 */
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public final class t1 {
    /**
     * Each method here forwards its arguments unchanged to the matching method of JobKt.
     */
    public static final CompletableJob a(Job job) {
        return JobKt.Job(job);
    }

    /**
     * Mask bit 1 drops the parent, so mask 1 creates a Job with no parent whatever job is passed.
     */
    public static CompletableJob b(Job job, int mask, Object marker) {
        return JobKt.Job((mask & 1) != 0 ? null : job);
    }

    public static final void c(CoroutineContext coroutineContext, CancellationException cancellationException) {
        JobKt.cancel(coroutineContext, cancellationException);
    }

    /**
     * Only mask bit 2 is checked: mask 2 cancels with a null cause, and any mask without that bit
     * passes the given exception through.
     */
    public static void d(CoroutineContext coroutineContext, CancellationException cancellationException, int mask, Object marker) {
        JobKt.cancel(coroutineContext, (mask & 2) != 0 ? null : cancellationException);
    }
}
