/*
 * Binds a call-control row to a call view model through a mute icon, a controls layout and a
 * duration text. Three LiveData values are observed as local fields (0 microphone muted, 1
 * duration, 2 volume), and the view model itself is a variable. Each change records a dirty bit
 * under the object lock and requests a rebind, and executeBindings refreshes only the affected
 * views. Clicks on the icon and the controls layout go through handleClick to the current view
 * model. Bits: 0x1 muted, 0x2 duration, 0x4 volume, 0x8 view model, 0x10 full refresh.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import org.linphone.activities.call.encryption.CallViewModel2;

public class CallControlBinding extends org.linphone.databinding.CallActivityBinding implements org.linphone.listeners.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.ImageView iconView;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.RelativeLayout controlsLayout;
    private final TextView durationText;
    private final android.view.View.OnClickListener onFirstClickListener;
    private final android.view.View.OnClickListener onSecondClickListener;
    /**
     * The constructor's invalidateAll replaces -1 with 16, the full-refresh bit 0x10 contained in
     * every mask executeBindings tests.
     */
    private long dirtyFlags = -1;

    public CallControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: 0 root layout, 1 icon, 2 controls layout, 3 duration text.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CallControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three LiveData values observed in executeBindings.
        super(bindingComponent, root, 3
            );
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.controlsLayout = (android.widget.RelativeLayout) bindings[2];
        this.controlsLayout.setTag(null);
        this.durationText = (TextView) bindings[3];
        this.durationText.setTag(null);
        setRootTag(root);
        // Both listeners are created once, with ids 1 and 2, which are the cases handleClick
        // switches on.
        this.onFirstClickListener = new org.linphone.listeners.ClickListener(this, 1);
        this.onSecondClickListener = new org.linphone.listeners.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets its own bit only for fieldId 0, the LiveData value change; other ids
        // return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMuted((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                // Field 1 is the LiveData registered from getDuration, so this handler marks the
                // duration bit 0x2.
                return onChangeState((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeVolume((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMuted(androidx.lifecycle.LiveData<java.lang.Boolean> CallViewModelMuted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(androidx.lifecycle.LiveData<java.lang.Integer> CallViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVolume(androidx.lifecycle.LiveData<java.lang.Float> CallViewModelVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // This is the id setViewModel notifies with; any other id is reported as not set.
        if (113 == variableId) {
            setViewModel((org.linphone.activities.call.encryption.CallViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(org.linphone.activities.call.encryption.CallViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int localFieldId, android.view.View callbackArg_0) {
        switch(localFieldId) {
            case 1: {
                org.linphone.activities.call.encryption.CallViewModel2 viewModel = this.viewModel;
                // A click that arrives before a view model is set, or after it is cleared, is
                // ignored.
                boolean callbackArg0NotNull = (viewModel) != (null);
                if (callbackArg0NotNull) {
                    viewModel.toggleMicMute();
                }
                break;
            }
            case 2: {
                org.linphone.activities.call.encryption.CallViewModel2 viewModel = this.viewModel;
                boolean callbackArg0NotNull = (viewModel) != (null);
                if (callbackArg0NotNull) {
                    viewModel.onControlsClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock, so changes arriving during the pass schedule another pass
        // rather than being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CallViewModel2 viewModel = this.viewModel;
        int viewModelControlsLayoutVISIBLEControlsLayoutVISIBLE = 0;
        boolean viewModelMutedValue = false;
        java.lang.String viewModelDurationText = null;
        int durationTextVisibility = View.VISIBLE;
        float viewModelVolumeValue = 0f;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                boolean viewModelIsOnGoingCall = false;
                if (viewModel != null) {
                    // The controls layout is VISIBLE only while isCallConnectedActionsVisible
                    // returns true; a null view model hides it.
                    viewModelIsOnGoingCall = viewModel.isCallConnectedActionsVisible();
                }
                if(viewModelIsOnGoingCall) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                viewModelControlsLayoutVISIBLEControlsLayoutVISIBLE = ((viewModelIsOnGoingCall) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMuted = null;
                if (viewModel != null) {
                    viewModelMuted = viewModel.getMicMuted();
                }
                // Each updateLiveDataRegistration call points a local field at the LiveData from
                // the current view model, so observation moves when the view model is replaced.
                updateLiveDataRegistration(0, viewModelMuted);
                // safeUnbox maps a missing LiveData or value to false, leaving the icon
                // unselected.
                viewModelMutedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMuted != null ? viewModelMuted.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelDuration = null;
                if (viewModel != null) {
                    viewModelDuration = viewModel.getDuration();
                }
                updateLiveDataRegistration(1, viewModelDuration);
                // A null duration unboxes to 0 and is therefore hidden. A value such as 42 is
                // shown as the plain text "42", with no time formatting.
                int viewModelDurationValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDuration != null ? viewModelDuration.getValue() : null);
                boolean viewModelDurationIsZero = viewModelDurationValue == 0;
                viewModelDurationText = String.valueOf(viewModelDurationValue);
                if(viewModelDurationIsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // The text is hidden while the value is zero
                durationTextVisibility = viewModelDurationIsZero ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Float> viewModelVolume = null;
                if (viewModel != null) {
                    viewModelVolume = viewModel.getVolume();
                }
                updateLiveDataRegistration(2, viewModelVolume);
                viewModelVolumeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVolume != null ? viewModelVolume.getValue() : null);
            }
        }
        // The click listeners are assigned only on a full refresh, since they never change after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.iconView.setOnClickListener(onFirstClickListener);
            this.controlsLayout.setOnClickListener(onSecondClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The muted state is expressed as the icon's selected state.
            this.iconView.setSelected(viewModelMutedValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.controlsLayout.setVisibility(viewModelControlsLayoutVISIBLEControlsLayoutVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The volume value, 0 when missing, is applied as the duration text's vertical
            // translation in pixels; the SDK check guards setTranslationY, which needs API 11.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.durationText.setTranslationY(viewModelVolumeValue);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.durationText, viewModelDurationText);
            this.durationText.setVisibility(durationTextVisibility);
        }
    }
}
