package org.linphone.activities.main.settings.viewmodels;

import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import org.linphone.activities.main.registration.RegistrationStateMap;
import org.linphone.activities.main.settings.AccountItemListener;
import org.linphone.core.Account;
import org.linphone.core.RegistrationState;

/**
 * One account as the side menu shows it: its name, identity and the icon of its registration
 * state. A tap on its cell reports the identity to the account item listener.
 */
public class AccountSettingsViewModel {
    private final Account account;
    private final AccountItemListener accountItem;
    private final MutableLiveData<String> identity = new MutableLiveData<>();
    private final MutableLiveData<String> displayName = new MutableLiveData<>();
    private final MutableLiveData<String> subtitle = new MutableLiveData<>();
    private final MutableLiveData<String> secondaryName = new MutableLiveData<>("");
    private final MutableLiveData<Integer> iconResource = new MutableLiveData<>();
    private final MutableLiveData<Integer> iconDescriptionResource = new MutableLiveData<>();
    private final MutableLiveData<Integer> tint = new MutableLiveData<>();

    public AccountSettingsViewModel(Account account, AccountItemListener accountItem) {
        this.account = account;
        this.accountItem = accountItem;
        identity.setValue(account.getParams().getIdentityAddress().asStringUriOnly());
        displayName.setValue(account.getParams().getIdentityAddress().getDisplayName());
        subtitle.setValue(account.getParams().getIdentityAddress().asStringUriOnly());
        update();
    }

    /** Reads the account's registration state again. */
    public void update() {
        RegistrationState state = account.getState();
        switch (RegistrationStateMap.$SwitchMap$org$linphone$core$RegistrationState[state.ordinal()]) {
            case 1:
                iconResource.setValue(R.drawable.status_connected);
                iconDescriptionResource.setValue(R.string.status_connected);
                tint.setValue(0xFF2E9E44);
                break;
            case 2:
                iconResource.setValue(R.drawable.status_in_progress);
                iconDescriptionResource.setValue(R.string.status_in_progress);
                tint.setValue(0xFFE0A000);
                break;
            case 3:
                iconResource.setValue(R.drawable.status_error);
                iconDescriptionResource.setValue(R.string.status_error);
                tint.setValue(0xFFD32F2F);
                break;
            default:
                iconResource.setValue(R.drawable.status_not_connected);
                iconDescriptionResource.setValue(R.string.status_not_connected);
                tint.setValue(0xFF9E9E9E);
                break;
        }
    }

    public Account getAccount() {
        return account;
    }

    public AccountItemListener getAccountItem() {
        return accountItem;
    }

    public MutableLiveData<String> getIdentity() {
        return identity;
    }

    public MutableLiveData<String> getDisplayName() {
        return displayName;
    }

    public MutableLiveData<String> getSubtitle() {
        return subtitle;
    }

    public MutableLiveData<String> getSecondaryName() {
        return secondaryName;
    }

    public boolean isShowingSecondary() {
        return false;
    }

    public MutableLiveData<Integer> getIconResource() {
        return iconResource;
    }

    public MutableLiveData<Integer> getIconDescriptionResource() {
        return iconDescriptionResource;
    }

    public MutableLiveData<Integer> getIcon() {
        return iconResource;
    }

    public MutableLiveData<Integer> getTint() {
        return tint;
    }

    /** Whether the account waits for the server (shown by the settings' account row). */
    private final MutableLiveData<Boolean> waiting = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getWaiting() {
        return waiting;
    }
}
