package org.linphone.activities.main.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.linphone.activities.main.contact.ContactsSteps.core;
import static org.linphone.activities.main.contact.ContactsSteps.openContacts;
import static org.linphone.activities.main.contact.ContactsSteps.tap;
import static org.linphone.activities.main.contact.ContactsSteps.view;

import android.widget.ListView;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.main.contact.fragments.ContactSyncAccountPickerFragment;
import org.linphone.core.AccountParams;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The sync-account picker, opened over the contacts list. */
@RunWith(RobolectricTestRunner.class)
public class ContactSyncAccountPickerTest {

    private static void addAccount(String identity) {
        AccountParams params = core().createAccountParams();
        params.setIdentityAddress(core().createAddress(identity));
        core().addAccount(core().createAccount(params));
    }

    private static ListView openPicker(ContactsHostActivity activity) {
        ContactSyncAccountPickerFragment picker = new ContactSyncAccountPickerFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(ContactsHostActivity.CONTAINER, picker).addToBackStack(null).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        ListView list = picker.requireView().findViewById(R.id.accountsList);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void theAccountsAreListedAndThePickIsKeptForTheNextTime() {
        addAccount("sip:ann@sip.example.org");
        addAccount("sip:bob@sip.example.org");
        ContactsHostActivity activity = openContacts();
        ListView list = openPicker(activity);
        assertEquals(2, list.getCount());
        assertEquals("sip:ann@sip.example.org", list.getItemAtPosition(0));
        assertNull(LinphoneApplication.corePreferences.getContactsSyncAccount());

        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("sip:bob@sip.example.org", LinphoneApplication.corePreferences.getContactsSyncAccount());

        tap(view(list.getRootView(), R.string.contact_sync_account_picker_title));
        assertEquals(1, openPicker(activity).getCheckedItemPosition());
    }
}
