/*
 * Binds a tab bar's views to a MainViewModel: four click listeners, three guideline percentages,
 * and two count badges with translation, background and text. Setters and LiveData callbacks OR
 * bits into dirtyFlags and request a rebind. executeBindings clears the flags under the lock,
 * re-reads only the LiveData whose bit (or the view-model bit 0x800, or the invalidate bit 0x1000)
 * is set, and applies the values to the views. A zero badge count selects the hidden background
 * drawable and an empty text.
 */
package org.linphone.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import org.linphone.activities.main.registration.MainViewModel;
import org.linphone.utils.BindingAdapters;

public class MainTabBarBinding extends MainMotionBinding {
	/**
	 * This layout has no included layouts; only the selector view is mapped by id, to slot 10.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * The bits are 0x1 unread count, 0x2 second guideline, 0x4 hidden count, 0x8 hidden
	 * translation, 0x10 unread translation, 0x20 third guideline and 0x40 first guideline. 0x80,
	 * 0x100, 0x200 and 0x400 are the chat, dialer, history and contacts listeners, 0x800 the view
	 * model and 0x1000 a full invalidate. Bits from 0x2000 up are set only on the local copy
	 * inside executeBindings, where they choose badge text.
	 */
	private long dirtyFlags = -1L;
	static {
		sViewsWithIds.put(R.id.selector, 10);
	}

	public MainTabBarBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills an 11-slot array from the inflated tree, which the private constructor
		// unpacks by index.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private MainTabBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 7 as the number of LiveData slots (0 to 6) and hands the mapped views to the
		// superclass by index, with null for several parameters. The bound views then have their
		// tags cleared.
		super(bindingComponent, root, 7, (ImageView) bindings[8], null, (TextView) bindings[9], null, (RelativeLayout) bindings[6], null, (RelativeLayout) bindings[7], null, null, (Guideline) bindings[3], null, (Guideline) bindings[2], null, (Guideline) bindings[1], (ImageView) bindings[4], null, (TextView) bindings[5], (MotionLayout) bindings[0], (View) bindings[10]);
		this.firstImageTab.setTag(null);
		this.hiddenCountBadge.setTag(null);
		this.firstLayoutTab.setTag(null);
		this.secondLayoutTab.setTag(null);
		this.thirdGuideline.setTag(null);
		this.secondGuideline.setTag(null);
		this.firstGuideline.setTag(null);
		this.secondImageTab.setTag(null);
		this.unreadCountBadge.setTag(null);
		this.motionLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		// No contained binding exists here, so only this binding's own flags count.
		synchronized (this) {
			if (this.dirtyFlags != 0L)
				return true;
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 4096 is 0x1000, which appears in every mask in executeBindings, so the next pass
			// rewrites every view.
			this.dirtyFlags = 4096L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot numbers come from updateLiveDataRegistration. Slot 3 is the hidden-count
		// translation, slot 4 the unread translation and slot 5 the third guideline. Slot 6, the
		// first guideline, breaks out of the switch to reach onChangeProgress.
		switch (localFieldId) {
		case 0:
			return onChangeUnreadCount((MutableLiveData) object, fieldId);
		case 1:
			return onChangeOffset((MutableLiveData) object, fieldId);
		case 2:
			return onChangeHiddenCount((MutableLiveData) object, fieldId);
		case 3:
			return onChangeAlpha((MutableLiveData) object, fieldId);
		case 4:
			return onChangeScale((MutableLiveData) object, fieldId);
		case 5:
			return onChangeTranslation((MutableLiveData) object, fieldId);
		case 6:
			break;
		default:
			return false;
		}
		return onChangeProgress((MutableLiveData) object, fieldId);
	}

	/**
	 * Handles slot 3, the hidden-count translation source, so bit 0x8 moves hiddenCountBadge.
	 */
	private boolean onChangeAlpha(MutableLiveData<Float> AlphaLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x8L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Handles slot 4, the unread-count translation source; bit 0x10.
	 */
	private boolean onChangeScale(MutableLiveData<Float> ScaleLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x10L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Handles slot 6, the first guideline percent source; bit 0x40.
	 */
	private boolean onChangeProgress(MutableLiveData<Float> ProgressLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x40L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Handles slot 1, the second guideline percent source; bit 0x2.
	 */
	private boolean onChangeOffset(MutableLiveData<Float> OffsetLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeUnreadCount(MutableLiveData<Integer> UnreadCountLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Handles slot 5, the third guideline percent source; bit 0x20.
	 */
	private boolean onChangeTranslation(MutableLiveData<Float> TranslationLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x20L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeHiddenCount(MutableLiveData<Integer> HiddenCountLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x4L;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Routes the variable ids to the four listener setters and the view model. Any other id
		// returns false.
		if (19 == variableId) {
			setChatClickListener((View.OnClickListener) variable);
		} else if (36 == variableId) {
			setDialerClickListener((View.OnClickListener) variable);
		} else if (47 == variableId) {
			setHistoryClickListener((View.OnClickListener) variable);
		} else if (26 == variableId) {
			setContactsClickListener((View.OnClickListener) variable);
		} else {
			if (113 != variableId)
				return false;
			setMainViewModel((MainViewModel) variable);
		}
		return true;
	}

	@Override
	public void setChatClickListener(@Nullable View.OnClickListener OnClickA) {
		// Bit 0x80 reaches firstImageTab through mask 0x1080.
		this.onClickA = OnClickA;
		synchronized (this) {
			this.dirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(19);
		super.requestRebind();
	}

	@Override
	public void setContactsClickListener(@Nullable View.OnClickListener OnClickB) {
		// Bit 0x400 reaches firstLayoutTab through mask 0x1400.
		this.onClickB = OnClickB;
		synchronized (this) {
			this.dirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(26);
		super.requestRebind();
	}

	@Override
	public void setDialerClickListener(@Nullable View.OnClickListener OnClickC) {
		// Bit 0x100 reaches secondLayoutTab through mask 0x1100.
		this.onClickC = OnClickC;
		synchronized (this) {
			this.dirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(36);
		super.requestRebind();
	}

	@Override
	public void setHistoryClickListener(@Nullable View.OnClickListener OnClickD) {
		// Bit 0x200 reaches secondImageTab through mask 0x1200.
		this.onClickD = OnClickD;
		synchronized (this) {
			this.dirtyFlags |= 0x200L;
		}
		notifyPropertyChanged(47);
		super.requestRebind();
	}

	@Override
	public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
		// Bit 0x800 is in every LiveData mask, so a new model re-reads and re-registers all seven
		// sources.
		this.viewModel = MainViewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x800L;
		}
		notifyPropertyChanged(113);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// The snapshot and clear happen under the lock, so bits set during this pass survive for
		// the next one.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		View.OnClickListener onClickListener1 = this.onClickA;
		View.OnClickListener onClickListener3 = this.onClickC;
		View.OnClickListener onClickListener2 = this.onClickD;
		View.OnClickListener onClickListener5 = this.onClickB;
		MainViewModel mainViewModel = this.viewModel;
		float firstPercent = 0.0F;
		int count;
		boolean unreadEmpty;
		Drawable unreadDrawable;
		boolean hiddenEmpty;
		Drawable hiddenDrawable;
		float hiddenTranslation;
		float thirdPercent;
		float secondPercent;
		float unreadTranslation;
		int hiddenCount;

		// 0x187f covers the seven LiveData bits plus the model and invalidate bits. Otherwise only
		// listener bits can be dirty and every value keeps its default.
		if ((0x187fL & dirtyFlags) != 0L) {
			long unreadDirty = dirtyFlags & 0x1801L;
			if (unreadDirty != 0L) {
				LiveData<Integer> UnreadCountLiveData = (mainViewModel != null) ?
						mainViewModel.getUnreadCount() : null;
				updateLiveDataRegistration(0, UnreadCountLiveData);
				count = ViewDataBinding.safeUnbox(UnreadCountLiveData != null ? UnreadCountLiveData.getValue() : null);
				// A null value unboxes to 0 and counts as empty. For example, count 3 sets local
				// bits 0x2000 and 0x20000, giving text "3" and unread_message_count_bg. Count 0
				// sets 0x4000 and 0x40000, giving the hidden_unread_message_count_bg drawable.
				unreadEmpty = count == 0;
				if (unreadDirty != 0L) {
					if (unreadEmpty) {
						dirtyFlags = dirtyFlags | 0x4000L | 0x40000L;
					} else {
						dirtyFlags = dirtyFlags | 0x2000L | 0x20000L;
					}
				}
				// The drawable is resolved through AppCompatResources with the badge's own
				// context.
				Context context = this.unreadCountBadge.getContext();
				unreadDrawable = unreadEmpty ? AppCompatResources.getDrawable(context, R.drawable.hidden_unread_message_count_bg)
						: AppCompatResources.getDrawable(context, R.drawable.unread_message_count_bg);
			} else {
				count = 0;
				unreadEmpty = false;
				unreadDrawable = null;
			}
			if ((dirtyFlags & 0x1802L) != 0L) {
				LiveData<Float> OffsetLiveData = (mainViewModel != null) ?
						mainViewModel.getSecondGuidelinePercent() : null;
				updateLiveDataRegistration(1, OffsetLiveData);
				secondPercent = ViewDataBinding.safeUnbox(OffsetLiveData != null ? OffsetLiveData.getValue() : null);
			} else {
				secondPercent = 0.0F;
			}
			long hiddenDirty = dirtyFlags & 0x1804L;
			if (hiddenDirty != 0L) {
				LiveData<Integer> HiddenCountLiveData = (mainViewModel != null) ?
						mainViewModel.getHiddenCount() : null;
				updateLiveDataRegistration(2, HiddenCountLiveData);
				hiddenCount = ViewDataBinding.safeUnbox(HiddenCountLiveData != null ? HiddenCountLiveData.getValue() : null);
				// Same rule as the unread badge. For example, hiddenCount 0 sets local bits
				// 0x10000 and 0x100000 and picks the hidden background drawable.
				hiddenEmpty = hiddenCount == 0;
				if (hiddenDirty != 0L) {
					if (hiddenEmpty) {
						dirtyFlags = dirtyFlags | 0x10000L | 0x100000L;
					} else {
						dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
					}
				}
				Context context = this.hiddenCountBadge.getContext();
				hiddenDrawable = hiddenEmpty ? AppCompatResources.getDrawable(context, R.drawable.hidden_unread_message_count_bg)
						: AppCompatResources.getDrawable(context, R.drawable.unread_message_count_bg);
			} else {
				hiddenCount = 0;
				hiddenDrawable = null;
				hiddenEmpty = false;
			}
			if ((dirtyFlags & 0x1808L) != 0L) {
				LiveData<Float> TranslationLiveData = (mainViewModel != null) ?
						mainViewModel.getHiddenCountTranslationY() : null;
				updateLiveDataRegistration(3, TranslationLiveData);
				hiddenTranslation = ViewDataBinding.safeUnbox(TranslationLiveData != null ? TranslationLiveData.getValue() : null);
			} else {
				hiddenTranslation = 0.0F;
			}
			if ((dirtyFlags & 0x1810L) != 0L) {
				LiveData<Float> TranslationSecondaryLiveData = (mainViewModel != null) ?
						mainViewModel.getUnreadCountTranslationY() : null;
				updateLiveDataRegistration(4, TranslationSecondaryLiveData);
				unreadTranslation = ViewDataBinding.safeUnbox(TranslationSecondaryLiveData != null ? TranslationSecondaryLiveData.getValue() : null);
			} else {
				unreadTranslation = 0.0F;
			}
			if ((dirtyFlags & 0x1820L) != 0L) {
				LiveData<Float> ScaleLiveData = (mainViewModel != null) ?
						mainViewModel.getThirdGuidelinePercent() : null;
				updateLiveDataRegistration(5, ScaleLiveData);
				thirdPercent = ViewDataBinding.safeUnbox(ScaleLiveData != null ? ScaleLiveData.getValue() : null);
			} else {
				thirdPercent = 0.0F;
			}
			if ((dirtyFlags & 0x1840L) != 0L) {
				LiveData<Float> AlphaLiveData = (mainViewModel != null) ?
						mainViewModel.getFirstGuidelinePercent() : null;
				updateLiveDataRegistration(6, AlphaLiveData);
				// Without this bit, firstPercent keeps its 0.0 initial value, but it is then never
				// applied, because the guideline write uses the same mask.
				firstPercent = ViewDataBinding.safeUnbox(AlphaLiveData != null ? AlphaLiveData.getValue() : null);
			}
		} else {
			thirdPercent = 0.0F;
			secondPercent = 0.0F;
			hiddenTranslation = 0.0F;
			firstPercent = 0.0F;
			unreadTranslation = 0.0F;
			hiddenDrawable = null;
			unreadDrawable = null;
			hiddenCount = 0;
			count = 0;
			unreadEmpty = false;
			hiddenEmpty = false;
		}
		// A zero count shows an empty badge text
		String hiddenText = (dirtyFlags & 0x80000L) != 0L ? String.valueOf(hiddenCount) : null;
		String unreadText;
		// 0x2000 is set on the local flags only when the unread count was re-read in this pass and
		// is non-zero.
		if ((dirtyFlags & 0x2000L) != 0L) {
			unreadText = String.valueOf(count);
		} else {
			unreadText = null;
		}
		long unreadDirty = dirtyFlags & 0x1801L;
		// When the unread count was not re-read, the text is nulled and the badge block below is
		// skipped, leaving the view untouched.
		if (unreadDirty != 0L) {
			if (unreadEmpty) {
				unreadText = "";
			}
		} else {
			unreadText = null;
		}
		long hiddenDirty = dirtyFlags & 0x1804L;
		if (hiddenDirty != 0L) {
			if (hiddenEmpty) {
				hiddenText = "";
			}
		} else {
			hiddenText = null;
		}
		if ((0x1080L & dirtyFlags) != 0L)
			this.firstImageTab.setOnClickListener(onClickListener1);
		// setTranslationY exists only from API 11, hence the build SDK check.
		if ((dirtyFlags & 0x1808L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11)
			this.hiddenCountBadge.setTranslationY(hiddenTranslation);
		if (hiddenDirty != 0L) {
			// The background and the text are written together, only when the hidden count was
			// re-read.
			ViewBindingAdapter.setBackground(this.hiddenCountBadge, hiddenDrawable);
			TextViewBindingAdapter.setText(this.hiddenCountBadge, hiddenText);
		}
		if ((0x1400L & dirtyFlags) != 0L)
			this.firstLayoutTab.setOnClickListener(onClickListener5);
		if ((0x1100L & dirtyFlags) != 0L)
			this.secondLayoutTab.setOnClickListener(onClickListener3);
		if ((0x1820L & dirtyFlags) != 0L)
			BindingAdapters.setGuidelinePercent(this.thirdGuideline, thirdPercent);
		if ((dirtyFlags & 0x1802L) != 0L)
			BindingAdapters.setGuidelinePercent(this.secondGuideline, secondPercent);
		if ((0x1840L & dirtyFlags) != 0L)
			BindingAdapters.setGuidelinePercent(this.firstGuideline, firstPercent);
		if ((0x1200L & dirtyFlags) != 0L)
			this.secondImageTab.setOnClickListener(onClickListener2);
		if ((dirtyFlags & 0x1810L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11)
			this.unreadCountBadge.setTranslationY(unreadTranslation);
		// The unread badge takes its background and text together, gated by the same unread mask
		// that computed them.
		if (unreadDirty != 0L) {
			ViewBindingAdapter.setBackground(this.unreadCountBadge, unreadDrawable);
			TextViewBindingAdapter.setText(this.unreadCountBadge, unreadText);
		}
	}
}
