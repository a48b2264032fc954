/*
 * Keeps the in-call control views in step with two view models. callActions supplies the mute,
 * speaker and options state plus the numpad model, and callViewModel supplies the contact, display
 * name, address and active state. Setters and LiveData callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes those bits, re-reads just the affected inputs and
 * pushes them to the views. Clicks reach handleClick through ClickListener instances with fixed
 * ids, and the included numpad binding shares this binding's lifecycle owner, invalidation and
 * execution pass.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import ca.talkone.R;

import org.linphone.activities.call.encryption.CallStateModel;
import org.linphone.activities.call.encryption.CallViewModel2;
import org.linphone.activities.main.dialer.CallStatus;
import org.linphone.contact.BigContactAvatarView;
import org.linphone.contact.ContactInfo;
import org.linphone.listeners.ClickListener;
import org.linphone.utils.BindingAdapters;
import org.linphone.views.MarqueeTextView;

/**
 * Binds the in-call controls: mute, options, speaker and keypad buttons, the caller name and
 * address, and the included numpad. Each input owns one bit of dirtyFlags: 0x1 contact, 0x2 muted,
 * 0x4 display name, 0x8 speaker, 0x10 and 0x40 the active state, 0x20 options, 0x80
 * callActions, 0x100 callViewModel, 0x200 full rebind.
 */
public class CallControlsBinding7 extends CallHeaderBinding2 implements ClickListener.ClickHandler {

    /**
     * Filled in by the static block, this tells mapBindings which child layout to wrap in its own
     * binding.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so the
     * constructor can hand those views to the base class.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Pending-change bits, read and written only under synchronized(this); executeBindings clears
     * them at the start of each pass.
     */
    private long dirtyFlags;
    /**
     * Child binding for the included numpad. It gets its view model from callActions and is
     * executed at the end of every pass of this binding.
     */
    private final TagsLayoutBinding numpadBinding;
    private final RelativeLayout rootLayout;
    private final ImageView muteButton;
    private final ImageView optionButton;
    private final ImageView speakerButton;
    /**
     * All four listeners are built once in the constructor with ids 1 to 4, and they are attached
     * to their views only when a full rebind (bit 0x200) is pending.
     */
    private final View.OnClickListener speakerClickListener;
    private final View.OnClickListener muteClickListener;
    private final View.OnClickListener keypadClickListener;
    private final View.OnClickListener optionClickListener;

    static {
        // The numpad layout is included under the root view (slot 0), and its binding is placed in
        // slot 8 of the bindings array.
        INCLUDES.setIncludes(0, new String[]{"numpad"}, new int[]{8}, new int[]{R.layout.numpad});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.status_fragment, 9);
        VIEWS_WITH_IDS.put(R.id.top_bar, 10);
        VIEWS_WITH_IDS.put(R.id.buttons, 11);
    }

    public CallControlsBinding7(DataBindingComponent bindingComponent, View root) {
        // Allocates 12 binding slots. Indexes 0 to 8 come from tagged views and the numpad
        // include, and 9 to 11 come from VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to the numpad so that its LiveData observers follow the same lifecycle as this
        // binding's own observers.
        this.numpadBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or the included numpad still has unapplied changes.
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        if (numpadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any bits already pending are replaced by 0x200.
                // Every mask in executeBindings includes 0x200, so all views are refreshed anyway.
                dirtyFlags = 0x200L;
        }
        // The numpad keeps its own dirty flags, so it has to be invalidated separately.
        numpadBinding.invalidateAll();
        super.requestRebind();
    }
    
    @Override
    public final void handleClick(int callbackId, View view) {
        // The ids match the ClickListener instances built in the constructor: 1 is mute, 2 options
        // and 3 speaker, all on callActions, and 4 is the keypad on callViewModel. A click while
        // the matching model is null does nothing.
        if (callbackId == 1) {
            CallViewModel2 statsModel = this.mCallActions;
            if (statsModel != null) {
                statsModel.toggleMicMute();
            }
        } else if (callbackId == 2) {
            CallViewModel2 statsModel = this.mCallActions;
            if (statsModel != null) {
                statsModel.toggleOptionsMenu();
            }
        } else if (callbackId == 3) {
            CallViewModel2 statsModel = this.mCallActions;
            if (statsModel != null) {
                statsModel.toggleSpeaker();
            }
        } else if (callbackId == 4) {
            CallStateModel callModel = this.mCallViewModel;
            if (callModel != null) {
                callModel.toggleKeypad();
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirty = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being updated therefore sets a fresh bit for the next pass instead of being
        // lost.
        synchronized(this) {
                dirty = this.dirtyFlags;
                this.dirtyFlags = 0L;
        }
        CallViewModel2 statsModel = this.mCallActions;
        CallStateModel callModel = this.mCallViewModel;
        boolean muted;
        String muteDescription;
        boolean speakerEnabled;
        String speakerDescription;
        boolean optionSelected;
        CallStatus numpadModel;
        // 0x2aa covers every input read from callActions: the model itself (0x80), muted,
        // speaker, options and a full rebind.
        if ((dirty & 0x2aaL) != 0L) {
            long mutedDirty = dirty & 0x282L;
            if (mutedDirty != 0L) {
                // Re-registering on each pass moves the observer to the new LiveData when
                // callActions is replaced.
                LiveData mutedData = (statsModel == null) ? null : statsModel.getMicMuted();
                this.updateLiveDataRegistration(1, mutedData);
                // safeUnbox turns a missing model, LiveData or value into false, so the mute
                // button shows as not selected until a value arrives.
                muted = ViewDataBinding.safeUnbox((mutedData == null) ? null : (Boolean) mutedData.getValue());
                if (mutedDirty != 0L) {
                    // The high bits added here only record which branch was taken in this pass.
                    // dirty is a local copy, so these bits never reach dirtyFlags.
                    dirty = (muted) ? dirty | 8192L : dirty | 4096L;
                }
                muteDescription = this.muteButton.getResources().getString((muted) ? R.string.content_description_disable_mic_mute : R.string.content_description_enable_mic_mute);
            } else {
                muteDescription = null;
                muted = false;
            }
            long speakerDirty = dirty & 0x288L;
            if (speakerDirty != 0L) {
                LiveData speakerData = (statsModel == null) ? null : statsModel.getSpeakerSelected();
                // Registered in slot 3, so a later change to this LiveData comes back through
                // onChangeSpeakerState as bit 0x8.
                this.updateLiveDataRegistration(3, speakerData);
                speakerEnabled = ViewDataBinding.safeUnbox((speakerData == null) ? null : (Boolean) speakerData.getValue());
                if (speakerDirty != 0L) {
                    dirty = (speakerEnabled) ? dirty | 2048L : dirty | 1024L;
                }
                speakerDescription = this.speakerButton.getResources().getString((speakerEnabled) ? R.string.content_description_disable_speaker : R.string.content_description_enable_speaker);
            } else {
                speakerDescription = null;
                speakerEnabled = false;
            }
            if ((dirty & 0x2a0L) != 0L) {
                LiveData optionData = (statsModel == null) ? null : statsModel.getOptionsSelected();
                // Slot 5. Changes to this LiveData return through onChangeOptionState as bit 0x20.
                this.updateLiveDataRegistration(5, optionData);
                optionSelected = ViewDataBinding.safeUnbox((optionData == null) ? null : (Boolean) optionData.getValue());
            } else {
                optionSelected = false;
            }
            // getNumpadViewModel is a plain getter. It is re-read only when callActions is set
            // or on a full rebind (0x280), never on LiveData updates.
            numpadModel = ((dirty & 0x280L) != 0L && statsModel != null) ? statsModel.getNumpadViewModel() : null;
        } else {
            numpadModel = null;
            muteDescription = null;
            speakerDescription = null;
            muted = false;
            optionSelected = false;
            speakerEnabled = false;
        }
        String contactName;
        boolean noContactName;
        String address;
        int optionVisibility;
        float optionAlpha;
        // 0x355 covers every input read from callViewModel: the model itself (0x100), the contact,
        // the display name, both active-state slots and a full rebind.
        if ((dirty & 0x355L) != 0L) {
            // Display-name changes (0x4) are part of this mask, so the contact is re-read whenever
            // the display name changes. This is needed because the display name is shown only when
            // the contact has no full name.
            long contactDirty = dirty & 0x305L;
            if (contactDirty != 0L) {
                LiveData contactData = (callModel == null) ? null : callModel.getContact();
                this.updateLiveDataRegistration(0, contactData);
                ContactInfo contact = (contactData == null) ? null : (ContactInfo) contactData.getValue();
                contactName = (contact == null) ? null : contact.getFullName();
                noContactName = contactName == null;
                if (contactDirty != 0L) {
                    // 0x8000 marks a missing contact name, and that bit is what later causes the
                    // display name to be read.
                    dirty = (noContactName) ? dirty | 0x8000L : dirty | 0x4000L;
                }
            } else {
                noContactName = false;
                contactName = null;
            }
            // getAddress is a plain call, so the address is refreshed only when callViewModel is
            // replaced or on a full rebind.
            address = ((dirty & 0x300L) != 0L && callModel != null) ? callModel.getAddress() : null;
            long alphaDirty = dirty & 0x310L;
            if (alphaDirty != 0L) {
                LiveData activeData = (callModel == null) ? null : callModel.getActive();
                // The same getActive LiveData is registered twice, in slots 4 and 6, each with its
                // own observer. One change therefore marks both 0x10 and 0x40, which drive alpha
                // and visibility separately.
                this.updateLiveDataRegistration(4, activeData);
                boolean active = ViewDataBinding.safeUnbox((activeData == null) ? null : (Boolean) activeData.getValue());
                if (alphaDirty != 0L) {
                    dirty = (active) ? dirty | 524288L : dirty | 262144L;
                }
                // For an inactive call, alpha is 0.7 and the slot-6 branch below sets visibility
                // to GONE; for an active call, alpha is 1.0 and visibility is VISIBLE.
                optionAlpha = (active) ? 1.0F : 0.7F;
            } else {
                // The fallback values in these else branches are not applied to any view, because
                // the setters below test the same masks as the branches that compute real values.
                optionAlpha = 0.0F;
            }
            long visibilityDirty = dirty & 0x340L;
            if (visibilityDirty != 0L) {
                LiveData activeData = (callModel == null) ? null : callModel.getActive();
                this.updateLiveDataRegistration(6, activeData);
                boolean active = ViewDataBinding.safeUnbox((activeData == null) ? null : (Boolean) activeData.getValue());
                if (visibilityDirty != 0L) {
                    dirty = (active) ? dirty | 131072L : dirty | 65536L;
                }
                optionVisibility = (active) ? View.VISIBLE : View.GONE;
            } else {
                optionVisibility = View.VISIBLE;
            }
        } else {
            contactName = null;
            address = null;
            optionVisibility = View.VISIBLE;
            optionAlpha = 0.0F;
            noContactName = false;
        }
        String displayName;
        // This branch runs only when this pass found no contact name. For example, if the contact
        // LiveData holds null, contactName is null, 0x8000 is set, and the display name from slot
        // 2 is shown instead.
        if ((dirty & 0x8000L) != 0L) {
            LiveData displayNameData = (callModel == null) ? null : callModel.getDisplayName();
            this.updateLiveDataRegistration(2, displayNameData);
            displayName = (displayNameData == null) ? null : (String) displayNameData.getValue();
        } else {
            displayName = null;
        }
        long nameDirty = dirty & 0x305L;
        // Falls back to the call's display name when the contact has no name
        String shownName = (nameDirty != 0L) ? (noContactName) ? displayName : contactName : null;
        // The avatar and address depend only on the model reference, so they change only when
        // callViewModel is set or on a full rebind.
        if ((dirty & 0x300L) != 0L) {
            this.avatar.setViewModel(callModel);
            TextViewBindingAdapter.setText(this.addressText, address);
        }
        if (nameDirty != 0L) {
            TextViewBindingAdapter.setText(this.nameText, shownName);
        }
        // The listeners are fixed objects, so attaching them once per full rebind is enough.
        if ((dirty & 0x200L) != 0L) {
            this.icon.setOnClickListener(this.keypadClickListener);
            this.muteButton.setOnClickListener(this.muteClickListener);
            this.optionButton.setOnClickListener(this.optionClickListener);
            this.speakerButton.setOnClickListener(this.speakerClickListener);
        }
        if ((dirty & 0x280L) != 0L) {
            // The numpad receives null when callActions is null.
            this.numpadBinding.setItemViewModel(numpadModel);
        }
        if ((dirty & 0x282L) != 0L) {
            this.muteButton.setSelected(muted);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.muteButton.setContentDescription(muteDescription);
            }
        }
        if ((dirty & 0x2a0L) != 0L) {
            this.optionButton.setSelected(optionSelected);
        }
        if ((dirty & 0x340L) != 0L) {
            this.optionButton.setVisibility(optionVisibility);
        }
        if ((dirty & 0x310L) != 0L) {
            BindingAdapters.setAlpha(this.optionButton, optionAlpha);
        }
        if ((dirty & 0x288L) != 0L) {
            this.speakerButton.setSelected(speakerEnabled);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.speakerButton.setContentDescription(speakerDescription);
            }
        }
        // Runs the numpad's pending bindings in the same pass, after its view model was updated
        // above.
        ViewDataBinding.executeBindingsOn(this.numpadBinding);
    }
    
    @Override
    public void setCallActions(CallViewModel2 model) {
        // Bit 0x80 appears in every callActions mask (0x2aa, 0x282, 0x288, 0x2a0, 0x280), so
        // swapping the model refreshes mute, speaker, options and the numpad together.
        super.mCallActions = model;
        synchronized(this) {
                dirtyFlags = dirtyFlags | 0x80L;
        }
        // 28 is the same variable id that setVariable routes to this setter.
        super.notifyPropertyChanged(28);
        super.requestRebind();
    }
    
    @Override
    public void setCallViewModel(CallStateModel model) {
        // Bit 0x100 is in every callViewModel mask (0x355, 0x305, 0x300, 0x310, 0x340), so a new
        // model refreshes the name, address, avatar, and the option button's alpha and visibility.
        super.mCallViewModel = model;
        synchronized(this) {
                dirtyFlags = dirtyFlags | 0x100L;
        }
        super.notifyPropertyChanged(113);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for ids 28 and 113. Any other id returns false and leaves all state
        // unchanged.
        boolean result = false;
        label1: {
            label0: {
                if (28 == variableId) {
                    this.setCallActions((CallViewModel2) variable);
                    break label0;
                }
                if (113 == variableId) {
                    this.setCallViewModel((CallStateModel) variable);
                    break label0;
                }
                result = false;
                break label1;
            }
            result = true;
        }
        return result;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration.
        // Slots 4 and 6 both hold the active-state LiveData.
        switch(localFieldId) {
            case 6: {
                result = this.onChangeVideoState((LiveData) object, fieldId);
                break;
            }
            case 5: {
                result = this.onChangeOptionState((LiveData) object, fieldId);
                break;
            }
            case 4: {
                result = this.onChangeHoldState((LiveData) object, fieldId);
                break;
            }
            case 3: {
                result = this.onChangeSpeakerState((LiveData) object, fieldId);
                break;
            }
            case 2: {
                result = this.onChangeDisplayName((LiveData) object, fieldId);
                break;
            }
            case 1: {
                result = this.onChangeMutedState((LiveData) object, fieldId);
                break;
            }
            case 0: {
                result = this.onChangeContact((LiveData) object, fieldId);
                break;
            }
            default: {
                result = false;
            }
        }
        return result;
    }
    
    /**
     * Marks bit 0x1 only for fieldId 0, a change of the LiveData value as a whole, and returns
     * true so the base class schedules a rebind. The six handlers below follow the same pattern,
     * each with its own bit.
     */
    private boolean onChangeContact(LiveData<ContactInfo> liveData, int fieldId) {
        boolean result = false;
        label1: {
            label0: {
                if (fieldId == 0) {
                    break label0;
                }
                result = false;
                break label1;
            }
            synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags | 0x1L;
            }
            result = true;
        }
        return result;
    }
    
    private boolean onChangeMutedState(LiveData<Boolean> liveData, int fieldId) {
        boolean result = false;
        label1: {
            label0: {
                if (fieldId == 0) {
                    break label0;
                }
                result = false;
                break label1;
            }
            synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags | 0x2L;
            }
            result = true;
        }
        return result;
    }
    
    private boolean onChangeDisplayName(LiveData<String> liveData, int fieldId) {
        boolean result = false;
        label1: {
            label0: {
                if (fieldId == 0) {
                    break label0;
                }
                result = false;
                break label1;
            }
            synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags | 0x4L;
            }
            result = true;
        }
        return result;
    }
    
    private boolean onChangeSpeakerState(LiveData<Boolean> liveData, int fieldId) {
        boolean result = false;
        label1: {
            label0: {
                if (fieldId == 0) {
                    break label0;
                }
                result = false;
                break label1;
            }
            synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags | 0x8L;
            }
            result = true;
        }
        return result;
    }
    
    private boolean onChangeHoldState(LiveData<Boolean> liveData, int fieldId) {
        boolean result = false;
        label1: {
            label0: {
                if (fieldId == 0) {
                    break label0;
                }
                result = false;
                break label1;
            }
            synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags | 0x10L;
            }
            result = true;
        }
        return result;
    }
    
    private boolean onChangeOptionState(LiveData<Boolean> liveData, int fieldId) {
        boolean result = false;
        label1: {
            label0: {
                if (fieldId == 0) {
                    break label0;
                }
                result = false;
                break label1;
            }
            synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags | 0x20L;
            }
            result = true;
        }
        return result;
    }
    
    private boolean onChangeVideoState(LiveData<Boolean> liveData, int fieldId) {
        boolean result = false;
        label1: {
            label0: {
                if (fieldId == 0) {
                    break label0;
                }
                result = false;
                break label1;
            }
            synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags | 0x40L;
            }
            result = true;
        }
        return result;
    }
    
    private CallControlsBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 7 LiveData slots (0 to 6) and passes the header views from slots 3, 11, 1, 2,
        // 7, 9 and 10 to the base class.
        super(bindingComponent, root, 7, (BigContactAvatarView) bindings[3], (LinearLayout) bindings[11], (TextView) bindings[1], (MarqueeTextView) bindings[2], (ImageView) bindings[7], (FragmentContainerView) bindings[9], (RelativeLayout) bindings[10]);
        // Overwritten straight away by invalidateAll at the end of the constructor, which leaves
        // only 0x200.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views.
        this.avatar.setTag((Object)null);
        this.nameText.setTag((Object)null);
        this.addressText.setTag((Object)null);
        this.icon.setTag((Object)null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.numpadBinding = (TagsLayoutBinding) bindings[8];
        this.setContainedBinding(this.numpadBinding);
        this.muteButton = (ImageView) bindings[4];
        this.muteButton.setTag((Object)null);
        this.optionButton = (ImageView) bindings[5];
        this.optionButton.setTag((Object)null);
        this.speakerButton = (ImageView) bindings[6];
        this.speakerButton.setTag((Object)null);
        this.setRootTag(root);
        this.speakerClickListener = new ClickListener(this, 3);
        this.muteClickListener = new ClickListener(this, 1);
        this.keypadClickListener = new ClickListener(this, 4);
        this.optionClickListener = new ClickListener(this, 2);
        // Schedules the first full pass, so the views get their listeners and initial values even
        // before any model is set.
        this.invalidateAll();
    }
}
