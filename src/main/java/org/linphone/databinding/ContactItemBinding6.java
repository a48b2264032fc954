/*
 * Abstract data-binding base for a contact row. It exposes the icon and container views and holds
 * the item model and click listener, which subclasses store through the two abstract setters
 * before updating the bound views.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.settings.viewmodels.ContactItemModel;

public abstract class ContactItemBinding6 extends ViewDataBinding {
	public final ImageView icon;
	public final LinearLayout container;
	protected ContactItemModel itemViewModel;
	protected View.OnClickListener clickListener;

	protected ContactItemBinding6(Object bindingComponent, View view, int localFieldCount, ImageView imageView, LinearLayout linearLayout) {
		super(bindingComponent, view, localFieldCount);
		this.icon = imageView;
		this.container = linearLayout;
	}

	public abstract void setItemViewModel(ContactItemModel contactItemModel);

	public abstract void setOnItemClickListener(View.OnClickListener onClickListener);
}
