/*
 * Wraps a position-aware handler as a raw Kotlin one-argument function, so Kotlin code gets an
 * ordinary lambda while the handler also learns the position fixed at construction.
 */
package org.linphone.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedFunction implements Function1 {
	final int position;
	final IndexedFunctionHandler callback;

	public IndexedFunction(IndexedFunctionHandler function, int position) {
		this.callback = function;
		this.position = position;
	}

	@Override
	public Unit invoke(Object value) {
		return callback.invokeWithIndex(position, value);
	}

	public interface IndexedFunctionHandler {
		Unit invokeWithIndex(int position, Object value);
	}
}
