/*
 * Reads the contact options once at construction, the presence subscription from the core and the
 * rest from the app's preferences. Each option is paired with a listener that writes a toggle back
 * to the same store. The account flag is computed from whether the core has a default account and
 * has no listener, so it reflects the state at construction only. The getters are named after
 * their fields, without a get prefix.
 */
package org.linphone.activities.main.settings.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.linphone.LinphoneApplication;
import org.linphone.activities.main.settings.AccountSettingItem;
import org.linphone.core.Core;
import org.linphone.core.CorePreferences;

/**
 * The contacts settings: the presence subscription the core keeps, the rest in the app's
 * preferences. They apply to an account, so they are editable only while there is one.
 */
public class ContactListItem extends ViewModel {
    /**
     * Fetched while the fields initialize. The live data below reads from these, so they must stay
     * declared above it.
     */
    private final Core core = LinphoneApplication.coreContext.getCore();
    private final CorePreferences prefs = LinphoneApplication.corePreferences;

    private final MutableLiveData<Boolean> friendListEnabled = new MutableLiveData<>(core.isFriendListSubscriptionEnabled());
    private final MutableLiveData<Boolean> newContactEnabled = new MutableLiveData<>(prefs.getShowNewContactAccountDialog());
    private final MutableLiveData<Boolean> nativePresenceEnabled = new MutableLiveData<>(prefs.getStorePresenceInNativeContact());
    private final MutableLiveData<Boolean> organizationEnabled = new MutableLiveData<>(prefs.getDisplayOrganization());
    private final MutableLiveData<Boolean> launcherEnabled = new MutableLiveData<>(prefs.getContactsShortcuts());
    /**
     * True when a default account exists at construction; it is not recomputed if accounts are
     * added or removed later.
     */
    private final MutableLiveData<Boolean> accountEnabled = new MutableLiveData<>(core.getDefaultAccount() != null);

    /**
     * The listeners write only to their store; the matching live data keeps the value read at
     * construction.
     */
    private final AccountSettingItem friendListSetting = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            core.setFriendListSubscriptionEnabled(newValue);
        }
    };
    private final AccountSettingItem newContactSetting = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            prefs.setShowNewContactAccountDialog(newValue);
        }
    };
    private final AccountSettingItem nativePresenceSetting = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            prefs.setStorePresenceInNativeContact(newValue);
        }
    };
    private final AccountSettingItem organizationSetting = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            prefs.setDisplayOrganization(newValue);
        }
    };
    private final AccountSettingItem launcherSetting = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            prefs.setContactsShortcuts(newValue);
        }
    };

    public MutableLiveData<Boolean> friendListEnabled() {
        return friendListEnabled;
    }

    public MutableLiveData<Boolean> newContactEnabled() {
        return newContactEnabled;
    }

    public MutableLiveData<Boolean> nativePresenceEnabled() {
        return nativePresenceEnabled;
    }

    public MutableLiveData<Boolean> organizationEnabled() {
        return organizationEnabled;
    }

    public MutableLiveData<Boolean> launcherEnabled() {
        return launcherEnabled;
    }

    public MutableLiveData<Boolean> accountEnabled() {
        return accountEnabled;
    }

    public AccountSettingItem friendListSetting() {
        return friendListSetting;
    }

    public AccountSettingItem newContactSetting() {
        return newContactSetting;
    }

    public AccountSettingItem nativePresenceSetting() {
        return nativePresenceSetting;
    }

    public AccountSettingItem organizationSetting() {
        return organizationSetting;
    }

    public AccountSettingItem launcherSetting() {
        return launcherSetting;
    }
}
