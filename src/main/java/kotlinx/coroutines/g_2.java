/*
 * Wraps the BuildersKt coroutine builders as static methods: a and b start async work that returns
 * a Deferred, c and d launch a Job, and e runs a suspending block in another context. The b and d
 * variants take a bit mask and fill in defaults before delegating, and their marker argument is
 * never read.
 */
package kotlinx.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class g_2 {
    /**
     * Forwards its arguments unchanged to BuildersKt.async. Every method in this class only delegates to BuildersKt.
     */
    public static final <T> Deferred<T> a(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        return BuildersKt.async(coroutineScope, coroutineContext, coroutineStart, block);
    }

    /**
     * Applies the defaults the mask selects (bit 1: no context, bit 2: default start), as BuildersKt.async$default does.
     */
    public static Deferred b(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 block, int mask, Object marker) {
        return BuildersKt.async(coroutineScope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (mask & 2) != 0 ? CoroutineStart.DEFAULT : coroutineStart, block);
    }

    /**
     * Starts the block as a Job through BuildersKt.launch; unlike a, the block's result type is
     * fixed to Unit.
     */
    public static final Job c(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return BuildersKt.launch(coroutineScope, coroutineContext, coroutineStart, block);
    }

    /**
     * Uses the same defaulting rule as b, applied to launch: mask 3 yields EmptyCoroutineContext
     * and CoroutineStart.DEFAULT, while mask 0 passes both given arguments through.
     */
    public static Job d(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 block, int mask, Object marker) {
        return BuildersKt.launch(coroutineScope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (mask & 2) != 0 ? CoroutineStart.DEFAULT : coroutineStart, block);
    }

    /**
     * Returns Object because the call can suspend, in which case the block's result reaches the
     * caller through the given continuation instead of the return value.
     */
    public static final <T> Object e(CoroutineContext coroutineContext, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation) {
        return BuildersKt.withContext(coroutineContext, block, continuation);
    }
}
