/*
 * Binds a contacts settings screen, made of five included switch rows, to a ContactListItem in
 * both directions. Six LiveData<Boolean> values of the item are observed in local field slots 0 to
 * 5. A change to one of them sets its own dirty bit, and executeBindings then reads the current
 * values and passes them to the rows as switch values and checked states. In the other direction,
 * five inverse listeners copy a row's switch value back into the item's matching MutableLiveData.
 * setItem (bit 128) and invalidateAll (bit 256) refresh everything, and setClickListener (bit 64)
 * rewires the icon. The row bindings are invalidated, given the lifecycle owner and executed
 * together with this binding, so one pass updates the whole screen.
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
import org.linphone.activities.main.settings.viewmodels.ContactListItem;

public class ContactSettingsBinding extends ItemActionBinding {
    /**
     * Nine slots, matching the count passed to mapBindings; the static block fills in the
     * includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;

    /**
     * These hold the listener last installed on each row, so the next setBindingInverseListener
     * call can replace it.
     */
    private InverseBindingListener friendListOldListener;
    private InverseBindingListener newContactOldListener;
    private InverseBindingListener nativePresenceOldListener;
    private InverseBindingListener organizationOldListener;
    private InverseBindingListener launcherOldListener;

    // Each listener pushes the switch value back into the matching live data of the item
    private ViewDataBinding.PropertyChangedInverseListener friendListInverseListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            Boolean switchValue = ContactSettingsBinding.this.friendListSwitch.getSwitchValue();
            ContactListItem contactListItem = ContactSettingsBinding.this.item;
            if (contactListItem != null) {
                MutableLiveData<Boolean> friendListEnabled = contactListItem.friendListEnabled();
                if (friendListEnabled != null) {
                    friendListEnabled.setValue(switchValue);
                }
            }
        }
    };

    private ViewDataBinding.PropertyChangedInverseListener newContactInverseListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            Boolean switchValue = ContactSettingsBinding.this.newContactSwitch.getSwitchValue();
            ContactListItem contactListItem = ContactSettingsBinding.this.item;
            if (contactListItem != null) {
                MutableLiveData<Boolean> newContactEnabled = contactListItem.newContactEnabled();
                if (newContactEnabled != null) {
                    newContactEnabled.setValue(switchValue);
                }
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener nativePresenceInverseListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            Boolean switchValue = ContactSettingsBinding.this.nativePresenceSwitch.getSwitchValue();
            ContactListItem contactListItem = ContactSettingsBinding.this.item;
            if (contactListItem != null) {
                MutableLiveData<Boolean> nativePresenceEnabled = contactListItem.nativePresenceEnabled();
                if (nativePresenceEnabled != null) {
                    nativePresenceEnabled.setValue(switchValue);
                }
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener organizationInverseListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            Boolean switchValue = ContactSettingsBinding.this.organizationSwitch.getSwitchValue();
            ContactListItem contactListItem = ContactSettingsBinding.this.item;
            if (contactListItem != null) {
                MutableLiveData<Boolean> organizationEnabled = contactListItem.organizationEnabled();
                if (organizationEnabled != null) {
                    organizationEnabled.setValue(switchValue);
                }
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener launcherInverseListener = new ViewDataBinding.PropertyChangedInverseListener(21) {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            Boolean switchValue = ContactSettingsBinding.this.launcherSwitch.getSwitchValue();
            ContactListItem contactListItem = ContactSettingsBinding.this.item;
            if (contactListItem != null) {
                MutableLiveData<Boolean> launcherEnabled = contactListItem.launcherEnabled();
                if (launcherEnabled != null) {
                    launcherEnabled.setValue(switchValue);
                }
            }
        }
    };

    /**
     * Dirty bits: 1 native presence, 2 friend list, 4 launcher, 8 new contact, 16 account enabled,
     * 32 organization, 64 click listener, 128 item, 256 full rebind; 512 and 1024 exist only in
     * executeBindings' local copy.
     */
    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    private final LinearLayout settingsLayout;

    private final SwitchRowBinding friendListSwitch;

    private final SwitchRowBinding newContactSwitch;

    private final SwitchRowBinding nativePresenceSwitch;

    private final SwitchRowBinding organizationSwitch;

    private final SwitchRowBinding launcherSwitch;

    static {
        // The five switch rows are included under the view at index 2 and take binding indices 3
        // to 7, in the same order the constructor reads them.
        sIncludes.setIncludes(2, new String[]{"settings_widget_switch", "settings_widget_switch", "settings_widget_switch", "settings_widget_switch", "settings_widget_switch"}, new int[]{3, 4, 5, 6, 7}, new int[]{R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_switch});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // top_bar is mapped to index 8 only by its id; the constructor hands it to the superclass.
        sparseIntArray.put(R.id.top_bar, 8);
    }

    public ContactSettingsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 signals that the LiveData value changed; other ids are ignored. Returning true
     * makes the base class schedule a rebind.
     */
    private boolean onChangeFriendListValue(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeLauncherValue(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeNativePresenceValue(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 16 feeds masks 400 and 402, so a change in account enabled updates the checked state of
     * all five rows.
     */
    private boolean onChangeAccountEnabled(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeNewContactValue(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeOrganizationValue(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in any row counts as pending here, because executeBindings runs the row
            // bindings as well.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.friendListSwitch.hasPendingBindings()) {
            return true;
        }
        if (this.newContactSwitch.hasPendingBindings()) {
            return true;
        }
        if (this.nativePresenceSwitch.hasPendingBindings()) {
            return true;
        }
        if (this.organizationSwitch.hasPendingBindings()) {
            return true;
        }
        if (this.launcherSwitch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 256, so this single bit refreshes
            // every view and reinstalls the inverse listeners.
            this.dirtyFlags = 256;
        }
        this.friendListSwitch.invalidateAll();
        this.newContactSwitch.invalidateAll();
        this.nativePresenceSwitch.invalidateAll();
        this.organizationSwitch.invalidateAll();
        this.launcherSwitch.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateLiveDataRegistration calls in executeBindings: 0
        // native presence, 1 friend list, 2 launcher, 3 new contact, 4 account enabled, 5
        // organization.
        if (localFieldId == 0) {
            return onChangeNativePresenceValue((MutableLiveData<Boolean>) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeFriendListValue((MutableLiveData<Boolean>) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeLauncherValue((MutableLiveData<Boolean>) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeNewContactValue((MutableLiveData<Boolean>) object, fieldId);
        }
        if (localFieldId == 4) {
            return onChangeAccountEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        if (localFieldId != 5) {
            return false;
        }
        return onChangeOrganizationValue((MutableLiveData<Boolean>) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData is observed only when a lifecycle owner is set, so each row binding also
        // receives it to observe its own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        this.friendListSwitch.setLifecycleOwner(lifecycleOwner);
        this.newContactSwitch.setLifecycleOwner(lifecycleOwner);
        this.nativePresenceSwitch.setLifecycleOwner(lifecycleOwner);
        this.organizationSwitch.setLifecycleOwner(lifecycleOwner);
        this.launcherSwitch.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Id 12 is the click listener and id 113 the item; any other id returns false.
        if (12 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (113 != variableId) {
            return false;
        } else {
            setItem((ContactListItem) variable);
        }
        return true;
    }

    @Override // org.linphone.databinding.ItemActionBinding
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override // org.linphone.databinding.ItemActionBinding
    public void setItem(ContactListItem contactListItem) {
        this.item = contactListItem;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickListener;
        ContactListItem contactListItem = this.item;
        Boolean organizationValue = null;
        MutableLiveData<Boolean> friendListEnabled = null;
        Boolean accountEnabledValue;
        boolean accountEnabled;
        Boolean nativePresenceValue;
        Boolean newContactValue;
        Boolean launcherValue;
        AccountSettingItem launcherSetting;
        AccountSettingItem nativePresenceSetting;
        AccountSettingItem organizationSetting;
        AccountSettingItem friendListSetting;
        AccountSettingItem newContactSetting;
        Boolean friendListValue;
        // 447 is the OR of bits 1 to 32, 128 and 256, so the item is read only when one of its
        // values or the item itself changed.
        if ((dirtyFlags & 447) != 0) {
            if ((dirtyFlags & 385) != 0) {
                LiveData<Boolean> nativePresenceEnabled;
                if (contactListItem != null) {
                    nativePresenceEnabled = contactListItem.nativePresenceEnabled();
                } else {
                    nativePresenceEnabled = null;
                }
                // Moving slot 0 to the current live data, or clearing it when that is null, means
                // later changes set bit 1 for the item now shown.
                updateLiveDataRegistration(0, nativePresenceEnabled);
                if (nativePresenceEnabled != null) {
                    nativePresenceValue = nativePresenceEnabled.getValue();
                } else {
                    nativePresenceValue = null;
                }
            } else {
                nativePresenceValue = null;
            }
            // The five per-row setting objects are fetched only when the item changed or on a full
            // rebind; otherwise they stay null and are not passed on.
            if ((dirtyFlags & 384) != 0 && contactListItem != null) {
                launcherSetting = contactListItem.launcherSetting();
                nativePresenceSetting = contactListItem.nativePresenceSetting();
                newContactSetting = contactListItem.newContactSetting();
                organizationSetting = contactListItem.organizationSetting();
                friendListSetting = contactListItem.friendListSetting();
            } else {
                launcherSetting = null;
                nativePresenceSetting = null;
                newContactSetting = null;
                organizationSetting = null;
                friendListSetting = null;
            }
            if ((dirtyFlags & 386) != 0) {
                if (contactListItem != null) {
                    friendListEnabled = contactListItem.friendListEnabled();
                } else {
                    friendListEnabled = null;
                }
                updateLiveDataRegistration(1, friendListEnabled);
                if (friendListEnabled != null) {
                    friendListValue = friendListEnabled.getValue();
                } else {
                    friendListValue = null;
                }
            } else {
                friendListEnabled = null;
                friendListValue = null;
            }
            if ((dirtyFlags & 388) != 0) {
                LiveData<Boolean> launcherEnabled;
                if (contactListItem != null) {
                    launcherEnabled = contactListItem.launcherEnabled();
                } else {
                    launcherEnabled = null;
                }
                updateLiveDataRegistration(2, launcherEnabled);
                if (launcherEnabled != null) {
                    launcherValue = launcherEnabled.getValue();
                } else {
                    launcherValue = null;
                }
            } else {
                launcherValue = null;
            }
            if ((dirtyFlags & 392) != 0) {
                LiveData<Boolean> newContactEnabled;
                if (contactListItem != null) {
                    newContactEnabled = contactListItem.newContactEnabled();
                } else {
                    newContactEnabled = null;
                }
                updateLiveDataRegistration(3, newContactEnabled);
                if (newContactEnabled != null) {
                    newContactValue = newContactEnabled.getValue();
                } else {
                    newContactValue = null;
                }
            } else {
                newContactValue = null;
            }
            // 402 is bits 2, 16, 128 and 256, so the account value is also reread when the friend
            // list changes, because the native presence checked state depends on both values.
            long accountDirty = dirtyFlags & 402;
            if (accountDirty != 0) {
                LiveData<Boolean> accountEnabledData;
                if (contactListItem != null) {
                    accountEnabledData = contactListItem.accountEnabled();
                } else {
                    accountEnabledData = null;
                }
                updateLiveDataRegistration(4, accountEnabledData);
                if (accountEnabledData != null) {
                    accountEnabledValue = accountEnabledData.getValue();
                } else {
                    accountEnabledValue = null;
                }
                // safeUnbox turns a null value into false.
                accountEnabled = ViewDataBinding.safeUnbox(accountEnabledValue);
                if (accountDirty != 0) {
                    // Bit 1024 passes the account state on to the friend list read below; 512
                    // marks the disabled case and is not tested anywhere.
                    if (accountEnabled) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
            } else {
                accountEnabledValue = null;
                accountEnabled = false;
            }
            if ((dirtyFlags & 416) != 0) {
                LiveData<Boolean> organizationEnabled;
                if (contactListItem != null) {
                    organizationEnabled = contactListItem.organizationEnabled();
                } else {
                    organizationEnabled = null;
                }
                updateLiveDataRegistration(5, organizationEnabled);
                if (organizationEnabled != null) {
                    // When the organization live data is null, organizationValue stays null and
                    // the row receives null.
                    organizationValue = organizationEnabled.getValue();
                }
            }
        } else {
            friendListSetting = null;
            newContactSetting = null;
            nativePresenceSetting = null;
            organizationSetting = null;
            launcherSetting = null;
            accountEnabledValue = null;
            newContactValue = null;
            friendListValue = null;
            nativePresenceValue = null;
            organizationValue = null;
            launcherValue = null;
            accountEnabled = false;
        }
        // Bit 1024 is only set when the account is enabled; the friend list value is then needed too
        boolean friendListOn;
        // Example: account enabled and friend list true gives friendListOn true; account disabled
        // leaves bit 1024 unset, so friendListOn is false whatever the friend list holds.
        if ((dirtyFlags & 1024) != 0) {
            LiveData<Boolean> friendListData = contactListItem != null ? contactListItem.friendListEnabled() : friendListEnabled;
            updateLiveDataRegistration(1, friendListData);
            if (friendListData != null) {
                friendListValue = friendListData.getValue();
            }
            friendListOn = ViewDataBinding.safeUnbox(friendListValue);
        } else {
            friendListOn = false;
        }
        long nativePresenceCheckedDirty = dirtyFlags & 402;
        // The native presence row is checked only when both the account and the friend list are
        // enabled; the other four rows take the account value directly.
        boolean nativePresenceChecked = nativePresenceCheckedDirty != 0 && accountEnabled ? friendListOn : false;
        if ((dirtyFlags & 320) != 0) {
            // 320 is bits 64 and 256: a new click listener or a full rebind attaches the listener
            // to the icon inherited from ItemActionBinding.
            this.icon.setOnClickListener(onClickListener);
        }
        long initialDirty = dirtyFlags & 256;
        if (initialDirty != 0) {
            // Row titles, summaries and inverse listeners are set only on a full rebind, because
            // none of them depends on the item.
            this.friendListSwitch.setAddressValue(getRoot().getResources().getString(R.string.contacts_settings_friendlist_subscribe_title));
            ViewDataBinding.setBindingInverseListener(this.friendListSwitch, this.friendListOldListener, this.friendListInverseListener);
            this.newContactSwitch.setAddressValue(getRoot().getResources().getString(R.string.contacts_settings_show_new_contact_account_dialog_title));
            this.newContactSwitch.setNameValue(getRoot().getResources().getString(R.string.contacts_settings_show_new_contact_account_dialog_summary));
            ViewDataBinding.setBindingInverseListener(this.newContactSwitch, this.newContactOldListener, this.newContactInverseListener);
            this.nativePresenceSwitch.setAddressValue(getRoot().getResources().getString(R.string.contacts_settings_native_presence_title));
            this.nativePresenceSwitch.setNameValue(getRoot().getResources().getString(R.string.contacts_settings_native_presence_summary));
            ViewDataBinding.setBindingInverseListener(this.nativePresenceSwitch, this.nativePresenceOldListener, this.nativePresenceInverseListener);
            this.organizationSwitch.setAddressValue(getRoot().getResources().getString(R.string.contacts_settings_show_organization_title));
            ViewDataBinding.setBindingInverseListener(this.organizationSwitch, this.organizationOldListener, this.organizationInverseListener);
            this.launcherSwitch.setAddressValue(getRoot().getResources().getString(R.string.contacts_settings_launcher_shortcuts_title));
            this.launcherSwitch.setNameValue(getRoot().getResources().getString(R.string.contacts_settings_launcher_shortcuts_summary));
            ViewDataBinding.setBindingInverseListener(this.launcherSwitch, this.launcherOldListener, this.launcherInverseListener);
        }
        if ((dirtyFlags & 384) != 0) {
            this.friendListSwitch.setViewModel(friendListSetting);
            this.newContactSwitch.setViewModel(newContactSetting);
            this.nativePresenceSwitch.setViewModel(nativePresenceSetting);
            this.organizationSwitch.setViewModel(organizationSetting);
            this.launcherSwitch.setViewModel(launcherSetting);
        }
        if ((dirtyFlags & 386) != 0) {
            this.friendListSwitch.setSwitchValue(friendListValue);
        }
        if ((dirtyFlags & 400) != 0) {
            // 400 is bits 16, 128 and 256; the raw Boolean is passed as is, so a null account
            // value reaches these rows unchanged.
            this.friendListSwitch.setSwitchChecked(accountEnabledValue);
            this.newContactSwitch.setSwitchChecked(accountEnabledValue);
            this.organizationSwitch.setSwitchChecked(accountEnabledValue);
            this.launcherSwitch.setSwitchChecked(accountEnabledValue);
        }
        if ((dirtyFlags & 392) != 0) {
            this.newContactSwitch.setSwitchValue(newContactValue);
        }
        if ((dirtyFlags & 385) != 0) {
            this.nativePresenceSwitch.setSwitchValue(nativePresenceValue);
        }
        if (nativePresenceCheckedDirty != 0) {
            this.nativePresenceSwitch.setSwitchChecked(nativePresenceChecked);
        }
        if ((dirtyFlags & 416) != 0) {
            this.organizationSwitch.setSwitchValue(organizationValue);
        }
        if ((dirtyFlags & 388) != 0) {
            this.launcherSwitch.setSwitchValue(launcherValue);
        }
        if (initialDirty != 0) {
            // The installed listeners are recorded only after they have been set, so the next full
            // rebind removes these instances and attaches the same ones again.
            this.friendListOldListener = this.friendListInverseListener;
            this.newContactOldListener = this.newContactInverseListener;
            this.nativePresenceOldListener = this.nativePresenceInverseListener;
            this.organizationOldListener = this.organizationInverseListener;
            this.launcherOldListener = this.launcherInverseListener;
        }
        // The rows are executed last, so the values set above reach their views in this same pass.
        ViewDataBinding.executeBindingsOn(this.friendListSwitch);
        ViewDataBinding.executeBindingsOn(this.newContactSwitch);
        ViewDataBinding.executeBindingsOn(this.nativePresenceSwitch);
        ViewDataBinding.executeBindingsOn(this.organizationSwitch);
        ViewDataBinding.executeBindingsOn(this.launcherSwitch);
    }

    private ContactSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Six local field slots hold the six observed live data; index 1 is the icon and index 8
        // the top bar, both stored by the superclass.
        super(bindingComponent, view, 6, (ImageView) bindings[1], (LinearLayout) bindings[8]);
        this.icon.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        this.settingsLayout = linearLayout;
        linearLayout.setTag(null);
        SwitchRowBinding switchRowBinding = (SwitchRowBinding) bindings[3];
        this.friendListSwitch = switchRowBinding;
        // Registering each row as a contained binding ties it to this binding.
        setContainedBinding(switchRowBinding);
        SwitchRowBinding switchRowBinding2 = (SwitchRowBinding) bindings[4];
        this.newContactSwitch = switchRowBinding2;
        setContainedBinding(switchRowBinding2);
        SwitchRowBinding switchRowBinding3 = (SwitchRowBinding) bindings[5];
        this.nativePresenceSwitch = switchRowBinding3;
        setContainedBinding(switchRowBinding3);
        SwitchRowBinding switchRowBinding4 = (SwitchRowBinding) bindings[6];
        this.organizationSwitch = switchRowBinding4;
        setContainedBinding(switchRowBinding4);
        SwitchRowBinding switchRowBinding5 = (SwitchRowBinding) bindings[7];
        this.launcherSwitch = switchRowBinding5;
        setContainedBinding(switchRowBinding5);
        setRootTag(view);
        // Sets bit 256 and invalidates every row, so the first pass binds everything.
        invalidateAll();
    }
}
