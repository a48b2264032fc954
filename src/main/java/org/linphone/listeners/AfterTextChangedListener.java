/*
 * Adapts data binding's after-text-changed callback to a handler that also receives a position
 * fixed at construction, so one handler can serve several fields and tell them apart by that
 * index.
 */
package org.linphone.listeners;

import android.text.Editable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChangedListener implements TextViewBindingAdapter.AfterTextChanged {
	final int position;
	final AfterTextChangedHandler callback;

	public AfterTextChangedListener(AfterTextChangedHandler afterTextChanged, int position) {
		this.callback = afterTextChanged;
		this.position = position;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		callback.handleAfterTextChanged(position, editable);
	}

	public interface AfterTextChangedHandler {
		void handleAfterTextChanged(int position, Editable editable);
	}
}
