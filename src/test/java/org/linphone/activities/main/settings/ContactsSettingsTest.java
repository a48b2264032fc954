/*
 * Robolectric tests of the contacts settings screen, covering how the switches behave with and
 * without a SIP account in the shared Core. A helper adds an account with a fixed identity. The
 * first test flips each switch once and reads the results from CorePreferences and the Core. The
 * second checks which switches are usable, before and after an account exists.
 */
package org.linphone.activities.main.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.main.settings.fragments.ContactsSettingsFragment;
import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Core;
import org.linphone.core.CorePreferences;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactsSettingsTest {
    /**
     * Read once per test instance from the static coreContext, so accounts added here land in the
     * same Core the screens use.
     */
    private final Core core = LinphoneApplication.coreContext.getCore();

    /**
     * Builds account params carrying only an identity address and adds the resulting account,
     * which is enough for the screen to treat an account as present.
     */
    private void addAccount() {
        AccountParams params = core.createAccountParams();
        params.setIdentityAddress(core.createAddress("sip:100@talkone.example"));
        core.addAccount(core.createAccount(params));
    }

    @Test
    public void contactsSettingsFromTheSideMenuAreStored() {
        // The account is added before the screen opens, so the switches that need one can be
        // flipped.
        addAccount();
        SettingsMenuSteps settings = SettingsMenuSteps.openFromSideMenu().tap(R.id.settings_contacts);
        settings.flip(R.string.contacts_settings_show_new_contact_account_dialog_title);
        settings.flip(R.string.contacts_settings_native_presence_title);
        settings.flip(R.string.contacts_settings_show_organization_title);
        settings.flip(R.string.contacts_settings_launcher_shortcuts_title);
        settings.flip(R.string.contacts_settings_friendlist_subscribe_title);

        CorePreferences prefs = LinphoneApplication.corePreferences;
        assertTrue(prefs.getShowNewContactAccountDialog());
        assertTrue(prefs.getStorePresenceInNativeContact());
        assertFalse(prefs.getDisplayOrganization());
        assertTrue(prefs.getContactsShortcuts());
        // One flip leaves friend list subscription disabled, so the test relies on it being
        // enabled when the screen opens.
        assertFalse(core.isFriendListSubscriptionEnabled());
    }

    @Test
    public void withoutAnAccountTheSwitchesAreOffLimitsAndPresenceNeedsTheSubscription() {
        SettingsMenuSteps settings = SettingsMenuSteps.openScreen(new ContactsSettingsFragment());
        assertFalse(settings.toggle(R.string.contacts_settings_friendlist_subscribe_title).isEnabled());
        assertFalse(settings.toggle(R.string.contacts_settings_launcher_shortcuts_title).isEnabled());
        assertFalse(settings.toggle(R.string.contacts_settings_native_presence_title).isEnabled());

        // After the account is added, a new screen is opened, and the checks below use that one
        // rather than the first.
        addAccount();
        settings = SettingsMenuSteps.openScreen(new ContactsSettingsFragment());
        assertTrue(settings.toggle(R.string.contacts_settings_launcher_shortcuts_title).isEnabled());
        assertTrue(settings.toggle(R.string.contacts_settings_native_presence_title).isEnabled());
        // This single flip, which in the first test leaves the subscription disabled, is expected
        // to make the native presence switch unusable.
        settings.flip(R.string.contacts_settings_friendlist_subscribe_title);
        assertFalse(settings.toggle(R.string.contacts_settings_native_presence_title).isEnabled());
    }
}
