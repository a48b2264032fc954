/*
 * Binds an assistant screen's views to an AssistantModel through LiveData, with two-way text on
 * the phone and second input fields. Setters and LiveData change callbacks each OR a bit into
 * dirtyFlags and request a rebind. executeBindings then snapshots and clears the flags under the
 * lock, re-reads only the LiveData whose own bit (or the view-model bit 0x400, or the
 * full-invalidate bit 0x800) is set, and pushes the values to the views. The inverse listeners
 * write edited text back into the model's MutableLiveData, and ClickListener routes next and back
 * clicks through handleClick to the model. The included wait layout binding is kept in step for
 * lifecycle, invalidation and pending work.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import com.google.android.material.textfield.TextInputEditText;

import org.linphone.activities.assistant.switchmap.AccountCreationViewModel;
import org.linphone.activities.assistant.switchmap.AssistantModel;
import org.linphone.listeners.ClickListener;
import org.linphone.utils.BindingAdapters;

public class AssistantBinding2 extends AssistantLayoutBinding implements ClickListener.ClickHandler {
	/**
	 * Describes the single included layout, wait_layout, which lands at index 8 of the 11 mapped
	 * binding slots.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
	/**
	 * Maps view ids that carry no binding expressions to their fixed slots, 9 and 10, so
	 * mapBindings can place them in the array.
	 */
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Two-way binding for phoneInput, fired by the text watcher installed in executeBindings. It
	 * copies the field's text into the model's phone number LiveData, and the edit is dropped when
	 * the model or that LiveData is null.
	 */
	private InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String text = TextViewBindingAdapter.getTextString(AssistantBinding2.this.phoneInput);
			AccountCreationViewModel model = AssistantBinding2.this.assistantViewModel;
			if (model != null) {
				MutableLiveData<String> liveData = model.getPhoneNumber();
				if (liveData != null) {
					liveData.setValue(text);
				}
			}
		}
	};
	/**
	 * Reads secondInput through the custom value adapter and stores it in the model's second hint
	 * LiveData. executeBindings pushes that same LiveData back with setCustomValue when bit 0x8 is
	 * set.
	 */
	private InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String text = BindingAdapters.getCustomValue(AssistantBinding2.this.secondInput);
			AccountCreationViewModel model = AssistantBinding2.this.assistantViewModel;
			if (model != null) {
				MutableLiveData<String> liveData = model.getSecondHint();
				if (liveData != null) {
					liveData.setValue(text);
				}
			}
		}
	};
	/**
	 * Copies secondInput's plain text into the model's second input LiveData, which bit 0x2 later
	 * writes back with setText.
	 */
	private InverseBindingListener textAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String text = TextViewBindingAdapter.getTextString(AssistantBinding2.this.secondInput);
			AccountCreationViewModel model = AssistantBinding2.this.assistantViewModel;
			if (model != null) {
				MutableLiveData<String> liveData = model.getSecondInput();
				if (liveData != null) {
					liveData.setValue(text);
				}
			}
		}
	};
	/**
	 * Bit set of stale bindings, read and written under this object's lock. 0x1 is loading, 0x2
	 * second input, 0x4 title, 0x8 second hint, 0x10 phone, 0x20 country, 0x40 next enabled and
	 * 0x80 back visible. 0x100 and 0x200 are the secondary and primary listeners, 0x400 the view
	 * model and 0x800 a full invalidate. The constructor's invalidateAll call replaces the initial
	 * -1 with 0x800.
	 */
	private long dirtyFlags = -1L;
	private final RelativeLayout rootLayout;
	private final WaitLayoutBinding waitLayoutBinding;
	private final TextView titleText3;
	private final ImageView helpImage;
	private final TextInputEditText phoneInput;
	private final TextInputEditText secondInput;
	private final TextView nextButton;
	private final TextView backButton;

	/**
	 * Created once in the constructor with source id 2, so back button clicks reach the back
	 * branch of handleClick.
	 */
	@Nullable
	private final View.OnClickListener backClickListener;

	/**
	 * Source id 1, which handleClick sends to the model's onNextClick.
	 */
	@Nullable
	private final View.OnClickListener nextButtonListener;

	static {
		// The include is declared under root slot 0, with layout index 8 in the bindings array.
		sIncludes.setIncludes(0, new String[] {
				"wait_layout" }, new int[] {
				8 }, new int[] {
				R.layout.wait_layout });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.top_bar_fragment, 9);
		sViewsWithIds.put(R.id.phone_number_label, 10);
	}

	/**
	 * mapBindings walks the inflated tree once and fills an 11-slot array, which the private
	 * constructor unpacks by index.
	 */
	public AssistantBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	/**
	 * Each onChange helper accepts only fieldId 0, the LiveData value change, and marks its own
	 * bit. Returning true makes the base class schedule a rebind; any other fieldId is ignored and
	 * returns false.
	 */
	private boolean onChangeBackVisible(MutableLiveData<Boolean> BackVisibleLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x80L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeCountryText(LiveData<String> CountryTextLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x20L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeNextEnabled(MediatorLiveData<Boolean> NextEnabledLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x40L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeSecondInput(MutableLiveData<String> SecondInputLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeSecondHint(MutableLiveData<String> SecondHintLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x8L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangePhoneText(MutableLiveData<String> PhoneTextLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x10L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeTitleText(MutableLiveData<String> TitleTextLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x4L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeLoading(MutableLiveData<Boolean> LoadingLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		// Also reports pending work when only the included wait layout has unapplied changes and
		// this binding's own flags are clear.
		synchronized (this) {
			if (this.dirtyFlags != 0L)
				return true;
		}
		if (this.waitLayoutBinding.hasPendingBindings())
			return true;
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets only 0x800. Every mask in executeBindings includes 0x800, so the next pass
			// refreshes every view and reinstalls the one-time listeners.
			this.dirtyFlags = 2048L;
		}
		this.waitLayoutBinding.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field ids are the slots passed to updateLiveDataRegistration in executeBindings.
		// For example, slot 5 holds the country name LiveData, and its change sets bit 0x20.
		switch (localFieldId) {
		case 0:
			return onChangeLoading((MutableLiveData) object, fieldId);
		case 1:
			return onChangeSecondInput((MutableLiveData) object, fieldId);
		case 2:
			return onChangeTitleText((MutableLiveData) object, fieldId);
		case 3:
			return onChangeSecondHint((MutableLiveData) object, fieldId);
		case 4:
			return onChangePhoneText((MutableLiveData) object, fieldId);
		case 5:
			return onChangeCountryText((LiveData) object, fieldId);
		case 6:
			return onChangeNextEnabled((MediatorLiveData) object, fieldId);
		case 7:
			return onChangeBackVisible((MutableLiveData) object, fieldId);
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.waitLayoutBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Maps each numeric variable id to its setter. An unknown id returns false, so the caller
		// learns the variable is not used by this layout.
		if (90 == variableId) {
			setSecondaryClickListener((View.OnClickListener) variable);
		} else if (52 == variableId) {
			setPrimaryClickListener((View.OnClickListener) variable);
		} else {
			if (113 != variableId)
				return false;
			setAssistantViewModel((AssistantModel) variable);
		}
		return true;
	}

	@Override
	public void setPrimaryClickListener(@Nullable View.OnClickListener nextClickListener) {
		// Bit 0x200 feeds only helpImage's click listener, through mask 0xa00 in executeBindings.
		this.primaryClickListener = nextClickListener;
		synchronized (this) {
			this.dirtyFlags |= 0x200L;
		}
		notifyPropertyChanged(52);
		super.requestRebind();
	}

	@Override
	public void setSecondaryClickListener(@Nullable View.OnClickListener previousClickListener) {
		// Bit 0x100 feeds only secondButton's click listener, through mask 0x900.
		this.secondaryClickListener = previousClickListener;
		synchronized (this) {
			this.dirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(90);
		super.requestRebind();
	}

	@Override
	public void setAssistantViewModel(@Nullable AssistantModel viewModel) {
		// Bit 0x400 is in every LiveData mask, so a new model causes all eight LiveData sources to
		// be re-read and re-registered.
		this.assistantViewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(113);
		super.requestRebind();
	}

	@Override
	public final void handleClick(int sourceId, View view) {
		// Source ids match the ClickListener instances made in the constructor: 1 is the next
		// button and 2 the back button. With no model set, the click is ignored.
		if (sourceId != 1) {
			if (sourceId == 2) {
				AssistantModel viewModel = this.assistantViewModel;
				if (viewModel != null)
					viewModel.onBackClick();
			}
		} else {
			AssistantModel viewModel = this.assistantViewModel;
			if (viewModel != null)
				viewModel.onNextClick();
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// The flags are taken and cleared under the lock, so a change that arrives during this
		// pass sets fresh bits for the next pass and is not lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		View.OnClickListener onClickListener = this.secondaryClickListener;
		View.OnClickListener onClickListener1 = this.primaryClickListener;
		AssistantModel viewModel = this.assistantViewModel;
		Boolean loading;
		String secondInputE;
		String secondHint;
		String phoneText;
		String countryText;
		int backVisibility;
		boolean visibleNextButton;
		String titleTextE;
		boolean countryNotEmpty;

		// 0xcff covers the eight LiveData bits plus the model and invalidate bits. When none of
		// them is set, only listener bits can be dirty and every value takes its default.
		if ((0xcffL & dirtyFlags) != 0L) {
			if ((dirtyFlags & 0xc01L) != 0L) {
				LiveData<Boolean> LoadingLiveData = (viewModel != null) ?
						viewModel.getLoading() : null;
				// Registering even a null LiveData removes any observer left on a previous model's
				// source in slot 0.
				updateLiveDataRegistration(0, LoadingLiveData);
				if (LoadingLiveData != null) {
					// Loading stays boxed and may reach setLoading as null.
					loading = LoadingLiveData.getValue();
				} else {
					loading = null;
				}
			} else {
				loading = null;
			}
			if ((dirtyFlags & 0xc02L) != 0L) {
				LiveData<String> SecondInputLiveData = (viewModel != null) ?
						viewModel.getSecondInput() : null;
				updateLiveDataRegistration(1, SecondInputLiveData);
				if (SecondInputLiveData != null) {
					secondInputE = SecondInputLiveData.getValue();
				} else {
					secondInputE = null;
				}
			} else {
				secondInputE = null;
			}
			if ((dirtyFlags & 0xc04L) != 0L) {
				LiveData<String> TitleTextLiveData = (viewModel != null) ?
						viewModel.getTitleText() : null;
				updateLiveDataRegistration(2, TitleTextLiveData);
				if (TitleTextLiveData != null) {
					titleTextE = TitleTextLiveData.getValue();
				} else {
					titleTextE = null;
				}
			} else {
				titleTextE = null;
			}
			if ((dirtyFlags & 0xc08L) != 0L) {
				LiveData<String> SecondHintLiveData = (viewModel != null) ?
						viewModel.getSecondHint() : null;
				updateLiveDataRegistration(3, SecondHintLiveData);
				if (SecondHintLiveData != null) {
					secondHint = SecondHintLiveData.getValue();
				} else {
					secondHint = null;
				}
			} else {
				secondHint = null;
			}
			if ((dirtyFlags & 0xc10L) != 0L) {
				LiveData<String> PhoneTextLiveData = (viewModel != null) ?
						viewModel.getPhoneNumber() : null;
				updateLiveDataRegistration(4, PhoneTextLiveData);
				if (PhoneTextLiveData != null) {
					phoneText = PhoneTextLiveData.getValue();
				} else {
					phoneText = null;
				}
			} else {
				phoneText = null;
			}
			long countryDirty = dirtyFlags & 0xc20L;
			if (countryDirty != 0L) {
				LiveData<String> CountryTextLiveData = (viewModel != null) ?
						viewModel.getCountryName() : null;
				updateLiveDataRegistration(5, CountryTextLiveData);
				if (CountryTextLiveData != null) {
					countryText = CountryTextLiveData.getValue();
				} else {
					countryText = null;
				}
				// A null or zero-length name gives countryNotEmpty false. For example, "" has
				// length 0, so the block after this one swaps in the select_your_country string.
				countryNotEmpty = (countryText != null ? countryText.length() : 0) > 0;
				if (countryDirty != 0L)
					dirtyFlags |= countryNotEmpty ? 8192L : 4096L;
			} else {
				countryText = null;
				countryNotEmpty = false;
			}
			if ((dirtyFlags & 0xc40L) != 0L) {
				LiveData<Boolean> NextEnabledLiveData = (viewModel != null) ?
						viewModel.getNextEnabled() : null;
				updateLiveDataRegistration(6, NextEnabledLiveData);
				// safeUnbox turns a null value or a missing LiveData into false, so the next
				// button stays disabled until the model reports true.
				visibleNextButton = ViewDataBinding.safeUnbox(NextEnabledLiveData != null ? NextEnabledLiveData.getValue() : null);
			} else {
				visibleNextButton = false;
			}
			long backDirty = dirtyFlags & 0xc80L;
			if (backDirty != 0L) {
				LiveData<Boolean> BackVisibleLiveData = (viewModel != null) ?
						viewModel.getBackVisible() : null;
				updateLiveDataRegistration(7, BackVisibleLiveData);
				boolean visibleBack = ViewDataBinding.safeUnbox(BackVisibleLiveData != null ? BackVisibleLiveData.getValue() : null);
				if (backDirty != 0L)
					dirtyFlags |= visibleBack ? 32768L : 16384L;
				// The back button is GONE unless the value is true. The VISIBLE defaults in the
				// other branches are never applied, because the visibility is set only under mask
				// 0xc80.
				backVisibility = visibleBack ? View.VISIBLE : View.GONE;
			} else {
				backVisibility = View.VISIBLE;
			}
		} else {
			titleTextE = null;
			visibleNextButton = false;
			backVisibility = View.VISIBLE;
			loading = null;
			countryText = null;
			countryNotEmpty = false;
			secondHint = null;
			secondInputE = null;
			phoneText = null;
		}
		// Without a country text the placeholder string is shown
		long countryDirty = dirtyFlags & 0xc20L;
		if (countryDirty != 0L) {
			if (!countryNotEmpty) {
				// The placeholder comes from secondButton's resources and replaces the text only
				// when the country text is empty.
				countryText = this.secondButton.getResources().getString(R.string.select_your_country);
			}
		} else {
			countryText = null;
		}
		// Each view update is gated by the same mask that computed its value. A null default from
		// a skipped branch is therefore never written over a view whose source did not change.
		if ((dirtyFlags & 0xc01L) != 0L)
			this.waitLayoutBinding.setLoading(loading);
		if ((dirtyFlags & 0xc04L) != 0L)
			TextViewBindingAdapter.setText(this.titleText3, titleTextE);
		if ((dirtyFlags & 0xa00L) != 0L)
			this.helpImage.setOnClickListener(onClickListener1);
		// Only invalidateAll sets 0x800, so the watchers and click listeners are installed on the
		// first pass and on later full invalidations, not on every data change.
		if ((dirtyFlags & 0x800L) != 0L) {
			BindingAdapters.setTextFlag(this.phoneInput, true);
			TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneAttrChanged);
			BindingAdapters.setInputFlag(this.secondInput, true);
			BindingAdapters.setCustomValueChangedListener(this.secondInput, this.passwordAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.textAttrChanged);
			this.nextButton.setOnClickListener(this.nextButtonListener);
			this.backButton.setOnClickListener(this.backClickListener);
		}
		// Writing text back into phoneInput can fire phoneAttrChanged, which stores the same text
		// into the LiveData.
		if ((0xc10L & dirtyFlags) != 0L)
			TextViewBindingAdapter.setText(this.phoneInput, phoneText);
		if ((0xc08L & dirtyFlags) != 0L)
			BindingAdapters.setCustomValue(this.secondInput, secondHint);
		if ((dirtyFlags & 0xc02L) != 0L)
			TextViewBindingAdapter.setText(this.secondInput, secondInputE);
		if ((0xc40L & dirtyFlags) != 0L)
			this.nextButton.setEnabled(visibleNextButton);
		if ((0xc80L & dirtyFlags) != 0L)
			this.backButton.setVisibility(backVisibility);
		if ((dirtyFlags & 0x900L) != 0L)
			this.secondButton.setOnClickListener(onClickListener);
		if (countryDirty != 0L)
			TextViewBindingAdapter.setText(this.secondButton, countryText);
		// Runs the included layout's pending work on every pass, so setLoading takes effect
		// together with this binding.
		ViewDataBinding.executeBindingsOn(this.waitLayoutBinding);
	}

	/**
	 * Unpacks the mapped views by index and clears their tags. It registers the wait layout as a
	 * contained binding so that binding follows this one. The final invalidateAll schedules the
	 * first full pass.
	 */
	private AssistantBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 8, (TextView) bindings[10], (TextView) bindings[3], (FragmentContainerView) bindings[9]);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.waitLayoutBinding = (WaitLayoutBinding) bindings[8];
		setContainedBinding(this.waitLayoutBinding);
		this.titleText3 = (TextView) bindings[1];
		this.titleText3.setTag(null);
		this.helpImage = (ImageView) bindings[2];
		this.helpImage.setTag(null);
		this.phoneInput = (TextInputEditText) bindings[4];
		this.phoneInput.setTag(null);
		this.secondInput = (TextInputEditText) bindings[5];
		this.secondInput.setTag(null);
		this.nextButton = (TextView) bindings[6];
		this.nextButton.setTag(null);
		this.backButton = (TextView) bindings[7];
		this.backButton.setTag(null);
		this.secondButton.setTag(null);
		setRootTag(root);
		// Both listeners are built after the views are assigned and are set on the buttons only in
		// the 0x800 block of executeBindings.
		this.backClickListener = new ClickListener(this, 2);
		this.nextButtonListener = new ClickListener(this, 1);
		invalidateAll();
	}
}
