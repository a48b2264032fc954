/*
 * Forwards a view's long clicks, with a position fixed at construction, to a shared handler.
 */
package org.linphone.listeners;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {
	final int position;
	final LongClickHandler callback;

	public LongClickListener(LongClickHandler longClickListener, int position) {
		this.callback = longClickListener;
		this.position = position;
	}

	@Override
	public boolean onLongClick(View view) {
		// Returning true tells Android the long click was consumed; false lets it carry on as if
		// unhandled.
		return callback.handleLongClick(position, view);
	}

	public interface LongClickHandler {
		boolean handleLongClick(int position, View view);
	}
}
