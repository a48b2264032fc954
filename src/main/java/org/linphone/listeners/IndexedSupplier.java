/*
 * Wraps a position-aware handler as a raw Kotlin no-argument function returning Unit, passing the
 * position fixed at construction on each invoke.
 */
package org.linphone.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedSupplier implements Function0 {
	final int position;
	final IndexedSupplierHandler callback;

	public IndexedSupplier(IndexedSupplierHandler supplier, int position) {
		this.callback = supplier;
		this.position = position;
	}

	@Override
	public Unit invoke() {
		return callback.invokeAtIndex(position);
	}

	public interface IndexedSupplierHandler {
		Unit invokeAtIndex(int position);
	}
}
