/*
 * Forwards a view's clicks to a shared handler along with a position fixed at construction,
 * letting one handler tell its views apart.
 */
package org.linphone.listeners;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
	final int position;
	final ClickHandler callback;

	public ClickListener(ClickHandler clickListener, int position) {
		this.callback = clickListener;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		callback.handleClick(position, view);
	}

	public interface ClickHandler {
		void handleClick(int position, View view);
	}
}
