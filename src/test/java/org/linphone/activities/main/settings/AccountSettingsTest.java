/*
 * Tests the account settings screen against the application's core. Each test starts with two
 * accounts, alice and then bob, with credentials on the same domain, and opens
 * AccountSettingsFragment through SettingsMenuSteps. Edits are typed into fields or made by
 * tapping rows. Checks read the account's params and auth info straight from the core, and often
 * reopen the screen to see the stored values shown again.
 */
package org.linphone.activities.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ca.talkone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.main.settings.fragments.AccountSettingsFragment;
import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.AuthInfo;
import org.linphone.core.Core;
import org.linphone.core.TransportType;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    /**
     * The application's core, shared with the fragment, so the accounts added here are the ones
     * the screen finds.
     */
    private Core core;
    /**
     * Kept so tests can read alice's params and auth info after the screen has changed them.
     */
    private Account alice;

    @Before
    public void addAccounts() {
        core = LinphoneApplication.coreContext.getCore();
        alice = addAccount("alice", "secret");
        addAccount("bob", "hidden");
    }

    private Account addAccount(String user, String password) {
        AccountParams params = core.createAccountParams();
        params.setIdentityAddress(core.createAddress("sip:" + user + "@sip.example.org"));
        Account account = core.createAccount(params);
        core.addAccount(account);
        // The auth info is keyed by user name and domain with a null user id; the delete test
        // later looks alice's up by those same values.
        core.addAuthInfo(new AuthInfo(user, null, password, "sip.example.org"));
        return account;
    }

    private SettingsMenuSteps open(String identity) {
        // A null identity is passed too, to open the screen on the default account.
        return SettingsMenuSteps.openScreen(AccountSettingsFragment.forIdentity(identity));
    }

    @Test
    public void editsReachTheAccountAndShowAgainWhenTheScreenReopens() {
        SettingsMenuSteps screen = open("sip:alice@sip.example.org");
        // User name and domain are read back from the identity address.
        assertEquals("alice", screen.field(R.string.account_settings_user_name_title).getText().toString());
        assertEquals("sip.example.org", screen.field(R.string.account_settings_domain_title).getText().toString());

        // No save step comes between these edits and the assertions on alice's params and auth
        // info.
        screen.type(R.string.account_settings_display_name_title, "Alice Smith");
        screen.type(R.string.account_settings_user_id_title, "alice-id");
        screen.type(R.string.account_settings_password_title, "n3w");
        screen.type(R.string.account_settings_proxy_title, "sip:proxy.example.org");
        screen.type(R.string.account_settings_stun_server_title, "stun.example.org");
        screen.type(R.string.account_settings_prefix_title, "33");
        screen.tapRow(R.string.account_settings_outbound_proxy_title);
        screen.tapRow(R.string.account_settings_ice_title);
        screen.tapRow(R.string.account_settings_avpf_title);
        screen.type(R.string.account_settings_avpf_rr_interval_title, "3");
        screen.tapRow(R.string.account_settings_apply_prefix_for_calls_title);
        screen.tapRow(R.string.account_settings_escape_plus_title);
        screen.tapRow(R.string.account_settings_push_notification_title);
        // Disable is tapped last, and the assertion reads the disabled account as having
        // registration turned off.
        screen.tapRow(R.string.account_settings_disable_title);

        AccountParams params = alice.getParams();
        assertEquals("Alice Smith", params.getIdentityAddress().getDisplayName());
        assertEquals("alice-id", alice.findAuthInfo().getUserid());
        assertEquals("n3w", alice.findAuthInfo().getPassword());
        assertEquals("sip:proxy.example.org", params.getServerAddr());
        assertEquals("stun.example.org", params.getNatPolicy().getStunServer());
        assertEquals("33", params.getInternationalPrefix());
        assertTrue(params.isOutboundProxyEnabled());
        assertTrue(params.getNatPolicy().isIceEnabled());
        assertTrue(params.isAvpfEnabled());
        assertEquals(3, params.getAvpfRrInterval());
        assertTrue(params.getUseInternationalPrefixForCallsAndChats());
        assertTrue(params.isDialEscapePlusEnabled());
        assertTrue(params.getPushNotificationAllowed());
        assertFalse("a disabled account does not register", params.isRegisterEnabled());

        // A fresh screen for the same identity must read every value back from the account, not
        // from the first screen.
        SettingsMenuSteps again = open("sip:alice@sip.example.org");
        assertEquals("Alice Smith", again.field(R.string.account_settings_display_name_title).getText().toString());
        assertEquals("alice-id", again.field(R.string.account_settings_user_id_title).getText().toString());
        assertEquals("sip:proxy.example.org", again.field(R.string.account_settings_proxy_title).getText().toString());
        assertEquals("3", again.field(R.string.account_settings_avpf_rr_interval_title).getText().toString());
        assertTrue(again.toggle(R.string.account_settings_outbound_proxy_title).isChecked());
        assertTrue(again.toggle(R.string.account_settings_ice_title).isChecked());
        assertTrue(again.toggle(R.string.account_settings_disable_title).isChecked());
    }

    @Test
    public void deleteRemovesTheAccountAndItsCredentialsAndClosesTheScreen() {
        SettingsMenuSteps screen = open("sip:alice@sip.example.org");
        // Deleting drops alice's account and her auth info, leaves bob alone at index 0 and
        // finishes the host activity.
        screen.tapRow(R.string.account_settings_delete_title);

        assertEquals(1, core.getAccountList().length);
        assertEquals("bob", core.getAccountList()[0].getParams().getIdentityAddress().getUsername());
        assertNull(core.findAuthInfo(null, "alice", "sip.example.org"));
        assertTrue(screen.activity.isFinishing());
    }

    @Test
    public void theBackIconClosesTheScreen() {
        SettingsMenuSteps screen = open("sip:alice@sip.example.org");
        ((android.view.ViewGroup) screen.activity.findViewById(R.id.top_bar)).getChildAt(0).performClick();
        assertTrue(screen.activity.isFinishing());
    }

    @Test
    public void withoutAnIdentityTheDefaultAccountIsShownAndAnotherCanBecomeDefault() {
        // Opened with no identity, the screen shows alice as default; her default toggle is
        // checked but disabled.
        SettingsMenuSteps first = open(null);
        assertEquals("alice", first.field(R.string.account_settings_user_name_title).getText().toString());
        assertTrue(first.toggle(R.string.account_settings_default_title).isChecked());
        assertFalse("the default account cannot be made non-default here",
                first.toggle(R.string.account_settings_default_title).isEnabled());

        SettingsMenuSteps bob = open("sip:bob@sip.example.org");
        assertTrue(bob.toggle(R.string.account_settings_default_title).isEnabled());
        // Making bob default sets the core's default to the account at index 1, and his toggle is
        // then disabled as alice's was.
        bob.tapRow(R.string.account_settings_default_title);
        assertSame(core.getAccountList()[1], core.getDefaultAccount());
        assertFalse(bob.toggle(R.string.account_settings_default_title).isEnabled());
    }

    @Test
    public void userNameEditRenamesTheIdentityAndItsCredentials() {
        SettingsMenuSteps screen = open("sip:alice@sip.example.org");
        // Renaming rebuilds the identity with the new user part on the same domain; alice's
        // account still finds the password "secret", so her credentials follow the rename.
        screen.type(R.string.account_settings_user_name_title, "alicia");

        assertEquals("sip:alicia@sip.example.org", alice.getParams().getIdentityAddress().asStringUriOnly());
        assertEquals("secret", alice.findAuthInfo().getPassword());
    }

    @Test
    public void numberFieldsKeepTheirValueWhenTheTextIsNoNumber() {
        SettingsMenuSteps screen = open("sip:alice@sip.example.org");
        assertEquals("3600", screen.field(R.string.account_settings_expires_title).getText().toString());

        // Non-numeric text leaves expires at the 3600 it showed, and empty text leaves the RTCP
        // interval at 5, so neither bad entry overwrites the stored number.
        screen.type(R.string.account_settings_expires_title, "soon");
        assertEquals(3600, alice.getParams().getExpires());
        screen.type(R.string.account_settings_avpf_rr_interval_title, "");
        assertEquals(5, alice.getParams().getAvpfRrInterval());

        screen.type(R.string.account_settings_expires_title, "600");
        assertEquals(600, alice.getParams().getExpires());
    }

    @Test
    public void transportListShowsTheAccountsTransportAndAppliesThePick() {
        // The params are edited on a clone that is set back on the account, so the screen opens
        // with TLS already chosen.
        AccountParams params = alice.getParams().clone();
        params.setTransport(TransportType.Tls);
        alice.setParams(params);
        SettingsMenuSteps screen = open("sip:alice@sip.example.org");
        android.widget.Spinner list = screen.list(R.string.account_settings_transport_title);
        // Three entries in the order UDP, TCP, TLS, with TLS selected at position 2; picking
        // position 1 maps to TCP.
        assertEquals(3, list.getCount());
        assertEquals("UDP", list.getItemAtPosition(0));
        assertEquals("TCP", list.getItemAtPosition(1));
        assertEquals("TLS", list.getItemAtPosition(2));
        assertEquals(2, list.getSelectedItemPosition());

        screen.pick(R.string.account_settings_transport_title, 1);
        assertEquals(TransportType.Tcp, alice.getParams().getTransport());
    }

    @Test
    public void iceAndTheRtcpIntervalAreUsableOnlyWhenTheirSettingIsOn() {
        SettingsMenuSteps screen = open("sip:alice@sip.example.org");
        // ICE stays disabled until a STUN server is set, and the RTCP interval field until AVPF is
        // turned on.
        assertFalse("ICE needs a STUN server", screen.toggle(R.string.account_settings_ice_title).isEnabled());
        assertFalse(screen.field(R.string.account_settings_avpf_rr_interval_title).isEnabled());

        screen.type(R.string.account_settings_stun_server_title, "stun.example.org");
        screen.tapRow(R.string.account_settings_avpf_title);
        assertTrue(screen.toggle(R.string.account_settings_ice_title).isEnabled());
        assertTrue(screen.field(R.string.account_settings_avpf_rr_interval_title).isEnabled());
    }
}
