/*
 * Binds a call screen layout to three view models: a video model, a stats/controls model and a
 * call model. mapBindings first locates the views and the five included layouts. After that,
 * view-model setters and observed LiveData callbacks record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings then snapshots and clears those bits, reads only the
 * LiveData values the changed bits affect, derives visibility, enabled state, text and list
 * entries, and writes only the views whose inputs changed. Last, it runs the included bindings.
 * The four ImageView click listeners all route back into handleClick, tagged with a source id from
 * 1 to 4.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import org.linphone.activities.call.encryption.CallStateModel;
import org.linphone.activities.call.encryption.CallVideoViewModel;
import org.linphone.activities.call.encryption.CallViewModel;
import org.linphone.activities.call.encryption.CallViewModel2;
import org.linphone.activities.main.dialer.CallStatus;
import org.linphone.contact.BigContactAvatarView;
import org.linphone.contact.ContactDataInterface;
import org.linphone.contact.ContactInfo;
import org.linphone.listeners.ClickListener;
import org.linphone.utils.BindingAdapters;

/**
 * The fields activeCallLayout, avatarView, bottomBar, controlsBar, menuButton and the three view
 * models are used through this but not declared here, so they come from the superclass chain.
 * Implementing ClickHandler lets each ClickListener built in the constructor call handleClick with
 * its own id.
 */
public class CallActivityBinding3 extends CallActivityBinding2 implements ClickListener.ClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array holds 18 slots, the same count passed to mapBindings, so binding indices run
        // from 0 to 17.
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        // The layouts included under root view index 0 get binding indices 11 to 15, in the order
        // of the names listed, and are inflated as child bindings.
        INCLUDES.setIncludes(0, 
            new String[] {"call_conference", "conference_paused", "numpad", "call_primary_buttons", "call_secondary_buttons"},
            new int[] {11, 12, 13, 14, 15},
            new int[] {ca.talkone.R.layout.call_conference, ca.talkone.R.layout.conference_paused, ca.talkone.R.layout.numpad, ca.talkone.R.layout.call_primary_buttons, ca.talkone.R.layout.call_secondary_buttons});
        // These views carry no binding expressions but still have to be found by id. The timer is
        // stored at index 16 and the divider at index 17, where the private constructor picks them
        // up for the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ca.talkone.R.id.active_call_timer, 16);
        sViewsWithIds.put(ca.talkone.R.id.vertical_divider, 17);
    }
    /**
     * This is a bit mask of pending changes, guarded by synchronized(this). Bits 0x1 to 0x4000
     * match observed slots 0 to 14, 0x8000 is the video model, 0x10000 the stats model, 0x20000
     * the call model, and 0x40000 means rebind everything. It starts at -1, and the constructor's
     * invalidateAll replaces it before the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout3;
    /**
     * The included bindings are held at binding indices 11, 12, 13 and 15. Index 14 goes to the
     * superclass as controlsBar.
     */
    @androidx.annotation.NonNull
    private final CallControlBinding2 callConferenceInclude;
    @androidx.annotation.NonNull
    private final CallControlsBinding3 conferencePausedInclude;
    @androidx.annotation.NonNull
    private final TagsLayoutBinding numpadInclude;
    @androidx.annotation.NonNull
    private final CallControlsBinding callPrimaryInclude;
    /**
     * The overlay is visible while the controls are hidden and gone while they are shown.
     */
    @androidx.annotation.NonNull
    private final View overlay;
    /**
     * The top button is visible only while the stats model's top-panel LiveData is true. Clicking
     * it closes that panel.
     */
    @androidx.annotation.NonNull
    private final ImageView topImageButton;
    @androidx.annotation.NonNull
    private final TextView displayNameText;
    /**
     * This layout is shown while the remote side has paused the call.
     */
    @androidx.annotation.NonNull
    private final LinearLayout pausedLayout;
    /**
     * The video button is hidden during a conference or while video is enabled. Clicking it pauses
     * the current call.
     */
    @androidx.annotation.NonNull
    private final ImageView videoButton;
    /**
     * The bottom-right button is shown only when controls are visible, its availability flag is
     * true and video is off.
     */
    @androidx.annotation.NonNull
    private final ImageView bottomRightImageButton;
    // listeners
    private final View.OnClickListener mCallback20;
    /**
     * Each listener wraps this binding with a source id that handleClick switches on. The id is
     * fixed once in the constructor.
     */
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback19;

    /**
     * mapBindings walks the inflated tree and fills an 18-slot array, using INCLUDES for the child
     * layouts and sViewsWithIds for id-only views. The private constructor then unpacks that
     * array.
     */
    public CallActivityBinding3(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, sViewsWithIds));
    }
    private CallActivityBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of observable slots, local field ids 0 to 14, that this binding may
        // register, matching the cases in onFieldChange. The superclass receives its views by
        // binding index; one constructor slot is passed as null.
        super(bindingComponent, root, 15
            , (LinearLayout) bindings[2]
            , (Chronometer) bindings[16]
            , (BigContactAvatarView) bindings[4]
            , null
            , (LinearLayout) bindings[6]
            , (CallActivityBinding) bindings[14]
            , (ImageView) bindings[8]
            , (View) bindings[17]
            );
        // Clearing the tags that were used to locate bound views keeps them from being mistaken
        // for binding tags on a later lookup.
        this.activeCallLayout.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout3 = (RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.callConferenceInclude = (CallControlBinding2) bindings[11];
        // Registering an included binding as contained ties its lifecycle owner and rebinding to
        // this parent binding.
        setContainedBinding(this.callConferenceInclude);
        this.conferencePausedInclude = (CallControlsBinding3) bindings[12];
        setContainedBinding(this.conferencePausedInclude);
        this.numpadInclude = (TagsLayoutBinding) bindings[13];
        setContainedBinding(this.numpadInclude);
        this.callPrimaryInclude = (CallControlsBinding) bindings[15];
        setContainedBinding(this.callPrimaryInclude);
        this.overlay = (View) bindings[1];
        this.overlay.setTag(null);
        this.topImageButton = (ImageView) bindings[10];
        this.topImageButton.setTag(null);
        this.displayNameText = (TextView) bindings[3];
        this.displayNameText.setTag(null);
        this.pausedLayout = (LinearLayout) bindings[5];
        this.pausedLayout.setTag(null);
        this.videoButton = (ImageView) bindings[7];
        this.videoButton.setTag(null);
        this.bottomRightImageButton = (ImageView) bindings[9];
        this.bottomRightImageButton.setTag(null);
        this.bottomBar.setTag(null);
        // controlsBar is the included binding at index 14, held by the superclass. It is
        // registered as a child here just like the four included bindings held in this class.
        setContainedBinding(this.controlsBar);
        this.menuButton.setTag(null);
        // Storing this binding on the root view lets it be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback20 = new ClickListener(this, 3);
        // The ids are 1 for videoButton, 2 for menuButton, 3 for bottomRightImageButton and 4 for
        // topImageButton. The listeners are attached only in the full-invalidate pass of
        // executeBindings.
        mCallback18 = new ClickListener(this, 1);
        mCallback21 = new ClickListener(this, 4);
        mCallback19 = new ClickListener(this, 2);
        // Without this call no view would be filled until some input changed. The full-invalidate
        // bit makes the first pass write every view and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than OR-ed, because 0x40000 alone is enough. Every
                // view-update mask tested in executeBindings, such as 0x63010 or 0x58a08, contains
                // this bit, so all outputs are recomputed.
                mDirtyFlags = 0x40000L;
        }
        // Each child binding is invalidated as well, so it rebinds all of its own views in the
        // same pass.
        callConferenceInclude.invalidateAll();
        conferencePausedInclude.invalidateAll();
        numpadInclude.invalidateAll();
        controlsBar.invalidateAll();
        callPrimaryInclude.invalidateAll();
        // requestRebind schedules executeBindings. Several invalidations before it runs collapse
        // into one pass.
        requestRebind();
    }

    /**
     * Returns true if this binding's own mask is nonzero or any of the five child bindings still
     * has work. The first match returns without checking the rest.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (callConferenceInclude.hasPendingBindings()) {
            return true;
        }
        if (conferencePausedInclude.hasPendingBindings()) {
            return true;
        }
        if (numpadInclude.hasPendingBindings()) {
            return true;
        }
        if (controlsBar.hasPendingBindings()) {
            return true;
        }
        if (callPrimaryInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The super call makes this binding's own LiveData registrations observe with the new owner.
     * Each child gets the same owner so its observations stop and start together with the
     * parent's.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        callConferenceInclude.setLifecycleOwner(lifecycleOwner);
        conferencePausedInclude.setLifecycleOwner(lifecycleOwner);
        numpadInclude.setLifecycleOwner(lifecycleOwner);
        controlsBar.setLifecycleOwner(lifecycleOwner);
        callPrimaryInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable ids 24, 28 and 113 are recognised, and they map to the video, stats and call
     * model setters. Any other id returns false so the caller knows the variable was not taken. A
     * value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setVideoViewModel((CallVideoViewModel) variable);
        }
        else if (28 == variableId) {
            setStatsViewModel((CallViewModel2) variable);
        }
        else if (113 == variableId) {
            setCallViewModel((CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each model setter follows the same pattern. It stores the model, ORs in its own bit under
     * the lock (0x8000 here, 0x10000 for stats, 0x20000 for call), notifies observers of its
     * property id, and schedules a rebind. A null model is allowed; every read in executeBindings
     * checks the model for null first.
     */
    @Override
    public void setVideoViewModel(@androidx.annotation.Nullable CallVideoViewModel VideoViewModel) {
        this.videoViewModel = VideoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setStatsViewModel(@androidx.annotation.Nullable CallViewModel2 StatsViewModel) {
        this.statsViewModel = StatsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setCallViewModel(@androidx.annotation.Nullable CallViewModel CallViewModel) {
        this.callViewModel = CallViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, and handler n sets bit
     * 1 shifted left by n. For example, slot 9, controls visible, sets 0x200. Slot ids outside 0
     * to 14 return false, which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlag1LiveData((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeFlag2LiveData((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeFlag4LiveData((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeFlag8LiveData((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeContactLiveData((MutableLiveData<ContactInfo>) object, fieldId);
            case 5 :
                return onChangeSecondaryBinding((CallActivityBinding) object, fieldId);
            case 6 :
                return onChangeFlag40LiveData((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeFlag80LiveData((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeConferencePausedBinding((CallControlsBinding3) object, fieldId);
            case 9 :
                return onChangeFlag200LiveData((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeFlag400LiveData((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeFlag800LiveData((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeDisplayNameLiveData((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeCallLiveData((MutableLiveData<CallStateModel>) object, fieldId);
            case 14 :
                return onChangeCallListLiveData((MutableLiveData<ArrayList<CallStateModel>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole value, marks the slot dirty and returns true to
     * trigger a rebind. Other field ids return false. Slot 0 is the stats model's
     * video-button-enabled LiveData.
     */
    private boolean onChangeFlag1LiveData(MutableLiveData<Boolean> Flag1LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 observes the stats model's top-panel-open LiveData, which drives the top button's
     * visibility.
     */
    private boolean onChangeFlag2LiveData(MutableLiveData<Boolean> Flag2LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 observes the call model's conference-active LiveData. It feeds the active-call
     * layout, avatar and video button visibility.
     */
    private boolean onChangeFlag4LiveData(MutableLiveData<Boolean> Flag4LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 observes the stats model's menu-button-visible LiveData.
     */
    private boolean onChangeFlag8LiveData(MutableLiveData<Boolean> Flag8LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 observes the contact LiveData of the current call. It is re-pointed whenever the
     * current call changes, so it always follows the call on screen.
     */
    private boolean onChangeContactLiveData(MutableLiveData<ContactInfo> ContactLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondaryBinding(CallActivityBinding SecondaryBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 observes the stats model's bottom-right-button-visible LiveData.
     */
    private boolean onChangeFlag40LiveData(MutableLiveData<Boolean> Flag40LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 observes the video model's video-enabled LiveData as read for the active-call layout.
     */
    private boolean onChangeFlag80LiveData(MutableLiveData<Boolean> Flag80LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeConferencePausedBinding(CallControlsBinding3 ConferencePausedBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 observes the stats model's controls-visible LiveData. It feeds the overlay, the
     * avatar, the menu button and the bottom-right button.
     */
    private boolean onChangeFlag200LiveData(MutableLiveData<Boolean> Flag200LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10 observes the call model's paused-by-remote LiveData.
     */
    private boolean onChangeFlag400LiveData(MutableLiveData<Boolean> Flag400LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11 observes the video model's video-enabled LiveData as read for the buttons and the
     * avatar.
     */
    private boolean onChangeFlag800LiveData(MutableLiveData<Boolean> Flag800LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12 observes the current call's display-name LiveData. It is read only when the contact
     * has no full name.
     */
    private boolean onChangeDisplayNameLiveData(MutableLiveData<String> DisplayNameLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 13 observes the call model's current-call LiveData, the root of the contact and
     * display-name chain.
     */
    private boolean onChangeCallLiveData(MutableLiveData<CallStateModel> CallLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 14 observes the call model's paused-calls list, which fills bottomBar.
     */
    private boolean onChangeCallListLiveData(MutableLiveData<ArrayList<CallStateModel>> CallListLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in three phases. It reads and derives values only for the inputs whose bits are set,
     * then writes only the views whose input masks intersect the changed bits, then runs the child
     * bindings. Branch choices are OR-ed into the local mask as extra high bits, and later steps
     * test some of those bits to decide whether a dependent LiveData must be read at all.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the mask and zeroing it under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CallVideoViewModel videoViewModel = this.videoViewModel;
        CallViewModel2 statsViewModel = this.statsViewModel;
        CallViewModel callViewModel = this.callViewModel;
        int goneVisibility = View.GONE;
        int topButtonVisibility;
        Boolean controlsVisibleValue;
        boolean controlsVisible;
        int overlayVisibility;
        CallStatus numpadViewModel;
        LiveData controlsVisibleLiveData;
        // This mask covers the stats and video model bits, full invalidation, and the top-panel,
        // menu, bottom-right, controls-visible and video-enabled slots. Every value derived from
        // the stats model starts here.
        if ((0x58a4aL & dirtyFlags) != 0L) {
            // The top button depends only on full invalidation, the stats model, and slot 1.
            long topButtonFlags = dirtyFlags & 0x50002L;
            if (topButtonFlags != 0L) {
                LiveData topPanelOpenLiveData;
                if (statsViewModel != null) {
                    topPanelOpenLiveData = statsViewModel.getTopPanelOpen();
                } else {
                    topPanelOpenLiveData = null;
                }
                // Registering under slot 1 replaces whatever LiveData that slot observed before. A
                // null argument drops the observation, so a missing stats model stops updates from
                // the old one.
                updateLiveDataRegistration(1, topPanelOpenLiveData);
                // safeUnbox turns a null model, a null LiveData or an unset value into false, so
                // in those cases the top button is gone.
                boolean topPanelOpen = ViewDataBinding.safeUnbox(topPanelOpenLiveData != null ? (Boolean) topPanelOpenLiveData.getValue() : null);
                if (topButtonFlags != 0L) {
                    // The extra bits exist only in this local copy and never reach mDirtyFlags.
                    // They mark which branch was taken so that later checks in the same pass can
                    // depend on the result.
                    dirtyFlags |= topPanelOpen ? 72057594037927936L : 36028797018963968L;
                }
                if (!topPanelOpen) {
                    topButtonVisibility = View.GONE;
                } else {
                    topButtonVisibility = View.VISIBLE;
                }
            } else {
                topButtonVisibility = View.VISIBLE;
            }
            // Controls visibility is needed by the overlay, the menu button and the bottom-right
            // button, which is why this mask joins all their input bits.
            if ((0x58a48L & dirtyFlags) != 0L) {
                if (statsViewModel != null) {
                    controlsVisibleLiveData = statsViewModel.getControlsVisible();
                } else {
                    controlsVisibleLiveData = null;
                }
                updateLiveDataRegistration(9, controlsVisibleLiveData);
                if (controlsVisibleLiveData != null) {
                    controlsVisibleValue = (Boolean) controlsVisibleLiveData.getValue();
                } else {
                    controlsVisibleValue = null;
                }
                controlsVisible = ViewDataBinding.safeUnbox(controlsVisibleValue);
                if ((dirtyFlags & 0x58a40L) != 0L) {
                    if (controlsVisible) {
                        // The bit set when controls are visible is the one tested before reading
                        // the bottom-right availability LiveData. With controls hidden that button
                        // stays gone, so the read is skipped.
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x58a08L) != 0L) {
                    if (controlsVisible) {
                        // Likewise, the menu-button LiveData is read only when controls are
                        // visible.
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x50200L) != 0L) {
                    dirtyFlags |= controlsVisible ? 70368744177664L : 35184372088832L;
                }
                if ((dirtyFlags & 0x50200L) != 0L) {
                    if (controlsVisible) {
                        overlayVisibility = View.GONE;
                    } else {
                        // The overlay is the inverse of the controls: visible when they are
                        // hidden. For example, with a null stats model, controlsVisible is false
                        // and the overlay shows.
                        overlayVisibility = View.VISIBLE;
                    }
                } else {
                    overlayVisibility = View.VISIBLE;
                }
            } else {
                controlsVisibleLiveData = null;
                controlsVisibleValue = null;
                controlsVisible = false;
                overlayVisibility = View.VISIBLE;
            }
            // The numpad model is taken from the stats model only when the stats model or full
            // invalidation changed. It is handed to the numpad include later.
            if ((dirtyFlags & 0x50000L) != 0L && statsViewModel != null) {
                numpadViewModel = statsViewModel.getNumpadViewModel();
            } else {
                numpadViewModel = null;
            }
        } else {
            topButtonVisibility = View.VISIBLE;
            controlsVisibleLiveData = null;
            controlsVisibleValue = null;
            controlsVisible = false;
            overlayVisibility = View.VISIBLE;
            numpadViewModel = null;
        }
        // 1 when the contact of the current call has no full name
        int fullNameMissing;
        String fullName;
        int pausedLayoutVisibility;
        boolean notPausedByRemote;
        boolean conferenceActive;
        ContactDataInterface currentCall;
        boolean buttonsEnabled;
        LiveData currentCallLiveData;
        LiveData contactLiveData;
        ContactInfo contact;
        ArrayList pausedCalls;
        // This mask covers everything derived from the call model: conference state, remote pause,
        // the current call with its contact and names, and the paused-call list.
        if ((dirtyFlags & 0x7fe95L) != 0L) {
            if ((dirtyFlags & 0x78a84L) != 0L) {
                LiveData conferenceActiveLiveData;
                if (callViewModel != null) {
                    conferenceActiveLiveData = callViewModel.getConferenceActive();
                } else {
                    conferenceActiveLiveData = null;
                }
                updateLiveDataRegistration(2, conferenceActiveLiveData);
                // A missing call model or an unset value counts as "no conference".
                conferenceActive = ViewDataBinding.safeUnbox(conferenceActiveLiveData != null ? (Boolean) conferenceActiveLiveData.getValue() : null);
                if ((dirtyFlags & 0x68084L) != 0L) {
                    if (conferenceActive) {
                        // When there is no conference, the bit set here causes the header video
                        // flag to be read. During a conference the active-call layout is hidden
                        // regardless, so that read is skipped.
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x78a04L) != 0L) {
                    dirtyFlags |= conferenceActive ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x68804L) != 0L) {
                    if (conferenceActive) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        // When there is no conference, the bit set here causes video-enabled to be
                        // read for the video button. During a conference the button is hidden
                        // anyway.
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
            } else {
                conferenceActive = false;
            }
            if ((dirtyFlags & 0x70401L) != 0L) {
                LiveData pausedByRemoteLiveData;
                if (callViewModel != null) {
                    pausedByRemoteLiveData = callViewModel.getCallPausedByRemote();
                } else {
                    pausedByRemoteLiveData = null;
                }
                updateLiveDataRegistration(10, pausedByRemoteLiveData);
                boolean pausedByRemote = ViewDataBinding.safeUnbox(pausedByRemoteLiveData != null ? (Boolean) pausedByRemoteLiveData.getValue() : null);
                if ((dirtyFlags & 0x60400L) != 0L) {
                    dirtyFlags |= pausedByRemote ? 1048576L : 524288L;
                }
                // The paused layout is hidden while the call is not paused by the remote side and
                // shown while it is. The value is applied only when 0x60400 is set.
                if ((dirtyFlags & 0x60400L) != 0L && !pausedByRemote) {
                    pausedLayoutVisibility = View.GONE;
                } else {
                    pausedLayoutVisibility = View.VISIBLE;
                }
                notPausedByRemote = !pausedByRemote;
                if ((dirtyFlags & 0x70401L) != 0L) {
                    if (notPausedByRemote) {
                        // The bit set when the call is not remotely paused is the one tested
                        // before reading the video-button-enabled LiveData. A remotely paused call
                        // disables the button without that read.
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                if ((dirtyFlags & 0x60400L) != 0L) {
                    // The bottom-right and menu buttons are enabled exactly when the call is not
                    // paused by the remote side.
                    buttonsEnabled = ViewDataBinding.safeUnbox(notPausedByRemote);
                } else {
                    buttonsEnabled = false;
                }
            } else {
                notPausedByRemote = false;
                pausedLayoutVisibility = View.VISIBLE;
                buttonsEnabled = false;
            }
            // The chain runs from the call model to the current call, then its contact, then the
            // contact's full name. Each link tolerates null. Slots 13 and 4 are re-registered on
            // every pass, so switching calls moves the contact observation to the new call.
            if ((dirtyFlags & 0x63010L) != 0L) {
                if (callViewModel != null) {
                    currentCallLiveData = callViewModel.getCurrentCall();
                } else {
                    currentCallLiveData = null;
                }
                updateLiveDataRegistration(13, currentCallLiveData);
                if (currentCallLiveData != null) {
                    currentCall = (CallStateModel) currentCallLiveData.getValue();
                } else {
                    currentCall = null;
                }
                if (currentCall != null) {
                    contactLiveData = currentCall.getContact();
                } else {
                    contactLiveData = null;
                }
                updateLiveDataRegistration(4, contactLiveData);
                if (contactLiveData != null) {
                    contact = (ContactInfo) contactLiveData.getValue();
                } else {
                    contact = null;
                }
                if (contact != null) {
                    fullName = contact.getFullName();
                } else {
                    fullName = null;
                }
                if (fullName == null) {
                    fullNameMissing = 1;
                } else {
                    fullNameMissing = 0;
                }
                if ((dirtyFlags & 0x20000063010L) != 0L) {
                    // The bit set when the full name is missing is the one tested before reading
                    // the display-name LiveData. The bit set when a name exists re-reads the full
                    // name instead.
                    dirtyFlags |= fullNameMissing != 0 ? 17592186044416L : 8796093022208L;
                }
            } else {
                contactLiveData = null;
                contact = null;
                currentCallLiveData = null;
                currentCall = null;
                fullName = null;
                fullNameMissing = 0;
            }
            // The paused-call list is read only when the call model, full invalidation or slot 14
            // changed. It stays null otherwise and is then not applied.
            if ((dirtyFlags & 0x64000L) != 0L) {
                LiveData pausedCallsLiveData;
                if (callViewModel != null) {
                    pausedCallsLiveData = callViewModel.getPausedCalls();
                } else {
                    pausedCallsLiveData = null;
                }
                updateLiveDataRegistration(14, pausedCallsLiveData);
                if (pausedCallsLiveData != null) {
                    pausedCalls = (ArrayList) pausedCallsLiveData.getValue();
                } else {
                    pausedCalls = null;
                }
            } else {
                pausedCalls = null;
            }
        } else {
            pausedCalls = null;
            pausedLayoutVisibility = View.VISIBLE;
            buttonsEnabled = false;
            currentCallLiveData = null;
            currentCall = null;
            conferenceActive = false;
            notPausedByRemote = false;
            contactLiveData = null;
            contact = null;
            fullName = null;
            fullNameMissing = 0;
        }
        boolean videoEnabled;
        Boolean videoEnabledValue;
        boolean videoEnabledForHeader;
        LiveData videoEnabledLiveData;
        // Only the "no conference" bits from the conference step open this block, so video state
        // is never read for outputs that a conference already hides.
        if ((dirtyFlags & 0x20000000200000L) != 0L) {
            if ((dirtyFlags & 0x200000L) != 0L) {
                LiveData headerVideoLiveData;
                if (videoViewModel != null) {
                    headerVideoLiveData = videoViewModel.getVideoEnabled();
                } else {
                    headerVideoLiveData = null;
                }
                updateLiveDataRegistration(7, headerVideoLiveData);
                videoEnabledForHeader = ViewDataBinding.safeUnbox(headerVideoLiveData != null ? (Boolean) headerVideoLiveData.getValue() : null);
            } else {
                videoEnabledForHeader = false;
            }
            if ((dirtyFlags & 0x20000000000000L) != 0L) {
                if (videoViewModel != null) {
                    videoEnabledLiveData = videoViewModel.getVideoEnabled();
                } else {
                    videoEnabledLiveData = null;
                }
                updateLiveDataRegistration(11, videoEnabledLiveData);
                if (videoEnabledLiveData != null) {
                    videoEnabledValue = (Boolean) videoEnabledLiveData.getValue();
                } else {
                    videoEnabledValue = null;
                }
                videoEnabled = ViewDataBinding.safeUnbox(videoEnabledValue);
            } else {
                videoEnabledValue = null;
                videoEnabledLiveData = null;
                videoEnabled = false;
            }
        } else {
            videoEnabledForHeader = false;
            videoEnabledValue = null;
            videoEnabledLiveData = null;
            videoEnabled = false;
        }
        boolean videoButtonEnabled;
        if ((dirtyFlags & 0x10002000000000L) != 0L) {
            if ((dirtyFlags & 0x10000000000000L) != 0L) {
                LiveData videoButtonEnabledLiveData;
                if (statsViewModel != null) {
                    videoButtonEnabledLiveData = statsViewModel.getVideoButtonEnabled();
                } else {
                    videoButtonEnabledLiveData = null;
                }
                updateLiveDataRegistration(0, videoButtonEnabledLiveData);
                videoButtonEnabled = ViewDataBinding.safeUnbox(videoButtonEnabledLiveData != null ? (Boolean) videoButtonEnabledLiveData.getValue() : null);
            } else {
                videoButtonEnabled = false;
            }
            // This re-reads controls visibility for the avatar when no conference is active. If
            // the stats model is null, it falls back to the LiveData and value found earlier in
            // this pass.
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                if (statsViewModel != null) {
                    controlsVisibleLiveData = statsViewModel.getControlsVisible();
                }
                updateLiveDataRegistration(9, controlsVisibleLiveData);
                controlsVisible = ViewDataBinding.safeUnbox(controlsVisibleLiveData != null ? (Boolean) controlsVisibleLiveData.getValue() : controlsVisibleValue);
                if ((dirtyFlags & 0x58a40L) != 0L) {
                    dirtyFlags |= controlsVisible ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x58a08L) != 0L) {
                    dirtyFlags |= controlsVisible ? 4294967296L : 2147483648L;
                }
                if ((dirtyFlags & 0x50200L) != 0L) {
                    dirtyFlags |= controlsVisible ? 70368744177664L : 35184372088832L;
                }
            }
        } else {
            videoButtonEnabled = false;
        }
        String displayName;
        // This step resolves the name to show. If the contact has a full name, it is read again;
        // otherwise the current call's display name is read under slot 12. Both paths reuse the
        // current-call LiveData from earlier when the call model is null.
        if ((0x180000000000L & dirtyFlags) != 0L) {
            if (callViewModel != null) {
                currentCallLiveData = callViewModel.getCurrentCall();
            }
            updateLiveDataRegistration(13, currentCallLiveData);
            if (currentCallLiveData != null) {
                currentCall = (CallStateModel) currentCallLiveData.getValue();
            }
            if ((0x80000000000L & dirtyFlags) != 0L) {
                if (currentCall != null) {
                    contactLiveData = currentCall.getContact();
                }
                updateLiveDataRegistration(4, contactLiveData);
                if (contactLiveData != null) {
                    contact = (ContactInfo) contactLiveData.getValue();
                }
                if (contact != null) {
                    fullName = contact.getFullName();
                }
            }
            if ((0x100000000000L & dirtyFlags) != 0L) {
                LiveData displayNameLiveData;
                if (currentCall != null) {
                    displayNameLiveData = currentCall.getDisplayName();
                } else {
                    displayNameLiveData = null;
                }
                updateLiveDataRegistration(12, displayNameLiveData);
                if (displayNameLiveData != null) {
                    displayName = (String) displayNameLiveData.getValue();
                } else {
                    displayName = null;
                }
            } else {
                displayName = null;
            }
        } else {
            displayName = null;
        }
        long activeCallLayoutFlags = dirtyFlags & 0x68084L;
        int activeCallLayoutVisibility;
        // The active-call layout is hidden when a conference is active or video is on. For
        // example, no conference with video on gives GONE; no conference with video off gives
        // VISIBLE.
        if (activeCallLayoutFlags != 0L) {
            if (conferenceActive) {
                videoEnabledForHeader = true;
            }
            if (activeCallLayoutFlags != 0L) {
                dirtyFlags |= videoEnabledForHeader ? 67108864L : 33554432L;
            }
            if (videoEnabledForHeader) {
                activeCallLayoutVisibility = View.GONE;
            } else {
                activeCallLayoutVisibility = View.VISIBLE;
            }
        } else {
            activeCallLayoutVisibility = View.VISIBLE;
        }
        long avatarFlags = dirtyFlags & 0x78a04L;
        boolean conferenceOrControlsVisible;
        if (avatarFlags != 0L) {
            // The avatar is hidden if a conference is active or the controls are visible, and this
            // combines the two into one flag.
            if (conferenceActive) {
                conferenceOrControlsVisible = true;
            } else {
                conferenceOrControlsVisible = controlsVisible;
            }
            if (avatarFlags != 0L) {
                // The bit set when neither a conference nor the controls are visible is the one
                // tested before reading video-enabled for the avatar.
                dirtyFlags |= conferenceOrControlsVisible ? 1125899906842624L : 562949953421312L;
            }
        } else {
            conferenceOrControlsVisible = false;
        }
        long displayNameFlags = dirtyFlags & 0x63010L;
        int displayNameMissing;
        if (displayNameFlags != 0L) {
            // the contact's full name wins over the call's display name
            if (fullNameMissing == 0) {
                displayName = fullName;
            }
            // Once the full name has had its chance, a still-null name means there is no text to
            // show.
            if (displayName == null) {
                displayNameMissing = 1;
            } else {
                displayNameMissing = 0;
            }
            if (displayNameFlags != 0L) {
                dirtyFlags |= displayNameMissing != 0 ? 4398046511104L : 2199023255552L;
            }
        } else {
            displayName = null;
            displayNameMissing = 0;
        }
        // The video button is enabled only when the call is not paused by the remote side and the
        // stats model's video-button flag is true. Any other case disables it.
        if ((dirtyFlags & 0x70401L) == 0L || !notPausedByRemote) {
            videoButtonEnabled = false;
        }
        long videoButtonFlags = dirtyFlags & 0x68804L;
        int videoButtonVisibility;
        if (videoButtonFlags != 0L) {
            boolean hideVideoButton;
            // The video button is hidden during a conference and while video is already on. It is
            // shown only with no conference and video off.
            if (conferenceActive) {
                hideVideoButton = true;
            } else {
                hideVideoButton = videoEnabled;
            }
            if (videoButtonFlags != 0L) {
                dirtyFlags |= hideVideoButton ? 68719476736L : 34359738368L;
            }
            if (hideVideoButton) {
                videoButtonVisibility = View.GONE;
            } else {
                videoButtonVisibility = View.VISIBLE;
            }
        } else {
            videoButtonVisibility = View.VISIBLE;
        }
        boolean menuButtonAvailable;
        // This mask contains only the bit set when controls are visible, so with controls hidden
        // menuButtonAvailable stays false without touching the LiveData.
        if ((0x100000000L & dirtyFlags) != 0L) {
            LiveData menuButtonLiveData;
            if (statsViewModel != null) {
                menuButtonLiveData = statsViewModel.getMenuButtonVisible();
            } else {
                menuButtonLiveData = null;
            }
            updateLiveDataRegistration(3, menuButtonLiveData);
            menuButtonAvailable = ViewDataBinding.safeUnbox(menuButtonLiveData != null ? (Boolean) menuButtonLiveData.getValue() : null);
        } else {
            menuButtonAvailable = false;
        }
        boolean bottomRightButtonAvailable;
        if ((dirtyFlags & 0x10000000L) != 0L) {
            LiveData bottomRightButtonLiveData;
            if (statsViewModel != null) {
                bottomRightButtonLiveData = statsViewModel.getBottomRightButtonVisible();
            } else {
                bottomRightButtonLiveData = null;
            }
            updateLiveDataRegistration(6, bottomRightButtonLiveData);
            bottomRightButtonAvailable = ViewDataBinding.safeUnbox(bottomRightButtonLiveData != null ? (Boolean) bottomRightButtonLiveData.getValue() : null);
        } else {
            bottomRightButtonAvailable = false;
        }
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            if (videoViewModel != null) {
                videoEnabledLiveData = videoViewModel.getVideoEnabled();
            }
            updateLiveDataRegistration(11, videoEnabledLiveData);
            if (videoEnabledLiveData != null) {
                videoEnabledValue = (Boolean) videoEnabledLiveData.getValue();
            }
            videoEnabled = ViewDataBinding.safeUnbox(videoEnabledValue);
        }
        // Null text is written when no name was found, and also when the name inputs did not
        // change. In that second case the text is not applied.
        String shownName = (dirtyFlags & 0x63010L) != 0L ? displayNameMissing != 0 ? null : displayName : null;
        long bottomRightFlags = dirtyFlags & 0x58a40L;
        if (bottomRightFlags != 0L) {
            // Controls being hidden overrides the bottom-right LiveData, so the button cannot show
            // without the controls.
            if (!controlsVisible) {
                bottomRightButtonAvailable = false;
            }
            if (bottomRightFlags != 0L) {
                dirtyFlags |= bottomRightButtonAvailable ? 281474976710656L : 140737488355328L;
            }
        } else {
            bottomRightButtonAvailable = false;
        }
        long menuFlags = dirtyFlags & 0x58a08L;
        if (menuFlags != 0L) {
            if (!controlsVisible) {
                menuButtonAvailable = false;
            }
            if (menuFlags != 0L) {
                // The bit set when the menu is available is one of the two that allow video state
                // to be read below. The other is set when the bottom-right button is available.
                dirtyFlags |= menuButtonAvailable ? 16777216L : 8388608L;
            }
        } else {
            menuButtonAvailable = false;
        }
        long avatarVisibilityFlags = dirtyFlags & 0x78a04L;
        int avatarVisibility;
        // The avatar is hidden when a conference is active, controls are visible or video is on.
        // For example, no conference, controls hidden and video off gives VISIBLE; turning video
        // on gives GONE.
        if (avatarVisibilityFlags != 0L) {
            if (conferenceOrControlsVisible) {
                videoEnabled = true;
            }
            if (avatarVisibilityFlags != 0L) {
                dirtyFlags |= videoEnabled ? 1099511627776L : 549755813888L;
            }
            if (videoEnabled) {
                avatarVisibility = View.GONE;
            } else {
                avatarVisibility = View.VISIBLE;
            }
        } else {
            avatarVisibility = View.VISIBLE;
        }
        boolean videoDisabled;
        // Video state is read only when the menu or bottom-right button could be shown. Both
        // buttons appear only while video is off.
        if ((dirtyFlags & 0x1000001000000L) != 0L) {
            LiveData videoLiveData = videoViewModel != null ? videoViewModel.getVideoEnabled() : videoEnabledLiveData;
            updateLiveDataRegistration(11, videoLiveData);
            videoDisabled = !ViewDataBinding.safeUnbox(videoLiveData != null ? (Boolean) videoLiveData.getValue() : videoEnabledValue);
        } else {
            videoDisabled = false;
        }
        long menuVisibilityFlags = dirtyFlags & 0x58a08L;
        int menuButtonVisibility;
        // The menu shows only when it is available, meaning the controls are visible and its
        // LiveData is true, and video is off. Otherwise it is gone.
        if (menuVisibilityFlags != 0L) {
            boolean showMenuButton;
            if (menuButtonAvailable) {
                showMenuButton = videoDisabled;
            } else {
                showMenuButton = false;
            }
            if (menuVisibilityFlags != 0L) {
                dirtyFlags |= showMenuButton ? 17179869184L : 8589934592L;
            }
            if (!showMenuButton) {
                menuButtonVisibility = View.GONE;
            } else {
                menuButtonVisibility = View.VISIBLE;
            }
        } else {
            menuButtonVisibility = View.VISIBLE;
        }
        long bottomRightVisibilityFlags = dirtyFlags & 0x58a40L;
        int bottomRightButtonVisibility;
        if (bottomRightVisibilityFlags != 0L) {
            // The bottom-right button follows the same rule: it is visible only when it is
            // available and video is off.
            if (!bottomRightButtonAvailable) {
                videoDisabled = false;
            }
            if (bottomRightVisibilityFlags != 0L) {
                dirtyFlags |= videoDisabled ? 1073741824L : 536870912L;
            }
            bottomRightButtonVisibility = videoDisabled ? View.VISIBLE : goneVisibility;
        } else {
            bottomRightButtonVisibility = View.VISIBLE;
        }
        // Each view is written only when its own input mask intersects the changed bits. A change
        // in one model therefore leaves unrelated views untouched.
        if ((dirtyFlags & 0x68084L) != 0L) {
            this.activeCallLayout.setVisibility(activeCallLayoutVisibility);
        }
        if ((dirtyFlags & 0x78a04L) != 0L) {
            this.avatarView.setVisibility(avatarVisibility);
        }
        if ((0x62000L & dirtyFlags) != 0L) {
            // The avatar gets the current call as its model whenever the call model, full
            // invalidation or slot 13 changed.
            this.avatarView.setViewModel(currentCall);
        }
        if ((0x50000L & dirtyFlags) != 0L) {
            // The stats model goes to three child bindings and the numpad model to the numpad
            // include, all when the stats model or full invalidation changed.
            this.callConferenceInclude.setViewModel(statsViewModel);
            this.numpadInclude.setItemViewModel(numpadViewModel);
            this.callPrimaryInclude.setViewModel(statsViewModel);
            this.controlsBar.setViewModel(statsViewModel);
        }
        // The video model is passed to the conference and conference-paused includes through their
        // call-model setters.
        if ((0x48000L & dirtyFlags) != 0L) {
            this.callConferenceInclude.setCallViewModel(videoViewModel);
            this.conferencePausedInclude.setCallViewModel(videoViewModel);
        }
        if ((dirtyFlags & 0x50200L) != 0L) {
            this.overlay.setVisibility(overlayVisibility);
        }
        // The listeners never change, so they are attached only on full invalidation.
        if ((0x40000L & dirtyFlags) != 0L) {
            this.topImageButton.setOnClickListener(mCallback21);
            this.videoButton.setOnClickListener(mCallback18);
            this.bottomRightImageButton.setOnClickListener(mCallback20);
            this.menuButton.setOnClickListener(mCallback19);
        }
        if ((0x50002L & dirtyFlags) != 0L) {
            this.topImageButton.setVisibility(topButtonVisibility);
        }
        if ((dirtyFlags & 0x63010L) != 0L) {
            TextViewBindingAdapter.setText(this.displayNameText, shownName);
        }
        if ((dirtyFlags & 0x60400L) != 0L) {
            this.pausedLayout.setVisibility(pausedLayoutVisibility);
            // One enabled flag, not paused by the remote side, is shared by the bottom-right and
            // menu buttons.
            this.bottomRightImageButton.setEnabled(buttonsEnabled);
            this.menuButton.setEnabled(buttonsEnabled);
        }
        if ((dirtyFlags & 0x68804L) != 0L) {
            this.videoButton.setVisibility(videoButtonVisibility);
        }
        if ((dirtyFlags & 0x70401L) != 0L) {
            this.videoButton.setEnabled(videoButtonEnabled);
        }
        if ((dirtyFlags & 0x58a40L) != 0L) {
            this.bottomRightImageButton.setVisibility(bottomRightButtonVisibility);
        }
        if ((0x64000L & dirtyFlags) != 0L) {
            // The paused calls are rendered into bottomBar, one call_paused_cell layout per entry.
            BindingAdapters.setEntries(this.bottomBar, pausedCalls, ca.talkone.R.layout.call_paused_cell);
        }
        if ((dirtyFlags & 0x58a08L) != 0L) {
            this.menuButton.setVisibility(menuButtonVisibility);
        }
        // The child bindings run after the parent has handed them their models, so they see the
        // new values in this same pass.
        executeBindingsOn(callConferenceInclude);
        executeBindingsOn(conferencePausedInclude);
        executeBindingsOn(numpadInclude);
        executeBindingsOn(controlsBar);
        executeBindingsOn(callPrimaryInclude);
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // Each case re-reads its model when clicked instead of using a stored value. If any link
        // it needs is null, the click does nothing.
        switch(sourceId) {
            case 1: {
                CallViewModel callViewModel = this.callViewModel;
                if (callViewModel != null) {
                    LiveData currentCallLiveData = callViewModel.getCurrentCall();
                    if (currentCallLiveData != null) {
                        CallStateModel currentCall = (CallStateModel) currentCallLiveData.getValue();
                        if (currentCall != null) {
                            // Id 1 is the video button, and it pauses the current call.
                            currentCall.pause();
                        }
                    }
                }
                break;
            }
            case 2: {
                CallViewModel2 statsViewModel = this.statsViewModel;
                if (statsViewModel != null) {
                    // Id 2 is the menu button, and it is forwarded to the stats model.
                    statsViewModel.onMenuButtonClicked();
                }
                break;
            }
            case 3: {
                CallViewModel callViewModel = this.callViewModel;
                if (callViewModel != null) {
                    // Id 3 is the bottom-right button, and it is forwarded to the call model.
                    callViewModel.onBottomRightButtonClicked();
                }
                break;
            }
            case 4: {
                CallViewModel2 statsViewModel = this.statsViewModel;
                if (statsViewModel != null) {
                    // Id 4 is the top button, and it sets the stats model's top panel to closed.
                    statsViewModel.setTopPanelOpen(false);
                }
                break;
            }
        }
    }
}
