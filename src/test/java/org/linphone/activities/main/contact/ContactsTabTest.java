/*
 * Tests the contacts tab as a user meets it in ContactsHostActivity. Friends are added to the core
 * first, then the tab is opened and driven by typing in the search field, tapping labelled
 * buttons, rows and check boxes, long presses and the back dispatcher. Assertions read the rows
 * shown, their avatar, presence and security views, the empty messages, the fragment result sent
 * on a tap, and the friends left in the core after a delete. The delete confirmation is an
 * AlertDialog, and its buttons are clicked through Robolectric's shadow.
 */
package org.linphone.activities.main.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.tap;
import static org.linphone.activities.UserSteps.view;
import static org.linphone.activities.main.contact.ContactsSteps.addContact;
import static org.linphone.activities.main.contact.ContactsSteps.addSecureContact;
import static org.linphone.activities.main.contact.ContactsSteps.checkBoxOf;
import static org.linphone.activities.main.contact.ContactsSteps.core;
import static org.linphone.activities.main.contact.ContactsSteps.find;
import static org.linphone.activities.main.contact.ContactsSteps.openContacts;
import static org.linphone.activities.main.contact.ContactsSteps.row;
import static org.linphone.activities.main.contact.ContactsSteps.rows;
import static org.linphone.activities.main.contact.ContactsSteps.shows;
import static org.linphone.activities.main.contact.ContactsSteps.type;
import static org.linphone.activities.main.contact.ContactsSteps.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.main.contact.fragments.MasterContactsFragment;
import org.linphone.contact.ContactAvatarView;
import org.linphone.core.ChatRoomSecurityLevel;
import org.linphone.core.Friend;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The contacts tab as a user sees it, with the contacts the core's friend list holds. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTabTest {

    @Test
    public void listsTheContactsByNameWithAvatarPresenceAndSecurityAndFiltersThem() {
        // Presence is set only on this contact, so only its status view shows.
        addContact("bob Martin", "sip:bob@example.org").setPresenceReceived(true);
        addSecureContact("Carol Smith", "sip:carol@example.org", ChatRoomSecurityLevel.Safe);
        addContact("Alice", "+15550100");

        ContactsHostActivity activity = openContacts();

        // Rows sort by name regardless of case, and the phone-only contact stays in the full list.
        assertEquals(Arrays.asList("Alice", "bob Martin", "Carol Smith"), rows(activity));
        View bob = row(activity, 1);
        // The initials are read from the first TextView inside the avatar: the first letters of
        // both words, upper-cased.
        assertEquals("BM", find(find(bob, ContactAvatarView.class), TextView.class).getText().toString());
        assertEquals(View.VISIBLE, bob.findViewById(R.id.contact_status).getVisibility());
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.contact_status).getVisibility());
        assertTrue(shows(row(activity, 2), R.string.chat_security_safe));
        assertFalse(shows(bob, R.string.chat_security_safe));
        // While contacts are listed, the empty message stays hidden.
        assertFalse(shows(activity, R.string.contacts_empty));

        type(activity, "car");
        assertEquals(Arrays.asList("Carol Smith"), rows(activity));

        type(activity, "");
        // After the search is cleared, the SIP tab drops the phone-only contact and the first row
        // shows its address.
        tap(view(activity, R.string.contacts_sip));
        assertEquals(Arrays.asList("bob Martin", "Carol Smith"), rows(activity));
        assertEquals("sip:bob@example.org", ((TextView) row(activity, 0).findViewById(R.id.contact_address)).getText().toString());
        // The active tab's button is turned off and the other one on.
        assertFalse(view(activity, R.string.contacts_sip).isEnabled());
        assertTrue(view(activity, R.string.contacts_all).isEnabled());

        type(activity, "alice");
        // A filter that empties the SIP tab shows that tab's own empty message instead of the
        // general one, and edit mode can't be entered with no rows.
        assertTrue(shows(activity, R.string.contacts_sip_empty));
        assertFalse(shows(activity, R.string.contacts_empty));
        assertFalse(view(activity, R.string.contacts_edit).isEnabled());
    }

    @Test
    public void withoutContactsSaysSoAndOffersNoEdit() {
        ContactsHostActivity activity = openContacts();

        assertTrue(shows(activity, R.string.contacts_empty));
        assertFalse(view(activity, R.string.contacts_edit).isEnabled());
    }

    @Test
    public void aTapOnAContactHandsItToTheFrameToOpenItsDetail() {
        addContact("Bob", "sip:bob@example.org");
        ContactsHostActivity activity = openContacts();
        AtomicReference<Bundle> opened = new AtomicReference<>();
        // The tab hands the tapped contact to its host as a fragment result under DETAIL, and the
        // listener keeps the bundle it receives.
        activity.getSupportFragmentManager().setFragmentResultListener(MasterContactsFragment.DETAIL, activity,
                (key, result) -> opened.set(result));

        tap(row(activity, 0));

        assertNotNull(opened.get());
        // The bundle carries the contact's name and SIP address under "name" and "address".
        assertEquals("Bob", opened.get().getString("name"));
        assertEquals("sip:bob@example.org", opened.get().getString("address"));
    }

    @Test
    public void editModeDeletesTheSelectedContactsAfterConfirmation() {
        Friend bob = addContact("Bob", "sip:bob@example.org");
        addContact("Alice", "sip:alice@example.org");
        addContact("Carol", "+15550100");
        ContactsHostActivity activity = openContacts();

        tap(view(activity, R.string.contacts_edit));
        // Edit mode reveals the check boxes and the delete button.
        assertEquals(View.VISIBLE, checkBoxOf(row(activity, 0)).getVisibility());
        assertTrue(shows(activity, R.string.contacts_delete_selected));

        // In edit mode, a tap on the row and a tap on its check box both toggle selection. Rows
        // are sorted, so 0 and 2 are the first and last contacts.
        tap(row(activity, 0)); // Alice
        tap(checkBoxOf(row(activity, 2))); // Carol
        assertTrue(checkBoxOf(row(activity, 0)).isChecked());
        assertFalse(checkBoxOf(row(activity, 1)).isChecked());
        assertTrue(showsText(activity, "2 selected"));
        tap(view(activity, R.string.contacts_delete_selected));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the deletion run and the list refresh before the checks.
        ShadowLooper.idleMainLooper();

        // Only the unselected contact is left, and edit mode ends with the check boxes and the
        // delete button gone.
        assertEquals(Arrays.asList(bob), Arrays.asList(core().getDefaultFriendList().getFriends()));
        assertEquals(Arrays.asList("Bob"), rows(activity));
        assertEquals(View.GONE, checkBoxOf(row(activity, 0)).getVisibility());
        assertFalse(shows(activity, R.string.contacts_delete_selected));
    }

    @Test
    public void selectAllThenCancellingTheDialogKeepsTheContacts() {
        addContact("Bob", "sip:bob@example.org");
        addContact("Alice", "sip:alice@example.org");
        ContactsHostActivity activity = openContacts();

        tap(view(activity, R.string.contacts_edit));
        tap(view(activity, R.string.contacts_select_all));
        assertTrue(checkBoxOf(row(activity, 0)).isChecked());
        assertTrue(checkBoxOf(row(activity, 1)).isChecked());
        tap(view(activity, R.string.contacts_delete_selected));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The negative button removes nothing.
        assertEquals(2, core().getDefaultFriendList().getFriends().length);
    }

    @Test
    public void backLeavesEditModeFromTheButtonAndTheSystemBack() {
        addContact("Bob", "sip:bob@example.org");
        ContactsHostActivity activity = openContacts();

        tap(view(activity, R.string.contacts_edit));
        // The back button leaves edit mode.
        tap(view(activity, R.string.contacts_back));
        assertEquals(View.GONE, checkBoxOf(row(activity, 0)).getVisibility());

        // A long press starts edit mode with the pressed row already selected.
        row(activity, 0).performLongClick();
        ShadowLooper.idleMainLooper();
        assertTrue(checkBoxOf(row(activity, 0)).isChecked());
        // System back also ends edit mode, and the activity stays open.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, checkBoxOf(row(activity, 0)).getVisibility());
        assertFalse(activity.isFinishing());
    }

    private static boolean showsText(ContactsHostActivity activity, String text) {
        // Unlike shows, this matches the literal text only and doesn't check visibility.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
