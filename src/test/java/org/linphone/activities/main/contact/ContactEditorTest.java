/*
 * Drives the contact editor inside the main frame. Each test opens the contacts tab and navigates
 * to the editor, with null arguments for a new contact or a name and address for an existing one.
 * It types into the fields, found by their order on screen, and taps controls found by their label
 * text. It then checks the editor's fields, the list rows or the friends stored in the core. Field
 * indices shift as rows are added, so each step reads the fields again after the previous tap.
 */
package org.linphone.activities.main.contact;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.tap;
import static org.linphone.activities.UserSteps.view;
import static org.linphone.activities.main.contact.ContactsSteps.addContact;
import static org.linphone.activities.main.contact.ContactsSteps.core;
import static org.linphone.activities.main.contact.ContactsSteps.openContactsTab;
import static org.linphone.activities.main.contact.ContactsSteps.rows;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.MainNavigator;
import org.linphone.activities.main.MainActivity;
import org.linphone.core.Friend;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The contact editor, opened over the contacts tab through the frame's navigation. */
@RunWith(RobolectricTestRunner.class)
public class ContactEditorTest {

    private static View openEditor(MainActivity activity, Bundle arguments) {
        // Idling the main looper lets the navigation's fragment transaction run. The editor is
        // then the primary navigation fragment of the host fragment's child manager, and
        // requireView throws if it has no view yet.
        MainNavigator.navigateTo(activity, R.id.contactEditorFragment, arguments);
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    /** The editor's text fields, top to bottom: name, number rows, number, address rows, address. */
    private static ArrayList<EditText> fields(View root) {
        ArrayList<EditText> found = new ArrayList<>();
        collect(root, found);
        return found;
    }

    private static void collect(View view, ArrayList<EditText> found) {
        // isShown also checks every ancestor, so fields in hidden sections are skipped. The walk
        // is depth first, which gives the top-to-bottom order, and it never searches inside an
        // EditText.
        if (view instanceof EditText && view.isShown()) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static void type(EditText field, String text) {
        field.setText(text);
        // Lets work queued on the main looper by the text change run before the next lookup or
        // assertion.
        ShadowLooper.idleMainLooper();
    }

    private static ArrayList<String> texts(View root) {
        ArrayList<String> texts = new ArrayList<>();
        for (EditText field : fields(root)) {
            texts.add(field.getText().toString());
        }
        return texts;
    }

    @Test
    public void aNewContactSavedWithItsNumberAndAddressIsShownInTheList() {
        addContact("Bob", "sip:bob@example.org");
        MainActivity activity = openContactsTab();
        View editor = openEditor(activity, null);

        // Fields 0 and 1 start as the name and the first empty number. After the tap turns the
        // number into a row, the fields are name, number row, empty number and address, so index 3
        // is the address field.
        type(fields(editor).get(0), "Ann");
        type(fields(editor).get(1), "+15550100");
        tap(view(editor, R.string.contact_editor_add_number));
        type(fields(editor).get(3), "sip:ann@example.org");
        tap(view(editor, R.string.contact_editor_save));

        assertEquals(Arrays.asList("Ann", "Bob"), rows(activity));
        // The friend list is read by index: the contact added first sits at 0, so the one saved
        // here is at 1.
        Friend ann = core().getDefaultFriendList().getFriends()[1];
        assertEquals("Ann", ann.getName());
        assertArrayEquals(new String[] {"+15550100"}, ann.getPhoneNumbers());
        assertEquals("sip:ann@example.org", ann.getAddress().asStringUriOnly());
    }

    @Test
    public void rowsAreAddedAndRemovedOneByOneAndEmptyOnesAreRefused() {
        MainActivity activity = openContactsTab();
        View editor = openEditor(activity, null);
        type(fields(editor).get(0), "Ann");

        // Both fields are still empty, so neither tap adds a row and only the three bare fields
        // remain.
        tap(view(editor, R.string.contact_editor_add_number));
        tap(view(editor, R.string.contact_editor_add_address));
        assertEquals(Arrays.asList("Ann", "", ""), texts(editor));

        type(fields(editor).get(1), "+15550100");
        tap(view(editor, R.string.contact_editor_add_number));
        type(fields(editor).get(2), "+15550199");
        tap(view(editor, R.string.contact_editor_add_number));
        // Index 4 counts the name, two number rows and the empty number field, which makes it the
        // address field.
        type(fields(editor).get(4), "sip:ann@example.org");
        tap(view(editor, R.string.contact_editor_add_address));
        assertEquals(Arrays.asList("Ann", "+15550100", "+15550199", "", "sip:ann@example.org", ""), texts(editor));

        // The first remove control found belongs to the first number row, so the earlier number
        // goes and the later one stays.
        tap(view(editor, R.string.contact_editor_remove));
        assertEquals(Arrays.asList("Ann", "+15550199", "", "sip:ann@example.org", ""), texts(editor));

        tap(view(editor, R.string.contact_editor_save));
        Friend ann = core().getDefaultFriendList().getFriends()[0];
        // The empty number and address fields are not saved, so one number and one address remain.
        assertArrayEquals(new String[] {"+15550199"}, ann.getPhoneNumbers());
        assertEquals(1, ann.getAddresses().length);
    }

    @Test
    public void saveIsOffWithNeitherNameNorNumber() {
        MainActivity activity = openContactsTab();
        View editor = openEditor(activity, null);

        assertFalse(view(editor, R.string.contact_editor_save).isEnabled());
        // Save turns on with a number alone, and again with a name alone once the number is
        // cleared.
        type(fields(editor).get(1), "+15550100");
        assertTrue(view(editor, R.string.contact_editor_save).isEnabled());
        type(fields(editor).get(1), "");
        type(fields(editor).get(0), "Ann");
        assertTrue(view(editor, R.string.contact_editor_save).isEnabled());
    }

    @Test
    public void editingShowsTheContactsRowsAndCancelDiscardsTheChanges() {
        addContact("Bob", "sip:bob@example.org", "+15550100");
        MainActivity activity = openContactsTab();
        Bundle arguments = new Bundle();
        arguments.putString("name", "Bob");
        arguments.putString("address", "sip:bob@example.org");
        View editor = openEditor(activity, arguments);

        // The existing number and address each show as a row, followed by an empty field for a new
        // one.
        assertEquals(Arrays.asList("Bob", "+15550100", "", "sip:bob@example.org", ""), texts(editor));
        type(fields(editor).get(0), "Robert");
        tap(view(editor, R.string.contact_editor_cancel));

        // Cancel leaves both the list and the stored name unchanged.
        assertEquals(Arrays.asList("Bob"), rows(activity));
        assertEquals("Bob", core().getDefaultFriendList().getFriends()[0].getName());
    }
}
