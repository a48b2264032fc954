/*
 * Binds a call-history detail screen from a ContactItemViewModel: avatar, title, address subtitle,
 * related entries, icon listeners, action and delete visibility, and an included wait layout.
 * Setters and three LiveData callbacks OR input bits into mDirtyFlags: 1 contact, 2 display name,
 * 4 waiting, 8 hangup, 16 delete, 32 edit, 64 view model, 128 full refresh. executeBindings takes
 * these bits, reads the model, and sets higher bits to record derived choices such as contact
 * presence or shown actions. It then updates only the views whose masks match.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import org.linphone.activities.main.history.viewmodels.ContactItemViewModel;
import org.linphone.listeners.ClickListener;
import org.linphone.contact.BigContactAvatarView;
import org.linphone.contact.ContactInfo;
import org.linphone.utils.BindingAdapters;
import org.linphone.views.MarqueeTextView;

public class HistoryDetailBinding2 extends ContactAvatarBinding implements ClickListener.ClickHandler {
	/**
	 * Declares one included layout, wait_layout, at bindings index 11 under the root at index 0;
	 * top_bar is found by id at index 12.
	 */
	private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);

	private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

	static {
		INCLUDES.setIncludes(0, new String[]{"wait_layout"}, new int[]{11}, new int[]{ca.talkone.R.layout.wait_layout});
		VIEWS_WITH_IDS.put(ca.talkone.R.id.top_bar, 12);
	}

	private final RelativeLayout root;
	private final WaitLayoutBinding waitLayout;
	private final LinearLayout cellList;
	private final ImageView leftIcon;
	private final ImageView rightIcon;
	private final TextView titleText;
	private final MarqueeTextView subtitleText;
	private final ImageView editIcon;
	private final ImageView deleteIcon;
	private final RelativeLayout actionLayout;
	private final View.OnClickListener editIconListener;
	private final View.OnClickListener actionLayoutListener;
	private final View.OnClickListener deleteIconListener;
	/**
	 * Starts with all bits set; the constructor's call to invalidateAll narrows it to bit 128.
	 */
	private long mDirtyFlags = -1L;

	public HistoryDetailBinding2(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, INCLUDES, VIEWS_WITH_IDS));
	}

	private HistoryDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Indexes 4, 1 and 12 (avatar, icon and top bar) go to the superclass; 3 is the number of
		// observed LiveData slots, matching the local field ids 0 to 2 used below.
		super(bindingComponent, view, 3, (BigContactAvatarView) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[12]);
		this.avatar.setTag(null);
		this.icon.setTag(null);
		this.root = (RelativeLayout) bindings[0];
		this.root.setTag(null);
		this.waitLayout = (WaitLayoutBinding) bindings[11];
		// Links the included wait layout binding to this one; invalidateAll, hasPendingBindings,
		// setLifecycleOwner and executeBindings here all forward to it.
		setContainedBinding(this.waitLayout);
		this.cellList = (LinearLayout) bindings[10];
		this.cellList.setTag(null);
		this.leftIcon = (ImageView) bindings[2];
		this.leftIcon.setTag(null);
		this.rightIcon = (ImageView) bindings[3];
		this.rightIcon.setTag(null);
		this.titleText = (TextView) bindings[5];
		this.titleText.setTag(null);
		this.subtitleText = (MarqueeTextView) bindings[6];
		this.subtitleText.setTag(null);
		this.editIcon = (ImageView) bindings[7];
		this.editIcon.setTag(null);
		this.deleteIcon = (ImageView) bindings[8];
		this.deleteIcon.setTag(null);
		this.actionLayout = (RelativeLayout) bindings[9];
		this.actionLayout.setTag(null);
		setRootTag(view);
		// The ids 1, 2 and 3 match the sourceId branches in handleClick: add to contacts, call back,
		// and chat from the action layout.
		this.editIconListener = new ClickListener(this, 1);
		this.actionLayoutListener = new ClickListener(this, 3);
		this.deleteIconListener = new ClickListener(this, 2);
		invalidateAll();
	}

	private boolean onChangeContact(MutableLiveData<ContactInfo> contact, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 1;
		}
		return true;
	}

	private boolean onChangeDisplayName(MutableLiveData<String> displayName, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 2;
		}
		return true;
	}

	/**
	 * Local field 2 is the waiting LiveData registered in executeBindings. The bit 4 it sets
	 * appears only in masks 196 and 199, so only the wait layout's loading state is refreshed.
	 */
	private boolean onChangeSelected(MutableLiveData<Boolean> selected, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 4;
		}
		return true;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included wait layout counts as well, so a caller flushing bindings
		// does not miss it.
		if (this.waitLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 128;
		}
		// The included layout keeps its own dirty bits, so it must be invalidated separately.
		this.waitLayout.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		if (localFieldId == 0) {
			return onChangeContact((MutableLiveData) object, fieldId);
		}
		if (localFieldId == 1) {
			return onChangeDisplayName((MutableLiveData) object, fieldId);
		}
		if (localFieldId != 2) {
			return false;
		}
		return onChangeSelected((MutableLiveData) object, fieldId);
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the included layout's LiveData bindings observe with the same lifecycle
		// owner.
		this.waitLayout.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Variable ids: 12 is the hangup listener, 65 delete, 25 edit and 113 the view model; any
		// other id reports false.
		if (12 == variableId) {
			setHangupListener((View.OnClickListener) variable);
		} else if (65 == variableId) {
			setDeleteListener((View.OnClickListener) variable);
		} else if (25 == variableId) {
			setEditListener((View.OnClickListener) variable);
		} else if (113 != variableId) {
			return false;
		} else {
			setViewModel((ContactItemViewModel) variable);
		}
		return true;
	}

	@Override
	public void setHangupListener(View.OnClickListener onClickListener) {
		this.hangupListener = onClickListener;
		synchronized (this) {
			this.mDirtyFlags |= 8;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}

	@Override
	public void setEditListener(View.OnClickListener onClickListener) {
		this.editListener = onClickListener;
		synchronized (this) {
			this.mDirtyFlags |= 32;
		}
		notifyPropertyChanged(25);
		super.requestRebind();
	}

	@Override
	public void setDeleteListener(View.OnClickListener onClickListener) {
		this.deleteListener = onClickListener;
		synchronized (this) {
			this.mDirtyFlags |= 16;
		}
		notifyPropertyChanged(65);
		super.requestRebind();
	}

	@Override
	public void setViewModel(ContactItemViewModel contactItemViewModel) {
		this.viewModel = contactItemViewModel;
		synchronized (this) {
			this.mDirtyFlags |= 64;
		}
		notifyPropertyChanged(113);
		super.requestRebind();
	}

	@Override
	public final void handleClick(int sourceId, View view) {
		boolean hasViewModel = false;
		// Source ids come from the constructor's listeners: 1 (editIcon) calls onEdit, 2
		// (deleteIcon) calls onActionClicked(false), and 3 (actionLayout) calls
		// onActionClicked(true). A null view model makes the click do nothing.
		if (sourceId != 1) {
			if (sourceId != 2) {
				if (sourceId == 3) {
					ContactItemViewModel viewModel = this.viewModel;
					if (viewModel != null) {
						hasViewModel = true;
					}
					if (hasViewModel) {
						viewModel.onActionClicked(true);
					}
				}
			} else {
				ContactItemViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					hasViewModel = true;
				}
				if (hasViewModel) {
					viewModel.onActionClicked(false);
				}
			}
		} else {
			ContactItemViewModel viewModel = this.viewModel;
			if (viewModel != null) {
				hasViewModel = true;
			}
			if (hasViewModel) {
				viewModel.onEdit();
			}
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		View.OnClickListener hangupListener = this.hangupListener;
		View.OnClickListener deleteListener = this.deleteListener;
		View.OnClickListener editListener = this.editListener;
		ContactItemViewModel viewModel = this.viewModel;
		String title;
		boolean titleMissing;
		boolean hasActions;
		Boolean waiting;
		int rightIconVisibility;
		int leftIconVisibility;
		int deleteIconVisibility;
		ArrayList<ContactItemViewModel> items;
		String subtitle;
		// Mask 199 covers every input bit that feeds a model read; changes that only touch
		// listeners (8, 16, 32) skip this block and keep the defaults.
		if ((dirtyFlags & 199) != 0) {
			if ((dirtyFlags & 195) != 0) {
				// A change of contact, display name or model, or a full refresh (mask 195),
				// re-reads the contact and re-registers local field 0 on its LiveData.
				LiveData<ContactInfo> contactData = viewModel != null ? viewModel.getContact() : null;
				updateLiveDataRegistration(0, contactData);
				ContactInfo contact = contactData != null ? contactData.getValue() : null;
				if ((dirtyFlags & 193) != 0) {
					boolean noContact = contact == null;
					boolean hasContact = contact != null;
					// Example: with no contact, bits 131072 and 1024 are recorded, rightIcon
					// becomes GONE and leftIcon VISIBLE; with a contact, the opposite happens.
					dirtyFlags |= noContact ? 131072 : 65536;
					dirtyFlags |= hasContact ? 2048 : 1024;
					rightIconVisibility = noContact ? View.GONE : View.VISIBLE;
					leftIconVisibility = hasContact ? View.GONE : View.VISIBLE;
				} else {
					rightIconVisibility = View.VISIBLE;
					leftIconVisibility = View.VISIBLE;
				}
				// title is the contact's full name; when it is null, bit 32768 below causes the
				// display name LiveData to be read and used.
				title = contact != null ? contact.getFullName() : null;
				titleMissing = title == null;
				if ((dirtyFlags & 195) != 0) {
					// Without a contact name the display name is shown instead
					dirtyFlags |= titleMissing ? 32768 : 16384;
				}
			} else {
				rightIconVisibility = View.VISIBLE;
				leftIconVisibility = View.VISIBLE;
				titleMissing = false;
				title = null;
			}
			if ((dirtyFlags & 192) != 0) {
				if (viewModel != null) {
					// These model values are read only when the model changes or on a full
					// refresh. A null model gives no items and no subtitle, and hides the actions.
					items = viewModel.getRelatedItems();
					hasActions = viewModel.isActionVisible();
					subtitle = viewModel.getAddressText();
				} else {
					hasActions = false;
					items = null;
					subtitle = null;
				}
				// Bit 512 lets isFooterVisible be read below. Without actions, the delete icon and
				// the action layout stay hidden.
				dirtyFlags = hasActions ? dirtyFlags | 512 | 8192 : dirtyFlags | 256 | 4096;
				deleteIconVisibility = hasActions ? View.VISIBLE : View.GONE;
			} else {
				deleteIconVisibility = View.VISIBLE;
				hasActions = false;
				items = null;
				subtitle = null;
			}
			if ((dirtyFlags & 196) != 0) {
				LiveData<Boolean> waitingData = viewModel != null ? viewModel.getWaiting() : null;
				updateLiveDataRegistration(2, waitingData);
				// Read and re-registered on local field 2, so later waiting changes set bit 4.
				waiting = waitingData != null ? waitingData.getValue() : null;
			} else {
				waiting = null;
			}
		} else {
			title = null;
			waiting = null;
			rightIconVisibility = View.VISIBLE;
			titleMissing = false;
			hasActions = false;
			leftIconVisibility = View.VISIBLE;
			deleteIconVisibility = View.VISIBLE;
			items = null;
			subtitle = null;
		}
		boolean actionVisible;
		// isFooterVisible is consulted only when this pass found actions and so set bit 512;
		// otherwise actionVisible starts false.
		if ((dirtyFlags & 512) != 0 && viewModel != null) {
			actionVisible = viewModel.isFooterVisible();
		} else {
			actionVisible = false;
		}
		String displayName;
		// Trace for a display-name change alone (bit 2): the contact is re-read, and if it has a
		// full name, titleMissing is false and bit 32768 stays clear. This value stays null, so
		// the full name is still shown.
		if ((dirtyFlags & 32768) != 0) {
			LiveData<String> displayNameData = viewModel != null ? viewModel.getDisplayName() : null;
			updateLiveDataRegistration(1, displayNameData);
			displayName = displayNameData != null ? displayNameData.getValue() : null;
		} else {
			displayName = null;
		}
		int actionLayoutVisibility;
		if ((dirtyFlags & 192) != 0) {
			// The action layout shows only when the model has actions and also reports the footer
			// visible.
			if (!hasActions) {
				actionVisible = false;
			}
			dirtyFlags |= actionVisible ? 524288 : 262144;
			actionLayoutVisibility = actionVisible ? View.VISIBLE : View.GONE;
		} else {
			actionLayoutVisibility = View.VISIBLE;
		}
		// titleFlags is kept so the title text is written only after a change to contact, display
		// name or model, or a full refresh; otherwise title is null and not applied.
		long titleFlags = dirtyFlags & 195;
		if (titleFlags != 0) {
			if (titleMissing) {
				title = displayName;
			}
		} else {
			title = null;
		}
		if ((dirtyFlags & 192) != 0) {
			// These views depend only on the model itself, so they update only when it is replaced
			// or on a full refresh; the related items go to cellList with the history_detail_cell
			// layout.
			this.avatar.setViewModel(viewModel);
			BindingAdapters.setEntries(this.cellList, items, ca.talkone.R.layout.history_detail_cell);
			TextViewBindingAdapter.setText(this.subtitleText, subtitle);
			this.deleteIcon.setVisibility(deleteIconVisibility);
			this.actionLayout.setVisibility(actionLayoutVisibility);
		}
		// Each listener setter's bit, paired with 128, rewires just its own view: 8 the icon, 16
		// leftIcon and 32 rightIcon.
		if ((dirtyFlags & 136) != 0) {
			this.icon.setOnClickListener(hangupListener);
		}
		if ((196 & dirtyFlags) != 0) {
			this.waitLayout.setLoading(waiting);
		}
		if ((144 & dirtyFlags) != 0) {
			this.leftIcon.setOnClickListener(deleteListener);
		}
		if ((dirtyFlags & 193) != 0) {
			this.leftIcon.setVisibility(leftIconVisibility);
			this.rightIcon.setVisibility(rightIconVisibility);
		}
		if ((160 & dirtyFlags) != 0) {
			this.rightIcon.setOnClickListener(editListener);
		}
		if (titleFlags != 0) {
			TextViewBindingAdapter.setText(this.titleText, title);
		}
		// The three ClickListeners are fixed at construction, so they are attached only on a full
		// refresh.
		if ((dirtyFlags & 128) != 0) {
			this.editIcon.setOnClickListener(this.editIconListener);
			this.deleteIcon.setOnClickListener(this.deleteIconListener);
			this.actionLayout.setOnClickListener(this.actionLayoutListener);
		}
		// Runs the included wait layout's pending bindings now, after setLoading above has marked
		// them.
		ViewDataBinding.executeBindingsOn(this.waitLayout);
	}
}
