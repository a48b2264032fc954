/*
 * Binds the call-controls layout to a CallViewModel3. LiveData changes and setter calls set bits
 * in mDirtyFlags, requestRebind schedules a pass, and executeBindings consumes those bits to swap
 * the call icon, show or hide two rows and attach the click listeners. Bit 0x1 marks the
 * video-enabled LiveData, 0x2 the controls-visible LiveData, 0x4 a new view model and 0x8 a full
 * invalidation. Clicks come back through handleClick with the source id each ClickListener was
 * built with, and they reach the model only once one has been set.
 */
package org.linphone.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import org.linphone.activities.call.encryption.CallViewModel3;
import org.linphone.listeners.ClickListener;

public class CallControlsBinding6 extends CallControlsBinding5
    implements ClickListener.ClickHandler {

    /**
     * With no included layouts, mapBindings resolves views only through sViewsWithIds and the
     * layout's binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the six arrow view ids to their slots, 6 to 11, in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mAcceptListener;
    /**
     * Bit set of pending work: each bit selects which parts executeBindings refreshes, and zero
     * means the views are current.
     */
    private long mDirtyFlags;
    private final View.OnClickListener mHangupListener;
    private final LinearLayout mRootLayout;

    static {
        sIncludes = null;
        SparseIntArray localSparseIntArray = new SparseIntArray();
        sViewsWithIds = localSparseIntArray;
        localSparseIntArray.put(R.id.arrow_hangup_1, 6);
        sViewsWithIds.put(R.id.arrow_hangup_2, 7);
        sViewsWithIds.put(R.id.arrow_hangup_3, 8);
        sViewsWithIds.put(R.id.arrow_accept_3, 9);
        sViewsWithIds.put(R.id.arrow_accept_2, 10);
        sViewsWithIds.put(R.id.arrow_accept_1, 11);
    }

    public CallControlsBinding6(DataBindingComponent bindingComponent, View root) {
        // The layout has 12 bound views, so mapBindings returns an array of that size, indexed as
        // the casts in the private constructor expect.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes,
                        sViewsWithIds));
    }

    private CallControlsBinding6(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // 2 is the number of LiveData local fields this binding observes, slots 0 and 1 in
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2, (android.widget.ImageView) bindings[5],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[8],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.LinearLayout) bindings[2]);
        // invalidateAll at the end of the constructor overwrites this, so the all-bits value only
        // covers the window before that call.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the layout's binding markers from the views once they have
        // been mapped.
        this.callIcon.setTag(null);
        this.leftButtons.setTag(null);
        this.rightButtons.setTag(null);
        this.topRow.setTag(null);
        this.bottomRow.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 come back as sourceId in handleClick, which routes them to the hang-up
        // and accept actions.
        this.mHangupListener = new ClickListener(this, 2);
        this.mAcceptListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Handles local field 0, the video-enabled LiveData. fieldId 0 means the value itself changed,
     * which marks bit 0x1 so the icon is recomputed; returning false tells the base class no
     * rebind is needed.
     */
    private boolean onVideoStateChanged(MutableLiveData<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 1, which executeBindings registers to the controls-visible LiveData, and
     * marks bit 0x2 so the rows' visibility is recomputed.
     */
    private boolean onAudioStateChanged(MutableLiveData<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because bit 0x8 is inside every mask
            // executeBindings tests (0xD, 0xE and 0x8), so the next pass refreshes everything and
            // attaches the listeners.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
        // any other slot reports no change.
        switch (localFieldId) {
            case 1:
                return onAudioStateChanged((MutableLiveData) object, fieldId);
            case 0:
                return onVideoStateChanged((MutableLiveData) object, fieldId);
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 113 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false.
        if (113 == variableId) {
            setViewModel((CallViewModel3) variable);

            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(CallViewModel3 viewModel) {
        // The field is written before the dirty bit is set. Bit 0x4 lies in both the 0xD and 0xE
        // masks, so the icon and the row visibility are both re-read from the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View clickedView) {
        // Source 2 is the hang-up listener and 1 the accept listener. Both pass the inverse of the
        // current controls-visible value; safeUnbox turns null into false, so a missing value
        // sends true. Nothing happens when the model or its LiveData is null.
        switch (sourceId) {
            case 2:
                if (viewModel != null) {
                    LiveData controlsVisible = viewModel.getControlsVisible();
                    if (controlsVisible != null) {
                        viewModel.onHangupClicked(Boolean.valueOf(!ViewDataBinding.safeUnbox((Boolean) controlsVisible.getValue())));
                    }
                }
                break;
            case 1:
                if (viewModel != null) {
                    LiveData controlsVisible = viewModel.getControlsVisible();
                    if (controlsVisible != null) {
                        viewModel.onAcceptClicked(Boolean.valueOf(!ViewDataBinding.safeUnbox((Boolean) controlsVisible.getValue())));
                    }
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Boolean missingValue = null;
        boolean hideControls = false;
        Drawable callDrawable = null;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CallViewModel3 callViewModel = this.viewModel;
        // 0xF covers all four input bits; when none is set there is nothing to recompute.
        long viewModelFlags = dirtyFlags & 0xF;
        if (viewModelFlags != 0) {
            // 0xD is the video LiveData (0x1), a new model (0x4) and invalidation (0x8). For
            // example, if only the controls LiveData changed (0x2), this is 0 and the icon is left
            // as it is.
            long videoFlags = dirtyFlags & 0xD;
            if (videoFlags != 0) {
                LiveData videoEnabledData = callViewModel != null ? callViewModel.getVideoEnabled() : null;
                // Registering again on each pass moves observation to whatever LiveData the
                // current model returns, and passing null drops it when there is no model.
                updateLiveDataRegistration(0, videoEnabledData);
                boolean videoEnabled = ViewDataBinding.safeUnbox(videoEnabledData != null ? (Boolean) videoEnabledData.getValue() : null);
                if (videoFlags != 0) {
                    if (videoEnabled) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }
                // A null model or a null value unboxes to false, which picks the audio drawable.
                callDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.callIcon.getContext(),
                        videoEnabled ? R.drawable.call_video_start : R.drawable.call_audio_start);
            }
            // 0xE is the controls LiveData (0x2), a new model and invalidation.
            long controlsFlags = dirtyFlags & 0xE;
            if (controlsFlags != 0) {
                LiveData controlsVisibleData = callViewModel != null ? callViewModel.getControlsVisible() : null;
                updateLiveDataRegistration(1, controlsVisibleData);
                boolean controlsVisible = ViewDataBinding.safeUnbox(controlsVisibleData != null ? (Boolean) controlsVisibleData
                        .getValue() : missingValue);
                if (controlsFlags != 0) {
                    if (controlsVisible) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
                // The controls hide whenever the value is false or missing, because safeUnbox maps
                // null to false.
                if (!controlsVisible) {
                    hideControls = true;
                }
            }
        }
        // This tests the same mask as the computation above, so callDrawable is only applied on
        // passes where it was computed.
        if ((dirtyFlags & 0xD) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.callIcon, callDrawable);
        }
        if ((dirtyFlags & 0xE) != 0) {
            // GONE rather than INVISIBLE, so hidden rows give up their space in the layout.
            int visibility = hideControls ? View.GONE : View.VISIBLE;
            this.leftButtons.setVisibility(visibility);
            this.bottomRow.setVisibility(visibility);
        }
        // Click listeners are only bound on a full invalidation
        if ((dirtyFlags & 0x8) != 0) {
            // Both listener objects are final and created in the constructor, so attaching them
            // once is enough.
            this.rightButtons.setOnClickListener(this.mHangupListener);
            this.topRow.setOnClickListener(this.mAcceptListener);
        }
    }
}
