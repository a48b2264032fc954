/*
 * Checks the account picker that the new-contact button shows when the setting asking for an
 * account is on. Accounts are added to the core, and the picker's list is laid out and clicked.
 * The test then reads back the stored sync account, the intent started for the insert and the
 * frame's destination. With the setting off, the same button starts the insert at once.
 */
package org.linphone.activities.main.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.linphone.activities.UserSteps.tap;
import static org.linphone.activities.UserSteps.view;
import static org.linphone.activities.main.MainFrameTest.destination;
import static org.linphone.activities.main.contact.ContactsSteps.core;
import static org.linphone.activities.main.contact.ContactsSteps.openContacts;
import static org.linphone.activities.main.contact.ContactsSteps.openContactsTab;
import static org.linphone.activities.main.contact.ContactsSteps.view;

import android.content.Intent;
import android.widget.ListView;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.main.MainActivity;
import org.linphone.core.AccountParams;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The sync-account picker, opened over the contacts list. */
@RunWith(RobolectricTestRunner.class)
public class ContactSyncAccountPickerTest {

    private static void addAccount(String identity) {
        // Only the identity is set, and each call adds one more account to the core.
        AccountParams params = core().createAccountParams();
        params.setIdentityAddress(core().createAddress(identity));
        core().addAccount(core().createAccount(params));
    }

    /** New contact, where the settings ask for the account first: the picker. */
    private static ListView openPicker(MainActivity activity) {
        tap(view(activity, R.string.contacts_new));
        ListView list = activity.findViewById(R.id.accountsList);
        // A ListView has no child views until it is measured and laid out, and getChildAt and
        // performItemClick below need them.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String startedAction(android.app.Activity activity) {
        // Takes the next started intent from the shadow; if none was started, that is null and
        // getAction throws.
        return org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getAction();
    }

    @Test
    public void newContactWithTheSettingOnPicksTheAccountKeepsItAndGoesOnToTheEditor() {
        addAccount("sip:ann@sip.example.org");
        addAccount("sip:bob@sip.example.org");
        LinphoneApplication.corePreferences.setShowNewContactAccountDialog(true);
        MainActivity activity = openContactsTab();
        ListView list = openPicker(activity);
        // The list offers each account's identity in the order added, and nothing is stored before
        // a choice.
        assertEquals(2, list.getCount());
        assertEquals("sip:ann@sip.example.org", list.getItemAtPosition(0));
        assertNull(LinphoneApplication.corePreferences.getContactsSyncAccount());

        // Position and id 1 pick the second account. Idling lets the choice be stored and the
        // insert intent start.
        list.performItemClick(list.getChildAt(1), 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals("sip:bob@sip.example.org", LinphoneApplication.corePreferences.getContactsSyncAccount());
        assertEquals(Intent.ACTION_INSERT, startedAction(activity));
        assertEquals(R.id.masterContactsFragment, destination(activity));

        list = openPicker(activity);
        // Reopening the picker shows the stored account checked.
        assertEquals(1, list.getCheckedItemPosition());
        // A tap on the title leaves the frame on the contacts list.
        tap(view(list.getRootView(), R.string.contact_sync_account_picker_title));
        assertEquals(R.id.masterContactsFragment, destination(activity));
    }

    @Test
    public void newContactWithTheSettingOffOpensTheEditorAtOnce() {
        ContactsHostActivity activity = openContacts();
        tap(view(activity, R.string.contacts_new));
        assertEquals(Intent.ACTION_INSERT, startedAction(activity));
        // No picker view is added when the setting is off.
        assertNull(activity.findViewById(R.id.accountsList));
    }
}
