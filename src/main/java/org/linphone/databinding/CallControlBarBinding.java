/*
 * Binds a container's visibility and a toggle button's click to a CallVideoViewModel. Setting the
 * model marks a dirty bit, and executeBindings then registers observers on the muted and paused
 * LiveData through local fields 0 and 1. A later value change therefore reaches onFieldChange,
 * which sets bit 1 or 2 and schedules another pass. The visibility is recomputed whenever any of
 * the four low bits is set, while the click listener is attached only on a full rebind.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import org.linphone.activities.call.encryption.CallVideoViewModel;
import org.linphone.listeners.ClickListener;

/**
 * Shows the container only while muted (in a conference) and paused (stepped out of it) are both
 * true; a tap on the toggle button calls toggle on the view model.
 */
public class CallControlBarBinding extends CallControlsBinding3
        implements ClickListener.ClickHandler {
    /**
     * Both are null, so mapBindings returns only the container and the toggle button, at indexes 0
     * and 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout container;
    private final ImageView toggleButton;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    /**
     * Dirty bits: 1 muted, 2 paused, 4 callViewModel, 8 full rebind. Bits 0x10 to 0x80 record
     * branch choices during executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CallControlBarBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CallControlBarBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Two local fields: 0 is muted and 1 is paused, matching the onFieldChange cases and
        // registration indexes.
        super(bindingComponent, root, 2);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.toggleButton = (ImageView) bindings[1];
        this.toggleButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // The listener above passes id 1 back to handleClick, which ignores it because this layout
        // has one clickable view. invalidateAll then schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone still matches the 0xf masks below, so a full rebind re-reads the
            // LiveData and reapplies the visibility.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMutedChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onSpeakerChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onMutedChanged(
            androidx.lifecycle.LiveData<java.lang.Boolean> Muted,
            int fieldId
    ) {
        // Only fieldId 0 counts as a change; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSpeakerChanged(
            androidx.lifecycle.LiveData<java.lang.Boolean> Speaker,
            int fieldId
    ) {
        // Bit 2 lies inside the 0xf masks, so a paused change also recomputes visibility. Example:
        // with muted true, paused switching to false makes the container GONE.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 24 is the only variable this layout accepts; false tells the caller any other id
        // belongs elsewhere.
        boolean variableSet = true;
        // 24: callViewModel
        if (24 == variableId) {
            setCallViewModel((CallVideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallViewModel(CallVideoViewModel callViewModel) {
        this.callViewModel = callViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int flag, View view) {
        // Listener for the toggle button click
        CallVideoViewModel callViewModel = this.callViewModel;

        // The model is read at tap time, so a tap before any model is set does nothing.
        boolean variable_callViewModel_ = callViewModel != null;
        if (variable_callViewModel_) {
            callViewModel.toggle();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock, so changes arriving mid-pass set new bits for the
        // next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallVideoViewModel callViewModel = this.callViewModel;
        // callViewModel.muted.getValue()
        boolean callViewModelMuted = false;
        // callViewModel.paused.getValue()
        boolean callViewModelSpeaker = false;
        // muted && paused ? View.VISIBLE : View.GONE
        int containerVisibility = View.VISIBLE;

        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<java.lang.Boolean> callViewModelMutedData = null;
            if (callViewModel != null) {
                callViewModelMutedData = callViewModel.getMuted();
            }
            // Passing null unregisters any earlier muted LiveData, so replacing or clearing the
            // model stops updates from the old one.
            updateLiveDataRegistration(0, callViewModelMutedData);
            // safeUnbox turns a null value, or a missing LiveData, into false, which takes the
            // GONE path.
            callViewModelMuted = ViewDataBinding.safeUnbox(
                    callViewModelMutedData != null ? callViewModelMutedData.getValue() : null);
            if ((dirtyFlags & 0xfL) != 0) {
                if (callViewModelMuted) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // the paused value is only read while muted
        if ((dirtyFlags & 0x20L) != 0) {
            LiveData<java.lang.Boolean> callViewModelSpeakerData = null;
            if (callViewModel != null) {
                callViewModelSpeakerData = callViewModel.getPaused();
            }
            // The paused registration is only refreshed on passes where muted is true.
            updateLiveDataRegistration(1, callViewModelSpeakerData);
            callViewModelSpeaker = ViewDataBinding.safeUnbox(
                    callViewModelSpeakerData != null ? callViewModelSpeakerData.getValue() : null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // muted=true with paused=true gives VISIBLE; muted=false gives GONE whatever the
            // paused value is.
            boolean mutedAndSpeaker = callViewModelMuted ? callViewModelSpeaker : false;
            if ((dirtyFlags & 0xfL) != 0) {
                if (mutedAndSpeaker) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            containerVisibility = mutedAndSpeaker ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.container.setVisibility(containerVisibility);
        }
        // The listener is attached only on a full rebind, which the constructor triggers through
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.toggleButton.setOnClickListener(clickListener);
        }
    }
}
