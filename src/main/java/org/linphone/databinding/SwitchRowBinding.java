/*
 * Abstract data-binding base for a row with a switch and two marquee text views. It holds a name,
 * an address, a switch value, a checked state and an ActionHandler, which subclasses store through
 * the abstract setters before updating the bound views.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.linphone.activities.main.settings.ActionHandler;
import org.linphone.views.MarqueeTextView;

public abstract class SwitchRowBinding extends ViewDataBinding {

	protected String nameValue;
	protected String addressValue;
	protected Boolean switchValue;
	protected Boolean switchChecked;
	protected ActionHandler viewModel;
	public final SwitchMaterial toggle;
	public final MarqueeTextView primaryText;
	public final MarqueeTextView secondaryText;

	protected SwitchRowBinding(Object bindingComponent, View view, int localFieldCount, SwitchMaterial switchMaterial, MarqueeTextView marqueeTextView, MarqueeTextView secondMarqueeTextView) {
		super(bindingComponent, view, localFieldCount);
		this.toggle = switchMaterial;
		this.primaryText = marqueeTextView;
		this.secondaryText = secondMarqueeTextView;
	}

	/**
	 * Returns the held field as is, which may be null since it is a boxed Boolean with no initial
	 * value.
	 */
	public Boolean getSwitchValue() {
		return switchValue;
	}

	public abstract void setViewModel(ActionHandler actionHandler);

	public abstract void setNameValue(String value);

	public abstract void setAddressValue(String value);

	public abstract void setSwitchValue(Boolean value);

	public abstract void setSwitchChecked(Boolean checked);
}
