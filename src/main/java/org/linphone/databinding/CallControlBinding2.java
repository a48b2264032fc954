/*
 * Abstract data-binding base for a layout with one icon view. It holds a CallViewModel2 and a
 * CallVideoViewModel that subclasses must store through the two abstract setters and then apply to
 * the bound views.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.call.encryption.CallVideoViewModel;
import org.linphone.activities.call.encryption.CallViewModel2;

public abstract class CallControlBinding2 extends ViewDataBinding {
	public final ImageView icon;
	protected CallViewModel2 viewModel;
	protected CallVideoViewModel callViewModel;

	protected CallControlBinding2(Object bindingComponent, View view, int localFieldCount, ImageView imageView) {
		super(bindingComponent, view, localFieldCount);
		this.icon = imageView;
	}

	public abstract void setCallViewModel(CallVideoViewModel callVideoViewModel);

	public abstract void setViewModel(CallViewModel2 callViewModel2);
}
