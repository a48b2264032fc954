/*
 * Binds a row of call controls (mute, speaker, video and hang-up image buttons in a LinearLayout)
 * to four click listeners and a ContactListViewModel, using the androidx data binding dirty-flag
 * cycle. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads the model's speaker-enabled and
 * controls-visible LiveData, and writes only the views whose inputs changed. Those two LiveData
 * are registered as local fields 0 and 1, so their updates return through onFieldChange.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.linphone.activities.main.registration.ContactListViewModel;

public class CallControlsBinding4 extends SettingsBaseBinding {
    /**
     * With no included layouts and no id-only views, every slot of the bindings array comes from a
     * tagged view in this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout controlsRow;
    private final ImageView muteButton;
    private final ImageView speakerButton;

    private final ImageView videoButton;

    private final ImageView hangupButton;

    /**
     * Dirty bits are 1 speaker LiveData, 2 controls-visible LiveData, 4 listener 0, 8 listener 2,
     * 16 listener 3, 32 listener 1, 64 view model and 128 full rebind. The -1 start value is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public CallControlsBinding4(
            DataBindingComponent bindingComponent, View root) {
        // mapBindings returns five slots that the private constructor casts by index: 0 row, 1
        // mute, 2 speaker, 3 video, 4 hang-up.
        this(
                bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CallControlsBinding4(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData local fields, ids 0 and 1, that executeBindings registers.
        super(bindingComponent, root, 2);

        controlsRow = (LinearLayout) bindings[0];
        controlsRow.setTag(null);
        muteButton = (ImageView) bindings[1];
        muteButton.setTag(null);
        speakerButton = (ImageView) bindings[2];
        speakerButton.setTag(null);
        videoButton = (ImageView) bindings[3];
        videoButton.setTag(null);
        hangupButton = (ImageView) bindings[4];
        hangupButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Runs for local field 1, the controls-visible LiveData registered in executeBindings, so bit
     * 2 makes the next pass re-read it and update controlsRow.
     */
    private boolean onChangeMuted(
            MutableLiveData<Boolean> source, int synchronizationId) {
        // Only synchronization id 0 counts as a value change. Returning true lets ViewDataBinding
        // schedule a rebind, while false leaves the flags untouched.
        if (synchronizationId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeSpeaker(
            MutableLiveData<Boolean> source, int synchronizationId) {
        if (synchronizationId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 replaces all other bits instead of adding to them. Every apply mask in
            // executeBindings includes 128, so one pass rewrites every view.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int synchronizationId) {
        switch (localFieldId) {
            case 0:
                return onChangeSpeaker(
                        (MutableLiveData<Boolean>) object, synchronizationId);
            case 1:
                return onChangeMuted((MutableLiveData<Boolean>) object, synchronizationId);
        }
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId, Object variable) {
        // Each variable id is routed to its setter, and an unknown id returns false so the caller
        // can tell this layout lacks that variable. The ids do not follow listener numbers: 34
        // goes to listener 1 and 89 to listener 2.
        boolean variableSet = true;
        if (16 == variableId) {
            setOnClickListener0((View.OnClickListener) variable);
        } else if (89 == variableId) {
            setOnClickListener2((View.OnClickListener) variable);
        } else if (110 == variableId) {
            setOnClickListener3((View.OnClickListener) variable);
        } else if (34 == variableId) {
            setOnClickListener1((View.OnClickListener) variable);
        } else if (113 == variableId) {
            setViewModel((ContactListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener0(View.OnClickListener onClickListener0) {
        // Setters only store the value, mark a bit and request a rebind, so the view's listener
        // changes on the next executeBindings pass, not here.
        this.onClickListener0 = onClickListener0;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener1(View.OnClickListener onClickListener1) {
        this.onClickListener1 = onClickListener1;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener2(View.OnClickListener onClickListener2) {
        this.onClickListener2 = onClickListener2;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener3(View.OnClickListener onClickListener3) {
        this.onClickListener3 = onClickListener3;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ContactListViewModel viewModel) {
        // Bit 64 is in both LiveData masks (193 and 194), so a new model makes the next pass fetch
        // and re-register both of its LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener0 = this.onClickListener0;
        View.OnClickListener onClickListener1 = this.onClickListener1;
        View.OnClickListener onClickListener2 = this.onClickListener2;
        View.OnClickListener onClickListener3 = this.onClickListener3;
        ContactListViewModel viewModel = this.viewModel;
        boolean speakerEnabled;
        int videoButtonVisibility;
        int speakerButtonVisibility;
        int controlsVisibility;
        // 195 is 128|64|2|1: a full rebind, a new model or either LiveData change means at least
        // one derived value is recomputed.
        if ((dirtyFlags & 195) != 0) {
            if ((dirtyFlags & 193) != 0) {
                LiveData<Boolean> isSpeaker;
                if (viewModel != null) {
                    isSpeaker = viewModel.getSpeakerEnabled();
                } else {
                    isSpeaker = null;
                }
                // Registers the LiveData as local field 0, replacing whatever was registered there
                // before, so later updates arrive through onFieldChange.
                updateLiveDataRegistration(0, isSpeaker);

                // safeUnbox turns a missing model, LiveData or value into false. For example, true
                // gives video VISIBLE, speaker GONE and hang-up enabled, while false or null gives
                // the reverse.
                speakerEnabled =
                        ViewDataBinding.safeUnbox(isSpeaker != null ? isSpeaker.getValue() : null);
                if (speakerEnabled) {
                    dirtyFlags |= 512;
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 256;
                    dirtyFlags |= 1024;
                }

                videoButtonVisibility = speakerEnabled ? View.VISIBLE : View.GONE;

                speakerButtonVisibility = speakerEnabled ? View.GONE : View.VISIBLE;
            } else {
                // These are placeholders only: the speaker, video and hang-up writes below are
                // guarded by the same 193 mask, so these values never reach a view.
                videoButtonVisibility = View.VISIBLE;
                speakerEnabled = false;
                speakerButtonVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 194) != 0) {
                LiveData<Boolean> areControlsVisible;
                if (viewModel != null) {
                    areControlsVisible = viewModel.getControlsVisible();
                } else {
                    areControlsVisible = null;
                }
                updateLiveDataRegistration(1, areControlsVisible);

                boolean controlsVisible =
                        ViewDataBinding.safeUnbox(areControlsVisible != null ? areControlsVisible.getValue() : null);
                dirtyFlags |= controlsVisible ? 8192 : 4096;

                controlsVisibility = controlsVisible ? View.VISIBLE : View.GONE;
            } else {
                controlsVisibility = View.VISIBLE;
            }
        } else {
            videoButtonVisibility = View.VISIBLE;
            speakerEnabled = false;
            speakerButtonVisibility = View.VISIBLE;
            controlsVisibility = View.VISIBLE;
        }
        // 194 is 128|64|2. controlsRow is shown only while controls-visible holds true and is
        // hidden when the model or value is null.
        if ((dirtyFlags & 194) != 0) {

            this.controlsRow.setVisibility(controlsVisibility);
        }
        // Each listener is applied only when its own bit or 128 is set: listener 0 to mute, 2 to
        // speaker, 3 to video, 1 to hang-up.
        if ((dirtyFlags & 132) != 0) {

            this.muteButton.setOnClickListener(onClickListener0);
        }
        if ((dirtyFlags & 136) != 0) {

            this.speakerButton.setOnClickListener(onClickListener2);
        }
        if ((dirtyFlags & 193) != 0) {

            this.speakerButton.setVisibility(speakerButtonVisibility);

            this.videoButton.setVisibility(videoButtonVisibility);

            this.hangupButton.setEnabled(speakerEnabled);
        }
        if ((dirtyFlags & 144) != 0) {

            this.videoButton.setOnClickListener(onClickListener3);
        }
        if ((dirtyFlags & 160) != 0) {

            this.hangupButton.setOnClickListener(onClickListener1);
        }
    }
}
