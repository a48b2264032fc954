/*
 * Binds an account-settings screen to an AccountSettingsViewModel. The screen has a root
 * RelativeLayout, an icon, a top bar, a LinearLayout holding twenty-one included setting rows, and
 * an included waiting overlay. Setters and LiveData callbacks do no view work: they only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes those bits and reads the
 * matching LiveData values from the view model. It re-registers observation of each LiveData under
 * its local field id, then pushes values, labels and per-row listener objects into the child
 * bindings. Eight switch rows also carry inverse listeners that copy the switch state back into
 * the view model, which makes those rows two-way.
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
import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import org.linphone.activities.main.settings.AccountSettingItem;
import org.linphone.activities.main.settings.viewmodels.AccountSettingsViewModel;

import java.util.ArrayList;

/**
 * Bit layout of mDirtyFlags used throughout: bit n, for n from 0 to 21, marks the LiveData
 * registered under local field id n. 0x400000 marks the click listener, 0x800000 the view model
 * and 0x1000000 a full invalidation. Every view-model read mask in executeBindings includes
 * 0x1800000, so a new view model or a full invalidation refreshes every value.
 */
public class AccountSettingsBindingImpl extends AccountSettingsBinding {

    /**
     * Describes which layouts are included under which parent slot. It is filled once in the
     * static block and handed to mapBindings by the public constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots in the bindings array, so the top
     * bar can be located and cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each of these eight fields holds the inverse listener last attached to one switch row.
     * setBindingInverseListener receives it as the old listener to detach. They stay null until
     * the first full pass of executeBindings assigns them at its end.
     */
    private InverseBindingListener disableInverseBinding;
    private InverseBindingListener defaultInverseBinding;
    private InverseBindingListener escapePlusInverseBinding;
    private InverseBindingListener avpfInverseBinding;
    private InverseBindingListener pushNotificationInverseBinding;
    private InverseBindingListener outboundProxyInverseBinding;
    private InverseBindingListener iceInverseBinding;
    private InverseBindingListener applyPrefixInverseBinding;
    /**
     * Copies the push-notification switch state from the included row at slot 12 back into the
     * view model. A null view model or a null LiveData drops the change without error. The
     * constructor argument 21 is the property id this listener is tied to.
     */
    private ViewDataBinding.PropertyChangedInverseListener pushNotificationandroidxDatabindingInverseBindingListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            // Reads the child row's current switch value rather than the view model's, so the view
            // model receives what the user toggled.
            Boolean pushNotification = mboundView12.getSwitchValue();
            AccountSettingsViewModel viewModel = AccountSettingsBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> pushNotificationEnabled = viewModel.getPushNotification();
                if (pushNotificationEnabled != null) {
                    // setValue must run on the main thread. The resulting LiveData change marks
                    // bit 0x10 through local field id 4, and the next pass writes the same value
                    // back into the switch.
                    pushNotificationEnabled.setValue(pushNotification);
                }
            }
        }
    };
    /**
     * Same pattern for the outbound-proxy row at slot 15, writing into getOutboundProxy(). That
     * LiveData is observed under local field id 3, so the write sets bit 0x8 and rebinds the row.
     */
    private ViewDataBinding.PropertyChangedInverseListener outboundProxyandroidxDatabindingInverseBindingListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            Boolean outboundProxyEnabled = mboundView15.getSwitchValue();
            AccountSettingsViewModel viewModel = AccountSettingsBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> outboundProxyEnabled0 = viewModel.getOutboundProxy();
                if (outboundProxyEnabled0 != null) {
                    outboundProxyEnabled0.setValue(outboundProxyEnabled);
                }
            }
        }
    };
    /**
     * Same pattern for the row at slot 17, writing into getIce(). That LiveData is observed under
     * local field id 8, so the write sets bit 0x100.
     */
    private ViewDataBinding.PropertyChangedInverseListener iceandroidxDatabindingInverseBindingListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            Boolean ice = mboundView17.getSwitchValue();
            AccountSettingsViewModel viewModel = AccountSettingsBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> iceEnabled = viewModel.getIce();
                if (iceEnabled != null) {
                    iceEnabled.setValue(ice);
                }
            }
        }
    };
    /**
     * Same pattern for the row at slot 18, writing into getAvpf() (local field id 15, bit 0x8000).
     * That bit also drives setEnabled on the interval field at slot 19, so toggling this switch
     * changes whether that field is enabled.
     */
    private ViewDataBinding.PropertyChangedInverseListener avpfandroidxDatabindingInverseBindingListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            Boolean avpf = mboundView18.getSwitchValue();
            AccountSettingsViewModel viewModel = AccountSettingsBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> avpfEnabled = viewModel.getAvpf();
                if (avpfEnabled != null) {
                    avpfEnabled.setValue(avpf);
                }
            }
        }
    };
    /**
     * Same pattern for the row at slot 22, writing into getApplyPrefix(). That LiveData is
     * observed under local field id 13, bit 0x2000.
     */
    private ViewDataBinding.PropertyChangedInverseListener applyPrefixandroidxDatabindingInverseBindingListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            Boolean applyPrefix = mboundView22.getSwitchValue();
            AccountSettingsViewModel viewModel = AccountSettingsBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> applyPrefix0 = viewModel.getApplyPrefix();
                if (applyPrefix0 != null) {
                    applyPrefix0.setValue(applyPrefix);
                }
            }
        }
    };
    /**
     * Same pattern for the row at slot 23, writing into getEscapePlus(). That LiveData is observed
     * under local field id 14, bit 0x4000.
     */
    private ViewDataBinding.PropertyChangedInverseListener escapePlusandroidxDatabindingInverseBindingListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            Boolean escapePlus = mboundView23.getSwitchValue();
            AccountSettingsViewModel viewModel = AccountSettingsBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> escapePlus0 = viewModel.getEscapePlus();
                if (escapePlus0 != null) {
                    escapePlus0.setValue(escapePlus);
                }
            }
        }
    };
    /**
     * Same pattern for the row at slot 8, writing into getDisable(). That LiveData is observed
     * under local field id 17, bit 0x20000.
     */
    private ViewDataBinding.PropertyChangedInverseListener disableandroidxDatabindingInverseBindingListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            Boolean disable = mboundView8.getSwitchValue();
            AccountSettingsViewModel viewModel = AccountSettingsBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> disableData = viewModel.getDisable();
                if (disableData != null) {
                    disableData.setValue(disable);
                }
            }
        }
    };
    /**
     * Same pattern for the row at slot 9, writing into getIsDefault() (local field id 10, bit
     * 0x400). The rebind that follows also recomputes notDefaultAccount, which feeds
     * setSwitchChecked on the same row.
     */
    private ViewDataBinding.PropertyChangedInverseListener defaultandroidxDatabindingInverseBindingListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override
        public void onChange() {
            Boolean defaultAccount = mboundView9.getSwitchValue();
            AccountSettingsViewModel viewModel = AccountSettingsBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> defaultAccountData = viewModel.getIsDefault();
                if (defaultAccountData != null) {
                    defaultAccountData.setValue(defaultAccount);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1000000
     * before any pass runs. It is only read or written inside synchronized(this), because LiveData
     * callbacks and setters may mark it while a pass is taking its snapshot.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each field's numeric suffix is its slot in the bindings array built by mapBindings. The
     * included rows are child bindings whose variables this class sets on every pass.
     */
    private final RelativeLayout mboundView0;
    /**
     * The waiting overlay included under the root at slot 24. Its loading state follows the view
     * model's getWaiting() LiveData through bit 0x4.
     */
    private final WaitLayoutBinding mboundView24;
    private final LinearLayout mboundView2;
    private final TextInputFormBinding mboundView3;
    private final SwitchRowBinding mboundView12;
    private final SpinnerItemBinding mboundView13;
    private final TextInputFormBinding mboundView14;
    private final SwitchRowBinding mboundView15;
    private final TextInputFormBinding mboundView16;
    private final SwitchRowBinding mboundView17;
    private final SwitchRowBinding mboundView18;
    private final TextInputFormBinding mboundView19;
    private final TextInputFormBinding mboundView20;
    private final TextInputFormBinding mboundView21;
    private final TextInputFormBinding mboundView4;
    private final SwitchRowBinding mboundView22;
    private final SwitchRowBinding mboundView23;
    private final TextInputFormBinding mboundView5;
    private final TextInputFormBinding mboundView6;
    private final TextInputFormBinding mboundView7;
    private final SwitchRowBinding mboundView8;
    private final SwitchRowBinding mboundView9;
    /**
     * The two header rows at slots 10 and 11 receive only a title and an info listener object. No
     * LiveData is observed for them.
     */
    private final MarqueeHeaderBinding mboundView10;
    private final MarqueeHeaderBinding mboundView11;

    static {
        // 26 is the total slot count: root 0, icon 1, row container 2, included rows 3 to 23,
        // waiting overlay 24 and top bar 25. The same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The overlay is included directly under the root view (slot 0) and stored at slot 24.
        sIncludes.setIncludes(0, new String[]{"wait_layout"}, new int[]{24}, new int[]{R.layout.wait_layout});
        // The three parallel arrays line up by position: the n-th layout name, slot number and
        // layout resource describe one include under the LinearLayout at slot 2. For example,
        // position 0 is a text widget stored at slot 3, and position 10 is a list widget stored at
        // slot 13. Adding or removing a row means editing all three arrays, the slot count and the
        // casts in the private constructor together.
        sIncludes.setIncludes(2, new String[]{"settings_widget_text", "settings_widget_text", "settings_widget_text", "settings_widget_text", "settings_widget_text", "settings_widget_switch", "settings_widget_switch", "settings_widget_basic", "settings_widget_basic", "settings_widget_switch", "settings_widget_list", "settings_widget_text", "settings_widget_switch", "settings_widget_text", "settings_widget_switch", "settings_widget_switch", "settings_widget_text", "settings_widget_text", "settings_widget_text", "settings_widget_switch", "settings_widget_switch"}, new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23}, new int[]{R.layout.settings_widget_text, R.layout.settings_widget_text, R.layout.settings_widget_text, R.layout.settings_widget_text, R.layout.settings_widget_text, R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_basic, R.layout.settings_widget_basic, R.layout.settings_widget_switch, R.layout.settings_widget_list, R.layout.settings_widget_text, R.layout.settings_widget_switch, R.layout.settings_widget_text, R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_text, R.layout.settings_widget_text, R.layout.settings_widget_text, R.layout.settings_widget_switch, R.layout.settings_widget_switch});
        sViewsWithIds = new SparseIntArray();
        // The top bar has no binding expression of its own; this entry gives it slot 25 so the
        // private constructor can pass it to the superclass as a LinearLayout.
        sViewsWithIds.put(R.id.top_bar, 25);
    }

    /**
     * mapBindings walks the root view and fills a 26-slot array, using sIncludes for the included
     * rows and sViewsWithIds for the top bar. The private constructor then casts each slot to its
     * field.
     */
    public AccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, AccountSettingsBindingImpl.sViewsWithIds));
    }

    private AccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of local field ids this binding may observe, matching cases 0 to 21 in
        // onFieldChange. Slot 1 becomes the icon and slot 25 the top bar. A slot holding an
        // unexpected type fails here with a ClassCastException.
        super(bindingComponent, root, 22, (ImageView)bindings[1], (LinearLayout)bindings[25]);
        // Views this binding owns directly have their tags cleared. Included rows are instead
        // registered with setContainedBinding, which ties each child to this binding as its
        // container.
        icon.setTag(null);
        mboundView0 = (RelativeLayout)bindings[0];
        mboundView0.setTag(null);
        mboundView24 = (WaitLayoutBinding)bindings[24];
        setContainedBinding(mboundView24);
        mboundView2 = (LinearLayout)bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextInputFormBinding)bindings[3];
        setContainedBinding(mboundView3);
        mboundView12 = (SwitchRowBinding)bindings[12];
        setContainedBinding(mboundView12);
        mboundView13 = (SpinnerItemBinding)bindings[13];
        setContainedBinding(mboundView13);
        mboundView14 = (TextInputFormBinding)bindings[14];
        setContainedBinding(mboundView14);
        mboundView15 = (SwitchRowBinding)bindings[15];
        setContainedBinding(mboundView15);
        mboundView16 = (TextInputFormBinding)bindings[16];
        setContainedBinding(mboundView16);
        mboundView17 = (SwitchRowBinding)bindings[17];
        setContainedBinding(mboundView17);
        mboundView18 = (SwitchRowBinding)bindings[18];
        setContainedBinding(mboundView18);
        mboundView19 = (TextInputFormBinding)bindings[19];
        setContainedBinding(mboundView19);
        mboundView20 = (TextInputFormBinding)bindings[20];
        setContainedBinding(mboundView20);
        mboundView21 = (TextInputFormBinding)bindings[21];
        setContainedBinding(mboundView21);
        mboundView4 = (TextInputFormBinding)bindings[4];
        setContainedBinding(mboundView4);
        mboundView22 = (SwitchRowBinding)bindings[22];
        setContainedBinding(mboundView22);
        mboundView23 = (SwitchRowBinding)bindings[23];
        setContainedBinding(mboundView23);
        mboundView5 = (TextInputFormBinding)bindings[5];
        setContainedBinding(mboundView5);
        mboundView6 = (TextInputFormBinding)bindings[6];
        setContainedBinding(mboundView6);
        mboundView7 = (TextInputFormBinding)bindings[7];
        setContainedBinding(mboundView7);
        mboundView8 = (SwitchRowBinding)bindings[8];
        setContainedBinding(mboundView8);
        mboundView9 = (SwitchRowBinding)bindings[9];
        setContainedBinding(mboundView9);
        mboundView10 = (MarqueeHeaderBinding)bindings[10];
        setContainedBinding(mboundView10);
        mboundView11 = (MarqueeHeaderBinding)bindings[11];
        setContainedBinding(mboundView11);
        // Links the root view to this binding so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // This call must come last because it touches every child field. If it ran before all
        // casts above were done, it would hit null children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1000000L;
        }
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView20.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0x0L) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings() || mboundView4.hasPendingBindings() || mboundView5.hasPendingBindings() || mboundView6.hasPendingBindings() || mboundView7.hasPendingBindings() || mboundView8.hasPendingBindings() || mboundView9.hasPendingBindings() || mboundView10.hasPendingBindings() || mboundView11.hasPendingBindings() || mboundView12.hasPendingBindings() || mboundView13.hasPendingBindings() || mboundView14.hasPendingBindings() || mboundView15.hasPendingBindings() || mboundView16.hasPendingBindings() || mboundView17.hasPendingBindings() || mboundView18.hasPendingBindings() || mboundView19.hasPendingBindings() || mboundView20.hasPendingBindings() || mboundView21.hasPendingBindings() || mboundView22.hasPendingBindings() || mboundView23.hasPendingBindings() || mboundView24.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if(12 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if(113 == variableId) {
            setViewModel((AccountSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AccountSettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch(localFieldId) {
                case 0: {
                    return onProxyChanged(((MutableLiveData)object), fieldId);
                }
                case 1: {
                    return onTransportChanged(((MutableLiveData<java.lang.Integer>)object), fieldId);
                }
                case 2: {
                    return onWaitingChanged(((MutableLiveData<java.lang.Boolean>)object), fieldId);
                }
                case 3: {
                    return onOutboundProxyEnabledChanged(((MutableLiveData<java.lang.Boolean>)object), fieldId);
                }
                case 4: {
                    return onPushNotificationChanged(((MutableLiveData)object), fieldId);
                }
                case 5: {
                    return onUserNameChanged(((MutableLiveData)object), fieldId);
                }
                case 6: {
                    return onDisplayNameChanged(((MutableLiveData)object), fieldId);
                }
                case 7: {
                    return onUserIdChanged(((MutableLiveData)object), fieldId);
                }
                case 8: {
                    return onIceChanged(((MutableLiveData<java.lang.Boolean>)object), fieldId);
                }
                case 9: {
                    return onDomainChanged(((MutableLiveData)object), fieldId);
                }
                case 10: {
                    return onDefaultAccountChanged(((MutableLiveData<java.lang.Boolean>)object), fieldId);
                }
                case 11: {
                    return onPrefixChanged(((MutableLiveData)object), fieldId);
                }
                case 12: {
                    return onAvpfRrIntervalChanged(((MutableLiveData<java.lang.Integer>)object), fieldId);
                }
                case 13: {
                    return onApplyPrefixChanged(((MutableLiveData<java.lang.Boolean>)object), fieldId);
                }
                case 14: {
                    return onEscapePlusChanged(((MutableLiveData<java.lang.Boolean>)object), fieldId);
                }
                case 15: {
                    return onAvpfEnabledChanged(((MutableLiveData<java.lang.Boolean>)object), fieldId);
                }
                // Local field 16 is registered with getPushNotificationsAvailable() in
                // executeBindings and controls the visibility of the row at slot 12. The switch
                // value of that row comes from local field 4.
                case 16: {
                    return onPushNotificationEnabledChanged(((MutableLiveData<java.lang.Boolean>)object), fieldId);
                }
                case 17: {
                    return onDisableChanged(((MutableLiveData<java.lang.Boolean>)object), fieldId);
                }
                case 18: {
                    return onPasswordChanged(((MutableLiveData)object), fieldId);
                }
                case 19: {
                    return onStunServerChanged(((MutableLiveData)object), fieldId);
                }
                case 20: {
                    return onExpiresChanged(((MutableLiveData<java.lang.Integer>)object), fieldId);
                }
                case 21: {
                    return onTransportListChanged(((MutableLiveData<java.util.ArrayList<java.lang.String>>)object), fieldId);
                }
                default: {
                    return false;
                }
            }
    }

    /**
     * A fieldId other than 0 returns false without marking anything, so only a whole-value change
     * counts. Bit 0x1 then makes the next pass re-read getProxy() and relabel the field at slot
     * 14.
     */
    private boolean onProxyChanged(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Bit 0x2 makes the next pass re-read getTransportIndex() and pass it to setCount on the list
     * row at slot 13.
     */
    private boolean onTransportChanged(MutableLiveData<java.lang.Integer> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Bit 0x4 makes the next pass re-read getWaiting() and pass it to the overlay at slot 24.
     */
    private boolean onWaitingChanged(MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onOutboundProxyEnabledChanged(MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onPushNotificationChanged(MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onUserNameChanged(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onDisplayNameChanged(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onUserIdChanged(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onIceChanged(MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onDomainChanged(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onDefaultAccountChanged(MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }

    private boolean onPrefixChanged(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }

    /**
     * Bit 0x1000 makes the next pass re-read the interval and convert it to text for the field at
     * slot 19.
     */
    private boolean onAvpfRrIntervalChanged(MutableLiveData<java.lang.Integer> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }

    private boolean onApplyPrefixChanged(MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }

    private boolean onEscapePlusChanged(MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }

    private boolean onAvpfEnabledChanged(MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }

    /**
     * Bit 0x10000 makes the next pass recompute the visibility of the row at slot 12 from
     * getPushNotificationsAvailable().
     */
    private boolean onPushNotificationEnabledChanged(MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        return true;
    }

    private boolean onDisableChanged(MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        return true;
    }

    private boolean onPasswordChanged(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        return true;
    }

    /**
     * Bit 0x80000 drives two rows: the text field at slot 16 shows the value, and the row at slot
     * 17 gets setSwitchChecked from whether that value is non-empty.
     */
    private boolean onStunServerChanged(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        return true;
    }

    private boolean onExpiresChanged(MutableLiveData<java.lang.Integer> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        return true;
    }

    /**
     * Bit 0x200000 re-reads the list of transport labels. It is kept apart from bit 0x2 because
     * the list and the selected index change independently.
     */
    private boolean onTransportListChanged(MutableLiveData<java.util.ArrayList<java.lang.String>> liveData, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during the pass
            // sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        AccountSettingsViewModel mViewModel = this.viewModel;
        // Each local keeps its default (null, false or VISIBLE) when its read section is skipped.
        // Every write below uses the same mask as the read that computes its value, so a default
        // is never pushed for a skipped section. The listener objects are the exception: they are
        // written whenever 0x1800000 is set, even when the view model is null.
        ArrayList<String> transportList = null;
        Boolean waiting = null;
        boolean stunServerNotEmpty = false;
        String expires = null;
        Boolean disable = null;
        Integer transport = null;
        Boolean outboundProxyEnabled = null;
        Boolean pushNotification = null;
        String userName = null;
        String displayName = null;
        String userId = null;
        String stunServer = null;
        Boolean ice = null;
        Boolean defaultAccount = null;
        String domain = null;
        String prefix = null;
        String rrInterval = null;
        Boolean applyPrefix = null;
        Boolean escapePlus = null;
        String proxy = null;
        String password = null;
        Boolean avpfEnabled = null;
        int pushNotificationVisibility = View.VISIBLE;
        boolean notDefaultAccount = false;
        AccountSettingItem isDefaultListener = null;
        AccountSettingItem prefixListener = null;
        AccountSettingItem applyPrefixListener = null;
        AccountSettingItem userIdListener = null;
        AccountSettingItem linkPhoneNumberListener = null;
        AccountSettingItem expiresListener = null;
        AccountSettingItem outboundProxyListener = null;
        AccountSettingItem deleteListener = null;
        AccountSettingItem disableListener = null;
        AccountSettingItem userNameListener = null;
        AccountSettingItem avpfListener = null;
        AccountSettingItem iceListener = null;
        AccountSettingItem displayNameListener = null;
        AccountSettingItem stunServerListener = null;
        AccountSettingItem proxyListener = null;
        AccountSettingItem passwordListener = null;
        AccountSettingItem avpfRrIntervalListener = null;
        AccountSettingItem domainListener = null;
        AccountSettingItem escapePlusListener = null;
        AccountSettingItem transportListener = null;
        AccountSettingItem pushNotificationListener = null;
        // 0x1BFFFFF covers all 22 LiveData bits, the view-model bit and the full-invalidation bit,
        // but not the click-listener bit 0x400000. When only the click listener changed, this
        // whole block is skipped.
        if ((dirtyFlags & 0x1BFFFFFL) != 0x0L) {
            if ((dirtyFlags & 0x1800001L) != 0x0L) {
                MutableLiveData<String> proxyData = null;
                if(mViewModel != null) {
                    proxyData = mViewModel.getProxy();
                }
                // Moves the observer for id 0 to the current LiveData, or removes it when
                // proxyData is null. The call runs even when the view model is null, so the
                // previous view model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, proxyData);
                if(proxyData != null) {
                    proxy = proxyData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800002L) != 0x0L) {
                MutableLiveData<Integer> transportData = null;
                if(mViewModel != null) {
                    transportData = mViewModel.getTransportIndex();
                }
                updateLiveDataRegistration(1, transportData);
                if(transportData != null) {
                    transport = transportData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800004L) != 0x0L) {
                MutableLiveData<Boolean> waitingData = null;
                if(mViewModel != null) {
                    waitingData = mViewModel.getWaiting();
                }
                updateLiveDataRegistration(2, waitingData);
                if(waitingData != null) {
                    waiting = waitingData.getValue();
                }
            }
            // The listener objects come from plain getters, not LiveData. They are fetched again
            // only when the view model changes or on a full invalidation, never when a LiveData
            // value changes.
            if ((dirtyFlags & 0x1800000L) != 0x0L && mViewModel != null) {
                isDefaultListener = mViewModel.getIsDefaultListener();
                prefixListener = mViewModel.getPrefixListener();
                applyPrefixListener = mViewModel.getApplyPrefixListener();
                userIdListener = mViewModel.getUserIdListener();
                linkPhoneNumberListener = mViewModel.getLinkPhoneNumberListener();
                expiresListener = mViewModel.getExpiresListener();
                outboundProxyListener = mViewModel.getOutboundProxyListener();
                deleteListener = mViewModel.getDeleteListener();
                disableListener = mViewModel.getDisableListener();
                userNameListener = mViewModel.getUserNameListener();
                avpfListener = mViewModel.getAvpfListener();
                iceListener = mViewModel.getIceListener();
                displayNameListener = mViewModel.getDisplayNameListener();
                stunServerListener = mViewModel.getStunServerListener();
                proxyListener = mViewModel.getProxyListener();
                passwordListener = mViewModel.getPasswordListener();
                avpfRrIntervalListener = mViewModel.getAvpfRrIntervalListener();
                domainListener = mViewModel.getDomainListener();
                escapePlusListener = mViewModel.getEscapePlusListener();
                transportListener = mViewModel.getTransportListener();
                pushNotificationListener = mViewModel.getPushNotificationListener();
            }
            if ((dirtyFlags & 0x1800008L) != 0x0L) {
                MutableLiveData<Boolean> outboundProxyEnabledData = null;
                if(mViewModel != null) {
                    outboundProxyEnabledData = mViewModel.getOutboundProxy();
                }
                updateLiveDataRegistration(3, outboundProxyEnabledData);
                if(outboundProxyEnabledData != null) {
                    outboundProxyEnabled = outboundProxyEnabledData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800010L) != 0x0L) {
                MutableLiveData<Boolean> pushNotificationData = null;
                if(mViewModel != null) {
                    pushNotificationData = mViewModel.getPushNotification();
                }
                updateLiveDataRegistration(4, pushNotificationData);
                if(pushNotificationData != null) {
                    pushNotification = pushNotificationData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800020L) != 0x0L) {
                MutableLiveData<String> userNameData = null;
                if(mViewModel != null) {
                    userNameData = mViewModel.getUserName();
                }
                updateLiveDataRegistration(5, userNameData);
                if(userNameData != null) {
                    userName = userNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800040L) != 0x0L) {
                MutableLiveData<String> displayNameData = null;
                if(mViewModel != null) {
                    displayNameData = mViewModel.getDisplayName();
                }
                updateLiveDataRegistration(6, displayNameData);
                if(displayNameData != null) {
                    displayName = displayNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800080L) != 0x0L) {
                MutableLiveData<String> userIdData = null;
                if(mViewModel != null) {
                    userIdData = mViewModel.getUserId();
                }
                updateLiveDataRegistration(7, userIdData);
                if(userIdData != null) {
                    userId = userIdData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800100L) != 0x0L) {
                MutableLiveData<Boolean> iceData = null;
                if(mViewModel != null) {
                    iceData = mViewModel.getIce();
                }
                updateLiveDataRegistration(8, iceData);
                if(iceData != null) {
                    ice = iceData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800200L) != 0x0L) {
                MutableLiveData<String> domainData = null;
                if(mViewModel != null) {
                    domainData = mViewModel.getDomain();
                }
                updateLiveDataRegistration(9, domainData);
                if(domainData != null) {
                    domain = domainData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800400L) != 0x0L) {
                MutableLiveData<Boolean> defaultAccountData = null;
                if(mViewModel != null) {
                    defaultAccountData = mViewModel.getIsDefault();
                }
                updateLiveDataRegistration(10, defaultAccountData);
                if(defaultAccountData != null) {
                    defaultAccount = defaultAccountData.getValue();
                }
                // safeUnbox turns null into false, so a null or false value gives
                // notDefaultAccount true, and true gives false. The result feeds setSwitchChecked
                // on the row at slot 9.
                notDefaultAccount = !ViewDataBinding.safeUnbox(defaultAccount);
            }
            if ((dirtyFlags & 0x1800800L) != 0x0L) {
                MutableLiveData<String> prefixData = null;
                if(mViewModel != null) {
                    prefixData = mViewModel.getPrefix();
                }
                updateLiveDataRegistration(11, prefixData);
                if(prefixData != null) {
                    prefix = prefixData.getValue();
                }
            }
            if ((dirtyFlags & 0x1801000L) != 0x0L) {
                MutableLiveData<Integer> rrIntervalData = null;
                if(mViewModel != null) {
                    rrIntervalData = mViewModel.getAvpfRrInterval();
                }
                updateLiveDataRegistration(12, rrIntervalData);
                Integer rrIntervalValue = null;
                if(rrIntervalData != null) {
                    rrIntervalValue = rrIntervalData.getValue();
                }
                // An interval of 5 becomes the label "5". A null LiveData or a null value leaves
                // rrInterval null, and that null is passed to the field label.
                if(rrIntervalValue != null) {
                    rrInterval = rrIntervalValue.toString();
                }
            }
            if ((dirtyFlags & 0x1802000L) != 0x0L) {
                MutableLiveData<Boolean> applyPrefixData = null;
                if(mViewModel != null) {
                    applyPrefixData = mViewModel.getApplyPrefix();
                }
                updateLiveDataRegistration(13, applyPrefixData);
                if(applyPrefixData != null) {
                    applyPrefix = applyPrefixData.getValue();
                }
            }
            if ((dirtyFlags & 0x1804000L) != 0x0L) {
                MutableLiveData<Boolean> escapePlusData = null;
                if(mViewModel != null) {
                    escapePlusData = mViewModel.getEscapePlus();
                }
                updateLiveDataRegistration(14, escapePlusData);
                if(escapePlusData != null) {
                    escapePlus = escapePlusData.getValue();
                }
            }
            if ((dirtyFlags & 0x1808000L) != 0x0L) {
                MutableLiveData<Boolean> avpfEnabledData = null;
                if(mViewModel != null) {
                    avpfEnabledData = mViewModel.getAvpf();
                }
                updateLiveDataRegistration(15, avpfEnabledData);
                if(avpfEnabledData != null) {
                    avpfEnabled = avpfEnabledData.getValue();
                }
            }
            // Masks the snapshot with the availability bit, the view-model bit and the
            // full-invalidation bit, so this visibility is recomputed only when one of those
            // changed.
            long visibilityFlags = dirtyFlags & 0x1810000L;
            if (visibilityFlags != 0x0L) {
                MutableLiveData<Boolean> visibilityData = null;
                if(mViewModel != null) {
                    visibilityData = mViewModel.getPushNotificationsAvailable();
                }
                updateLiveDataRegistration(16, visibilityData);
                // safeUnbox maps a null LiveData or a null value to false, which gives GONE. A
                // true value gives VISIBLE.
                boolean pushNotificationsAvailable = ViewDataBinding.safeUnbox(visibilityData != null ? visibilityData.getValue() : null);
                if (visibilityFlags != 0x0L) {
                    dirtyFlags |= pushNotificationsAvailable ? 0x4000000L : 0x2000000L;
                }
                if(!pushNotificationsAvailable) {
                    pushNotificationVisibility = View.GONE;
                } else {
                    pushNotificationVisibility = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x1820000L) != 0x0L) {
                MutableLiveData<Boolean> disableData = null;
                if(mViewModel != null) {
                    disableData = mViewModel.getDisable();
                }
                updateLiveDataRegistration(17, disableData);
                if(disableData != null) {
                    disable = disableData.getValue();
                }
            }
            if ((dirtyFlags & 0x1840000L) != 0x0L) {
                MutableLiveData<String> passwordData = null;
                if(mViewModel != null) {
                    passwordData = mViewModel.getPassword();
                }
                updateLiveDataRegistration(18, passwordData);
                if(passwordData != null) {
                    password = passwordData.getValue();
                }
            }
            if ((dirtyFlags & 0x1880000L) != 0x0L) {
                MutableLiveData<String> stunServerData = null;
                if(mViewModel != null) {
                    stunServerData = mViewModel.getStunServer();
                }
                updateLiveDataRegistration(19, stunServerData);
                if(stunServerData != null) {
                    stunServer = stunServerData.getValue();
                }
                // A null value counts as length 0, so stunServerNotEmpty is false. Any string with
                // at least one character gives true, and that flag is passed to the row at slot
                // 17.
                int stunServerLength = (stunServer != null ? stunServer.length() : 0);
                stunServerNotEmpty = stunServerLength > 0;
            }
            if ((dirtyFlags & 0x1900000L) != 0x0L) {
                MutableLiveData<Integer> expiresData = null;
                if(mViewModel != null) {
                    expiresData = mViewModel.getExpires();
                }
                updateLiveDataRegistration(20, expiresData);
                Integer expiresValue = null;
                if(expiresData != null) {
                    expiresValue = expiresData.getValue();
                }
                // Same conversion as the interval: an expiry of 3600 becomes "3600", and null
                // stays null.
                if(expiresValue != null) {
                    expires = expiresValue.toString();
                }
            }
            if ((dirtyFlags & 0x1A00000L) != 0x0L) {
                MutableLiveData<ArrayList<String>> transportListData = null;
                if(mViewModel != null) {
                    transportListData = mViewModel.getTransportLabels();
                }
                updateLiveDataRegistration(21, transportListData);
                if(transportListData != null) {
                    transportList = transportListData.getValue();
                }
            }
        }
        // Re-attached only when the click listener changed or on a full invalidation. A change of
        // view model alone leaves the icon's listener untouched.
        if ((dirtyFlags & 0x1400000L) != 0x0L) {
            icon.setOnClickListener(clickListener);
        }
        // The raw Boolean is passed through, so a null waiting value reaches the overlay as null.
        if ((dirtyFlags & 0x1800004L) != 0x0L) {
            mboundView24.setLoading(waiting);
        }
        // Resource strings, input types and inverse listeners depend on no variable. They are set
        // only on a full invalidation, which the constructor always triggers once.
        if ((dirtyFlags & 0x1000000L) != 0x0L) {
            mboundView3.setErrorText(getRoot().getResources().getString(R.string.account_settings_user_name_title));
            mboundView3.setHintText(getRoot().getResources().getString(R.string.account_settings_user_name_summary));
            // The input type combines a class with a variation, here text with the person-name
            // variation, which sets the keyboard the row's field offers.
            mboundView3.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
            mboundView12.setAddressValue(getRoot().getResources().getString(R.string.account_settings_push_notification_title));
            mboundView12.setNameValue(getRoot().getResources().getString(R.string.account_settings_push_notification_summary));
            // The first argument to setBindingInverseListener is the listener attached earlier:
            // null on the first pass, then the same object on later full passes. It is detached
            // before the new one is attached.
            ViewDataBinding.setBindingInverseListener(mboundView12, pushNotificationInverseBinding, pushNotificationandroidxDatabindingInverseBindingListener);
            mboundView13.setValue(getRoot().getResources().getString(R.string.account_settings_transport_title));
            mboundView14.setErrorText(getRoot().getResources().getString(R.string.account_settings_proxy_title));
            // The text class with the URI variation is used for the address-like fields at slots
            // 14 and 16.
            mboundView14.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_URI);
            mboundView15.setAddressValue(getRoot().getResources().getString(R.string.account_settings_outbound_proxy_title));
            mboundView15.setNameValue(getRoot().getResources().getString(R.string.account_settings_outbound_proxy_summary));
            ViewDataBinding.setBindingInverseListener(mboundView15, outboundProxyInverseBinding, outboundProxyandroidxDatabindingInverseBindingListener);
            mboundView16.setErrorText(getRoot().getResources().getString(R.string.account_settings_stun_server_title));
            mboundView16.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_URI);
            mboundView17.setAddressValue(getRoot().getResources().getString(R.string.account_settings_ice_title));
            ViewDataBinding.setBindingInverseListener(mboundView17, iceInverseBinding, iceandroidxDatabindingInverseBindingListener);
            mboundView18.setAddressValue(getRoot().getResources().getString(R.string.account_settings_avpf_title));
            ViewDataBinding.setBindingInverseListener(mboundView18, avpfInverseBinding, avpfandroidxDatabindingInverseBindingListener);
            mboundView19.setErrorText(getRoot().getResources().getString(R.string.account_settings_avpf_rr_interval_title));
            mboundView19.setHintText(getRoot().getResources().getString(R.string.account_settings_avpf_rr_interval_summary));
            // The number class is used for the three numeric fields at slots 19, 20 and 21. Their
            // values reach the fields as decimal strings built in the read stage.
            mboundView19.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
            mboundView20.setErrorText(getRoot().getResources().getString(R.string.account_settings_expires_title));
            mboundView20.setHintText(getRoot().getResources().getString(R.string.account_settings_expires_summary));
            mboundView20.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
            mboundView21.setErrorText(getRoot().getResources().getString(R.string.account_settings_prefix_title));
            mboundView21.setHintText(getRoot().getResources().getString(R.string.account_settings_prefix_summary));
            mboundView21.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
            mboundView4.setErrorText(getRoot().getResources().getString(R.string.account_settings_user_id_title));
            mboundView4.setHintText(getRoot().getResources().getString(R.string.account_settings_user_id_summary));
            mboundView4.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
            mboundView22.setAddressValue(getRoot().getResources().getString(R.string.account_settings_apply_prefix_for_calls_title));
            mboundView22.setNameValue(getRoot().getResources().getString(R.string.account_settings_apply_prefix_for_calls_summary));
            ViewDataBinding.setBindingInverseListener(mboundView22, applyPrefixInverseBinding, applyPrefixandroidxDatabindingInverseBindingListener);
            mboundView23.setAddressValue(getRoot().getResources().getString(R.string.account_settings_escape_plus_title));
            ViewDataBinding.setBindingInverseListener(mboundView23, escapePlusInverseBinding, escapePlusandroidxDatabindingInverseBindingListener);
            mboundView5.setErrorText(getRoot().getResources().getString(R.string.account_settings_password_title));
            mboundView5.setHintText(getRoot().getResources().getString(R.string.account_settings_password_summary));
            // The text class with the password variation is used for the field at slot 5.
            mboundView5.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mboundView6.setErrorText(getRoot().getResources().getString(R.string.account_settings_domain_title));
            mboundView6.setHintText(getRoot().getResources().getString(R.string.account_settings_domain_summary));
            // The text class with the email-address variation is used for the field at slot 6.
            mboundView6.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            mboundView7.setErrorText(getRoot().getResources().getString(R.string.account_settings_display_name_title));
            mboundView7.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
            mboundView8.setAddressValue(getRoot().getResources().getString(R.string.account_settings_disable_title));
            ViewDataBinding.setBindingInverseListener(mboundView8, disableInverseBinding, disableandroidxDatabindingInverseBindingListener);
            mboundView9.setAddressValue(getRoot().getResources().getString(R.string.account_settings_default_title));
            ViewDataBinding.setBindingInverseListener(mboundView9, defaultInverseBinding, defaultandroidxDatabindingInverseBindingListener);
            mboundView10.setTitle(getRoot().getResources().getString(R.string.account_settings_link_phone_number_title));
            mboundView11.setTitle(getRoot().getResources().getString(R.string.account_settings_delete_title));
        }
        // Hands every row its listener object from the view model. With a null view model these
        // are all null, which clears the listener the rows held before.
        if ((dirtyFlags & 0x1800000L) != 0x0L) {
            mboundView3.setFormViewModel(userNameListener);
            mboundView12.setViewModel(pushNotificationListener);
            mboundView13.setFilter(transportListener);
            mboundView14.setFormViewModel(proxyListener);
            mboundView15.setViewModel(outboundProxyListener);
            mboundView16.setFormViewModel(stunServerListener);
            mboundView17.setViewModel(iceListener);
            mboundView18.setViewModel(avpfListener);
            mboundView19.setFormViewModel(avpfRrIntervalListener);
            mboundView20.setFormViewModel(expiresListener);
            mboundView21.setFormViewModel(prefixListener);
            mboundView4.setFormViewModel(userIdListener);
            mboundView22.setViewModel(applyPrefixListener);
            mboundView23.setViewModel(escapePlusListener);
            mboundView5.setFormViewModel(passwordListener);
            mboundView6.setFormViewModel(domainListener);
            mboundView7.setFormViewModel(displayNameListener);
            mboundView8.setViewModel(disableListener);
            mboundView9.setViewModel(isDefaultListener);
            mboundView10.setInfo(linkPhoneNumberListener);
            mboundView11.setInfo(deleteListener);
        }
        if ((dirtyFlags & 0x1800020L) != 0x0L) {
            mboundView3.setLabelText(userName);
        }
        if ((dirtyFlags & 0x1800010L) != 0x0L) {
            mboundView12.setSwitchValue(pushNotification);
        }
        if ((dirtyFlags & 0x1810000L) != 0x0L) {
            // The visibility is set on the included row's root view, so its labels and switch are
            // hidden or shown together.
            mboundView12.getRoot().setVisibility(pushNotificationVisibility);
        }
        if ((dirtyFlags & 0x1800002L) != 0x0L) {
            // The transport index goes to setCount and the label list to setItems. They sit under
            // separate masks (0x2 and 0x200000), so one can change without resending the other.
            mboundView13.setCount(transport);
        }
        if ((dirtyFlags & 0x1A00000L) != 0x0L) {
            mboundView13.setItems(transportList);
        }
        if ((dirtyFlags & 0x1800001L) != 0x0L) {
            mboundView14.setLabelText(proxy);
        }
        if ((dirtyFlags & 0x1800008L) != 0x0L) {
            mboundView15.setSwitchValue(outboundProxyEnabled);
        }
        if ((dirtyFlags & 0x1880000L) != 0x0L) {
            mboundView16.setLabelText(stunServer);
            // A single LiveData value drives two rows: the text at slot 16 and the checked flag of
            // the row at slot 17.
            mboundView17.setSwitchChecked(stunServerNotEmpty);
        }
        if ((dirtyFlags & 0x1800100L) != 0x0L) {
            mboundView17.setSwitchValue(ice);
        }
        if ((dirtyFlags & 0x1808000L) != 0x0L) {
            // The same Boolean sets the switch at slot 18 and the enabled state of the interval
            // field at slot 19. A null value is passed through to both.
            mboundView18.setSwitchValue(avpfEnabled);
            mboundView19.setEnabled(avpfEnabled);
        }
        if ((dirtyFlags & 0x1801000L) != 0x0L) {
            mboundView19.setLabelText(rrInterval);
        }
        if ((dirtyFlags & 0x1900000L) != 0x0L) {
            mboundView20.setLabelText(expires);
        }
        if ((dirtyFlags & 0x1800800L) != 0x0L) {
            mboundView21.setLabelText(prefix);
        }
        if ((dirtyFlags & 0x1800080L) != 0x0L) {
            mboundView4.setLabelText(userId);
        }
        if ((dirtyFlags & 0x1802000L) != 0x0L) {
            mboundView22.setSwitchValue(applyPrefix);
        }
        if ((dirtyFlags & 0x1804000L) != 0x0L) {
            mboundView23.setSwitchValue(escapePlus);
        }
        if ((dirtyFlags & 0x1840000L) != 0x0L) {
            mboundView5.setLabelText(password);
        }
        if ((dirtyFlags & 0x1800200L) != 0x0L) {
            mboundView6.setLabelText(domain);
        }
        if ((dirtyFlags & 0x1800040L) != 0x0L) {
            mboundView7.setLabelText(displayName);
        }
        if ((dirtyFlags & 0x1820000L) != 0x0L) {
            mboundView8.setSwitchValue(disable);
        }
        if ((dirtyFlags & 0x1800400L) != 0x0L) {
            mboundView9.setSwitchValue(defaultAccount);
            // Both calls come from one LiveData. The raw value sets the switch, and its negation
            // from the read stage sets the checked flag.
            mboundView9.setSwitchChecked(notDefaultAccount);
        }
        if ((dirtyFlags & 0x1000000L) != 0x0L) {
            // Recorded after attaching, so the next full invalidation passes the same objects as
            // the old listeners to setBindingInverseListener.
            pushNotificationInverseBinding = pushNotificationandroidxDatabindingInverseBindingListener;
            outboundProxyInverseBinding = outboundProxyandroidxDatabindingInverseBindingListener;
            iceInverseBinding = iceandroidxDatabindingInverseBindingListener;
            avpfInverseBinding = avpfandroidxDatabindingInverseBindingListener;
            applyPrefixInverseBinding = applyPrefixandroidxDatabindingInverseBindingListener;
            escapePlusInverseBinding = escapePlusandroidxDatabindingInverseBindingListener;
            disableInverseBinding = disableandroidxDatabindingInverseBindingListener;
            defaultInverseBinding = defaultandroidxDatabindingInverseBindingListener;
        }
        // Flushes each child's pending bindings now, so the variables set above take effect in
        // this same pass rather than on a later frame.
        ViewDataBinding.executeBindingsOn(mboundView3);
        ViewDataBinding.executeBindingsOn(mboundView4);
        ViewDataBinding.executeBindingsOn(mboundView5);
        ViewDataBinding.executeBindingsOn(mboundView6);
        ViewDataBinding.executeBindingsOn(mboundView7);
        ViewDataBinding.executeBindingsOn(mboundView8);
        ViewDataBinding.executeBindingsOn(mboundView9);
        ViewDataBinding.executeBindingsOn(mboundView10);
        ViewDataBinding.executeBindingsOn(mboundView11);
        ViewDataBinding.executeBindingsOn(mboundView12);
        ViewDataBinding.executeBindingsOn(mboundView13);
        ViewDataBinding.executeBindingsOn(mboundView14);
        ViewDataBinding.executeBindingsOn(mboundView15);
        ViewDataBinding.executeBindingsOn(mboundView16);
        ViewDataBinding.executeBindingsOn(mboundView17);
        ViewDataBinding.executeBindingsOn(mboundView18);
        ViewDataBinding.executeBindingsOn(mboundView19);
        ViewDataBinding.executeBindingsOn(mboundView20);
        ViewDataBinding.executeBindingsOn(mboundView21);
        ViewDataBinding.executeBindingsOn(mboundView22);
        ViewDataBinding.executeBindingsOn(mboundView23);
        ViewDataBinding.executeBindingsOn(mboundView24);
    }
}
