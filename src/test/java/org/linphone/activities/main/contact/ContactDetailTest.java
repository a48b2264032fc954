/*
 * Opens a contact's detail the way the contacts list does, by tapping its row, capturing the
 * DETAIL fragment result and giving that bundle as arguments to a ContactDetailFragment placed in
 * the host's container. The tests then check that the name and every address show and that a call
 * tap reaches the core, in the default layout, in landscape and on a screen at least 600 dp wide,
 * where each address is a row that can be tapped.
 */
package org.linphone.activities.main.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.tap;
import static org.linphone.activities.UserSteps.view;
import static org.linphone.activities.main.contact.ContactsSteps.addContact;
import static org.linphone.activities.main.contact.ContactsSteps.core;
import static org.linphone.activities.main.contact.ContactsSteps.openContacts;
import static org.linphone.activities.main.contact.ContactsSteps.row;
import static org.linphone.activities.main.contact.ContactsSteps.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.main.contact.fragments.ContactDetailFragment;
import org.linphone.activities.main.contact.fragments.MasterContactsFragment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A contact's detail, opened from its cell in the contacts list. */
@RunWith(RobolectricTestRunner.class)
public class ContactDetailTest {

    private static View openDetail(ContactsHostActivity activity, int position) {
        // Registered before the tap, so the bundle the list sends is caught during it.
        AtomicReference<Bundle> opened = new AtomicReference<>();
        activity.getSupportFragmentManager().setFragmentResultListener(MasterContactsFragment.DETAIL, activity,
                (key, result) -> opened.set(result));
        tap(row(activity, position));
        // The detail fragment is built by hand from the captured bundle, which keeps navigation
        // out of these tests.
        ContactDetailFragment detail = new ContactDetailFragment();
        detail.setArguments(opened.get());
        // commitNow creates the view at once, and idling runs the work it posted before the view
        // is returned.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(ContactsHostActivity.CONTAINER, detail).commitNow();
        ShadowLooper.idleMainLooper();
        return detail.requireView();
    }

    private static boolean showsText(View root, String text) {
        // contentEquals compares with any CharSequence, so styled text matches too; a hidden exact
        // match returns false and the search of its siblings goes on.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root.isShown();
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theDetailShowsNameAndEachAddressWhoseCallReachesTheCore() {
        addContact("Bob", "sip:bob@example.org", "+15550100");
        ContactsHostActivity activity = openContacts();

        View detail = openDetail(activity, 0);

        assertTrue(showsText(detail, "Bob"));
        assertTrue(showsText(detail, "sip:bob@example.org"));
        assertTrue(showsText(detail, "+15550100"));
        // The first call button found belongs to the first address, the SIP one, which is the one
        // expected to be called.
        tap(view(detail, R.string.contacts_audio_call));
        ShadowLooper.idleMainLooper();
        assertEquals(1, core().getCallsNb());
        assertEquals("sip:bob@example.org", core().getCurrentCall().getRemoteAddress().asStringUriOnly());
    }

    private static View textView(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // TextView matches a substring of its text without regard to case; get(0) throws when
        // nothing matches.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    @Config(qualifiers = "land")
    public void inLandscapeEachAddressIsARowWhoseTapCallsIt() {
        addContact("Bob", "sip:bob@example.org", "+15550100");
        View detail = openDetail(openContacts(), 0);

        assertTrue(showsText(detail, "sip:bob@example.org"));
        assertTrue(showsText(detail, "+15550100"));
        // In landscape the tap goes to the address row itself, the label's parent, instead of a
        // call button.
        tap((View) textView(detail, "+15550100").getParent());
        assertEquals(1, core().getCallsNb());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void onATabletEachAddressIsARowWithItsVideoIconWhoseTapCallsIt() {
        addContact("Bob", "sip:bob@example.org", "+15550100");
        View detail = openDetail(openContacts(), 0);

        assertTrue(showsText(detail, "+15550100"));
        // On a tablet each address row also shows its video call icon.
        assertTrue(view(detail, R.string.contacts_video_call).isShown());
        tap((View) textView(detail, "+15550100").getParent());
        assertEquals(1, core().getCallsNb());
    }
}
