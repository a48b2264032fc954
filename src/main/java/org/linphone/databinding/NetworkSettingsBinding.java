/*
 * Binds a network settings screen to an ActionItem: four included switch rows and one text input
 * show the item's LiveData values, and the switches write user changes back into that LiveData.
 * Setters and LiveData change callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, re-registers the needed LiveData observers and
 * pushes only the affected values into the included bindings. The random ports value also drives
 * the SIP port input, which is disabled and hidden while random ports is true. A full invalidation
 * also sets fixed texts and attaches the inverse listeners.
 */
package org.linphone.databinding;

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

import ca.talkone.R;

import org.linphone.activities.main.settings.AccountSettingItem;
import org.linphone.activities.main.settings.viewmodels.ActionItem;

public class NetworkSettingsBinding extends ActionCellBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * These are the included bindings, one per settings row; each is registered with
     * setContainedBinding so its own pending changes run during this binding's pass.
     */
    private final SwitchRowBinding wifiOnlySwitch;
    private final SwitchRowBinding ipv6Switch;
    private final SwitchRowBinding pushNotificationsSwitch;
    private final SwitchRowBinding randomPortsSwitch;
    private final TextInputFormBinding sipPortInput;
    private final LinearLayout settingsLayout;
    private final RelativeLayout rootLayout;
    /**
     * These hold the listeners attached on the previous setup pass, so setBindingInverseListener
     * can detach them before attaching the current ones.
     */
    private InverseBindingListener oldWifiOnlyListener;
    private InverseBindingListener oldIpv6Listener;
    private InverseBindingListener oldPushNotificationsListener;
    private InverseBindingListener oldRandomPortsListener;
    // Bit set of bindings that still have to be refreshed
    private long dirtyFlags;
    /**
     * Runs when the wifi-only row reports a change of its switch value (property id 21) and copies
     * that value into the item's wifiOnly LiveData; with no item or no LiveData the change is
     * dropped.
     */
    private ViewDataBinding.PropertyChangedInverseListener wifiOnlyInverseListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            Boolean switchValue = NetworkSettingsBinding.this.wifiOnlySwitch.getSwitchValue();
            ActionItem actionItem = NetworkSettingsBinding.this.item;
            boolean z = actionItem != null;
            if (z) {
                MutableLiveData<Boolean> wifiOnly = actionItem.getWifiOnly();
                if (wifiOnly != null) {
                    wifiOnly.setValue(switchValue);
                }
            }
        }
    };
    /**
     * This does the same write-back as the wifi-only listener, for the IPv6 switch into allowIpv6.
     */
    private ViewDataBinding.PropertyChangedInverseListener ipv6InverseListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            Boolean switchValue = NetworkSettingsBinding.this.ipv6Switch.getSwitchValue();
            ActionItem actionItem = NetworkSettingsBinding.this.item;
            boolean z = actionItem != null;
            if (z) {
                MutableLiveData<Boolean> allowIpv6 = actionItem.getAllowIpv6();
                if (allowIpv6 != null) {
                    allowIpv6.setValue(switchValue);
                }
            }
        }
    };
    /**
     * This does the same write-back for the push notifications switch into pushNotifications.
     */
    private ViewDataBinding.PropertyChangedInverseListener pushNotificationsInverseListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            Boolean switchValue = NetworkSettingsBinding.this.pushNotificationsSwitch.getSwitchValue();
            ActionItem actionItem = NetworkSettingsBinding.this.item;
            boolean z = actionItem != null;
            if (z) {
                MutableLiveData<Boolean> pushNotifications = actionItem.getPushNotifications();
                if (pushNotifications != null) {
                    pushNotifications.setValue(switchValue);
                }
            }
        }
    };
    /**
     * This does the same write-back for the random ports switch into randomPorts; a later pass
     * that sees bit 4 recomputes whether the SIP port input is enabled and shown.
     */
    private ViewDataBinding.PropertyChangedInverseListener randomPortsInverseListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            Boolean switchValue = NetworkSettingsBinding.this.randomPortsSwitch.getSwitchValue();
            ActionItem actionItem = NetworkSettingsBinding.this.item;
            boolean z = actionItem != null;
            if (z) {
                MutableLiveData<Boolean> randomPorts = actionItem.getRandomPorts();
                if (randomPorts != null) {
                    randomPorts.setValue(switchValue);
                }
            }
        }
    };

    static {
        // There are nine view slots: the layout in slot 2 contains four switch rows (slots 3 to 6)
        // and a text form (slot 7), each inflated from its own layout; the top bar takes slot 8 by
        // view id, slot 0 is the root and slot 1 the icon.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(2, new String[]{"settings_widget_switch", "settings_widget_switch", "settings_widget_switch", "settings_widget_switch", "settings_widget_text"}, new int[]{3, 4, 5, 6, 7}, new int[]{R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_text});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_bar, 8);
    }

    public NetworkSettingsBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills the nine-slot array that the private constructor unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private NetworkSettingsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The six local fields correspond to the LiveData registration ids 0 to 5 used in
        // executeBindings; slots 1 and 8 are the icon and the top bar view passed to
        // ActionCellBinding.
        super(dataBindingComponent, view, 6, (ImageView) objArr[1], (LinearLayout) objArr[8]);
        // All bits are set first, then invalidateAll replaces them with 256, so the first pass
        // runs every block including the one-time setup.
        this.dirtyFlags = -1;
        // Clears the view's tag, which mapBindings used to find it.
        this.icon.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[2];
        this.settingsLayout = linearLayout;
        linearLayout.setTag(null);
        SwitchRowBinding switchRowBinding = (SwitchRowBinding) objArr[3];
        this.wifiOnlySwitch = switchRowBinding;
        // setContainedBinding links each child so that its rebind requests are routed through this
        // binding.
        setContainedBinding(switchRowBinding);
        SwitchRowBinding switchRowBinding2 = (SwitchRowBinding) objArr[4];
        this.ipv6Switch = switchRowBinding2;
        setContainedBinding(switchRowBinding2);
        SwitchRowBinding switchRowBinding3 = (SwitchRowBinding) objArr[5];
        this.pushNotificationsSwitch = switchRowBinding3;
        setContainedBinding(switchRowBinding3);
        SwitchRowBinding switchRowBinding4 = (SwitchRowBinding) objArr[6];
        this.randomPortsSwitch = switchRowBinding4;
        setContainedBinding(switchRowBinding4);
        TextInputFormBinding textInputFormBinding = (TextInputFormBinding) objArr[7];
        this.sipPortInput = textInputFormBinding;
        setContainedBinding(textInputFormBinding);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * This is the callback for registration id 0 (allowIpv6). Only change id 0, which LiveData
     * observers report, marks bit 1 and returns true so a rebind is scheduled.
     */
    private boolean onChangeIpv6(MutableLiveData<Boolean> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Registration id 5 (pushNotifications) maps to bit 32.
     */
    private boolean onChangePushEnabled(MutableLiveData<Boolean> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Registration id 3 (push notifications availability) maps to bit 8.
     */
    private boolean onChangePushAvailable(MutableLiveData<Boolean> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Registration id 2 (randomPorts) maps to bit 4, which also governs the SIP port input state.
     */
    private boolean onChangeRandomPorts(MutableLiveData<Boolean> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Registration id 4 (sipPort) maps to bit 16.
     */
    private boolean onChangeSipPort(MutableLiveData<Integer> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Registration id 1 (wifiOnly) maps to bit 2.
     */
    private boolean onChangeWifiOnly(MutableLiveData<Boolean> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * The binding counts as pending if any own bit is set or any included binding still has work;
     * own flags are read under the lock, the children are asked in order, and the first true ends
     * the check.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.wifiOnlySwitch.hasPendingBindings()) {
            return true;
        }
        if (this.ipv6Switch.hasPendingBindings()) {
            return true;
        }
        if (this.pushNotificationsSwitch.hasPendingBindings()) {
            return true;
        }
        if (this.randomPortsSwitch.hasPendingBindings()) {
            return true;
        }
        if (this.sipPortInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 256 rather than OR-ing. Every mask in executeBindings includes 256,
     * so this one bit reruns every block; the children are invalidated too before a single rebind
     * is requested.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        this.wifiOnlySwitch.invalidateAll();
        this.ipv6Switch.invalidateAll();
        this.pushNotificationsSwitch.invalidateAll();
        this.randomPortsSwitch.invalidateAll();
        this.sipPortInput.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches by the registration id that was given to updateLiveDataRegistration. These ids
     * must stay in step with the ones used in executeBindings; an unknown id returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i2, Object obj, int i3) {
        if (i2 == 0) {
            return onChangeIpv6((MutableLiveData) obj, i3);
        }
        if (i2 == 1) {
            return onChangeWifiOnly((MutableLiveData) obj, i3);
        }
        if (i2 == 2) {
            return onChangeRandomPorts((MutableLiveData) obj, i3);
        }
        if (i2 == 3) {
            return onChangePushAvailable((MutableLiveData) obj, i3);
        }
        if (i2 == 4) {
            return onChangeSipPort((MutableLiveData) obj, i3);
        }
        if (i2 != 5) {
            return false;
        }
        return onChangePushEnabled((MutableLiveData) obj, i3);
    }

    /**
     * Propagates the owner to every included binding so their own LiveData observers follow the
     * same lifecycle.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.wifiOnlySwitch.setLifecycleOwner(lifecycleOwner);
        this.ipv6Switch.setLifecycleOwner(lifecycleOwner);
        this.pushNotificationsSwitch.setLifecycleOwner(lifecycleOwner);
        this.randomPortsSwitch.setLifecycleOwner(lifecycleOwner);
        this.sipPortInput.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable ids 12 (click listener) and 113 (item) are accepted; any other id returns
     * false to signal it was not handled.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i2, Object obj) {
        if (12 == i2) {
            setClickListener((View.OnClickListener) obj);
            return true;
        } else if (113 != i2) {
            return false;
        } else {
            setItem((ActionItem) obj);
            return true;
        }
    }

    /**
     * Bit 64 only affects the icon's click listener, which is applied under mask 320 (256 | 64).
     */
    @Override // org.linphone.databinding.ActionCellBinding
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Bit 128 is in every LiveData mask, so a new item re-reads and re-registers all six LiveData
     * sources and reassigns the row view models.
     */
    @Override // org.linphone.databinding.ActionCellBinding
    public void setItem(ActionItem actionItem) {
        this.item = actionItem;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so changes arriving during the pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickListener;
        ActionItem actionItem = this.item;
        Boolean pushNotifications = null;
        AccountSettingItem wifiOnlySetting;
        Boolean allowIpv6;
        int sipPortVisibility;
        Boolean pushNotificationsAvailable;
        String sipPort;
        Boolean randomPorts;
        AccountSettingItem randomPortsSetting;
        boolean sipPortEnabled;
        AccountSettingItem sipPortSetting;
        AccountSettingItem allowIpv6Setting;
        Boolean wifiOnly;
        AccountSettingItem pushNotificationsSetting;
        // 447 covers every bit except 64, so when only the click listener changed, none of the
        // item values are read.
        if ((flags & 447) != 0) {
            // 385 = 256 | 128 | 1, so allowIpv6 is re-read on full invalidation, on a new item, or
            // on its own change. Registering under id 0 moves the observer to the current
            // LiveData, or drops it when that is null.
            if ((flags & 385) != 0) {
                LiveData<Boolean> allowIpv6Data = actionItem != null ? actionItem.getAllowIpv6() : null;
                updateLiveDataRegistration(0, allowIpv6Data);
                if (allowIpv6Data != null) {
                    allowIpv6 = allowIpv6Data.getValue();
                } else {
                    allowIpv6 = null;
                }
            } else {
                allowIpv6 = null;
            }
            // 386 adds bit 2 for wifiOnly, which is registered under id 1.
            if ((flags & 386) != 0) {
                LiveData<Boolean> wifiOnlyData = actionItem != null ? actionItem.getWifiOnly() : null;
                updateLiveDataRegistration(1, wifiOnlyData);
                if (wifiOnlyData != null) {
                    wifiOnly = wifiOnlyData.getValue();
                } else {
                    wifiOnly = null;
                }
            } else {
                wifiOnly = null;
            }
            // The per-row view models depend only on the item itself (mask 384), not on any
            // LiveData, and all of them stay null without an item.
            if ((flags & 384) != 0 && actionItem != null) {
                wifiOnlySetting = actionItem.getWifiOnlyListener();
                randomPortsSetting = actionItem.getRandomPortsListener();
                sipPortSetting = actionItem.getSipPortListener();
                allowIpv6Setting = actionItem.getAllowIpv6Listener();
                pushNotificationsSetting = actionItem.getPushNotificationsListener();
            } else {
                wifiOnlySetting = null;
                randomPortsSetting = null;
                sipPortSetting = null;
                allowIpv6Setting = null;
                pushNotificationsSetting = null;
            }
            // 388 adds bit 4 for randomPorts, which is registered under id 2.
            long randomPortsFlags = flags & 388;
            if (randomPortsFlags != 0) {
                LiveData<Boolean> randomPortsData = actionItem != null ? actionItem.getRandomPorts() : null;
                updateLiveDataRegistration(2, randomPortsData);
                if (randomPortsData != null) {
                    randomPorts = randomPortsData.getValue();
                } else {
                    randomPorts = null;
                }
                // safeUnbox turns null into false, so a missing randomPorts leaves the SIP port
                // input enabled and visible. Example: randomPorts true gives sipPortEnabled false
                // and View.GONE.
                boolean randomPortsEnabled = ViewDataBinding.safeUnbox(randomPorts);
                if (randomPortsFlags != 0) {
                    // Only the local copy of the flags changes here; dirtyFlags itself was already
                    // cleared above.
                    flags |= randomPortsEnabled ? 1024 : 512;
                }
                // The SIP port field is only usable when random ports are off
                sipPortEnabled = !randomPortsEnabled;
                sipPortVisibility = randomPortsEnabled ? View.GONE : View.VISIBLE;
            } else {
                // These defaults are never applied, because the step that uses them runs under the
                // same 388 mask.
                randomPorts = null;
                sipPortVisibility = View.VISIBLE;
                sipPortEnabled = false;
            }
            // 392 adds bit 8 for push availability, which is registered under id 3.
            if ((flags & 392) != 0) {
                LiveData<Boolean> pushAvailableData = actionItem != null ? actionItem.getPushNotificationsAvailable() : null;
                updateLiveDataRegistration(3, pushAvailableData);
                if (pushAvailableData != null) {
                    pushNotificationsAvailable = pushAvailableData.getValue();
                } else {
                    pushNotificationsAvailable = null;
                }
            } else {
                pushNotificationsAvailable = null;
            }
            // 400 adds bit 16 for sipPort, registered under id 4. The Integer is turned into text,
            // so 5060 becomes "5060", and null stays null.
            if ((flags & 400) != 0) {
                LiveData<Integer> sipPortData = actionItem != null ? actionItem.getSipPort() : null;
                updateLiveDataRegistration(4, sipPortData);
                Integer sipPortValue;
                if (sipPortData != null) {
                    sipPortValue = sipPortData.getValue();
                } else {
                    sipPortValue = null;
                }
                if (sipPortValue != null) {
                    sipPort = sipPortValue.toString();
                } else {
                    sipPort = null;
                }
            } else {
                sipPort = null;
            }
            // 416 adds bit 32 for pushNotifications, registered under id 5; the value was
            // initialised to null, so it stays null when this branch is skipped.
            if ((flags & 416) != 0) {
                LiveData<Boolean> pushNotificationsData = actionItem != null ? actionItem.getPushNotifications() : null;
                updateLiveDataRegistration(5, pushNotificationsData);
                if (pushNotificationsData != null) {
                    pushNotifications = pushNotificationsData.getValue();
                }
            }
        } else {
            // Only bit 64 can be set here, and every value below is a placeholder that the masked
            // steps further down do not read.
            allowIpv6Setting = null;
            pushNotificationsSetting = null;
            wifiOnlySetting = null;
            randomPortsSetting = null;
            sipPortSetting = null;
            wifiOnly = null;
            allowIpv6 = null;
            pushNotifications = null;
            pushNotificationsAvailable = null;
            randomPorts = null;
            sipPort = null;
            sipPortVisibility = View.VISIBLE;
            sipPortEnabled = false;
        }
        // 320 = 256 | 64, so the click listener is applied on full invalidation or when it is
        // replaced.
        if ((flags & 320) != 0) {
            this.icon.setOnClickListener(onClickListener);
        }
        long initFlags = flags & 256;
        // One-time setup on full invalidation: fixed strings from resources, a numeric input type
        // for the SIP port field, and the inverse listeners, each swapped in for the one recorded
        // in its old-listener field.
        if (initFlags != 0) {
            this.wifiOnlySwitch.setAddressValue(getRoot().getResources().getString(R.string.network_settings_wifi_only_title));
            ViewDataBinding.setBindingInverseListener(this.wifiOnlySwitch, this.oldWifiOnlyListener, this.wifiOnlyInverseListener);
            this.ipv6Switch.setAddressValue(getRoot().getResources().getString(R.string.network_settings_allow_ipv6_title));
            ViewDataBinding.setBindingInverseListener(this.ipv6Switch, this.oldIpv6Listener, this.ipv6InverseListener);
            this.pushNotificationsSwitch.setAddressValue(getRoot().getResources().getString(R.string.network_settings_push_notifications_title));
            ViewDataBinding.setBindingInverseListener(this.pushNotificationsSwitch, this.oldPushNotificationsListener, this.pushNotificationsInverseListener);
            this.randomPortsSwitch.setAddressValue(getRoot().getResources().getString(R.string.network_settings_random_ports_title));
            ViewDataBinding.setBindingInverseListener(this.randomPortsSwitch, this.oldRandomPortsListener, this.randomPortsInverseListener);
            this.sipPortInput.setErrorText(getRoot().getResources().getString(R.string.network_settings_sip_port_title));
            this.sipPortInput.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        }
        // The row view models change only with the item or on a full invalidation.
        if ((flags & 384) != 0) {
            this.wifiOnlySwitch.setViewModel(wifiOnlySetting);
            this.ipv6Switch.setViewModel(allowIpv6Setting);
            this.pushNotificationsSwitch.setViewModel(pushNotificationsSetting);
            this.randomPortsSwitch.setViewModel(randomPortsSetting);
            this.sipPortInput.setFormViewModel(sipPortSetting);
        }
        if ((flags & 386) != 0) {
            this.wifiOnlySwitch.setSwitchValue(wifiOnly);
        }
        if ((flags & 385) != 0) {
            this.ipv6Switch.setSwitchValue(allowIpv6);
        }
        if ((flags & 416) != 0) {
            this.pushNotificationsSwitch.setSwitchValue(pushNotifications);
        }
        // The availability value goes through setSwitchChecked on the same push notifications row
        // whose setSwitchValue takes the pushNotifications value.
        if ((flags & 392) != 0) {
            this.pushNotificationsSwitch.setSwitchChecked(pushNotificationsAvailable);
        }
        // Random ports drives three targets together: the switch value, the SIP port input's
        // enabled state and that input's root visibility.
        if ((flags & 388) != 0) {
            this.randomPortsSwitch.setSwitchValue(randomPorts);
            this.sipPortInput.setEnabled(sipPortEnabled);
            this.sipPortInput.getRoot().setVisibility(sipPortVisibility);
        }
        if ((flags & 400) != 0) {
            this.sipPortInput.setLabelText(sipPort);
        }
        // The listeners are recorded after setup, so the next full invalidation detaches exactly
        // these before reattaching.
        if (initFlags != 0) {
            this.oldWifiOnlyListener = this.wifiOnlyInverseListener;
            this.oldIpv6Listener = this.ipv6InverseListener;
            this.oldPushNotificationsListener = this.pushNotificationsInverseListener;
            this.oldRandomPortsListener = this.randomPortsInverseListener;
        }
        // Each included binding then runs its own pending bindings and picks up the values set
        // above in the same pass.
        ViewDataBinding.executeBindingsOn(this.wifiOnlySwitch);
        ViewDataBinding.executeBindingsOn(this.ipv6Switch);
        ViewDataBinding.executeBindingsOn(this.pushNotificationsSwitch);
        ViewDataBinding.executeBindingsOn(this.randomPortsSwitch);
        ViewDataBinding.executeBindingsOn(this.sipPortInput);
    }
}
