/*
 * Abstract data-binding base for a layout that holds an Address and a ContactDetailViewModel,
 * which subclasses store and then apply to their bound views.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.chat.security.ContactDetailViewModel;
import org.linphone.core.Address;

public abstract class AddressBinding extends ViewDataBinding {
	protected Address address;
	protected ContactDetailViewModel viewModel;

	protected AddressBinding(Object bindingComponent, View view, int localFieldCount) {
		super(bindingComponent, view, localFieldCount);
	}
}
