/*
 * Mirrors the core's network options into live data for a settings screen, and gives each row a
 * listener that writes the user's edit straight back to the core. All initial values are read
 * once, while the fields are built, from the core fetched just before them. The random-ports flag
 * and the port are both derived from the UDP port, where -1 means random. Both port listeners go
 * through setPort, which sets UDP and TCP together. Only the port's live data is refreshed after
 * an edit; the toggles' live data keeps the value read at construction.
 */
package org.linphone.activities.main.settings.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.linphone.LinphoneApplication;
import org.linphone.activities.main.settings.AccountSettingItem;
import org.linphone.core.Core;
import org.linphone.core.Transports;

/**
 * The network settings, read from the core and applied to it: Wi-Fi only, IPv6, push
 * notifications, random ports or the SIP port.
 */
public class ActionItem extends ViewModel {
    /** The port the core takes when random ports are turned off. */
    static final int DEFAULT_SIP_PORT = 5060;

    /**
     * Fetched during field initialization, which runs in text order. Every initializer below reads
     * from it, so it must stay declared first.
     */
    private final Core core = LinphoneApplication.coreContext.getCore();

    private final MutableLiveData<Boolean> wifiOnly = new MutableLiveData<>(core.isWifiOnlyEnabled());
    private final MutableLiveData<Boolean> allowIpv6 = new MutableLiveData<>(core.isIpv6Enabled());
    private final MutableLiveData<Boolean> pushNotifications = new MutableLiveData<>(core.isPushNotificationEnabled());
    private final MutableLiveData<Boolean> pushNotificationsAvailable = new MutableLiveData<>(core.isPushNotificationAvailable());
    /**
     * Random ports are recognised by a UDP port of -1, the same value randomPortsListener writes
     * when the toggle is turned on.
     */
    private final MutableLiveData<Boolean> randomPorts = new MutableLiveData<>(core.getTransports().getUdpPort() == -1);
    private final MutableLiveData<Integer> sipPort = new MutableLiveData<>(core.getTransports().getUdpPort());

    private final AccountSettingItem wifiOnlyListener = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            core.setWifiOnlyEnabled(newValue);
        }
    };
    private final AccountSettingItem allowIpv6Listener = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            core.setIpv6Enabled(newValue);
        }
    };
    private final AccountSettingItem pushNotificationsListener = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            core.setPushNotificationEnabled(newValue);
        }
    };
    private final AccountSettingItem randomPortsListener = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            // Turning random ports on writes -1. Turning them off falls back to DEFAULT_SIP_PORT,
            // so false sets 5060 on both UDP and TCP.
            setPort(newValue ? -1 : DEFAULT_SIP_PORT);
        }
    };
    private final AccountSettingItem sipPortListener = new AccountSettingItem() {
        @Override
        public void onTextValueChanged(String newValue) {
            try {
                // Input "5080" sets both ports to 5080. Input "" or "abc" throws, and the
                // exception is swallowed, so neither the core nor the live data changes.
                setPort(Integer.parseInt(newValue));
            } catch (NumberFormatException ignored) {
                // not a number: the port stays as it was
            }
        }
    };

    /**
     * Reads the current transports, gives the UDP and TCP ports the same value, and passes the
     * object back through setTransports. The live data is updated last, so the screen shows the
     * port just written.
     */
    private void setPort(int port) {
        Transports transports = core.getTransports();
        transports.setUdpPort(port);
        transports.setTcpPort(port);
        core.setTransports(transports);
        sipPort.setValue(port);
    }

    public MutableLiveData<Boolean> getWifiOnly() {
        return wifiOnly;
    }

    public MutableLiveData<Boolean> getAllowIpv6() {
        return allowIpv6;
    }

    public MutableLiveData<Boolean> getPushNotifications() {
        return pushNotifications;
    }

    public MutableLiveData<Boolean> getPushNotificationsAvailable() {
        return pushNotificationsAvailable;
    }

    public MutableLiveData<Boolean> getRandomPorts() {
        return randomPorts;
    }

    public MutableLiveData<Integer> getSipPort() {
        return sipPort;
    }

    public AccountSettingItem getWifiOnlyListener() {
        return wifiOnlyListener;
    }

    public AccountSettingItem getAllowIpv6Listener() {
        return allowIpv6Listener;
    }

    public AccountSettingItem getPushNotificationsListener() {
        return pushNotificationsListener;
    }

    public AccountSettingItem getRandomPortsListener() {
        return randomPortsListener;
    }

    public AccountSettingItem getSipPortListener() {
        return sipPortListener;
    }
}
