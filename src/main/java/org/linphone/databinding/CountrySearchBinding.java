/*
 * Binds a country search layout: a close button that empties the search field, and a country name
 * view that forwards clicks to the caller's handler. mapBindings finds five views: the search
 * field and the list by the ids in VIEWS_WITH_IDS, and the rest by tag; three of them are passed
 * to the superclass. In mDirtyFlags, bit 1 marks a new click handler and bit 2 a full refresh.
 * executeBindings attaches only the listeners whose bits are set.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.talkone.R;

import com.google.android.material.textfield.TextInputEditText;

import org.linphone.listeners.ClickListener;

public class CountrySearchBinding extends CountryPickerBinding implements ClickListener.ClickHandler {
	private static final ViewDataBinding.IncludedLayouts NO_ID_MAP = null;
	private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

	static {
		// Entries 3 and 4 of the bindings array receive the views found by these ids, and the
		// constructor passes both up to the superclass.
		VIEWS_WITH_IDS.put(R.id.search_country, 3);
		VIEWS_WITH_IDS.put(R.id.countryList, 4);
	}

	private final LinearLayout root;
    private final TextView countryName;
    private final View.OnClickListener clearSearchListener;
	private long mDirtyFlags = -1L;

	public CountrySearchBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, NO_ID_MAP, VIEWS_WITH_IDS));
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			boolean pending = false;
			if (this.mDirtyFlags != 0) {
				pending = true;
			}
			if (pending) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (16 != variableId) {
			return false;
		}
		setClickHandler((View.OnClickListener) variable);
		return true;
	}

	@Override
	public void setClickHandler(View.OnClickListener onClickListener) {
		this.clickHandler = onClickListener;
		synchronized (this) {
			this.mDirtyFlags |= 1;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Override
	public final void handleClick(int sourceId, View view) {
		EditText editText = this.searchInput;
		if (editText != null) {
			editText.setText("");
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		View.OnClickListener onClickListener = this.clickHandler;
		if ((2 & dirtyFlags) != 0) {
			// The clear listener never changes after construction, so it is attached only on a
			// full refresh and not when the handler changes.
			this.closeButton.setOnClickListener(this.clearSearchListener);
		}
		if ((dirtyFlags & 3) != 0) {
			this.countryName.setOnClickListener(onClickListener);
		}
	}

	private CountrySearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0, (ImageView) bindings[1], (ListView) bindings[4], (TextInputEditText) bindings[3]);
		this.closeButton.setTag(null);
		this.root = (LinearLayout) bindings[0];
		this.root.setTag(null);
		this.countryName = (TextView) bindings[2];
		this.countryName.setTag(null);
		setRootTag(view);
        this.clearSearchListener = new ClickListener(this, 1);
		invalidateAll();
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered (local field count 0), so no field
        // change ever triggers a rebind.
        return false;
    }
}
