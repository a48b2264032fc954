/*
 * Robolectric tests of the network settings screen, which check that switches and the SIP port
 * field are applied straight to the shared Core's settings and transports. One test goes through
 * the side menu and reopens the screen to see the stored values. The other covers the random-ports
 * switch and how it hides and restores the port field.
 */
package org.linphone.activities.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.main.settings.fragments.NetworkSettingsFragment;
import org.linphone.core.Core;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkSettingsTest {
    private final Core core = LinphoneApplication.coreContext.getCore();

    @Test
    public void networkSettingsFromTheSideMenuAreAppliedToTheCore() {
        SettingsMenuSteps settings = SettingsMenuSteps.openFromSideMenu().tap(R.id.settings_network);
        settings.flip(R.string.network_settings_wifi_only_title);
        settings.flip(R.string.network_settings_allow_ipv6_title);
        settings.flip(R.string.network_settings_push_notifications_title);
        // The single port field is expected to set both the UDP and the TCP port, 5070 each.
        settings.type(R.string.network_settings_sip_port_title, "5070");

        assertTrue(core.isWifiOnlyEnabled());
        assertFalse(core.isIpv6Enabled());
        assertFalse(core.isPushNotificationEnabled());
        assertEquals(5070, core.getTransports().getUdpPort());
        assertEquals(5070, core.getTransports().getTcpPort());

        // Leaving and reopening the screen checks that the switch and the port are read back from
        // storage.
        settings.back();
        settings.tap(R.id.settings_network);
        assertTrue(settings.toggle(R.string.network_settings_wifi_only_title).isChecked());
        assertEquals("5070", settings.field(R.string.network_settings_sip_port_title).getText().toString());
    }

    @Test
    public void randomPortsHideTheSipPortAndTurningThemOffGivesTheDefaultPort() {
        SettingsMenuSteps settings = SettingsMenuSteps.openScreen(new NetworkSettingsFragment());
        // Turning random ports on makes the Core's UDP port -1 and hides the SIP port row.
        settings.flip(R.string.network_settings_random_ports_title);
        assertEquals(-1, core.getTransports().getUdpPort());
        assertFalse(settings.shows(R.string.network_settings_sip_port_title));

        // Turning it off again gives UDP port 5060 and shows the row; typing text that is not a
        // number then leaves 5060 in place.
        settings.flip(R.string.network_settings_random_ports_title);
        assertEquals(5060, core.getTransports().getUdpPort());
        assertTrue(settings.shows(R.string.network_settings_sip_port_title));
        settings.type(R.string.network_settings_sip_port_title, "port");
        assertEquals(5060, core.getTransports().getUdpPort());
    }
}
