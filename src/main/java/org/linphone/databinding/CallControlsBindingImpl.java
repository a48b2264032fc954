/*
 * Binds the in-call control bar to a CallViewModel2. LiveData values from the view model set
 * whether the buttons are selected, enabled or visible, and also set their content descriptions
 * and the vertical offsets of two menu layouts. Clicks on those buttons go back to view-model
 * actions. All pending work is tracked in one shared long, mDirtyFlags: bits 0x1 to 0x2000 stand
 * for the fourteen observed LiveData fields, 0x4000 for a new view model and 0x8000 for a full
 * invalidation. Change callbacks and setViewModel only set bits and request a rebind.
 * executeBindings later takes and clears the bits and writes only the views whose masks they
 * touch.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import org.linphone.activities.call.encryption.CallViewModel2;
import org.linphone.listeners.ClickListener;

/**
 * Implements ClickListener.ClickHandler so that the twelve listeners built in the constructor,
 * each given this instance and an id, can share one dispatch method, handleClick.
 */
public class CallControlsBindingImpl extends CallControlsBinding implements ClickListener.ClickHandler {

    /**
     * There are no included layouts, so mapBindings only collects views from this layout itself.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Views that have an id but no binding expression. Each maps to the bindings slot it will
     * fill, 16 to 18, and the private constructor passes those slots to the superclass as plain
     * Views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ca.talkone.R.id.vertical_divider_2, 16);
        sViewsWithIds.put(ca.talkone.R.id.left_vertical_divider_2, 17);
        sViewsWithIds.put(ca.talkone.R.id.right_vertical_divider_2, 18);
    }
    // views
    private final RelativeLayout rootLayout;
    private final ImageView videoToggleButton;
    private final ImageView videoMuteButton;
    private final ImageView chatButton;
    private final ImageView endCallButton;
    private final ImageView pauseButton;
    /**
     * Shown only while the view model reports a video update in progress; see the 0xc800 block in
     * executeBindings.
     */
    private final ProgressBar videoProgressBar;
    private final ImageView micMuteButton;
    private final ImageView speakerButton;
    private final ImageView bluetoothButton;
    private final ImageView earpieceButton;
    private final ImageView speakerRouteButton;
    // listeners
    private final View.OnClickListener speakerClickHandler;
    private final View.OnClickListener endCallClickHandler;
    private final View.OnClickListener speakerRouteClickHandler;
    private final View.OnClickListener bluetoothClickHandler;
    private final View.OnClickListener optionsClickHandler;
    private final View.OnClickListener pauseClickHandler;
    private final View.OnClickListener audioRoutesClickHandler;
    private final View.OnClickListener earpieceClickHandler;
    private final View.OnClickListener videoToggleClickHandler;
    private final View.OnClickListener videoMuteClickHandler;
    private final View.OnClickListener micMuteClickHandler;
    private final View.OnClickListener chatClickHandler;

    /**
     * All 64 bits start set, so the binding counts as dirty before the constructor finishes.
     * invalidateAll then replaces this value with the single full-rebind bit 0x8000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 19-slot array. Slots 0 to 15 hold views with
     * binding expressions, with slot 0 as the root layout, and slots 16 to 18 come from
     * sViewsWithIds.
     */
    public CallControlsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludedLayouts, sViewsWithIds));
    }
    private CallControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 14 is the number of LiveData slots, 0 to 13, that onFieldChange switches on.
        // Slots 9, 5, 17, 15, 10, 18 and 16 fill the superclass's view fields in the order its
        // constructor expects.
        super(bindingComponent, root, 14
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[5]
            , (View) bindings[17]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[10]
            , (View) bindings[18]
            , (View) bindings[16]
            );
        // Clearing the tag on each bound view removes the layout marker that mapBindings used to
        // find it.
        this.audioRoutesButton.setTag(null);
        this.audioRoutesLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoToggleButton = (ImageView) bindings[1];
        this.videoToggleButton.setTag(null);
        this.videoMuteButton = (ImageView) bindings[11];
        this.videoMuteButton.setTag(null);
        this.chatButton = (ImageView) bindings[12];
        this.chatButton.setTag(null);
        this.endCallButton = (ImageView) bindings[13];
        this.endCallButton.setTag(null);
        this.pauseButton = (ImageView) bindings[14];
        this.pauseButton.setTag(null);
        this.videoProgressBar = (ProgressBar) bindings[2];
        this.videoProgressBar.setTag(null);
        this.micMuteButton = (ImageView) bindings[3];
        this.micMuteButton.setTag(null);
        this.speakerButton = (ImageView) bindings[4];
        this.speakerButton.setTag(null);
        this.bluetoothButton = (ImageView) bindings[6];
        this.bluetoothButton.setTag(null);
        this.earpieceButton = (ImageView) bindings[7];
        this.earpieceButton.setTag(null);
        this.speakerRouteButton = (ImageView) bindings[8];
        this.speakerRouteButton.setTag(null);
        this.optionsButton.setTag(null);
        this.optionsLayout.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        speakerClickHandler = new ClickListener(this, 3);
        // Each listener carries the id that handleClick switches on: 1 video toggle, 2 mic mute, 3
        // speaker, 4 bluetooth, 5 earpiece, 6 speaker route, 7 audio routes, 8 video mute, 9 chat,
        // 10 end call, 11 pause, 12 options. Changing an id here without changing its case there
        // sends the click to the wrong action.
        endCallClickHandler = new ClickListener(this, 10);
        speakerRouteClickHandler = new ClickListener(this, 6);
        bluetoothClickHandler = new ClickListener(this, 4);
        optionsClickHandler = new ClickListener(this, 12);
        pauseClickHandler = new ClickListener(this, 11);
        audioRoutesClickHandler = new ClickListener(this, 7);
        earpieceClickHandler = new ClickListener(this, 5);
        videoToggleClickHandler = new ClickListener(this, 1);
        videoMuteClickHandler = new ClickListener(this, 8);
        micMuteClickHandler = new ClickListener(this, 2);
        chatClickHandler = new ClickListener(this, 9);
        // Marks everything dirty and schedules the first executeBindings, which attaches the click
        // listeners and fills every view.
        invalidateAll();
    }

    /**
     * Reports pending work while any bit is still set, whether a field bit, the view model bit or
     * the full-rebind bit. The read happens under the same lock the change handlers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x8000 rather than ORing it in. Every mask in executeBindings includes that bit, so
     * it alone refreshes all views, and it is also the only bit that reattaches the click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations in
        // quick succession fold into one pass.
        requestRebind();
    }

    /**
     * Called with the slot under which executeBindings registered the changed LiveData. Slot n
     * maps to dirty bit 1 << n; for example, slot 10 (audio routes menu offset) maps to 0x400.
     * Slots outside 0 to 13 fall through and return false.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModelVideoMuteEnabled((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
                case 1 :
                    return onChangeViewModelAudioRoutesSelected((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
                case 2 :
                    return onChangeViewModelVideoAvailable((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
                case 3 :
                    return onChangeViewModelSpeakerSelected((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
                case 4 :
                    return onChangeViewModelAudioRoutesEnabled((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
                case 5 :
                    return onChangeViewModelOptionsMenuTranslateY((androidx.lifecycle.LiveData<Float>) object, fieldId);
                case 6 :
                    return onChangeViewModelMicEnabled((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
                case 7 :
                    return onChangeViewModelBluetoothSelected((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
                case 8 :
                    return onChangeViewModelVideoEnabled((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
                case 9 :
                    return onChangeViewModelPauseSelected((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
                case 10 :
                    return onChangeViewModelAudioRoutesMenuTranslateY((androidx.lifecycle.LiveData<Float>) object, fieldId);
                case 11 :
                    return onChangeViewModelVideoUpdateInProgress((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
                case 12 :
                    return onChangeViewModelMicMuted((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
                case 13 :
                    return onChangeViewModelOptionsSelected((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            }
        return false;
    }
    /**
     * Bit 0x10 controls whether the speaker button and the audio routes button are visible. As in
     * every handler here, only field id 0, the id a LiveData change reports, sets the bit and
     * returns true, which leads to a rebind. Any other id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeViewModelAudioRoutesEnabled(androidx.lifecycle.LiveData<Boolean> ViewModelAudioRoutesEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 controls only the vertical offset of the audio routes layout.
     */
    private boolean onChangeViewModelAudioRoutesMenuTranslateY(androidx.lifecycle.LiveData<Float> ViewModelAudioRoutesMenuTranslateY, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 controls only whether the audio routes button is selected.
     */
    private boolean onChangeViewModelAudioRoutesSelected(androidx.lifecycle.LiveData<Boolean> ViewModelAudioRoutesSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 controls the bluetooth button. Through mask 0xc088 it also controls the earpiece
     * button, whose state depends on both speaker and bluetooth.
     */
    private boolean onChangeViewModelBluetoothSelected(androidx.lifecycle.LiveData<Boolean> ViewModelBluetoothSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 controls only whether the video mute button is enabled.
     */
    private boolean onChangeViewModelVideoMuteEnabled(androidx.lifecycle.LiveData<Boolean> ViewModelVideoMuteEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 controls, through mask 0xd000, whether the mic mute button is selected and which
     * content description it has.
     */
    private boolean onChangeViewModelMicMuted(androidx.lifecycle.LiveData<Boolean> ViewModelMicMuted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 controls whether the mic mute button is enabled, independently of its muted state
     * under bit 0x1000.
     */
    private boolean onChangeViewModelMicEnabled(androidx.lifecycle.LiveData<Boolean> ViewModelMicEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 controls only whether the pause button is selected.
     */
    private boolean onChangeViewModelPauseSelected(androidx.lifecycle.LiveData<Boolean> ViewModelPauseSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 controls the speaker and speaker route buttons, the speaker button's description,
     * and, together with bluetooth, the earpiece state.
     */
    private boolean onChangeViewModelSpeakerSelected(androidx.lifecycle.LiveData<Boolean> ViewModelSpeakerSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds, through mask 0xc804, the enabled state of the video toggle, which also
     * depends on the update-in-progress value.
     */
    private boolean onChangeViewModelVideoAvailable(androidx.lifecycle.LiveData<Boolean> ViewModelVideoAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 controls whether the video toggle is selected and which content description it
     * has.
     */
    private boolean onChangeViewModelVideoEnabled(androidx.lifecycle.LiveData<Boolean> ViewModelVideoEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 controls whether the progress bar is visible. Because 0x800 is part of mask
     * 0xc804, it also affects whether the video toggle is enabled.
     */
    private boolean onChangeViewModelVideoUpdateInProgress(androidx.lifecycle.LiveData<Boolean> ViewModelVideoUpdateInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 controls only the vertical offset of the options layout.
     */
    private boolean onChangeViewModelOptionsMenuTranslateY(androidx.lifecycle.LiveData<Float> ViewModelOptionsMenuTranslateY, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 controls, through mask 0xe000, whether the options button is selected.
     */
    private boolean onChangeViewModelOptionsSelected(androidx.lifecycle.LiveData<Boolean> ViewModelOptionsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 113 and casts the value to CallViewModel2. Any other id returns
     * false so the caller knows this layout has no such variable. A value of another type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setViewModel((CallViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model in the inherited field and sets bit 0x4000, which is in every field
     * mask. The next pass therefore calls all fourteen getters again and registers observers on
     * the new LiveData objects. Passing null is allowed: every getter call is guarded, values fall
     * back to false or 0, and clicks are dropped.
     */
    @Override
    public void setViewModel(CallViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that the variable changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * Sends a click to the view-model action that matches the listener id assigned in the
     * constructor. Each case first copies mViewModel into a local, so the null check and the call
     * use the same object even if setViewModel runs in between. With no view model the click does
     * nothing, and an id without a case does nothing too.
     */
    @Override
    public final void handleClick(int callbackId, View callbackArg_0) {
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                CallViewModel2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleVideo();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                CallViewModel2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEndCallClicked();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel
                CallViewModel2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Every pause click passes the fixed value true.
                    viewModel.togglePause(true);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel
                CallViewModel2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleOptionsMenu();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                CallViewModel2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleMicMute();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                CallViewModel2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleSpeaker();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                CallViewModel2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.routeAudioToBluetooth();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                CallViewModel2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.routeAudioToEarpiece();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                CallViewModel2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.routeAudioToSpeaker();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                CallViewModel2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleAudioRoutesMenu();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                CallViewModel2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onVideoMuteClicked();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                CallViewModel2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChatClicked();
                }
                break;
            }
        }
    }
    /**
     * Takes the dirty bits, then handles each tracked LiveData whose mask matches: it fetches the
     * LiveData again, registers it under its slot and unboxes its value, where a null LiveData or
     * null value becomes false or 0. Derived values come next, and finally only the views whose
     * masks match are written. A single LiveData change therefore touches only its own views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being written sets fresh bits in mDirtyFlags and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works with one view model even if setViewModel runs
        // meanwhile.
        CallViewModel2 viewModel = mViewModel;
        LiveData<Boolean> viewModelBluetoothSelected = null;
        Boolean viewModelBluetoothSelectedGetValue = null;
        LiveData<Boolean> viewModelVideoUpdateInProgress = null;
        Boolean viewModelVideoUpdateInProgressGetValue = null;
        boolean videoMuteEnabled = false;
        boolean audioRoutesSelected = false;
        boolean videoAvailable = false;
        boolean speakerSelected = false;
        boolean speakerNotSelected = false;
        java.lang.String speakerButtonContentDescription = null;
        // These defaults matter only when their block is skipped, and in that case the matching
        // view write is skipped too, because both use the same mask.
        int audioRoutesButtonVisibility = View.VISIBLE;
        int speakerButtonVisibility = View.VISIBLE;
        float optionsMenuTranslateY = 0;
        boolean micEnabled = false;
        boolean bluetoothSelected = false;
        boolean videoEnabled = false;
        java.lang.String videoToggleButtonContentDescription = null;
        boolean pauseSelected = false;
        float audioRoutesMenuTranslateY = 0;
        int videoProgressBarVisibility = View.VISIBLE;
        boolean micMuted = false;
        java.lang.String micMuteButtonContentDescription = null;
        boolean optionsSelected = false;
        boolean bluetoothNotSelected = false;
        boolean videoNotUpdating = false;
        boolean videoToggleEnabled = false;
        boolean earpieceSelected = false;

        // 0xffff covers the fourteen field bits plus the view model bit and the full-rebind bit.
        // Each block below runs on its own bit or on 0x4000 or 0x8000, and either of those two
        // makes every block run.
        if ((dirtyFlags & 0xffffL) != 0) {

            if ((dirtyFlags & 0xc001L) != 0) {
                LiveData<Boolean> viewModelVideoMuteEnabled = null;
                if (viewModel != null) {
                    viewModelVideoMuteEnabled = viewModel.getVideoMuteEnabled();
                }
                // Registering under slot 0 lets a later change of this LiveData reach
                // onChangeViewModelVideoMuteEnabled. With a null view model the registration
                // receives null and the value unboxes to false.
                updateLiveDataRegistration(0, viewModelVideoMuteEnabled);
                videoMuteEnabled = ViewDataBinding.safeUnbox(viewModelVideoMuteEnabled != null ? viewModelVideoMuteEnabled.getValue() : null);
            }

            if ((dirtyFlags & 0xc002L) != 0) {
                LiveData<Boolean> viewModelAudioRoutesSelected = null;
                if (viewModel != null) {
                    viewModelAudioRoutesSelected = viewModel.getAudioRoutesSelected();
                }
                updateLiveDataRegistration(1, viewModelAudioRoutesSelected);
                audioRoutesSelected = ViewDataBinding.safeUnbox(viewModelAudioRoutesSelected != null ? viewModelAudioRoutesSelected.getValue() : null);
            }

            // Also runs when only the update-in-progress bit changes, because the toggle's enabled
            // state needs the availability value as well, even though this block reads only
            // availability.
            if ((dirtyFlags & 0xc804L) != 0) {
                LiveData<Boolean> viewModelVideoAvailable = null;
                if (viewModel != null) {
                    viewModelVideoAvailable = viewModel.getVideoAvailable();
                }
                updateLiveDataRegistration(2, viewModelVideoAvailable);
                videoAvailable = ViewDataBinding.safeUnbox(viewModelVideoAvailable != null ? viewModelVideoAvailable.getValue() : null);
                // Bits above 0x8000 exist only in this local copy and record which branch a value
                // took. The post-batch step tests 0x200000 (video available) to decide whether the
                // update state must be read.
                if((dirtyFlags & 0xc804L) != 0) {
                    if(videoAvailable) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }

            // Mask 0xc088 includes the bluetooth bit, so a bluetooth-only change also recomputes
            // speakerNotSelected, which the earpiece state needs.
            if ((dirtyFlags & 0xc088L) != 0) {
                LiveData<Boolean> viewModelSpeakerSelected = null;
                if (viewModel != null) {
                    viewModelSpeakerSelected = viewModel.getSpeakerSelected();
                }
                updateLiveDataRegistration(3, viewModelSpeakerSelected);
                speakerSelected = ViewDataBinding.safeUnbox(viewModelSpeakerSelected != null ? viewModelSpeakerSelected.getValue() : null);
                // The description is rebuilt only when the mask includes the speaker bit, not on a
                // bluetooth-only change. This matches the 0xc008 guard on the write further down.
                if((dirtyFlags & 0xc008L) != 0) {
                    if(speakerSelected) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xc008L) != 0) {
                    speakerButtonContentDescription = speakerButton.getResources().getString(speakerSelected ? ca.talkone.R.string.content_description_disable_speaker : ca.talkone.R.string.content_description_enable_speaker);
                }
                speakerNotSelected = !speakerSelected;
                // 0x2000000 marks that the speaker is not selected, and only then is bluetooth
                // read after the batch. When the speaker is on, bluetoothNotSelected stays false.
                if((dirtyFlags & 0xc088L) != 0) {
                    if(speakerNotSelected) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }

            if ((dirtyFlags & 0xc010L) != 0) {
                LiveData<Boolean> viewModelAudioRoutesEnabled = null;
                if (viewModel != null) {
                    viewModelAudioRoutesEnabled = viewModel.getAudioRoutesEnabled();
                }
                updateLiveDataRegistration(4, viewModelAudioRoutesEnabled);
                boolean audioRoutesEnabled = ViewDataBinding.safeUnbox(viewModelAudioRoutesEnabled != null ? viewModelAudioRoutesEnabled.getValue() : null);
                if((dirtyFlags & 0xc010L) != 0) {
                    if(audioRoutesEnabled) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // the audio routes button replaces the speaker button when routes are available
                speakerButtonVisibility = audioRoutesEnabled ? View.GONE : View.VISIBLE;
                // INVISIBLE keeps the audio routes button's space in the layout, whereas GONE
                // removes the speaker button's space. For example, audioRoutesEnabled false gives
                // the speaker button VISIBLE and the audio routes button INVISIBLE.
                audioRoutesButtonVisibility = audioRoutesEnabled ? View.VISIBLE : View.INVISIBLE;
            }

            if ((dirtyFlags & 0xc020L) != 0) {
                LiveData<Float> viewModelOptionsMenuTranslateY = null;
                if (viewModel != null) {
                    viewModelOptionsMenuTranslateY = viewModel.getOptionsMenuTranslateY();
                }
                updateLiveDataRegistration(5, viewModelOptionsMenuTranslateY);
                // A null LiveData or null value unboxes to 0, which leaves the options layout at
                // no offset.
                optionsMenuTranslateY = ViewDataBinding.safeUnbox(viewModelOptionsMenuTranslateY != null ? viewModelOptionsMenuTranslateY.getValue() : null);
            }

            if ((dirtyFlags & 0xc040L) != 0) {
                LiveData<Boolean> viewModelMicEnabled = null;
                if (viewModel != null) {
                    viewModelMicEnabled = viewModel.getMicEnabled();
                }
                updateLiveDataRegistration(6, viewModelMicEnabled);
                micEnabled = ViewDataBinding.safeUnbox(viewModelMicEnabled != null ? viewModelMicEnabled.getValue() : null);
            }

            // Unlike most blocks, this one keeps the LiveData and its raw value in method-level
            // variables, because the post-batch speaker-not-selected step fetches and registers
            // the same LiveData under the same slot 7.
            if ((dirtyFlags & 0xc080L) != 0) {
                if (viewModel != null) {
                    viewModelBluetoothSelected = viewModel.getBluetoothSelected();
                }
                updateLiveDataRegistration(7, viewModelBluetoothSelected);
                if (viewModelBluetoothSelected != null) {
                    viewModelBluetoothSelectedGetValue = viewModelBluetoothSelected.getValue();
                }
                bluetoothSelected = ViewDataBinding.safeUnbox(viewModelBluetoothSelectedGetValue);
            }

            if ((dirtyFlags & 0xc100L) != 0) {
                LiveData<Boolean> viewModelVideoEnabled = null;
                if (viewModel != null) {
                    viewModelVideoEnabled = viewModel.getVideoEnabled();
                }
                updateLiveDataRegistration(8, viewModelVideoEnabled);
                videoEnabled = ViewDataBinding.safeUnbox(viewModelVideoEnabled != null ? viewModelVideoEnabled.getValue() : null);
                if((dirtyFlags & 0xc100L) != 0) {
                    if(videoEnabled) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // For example, videoEnabled true gives the disable-video description, and false
                // gives the enable-video one.
                videoToggleButtonContentDescription = ((videoEnabled) ? (videoToggleButton.getResources().getString(ca.talkone.R.string.content_description_disable_video)) : (videoToggleButton.getResources().getString(ca.talkone.R.string.content_description_enable_video)));
            }

            if ((dirtyFlags & 0xc200L) != 0) {
                LiveData<Boolean> viewModelPauseSelected = null;
                if (viewModel != null) {
                    viewModelPauseSelected = viewModel.getPauseSelected();
                }
                updateLiveDataRegistration(9, viewModelPauseSelected);
                pauseSelected = ViewDataBinding.safeUnbox(viewModelPauseSelected != null ? viewModelPauseSelected.getValue() : null);
            }

            if ((dirtyFlags & 0xc400L) != 0) {
                LiveData<Float> viewModelAudioRoutesMenuTranslateY = null;
                if (viewModel != null) {
                    viewModelAudioRoutesMenuTranslateY = viewModel.getAudioRoutesMenuTranslateY();
                }
                updateLiveDataRegistration(10, viewModelAudioRoutesMenuTranslateY);
                audioRoutesMenuTranslateY = ViewDataBinding.safeUnbox(viewModelAudioRoutesMenuTranslateY != null ? viewModelAudioRoutesMenuTranslateY.getValue() : null);
            }

            // As with bluetooth, these are method-level variables shared with the post-batch
            // video-available step, which registers the same LiveData under slot 11.
            if ((dirtyFlags & 0xc800L) != 0) {
                if (viewModel != null) {
                    viewModelVideoUpdateInProgress = viewModel.getVideoUpdateInProgress();
                }
                updateLiveDataRegistration(11, viewModelVideoUpdateInProgress);
                if (viewModelVideoUpdateInProgress != null) {
                    viewModelVideoUpdateInProgressGetValue = viewModelVideoUpdateInProgress.getValue();
                }
                boolean videoUpdateInProgress = ViewDataBinding.safeUnbox(viewModelVideoUpdateInProgressGetValue);
                if((dirtyFlags & 0xc800L) != 0) {
                    if(videoUpdateInProgress) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // While no update runs, GONE removes the progress bar from the layout entirely.
                videoProgressBarVisibility = videoUpdateInProgress ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xd000L) != 0) {
                LiveData<Boolean> viewModelMicMuted = null;
                if (viewModel != null) {
                    viewModelMicMuted = viewModel.getMicMuted();
                }
                updateLiveDataRegistration(12, viewModelMicMuted);
                micMuted = ViewDataBinding.safeUnbox(viewModelMicMuted != null ? viewModelMicMuted.getValue() : null);
                if((dirtyFlags & 0xd000L) != 0) {
                    if(micMuted) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // For example, micMuted true picks the disable-mic-mute description, and false
                // picks the enable one.
                micMuteButtonContentDescription = micMuteButton.getResources().getString(micMuted ? ca.talkone.R.string.content_description_disable_mic_mute : ca.talkone.R.string.content_description_enable_mic_mute);
            }

            if ((dirtyFlags & 0xe000L) != 0) {
                LiveData<Boolean> viewModelOptionsSelected = null;
                if (viewModel != null) {
                    viewModelOptionsSelected = viewModel.getOptionsSelected();
                }
                updateLiveDataRegistration(13, viewModelOptionsSelected);
                optionsSelected = ViewDataBinding.safeUnbox(viewModelOptionsSelected != null ? viewModelOptionsSelected.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000000L) != 0) {
            // speaker not selected: the bluetooth state decides the earpiece state
            if (viewModel != null) {
                // Fetched again here because the batch can skip the bluetooth block, for example
                // when only the speaker bit changed. Registering slot 7 again with the same
                // LiveData keeps it observed.
                viewModelBluetoothSelected = viewModel.getBluetoothSelected();
            }
            updateLiveDataRegistration(7, viewModelBluetoothSelected);
            if (viewModelBluetoothSelected != null) {
                viewModelBluetoothSelectedGetValue = viewModelBluetoothSelected.getValue();
            }
            bluetoothSelected = ViewDataBinding.safeUnbox(viewModelBluetoothSelectedGetValue);
            // For example, speaker false and bluetooth false give bluetoothNotSelected true, so
            // the earpiece button below is shown as selected.
            bluetoothNotSelected = !bluetoothSelected;
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            // video available: the update state decides whether the toggle is enabled
            if (viewModel != null) {
                // Read again for the same reason as bluetooth: a change to availability alone
                // skips the update-state block in the batch.
                viewModelVideoUpdateInProgress = viewModel.getVideoUpdateInProgress();
            }
            updateLiveDataRegistration(11, viewModelVideoUpdateInProgress);
            if (viewModelVideoUpdateInProgress != null) {
                viewModelVideoUpdateInProgressGetValue = viewModelVideoUpdateInProgress.getValue();
            }
            boolean videoUpdateInProgress = ViewDataBinding.safeUnbox(viewModelVideoUpdateInProgressGetValue);
            if((dirtyFlags & 0xc800L) != 0) {
                if(videoUpdateInProgress) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            videoNotUpdating = !videoUpdateInProgress;
        }

        // For example, available true with no update running gives true, while available true with
        // an update running, or available false, gives false. Outside mask 0xc804 the value goes
        // unused because the setEnabled write below is skipped.
        videoToggleEnabled = ((dirtyFlags & 0xc804L) != 0) ? ((videoAvailable) ? (videoNotUpdating) : (false)) : (false);
        // The earpiece counts as selected only when neither the speaker nor bluetooth is selected.
        // When the speaker is on, bluetoothNotSelected is never computed, but the
        // speakerNotSelected test already yields false.
        earpieceSelected = ((dirtyFlags & 0xc088L) != 0) ? ((speakerNotSelected) ? (bluetoothNotSelected) : (false)) : (false);

        // Listeners are attached only on a full invalidation. Each click reads mViewModel at click
        // time, so a view model change needs no new listeners.
        if ((dirtyFlags & 0x8000L) != 0) {
                this.audioRoutesButton.setOnClickListener(audioRoutesClickHandler);
                this.videoToggleButton.setOnClickListener(videoToggleClickHandler);
                this.videoMuteButton.setOnClickListener(videoMuteClickHandler);
                this.chatButton.setOnClickListener(chatClickHandler);
                this.endCallButton.setOnClickListener(endCallClickHandler);
                this.pauseButton.setOnClickListener(pauseClickHandler);
                this.micMuteButton.setOnClickListener(micMuteClickHandler);
                this.speakerButton.setOnClickListener(speakerClickHandler);
                this.bluetoothButton.setOnClickListener(bluetoothClickHandler);
                this.earpieceButton.setOnClickListener(earpieceClickHandler);
                this.speakerRouteButton.setOnClickListener(speakerRouteClickHandler);
                this.optionsButton.setOnClickListener(optionsClickHandler);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.audioRoutesButton.setVisibility(audioRoutesButtonVisibility);
            this.speakerButton.setVisibility(speakerButtonVisibility);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            this.audioRoutesButton.setSelected(audioRoutesSelected);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // api target 11
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.audioRoutesLayout.setTranslationY(audioRoutesMenuTranslateY);
            }
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.videoToggleButton.setSelected(videoEnabled);
            // Content descriptions are written only when the build SDK level is at least 4; the
            // selected state above is written regardless.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.videoToggleButton.setContentDescription(videoToggleButtonContentDescription);
            }
        }
        if ((dirtyFlags & 0xc804L) != 0) {
            this.videoToggleButton.setEnabled(videoToggleEnabled);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            this.videoMuteButton.setEnabled(videoMuteEnabled);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.pauseButton.setSelected(pauseSelected);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.videoProgressBar.setVisibility(videoProgressBarVisibility);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            this.micMuteButton.setSelected(micMuted);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.micMuteButton.setContentDescription(micMuteButtonContentDescription);
            }
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.micMuteButton.setEnabled(micEnabled);
        }
        // The speaker selection drives both the speaker button and the speaker route button.
        if ((dirtyFlags & 0xc008L) != 0) {
            this.speakerButton.setSelected(speakerSelected);
            this.speakerRouteButton.setSelected(speakerSelected);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.speakerButton.setContentDescription(speakerButtonContentDescription);
            }
        }
        // bluetoothSelected comes either from the batch block under this same mask or from the
        // post-batch step, and both read the same LiveData.
        if ((dirtyFlags & 0xc080L) != 0) {
            this.bluetoothButton.setSelected(bluetoothSelected);
        }
        if ((dirtyFlags & 0xc088L) != 0) {
            this.earpieceButton.setSelected(earpieceSelected);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            this.optionsButton.setSelected(optionsSelected);
        }
        // Same API guard as the audio routes layout; a null offset has already become 0.
        if ((dirtyFlags & 0xc020L) != 0) {
            // api target 11
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.optionsLayout.setTranslationY(optionsMenuTranslateY);
            }
        }
    }
}
