/*
 * Forwards a compound button's checked-state changes, together with a position given at
 * construction, to one shared handler, so several toggles can be told apart by index.
 */
package org.linphone.listeners;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	final int position;
	final CheckedChangeHandler callback;

	public CheckedChangeListener(CheckedChangeHandler changeListener, int position) {
		this.callback = changeListener;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		callback.handleCheckedChanged(position, button, isChecked);
	}

	public interface CheckedChangeHandler {
		void handleCheckedChanged(int position, CompoundButton button, boolean isChecked);
	}
}
