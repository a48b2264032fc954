/*
 * Adapts data binding's before-text-changed callback to a handler that also receives a fixed
 * position, renaming the arguments on the way.
 */
package org.linphone.listeners;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BeforeTextChangedListener implements TextViewBindingAdapter.BeforeTextChanged {
	final int position;
	final BeforeTextChangedHandler callback;

	public BeforeTextChangedListener(BeforeTextChangedHandler beforeTextChanged, int position) {
		this.callback = beforeTextChanged;
		this.position = position;
	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {
		// Arguments pass through in order as charIndex, before and added: typing one letter at the
		// end of "abc" gives 3, 0, 1.
		callback.handleBeforeTextChanged(position, text, start, count, after);
	}

	public interface BeforeTextChangedHandler {
		void handleBeforeTextChanged(
				int position, CharSequence text, int charIndex, int before, int added);
	}
}
