/*
 * Robolectric tests of the settings menu that the side menu of the main activity opens. They add
 * accounts to the shared Core and check the menu's account rows, including their order, identity
 * and state icon. They also check the account entry's visibility, and that back leads to the
 * dialer destination. The second test opens each settings screen from the menu and returns through
 * the top bar.
 */
package org.linphone.activities.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Core;
import org.linphone.core.RegistrationState;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The settings menu the side menu opens: its accounts, its entries, its back button. */
@RunWith(RobolectricTestRunner.class)
public class SettingsMenuTest {
    private final Core core = LinphoneApplication.coreContext.getCore();

    /**
     * Adds an account with only an identity address and returns it, so a test can change its state
     * afterwards.
     */
    private Account addAccount(String identity) {
        AccountParams params = core.createAccountParams();
        params.setIdentityAddress(core.createAddress(identity));
        Account account = core.createAccount(params);
        core.addAccount(account);
        return account;
    }

    @Test
    public void theMenuListsTheAccountsWithTheirStateAndBackLeavesIt() {
        addAccount("sip:100@talkone.example");
        // Only the second account is marked Failed; the first keeps whatever state the Core gives
        // a new account.
        addAccount("sip:200@talkone.example").setState(RegistrationState.Failed);
        SettingsMenuSteps settings = SettingsMenuSteps.openFromSideMenu();
        ViewGroup accounts = settings.activity.findViewById(R.id.settings_accounts);
        // One row per added account, in the order they were added.
        assertEquals(2, accounts.getChildCount());
        assertEquals("sip:100@talkone.example", text(accounts.getChildAt(0), R.id.settings_account_identity));
        assertEquals("sip:200@talkone.example", text(accounts.getChildAt(1), R.id.settings_account_identity));
        // Robolectric's drawable shadow gives the resource id an icon was created from. The first
        // account is expected to show status_connected and the failed one status_error.
        assertEquals(R.drawable.status_connected, Shadows.shadowOf(
                ((android.widget.ImageView) accounts.getChildAt(0).findViewById(R.id.settings_account_state)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.status_error, Shadows.shadowOf(
                ((android.widget.ImageView) accounts.getChildAt(1).findViewById(R.id.settings_account_state)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, settings.activity.findViewById(R.id.settings_account).getVisibility());

        // Tapping back is expected to remove the account list and leave the navigation controller
        // on the dialer destination.
        settings.tap(R.id.settings_back);
        assertNull(settings.activity.findViewById(R.id.settings_accounts));
        assertEquals(R.id.dialerFragment, Navigation.findNavController(settings.activity, R.id.nav_host_fragment)
                .getCurrentDestination().getId());
    }

    @Test
    public void withoutAnAccountTheAccountEntryIsHiddenAndTheOthersOpenTheirScreens() {
        SettingsMenuSteps settings = SettingsMenuSteps.openFromSideMenu();
        // With no account added, the account entry is gone while the other entries stay usable.
        assertEquals(View.GONE, settings.activity.findViewById(R.id.settings_account).getVisibility());
        // Each pair holds a menu entry id and the title of one row on the screen it opens, so the
        // screen can be recognized by that row.
        int[][] entries = {
            {R.id.settings_chat, R.string.chat_settings_hide_empty_rooms_title},
            {R.id.settings_network, R.string.network_settings_wifi_only_title},
            {R.id.settings_video, R.string.video_settings_enable_title},
            {R.id.settings_contacts, R.string.contacts_settings_show_organization_title},
        };
        for (int[] entry : entries) {
            settings.tap(entry[0]);
            assertTrue(settings.shows(entry[1]));
            // The chat entry's absence shows that the menu has been replaced by the opened screen.
            assertNull(settings.activity.findViewById(R.id.settings_chat));
            ((ViewGroup) settings.activity.findViewById(R.id.top_bar)).getChildAt(0).performClick();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            // The screen's row has gone and the menu entries are back, so the loop can open the
            // next entry from the same state.
            assertFalse(settings.shows(entry[1]));
            assertNotNull(settings.activity.findViewById(R.id.settings_chat));
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
