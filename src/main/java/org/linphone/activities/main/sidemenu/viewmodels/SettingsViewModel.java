/*
 * Mirrors the core's accounts for the side menu and keeps them current. The constructor registers
 * a core listener and builds the state with update(); onCleared removes that listener. Every
 * registration state change and every default account change rebuilds everything through update().
 * Each non-default account gets a model whose callback makes that account the default and rebuilds
 * the lists. The visibility getters all return true.
 */
package org.linphone.activities.main.sidemenu.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.linphone.LinphoneApplication;
import org.linphone.activities.main.settings.viewmodels.AccountSettingsViewModel;
import org.linphone.core.Account;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.RegistrationState;

import java.util.ArrayList;

/**
 * The side menu's state, read from the core: the default account shown at the top, the other
 * accounts (a tap makes one the default) and which actions show.
 */
public class SettingsViewModel extends ViewModel {
    private final MutableLiveData<ArrayList<AccountSettingsViewModel>> accounts = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<AccountSettingsViewModel> defaultAccount = new MutableLiveData<>();
    private final MutableLiveData<Boolean> defaultAccountFound = new MutableLiveData<>(false);
    private final MutableLiveData<String> imagePath = new MutableLiveData<>();
    private final Core core = LinphoneApplication.coreContext.getCore();
    /**
     * A registration change on any account, not only the default one, triggers a full rebuild.
     */
    private final CoreListenerStub listener = new CoreListenerStub() {
        @Override
        public void onAccountRegistrationStateChanged(Core core, Account account, RegistrationState state, String message) {
            update();
        }

        @Override
        public void onDefaultAccountChanged(Core core, Account account) {
            update();
        }
    };

    public SettingsViewModel() {
        core.addListener(listener);
        update();
    }

    @Override
    protected void onCleared() {
        // Removes the listener so the core stops calling update on a model that has been cleared.
        core.removeListener(listener);
    }

    /** Reads the accounts and the default one from the core again. */
    public void update() {
        // Accounts are compared by reference against this one to split the default from the
        // others.
        Account current = core.getDefaultAccount();
        ArrayList<AccountSettingsViewModel> others = new ArrayList<>();
        for (Account account : core.getAccountList()) {
            if (account != current) {
                // The callback ignores its argument and uses the captured account. Its own update
                // may run again when the core reports the new default; both runs build the same
                // state.
                others.add(new AccountSettingsViewModel(account, identity -> {
                    core.setDefaultAccount(account);
                    update();
                }));
            }
        }
        // With no default account, defaultAccount is null, defaultAccountFound is false, and every
        // account is listed among the others.
        defaultAccount.setValue(current == null ? null : new AccountSettingsViewModel(current, null));
        defaultAccountFound.setValue(current != null);
        // A fresh list is set each time, so observers always receive a new value.
        accounts.setValue(others);
    }

    public MutableLiveData<ArrayList<AccountSettingsViewModel>> getAccounts() {
        return accounts;
    }

    public MutableLiveData<AccountSettingsViewModel> getDefaultAccount() {
        return defaultAccount;
    }

    public MutableLiveData<Boolean> getDefaultAccountFound() {
        return defaultAccountFound;
    }

    public MutableLiveData<String> getImagePath() {
        return imagePath;
    }

    public boolean isAccountsVisible() {
        return true;
    }

    public boolean isHelpVisible() {
        return true;
    }

    public boolean isDeleteVisible() {
        return true;
    }

    public boolean isAddVisible() {
        return true;
    }

    public boolean isEditVisible() {
        return true;
    }

    public boolean isShareVisible() {
        return true;
    }
}
