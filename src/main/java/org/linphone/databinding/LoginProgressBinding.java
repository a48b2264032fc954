/*
 * Binds a layout holding a search field and several icon buttons to a CallViewModel and four
 * click-listener variables set from outside. Setters and three observed LiveData values (delete
 * visibility, search text, microphone state) OR bits into mDirtyFlags. executeBindings takes and
 * clears those bits, recomputes visibilities and text, and touches only the views whose mask
 * overlaps them. Internal click, long-click and text-watcher listeners, built in the constructor
 * with ids, route back through the handle methods to the view model. The search field is two-way:
 * edits are written into searchText through addressTextAttrChanged, and searchText values are
 * written into the field.
 */
package org.linphone.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.linphone.activities.main.dialer.viewmodels.CallViewModel;
import org.linphone.listeners.AfterTextChangedListener;
import org.linphone.listeners.BeforeTextChangedListener;
import org.linphone.listeners.ClickListener;
import org.linphone.listeners.LongClickListener;

public class LoginProgressBinding extends BaseLayoutBinding implements BeforeTextChangedListener.BeforeTextChangedHandler, ClickListener.ClickHandler, AfterTextChangedListener.AfterTextChangedHandler, LongClickListener.LongClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. The six sViewsWithIds entries take slots 9 to 14 of the
        // 15-slot array mapBindings fills, and executeBindings never updates them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ca.talkone.R.id.address_bar, 9);
        sViewsWithIds.put(ca.talkone.R.id.controls, 10);
        sViewsWithIds.put(ca.talkone.R.id.RestartLayout, 11);
        sViewsWithIds.put(ca.talkone.R.id.firstwait, 12);
        sViewsWithIds.put(ca.talkone.R.id.prockey, 13);
        sViewsWithIds.put(ca.talkone.R.id.Update_t1, 14);
    }

    /**
     * Dirty bits. 1 deleteVisible, 2 searchText and 4 micEnabled LiveData. 8, 16, 32 and 64 are the
     * four listener setters. 128 is the view model and 256 is invalidateAll.
     */
    private long mDirtyFlags;

    @Override
    public final void handleAfterTextChanged(int flag, Editable s) {
        CallViewModel viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.afterTextChanged(searchField, s);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.setOnAddClickListener((View.OnClickListener)variable);
        }
        else if (65 == variableId) {
            this.setOnSendClickListener((View.OnClickListener)variable);
        }
        else if (1 == variableId) {
            this.setOnBackClickListener((View.OnClickListener)variable);
        }
        else if (109 == variableId) {
            this.setOnCancelClickListener((View.OnClickListener)variable);
        }
        else if (113 == variableId) {
            this.setViewModel((CallViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean handleLongClick(int flag, View view) {
        CallViewModel viewModel = this.viewModel;
        boolean result = false;
        if ((viewModel != null ? 1 : 0) != 0) {
            result = viewModel.deleteLongClick();
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock lets a change made during this pass trigger a
        // later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The locals are named crosswise to their fields. sendClickListener holds
        // onAddClickListener, backClickListener holds onSendClickListener, actionClickListener
        // holds onBackClickListener, and addClickListener holds onCancelClickListener. The masks
        // below follow the fields' bits, not the local names.
        View.OnClickListener sendClickListener = onAddClickListener;
        View.OnClickListener backClickListener = onSendClickListener;
        View.OnClickListener actionClickListener = onBackClickListener;
        View.OnClickListener addClickListener = onCancelClickListener;
        CallViewModel viewModel = this.viewModel;
        boolean visible;
        boolean addressNotEmpty;
        String address;
        int rightIconVisibility;
        // 0x187 covers the three LiveData bits, the view model (128) and invalidate (256). The
        // else-branch defaults never reach a view, because each view update tests the same mask
        // that produced its value.
        if ((dirtyFlags & 0x187L) != 0L) {
            if ((dirtyFlags & 0x185L) != 0L) {
                LiveData<Boolean> visibleData;
                if (viewModel != null) {
                    visibleData = viewModel.getDeleteVisible();
                } else {
                    visibleData = null;
                }
                updateLiveDataRegistration(0, visibleData);
                // safeUnbox turns a null value or missing LiveData into false, so an unset
                // deleteVisible acts like false.
                visible = ViewDataBinding.safeUnbox(visibleData != null ? visibleData.getValue() : null);
                if ((dirtyFlags & 0x181L) != 0L) {
                    dirtyFlags |= visible ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x185L) != 0L) {
                    if (visible) {
                        // Bit 0x1000 (set together with 0x40000) appears only when deleteVisible
                        // is true, and it gates reading micEnabled below. When deleteVisible is
                        // false, micEnabled is neither read nor registered in this pass.
                        dirtyFlags |= 0x1000L | 262144L;
                    } else {
                        dirtyFlags |= 0x800L | 131072L;
                    }
                }
                // rightIcon hides while deleteVisible is true. Example: true gives GONE, while
                // false or null gives VISIBLE.
                if ((dirtyFlags & 0x181L) != 0L && visible) {
                    rightIconVisibility = View.GONE;
                } else {
                    rightIconVisibility = View.VISIBLE;
                }
            } else {
                visible = false;
                rightIconVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData<String> addressData;
                if (viewModel != null) {
                    addressData = viewModel.getSearchText();
                } else {
                    addressData = null;
                }
                updateLiveDataRegistration(1, addressData);
                if (addressData != null) {
                    address = addressData.getValue();
                } else {
                    address = null;
                }
                // A null text counts as empty. Null or an empty text gives false, and a
                // one-character text gives true. The result later enables or disables leftIcon.
                addressNotEmpty = (address != null ? address.length() : 0) > 0;
            } else {
                addressNotEmpty = false;
                address = null;
            }
        } else {
            visible = false;
            addressNotEmpty = false;
            address = null;
            rightIconVisibility = View.VISIBLE;
        }
        boolean badEligibility;
        boolean notBadEligibility;
        if ((dirtyFlags & 0x41000L) != 0L) {
            LiveData<Boolean> badEligibilityData;
            if (viewModel != null) {
                badEligibilityData = viewModel.getMicEnabled();
            } else {
                badEligibilityData = null;
            }
            updateLiveDataRegistration(2, badEligibilityData);
            // Slot 2 observes micEnabled. safeUnbox maps null to false, so with deleteVisible true
            // a null value shows clearIcon rather than removeIcon.
            badEligibility = ViewDataBinding.safeUnbox(badEligibilityData != null ? badEligibilityData.getValue() : null);
            if ((dirtyFlags & 0x1000L) != 0L) {
                notBadEligibility = !badEligibility;
            } else {
                notBadEligibility = false;
            }
        } else {
            badEligibility = false;
            notBadEligibility = false;
        }
        long visibleFlags = dirtyFlags & 0x185L;
        int clearIconVisibility;
        int removeIconVisibility;
        // Both icons need deleteVisible first. Example: deleteVisible true and micEnabled true
        // give removeIcon VISIBLE and clearIcon GONE, and micEnabled false swaps them.
        // deleteVisible false gives both GONE.
        if (visibleFlags != 0L) {
            if (!visible) {
                notBadEligibility = false;
            }
            if (!visible) {
                badEligibility = false;
            }
            dirtyFlags |= notBadEligibility ? 16384L : 8192L;
            if ((dirtyFlags & 0x185L) != 0L) {
                dirtyFlags |= badEligibility ? 65536L : 32768L;
            }
            clearIconVisibility = notBadEligibility ? View.VISIBLE : View.GONE;
            removeIconVisibility = badEligibility ? View.VISIBLE : View.GONE;
        } else {
            removeIconVisibility = View.VISIBLE;
            clearIconVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x120L) != 0L) {
            actionButton.setOnClickListener(actionClickListener);
        }
        // Internal listeners are final, so they are attached only on a full invalidate. iconView
        // clicks use id 1 and its long clicks id 2, while rightIcon and clearIcon use ids 5 and 6.
        // setTextWatcher hooks the before (id 3) and after (id 4) callbacks plus
        // addressTextAttrChanged for the write-back.
        if ((dirtyFlags & 0x100L) != 0L) {
            iconView.setOnClickListener(iconClickListener);
            iconView.setOnLongClickListener(longClickListener);
            rightIcon.setOnClickListener(removeClickListener);
            clearIcon.setOnClickListener(okClickListener);
            TextViewBindingAdapter.setTextWatcher(searchField, addressChangedListener, null, inverseListener, addressTextAttrChanged);
        }
        if ((dirtyFlags & 0x110L) != 0L) {
            leftIcon.setOnClickListener(backClickListener);
        }
        // TextViewBindingAdapter.setText returns early when the field already shows the same text,
        // so text that came from the field through the write-back is not set again.
        if ((dirtyFlags & 0x182L) != 0L) {
            leftIcon.setEnabled(addressNotEmpty);
            TextViewBindingAdapter.setText(searchField, address);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            rightIcon.setVisibility(rightIconVisibility);
        }
        if ((dirtyFlags & 0x185L) != 0L) {
            clearIcon.setVisibility(clearIconVisibility);
            removeIcon.setVisibility(removeIconVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            removeIcon.setOnClickListener(addClickListener);
        }
        if ((dirtyFlags & 0x108L) != 0L) {
            confirmButton.setOnClickListener(sendClickListener);
        }
    }

    public LoginProgressBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 15 slots from the inflated tree and sViewsWithIds; there is no include
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LoginProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the LiveData slot count. The other arguments hand the mapped views, or null, to
        // BaseLayoutBinding in its constructor's order.
        super(bindingComponent, root, 3, (Button) bindings[7], (RelativeLayout) bindings[11], (LinearLayout) bindings[14], null, (RelativeLayout) bindings[9], (LinearLayout) bindings[10], null, (ImageView) bindings[1], (RelativeLayout) bindings[12], (ProgressBar) bindings[13], (EditText) bindings[2], null, null);

        // invalidateAll at the end replaces -1 with bit 256 alone.
        mDirtyFlags = -1L;
        actionButton.setTag(null);
        iconView.setTag(null);
        rootView = (RelativeLayout) bindings[0];
        rootView.setTag(null);
        leftIcon = (ImageView) bindings[3];
        leftIcon.setTag(null);
        rightIcon = (ImageView) bindings[4];
        rightIcon.setTag(null);
        clearIcon = (ImageView) bindings[5];
        clearIcon.setTag(null);
        removeIcon = (ImageView) bindings[6];
        removeIcon.setTag(null);
        confirmButton = (Button) bindings[8];
        confirmButton.setTag(null);
        searchField.setTag(null);
        setRootTag(root);
        // The long-click and text handlers ignore the id they receive; only handleClick switches
        // on it.
        addressChangedListener = new BeforeTextChangedListener(this, 3);
        okClickListener = new ClickListener(this, 6);
        iconClickListener = new ClickListener(this, 1);
        inverseListener = new AfterTextChangedListener(this, 4);
        longClickListener = new LongClickListener(this, 2);
        removeClickListener = new ClickListener(this, 5);
        invalidateAll();
    }

    /**
     * Sets bit 32, which mask 0x120 applies to actionButton, and notifies with id 1 as setVariable
     * uses.
     */
    @Override
    public void setOnBackClickListener(View.OnClickListener OnClickListener) {
        onBackClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 8 makes mask 0x108 put this listener on confirmButton.
     */
    @Override
    public void setOnAddClickListener(View.OnClickListener OnClickListener) {
        onAddClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 16 makes mask 0x110 put this listener on leftIcon.
     */
    @Override
    public void setOnSendClickListener(View.OnClickListener OnClickListener) {
        onSendClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Bit 64 makes mask 0x140 put this listener on removeIcon.
     */
    @Override
    public void setOnCancelClickListener(View.OnClickListener OnClickListener) {
        onCancelClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * Bit 128 is in every LiveData mask, so the next pass re-reads and re-registers the new view
     * model's LiveData.
     */
    @Override
    public void setViewModel(CallViewModel CallViewModel) {
        viewModel = CallViewModel;
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public final void handleBeforeTextChanged(int textViewId, CharSequence s, int start, int count, int after) {
        CallViewModel viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.beforeTextChanged(searchField, count, after);
        }
    }

    @Override
    public final void handleClick(int flagId, View flag1ClickViewModelOnCancel) {
        CallViewModel callViewModel_toGetVisible = this.viewModel;

        // Ids 5 and 6 both place a call. Ids 2, 3 and 4 never reach this method.
        switch (flagId) {
            case 0x1:
                if ((callViewModel_toGetVisible != null ? 1 : 0) != 0) {
                    callViewModel_toGetVisible.backspace();
                }
                break;
            case 0x5:
            case 0x6:
                if ((callViewModel_toGetVisible != null ? 1 : 0) != 0) {
                    callViewModel_toGetVisible.onCallClicked();
                }
                break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included layouts, only this binding's own bits count.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = false;
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 deleteVisible, 1 searchText,
        // 2 micEnabled.
        switch (localFieldId) {
            case 0:
                variableSet = onVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
                break;
            case 1:
                variableSet = onTextChanged((MutableLiveData<String>) object, fieldId);
                break;
            case 2:
                variableSet = onBusyChanged((MutableLiveData<Boolean>) object, fieldId);
                break;
        }
        return variableSet;
    }

    /**
     * fieldId 0 means the whole LiveData value changed. It sets bit 1, which re-runs the
     * rightIcon, clearIcon and removeIcon updates; other ids are not handled.
     */
    private boolean onVisibleChanged(MutableLiveData<Boolean> viewModelVisible, int fieldId) {
        if (fieldId != 0 /* BR._all */) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Bit 2 re-runs the search text and leftIcon enabled state.
     */
    private boolean onTextChanged(MutableLiveData<String> viewModelAddress, int fieldId) {
        if (fieldId != 0 /* BR._all */) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Bit 4 falls inside 0x185, so clearIcon and removeIcon are recomputed.
     */
    private boolean onBusyChanged(MutableLiveData<Boolean> viewModelBadEligibility, int fieldId) {
        if (fieldId != 0 /* BR._all */) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    // Two-way binding: writes the search field's text back into the view model's address
    private InverseBindingListener addressTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String searchFieldGetTextString = TextViewBindingAdapter.getTextString(searchField);

            // With no view model, or a null searchText LiveData, the edited text is dropped.
            CallViewModel viewModelLocal = viewModel;
            if ((viewModelLocal != null ? 1 : 0) != 0) {
                MutableLiveData<String> viewModelLocalToLiveData = viewModelLocal.getSearchText();

                if ((viewModelLocalToLiveData == null ? 0 : 1) != 0) {
                    viewModelLocalToLiveData.setValue(searchFieldGetTextString);
                }
            }
        }
    };

    /**
     * Assigned in the constructor from the mapped bindings. The six listener fields are built
     * there too and attached only on a full invalidate.
     */
    private final RelativeLayout rootView;
    private final ImageView leftIcon;
    private final ImageView rightIcon;
    private final ImageView clearIcon;
    private final ImageView removeIcon;
    private final Button confirmButton;
    private final TextViewBindingAdapter.BeforeTextChanged addressChangedListener;
    private final View.OnClickListener okClickListener;
    private final View.OnClickListener iconClickListener;
    private final TextViewBindingAdapter.AfterTextChanged inverseListener;
    private final View.OnLongClickListener longClickListener;
    private final View.OnClickListener removeClickListener;
}
