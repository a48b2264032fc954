/*
 * Binds one call statistic row: the label resource from the item's CallStatistic goes to
 * statusText, and the item's observed string LiveData goes to nameText. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Bit 1 marks a change of the observed value, bit 2 a new item, and bit 4 a full refresh from
 * invalidateAll.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import org.linphone.activities.call.stats.CallStatistic;
import org.linphone.activities.call.stats.CallStatisticItem;

public class CallStatusBinding extends CallControlsBinding2 {
	private static final ViewDataBinding.IncludedLayouts NO_ID_MAP = null;
	private static final SparseIntArray VIEWS_WITH_IDS = null;
    private final LinearLayout root;
    private final TextView statusText;
    private final TextView nameText;
	/**
	 * Starts with every bit set; the constructor's call to invalidateAll then narrows it to the
	 * full-refresh bit 4.
	 */
	private long mDirtyFlags = -1L;

	public CallStatusBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, NO_ID_MAP, VIEWS_WITH_IDS));
	}

	private boolean onChangeName(LiveData<String> name, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 1;
		}
		return true;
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
			this.mDirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		if (localFieldId != 0) {
			return false;
		}
		// Local field 0 is the value LiveData registered in executeBindings, so its changes reach
		// onChangeName and mark bit 1.
		return onChangeName((LiveData<String>) object, fieldId);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only binding variable 32 is handled here; any other id is ignored and reports false.
		if (32 != variableId) {
			return false;
		}
		setViewModel((CallStatisticItem) variable);
		return true;
	}

	public void setViewModel(CallStatisticItem callStatisticItem) {
		this.mCallViewModel = callStatisticItem;
		synchronized (this) {
			this.mDirtyFlags |= 2;
		}
		notifyPropertyChanged(32);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		String value;
		long dirtyFlags;
		int labelResource;
		LiveData<String> valueData;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		CallStatisticItem callStatisticItem = this.mCallViewModel;
		if ((dirtyFlags & 7) != 0) {
			// Only a new item or a full refresh (mask 6) reloads the label. A change of the value
			// alone, bit 1, leaves labelResource at 0, but the check before setText fails too, so
			// statusText keeps its old label.
			if ((dirtyFlags & 6) != 0) {
                CallStatistic statistic = callStatisticItem != null ? callStatisticItem.getStatistic() : null;
				labelResource = statistic != null ? statistic.getLabelResource() : 0;
			} else {
				labelResource = 0;
			}
			if (callStatisticItem != null) {
				valueData = callStatisticItem.getValue();
			} else {
				valueData = null;
			}
			// Points local field 0 at the current item's LiveData so that later value changes come
			// back through onFieldChange.
			updateLiveDataRegistration(0, valueData);
            value = valueData != null ? valueData.getValue() : null;
		} else {
            value = null;
			labelResource = 0;
		}
		if ((dirtyFlags & 6) != 0) {
			this.statusText.setText(labelResource);
		}
		if ((dirtyFlags & 7) != 0) {
			TextViewBindingAdapter.setText(this.nameText, value);
		}
	}

	private CallStatusBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 1);
		this.root = (LinearLayout) bindings[0];
		this.root.setTag(null);
		this.statusText = (TextView) bindings[1];
		this.statusText.setTag(null);
		this.nameText = (TextView) bindings[2];
		this.nameText.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
}
