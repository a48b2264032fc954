/*
 * Shared steps for the contacts tests. They add friends to the core's default friend list and open
 * the contacts tab, either in a stand-alone host or in the main frame. They also find rows, names,
 * check boxes, the search field and labelled views in the view tree. Lookups read views as they
 * stand, so actions idle the main looper before the next lookup, as type and openContacts do.
 */
package org.linphone.activities.main.contact;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.activities.main.MainActivity;
import org.linphone.core.ChatRoomSecurityLevel;
import org.linphone.core.Core;
import org.linphone.core.Friend;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** What a user does around the contacts tab, and the contacts the core holds. */
final class ContactsSteps {
    private ContactsSteps() {
    }

    static Core core() {
        // Returns the core held by the application's core context; every helper here reads and
        // writes that one core.
        return LinphoneApplication.coreContext.getCore();
    }

    /** A contact in the core's friend list, with SIP addresses and phone numbers. */
    static Friend addContact(String name, String... addressesAndNumbers) {
        Friend friend = new Friend();
        friend.setName(name);
        for (String value : addressesAndNumbers) {
            // Values starting with "sip:" become addresses through the core's interpretUrl, and
            // all others become phone numbers. A contact can mix both or have neither.
            if (value.startsWith("sip:")) {
                friend.addAddress(core().interpretUrl(value));
            } else {
                friend.addPhoneNumber(value);
            }
        }
        // The friend goes into the default friend list and is returned, so a test can set its
        // presence, security level or photo afterwards.
        core().getDefaultFriendList().addFriend(friend);
        return friend;
    }

    static Friend addSecureContact(String name, String address, ChatRoomSecurityLevel level) {
        Friend friend = addContact(name, address);
        friend.setSecurityLevel(level);
        return friend;
    }

    static ContactsHostActivity openContacts() {
        // setup runs the activity up to resume and visible attaches its window, so the views get
        // laid out. Idling then lets posted list updates land.
        ContactsHostActivity activity = Robolectric.buildActivity(ContactsHostActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The main frame's contacts tab, as the footer opens it. */
    static MainActivity openContactsTab() {
        return org.linphone.activities.UserSteps.openTab(R.id.footer_contacts);
    }

    static RecyclerView list(android.app.Activity activity) {
        return org.linphone.activities.UserSteps.list(activity, R.id.contactsList);
    }

    /** The names the list shows, top to bottom. */
    static List<String> rows(android.app.Activity activity) {
        List<String> names = new ArrayList<>();
        RecyclerView list = list(activity);
        // Only the child views the RecyclerView has laid out are read, not every item of its
        // adapter.
        for (int index = 0; index < list.getChildCount(); index++) {
            names.add(nameOf(list.getChildAt(index)).getText().toString());
        }
        return names;
    }

    static View row(ContactsHostActivity activity, int position) {
        // The position is a child index, which equals the list position while the list is scrolled
        // to its top.
        return list(activity).getChildAt(position);
    }

    static TextView nameOf(View row) {
        return row.findViewById(R.id.contact_name);
    }

    static CheckBox checkBoxOf(View row) {
        return row.findViewById(R.id.contact_select);
    }

    static void type(ContactsHostActivity activity, String text) {
        TextView search = activity.findViewById(R.id.contacts_search);
        search.setText(text);
        ShadowLooper.idleMainLooper();
    }

    static View view(android.app.Activity activity, int text) {
        return org.linphone.activities.UserSteps.view(activity.getWindow().getDecorView(), text);
    }

    /** Whether a view with the text or description is on screen (it and its parents visible). */
    static boolean shows(View root, int text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches the string both as text and as content description.
        root.findViewsWithText(found, root.getContext().getString(text),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION | View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // isShown also requires every parent to be visible, so views in hidden sections don't
            // count.
            if (view.isShown()) {
                return true;
            }
        }
        return false;
    }

    static boolean shows(ContactsHostActivity activity, int text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    static <T extends View> T find(View view, Class<T> type) {
        // The search is depth first, with the view itself checked before its children. It returns
        // the first match, or null if there is none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                T found = find(((ViewGroup) view).getChildAt(index), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
