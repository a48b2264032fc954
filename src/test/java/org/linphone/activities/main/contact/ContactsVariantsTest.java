/*
 * Robolectric checks of the contacts tab under two resource qualifiers. In landscape, the rows use
 * the ContactListItemBinding3 layout and are ordered by name. A row's open button posts a fragment
 * result under MasterContactsFragment.DETAIL, and edit mode turns taps into selections. On a
 * smallest-width-600dp screen, the contacts fragment's binding has a firstFragment pane. Each test
 * adds its contacts through ContactsSteps before calling openContacts.
 */
package org.linphone.activities.main.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.tap;
import static org.linphone.activities.UserSteps.view;
import static org.linphone.activities.main.contact.ContactsSteps.addContact;
import static org.linphone.activities.main.contact.ContactsSteps.checkBoxOf;
import static org.linphone.activities.main.contact.ContactsSteps.openContacts;
import static org.linphone.activities.main.contact.ContactsSteps.row;
import static org.linphone.activities.main.contact.ContactsSteps.rows;
import static org.linphone.activities.main.contact.ContactsSteps.view;

import android.os.Bundle;
import android.view.View;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.main.contact.fragments.MasterContactsFragment;
import org.linphone.databinding.ContactListItemBinding3;
import org.linphone.databinding.ContactsFragmentBinding;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import androidx.databinding.DataBindingUtil;

/** The contacts tab in landscape (its own cell) and on a tablet (room for the detail). */
@RunWith(RobolectricTestRunner.class)
public class ContactsVariantsTest {

    @Test
    @Config(qualifiers = "land")
    public void inLandscapeTheCellOpensTheContactAndSelectsInEditMode() {
        // Only Bob gets presence, so the status view checked later must be on his row.
        addContact("Bob", "sip:bob@example.org").setPresenceReceived(true);
        addContact("Alice", "+15550100");
        ContactsHostActivity activity = openContacts();
        // An AtomicReference is needed because the lambda can only capture effectively final
        // locals; it stays null until a DETAIL result arrives.
        AtomicReference<Bundle> opened = new AtomicReference<>();
        // The listener is registered on the activity's own fragment manager with the activity as
        // lifecycle owner, so it receives what the list sets under DETAIL.
        activity.getSupportFragmentManager().setFragmentResultListener(MasterContactsFragment.DETAIL, activity,
                (key, result) -> opened.set(result));

        assertTrue(DataBindingUtil.getBinding(row(activity, 0)) instanceof ContactListItemBinding3);
        // Alice was added second yet sits at index 0, so the rows are sorted by name and index 1
        // is Bob from here on.
        assertEquals(Arrays.asList("Alice", "Bob"), rows(activity));
        assertEquals(View.VISIBLE, row(activity, 1).findViewById(R.id.contact_status).getVisibility());
        // Opening Bob's row is expected to deliver a Bundle whose "name" is "Bob".
        tap(view(row(activity, 1), R.string.contacts_open));
        assertNotNull(opened.get());
        assertEquals("Bob", opened.get().getString("name"));

        // In edit mode, both the checkbox and a tap on the row itself select.
        tap(view(activity, R.string.contacts_edit));
        tap(checkBoxOf(row(activity, 1)));
        assertTrue(checkBoxOf(row(activity, 1)).isChecked());
        tap(row(activity, 0));
        assertTrue(checkBoxOf(row(activity, 0)).isChecked());
        // A selected row's open button is expected to be disabled.
        assertTrue(!view(row(activity, 0), R.string.contacts_open).isEnabled());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void onATabletTheListLeavesRoomForTheDetail() {
        addContact("Bob", "sip:bob@example.org");
        ContactsHostActivity activity = openContacts();

        ContactsFragmentBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.contactsList));
        assertNotNull(binding);
        assertNotNull(binding.firstFragment);
        assertEquals(Arrays.asList("Bob"), rows(activity));
    }
}
