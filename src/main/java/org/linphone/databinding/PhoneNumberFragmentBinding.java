/*
 * Binds an account-creation phone-number form to an AssistantModel. The form has country code,
 * phone number and password fields, a newsletter switch that also shows or hides the phone number
 * layout, a country button, a next button and an included wait layout. executeBindings pushes nine
 * LiveData values into the views, and six InverseBindingListener objects write user edits back
 * into view-model LiveData. Changes are tracked as bits in dirtyFlags, which observers and setters
 * set and executeBindings consumes under the lock. The included wait layout is invalidated, given
 * the lifecycle owner and executed together with this binding.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ca.talkone.R;

import org.linphone.activities.assistant.switchmap.AccountCreationViewModel;
import org.linphone.activities.assistant.switchmap.AssistantModel;
import org.linphone.listeners.ClickListener;
import org.linphone.utils.BindingAdapters;

public class PhoneNumberFragmentBinding extends AssistantLayoutBinding implements ClickListener.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	private static final SparseIntArray viewsWithIds;
	private final TextInputEditText countryCodeEdit;
	private final TextView nextButton;
	private final TextInputEditText passwordEdit;
	private final TextInputEditText phoneNumberEdit;
	private final TextInputLayout phoneNumberLayout;
	private InverseBindingListener confirmPasswordWatcher;
	private InverseBindingListener confirmPhoneWatcher;
	private InverseBindingListener countryCodeWatcher;
	/**
	 * Bits 0x1 to 0x100 follow LiveData registration ids 0 to 8: phone number, phone number error,
	 * loading, newsletter, password, next enabled, country code, password error, country name.
	 * 0x200 and 0x400 come from the two listener setters, 0x800 from the view model and 0x1000
	 * from full invalidation.
	 */
	private long dirtyFlags;
	private final View.OnClickListener nextClickListener;
	private InverseBindingListener passwordWatcher;
	private InverseBindingListener phoneNumberWatcher;
	private final RelativeLayout rootLayout;
	private InverseBindingListener switchListener;
	private final WaitLayoutBinding waitLayout;
	private final ImageView backButton;
	private final SwitchMaterial newsletterSwitch;

	static {
		// Twelve slots in all: wait_layout is included under the root (index 0) into slot 9, and
		// slots 10 and 11 hold views found by id.
		includedLayouts = new ViewDataBinding.IncludedLayouts(12);
		includedLayouts.setIncludes(0, new String[] {"wait_layout"}, new int[] {9}, new int[] {R.layout.wait_layout});
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.top_bar_fragment, 10);
		viewsWithIds.put(R.id.phone_number_label, 11);
	}

	public PhoneNumberFragmentBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includedLayouts, viewsWithIds));
	}

	private PhoneNumberFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Nine local fields, one per LiveData registration id 0 to 8 used by executeBindings.
		super(bindingComponent, view, 9, (TextView) bindings[11], (TextView) bindings[2], (FragmentContainerView) bindings[10]);
		// Text watcher on the country code field: stores its text in getCountryCode's LiveData;
		// does nothing while the view model or that LiveData is null.
		this.countryCodeWatcher = new InverseBindingListener() {
			@Override
			public void onChange() {
				String value = TextViewBindingAdapter.getTextString(PhoneNumberFragmentBinding.this.countryCodeEdit);
				AccountCreationViewModel accountCreationViewModel = PhoneNumberFragmentBinding.this.assistantViewModel;
				boolean hasLiveData = false;
				boolean hasViewModel = accountCreationViewModel != null;
				if (hasViewModel) {
					MutableLiveData<String> countryCode = accountCreationViewModel.getCountryCode();
					if (countryCode != null) {
						hasLiveData = true;
					}
					if (hasLiveData) {
						countryCode.setValue(value);
					}
				}
			}
		};
		// Field-message listener on the phone number field: copies the field's message into
		// getPhoneNumberError's LiveData.
		this.phoneNumberWatcher = new InverseBindingListener() {
			@Override
			public void onChange() {
				String value = BindingAdapters.getFieldMessage(PhoneNumberFragmentBinding.this.phoneNumberEdit);
				AccountCreationViewModel accountCreationViewModel = PhoneNumberFragmentBinding.this.assistantViewModel;
				boolean hasLiveData = false;
				boolean hasViewModel = accountCreationViewModel != null;
				if (hasViewModel) {
					MutableLiveData<String> phoneNumber = accountCreationViewModel.getPhoneNumberError();
					if (phoneNumber != null) {
						hasLiveData = true;
					}
					if (hasLiveData) {
						phoneNumber.setValue(value);
					}
				}
			}
		};
		// Text watcher on the phone number field: copies its text into getPhoneNumber's LiveData,
		// which executeBindings also pushes back into the same field.
		this.passwordWatcher = new InverseBindingListener() {
			@Override
			public void onChange() {
				String value = TextViewBindingAdapter.getTextString(PhoneNumberFragmentBinding.this.phoneNumberEdit);
				AccountCreationViewModel accountCreationViewModel = PhoneNumberFragmentBinding.this.assistantViewModel;
				boolean hasLiveData = false;
				boolean hasViewModel = accountCreationViewModel != null;
				if (hasViewModel) {
					MutableLiveData<String> password = accountCreationViewModel.getPhoneNumber();
					if (password != null) {
						hasLiveData = true;
					}
					if (hasLiveData) {
						password.setValue(value);
					}
				}
			}
		};
		// Checked-change listener on the newsletter switch: stores the state in
		// getNewsletterAccepted, which also drives the phone number layout's visibility through
		// bit 0x8.
		this.switchListener = new InverseBindingListener() {
			@Override
			public void onChange() {
				boolean checked = PhoneNumberFragmentBinding.this.newsletterSwitch.isChecked();
				AssistantModel assistantViewModel7 = PhoneNumberFragmentBinding.this.assistantViewModel;
				boolean hasLiveData = false;
				boolean hasViewModel = assistantViewModel7 != null;
				if (hasViewModel) {
					MutableLiveData<Boolean> newsletterAccepted = assistantViewModel7.getNewsletterAccepted();
					if (newsletterAccepted != null) {
						hasLiveData = true;
					}
					if (hasLiveData) {
						newsletterAccepted.setValue(checked);
					}
				}
			}
		};
		// Field-message listener on the password field: copies its message into getPasswordError.
		this.confirmPhoneWatcher = new InverseBindingListener() {
			@Override
			public void onChange() {
				String value = BindingAdapters.getFieldMessage(PhoneNumberFragmentBinding.this.passwordEdit);
				AssistantModel assistantViewModel7 = PhoneNumberFragmentBinding.this.assistantViewModel;
				boolean hasLiveData = false;
				boolean hasViewModel = assistantViewModel7 != null;
				if (hasViewModel) {
					MutableLiveData<String> passwordError = assistantViewModel7.getPasswordError();
					if (passwordError != null) {
						hasLiveData = true;
					}
					if (hasLiveData) {
						passwordError.setValue(value);
					}
				}
			}
		};
		// Text watcher on the password field: copies its text into getPassword.
		this.confirmPasswordWatcher = new InverseBindingListener() {
			@Override
			public void onChange() {
				String value = TextViewBindingAdapter.getTextString(PhoneNumberFragmentBinding.this.passwordEdit);
				AssistantModel assistantViewModel7 = PhoneNumberFragmentBinding.this.assistantViewModel;
				boolean hasLiveData = false;
				boolean hasViewModel = assistantViewModel7 != null;
				if (hasViewModel) {
					MutableLiveData<String> password = assistantViewModel7.getPassword();
					if (password != null) {
						hasLiveData = true;
					}
					if (hasLiveData) {
						password.setValue(value);
					}
				}
			}
		};
		this.dirtyFlags = -1L;
		this.backButton = (ImageView) bindings[1];
		this.backButton.setTag((Object) null);
		this.countryCodeEdit = (TextInputEditText) bindings[3];
		this.countryCodeEdit.setTag((Object) null);
		this.nextButton = (TextView) bindings[8];
		this.nextButton.setTag((Object) null);
		this.newsletterSwitch = (SwitchMaterial) bindings[5];
		this.newsletterSwitch.setTag((Object) null);
		this.passwordEdit = (TextInputEditText) bindings[7];
		this.passwordEdit.setTag((Object) null);
		this.phoneNumberEdit = (TextInputEditText) bindings[4];
		this.phoneNumberEdit.setTag((Object) null);
		this.phoneNumberLayout = (TextInputLayout) bindings[6];
		this.phoneNumberLayout.setTag((Object) null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag((Object) null);
		this.secondButton.setTag((Object) null);
		// Links the included binding to this one as its container, so its state is tracked with
		// this binding's.
		this.waitLayout = (WaitLayoutBinding) bindings[9];
		setContainedBinding(this.waitLayout);
		this.setRootTag(view);
		// Source id 1 routes clicks to handleClick.
		this.nextClickListener = (View.OnClickListener) new ClickListener((ClickListener.ClickHandler) this, 1);
		// Must come after every field is assigned: it sets 0x1000 and requests the first pass,
		// which attaches all listeners and pushes all values.
		this.invalidateAll();
	}

	/**
	 * Observer callback for local field 7, the password-error LiveData. Like the other onChange
	 * methods, it sets its bit only for fieldId 0 and otherwise returns false, so no rebind
	 * follows.
	 */
	private boolean onChangeConfirmText(final MutableLiveData<String> liveData, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x80L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local field 0, the phone-number LiveData: bit 0x1.
	 */
	private boolean onChangeCountryCodeText(final MutableLiveData<String> liveData, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local field 2, the loading LiveData: bit 0x4.
	 */
	private boolean onChangeEnabledState(final MutableLiveData<Boolean> liveData, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x4L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local field 4, the password LiveData: bit 0x10.
	 */
	private boolean onChangeErrorText(final MutableLiveData<String> liveData, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x10L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local field 8, the country-name LiveData: bit 0x100.
	 */
	private boolean onChangeLiveDataText(final LiveData<String> liveData, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x100L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local field 3, the newsletter LiveData: bit 0x8.
	 */
	private boolean onChangeLoadingState(final MutableLiveData<Boolean> liveData, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x8L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local field 6, the country-code LiveData: bit 0x40.
	 */
	private boolean onChangePasswordText(final MutableLiveData<String> liveData, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x40L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local field 1, the phone-number-error LiveData: bit 0x2.
	 */
	private boolean onChangePhoneNumberText(final MutableLiveData<String> liveData, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Local field 5, the next-enabled LiveData: bit 0x20.
	 */
	private boolean onChangeSwitchState(final MediatorLiveData<Boolean> liveData, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x20L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Ignores sourceId and the view; calls onNextClicked on the view model current at click time
	 * and does nothing before one is set.
	 */
	@Override
	public final void handleClick(final int sourceId, final View view) {
		final AssistantModel assistantViewModel7 = this.assistantViewModel;
		if (assistantViewModel7 != null ? true : false) {
			assistantViewModel7.onNextClicked();
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		// The included wait layout's pending work counts too, so this binding reports pending
		// until its child is settled.
		if (this.waitLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x1000 is in every mask tested in executeBindings; the child is invalidated as well,
			// so both rebind fully.
			this.dirtyFlags = 4096L;
		}
		this.waitLayout.invalidateAll();
		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
		switch (localFieldId) {
			default: {
				return false;
			}
			case 8: {
				localFieldId = (onChangeLiveDataText((LiveData<String>) object, fieldId) ? 1 : 0);
				return localFieldId != 0;
			}
			case 7: {
				localFieldId = (onChangeConfirmText((MutableLiveData<String>) object, fieldId) ? 1 : 0);
				return localFieldId != 0;
			}
			case 6: {
				localFieldId = (onChangePasswordText((MutableLiveData<String>) object, fieldId) ? 1 : 0);
				return localFieldId != 0;
			}
			case 5: {
				localFieldId = (onChangeSwitchState((MediatorLiveData<Boolean>) object, fieldId) ? 1 : 0);
				return localFieldId != 0;
			}
			case 4: {
				localFieldId = (onChangeErrorText((MutableLiveData<String>) object, fieldId) ? 1 : 0);
				return localFieldId != 0;
			}
			case 3: {
				localFieldId = (onChangeLoadingState((MutableLiveData<Boolean>) object, fieldId) ? 1 : 0);
				return localFieldId != 0;
			}
			case 2: {
				localFieldId = (onChangeEnabledState((MutableLiveData<Boolean>) object, fieldId) ? 1 : 0);
				return localFieldId != 0;
			}
			case 1: {
				localFieldId = (onChangePhoneNumberText((MutableLiveData<String>) object, fieldId) ? 1 : 0);
				return localFieldId != 0;
			}
			case 0: {
				localFieldId = (onChangeCountryCodeText((MutableLiveData<String>) object, fieldId) ? 1 : 0);
				return localFieldId != 0;
			}
		}
	}

	@Override
	public void setAssistantViewModel(final AssistantModel assistantViewModel) {
		this.assistantViewModel = assistantViewModel;
		synchronized (this) {
			// Bit 0x800 is in all nine LiveData masks, so a new view model re-registers and
			// re-reads every source.
			this.dirtyFlags |= 0x800L;
		}
		this.notifyPropertyChanged(113);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the wait layout's own LiveData observers follow the same lifecycle.
		this.waitLayout.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void setPrimaryClickListener(final View.OnClickListener secondaryClickListener) {
		// Stores into secondaryClickListener under bit 0x400; executeBindings attaches that
		// listener to the back button. Variable id 52.
		this.secondaryClickListener = secondaryClickListener;
		synchronized (this) {
			this.dirtyFlags |= 0x400L;
		}
		this.notifyPropertyChanged(52);
		super.requestRebind();
	}

	@Override
	public void setSecondaryClickListener(final View.OnClickListener primaryClickListener) {
		// Stores into primaryClickListener under bit 0x200; executeBindings attaches that listener
		// to the second button. Variable id 90.
		this.primaryClickListener = primaryClickListener;
		synchronized (this) {
			this.dirtyFlags |= 0x200L;
		}
		this.notifyPropertyChanged(90);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, final Object variable) {
		// Ids 90, 52 and 113 go to their setters and return true; any other id returns false
		// without touching state.
		boolean b = true;
		if (90 == variableId) {
			this.setSecondaryClickListener((View.OnClickListener) variable);
		} else if (52 == variableId) {
			this.setPrimaryClickListener((View.OnClickListener) variable);
		} else {
			if (113 != variableId) {
				b = false;
				return b;
			}
			this.setAssistantViewModel((AssistantModel) variable);
		}
		return b;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Snapshot and clear under the lock; bits set by observers during this pass survive
			// for the next one.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		View.OnClickListener primaryListener = this.primaryClickListener;
		View.OnClickListener secondaryListener = this.secondaryClickListener;
		AssistantModel assistantViewModel7 = this.assistantViewModel;
		String phoneNumber;
		Boolean waiting;
		boolean enabled;
		String countryName;
		String passwordError;
		String password;
		String countryCode;
		int visibility;
		boolean checked;
		String phoneNumberError;
		boolean hasCountryName;
		// 0x19FF covers the nine LiveData bits, the view model and full invalidation; if none is
		// set, every value keeps its default.
		if ((0x19FFL & dirtyFlags) != 0L) {
			if ((dirtyFlags & 0x1801L) != 0L) {
				LiveData<String> liveData;
				if (assistantViewModel7 != null) {
					liveData = assistantViewModel7.getPhoneNumber();
				} else {
					liveData = null;
				}
				this.updateLiveDataRegistration(0, liveData);
				if (liveData != null) {
					phoneNumber = liveData.getValue();
				} else {
					phoneNumber = null;
				}
			} else {
				phoneNumber = null;
			}
			if ((dirtyFlags & 0x1802L) != 0L) {
				LiveData<String> liveData;
				if (assistantViewModel7 != null) {
					liveData = assistantViewModel7.getPhoneNumberError();
				} else {
					liveData = null;
				}
				this.updateLiveDataRegistration(1, liveData);
				if (liveData != null) {
					phoneNumberError = liveData.getValue();
				} else {
					phoneNumberError = null;
				}
			} else {
				phoneNumberError = null;
			}
			if ((dirtyFlags & 0x1804L) != 0L) {
				LiveData<Boolean> liveData;
				if (assistantViewModel7 != null) {
					liveData = assistantViewModel7.getLoading();
				} else {
					liveData = null;
				}
				this.updateLiveDataRegistration(2, liveData);
				if (liveData != null) {
					waiting = liveData.getValue();
				} else {
					waiting = null;
				}
			} else {
				waiting = null;
			}
			long checkedFlags = dirtyFlags & 0x1808L;
			if (checkedFlags != 0L) {
				LiveData<Boolean> liveData;
				if (assistantViewModel7 != null) {
					liveData = assistantViewModel7.getNewsletterAccepted();
				} else {
					liveData = null;
				}
				this.updateLiveDataRegistration(3, liveData);
				checked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
				if (checkedFlags != 0L) {
					dirtyFlags |= checked ? 16384L : 8192L;
				}
				// Example: newsletter accepted true shows the phone number layout; false or null
				// hides it with GONE.
				if (!checked) {
					visibility = View.GONE;
				} else {
					visibility = View.VISIBLE;
				}
			} else {
				checked = false;
				visibility = View.VISIBLE;
			}
			if ((dirtyFlags & 0x1810L) != 0L) {
				LiveData<String> liveData;
				if (assistantViewModel7 != null) {
					liveData = assistantViewModel7.getPassword();
				} else {
					liveData = null;
				}
				this.updateLiveDataRegistration(4, liveData);
				if (liveData != null) {
					password = liveData.getValue();
				} else {
					password = null;
				}
			} else {
				password = null;
			}
			if ((dirtyFlags & 0x1820L) != 0L) {
				LiveData<Boolean> liveData;
				if (assistantViewModel7 != null) {
					liveData = assistantViewModel7.getNextEnabled();
				} else {
					liveData = null;
				}
				this.updateLiveDataRegistration(5, liveData);
				enabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
			} else {
				enabled = false;
			}
			if ((dirtyFlags & 0x1840L) != 0L) {
				LiveData<String> liveData;
				if (assistantViewModel7 != null) {
					liveData = assistantViewModel7.getCountryCode();
				} else {
					liveData = null;
				}
				this.updateLiveDataRegistration(6, liveData);
				if (liveData != null) {
					countryCode = liveData.getValue();
				} else {
					countryCode = null;
				}
			} else {
				countryCode = null;
			}
			if ((dirtyFlags & 0x1880L) != 0L) {
				LiveData<String> liveData;
				if (assistantViewModel7 != null) {
					liveData = assistantViewModel7.getPasswordError();
				} else {
					liveData = null;
				}
				this.updateLiveDataRegistration(7, liveData);
				if (liveData != null) {
					passwordError = liveData.getValue();
				} else {
					passwordError = null;
				}
			} else {
				passwordError = null;
			}
			long countryNameFlags = dirtyFlags & 0x1900L;
			if (countryNameFlags != 0L) {
				LiveData<String> liveData;
				if (assistantViewModel7 != null) {
					liveData = assistantViewModel7.getCountryName();
				} else {
					liveData = null;
				}
				this.updateLiveDataRegistration(8, liveData);
				if (liveData != null) {
					countryName = liveData.getValue();
				} else {
					countryName = null;
				}
				// A null name counts as length 0, so null and empty both give hasCountryName
				// false.
				hasCountryName = (countryName != null ? countryName.length() : 0) > 0;
				if (countryNameFlags != 0L) {
					dirtyFlags |= hasCountryName ? 65536L : 32768L;
				}
			} else {
				countryName = null;
				hasCountryName = false;
			}
		} else {
			countryName = null;
			countryCode = null;
			passwordError = null;
			phoneNumber = null;
			waiting = null;
			hasCountryName = false;
			phoneNumberError = null;
			checked = false;
			visibility = View.VISIBLE;
			enabled = false;
			password = null;
		}
		// 0x1900 is country name, view model or full invalidation; only then are the resource
		// lookup and the button text update run.
		long countryNameDirty = dirtyFlags & 0x1900L;
		if (countryNameDirty != 0L) {
			// Without a country name the button shows the country selection prompt
			if (!hasCountryName) {
				countryName = this.secondButton.getResources().getString(R.string.select_your_country);
			}
		} else {
			countryName = null;
		}
		if ((dirtyFlags & 0x1804L) != 0L) {
			// Passes the possibly null Boolean to the child, whose own pass runs at the end of
			// this method.
			this.waitLayout.setLoading(waiting);
		}
		if ((dirtyFlags & 0x1400L) != 0L) {
			this.backButton.setOnClickListener(secondaryListener);
		}
		// Runs only on full invalidation, so validators, reverse listeners and the next click
		// listener are attached once rather than on every value change.
		if ((dirtyFlags & 0x1000L) != 0L) {
			BindingAdapters.setCountryCodeValidation(this.countryCodeEdit, true);
			TextViewBindingAdapter.setTextWatcher(this.countryCodeEdit, null, null, null, this.countryCodeWatcher);
			BindingAdapters.setPhoneNumberValidation(this.phoneNumberEdit, true);
			BindingAdapters.setFieldMessageListener(this.phoneNumberEdit, this.phoneNumberWatcher);
			TextViewBindingAdapter.setTextWatcher(this.phoneNumberEdit, null, null, null, this.passwordWatcher);
			CompoundButtonBindingAdapter.setListeners(this.newsletterSwitch, null, this.switchListener);
			BindingAdapters.setPasswordValidation(this.passwordEdit, true);
			BindingAdapters.setFieldMessageListener(this.passwordEdit, this.confirmPhoneWatcher);
			TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, this.confirmPasswordWatcher);
			this.nextButton.setOnClickListener(this.nextClickListener);
		}
		if ((dirtyFlags & 0x1840L) != 0L) {
			// Writing back the value a watcher just produced does not loop, because
			// TextViewBindingAdapter.setText leaves equal text untouched.
			TextViewBindingAdapter.setText(this.countryCodeEdit, countryCode);
		}
		if ((dirtyFlags & 0x1802L) != 0L) {
			BindingAdapters.setFieldMessage(this.phoneNumberEdit, phoneNumberError);
		}
		if ((dirtyFlags & 0x1801L) != 0L) {
			TextViewBindingAdapter.setText(this.phoneNumberEdit, phoneNumber);
		}
		if ((dirtyFlags & 0x1808L) != 0L) {
			CompoundButtonBindingAdapter.setChecked(this.newsletterSwitch, checked);
			// The switch state and the phone number layout's visibility come from the same
			// LiveData value.
			this.phoneNumberLayout.setVisibility(visibility);
		}
		if ((dirtyFlags & 0x1880L) != 0L) {
			BindingAdapters.setFieldMessage(this.passwordEdit, passwordError);
		}
		if ((dirtyFlags & 0x1810L) != 0L) {
			TextViewBindingAdapter.setText(this.passwordEdit, password);
		}
		if ((dirtyFlags & 0x1820L) != 0L) {
			this.nextButton.setEnabled(enabled);
		}
		if ((dirtyFlags & 0x1200L) != 0L) {
			this.secondButton.setOnClickListener(primaryListener);
		}
		if (countryNameDirty != 0L) {
			TextViewBindingAdapter.setText(this.secondButton, countryName);
		}
		// Runs the wait layout's pending bindings now, so its loading state updates in the same
		// pass as this layout.
		ViewDataBinding.executeBindingsOn(this.waitLayout);
	}
}
