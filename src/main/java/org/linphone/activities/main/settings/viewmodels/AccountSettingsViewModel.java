/*
 * Holds one account's values as LiveData for data binding and writes every edit back to the
 * account through the core. The constructor fixes the transport labels and calls update, which
 * reads the account's params, its auth info and the core's default account into the LiveData
 * fields; update can be called again to refresh them. Each AccountSettingItem field handles one
 * row: most clone the params, change one value and hand the clone to setParams, while the
 * credential rows change or add auth info instead. AccountSettingsFragment consumes the deleted
 * and link events, and the menu row that built the instance receives the accountItem callback.
 */
package org.linphone.activities.main.settings.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.activities.main.registration.RegistrationStateMap;
import org.linphone.activities.main.settings.AccountItemListener;
import org.linphone.activities.main.settings.AccountSettingItem;
import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Address;
import org.linphone.core.AuthInfo;
import org.linphone.core.Core;
import org.linphone.core.NatPolicy;
import org.linphone.core.RegistrationState;
import org.linphone.core.TransportType;
import org.linphone.core.tools.Log;

/**
 * One account of the core. In the side menu: its name, identity and the icon of its registration
 * state; a tap on its cell reports the identity to the account item listener. In its settings:
 * each row shows the account's value and applies an edit to the account at once.
 */
public class AccountSettingsViewModel extends ViewModel {
    /**
     * Fetched once when the view model is built; every listener and update use this same core.
     */
    private final Core core = LinphoneApplication.coreContext.getCore();
    private final Account account;
    /**
     * Null for the instance that AccountSettingsFragment creates, which handles no cell tap.
     */
    private final AccountItemListener accountItem;
    private final MutableLiveData<String> identity = new MutableLiveData<>();
    private final MutableLiveData<String> subtitle = new MutableLiveData<>();
    /**
     * Starts as an empty string rather than null.
     */
    private final MutableLiveData<String> secondaryName = new MutableLiveData<>("");
    private final MutableLiveData<Integer> iconResource = new MutableLiveData<>();
    private final MutableLiveData<Integer> iconDescriptionResource = new MutableLiveData<>();
    /**
     * Colour int that update chooses together with the icon for the registration state.
     */
    private final MutableLiveData<Integer> tint = new MutableLiveData<>();

    private final MutableLiveData<String> userName = new MutableLiveData<>();
    private final MutableLiveData<String> userId = new MutableLiveData<>();
    private final MutableLiveData<String> password = new MutableLiveData<>();
    private final MutableLiveData<String> domain = new MutableLiveData<>();
    private final MutableLiveData<String> displayName = new MutableLiveData<>();
    private final MutableLiveData<Boolean> disable = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isDefault = new MutableLiveData<>();
    private final MutableLiveData<Boolean> pushNotification = new MutableLiveData<>();
    private final MutableLiveData<Boolean> pushNotificationsAvailable = new MutableLiveData<>();
    private final MutableLiveData<Integer> transportIndex = new MutableLiveData<>();
    /**
     * Three labels set once in the constructor. A row's position among them is used as a
     * TransportType ordinal by transportListener.
     */
    private final MutableLiveData<ArrayList<String>> transportLabels = new MutableLiveData<>();
    private final MutableLiveData<String> proxy = new MutableLiveData<>();
    private final MutableLiveData<Boolean> outboundProxy = new MutableLiveData<>();
    private final MutableLiveData<String> stunServer = new MutableLiveData<>();
    private final MutableLiveData<Boolean> ice = new MutableLiveData<>();
    private final MutableLiveData<Boolean> avpf = new MutableLiveData<>();
    private final MutableLiveData<Integer> avpfRrInterval = new MutableLiveData<>();
    private final MutableLiveData<Integer> expires = new MutableLiveData<>();
    private final MutableLiveData<String> prefix = new MutableLiveData<>();
    private final MutableLiveData<Boolean> applyPrefix = new MutableLiveData<>();
    private final MutableLiveData<Boolean> escapePlus = new MutableLiveData<>();
    /**
     * True only during deleteListener's removal of the account.
     */
    private final MutableLiveData<Boolean> waiting = new MutableLiveData<>(false);
    /** True once the account is deleted: the screen closes. */
    private final MutableLiveData<Boolean> accountDeletedEvent = new MutableLiveData<>();
    /** True once the user asks to link a phone number to the account. */
    private final MutableLiveData<Boolean> linkPhoneNumberEvent = new MutableLiveData<>();

    /**
     * Changes the user name in two places: in the identity address and, if the account has one, in
     * its auth info. Both the params and the address are edited on clones, and the params clone is
     * applied with setParams. The auth info is looked up before the identity changes.
     */
    private final AccountSettingItem userNameListener = new AccountSettingItem() {
        @Override
        public void onTextValueChanged(String newValue) {
            AuthInfo authInfo = account.findAuthInfo();
            AccountParams params = account.getParams().clone();
            Address identity = params.getIdentityAddress().clone();
            identity.setUsername(newValue);
            params.setIdentityAddress(identity);
            account.setParams(params);
            if (authInfo != null) {
                authInfo.setUsername(newValue);
            }
            userName.setValue(newValue);
        }
    };
    /**
     * Stores the new user id in the account's auth info. When there is none, a new AuthInfo is
     * added to the core with the arguments (identity user name, new value, null, identity domain);
     * passwordListener uses the same shape with the value in the third slot instead.
     */
    private final AccountSettingItem userIdListener = new AccountSettingItem() {
        @Override
        public void onTextValueChanged(String newValue) {
            AuthInfo authInfo = account.findAuthInfo();
            if (authInfo != null) {
                authInfo.setUserid(newValue);
            } else {
                Address identity = account.getParams().getIdentityAddress();
                core.addAuthInfo(new AuthInfo(identity.getUsername(), newValue, null, identity.getDomain()));
            }
            userId.setValue(newValue);
        }
    };
    /**
     * Same shape as userIdListener, with the new value third and null second. The password goes
     * only to the auth info; no LiveData field receives it.
     */
    private final AccountSettingItem passwordListener = new AccountSettingItem() {
        @Override
        public void onTextValueChanged(String newValue) {
            AuthInfo authInfo = account.findAuthInfo();
            if (authInfo != null) {
                authInfo.setPassword(newValue);
            } else {
                Address identity = account.getParams().getIdentityAddress();
                core.addAuthInfo(new AuthInfo(identity.getUsername(), null, newValue, identity.getDomain()));
            }
        }
    };
    private final AccountSettingItem domainListener = new AccountSettingItem() {
        @Override
        public void onTextValueChanged(String newValue) {
            AccountParams params = account.getParams().clone();
            Address identity = params.getIdentityAddress().clone();
            identity.setDomain(newValue);
            params.setIdentityAddress(identity);
            account.setParams(params);
            domain.setValue(newValue);
        }
    };
    /**
     * Changes only the display-name part of the identity address, through the same
     * clone-and-setParams steps.
     */
    private final AccountSettingItem displayNameListener = new AccountSettingItem() {
        @Override
        public void onTextValueChanged(String newValue) {
            AccountParams params = account.getParams().clone();
            Address identity = params.getIdentityAddress().clone();
            identity.setDisplayName(newValue);
            params.setIdentityAddress(identity);
            account.setParams(params);
            displayName.setValue(newValue);
        }
    };
    /**
     * The row's value is inverted: disable true turns registration off, and update shows the
     * negation of isRegisterEnabled, so the row and the params stay in step.
     */
    private final AccountSettingItem disableListener = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            AccountParams params = account.getParams().clone();
            params.setRegisterEnabled(!newValue);
            account.setParams(params);
        }
    };
    /**
     * Acts only on true, making this account the core's default. A false value changes nothing, so
     * the core keeps its default until another account is chosen.
     */
    private final AccountSettingItem isDefaultListener = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            if (newValue) {
                core.setDefaultAccount(account);
                isDefault.setValue(true);
            }
        }
    };
    /**
     * Only raises the event; AccountSettingsFragment observes it, clears it and opens the
     * assistant.
     */
    private final AccountSettingItem linkPhoneNumberListener = new AccountSettingItem() {
        @Override
        public void onClick() {
            linkPhoneNumberEvent.setValue(true);
        }
    };
    /**
     * Runs entirely within this call: the auth info is removed first if there is one, then the
     * account. The deleted event fires last, so the observer closes the screen only after the core
     * has dropped the account. waiting goes true and back to false inside the same call.
     */
    private final AccountSettingItem deleteListener = new AccountSettingItem() {
        @Override
        public void onClick() {
            waiting.setValue(true);
            AuthInfo authInfo = account.findAuthInfo();
            if (authInfo != null) {
                core.removeAuthInfo(authInfo);
            }
            core.removeAccount(account);
            waiting.setValue(false);
            accountDeletedEvent.setValue(true);
        }
    };
    private final AccountSettingItem pushNotificationListener = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            AccountParams params = account.getParams().clone();
            params.setPushNotificationAllowed(newValue);
            account.setParams(params);
        }
    };
    /**
     * position is taken as a TransportType ordinal, the inverse of the ordinal() that update
     * stores, so position 1 selects values()[1]. A position outside the enum's range throws
     * ArrayIndexOutOfBoundsException before the params change.
     */
    private final AccountSettingItem transportListener = new AccountSettingItem() {
        @Override
        public void onListValueChanged(int position) {
            AccountParams params = account.getParams().clone();
            params.setTransport(TransportType.values()[position]);
            account.setParams(params);
            transportIndex.setValue(position);
        }
    };
    /**
     * The text goes to setServerAddr as typed, and the LiveData mirrors it.
     */
    private final AccountSettingItem proxyListener = new AccountSettingItem() {
        @Override
        public void onTextValueChanged(String newValue) {
            AccountParams params = account.getParams().clone();
            params.setServerAddr(newValue);
            account.setParams(params);
            proxy.setValue(newValue);
        }
    };
    private final AccountSettingItem outboundProxyListener = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            AccountParams params = account.getParams().clone();
            params.setOutboundProxyEnabled(newValue);
            account.setParams(params);
        }
    };
    /**
     * Reuses the params' NAT policy, or creates one from the core when there is none, so the first
     * STUN edit also attaches a policy to the account. The policy is changed before it is set on
     * the params clone.
     */
    private final AccountSettingItem stunServerListener = new AccountSettingItem() {
        @Override
        public void onTextValueChanged(String newValue) {
            AccountParams params = account.getParams().clone();
            NatPolicy natPolicy = params.getNatPolicy() != null ? params.getNatPolicy() : core.createNatPolicy();
            natPolicy.setStunServer(newValue);
            params.setNatPolicy(natPolicy);
            account.setParams(params);
            stunServer.setValue(newValue);
        }
    };
    /**
     * Same NAT policy handling as stunServerListener: turning ICE on for an account without a
     * policy creates one and sets ICE on it.
     */
    private final AccountSettingItem iceListener = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            AccountParams params = account.getParams().clone();
            NatPolicy natPolicy = params.getNatPolicy() != null ? params.getNatPolicy() : core.createNatPolicy();
            natPolicy.setIceEnabled(newValue);
            params.setNatPolicy(natPolicy);
            account.setParams(params);
        }
    };
    private final AccountSettingItem avpfListener = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            AccountParams params = account.getParams().clone();
            params.setAvpfEnabled(newValue);
            account.setParams(params);
        }
    };
    /**
     * Parses the text as a decimal int, so "5" sets 5. An empty string, "5s" or a value outside
     * the int range throws NumberFormatException, which is logged and leaves the params unchanged.
     */
    private final AccountSettingItem avpfRrIntervalListener = new AccountSettingItem() {
        @Override
        public void onTextValueChanged(String newValue) {
            try {
                int interval = Integer.parseInt(newValue);
                AccountParams params = account.getParams().clone();
                params.setAvpfRrInterval(interval);
                account.setParams(params);
            } catch (NumberFormatException nfe) {
                Log.e("[Account Settings] Failed to set AVPF RR interval (", newValue, "): ", nfe);
            }
        }
    };
    /**
     * Same parsing as the AVPF interval: "3600" sets 3600, and any other text is logged and
     * ignored.
     */
    private final AccountSettingItem expiresListener = new AccountSettingItem() {
        @Override
        public void onTextValueChanged(String newValue) {
            try {
                int seconds = Integer.parseInt(newValue);
                AccountParams params = account.getParams().clone();
                params.setExpires(seconds);
                account.setParams(params);
            } catch (NumberFormatException nfe) {
                Log.e("[Account Settings] Failed to set expires (", newValue, "): ", nfe);
            }
        }
    };
    /**
     * The text goes to the params as typed; the prefix LiveData keeps the value update last read.
     */
    private final AccountSettingItem prefixListener = new AccountSettingItem() {
        @Override
        public void onTextValueChanged(String newValue) {
            AccountParams params = account.getParams().clone();
            params.setInternationalPrefix(newValue);
            account.setParams(params);
        }
    };
    /**
     * Sets whether the international prefix is applied to calls and chats; the prefix itself comes
     * from prefixListener.
     */
    private final AccountSettingItem applyPrefixListener = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            AccountParams params = account.getParams().clone();
            params.setUseInternationalPrefixForCallsAndChats(newValue);
            account.setParams(params);
        }
    };
    private final AccountSettingItem escapePlusListener = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            AccountParams params = account.getParams().clone();
            params.setDialEscapePlusEnabled(newValue);
            account.setParams(params);
        }
    };

    /**
     * accountItem may be null. The labels come from string resources through the application
     * context, resolved when the view model is created; update then fills every other field.
     */
    public AccountSettingsViewModel(Account account, AccountItemListener accountItem) {
        this.account = account;
        this.accountItem = accountItem;
        android.content.Context context = LinphoneApplication.coreContext.getContext();
        transportLabels.setValue(new ArrayList<>(Arrays.asList(
                context.getString(R.string.account_settings_transport_udp),
                context.getString(R.string.account_settings_transport_tcp),
                context.getString(R.string.account_settings_transport_tls))));
        update();
    }

    /** Shows the account's values and registration state as the core holds them. */
    public void update() {
        // Reads the params once. Each LiveData receives the current value, so calling update again
        // overwrites whatever a listener set.
        AccountParams params = account.getParams();
        Address identity = params.getIdentityAddress();
        AuthInfo authInfo = account.findAuthInfo();
        // identity and subtitle both hold the identity URI, the same string that findAccount
        // compares.
        this.identity.setValue(identity.asStringUriOnly());
        subtitle.setValue(identity.asStringUriOnly());
        userName.setValue(identity.getUsername());
        // Null when the account has no auth info.
        userId.setValue(authInfo != null ? authInfo.getUserid() : null);
        domain.setValue(identity.getDomain());
        displayName.setValue(identity.getDisplayName());
        disable.setValue(!params.isRegisterEnabled());
        // Compared with ==, that is by reference.
        isDefault.setValue(core.getDefaultAccount() == account);
        pushNotification.setValue(params.getPushNotificationAllowed());
        pushNotificationsAvailable.setValue(core.isPushNotificationAvailable());
        // Stored as the enum ordinal, which transportListener turns back into a TransportType.
        transportIndex.setValue(params.getTransport().ordinal());
        proxy.setValue(params.getServerAddr());
        outboundProxy.setValue(params.isOutboundProxyEnabled());
        NatPolicy natPolicy = params.getNatPolicy();
        // Without a NAT policy, the STUN row shows an empty string and ICE shows false.
        stunServer.setValue(natPolicy != null ? natPolicy.getStunServer() : "");
        ice.setValue(natPolicy != null && natPolicy.isIceEnabled());
        avpf.setValue(params.isAvpfEnabled());
        avpfRrInterval.setValue(params.getAvpfRrInterval());
        expires.setValue(params.getExpires());
        prefix.setValue(params.getInternationalPrefix());
        applyPrefix.setValue(params.getUseInternationalPrefixForCallsAndChats());
        escapePlus.setValue(params.isDialEscapePlusEnabled());
        RegistrationState state = account.getState();
        // The state's ordinal indexes RegistrationStateMap's table. Cases 1 to 3 each set the
        // icon, its description and the tint together, and any other entry falls through to the
        // not-connected look.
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

    /**
     * Null for the instance that AccountSettingsFragment creates.
     */
    public AccountItemListener getAccountItem() {
        return accountItem;
    }

    public MutableLiveData<String> getIdentity() {
        return identity;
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

    /**
     * Returns the same LiveData as getIconResource under a second name.
     */
    public MutableLiveData<Integer> getIcon() {
        return iconResource;
    }

    public MutableLiveData<Integer> getTint() {
        return tint;
    }

    public MutableLiveData<String> getUserName() {
        return userName;
    }

    public MutableLiveData<String> getUserId() {
        return userId;
    }

    public MutableLiveData<String> getPassword() {
        return password;
    }

    public MutableLiveData<String> getDomain() {
        return domain;
    }

    public MutableLiveData<String> getDisplayName() {
        return displayName;
    }

    public MutableLiveData<Boolean> getDisable() {
        return disable;
    }

    public MutableLiveData<Boolean> getIsDefault() {
        return isDefault;
    }

    public MutableLiveData<Boolean> getPushNotification() {
        return pushNotification;
    }

    public MutableLiveData<Boolean> getPushNotificationsAvailable() {
        return pushNotificationsAvailable;
    }

    public MutableLiveData<Integer> getTransportIndex() {
        return transportIndex;
    }

    public MutableLiveData<ArrayList<String>> getTransportLabels() {
        return transportLabels;
    }

    public MutableLiveData<String> getProxy() {
        return proxy;
    }

    public MutableLiveData<Boolean> getOutboundProxy() {
        return outboundProxy;
    }

    public MutableLiveData<String> getStunServer() {
        return stunServer;
    }

    public MutableLiveData<Boolean> getIce() {
        return ice;
    }

    public MutableLiveData<Boolean> getAvpf() {
        return avpf;
    }

    public MutableLiveData<Integer> getAvpfRrInterval() {
        return avpfRrInterval;
    }

    public MutableLiveData<Integer> getExpires() {
        return expires;
    }

    public MutableLiveData<String> getPrefix() {
        return prefix;
    }

    public MutableLiveData<Boolean> getApplyPrefix() {
        return applyPrefix;
    }

    public MutableLiveData<Boolean> getEscapePlus() {
        return escapePlus;
    }

    public MutableLiveData<Boolean> getWaiting() {
        return waiting;
    }

    public MutableLiveData<Boolean> getAccountDeletedEvent() {
        return accountDeletedEvent;
    }

    public MutableLiveData<Boolean> getLinkPhoneNumberEvent() {
        return linkPhoneNumberEvent;
    }

    /**
     * Each listener is created once per view model, so every getter returns the same instance on
     * each call.
     */
    public AccountSettingItem getUserNameListener() {
        return userNameListener;
    }

    public AccountSettingItem getUserIdListener() {
        return userIdListener;
    }

    public AccountSettingItem getPasswordListener() {
        return passwordListener;
    }

    public AccountSettingItem getDomainListener() {
        return domainListener;
    }

    public AccountSettingItem getDisplayNameListener() {
        return displayNameListener;
    }

    public AccountSettingItem getDisableListener() {
        return disableListener;
    }

    public AccountSettingItem getIsDefaultListener() {
        return isDefaultListener;
    }

    public AccountSettingItem getLinkPhoneNumberListener() {
        return linkPhoneNumberListener;
    }

    public AccountSettingItem getDeleteListener() {
        return deleteListener;
    }

    public AccountSettingItem getPushNotificationListener() {
        return pushNotificationListener;
    }

    public AccountSettingItem getTransportListener() {
        return transportListener;
    }

    public AccountSettingItem getProxyListener() {
        return proxyListener;
    }

    public AccountSettingItem getOutboundProxyListener() {
        return outboundProxyListener;
    }

    public AccountSettingItem getStunServerListener() {
        return stunServerListener;
    }

    public AccountSettingItem getIceListener() {
        return iceListener;
    }

    public AccountSettingItem getAvpfListener() {
        return avpfListener;
    }

    public AccountSettingItem getAvpfRrIntervalListener() {
        return avpfRrIntervalListener;
    }

    public AccountSettingItem getExpiresListener() {
        return expiresListener;
    }

    public AccountSettingItem getPrefixListener() {
        return prefixListener;
    }

    public AccountSettingItem getApplyPrefixListener() {
        return applyPrefixListener;
    }

    public AccountSettingItem getEscapePlusListener() {
        return escapePlusListener;
    }
}
