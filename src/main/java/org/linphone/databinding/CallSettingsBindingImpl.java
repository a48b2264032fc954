/*
 * Binds a call settings screen, built from a root layout and nineteen included row layouts, to a
 * CallSettingsViewModel and a click listener. Values flow from the view model's LiveData fields
 * into the rows in executeBindings. They flow the other way from fourteen switch rows back into
 * the view model through PropertyChangedInverseListener instances. Pending work is tracked in the
 * shared dirtyFlags bit set: setters and LiveData change callbacks set bits under a lock, and
 * executeBindings takes and clears them in one step, then touches only the rows whose bits were
 * set. The constructor must map the views and then call invalidateAll, which forces the first full
 * pass that installs static texts and inverse listeners.
 */
package org.linphone.databinding;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import ca.talkone.R;

import org.linphone.activities.main.settings.AccountSettingItem;
import org.linphone.activities.main.settings.viewmodels.CallSettingsViewModel;

/**
 * Concrete binding for the call settings layout. It owns the mapping from binding slots to views
 * and included bindings, the dirty-bit bookkeeping, and the per-row update logic. The fields it
 * inherits (backButton, topBar, mViewModel, mClickListener) are filled by the superclass
 * constructor or by the setters below.
 */
public class CallSettingsBindingImpl extends CallSettingsBinding  {

    /**
     * Describes which included layouts live under which parent slot; mapBindings reads it to
     * inflate-bind each included row into its own child binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 23 binding slots used by this layout: 0 is the root, 1 the back button, 2
        // the container, 3 to 21 the included rows, and 22 the top bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The three arrays are parallel: entry k names a layout, the slot it fills and its
        // resource. For example, entry 0 fills slot 3, which becomes ringtoneWidget, and entry 2,
        // the only list layout, fills slot 5, which becomes encryptionWidget. The first argument 2
        // makes every include a child of the container view in slot 2.
        sIncludes.setIncludes(
            2, new String[]{"settings_widget_switch", "settings_widget_switch", "settings_widget_list", "settings_widget_switch", "settings_widget_switch", "settings_widget_switch", "settings_widget_switch", "settings_widget_switch", "settings_widget_switch", "settings_widget_switch", "settings_widget_switch", "settings_widget_text", "settings_widget_text", "settings_widget_text", "settings_widget_switch", "settings_widget_switch", "settings_widget_switch", "settings_widget_switch", "settings_widget_basic"},
            new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21},
            new int[]{R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_list, R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_text, R.layout.settings_widget_text, R.layout.settings_widget_text, R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_basic});
        // Views that carry an id but no binding expression are collected here so mapBindings can
        // still place them in a slot.
        sViewsWithIds = new SparseIntArray();
        // The top bar is located by id into slot 22 and handed to the superclass constructor as a
        // LinearLayout.
        sViewsWithIds.put(R.id.top_bar, 22);
    }
    /**
     * Slot 0, the outermost view; its tag is cleared after mapping like the other bound views.
     */
    private final RelativeLayout rootLayout;
    /**
     * Slot 2, the parent of all nineteen included rows, as declared by the setIncludes call above.
     */
    private final LinearLayout containerLayout;
    /**
     * Field order does not follow slot order. ringtoneWidget is slot 3, but autoStartWidget is
     * slot 12, so changes to the include arrays must be matched against the casts in the
     * constructor, not against this list.
     */
    private final SwitchRowBinding ringtoneWidget;
    private final SwitchRowBinding autoStartWidget;
    private final SwitchRowBinding autoAnswerWidget;
    /**
     * Slots 14 to 16 are the three text-widget rows. Only setLabelText, setErrorText, setHintText,
     * setInputType, setEnabled and setFormViewModel reach them in this class, and no inverse
     * listener is attached to them here.
     */
    private final TextInputFormBinding autoAnswerDelayWidget;
    private final TextInputFormBinding incomingTimeoutWidget;
    private final TextInputFormBinding voiceMailUriWidget;
    private final SwitchRowBinding redirectVoiceMailWidget;
    private final SwitchRowBinding acceptEarlyMediaWidget;
    private final SwitchRowBinding ringEarlyMediaWidget;
    private final SwitchRowBinding pauseCallsWidget;
    /**
     * Slot 21, the one basic-widget row; it receives only a subtitle string and an item through
     * setInfo.
     */
    private final MarqueeHeaderBinding notificationSettingsWidget;
    private final SwitchRowBinding vibrateWidget;
    /**
     * Slot 5, the list-widget row. It gets the encryption list through setItems, the encryption
     * index through setCount and its item through setFilter.
     */
    private final SpinnerItemBinding encryptionWidget;
    private final SwitchRowBinding encryptionMandatoryWidget;
    private final SwitchRowBinding fullScreenWidget;
    private final SwitchRowBinding overlayWidget;
    private final SwitchRowBinding systemOverlayWidget;
    private final SwitchRowBinding sipInfoDtmfWidget;
    private final SwitchRowBinding rfc2833DtmfWidget;

    /**
     * Each Ref field holds the inverse listener last registered on its row. It is null until the
     * first full pass. setBindingInverseListener receives it as the old listener to detach before
     * attaching the new one.
     */
    private InverseBindingListener ringtoneListenerRef;
    private InverseBindingListener autoStartListenerRef;
    private InverseBindingListener autoAnswerListenerRef;
    private InverseBindingListener redirectVoiceMailListenerRef;
    private InverseBindingListener acceptEarlyMediaListenerRef;
    private InverseBindingListener ringEarlyMediaListenerRef;
    private InverseBindingListener pauseCallsListenerRef;
    private InverseBindingListener vibrateListenerRef;
    private InverseBindingListener encryptionMandatoryListenerRef;
    private InverseBindingListener fullScreenListenerRef;
    private InverseBindingListener overlayListenerRef;
    private InverseBindingListener systemOverlayListenerRef;
    private InverseBindingListener sipInfoDtmfListenerRef;
    private InverseBindingListener rfc2833DtmfListenerRef;
    // Inverse bindings: push the switch state of each widget back into the view model
    private ViewDataBinding.PropertyChangedInverseListener ringtoneListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            // Reads the value from the included binding rather than from a view, so whatever the
            // row stored through its own two-way binding is what gets written.
            Boolean newValue = ringtoneWidget.getSwitchValue();
            CallSettingsViewModel viewModel = mViewModel;
            // The null checks make the write a no-op when no view model is set yet or its LiveData
            // getter returns null; the user's toggle is then kept only in the row.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            MutableLiveData<Boolean> viewModelRingtoneEnabled = null;
            boolean viewModelRingtoneEnabledJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelRingtoneEnabled = viewModel.getRingtoneEnabled();
                viewModelRingtoneEnabledJavaLangObjectNull = (viewModelRingtoneEnabled) != (null);
                if (viewModelRingtoneEnabledJavaLangObjectNull) {
                    // setValue notifies the LiveData observers, including this binding's
                    // registration in slot 18. That marks bit 0x40000 through onFieldChange, so
                    // the next pass pushes the same value back into the row's setSwitchValue.
                    viewModelRingtoneEnabled.setValue(newValue);
                }
            }
        }
    };
    /**
     * Same write-back for the auto-start row. It targets the LiveData observed in slot 14, whose
     * change sets bit 0x4000 and refreshes only this row on the next pass.
     */
    private ViewDataBinding.PropertyChangedInverseListener autoStartListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            Boolean newValue = autoStartWidget.getSwitchValue();
            CallSettingsViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            MutableLiveData<Boolean> viewModelAutoStartEnabled = null;
            boolean viewModelAutoStartEnabledJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelAutoStartEnabled = viewModel.getAutoStartEnabled();
                viewModelAutoStartEnabledJavaLangObjectNull = (viewModelAutoStartEnabled) != (null);
                if (viewModelAutoStartEnabledJavaLangObjectNull) {
                    // Silently skipped if the view model or its auto-start LiveData is null,
                    // exactly as in the ringtone listener.
                    viewModelAutoStartEnabled.setValue(newValue);
                }
            }
        }
    };
    /**
     * Write-back for the auto-answer row into the LiveData observed in slot 4. Besides the row's
     * own switch, a change here drives the enabled state and visibility of autoAnswerDelayWidget
     * on the next pass.
     */
    private ViewDataBinding.PropertyChangedInverseListener autoAnswerListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            Boolean newValue = autoAnswerWidget.getSwitchValue();
            CallSettingsViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            MutableLiveData<Boolean> viewModelAutoAnswerEnabled = null;
            boolean viewModelAutoAnswerEnabledJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelAutoAnswerEnabled = viewModel.getAutoAnswerEnabled();
                viewModelAutoAnswerEnabledJavaLangObjectNull = (viewModelAutoAnswerEnabled) != (null);
                if (viewModelAutoAnswerEnabledJavaLangObjectNull) {
                    // After this write, bit 0x10 is set. The next pass re-evaluates the value and
                    // shows the delay row for true, or hides it with GONE for false or null.
                    viewModelAutoAnswerEnabled.setValue(newValue);
                }
            }
        }
    };
    /**
     * Write-back for the redirect-to-voice-mail row into the LiveData observed in slot 12 (bit
     * 0x1000). The row's separate setSwitchChecked input comes from the voice mail URI instead,
     * not from this value.
     */
    private ViewDataBinding.PropertyChangedInverseListener redirectVoiceMailListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            Boolean newValue = redirectVoiceMailWidget.getSwitchValue();
            CallSettingsViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            MutableLiveData<Boolean> viewModelRedirectVoiceMailEnabled = null;
            boolean viewModelRedirectVoiceMailEnabledJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelRedirectVoiceMailEnabled = viewModel.getRedirectVoiceMailEnabled();
                viewModelRedirectVoiceMailEnabledJavaLangObjectNull = (viewModelRedirectVoiceMailEnabled) != (null);
                if (viewModelRedirectVoiceMailEnabledJavaLangObjectNull) {
                    viewModelRedirectVoiceMailEnabled.setValue(newValue);
                }
            }
        }
    };
    /**
     * Write-back for the accept-early-media row into the LiveData observed in slot 11 (bit 0x800).
     * That one LiveData also feeds ringEarlyMediaWidget.setSwitchChecked, so toggling this row
     * updates two rows.
     */
    private ViewDataBinding.PropertyChangedInverseListener acceptEarlyMediaListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            Boolean newValue = acceptEarlyMediaWidget.getSwitchValue();
            CallSettingsViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            MutableLiveData<Boolean> viewModelAcceptEarlyMediaEnabled = null;
            boolean viewModelAcceptEarlyMediaEnabledJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelAcceptEarlyMediaEnabled = viewModel.getAcceptEarlyMediaEnabled();
                viewModelAcceptEarlyMediaEnabledJavaLangObjectNull = (viewModelAcceptEarlyMediaEnabled) != (null);
                if (viewModelAcceptEarlyMediaEnabledJavaLangObjectNull) {
                    // One user toggle here leads, through bit 0x800, to both
                    // acceptEarlyMediaWidget.setSwitchValue and
                    // ringEarlyMediaWidget.setSwitchChecked in the next pass.
                    viewModelAcceptEarlyMediaEnabled.setValue(newValue);
                }
            }
        }
    };
    /**
     * Write-back for the ring-during-early-media row into the LiveData observed in slot 17 (bit
     * 0x20000).
     */
    private ViewDataBinding.PropertyChangedInverseListener ringEarlyMediaListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            Boolean newValue = ringEarlyMediaWidget.getSwitchValue();
            CallSettingsViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            MutableLiveData<Boolean> viewModelRingEarlyMediaEnabled = null;
            boolean viewModelRingEarlyMediaEnabledJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelRingEarlyMediaEnabled = viewModel.getRingEarlyMediaEnabled();
                viewModelRingEarlyMediaEnabledJavaLangObjectNull = (viewModelRingEarlyMediaEnabled) != (null);
                if (viewModelRingEarlyMediaEnabledJavaLangObjectNull) {
                    viewModelRingEarlyMediaEnabled.setValue(newValue);
                }
            }
        }
    };
    /**
     * Write-back for the pause-calls row into the LiveData observed in slot 16 (bit 0x10000).
     */
    private ViewDataBinding.PropertyChangedInverseListener pauseCallsListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            Boolean newValue = pauseCallsWidget.getSwitchValue();
            CallSettingsViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            MutableLiveData<Boolean> viewModelPauseCallsEnabled = null;
            boolean viewModelPauseCallsEnabledJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelPauseCallsEnabled = viewModel.getPauseCallsEnabled();
                viewModelPauseCallsEnabledJavaLangObjectNull = (viewModelPauseCallsEnabled) != (null);
                if (viewModelPauseCallsEnabledJavaLangObjectNull) {
                    viewModelPauseCallsEnabled.setValue(newValue);
                }
            }
        }
    };
    /**
     * Write-back for the vibrate row into the LiveData observed in slot 13 (bit 0x2000).
     */
    private ViewDataBinding.PropertyChangedInverseListener vibrateListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            Boolean newValue = vibrateWidget.getSwitchValue();
            CallSettingsViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            MutableLiveData<Boolean> viewModelVibrateEnabled = null;
            boolean viewModelVibrateEnabledJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelVibrateEnabled = viewModel.getVibrateEnabled();
                viewModelVibrateEnabledJavaLangObjectNull = (viewModelVibrateEnabled) != (null);
                if (viewModelVibrateEnabledJavaLangObjectNull) {
                    viewModelVibrateEnabled.setValue(newValue);
                }
            }
        }
    };
    /**
     * Write-back for the encryption-mandatory row into the LiveData observed in slot 3 (bit 0x8).
     * The row's setSwitchChecked input is driven separately by the encryption index.
     */
    private ViewDataBinding.PropertyChangedInverseListener encryptionMandatoryListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            Boolean newValue = encryptionMandatoryWidget.getSwitchValue();
            CallSettingsViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            MutableLiveData<Boolean> viewModelEncryptionMandatoryEnabled = null;
            boolean viewModelEncryptionMandatoryEnabledJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelEncryptionMandatoryEnabled = viewModel.getEncryptionMandatoryEnabled();
                viewModelEncryptionMandatoryEnabledJavaLangObjectNull = (viewModelEncryptionMandatoryEnabled) != (null);
                if (viewModelEncryptionMandatoryEnabledJavaLangObjectNull) {
                    viewModelEncryptionMandatoryEnabled.setValue(newValue);
                }
            }
        }
    };
    /**
     * Write-back for the full-screen row into the LiveData observed in slot 9 (bit 0x200).
     */
    private ViewDataBinding.PropertyChangedInverseListener fullScreenListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            Boolean newValue = fullScreenWidget.getSwitchValue();
            CallSettingsViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            MutableLiveData<Boolean> viewModelFullScreenEnabled = null;
            boolean viewModelFullScreenEnabledJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelFullScreenEnabled = viewModel.getFullScreenEnabled();
                viewModelFullScreenEnabledJavaLangObjectNull = (viewModelFullScreenEnabled) != (null);
                if (viewModelFullScreenEnabledJavaLangObjectNull) {
                    viewModelFullScreenEnabled.setValue(newValue);
                }
            }
        }
    };
    /**
     * Write-back for the overlay row into the LiveData observed in slot 7 (bit 0x80). The same
     * LiveData also feeds systemOverlayWidget.setSwitchChecked, so a toggle here affects the
     * system overlay row as well.
     */
    private ViewDataBinding.PropertyChangedInverseListener overlayListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            Boolean newValue = overlayWidget.getSwitchValue();
            CallSettingsViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            MutableLiveData<Boolean> viewModelOverlayEnabled = null;
            boolean viewModelOverlayEnabledJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelOverlayEnabled = viewModel.getOverlayEnabled();
                viewModelOverlayEnabledJavaLangObjectNull = (viewModelOverlayEnabled) != (null);
                if (viewModelOverlayEnabledJavaLangObjectNull) {
                    viewModelOverlayEnabled.setValue(newValue);
                }
            }
        }
    };
    /**
     * Write-back for the system-overlay row into the LiveData observed in slot 6 (bit 0x40).
     */
    private ViewDataBinding.PropertyChangedInverseListener systemOverlayListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            Boolean newValue = systemOverlayWidget.getSwitchValue();
            CallSettingsViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            MutableLiveData<Boolean> viewModelSystemOverlayEnabled = null;
            boolean viewModelSystemOverlayEnabledJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelSystemOverlayEnabled = viewModel.getSystemOverlayEnabled();
                viewModelSystemOverlayEnabledJavaLangObjectNull = (viewModelSystemOverlayEnabled) != (null);
                if (viewModelSystemOverlayEnabledJavaLangObjectNull) {
                    viewModelSystemOverlayEnabled.setValue(newValue);
                }
            }
        }
    };
    /**
     * Write-back for the SIP INFO DTMF row into the LiveData observed in slot 2 (bit 0x4).
     */
    private ViewDataBinding.PropertyChangedInverseListener sipInfoDtmfListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            Boolean newValue = sipInfoDtmfWidget.getSwitchValue();
            CallSettingsViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            MutableLiveData<Boolean> viewModelSipInfoDtmfEnabled = null;
            boolean viewModelSipInfoDtmfEnabledJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelSipInfoDtmfEnabled = viewModel.getSipInfoDtmfEnabled();
                viewModelSipInfoDtmfEnabledJavaLangObjectNull = (viewModelSipInfoDtmfEnabled) != (null);
                if (viewModelSipInfoDtmfEnabledJavaLangObjectNull) {
                    viewModelSipInfoDtmfEnabled.setValue(newValue);
                }
            }
        }
    };
    /**
     * Write-back for the RFC 2833 DTMF row into the LiveData observed in slot 1 (bit 0x2).
     */
    private ViewDataBinding.PropertyChangedInverseListener rfc2833DtmfListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            Boolean newValue = rfc2833DtmfWidget.getSwitchValue();
            CallSettingsViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            MutableLiveData<Boolean> viewModelRfc2833DtmfEnabled = null;
            boolean viewModelRfc2833DtmfEnabledJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelRfc2833DtmfEnabled = viewModel.getRfc2833DtmfEnabled();
                viewModelRfc2833DtmfEnabledJavaLangObjectNull = (viewModelRfc2833DtmfEnabled) != (null);
                if (viewModelRfc2833DtmfEnabledJavaLangObjectNull) {
                    viewModelRfc2833DtmfEnabled.setValue(newValue);
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the root view, using sIncludes and sViewsWithIds, and
     * fills a 23-entry array that the private constructor then casts into fields.
     */
    public CallSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already-mapped slot array. Each cast below depends on the slot numbers fixed in
     * the static block, so a mismatch shows up here as a ClassCastException.
     */
    private CallSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 19 matches the LiveData registration slots 0 to 18 used by onFieldChange and
        // by the updateLiveDataRegistration calls in executeBindings. Slot 1 (back button) and
        // slot 22 (top bar) are passed up for the superclass to store.
        super(bindingComponent, root, 19
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[22]
            );
        // Clears the tag that mapBindings used to find this view, so the view's tag is free once
        // mapping is done.
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        // Each included row is cast from its slot and registered with setContainedBinding, which
        // links it to this binding as its parent.
        this.ringtoneWidget = (org.linphone.databinding.SwitchRowBinding) bindings[3];
        setContainedBinding(this.ringtoneWidget);
        this.autoStartWidget = (org.linphone.databinding.SwitchRowBinding) bindings[12];
        setContainedBinding(this.autoStartWidget);
        this.autoAnswerWidget = (org.linphone.databinding.SwitchRowBinding) bindings[13];
        setContainedBinding(this.autoAnswerWidget);
        this.autoAnswerDelayWidget = (org.linphone.databinding.TextInputFormBinding) bindings[14];
        setContainedBinding(this.autoAnswerDelayWidget);
        this.incomingTimeoutWidget = (org.linphone.databinding.TextInputFormBinding) bindings[15];
        setContainedBinding(this.incomingTimeoutWidget);
        this.voiceMailUriWidget = (org.linphone.databinding.TextInputFormBinding) bindings[16];
        setContainedBinding(this.voiceMailUriWidget);
        this.redirectVoiceMailWidget = (org.linphone.databinding.SwitchRowBinding) bindings[17];
        setContainedBinding(this.redirectVoiceMailWidget);
        this.acceptEarlyMediaWidget = (org.linphone.databinding.SwitchRowBinding) bindings[18];
        setContainedBinding(this.acceptEarlyMediaWidget);
        this.ringEarlyMediaWidget = (org.linphone.databinding.SwitchRowBinding) bindings[19];
        setContainedBinding(this.ringEarlyMediaWidget);
        this.pauseCallsWidget = (org.linphone.databinding.SwitchRowBinding) bindings[20];
        setContainedBinding(this.pauseCallsWidget);
        // Slot 21 is cast to MarqueeHeaderBinding, matching the single settings_widget_basic entry
        // in the include arrays.
        this.notificationSettingsWidget = (org.linphone.databinding.MarqueeHeaderBinding) bindings[21];
        setContainedBinding(this.notificationSettingsWidget);
        this.vibrateWidget = (org.linphone.databinding.SwitchRowBinding) bindings[4];
        setContainedBinding(this.vibrateWidget);
        // Slot 5 is cast to SpinnerItemBinding, matching the single settings_widget_list entry.
        this.encryptionWidget = (org.linphone.databinding.SpinnerItemBinding) bindings[5];
        setContainedBinding(this.encryptionWidget);
        this.encryptionMandatoryWidget = (org.linphone.databinding.SwitchRowBinding) bindings[6];
        setContainedBinding(this.encryptionMandatoryWidget);
        this.fullScreenWidget = (org.linphone.databinding.SwitchRowBinding) bindings[7];
        setContainedBinding(this.fullScreenWidget);
        this.overlayWidget = (org.linphone.databinding.SwitchRowBinding) bindings[8];
        setContainedBinding(this.overlayWidget);
        this.systemOverlayWidget = (org.linphone.databinding.SwitchRowBinding) bindings[9];
        setContainedBinding(this.systemOverlayWidget);
        this.sipInfoDtmfWidget = (org.linphone.databinding.SwitchRowBinding) bindings[10];
        setContainedBinding(this.sipInfoDtmfWidget);
        this.rfc2833DtmfWidget = (org.linphone.databinding.SwitchRowBinding) bindings[11];
        setContainedBinding(this.rfc2833DtmfWidget);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come last: it replaces the all-ones initial value of dirtyFlags with the
        // full-rebind bit and schedules the first executeBindings, after every field above is
        // assigned.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding, here and in every included row, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x200000 alone is enough because every mask
                // in executeBindings includes it. Any other pending bits would be redundant.
                dirtyFlags = 0x200000L;
        }
        // Child rows are invalidated too, so their own bindings rerun when executeBindingsOn
        // reaches them at the end of the next pass.
        ringtoneWidget.invalidateAll();
        vibrateWidget.invalidateAll();
        encryptionWidget.invalidateAll();
        encryptionMandatoryWidget.invalidateAll();
        fullScreenWidget.invalidateAll();
        overlayWidget.invalidateAll();
        systemOverlayWidget.invalidateAll();
        sipInfoDtmfWidget.invalidateAll();
        rfc2833DtmfWidget.invalidateAll();
        autoStartWidget.invalidateAll();
        autoAnswerWidget.invalidateAll();
        autoAnswerDelayWidget.invalidateAll();
        incomingTimeoutWidget.invalidateAll();
        voiceMailUriWidget.invalidateAll();
        redirectVoiceMailWidget.invalidateAll();
        acceptEarlyMediaWidget.invalidateAll();
        ringEarlyMediaWidget.invalidateAll();
        pauseCallsWidget.invalidateAll();
        notificationSettingsWidget.invalidateAll();
        // Schedules the pass instead of running it now; the pass happens later on the UI side, and
        // repeated calls before then fold into one pass.
        requestRebind();
    }

    /**
     * Reports whether this binding or any included row still has work queued. Callers such as
     * executePendingBindings rely on this to decide whether to run a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock the setters use, so a bit set on another
        // thread is seen here.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The first child with pending work short-circuits the scan; the order of the checks does
        // not change the result.
        if (ringtoneWidget.hasPendingBindings()) {
            return true;
        }
        if (vibrateWidget.hasPendingBindings()) {
            return true;
        }
        if (encryptionWidget.hasPendingBindings()) {
            return true;
        }
        if (encryptionMandatoryWidget.hasPendingBindings()) {
            return true;
        }
        if (fullScreenWidget.hasPendingBindings()) {
            return true;
        }
        if (overlayWidget.hasPendingBindings()) {
            return true;
        }
        if (systemOverlayWidget.hasPendingBindings()) {
            return true;
        }
        if (sipInfoDtmfWidget.hasPendingBindings()) {
            return true;
        }
        if (rfc2833DtmfWidget.hasPendingBindings()) {
            return true;
        }
        if (autoStartWidget.hasPendingBindings()) {
            return true;
        }
        if (autoAnswerWidget.hasPendingBindings()) {
            return true;
        }
        if (autoAnswerDelayWidget.hasPendingBindings()) {
            return true;
        }
        if (incomingTimeoutWidget.hasPendingBindings()) {
            return true;
        }
        if (voiceMailUriWidget.hasPendingBindings()) {
            return true;
        }
        if (redirectVoiceMailWidget.hasPendingBindings()) {
            return true;
        }
        if (acceptEarlyMediaWidget.hasPendingBindings()) {
            return true;
        }
        if (ringEarlyMediaWidget.hasPendingBindings()) {
            return true;
        }
        if (pauseCallsWidget.hasPendingBindings()) {
            return true;
        }
        if (notificationSettingsWidget.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Called when a LiveData registered through updateLiveDataRegistration changes. localFieldId
     * is the slot it was registered in, and each case maps a slot to its own dirty bit: slot n
     * sets bit 1 << n. For example, slot 18 sets 0x40000. Returning true tells the base class a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // The casts assume each slot holds the LiveData type registered for it in
            // executeBindings. For example, slot 0 is always registered from getEncryptionList.
            return onChangeViewModelEncryptionList((MutableLiveData<ArrayList<String>>) object, fieldId);
        case 1 :
            return onChangeViewModelRfc2833DtmfEnabled((MutableLiveData<Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelSipInfoDtmfEnabled((MutableLiveData<Boolean>) object, fieldId);
        case 3 :
            return onChangeViewModelEncryptionMandatoryEnabled((MutableLiveData<Boolean>) object, fieldId);
        case 4 :
            return onChangeViewModelAutoAnswerEnabled((MutableLiveData<Boolean>) object, fieldId);
        case 5 :
            return onChangeViewModelIncomingTimeoutValue((MutableLiveData<Integer>) object, fieldId);
        case 6 :
            return onChangeViewModelSystemOverlayEnabled((MutableLiveData<Boolean>) object, fieldId);
        case 7 :
            return onChangeViewModelOverlayEnabled((MutableLiveData<Boolean>) object, fieldId);
        case 8 :
            return onChangeViewModelEncryptionIndex((MutableLiveData<Integer>) object, fieldId);
        case 9 :
            return onChangeViewModelFullScreenEnabled((MutableLiveData<Boolean>) object, fieldId);
        case 10 :
            return onChangeViewModelAutoAnswerDelayValue((MutableLiveData<Integer>) object, fieldId);
        case 11 :
            return onChangeViewModelAcceptEarlyMediaEnabled((MutableLiveData<Boolean>) object, fieldId);
        case 12 :
            return onChangeViewModelRedirectVoiceMailEnabled((MutableLiveData<Boolean>) object, fieldId);
        case 13 :
            return onChangeViewModelVibrateEnabled((MutableLiveData<Boolean>) object, fieldId);
        case 14 :
            return onChangeViewModelAutoStartEnabled((MutableLiveData<Boolean>) object, fieldId);
        case 15 :
            return onChangeViewModelVoiceMailUri((MutableLiveData<String>) object, fieldId);
        case 16 :
            return onChangeViewModelPauseCallsEnabled((MutableLiveData<Boolean>) object, fieldId);
        case 17 :
            return onChangeViewModelRingEarlyMediaEnabled((MutableLiveData<Boolean>) object, fieldId);
        case 18 :
            return onChangeViewModelRingtoneEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        // An unknown slot is ignored and reports no change.
        return false;
    }
    /**
     * Marks the encryption list dirty so the next pass re-reads it and calls
     * encryptionWidget.setItems. Every handler below follows this pattern with its own bit.
     */
    private boolean onChangeViewModelEncryptionList(MutableLiveData<ArrayList<String>> view_model_encryption_list, int fieldId) {
        // Only a change reported with fieldId 0 marks the bit; any other id returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, read back under mask 0x300002 to refresh only rfc2833DtmfWidget.
     */
    private boolean onChangeViewModelRfc2833DtmfEnabled(MutableLiveData<Boolean> view_model_rfc2833_dtmf_enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, read back under mask 0x300004 to refresh only sipInfoDtmfWidget.
     */
    private boolean onChangeViewModelSipInfoDtmfEnabled(MutableLiveData<Boolean> view_model_sip_info_dtmf_enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, read back under mask 0x300008 to refresh the switch value of
     * encryptionMandatoryWidget.
     */
    private boolean onChangeViewModelEncryptionMandatoryEnabled(MutableLiveData<Boolean> view_model_encryption_mandatory_enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives three updates: the auto-answer switch value, and both the enabled flag and
     * visibility of the delay row.
     */
    private boolean onChangeViewModelAutoAnswerEnabled(MutableLiveData<Boolean> view_model_auto_answer_enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20; the next pass turns the Integer into text for incomingTimeoutWidget's label.
     */
    private boolean onChangeViewModelIncomingTimeoutValue(MutableLiveData<Integer> view_model_incoming_timeout_value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, read back under mask 0x300040 for systemOverlayWidget's switch value only.
     */
    private boolean onChangeViewModelSystemOverlayEnabled(MutableLiveData<Boolean> view_model_system_overlay_enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes both overlayWidget's value and systemOverlayWidget's setSwitchChecked.
     */
    private boolean onChangeViewModelOverlayEnabled(MutableLiveData<Boolean> view_model_overlay_enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes encryptionWidget.setCount and
     * encryptionMandatoryWidget.setSwitchChecked, the latter from whether the index is non-zero.
     */
    private boolean onChangeViewModelEncryptionIndex(MutableLiveData<Integer> view_model_encryption_index, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200, read back under mask 0x300200 for fullScreenWidget only.
     */
    private boolean onChangeViewModelFullScreenEnabled(MutableLiveData<Boolean> view_model_full_screen_enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400; the next pass converts the Integer to text for autoAnswerDelayWidget's label.
     */
    private boolean onChangeViewModelAutoAnswerDelayValue(MutableLiveData<Integer> view_model_auto_answer_delay_value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes acceptEarlyMediaWidget's value and ringEarlyMediaWidget's
     * setSwitchChecked.
     */
    private boolean onChangeViewModelAcceptEarlyMediaEnabled(MutableLiveData<Boolean> view_model_accept_early_media_enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000, read back under mask 0x301000 for redirectVoiceMailWidget's switch value.
     */
    private boolean onChangeViewModelRedirectVoiceMailEnabled(MutableLiveData<Boolean> view_model_redirect_voice_mail_enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000, read back under mask 0x302000 for vibrateWidget.
     */
    private boolean onChangeViewModelVibrateEnabled(MutableLiveData<Boolean> view_model_vibrate_enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000, read back under mask 0x304000 for autoStartWidget.
     */
    private boolean onChangeViewModelAutoStartEnabled(MutableLiveData<Boolean> view_model_auto_start_enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 refreshes voiceMailUriWidget's label and redirectVoiceMailWidget's
     * setSwitchChecked, the latter from whether the URI is non-empty.
     */
    private boolean onChangeViewModelVoiceMailUri(MutableLiveData<String> view_model_voice_mail_uri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000, read back under mask 0x310000 for pauseCallsWidget.
     */
    private boolean onChangeViewModelPauseCallsEnabled(MutableLiveData<Boolean> view_model_pause_calls_enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000, read back under mask 0x320000 for ringEarlyMediaWidget's switch value.
     */
    private boolean onChangeViewModelRingEarlyMediaEnabled(MutableLiveData<Boolean> view_model_ring_early_media_enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000, read back under mask 0x340000 for ringtoneWidget; this is also the bit set when
     * the ringtone inverse listener writes back.
     */
    private boolean onChangeViewModelRingtoneEnabled(MutableLiveData<Boolean> view_model_ringtone_enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner down to every included row as well. Each row observes its own LiveData, and
     * rows without an owner would not be tied to the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass call comes first so this binding's own LiveData registrations use the new
        // owner before the children are switched.
        super.setLifecycleOwner(lifecycleOwner);
        ringtoneWidget.setLifecycleOwner(lifecycleOwner);
        vibrateWidget.setLifecycleOwner(lifecycleOwner);
        encryptionWidget.setLifecycleOwner(lifecycleOwner);
        encryptionMandatoryWidget.setLifecycleOwner(lifecycleOwner);
        fullScreenWidget.setLifecycleOwner(lifecycleOwner);
        overlayWidget.setLifecycleOwner(lifecycleOwner);
        systemOverlayWidget.setLifecycleOwner(lifecycleOwner);
        sipInfoDtmfWidget.setLifecycleOwner(lifecycleOwner);
        rfc2833DtmfWidget.setLifecycleOwner(lifecycleOwner);
        autoStartWidget.setLifecycleOwner(lifecycleOwner);
        autoAnswerWidget.setLifecycleOwner(lifecycleOwner);
        autoAnswerDelayWidget.setLifecycleOwner(lifecycleOwner);
        incomingTimeoutWidget.setLifecycleOwner(lifecycleOwner);
        voiceMailUriWidget.setLifecycleOwner(lifecycleOwner);
        redirectVoiceMailWidget.setLifecycleOwner(lifecycleOwner);
        acceptEarlyMediaWidget.setLifecycleOwner(lifecycleOwner);
        ringEarlyMediaWidget.setLifecycleOwner(lifecycleOwner);
        pauseCallsWidget.setLifecycleOwner(lifecycleOwner);
        notificationSettingsWidget.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 12: click listener variable, 113: view model variable
        if (12 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (113 == variableId) {
            setViewModel((CallSettingsViewModel) variable);
        }
        else {
            // Any other id is rejected so the caller can tell this layout does not declare that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the click listener, whose only use in this class is the back button.
     */
    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x80000 is outside mask 0x37ffff, so a listener-only change skips every view
            // model read. With dirtyFlags 0x80000, only the 0x280000 test passes and just
            // backButton.setOnClickListener runs.
            dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(12);
        // Schedules a pass rather than running one, so setting both variables in a row produces
        // one pass.
        super.requestRebind();
    }
    /**
     * Swaps the view model. Nothing is unregistered here; the next pass re-reads every LiveData
     * from the new object and moves each registration slot to it.
     */
    @Override
    public void setViewModel(CallSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100000 is part of every per-LiveData mask, such as 0x300002. One view model
            // change therefore refreshes every row, re-registers all nineteen slots and reloads
            // the row items.
            dirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * Applies pending changes. It snapshots and clears the flags, reads only the LiveData whose
     * bits are set (re-registering each read in its slot), then pushes values into the rows.
     * Finally it runs each row's own bindings so they reflect the new values in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        CallSettingsViewModel viewModel = this.mViewModel;
        // Every value starts at null, false or 0. If the view model is null, these defaults are
        // what the rows receive. For example, every switch gets a null value and the delay row is
        // hidden.
        ArrayList viewModelEncryptionList = null;
        Boolean viewModelRfc2833DtmfEnabled = null;
        Boolean viewModelSipInfoDtmfEnabled = null;
        Boolean viewModelEncryptionMandatoryEnabled = null;
        Boolean viewModelAutoAnswerEnabled = null;
        int viewModelAutoAnswerEnabledViewVISIBLEViewGONE = 0;
        String viewModelIncomingTimeoutValueString = null;
        Boolean viewModelSystemOverlayEnabled = null;
        Boolean viewModelOverlayEnabled = null;
        Integer viewModelEncryptionIndex = null;
        boolean viewModelEncryptionIndexNotZero = false;
        Boolean viewModelFullScreenEnabled = null;
        String viewModelAutoAnswerDelayValueString = null;
        Boolean viewModelAcceptEarlyMediaEnabled = null;
        Boolean viewModelRedirectVoiceMailEnabled = null;
        Boolean viewModelVibrateEnabled = null;
        Boolean viewModelAutoStartEnabled = null;
        String viewModelVoiceMailUri = null;
        boolean viewModelVoiceMailUriNotEmpty = false;
        Boolean viewModelPauseCallsEnabled = null;
        Boolean viewModelRingEarlyMediaEnabled = null;
        Boolean viewModelRingtoneEnabled = null;
        AccountSettingItem view_model_full_screen_item = null;
        AccountSettingItem view_model_accept_early_media_item = null;
        AccountSettingItem view_model_overlay_item = null;
        AccountSettingItem view_model_sip_info_dtmf_item = null;
        AccountSettingItem view_model_vibrate_item = null;
        AccountSettingItem view_model_system_overlay_item = null;
        AccountSettingItem view_model_auto_answer_delay_item = null;
        AccountSettingItem view_model_auto_start_item = null;
        AccountSettingItem view_model_ringtone_item = null;
        AccountSettingItem view_model_incoming_timeout_item = null;
        AccountSettingItem view_model_ring_early_media_item = null;
        AccountSettingItem view_model_redirect_voice_mail_item = null;
        AccountSettingItem view_model_encryption_mandatory_item = null;
        AccountSettingItem view_model_auto_answer_item = null;
        AccountSettingItem view_model_encryption_item = null;
        AccountSettingItem view_model_pause_calls_item = null;
        AccountSettingItem view_model_voice_mail_uri_item = null;
        AccountSettingItem view_model_notification_settings_item = null;
        AccountSettingItem view_model_rfc2833_dtmf_item = null;

        // Skips all view model work when only the click-listener bit is set, as in the 0x80000
        // example at setOnClickListener.
        if ((dirtyFlags & 0x37ffffL) != 0) {
            // Each block below uses a mask of 0x300000 plus its own bit. A LiveData is re-read
            // either when it changed or when the view model or a full rebind forces everything.
            if ((dirtyFlags & 0x300001L) != 0) {
                LiveData viewModelEncryptionListData = null;
                if (viewModel != null) {
                    viewModelEncryptionListData = viewModel.getEncryptionList();
                }
                // Called even with null so the slot is cleared when there is no view model;
                // otherwise the old LiveData would keep marking bit 0x1.
                updateLiveDataRegistration(0, viewModelEncryptionListData);
                if (viewModelEncryptionListData != null) {
                    viewModelEncryptionList = (ArrayList) viewModelEncryptionListData.getValue();
                }
            }
            // The row items are plain getters, not LiveData. They are fetched only on a view model
            // change or full rebind and are not observed, so a later change to what a getter
            // returns reaches the rows only after one of those events.
            if ((dirtyFlags & 0x300000L) != 0 && viewModel != null) {
                view_model_full_screen_item = viewModel.getFullScreenItem();
                view_model_accept_early_media_item = viewModel.getAcceptEarlyMediaItem();
                view_model_overlay_item = viewModel.getOverlayItem();
                view_model_sip_info_dtmf_item = viewModel.getSipInfoDtmfItem();
                view_model_vibrate_item = viewModel.getVibrateItem();
                view_model_system_overlay_item = viewModel.getSystemOverlayItem();
                view_model_auto_answer_delay_item = viewModel.getAutoAnswerDelayItem();
                view_model_auto_start_item = viewModel.getAutoStartItem();
                view_model_ringtone_item = viewModel.getRingtoneItem();
                view_model_incoming_timeout_item = viewModel.getIncomingTimeoutItem();
                view_model_ring_early_media_item = viewModel.getRingEarlyMediaItem();
                view_model_redirect_voice_mail_item = viewModel.getRedirectVoiceMailItem();
                view_model_encryption_mandatory_item = viewModel.getEncryptionMandatoryItem();
                view_model_auto_answer_item = viewModel.getAutoAnswerItem();
                view_model_encryption_item = viewModel.getEncryptionItem();
                view_model_pause_calls_item = viewModel.getPauseCallsItem();
                view_model_voice_mail_uri_item = viewModel.getVoiceMailUriItem();
                view_model_notification_settings_item = viewModel.getNotificationSettingsItem();
                view_model_rfc2833_dtmf_item = viewModel.getRfc2833DtmfItem();
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                LiveData viewModelRfc2833DtmfEnabledData = null;
                if (viewModel != null) {
                    viewModelRfc2833DtmfEnabledData = viewModel.getRfc2833DtmfEnabled();
                }
                // Moves slot 1 to the current LiveData; the raw LiveData type is cast back to
                // Boolean when read.
                updateLiveDataRegistration(1, viewModelRfc2833DtmfEnabledData);
                if (viewModelRfc2833DtmfEnabledData != null) {
                    viewModelRfc2833DtmfEnabled = (Boolean) viewModelRfc2833DtmfEnabledData.getValue();
                }
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                LiveData viewModelSipInfoDtmfEnabledData = null;
                if (viewModel != null) {
                    viewModelSipInfoDtmfEnabledData = viewModel.getSipInfoDtmfEnabled();
                }
                updateLiveDataRegistration(2, viewModelSipInfoDtmfEnabledData);
                if (viewModelSipInfoDtmfEnabledData != null) {
                    viewModelSipInfoDtmfEnabled = (Boolean) viewModelSipInfoDtmfEnabledData.getValue();
                }
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                LiveData viewModelEncryptionMandatoryEnabledData = null;
                if (viewModel != null) {
                    viewModelEncryptionMandatoryEnabledData = viewModel.getEncryptionMandatoryEnabled();
                }
                updateLiveDataRegistration(3, viewModelEncryptionMandatoryEnabledData);
                if (viewModelEncryptionMandatoryEnabledData != null) {
                    viewModelEncryptionMandatoryEnabled = (Boolean) viewModelEncryptionMandatoryEnabledData.getValue();
                }
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                LiveData viewModelAutoAnswerEnabledData = null;
                if (viewModel != null) {
                    viewModelAutoAnswerEnabledData = viewModel.getAutoAnswerEnabled();
                }
                // Registering slot 4 here is what later routes auto-answer changes to
                // onChangeViewModelAutoAnswerEnabled.
                updateLiveDataRegistration(4, viewModelAutoAnswerEnabledData);
                if (viewModelAutoAnswerEnabledData != null) {
                    viewModelAutoAnswerEnabled = (Boolean) viewModelAutoAnswerEnabledData.getValue();
                }
                // safeUnbox turns a null value into false. With no value set yet, the delay row is
                // therefore hidden.
                boolean viewModelAutoAnswerEnabledUnboxed = ViewDataBinding.safeUnbox(viewModelAutoAnswerEnabled);
                if((dirtyFlags & 0x300010L) != 0) {
                    if(viewModelAutoAnswerEnabledUnboxed) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Maps the flag to VISIBLE for true and GONE for false, so a hidden delay row
                // takes no space in the container.
                viewModelAutoAnswerEnabledViewVISIBLEViewGONE = (viewModelAutoAnswerEnabledUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                LiveData viewModelIncomingTimeoutValueData = null;
                if (viewModel != null) {
                    viewModelIncomingTimeoutValueData = viewModel.getIncomingTimeoutValue();
                }
                // Slot 5 observes the incoming timeout, an Integer that is shown as text below.
                updateLiveDataRegistration(5, viewModelIncomingTimeoutValueData);
                Integer viewModelIncomingTimeoutValue = null;
                if (viewModelIncomingTimeoutValueData != null) {
                    viewModelIncomingTimeoutValue = (Integer) viewModelIncomingTimeoutValueData.getValue();
                }
                // A null Integer leaves the string null. For example, a value of 30 becomes "30",
                // while an unset value passes null to setLabelText.
                if (viewModelIncomingTimeoutValue != null) {
                    viewModelIncomingTimeoutValueString = viewModelIncomingTimeoutValue.toString();
                }
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                LiveData viewModelSystemOverlayEnabledData = null;
                if (viewModel != null) {
                    viewModelSystemOverlayEnabledData = viewModel.getSystemOverlayEnabled();
                }
                updateLiveDataRegistration(6, viewModelSystemOverlayEnabledData);
                if (viewModelSystemOverlayEnabledData != null) {
                    viewModelSystemOverlayEnabled = (Boolean) viewModelSystemOverlayEnabledData.getValue();
                }
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                LiveData viewModelOverlayEnabledData = null;
                if (viewModel != null) {
                    viewModelOverlayEnabledData = viewModel.getOverlayEnabled();
                }
                updateLiveDataRegistration(7, viewModelOverlayEnabledData);
                if (viewModelOverlayEnabledData != null) {
                    viewModelOverlayEnabled = (Boolean) viewModelOverlayEnabledData.getValue();
                }
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                LiveData viewModelEncryptionIndexData = null;
                if (viewModel != null) {
                    viewModelEncryptionIndexData = viewModel.getEncryptionIndex();
                }
                // Slot 8 observes the encryption index.
                updateLiveDataRegistration(8, viewModelEncryptionIndexData);
                if (viewModelEncryptionIndexData != null) {
                    viewModelEncryptionIndex = (Integer) viewModelEncryptionIndexData.getValue();
                }
                // safeUnbox treats null as 0. For example, an index of 2 gives true, while 0 or
                // null gives false; that result drives encryptionMandatoryWidget.setSwitchChecked.
                viewModelEncryptionIndexNotZero = ViewDataBinding.safeUnbox(viewModelEncryptionIndex) != 0;
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                LiveData viewModelFullScreenEnabledData = null;
                if (viewModel != null) {
                    viewModelFullScreenEnabledData = viewModel.getFullScreenEnabled();
                }
                updateLiveDataRegistration(9, viewModelFullScreenEnabledData);
                if (viewModelFullScreenEnabledData != null) {
                    viewModelFullScreenEnabled = (Boolean) viewModelFullScreenEnabledData.getValue();
                }
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                LiveData viewModelAutoAnswerDelayValueData = null;
                if (viewModel != null) {
                    viewModelAutoAnswerDelayValueData = viewModel.getAutoAnswerDelayValue();
                }
                // Slot 10 observes the auto-answer delay; it is converted to text below in the
                // same way as the incoming timeout.
                updateLiveDataRegistration(10, viewModelAutoAnswerDelayValueData);
                Integer viewModelAutoAnswerDelayValue = null;
                if (viewModelAutoAnswerDelayValueData != null) {
                    viewModelAutoAnswerDelayValue = (Integer) viewModelAutoAnswerDelayValueData.getValue();
                }
                if (viewModelAutoAnswerDelayValue != null) {
                    viewModelAutoAnswerDelayValueString = viewModelAutoAnswerDelayValue.toString();
                }
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                LiveData viewModelAcceptEarlyMediaEnabledData = null;
                if (viewModel != null) {
                    viewModelAcceptEarlyMediaEnabledData = viewModel.getAcceptEarlyMediaEnabled();
                }
                updateLiveDataRegistration(11, viewModelAcceptEarlyMediaEnabledData);
                if (viewModelAcceptEarlyMediaEnabledData != null) {
                    viewModelAcceptEarlyMediaEnabled = (Boolean) viewModelAcceptEarlyMediaEnabledData.getValue();
                }
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                LiveData viewModelRedirectVoiceMailEnabledData = null;
                if (viewModel != null) {
                    viewModelRedirectVoiceMailEnabledData = viewModel.getRedirectVoiceMailEnabled();
                }
                updateLiveDataRegistration(12, viewModelRedirectVoiceMailEnabledData);
                if (viewModelRedirectVoiceMailEnabledData != null) {
                    viewModelRedirectVoiceMailEnabled = (Boolean) viewModelRedirectVoiceMailEnabledData.getValue();
                }
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                LiveData viewModelVibrateEnabledData = null;
                if (viewModel != null) {
                    viewModelVibrateEnabledData = viewModel.getVibrateEnabled();
                }
                updateLiveDataRegistration(13, viewModelVibrateEnabledData);
                if (viewModelVibrateEnabledData != null) {
                    viewModelVibrateEnabled = (Boolean) viewModelVibrateEnabledData.getValue();
                }
            }
            if ((dirtyFlags & 0x304000L) != 0) {
                LiveData viewModelAutoStartEnabledData = null;
                if (viewModel != null) {
                    viewModelAutoStartEnabledData = viewModel.getAutoStartEnabled();
                }
                updateLiveDataRegistration(14, viewModelAutoStartEnabledData);
                if (viewModelAutoStartEnabledData != null) {
                    viewModelAutoStartEnabled = (Boolean) viewModelAutoStartEnabledData.getValue();
                }
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                LiveData viewModelVoiceMailUriData = null;
                if (viewModel != null) {
                    viewModelVoiceMailUriData = viewModel.getVoiceMailUri();
                }
                // Slot 15 observes the voice mail URI string.
                updateLiveDataRegistration(15, viewModelVoiceMailUriData);
                if (viewModelVoiceMailUriData != null) {
                    viewModelVoiceMailUri = (String) viewModelVoiceMailUriData.getValue();
                }
                // A null string counts as length 0. For example, "abc" gives 3 > 0, which is true,
                // while "" or null gives false; that result feeds
                // redirectVoiceMailWidget.setSwitchChecked.
                viewModelVoiceMailUriNotEmpty = ((viewModelVoiceMailUri != null) ? viewModelVoiceMailUri.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                LiveData viewModelPauseCallsEnabledData = null;
                if (viewModel != null) {
                    viewModelPauseCallsEnabledData = viewModel.getPauseCallsEnabled();
                }
                updateLiveDataRegistration(16, viewModelPauseCallsEnabledData);
                if (viewModelPauseCallsEnabledData != null) {
                    viewModelPauseCallsEnabled = (Boolean) viewModelPauseCallsEnabledData.getValue();
                }
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                LiveData viewModelRingEarlyMediaEnabledData = null;
                if (viewModel != null) {
                    viewModelRingEarlyMediaEnabledData = viewModel.getRingEarlyMediaEnabled();
                }
                updateLiveDataRegistration(17, viewModelRingEarlyMediaEnabledData);
                if (viewModelRingEarlyMediaEnabledData != null) {
                    viewModelRingEarlyMediaEnabled = (Boolean) viewModelRingEarlyMediaEnabledData.getValue();
                }
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                LiveData viewModelRingtoneEnabledData = null;
                if (viewModel != null) {
                    viewModelRingtoneEnabledData = viewModel.getRingtoneEnabled();
                }
                // Slot 18 is the last registration; it pairs with case 18 in onFieldChange and bit
                // 0x40000.
                updateLiveDataRegistration(18, viewModelRingtoneEnabledData);
                if (viewModelRingtoneEnabledData != null) {
                    viewModelRingtoneEnabled = (Boolean) viewModelRingtoneEnabledData.getValue();
                }
            }
        }
        // Mask 0x280000 covers the click-listener bit and the full-rebind bit, so the back button
        // is wired on the first pass and again whenever the listener is replaced.
        if ((dirtyFlags & 0x280000L) != 0) {
            this.backButton.setOnClickListener(clickListener);
        }
        // Static strings, input types and inverse listeners depend on nothing mutable, so they are
        // applied only on a full rebind, never on a LiveData or view model change.
        if ((dirtyFlags & 0x200000L) != 0) {
            // Text comes from the root view's resources, so it follows the current configuration
            // at the time of the full pass.
            this.ringtoneWidget.setAddressValue(this.getRoot().getResources().getString(R.string.call_settings_device_ringtone_title));
            // Attaches the ringtone write-back listener to the row. The Ref field is still null on
            // the first pass, so there is nothing to detach; it is updated at the end of this
            // method.
            ViewDataBinding.setBindingInverseListener(this.ringtoneWidget, ringtoneListenerRef, ringtoneListener);
            this.autoStartWidget.setAddressValue(this.getRoot().getResources().getString(R.string.call_settings_auto_start_title));
            this.autoStartWidget.setNameValue(this.getRoot().getResources().getString(R.string.call_settings_auto_start_summary));
            ViewDataBinding.setBindingInverseListener(this.autoStartWidget, autoStartListenerRef, autoStartListener);
            this.autoAnswerWidget.setAddressValue(this.getRoot().getResources().getString(R.string.call_settings_auto_answer_title));
            ViewDataBinding.setBindingInverseListener(this.autoAnswerWidget, autoAnswerListenerRef, autoAnswerListener);
            // The text rows receive the title string through setErrorText and the summary through
            // setHintText.
            this.autoAnswerDelayWidget.setErrorText(this.getRoot().getResources().getString(R.string.call_settings_auto_answer_delay_title));
            this.autoAnswerDelayWidget.setHintText(this.getRoot().getResources().getString(R.string.call_settings_auto_answer_delay_summary));
            // Restricts the delay row to number input, matching the Integer it displays.
            this.autoAnswerDelayWidget.setInputType(InputType.TYPE_CLASS_NUMBER);
            this.incomingTimeoutWidget.setErrorText(this.getRoot().getResources().getString(R.string.call_settings_incoming_timeout_title));
            this.incomingTimeoutWidget.setHintText(this.getRoot().getResources().getString(R.string.call_settings_incoming_timeout_summary));
            this.incomingTimeoutWidget.setInputType(InputType.TYPE_CLASS_NUMBER);
            this.voiceMailUriWidget.setErrorText(this.getRoot().getResources().getString(R.string.call_settings_voice_mail_uri_title));
            // The voice mail row gets a text keyboard with the URI variation, and no hint string
            // is set for it.
            this.voiceMailUriWidget.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
            this.redirectVoiceMailWidget.setAddressValue(this.getRoot().getResources().getString(R.string.call_settings_redirect_to_voice_mail_declined_calls_title));
            ViewDataBinding.setBindingInverseListener(this.redirectVoiceMailWidget, redirectVoiceMailListenerRef, redirectVoiceMailListener);
            this.acceptEarlyMediaWidget.setAddressValue(this.getRoot().getResources().getString(R.string.call_settings_accept_early_media_title));
            ViewDataBinding.setBindingInverseListener(this.acceptEarlyMediaWidget, acceptEarlyMediaListenerRef, acceptEarlyMediaListener);
            this.ringEarlyMediaWidget.setAddressValue(this.getRoot().getResources().getString(R.string.call_settings_ring_during_early_media_title));
            ViewDataBinding.setBindingInverseListener(this.ringEarlyMediaWidget, ringEarlyMediaListenerRef, ringEarlyMediaListener);
            this.pauseCallsWidget.setAddressValue(this.getRoot().getResources().getString(R.string.call_settings_pause_calls_lost_audio_focus_title));
            ViewDataBinding.setBindingInverseListener(this.pauseCallsWidget, pauseCallsListenerRef, pauseCallsListener);
            // The basic row gets only a subtitle string; it has no switch and no inverse listener.
            this.notificationSettingsWidget.setSubtitle(this.getRoot().getResources().getString(R.string.call_settings_go_to_android_notification_settings));
            this.vibrateWidget.setAddressValue(this.getRoot().getResources().getString(R.string.call_settings_vibrate_title));
            ViewDataBinding.setBindingInverseListener(this.vibrateWidget, vibrateListenerRef, vibrateListener);
            // The list row receives its title through setValue.
            this.encryptionWidget.setValue(this.getRoot().getResources().getString(R.string.call_settings_encryption_title));
            this.encryptionMandatoryWidget.setAddressValue(this.getRoot().getResources().getString(R.string.call_settings_encryption_mandatory_title));
            ViewDataBinding.setBindingInverseListener(this.encryptionMandatoryWidget, encryptionMandatoryListenerRef, encryptionMandatoryListener);
            this.fullScreenWidget.setAddressValue(this.getRoot().getResources().getString(R.string.call_settings_full_screen_title));
            this.fullScreenWidget.setNameValue(this.getRoot().getResources().getString(R.string.call_settings_full_screen_summary));
            ViewDataBinding.setBindingInverseListener(this.fullScreenWidget, fullScreenListenerRef, fullScreenListener);
            this.overlayWidget.setAddressValue(this.getRoot().getResources().getString(R.string.call_settings_overlay_title));
            ViewDataBinding.setBindingInverseListener(this.overlayWidget, overlayListenerRef, overlayListener);
            this.systemOverlayWidget.setAddressValue(this.getRoot().getResources().getString(R.string.call_settings_system_wide_overlay_title));
            this.systemOverlayWidget.setNameValue(this.getRoot().getResources().getString(R.string.call_settings_system_wide_overlay_summary));
            ViewDataBinding.setBindingInverseListener(this.systemOverlayWidget, systemOverlayListenerRef, systemOverlayListener);
            this.sipInfoDtmfWidget.setAddressValue(this.getRoot().getResources().getString(R.string.call_settings_sipinfo_dtmf_title));
            ViewDataBinding.setBindingInverseListener(this.sipInfoDtmfWidget, sipInfoDtmfListenerRef, sipInfoDtmfListener);
            this.rfc2833DtmfWidget.setAddressValue(this.getRoot().getResources().getString(R.string.call_settings_rfc2833_dtmf_title));
            ViewDataBinding.setBindingInverseListener(this.rfc2833DtmfWidget, rfc2833DtmfListenerRef, rfc2833DtmfListener);
        }
        // Hands each row its item from the view model. A null view model passes null items to
        // every row.
        if ((dirtyFlags & 0x300000L) != 0) {
            this.ringtoneWidget.setViewModel(view_model_ringtone_item);
            this.autoStartWidget.setViewModel(view_model_auto_start_item);
            this.autoAnswerWidget.setViewModel(view_model_auto_answer_item);
            this.autoAnswerDelayWidget.setFormViewModel(view_model_auto_answer_delay_item);
            this.incomingTimeoutWidget.setFormViewModel(view_model_incoming_timeout_item);
            this.voiceMailUriWidget.setFormViewModel(view_model_voice_mail_uri_item);
            this.redirectVoiceMailWidget.setViewModel(view_model_redirect_voice_mail_item);
            this.acceptEarlyMediaWidget.setViewModel(view_model_accept_early_media_item);
            this.ringEarlyMediaWidget.setViewModel(view_model_ring_early_media_item);
            this.pauseCallsWidget.setViewModel(view_model_pause_calls_item);
            this.notificationSettingsWidget.setInfo(view_model_notification_settings_item);
            this.vibrateWidget.setViewModel(view_model_vibrate_item);
            this.encryptionWidget.setFilter(view_model_encryption_item);
            this.encryptionMandatoryWidget.setViewModel(view_model_encryption_mandatory_item);
            this.fullScreenWidget.setViewModel(view_model_full_screen_item);
            this.overlayWidget.setViewModel(view_model_overlay_item);
            this.systemOverlayWidget.setViewModel(view_model_system_overlay_item);
            this.sipInfoDtmfWidget.setViewModel(view_model_sip_info_dtmf_item);
            this.rfc2833DtmfWidget.setViewModel(view_model_rfc2833_dtmf_item);
        }
        // Each switch row's setSwitchValue runs only when its own bit, the view model bit or the
        // full-rebind bit is set.
        if ((dirtyFlags & 0x340000L) != 0) {
            this.ringtoneWidget.setSwitchValue(viewModelRingtoneEnabled);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            this.autoStartWidget.setSwitchValue(viewModelAutoStartEnabled);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            this.autoAnswerWidget.setSwitchValue(viewModelAutoAnswerEnabled);
            // The delay row's enabled flag receives the boxed value as read, while its visibility
            // uses the unboxed result, so a null value hides the row.
            this.autoAnswerDelayWidget.setEnabled(viewModelAutoAnswerEnabled);
            this.autoAnswerDelayWidget.getRoot().setVisibility(viewModelAutoAnswerEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            this.autoAnswerDelayWidget.setLabelText(viewModelAutoAnswerDelayValueString);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            this.incomingTimeoutWidget.setLabelText(viewModelIncomingTimeoutValueString);
        }
        // One URI change updates both the voice mail label and the redirect row's setSwitchChecked
        // input.
        if ((dirtyFlags & 0x308000L) != 0) {
            this.voiceMailUriWidget.setLabelText(viewModelVoiceMailUri);
            this.redirectVoiceMailWidget.setSwitchChecked(viewModelVoiceMailUriNotEmpty);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            this.redirectVoiceMailWidget.setSwitchValue(viewModelRedirectVoiceMailEnabled);
        }
        // One accept-early-media change updates both its own switch and ringEarlyMediaWidget's
        // setSwitchChecked input.
        if ((dirtyFlags & 0x300800L) != 0) {
            this.acceptEarlyMediaWidget.setSwitchValue(viewModelAcceptEarlyMediaEnabled);
            this.ringEarlyMediaWidget.setSwitchChecked(viewModelAcceptEarlyMediaEnabled);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            this.ringEarlyMediaWidget.setSwitchValue(viewModelRingEarlyMediaEnabled);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            this.pauseCallsWidget.setSwitchValue(viewModelPauseCallsEnabled);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            this.vibrateWidget.setSwitchValue(viewModelVibrateEnabled);
        }
        // The index goes to the list row through setCount, and its non-zero test goes to the
        // encryption-mandatory row.
        if ((dirtyFlags & 0x300100L) != 0) {
            this.encryptionWidget.setCount(viewModelEncryptionIndex);
            this.encryptionMandatoryWidget.setSwitchChecked(viewModelEncryptionIndexNotZero);
        }
        // The list row's items are refreshed only when the list LiveData changes or everything is
        // rebound.
        if ((dirtyFlags & 0x300001L) != 0) {
            this.encryptionWidget.setItems(viewModelEncryptionList);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            this.encryptionMandatoryWidget.setSwitchValue(viewModelEncryptionMandatoryEnabled);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            this.fullScreenWidget.setSwitchValue(viewModelFullScreenEnabled);
        }
        // The overlay value drives overlayWidget's switch and systemOverlayWidget's
        // setSwitchChecked input.
        if ((dirtyFlags & 0x300080L) != 0) {
            this.overlayWidget.setSwitchValue(viewModelOverlayEnabled);
            this.systemOverlayWidget.setSwitchChecked(viewModelOverlayEnabled);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            this.systemOverlayWidget.setSwitchValue(viewModelSystemOverlayEnabled);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            this.sipInfoDtmfWidget.setSwitchValue(viewModelSipInfoDtmfEnabled);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            this.rfc2833DtmfWidget.setSwitchValue(viewModelRfc2833DtmfEnabled);
        }
        // Records the listeners just attached, after all registrations above. The next full pass
        // then passes the same objects as both old and new.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.ringtoneListenerRef = ringtoneListener;
            this.autoStartListenerRef = autoStartListener;
            this.autoAnswerListenerRef = autoAnswerListener;
            this.redirectVoiceMailListenerRef = redirectVoiceMailListener;
            this.acceptEarlyMediaListenerRef = acceptEarlyMediaListener;
            this.ringEarlyMediaListenerRef = ringEarlyMediaListener;
            this.pauseCallsListenerRef = pauseCallsListener;
            this.vibrateListenerRef = vibrateListener;
            this.encryptionMandatoryListenerRef = encryptionMandatoryListener;
            this.fullScreenListenerRef = fullScreenListener;
            this.overlayListenerRef = overlayListener;
            this.systemOverlayListenerRef = systemOverlayListener;
            this.sipInfoDtmfListenerRef = sipInfoDtmfListener;
            this.rfc2833DtmfListenerRef = rfc2833DtmfListener;
        }
        // Runs each included row's pending bindings now, after its inputs were set above, so rows
        // do not wait for their own scheduled pass.
        ViewDataBinding.executeBindingsOn(this.ringtoneWidget);
        ViewDataBinding.executeBindingsOn(this.vibrateWidget);
        ViewDataBinding.executeBindingsOn(this.encryptionWidget);
        ViewDataBinding.executeBindingsOn(this.encryptionMandatoryWidget);
        ViewDataBinding.executeBindingsOn(this.fullScreenWidget);
        ViewDataBinding.executeBindingsOn(this.overlayWidget);
        ViewDataBinding.executeBindingsOn(this.systemOverlayWidget);
        ViewDataBinding.executeBindingsOn(this.sipInfoDtmfWidget);
        ViewDataBinding.executeBindingsOn(this.rfc2833DtmfWidget);
        ViewDataBinding.executeBindingsOn(this.autoStartWidget);
        ViewDataBinding.executeBindingsOn(this.autoAnswerWidget);
        ViewDataBinding.executeBindingsOn(this.autoAnswerDelayWidget);
        ViewDataBinding.executeBindingsOn(this.incomingTimeoutWidget);
        ViewDataBinding.executeBindingsOn(this.voiceMailUriWidget);
        ViewDataBinding.executeBindingsOn(this.redirectVoiceMailWidget);
        ViewDataBinding.executeBindingsOn(this.acceptEarlyMediaWidget);
        ViewDataBinding.executeBindingsOn(this.ringEarlyMediaWidget);
        ViewDataBinding.executeBindingsOn(this.pauseCallsWidget);
        ViewDataBinding.executeBindingsOn(this.notificationSettingsWidget);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with the
     * full-rebind bit before any pass runs. Every read and write of this field goes through
     * synchronized(this).
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view_model_encryption_list
        flag 1 (0x2L): view_model_rfc2833_dtmf_enabled
        flag 2 (0x4L): view_model_sip_info_dtmf_enabled
        flag 3 (0x8L): view_model_encryption_mandatory_enabled
        flag 4 (0x10L): view_model_auto_answer_enabled
        flag 5 (0x20L): view_model_incoming_timeout_value
        flag 6 (0x40L): view_model_system_overlay_enabled
        flag 7 (0x80L): view_model_overlay_enabled
        flag 8 (0x100L): view_model_encryption_index
        flag 9 (0x200L): view_model_full_screen_enabled
        flag 10 (0x400L): view_model_auto_answer_delay_value
        flag 11 (0x800L): view_model_accept_early_media_enabled
        flag 12 (0x1000L): view_model_redirect_voice_mail_enabled
        flag 13 (0x2000L): view_model_vibrate_enabled
        flag 14 (0x4000L): view_model_auto_start_enabled
        flag 15 (0x8000L): view_model_voice_mail_uri
        flag 16 (0x10000L): view_model_pause_calls_enabled
        flag 17 (0x20000L): view_model_ring_early_media_enabled
        flag 18 (0x40000L): view_model_ringtone_enabled
        flag 19 (0x80000L): clickListener
        flag 20 (0x100000L): view_model
        flag 21 (0x200000L): full rebind
        flag 22 (0x400000L): view_model_auto_answer_enabled is false
        flag 23 (0x800000L): view_model_auto_answer_enabled is true
    flag mapping end*/
}
