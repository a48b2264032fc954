/*
 * Binds a dialer screen layout to a CallViewModel and four externally supplied click listeners,
 * updating only the views whose inputs changed. Setters and LiveData change callbacks OR bits into
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears that mask, reads
 * the view model's LiveData values, registers observers on them under local ids 0 to 4, and
 * applies visibility, enabled state, text and listeners. View events return through small listener
 * objects carrying an integer id into the handle* methods, which forward to the view model only
 * when one is set. The included binding mboundView2 is invalidated, given the lifecycle owner and
 * executed alongside this one.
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
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.flexbox.FlexboxLayout;

import org.linphone.activities.main.dialer.CallStatus;
import org.linphone.activities.main.dialer.viewmodels.CallViewModel;
import org.linphone.listeners.AfterTextChangedListener;
import org.linphone.listeners.BeforeTextChangedListener;
import org.linphone.listeners.ClickListener;
import org.linphone.listeners.LongClickListener;
import org.linphone.mediastream.video.capture.CaptureTextureView;

public class DialerBinding extends org.linphone.databinding.BaseLayoutBinding implements org.linphone.listeners.ClickListener.ClickHandler, org.linphone.listeners.AfterTextChangedListener.AfterTextChangedHandler, org.linphone.listeners.LongClickListener.LongClickHandler, org.linphone.listeners.BeforeTextChangedListener.BeforeTextChangedHandler {

    /**
     * Sized to the 21 binding slots that mapBindings fills in the public constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The included layout sits inside the view at slot 4 (listLayout) and its binding is
        // stored at slot 13.
        sIncludes.setIncludes(4, new String[]{"numpad"}, new int[]{13}, new int[]{ca.talkone.R.layout.numpad});
        // Maps view resource ids to slots 14 to 20, for views that carry an id but no binding
        // expression, so mapBindings can still find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ca.talkone.R.id.address_bar, 14);
        sViewsWithIds.put(ca.talkone.R.id.controlsFlex, 15);
        sViewsWithIds.put(ca.talkone.R.id.controls, 16);
        sViewsWithIds.put(ca.talkone.R.id.RestartLayout, 17);
        sViewsWithIds.put(ca.talkone.R.id.firstwait, 18);
        sViewsWithIds.put(ca.talkone.R.id.prockey, 19);
        sViewsWithIds.put(ca.talkone.R.id.Update_t1, 20);
    }

    // writes the edited text back into viewModel.searchText
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read as a String. If no view model or no searchText LiveData is set, the
            // edit is not stored anywhere. setValue is synchronous, which suits the UI thread on
            // which text watchers fire.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(DialerBinding.this.searchField);
            CallViewModel viewModel = DialerBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSearchText = viewModel.getSearchText();
                if (viewModelSearchText != null) {
                    viewModelSearchText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 deleteVisible, 0x2 inCallVisible, 0x4 videoVisible, 0x8 searchText and 0x10
     * micEnabled (each is 1 shifted by its local field id), then 0x20 add, 0x40 send, 0x80 back
     * and 0x100 cancel listeners, 0x200 view model, and 0x400 invalidate-all. Higher bits are only
     * ever set on the local copy inside executeBindings. The starting value of -1 is replaced by
     * 0x400 in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView5;
    private final ImageView mboundView10;
    private final Button mboundView0;
    private final ImageView mboundView15;
    /**
     * This is a binding, not a view, so invalidation, pending checks, lifecycle owner and
     * execution are passed to it explicitly throughout the class.
     */
    private final org.linphone.databinding.TagsLayoutBinding mboundView2;
    private final ImageView mboundView16;
    private final ImageView mboundView17;
    private final ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Id 2 belongs to this after-text watcher and id 3 to the before-text watcher below. The text
     * handlers ignore sourceId, because each of them has a single source.
     */
    private final TextViewBindingAdapter.AfterTextChanged mCallback29;
    private final View.OnLongClickListener mCallback33;
    private final TextViewBindingAdapter.BeforeTextChanged mCallback32;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Id 6 is the one given to mCallback30 (iconView), 1 to mCallback31 (mboundView15), 4 to
     * mCallback34 (mboundView16) and 5 to mCallback35 (mboundView17). Ids 4 and 5 both place a
     * call. A click is dropped while no view model is set.
     */
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        org.linphone.activities.main.dialer.viewmodels.CallViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // An id not in the switch does nothing. Ids 2, 3 and 7 reach other handlers, so they
            // never arrive here.
            switch(sourceId) {
                case 5: {
                    // viewModel.onCallClicked()
                    viewModel.onCallClicked();
                    break;
                }
                case 4: {
                    // viewModel.onCallClicked()
                    viewModel.onCallClicked();
                    break;
                }
                case 6: {
                    // viewModel.backspace()
                    viewModel.backspace();
                    break;
                }
                case 1: {
                    // viewModel.onAddContactClicked()
                    viewModel.onAddContactClicked();
                    break;
                }
            }
        }
    }
    /**
     * Id 7 is the one given to mCallback33 on iconView. With no view model this returns false,
     * so the long click is not consumed.
     */
    @Override
    public final boolean handleLongClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        org.linphone.activities.main.dialer.viewmodels.CallViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.deleteLongClick()
        boolean viewModelDeleteLongClick = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Android treats a true result as the long click being consumed, which also keeps
            // iconView's click (backspace) from firing when the press is released.
            viewModelDeleteLongClick = viewModel.deleteLongClick();

            return viewModelDeleteLongClick;
        }
        return false;
    }
    @Override
    public final void handleAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        org.linphone.activities.main.dialer.viewmodels.CallViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The field itself is passed along with the Editable, so the view model can act on
            // searchField directly.
            viewModel.afterTextChanged(searchField, callbackArg_0);
        }
    }
    @Override
    public final void handleBeforeTextChanged(int sourceId, java.lang.CharSequence callbackArg_0, int callbackArg_1,
            int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        org.linphone.activities.main.dialer.viewmodels.CallViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // In TextWatcher terms, callbackArg_1 is the start, callbackArg_2 the count being
            // replaced and callbackArg_3 the new length. Only count and new length are forwarded.
            // For example, typing one digit after "12" gives count 0 and after 1, and deleting the
            // last digit of "12" gives count 1 and after 0.
            viewModel.beforeTextChanged(searchField, callbackArg_2, callbackArg_3);
        }
    }

    public DialerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 21-slot array from layout tags
        // and the id table, including the included binding at slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4, that onFieldChange dispatches.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.flexbox.FlexboxLayout) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (org.linphone.mediastream.video.capture.CaptureTextureView) bindings[2]
            );
        // Tags used only to locate views during mapping are cleared once each view is captured.
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView5.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[1];
        this.mboundView10.setTag(null);
        this.mboundView0 = (android.widget.Button) bindings[12];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[3];
        this.mboundView15.setTag(null);
        this.mboundView2 = (org.linphone.databinding.TagsLayoutBinding) bindings[13];
        // Registers the included binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView2);
        this.mboundView16 = (android.widget.ImageView) bindings[6];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[7];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[8];
        this.mboundView3.setTag(null);
        this.searchField.setTag(null);
        this.listLayout.setTag(null);
        this.previewView.setTag(null);
        // Stores this binding on the root view, so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback30 = new org.linphone.listeners.ClickListener(this, 6);
        mCallback29 = new org.linphone.listeners.AfterTextChangedListener(this, 2);
        mCallback33 = new org.linphone.listeners.LongClickListener(this, 7);
        mCallback32 = new org.linphone.listeners.BeforeTextChangedListener(this, 3);
        mCallback34 = new org.linphone.listeners.ClickListener(this, 4);
        mCallback35 = new org.linphone.listeners.ClickListener(this, 5);
        mCallback31 = new org.linphone.listeners.ClickListener(this, 1);
        // Forces the first full pass. 0x400 is part of every view mask in executeBindings, so that
        // pass sets every bound view.
        invalidateAll();
    }

    /**
     * The mask is assigned rather than ORed, because 0x400 already covers every other pending bit.
     * The included binding is invalidated too, so it also rebinds in full.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setOnAddClickListener((android.view.View.OnClickListener) variable);
        }
        else if (65 == variableId) {
            setOnSendClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setOnBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (109 == variableId) {
            setOnCancelClickListener((android.view.View.OnClickListener) variable);
        }
        else if (113 == variableId) {
            setViewModel((org.linphone.activities.main.dialer.viewmodels.CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter below stores its value in the inherited field, ORs its own dirty bit, notifies
     * property observers under its variable id and schedules a rebind. The views themselves change
     * only later, in executeBindings.
     */
    @Override
    public void setOnAddClickListener(android.view.View.OnClickListener OnAddClickListener) {
        this.onAddClickListener = OnAddClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnSendClickListener(android.view.View.OnClickListener OnSendClickListener) {
        this.onSendClickListener = OnSendClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setOnBackClickListener(android.view.View.OnClickListener OnBackClickListener) {
        this.onBackClickListener = OnBackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnCancelClickListener(android.view.View.OnClickListener OnCancelClickListener) {
        this.onCancelClickListener = OnCancelClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in every view-model mask, so a new model makes the next pass re-read all five
     * LiveData values and move the observer registrations to the new model's LiveData. A null
     * model unregisters them and leaves the derived flags false.
     */
    @Override
    public void setViewModel(org.linphone.activities.main.dialer.viewmodels.CallViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeleteVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInCallVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVideoVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMicEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeleteVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeleteVisible, int fieldId) {
        // fieldId 0 is the whole-object change that a LiveData value update reports. Any other id
        // leaves the mask alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInCallVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInCallVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVideoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMicEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMicEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        android.view.View.OnClickListener onAddClickListener = this.onAddClickListener;
        android.view.View.OnClickListener onSendClickListener = this.onSendClickListener;
        android.view.View.OnClickListener onBackClickListener = this.onBackClickListener;
        android.view.View.OnClickListener onCancelClickListener = this.onCancelClickListener;
        org.linphone.activities.main.dialer.viewmodels.CallViewModel viewModel = this.viewModel;
        int viewGone = View.GONE;
        boolean viewModelDeleteVisible;
        boolean viewModelInCallVisible;
        java.lang.String viewModelSearchText;
        int viewModelSearchTextLength;
        CallStatus viewModelCallStatus;
        int viewModelDeleteVisibleViewGONEViewVISIBLE;
        int viewModelInCallVisibleViewVISIBLEViewGONE;
        int viewModelInCallVisibleViewGONEViewVISIBLE;
        boolean viewModelSearchTextLengthInt0;

        // 0x61f covers the five LiveData bits plus the view-model and invalidate bits. A change to
        // the add, send, back or cancel listener alone skips every view-model read.
        if ((0x61fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x611L) != 0L) {
                LiveData<java.lang.Boolean> ViewModelDeleteVisible;
                if (viewModel != null) {
                    // read viewModel.deleteVisible
                    ViewModelDeleteVisible = viewModel.getDeleteVisible();
                } else {
                    ViewModelDeleteVisible = null;
                }
                // Observes this LiveData under local id 0, replacing any earlier registration;
                // null removes it. safeUnbox turns a missing value into false.
                updateLiveDataRegistration(0, ViewModelDeleteVisible);
                viewModelDeleteVisible = ViewDataBinding.safeUnbox(ViewModelDeleteVisible != null ? ViewModelDeleteVisible.getValue() : null);
                if ((dirtyFlags & 0x601L) != 0L) {
                    if (viewModelDeleteVisible) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // When deleteVisible is true, bits 0x40000 and 0x10000000 ask the micEnabled block
                // below to read micEnabled. When it is false, micEnabled is not read this pass and
                // both mic-dependent views end up GONE.
                if ((dirtyFlags & 0x611L) != 0L) {
                    if (viewModelDeleteVisible) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // read viewModel.deleteVisible.getValue() ? View.GONE : View.VISIBLE
                if ((dirtyFlags & 0x601L) != 0L && viewModelDeleteVisible) {
                    viewModelDeleteVisibleViewGONEViewVISIBLE = View.GONE;
                } else {
                    viewModelDeleteVisibleViewGONEViewVISIBLE = View.VISIBLE;
                }
            } else {
                viewModelDeleteVisible = false;
                viewModelDeleteVisibleViewGONEViewVISIBLE = 0;
            }
            if ((dirtyFlags & 0x606L) != 0L) {
                LiveData<java.lang.Boolean> ViewModelInCallVisible;
                if (viewModel != null) {
                    // read viewModel.inCallVisible
                    ViewModelInCallVisible = viewModel.getInCallVisible();
                } else {
                    ViewModelInCallVisible = null;
                }
                updateLiveDataRegistration(1, ViewModelInCallVisible);
                viewModelInCallVisible = ViewDataBinding.safeUnbox(ViewModelInCallVisible != null ? ViewModelInCallVisible.getValue() : null);
                if ((dirtyFlags & 0x602L) != 0L) {
                    if (viewModelInCallVisible) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                // Only a true inCallVisible sets 0x1000000, the sole bit that makes the
                // videoVisible block read its LiveData.
                if ((dirtyFlags & 0x606L) != 0L) {
                    if (viewModelInCallVisible) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x602L) != 0L) {
                    // read viewModel.inCallVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelInCallVisibleViewVISIBLEViewGONE = viewModelInCallVisible ? View.VISIBLE : View.GONE;
                    // read viewModel.inCallVisible.getValue() ? View.GONE : View.VISIBLE
                    viewModelInCallVisibleViewGONEViewVISIBLE = viewModelInCallVisible ? View.GONE : View.VISIBLE;
                } else {
                    viewModelInCallVisibleViewVISIBLEViewGONE = 0;
                    viewModelInCallVisibleViewGONEViewVISIBLE = 0;
                }
            } else {
                viewModelInCallVisible = false;
                viewModelInCallVisibleViewVISIBLEViewGONE = 0;
                viewModelInCallVisibleViewGONEViewVISIBLE = 0;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                LiveData<java.lang.String> ViewModelSearchText;
                if (viewModel != null) {
                    // read viewModel.searchText
                    ViewModelSearchText = viewModel.getSearchText();
                } else {
                    ViewModelSearchText = null;
                }
                updateLiveDataRegistration(3, ViewModelSearchText);
                if (ViewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    viewModelSearchText = ViewModelSearchText.getValue();
                } else {
                    viewModelSearchText = null;
                }
                // A null text counts as length 0, so "" and null both give a false non-empty flag.
                if (viewModelSearchText != null) {
                    viewModelSearchTextLength = viewModelSearchText.length();
                } else {
                    viewModelSearchTextLength = 0;
                }
                // read viewModel.searchText.getValue().length() > 0
                viewModelSearchTextLengthInt0 = viewModelSearchTextLength > 0;
            } else {
                viewModelSearchText = null;
                viewModelSearchTextLength = 0;
                viewModelSearchTextLengthInt0 = false;
            }
            // callStatus is a plain getter, not LiveData, so it is refreshed only when the view
            // model is set or everything is invalidated (0x600), never by a LiveData change.
            if ((dirtyFlags & 0x600L) != 0L && viewModel != null) {
                // read viewModel.callStatus
                viewModelCallStatus = viewModel.getCallStatus();
            } else {
                viewModelCallStatus = null;
            }
        } else {
            viewModelDeleteVisible = false;
            viewModelInCallVisible = false;
            viewModelSearchText = null;
            viewModelSearchTextLength = 0;
            viewModelCallStatus = null;
            viewModelDeleteVisibleViewGONEViewVISIBLE = 0;
            viewModelInCallVisibleViewVISIBLEViewGONE = 0;
            viewModelInCallVisibleViewGONEViewVISIBLE = 0;
            viewModelSearchTextLengthInt0 = false;
        }

        boolean viewModelVideoVisible;
        // For example, if videoVisible changes while inCallVisible is false, 0x606 is dirty but
        // 0x1000000 is not set. videoVisible is then not read, and mboundView15 becomes GONE.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            LiveData<java.lang.Boolean> ViewModelVideoVisible;
            if (viewModel != null) {
                // read viewModel.videoVisible
                ViewModelVideoVisible = viewModel.getVideoVisible();
            } else {
                ViewModelVideoVisible = null;
            }
            updateLiveDataRegistration(2, ViewModelVideoVisible);
            viewModelVideoVisible = ViewDataBinding.safeUnbox(ViewModelVideoVisible != null ? ViewModelVideoVisible.getValue() : null);
        } else {
            viewModelVideoVisible = false;
        }

        boolean viewModelMicEnabled;
        boolean viewModelMicEnabledNot;
        // 0x40000 (deleteVisible true, set above) is what triggers the read, and the negation is
        // needed only in that case.
        if ((dirtyFlags & 0x10040000L) != 0L) {
            LiveData<java.lang.Boolean> ViewModelMicEnabled;
            if (viewModel != null) {
                // read viewModel.micEnabled
                ViewModelMicEnabled = viewModel.getMicEnabled();
            } else {
                ViewModelMicEnabled = null;
            }
            updateLiveDataRegistration(4, ViewModelMicEnabled);
            viewModelMicEnabled = ViewDataBinding.safeUnbox(ViewModelMicEnabled != null ? ViewModelMicEnabled.getValue() : null);
            if ((dirtyFlags & 0x40000L) != 0L) {
                viewModelMicEnabledNot = !viewModelMicEnabled;
            } else {
                viewModelMicEnabledNot = false;
            }
        } else {
            viewModelMicEnabled = false;
            viewModelMicEnabledNot = false;
        }

        long deleteVisibleDirtyFlags = dirtyFlags & 0x611L;
        int viewModelDeleteVisibleMicEnabledNotViewVISIBLEViewGONE;
        int viewModelDeleteVisibleMicEnabledViewVISIBLEViewGONE;
        if (deleteVisibleDirtyFlags != 0L) {
            // With deleteVisible false both mic values are forced to false, so both dependent
            // views go GONE. With deleteVisible true, mboundView17 shows when micEnabled is false
            // and mboundView3 when it is true. For example, deleteVisible true and micEnabled true
            // gives 17 GONE and 3 VISIBLE.
            if (!viewModelDeleteVisible) {
                viewModelMicEnabledNot = false;
            }
            if (!viewModelDeleteVisible) {
                viewModelMicEnabled = false;
            }
            if (deleteVisibleDirtyFlags != 0L) {
                dirtyFlags |= viewModelMicEnabledNot ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x611L) != 0L) {
                dirtyFlags |= viewModelMicEnabled ? 0x4000000L : 0x2000000L;
            }
            viewModelDeleteVisibleMicEnabledNotViewVISIBLEViewGONE = viewModelMicEnabledNot ? View.VISIBLE : View.GONE;
            viewModelDeleteVisibleMicEnabledViewVISIBLEViewGONE = viewModelMicEnabled ? View.VISIBLE : View.GONE;
        } else {
            viewModelDeleteVisibleMicEnabledViewVISIBLEViewGONE = 0;
            viewModelDeleteVisibleMicEnabledNotViewVISIBLEViewGONE = 0;
        }

        long inCallVisibleDirtyFlags = dirtyFlags & 0x606L;
        int viewModelInCallVisibleVideoVisibleViewVISIBLEViewGONE;
        if (inCallVisibleDirtyFlags != 0L) {
            // mboundView15 is VISIBLE only when inCallVisible and videoVisible are both true. Any
            // other pair gives GONE.
            if (!viewModelInCallVisible) {
                viewModelVideoVisible = false;
            }
            if (inCallVisibleDirtyFlags != 0L) {
                dirtyFlags |= viewModelVideoVisible ? 0x10000L : 0x8000L;
            }
            viewModelInCallVisibleVideoVisibleViewVISIBLEViewGONE = viewModelVideoVisible ? View.VISIBLE : viewGone;
        } else {
            viewModelInCallVisibleVideoVisibleViewVISIBLEViewGONE = 0;
        }

        if ((0x480L & dirtyFlags) != 0L) {
            // Back listener bit 0x80 or invalidate-all.
            this.actionButton.setOnClickListener(onBackClickListener);
        }
        if ((0x608L & dirtyFlags) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                // The alpha comes from titleAlpha using the same non-empty flag, and is set only
                // on API 11 or later, where View.setAlpha exists.
                this.titleView.setAlpha(titleAlpha(viewModelSearchTextLengthInt0));
            }
            // The send button and iconView are enabled only for a non-empty search text. A null
            // text counts as length 0, so both are disabled.
            this.titleView.setEnabled(viewModelSearchTextLengthInt0);
            this.iconView.setEnabled(viewModelSearchTextLengthInt0);
            // The adapter skips the write when the text is unchanged, so storing back what the
            // inverse listener just wrote does not reset the cursor or loop.
            TextViewBindingAdapter.setText(this.searchField, viewModelSearchText);
        }
        if ((0x440L & dirtyFlags) != 0L) {
            this.titleView.setOnClickListener(onSendClickListener);
        }
        // These internal listeners never change, so they are attached only on the full pass.
        if ((0x400L & dirtyFlags) != 0L) {
            this.iconView.setOnClickListener(mCallback30);
            this.iconView.setOnLongClickListener(mCallback33);
            this.mboundView15.setOnClickListener(mCallback31);
            this.mboundView16.setOnClickListener(mCallback34);
            this.mboundView17.setOnClickListener(mCallback35);
            // The before-text-changed, after-text-changed and inverse listeners share the one
            // watcher slot on searchField. The on-text-changed slot is left null.
            TextViewBindingAdapter.setTextWatcher(this.searchField, mCallback32, null, mCallback29, mboundView11androidTextAttrChanged);
        }
        // inCallVisible drives two views in opposite directions: previewView is shown exactly when
        // mboundView10 is hidden.
        if ((dirtyFlags & 0x602L) != 0L) {
            // These two are set together: for example, inCallVisible true gives mboundView10 GONE
            // and previewView VISIBLE.
            this.mboundView10.setVisibility(viewModelInCallVisibleViewGONEViewVISIBLE);
            this.previewView.setVisibility(viewModelInCallVisibleViewVISIBLEViewGONE);
        }
        if ((0x420L & dirtyFlags) != 0L) {
            // mboundView0 is the Button from slot 12 and gets the add listener (bit 0x20).
            this.mboundView0.setOnClickListener(onAddClickListener);
        }
        if ((dirtyFlags & 0x606L) != 0L) {
            this.mboundView15.setVisibility(viewModelInCallVisibleVideoVisibleViewVISIBLEViewGONE);
        }
        if ((0x600L & dirtyFlags) != 0L) {
            // The included binding receives callStatus as its item view model, and it is executed
            // below in the same pass.
            this.mboundView2.setItemViewModel(viewModelCallStatus);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            this.mboundView16.setVisibility(viewModelDeleteVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x611L) != 0L) {
            // mboundView17 and mboundView3 use the deleteVisible and micEnabled combination
            // derived above.
            this.mboundView17.setVisibility(viewModelDeleteVisibleMicEnabledNotViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelDeleteVisibleMicEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x500L) != 0L) {
            // Cancel listener bit 0x100 or invalidate-all.
            this.mboundView3.setOnClickListener(onCancelClickListener);
        }
        // Runs the included binding after its variable was set above, so it applies the new
        // callStatus in this same pass.
        executeBindingsOn(mboundView2);
    }
}
