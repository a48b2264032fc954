/*
 * Binds the incoming-call layout to a CallViewModel3. Both the name text and the title text show
 * the contact's full name, or the display name when there is none. Both address views show the
 * view model's address, and video on or off switches which views are visible. Observers on three
 * LiveData sources and the view-model setter each OR a bit into dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits are set.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import org.linphone.activities.call.encryption.CallViewModel3;
import org.linphone.activities.call.views.AnswerDeclineIncomingCallButtons;
import org.linphone.contact.BigContactAvatarView;
import org.linphone.contact.ContactInfo;
import org.linphone.views.MarqueeTextView;

public class CallIncomingBinding2 extends CallIncomingBinding {
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	/**
	 * Maps the ids of views that have no binding expressions to their slots (9 to 11) in the array
	 * built by mapBindings; the other slots come from views carrying binding tags.
	 */
	private static final SparseIntArray viewsWithIds;
	/**
	 * Pending-update bits, guarded by this object's monitor: 0x1 contact, 0x2 video enabled, 0x4
	 * display name, 0x8 view model, 0x10 full invalidation.
	 */
	private long dirtyFlags;
	private final RelativeLayout mainLayout;
	private final LinearLayout answerLayout;
	private final TextView titleText;
	private final MarqueeTextView statusText;
	private final RelativeLayout topBarLayout;

	static {
		includedLayouts = null;
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.status_fragment, 9);
		viewsWithIds.put(R.id.top_bar, 10);
		viewsWithIds.put(R.id.buttons, 11);
	}

	public CallIncomingBinding2(DataBindingComponent bindingComponent, View view) {
		// mapBindings walks the view tree once and returns 12 views indexed by slot; the private
		// constructor casts each slot to the type it expects.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includedLayouts, viewsWithIds));
	}

	private CallIncomingBinding2(DataBindingComponent bindingComponent, View view, Object[] array) {
		// Three local fields, one for each LiveData registration id used in executeBindings: 0
		// contact, 1 video enabled, 2 display name.
		super(bindingComponent, view, 3, (BigContactAvatarView) array[8], (AnswerDeclineIncomingCallButtons) array[11], (TextView) array[6], (MarqueeTextView) array[7], (TextureView) array[1], (FragmentContainerView) array[9], (RelativeLayout) array[10]);
		this.dirtyFlags = -1L;
		this.avatarView.setTag((Object) null);
		this.nameText.setTag((Object) null);
		this.marqueeText.setTag((Object) null);
		this.mainLayout = (RelativeLayout) array[0];
		this.mainLayout.setTag((Object) null);
		this.answerLayout = (LinearLayout) array[2];
		this.answerLayout.setTag((Object) null);
		this.titleText = (TextView) array[3];
		this.titleText.setTag((Object) null);
		this.statusText = (MarqueeTextView) array[4];
		this.statusText.setTag((Object) null);
		this.topBarLayout = (RelativeLayout) array[5];
		this.topBarLayout.setTag((Object) null);
		this.videoView.setTag((Object) null);
		this.setRootTag(view);
		// Replaces the -1 set above with the full-invalidation bit 0x10 and schedules the first
		// pass, which reads every value.
		this.invalidateAll();
	}

	/**
	 * Observer callback for local field 0, the contact LiveData. Only fieldId 0 sets bit 0x1 and
	 * returns true so a rebind follows; any other id returns false.
	 */
	private boolean onChangeContactData(final MutableLiveData<ContactInfo> liveData, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local field 2, the display-name LiveData; bit 0x4 makes the shown name be recomputed.
	 */
	private boolean onChangeDisplayNameData(final MutableLiveData<String> liveData, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x4L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local field 1, registered to getVideoEnabled in executeBindings; bit 0x2 reruns the
	 * visibility block.
	 */
	private boolean onChangeIncomingData(final MutableLiveData<Boolean> liveData, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs; 0x10 is in the 0x1D, 0x1A and 0x18 masks, so this single
			// bit makes every view block run.
			this.dirtyFlags = 16L;
		}
		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
		// Dispatches by the registration ids passed to updateLiveDataRegistration; ids other than
		// 0 to 2 return false.
		switch (localFieldId) {
			default: {
				return false;
			}
			case 2: {
				localFieldId = (onChangeDisplayNameData((MutableLiveData<String>) object, fieldId) ? 1 : 0);
				return localFieldId != 0;
			}
			case 1: {
				localFieldId = (onChangeIncomingData((MutableLiveData<Boolean>) object, fieldId) ? 1 : 0);
				return localFieldId != 0;
			}
			case 0: {
				localFieldId = (onChangeContactData((MutableLiveData<ContactInfo>) object, fieldId) ? 1 : 0);
				return localFieldId != 0;
			}
		}
	}

	@Override
	public boolean setVariable(int variableId, final Object variable) {
		boolean b = true;
		// Variable id 113 selects the view model; any other id returns false and leaves the
		// binding unchanged.
		if (113 == variableId) {
			this.setViewModel((CallViewModel3) variable);
		} else {
			b = false;
		}
		return b;
	}

	@Override
	public void setViewModel(final CallViewModel3 viewModel) {
		this.callViewModel = viewModel;
		synchronized (this) {
			// Bit 0x8 is in the name, visibility and address masks, so a new view model refreshes
			// every view and re-registers all three LiveData.
			this.dirtyFlags |= 0x8L;
		}
		this.notifyPropertyChanged(113);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Copying and zeroing under the lock means bits set by observers during this pass are
			// kept and trigger another pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		CallViewModel3 callViewModel3 = this.callViewModel;
		String fullName;
		String address;
		int visibility;
		boolean useDisplayName;
		int topBarVisibility;
		if ((0x1FL & dirtyFlags) != 0L) {
			// 0x1D covers contact, display name, view model and full invalidation, each of which
			// can change the shown name.
			long nameFlags = dirtyFlags & 0x1DL;
			if (nameFlags != 0L) {
				LiveData<ContactInfo> liveData;
				if (callViewModel3 != null) {
					liveData = callViewModel3.getContact();
				} else {
					liveData = null;
				}
				// Registering the current LiveData, or null, under id 0 replaces the earlier
				// observation, so a contact from a previous view model no longer triggers rebinds.
				this.updateLiveDataRegistration(0, liveData);
				ContactInfo contactInfo;
				if (liveData != null) {
					contactInfo = liveData.getValue();
				} else {
					contactInfo = null;
				}
				if (contactInfo != null) {
					fullName = contactInfo.getFullName();
				} else {
					fullName = null;
				}
				// A missing contact and a contact with a null full name both fall back to the
				// display name.
				useDisplayName = fullName == null;
				if (nameFlags != 0L) {
					if (useDisplayName) {
						// Bit 0x400 is set only in the local copy and gates the display-name block
						// below, so that LiveData is observed only while no full name exists.
						dirtyFlags |= 0x400L;
					} else {
						dirtyFlags |= 0x200L;
					}
				}
			} else {
				useDisplayName = false;
				fullName = null;
			}
			long videoFlags = dirtyFlags & 0x1AL;
			if (videoFlags != 0L) {
				LiveData<Boolean> liveData;
				if (callViewModel3 != null) {
					liveData = callViewModel3.getVideoEnabled();
				} else {
					liveData = null;
				}
				this.updateLiveDataRegistration(1, liveData);
				// safeUnbox turns a null LiveData value into false, so video counts as off.
				boolean videoEnabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
				if (videoFlags != 0L) {
					if (videoEnabled) {
						dirtyFlags = dirtyFlags | 0x40L | 0x100L;
					} else {
						dirtyFlags = dirtyFlags | 0x20L | 0x80L;
					}
				}
				// Example: video on gives a GONE top bar and a VISIBLE answer layout and video
				// view; video off gives the reverse.
				topBarVisibility = videoEnabled ? View.GONE : View.VISIBLE;
				visibility = videoEnabled ? View.VISIBLE : View.GONE;
			} else {
				visibility = View.VISIBLE;
				topBarVisibility = View.VISIBLE;
			}
			// The address is a plain value, not LiveData, so it refreshes only on bit 0x8 or 0x10.
			if ((dirtyFlags & 0x18L) != 0L && callViewModel3 != null) {
				address = callViewModel3.getAddress();
			} else {
				address = null;
			}
		} else {
			address = null;
			fullName = null;
			visibility = View.VISIBLE;
			useDisplayName = false;
			topBarVisibility = View.VISIBLE;
		}
		String displayName;
		if ((0x400L & dirtyFlags) != 0L) {
			LiveData<String> liveData;
			if (callViewModel3 != null) {
				liveData = callViewModel3.getDisplayName();
			} else {
				liveData = null;
			}
			this.updateLiveDataRegistration(2, liveData);
			if (liveData != null) {
				displayName = liveData.getValue();
			} else {
				displayName = null;
			}
		} else {
			displayName = null;
		}
		// Example: a contact with full name Alice shows Alice whatever the display name holds;
		// with no contact and a display name of Bob, Bob is shown.
		long nameDirty = dirtyFlags & 0x1DL;
		// The contact's full name wins, the view model's display name is the fallback
		String name = nameDirty != 0L ? (useDisplayName ? displayName : fullName) : null;
		if ((dirtyFlags & 0x18L) != 0L) {
			this.avatarView.setViewModel(callViewModel3);
			TextViewBindingAdapter.setText(this.marqueeText, address);
			TextViewBindingAdapter.setText(this.statusText, address);
		}
		if (nameDirty != 0L) {
			TextViewBindingAdapter.setText(this.nameText, name);
			TextViewBindingAdapter.setText(this.titleText, name);
		}
		// The answer layout and the video view share one visibility, and the top bar always takes
		// the opposite.
		if ((dirtyFlags & 0x1AL) != 0L) {
			this.answerLayout.setVisibility(visibility);
			this.topBarLayout.setVisibility(topBarVisibility);
			this.videoView.setVisibility(visibility);
		}
	}
}
