/*
 * Starts the app from its first run on a 360 by 640 dp screen, places two calls with the dialer
 * helper shared from ContactsAndHistoryWalkTest, then checks the system Back from two screens
 * opened off a list. Each check reads the navigation controller's current destination and uses
 * MainFrameTest's helpers to confirm that the footer's text and selector mark the tab the user
 * came from. A screenshot is saved at each stop.
 */
package org.linphone.activities.main;

import static org.junit.Assert.assertEquals;
import static org.linphone.activities.UserSteps.back;
import static org.linphone.activities.UserSteps.screenshot;
import static org.linphone.activities.UserSteps.tap;
import static org.linphone.activities.UserSteps.touch;
import static org.linphone.activities.main.ContactsAndHistoryWalkTest.call;
import static org.linphone.activities.main.ContactsAndHistoryWalkTest.rows;
import static org.linphone.activities.main.ContactsAndHistoryWalkTest.shown;
import static org.linphone.activities.main.MainFrameTest.assertSelected;
import static org.linphone.activities.main.MainFrameTest.assertSelectorUnder;
import static org.linphone.activities.main.MainFrameTest.destination;

import android.view.View;
import android.widget.ListView;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.AppStart;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * From the first start: the system Back from a call log's detail returns to the call logs,
 * and from the contacts' account picker to the contacts list, each with the footer on its tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BackToTheListWalkTest {

    @Test
    public void theSystemBackFromACallLogsDetailAndTheAccountPickerReturnsToTheList() throws Exception {
        MainActivity main = AppStart.walkToMain();
        // Exactly two calls are placed, so the call log list should hold two rows once Back
        // returns to it.
        call(main, "bob");
        call(main, "carol");

        touch(main.findViewById(R.id.footer_history_icon));
        // rows gives the first text of each row; its parent is the row view that takes the touch.
        touch((View) rows(main, R.id.callLogsList).get(0).getParent());
        assertEquals(R.id.detailCallLogFragment, destination(main));
        shown(main, R.string.history_detail_call);
        screenshot(main, "31_1_call_log_detail");
        back(main);
        assertEquals(R.id.masterCallLogsFragment, destination(main));
        // Two rows after Back, one per call, shows the list was rebuilt without losing or
        // repeating entries.
        assertEquals(2, rows(main, R.id.callLogsList).size());
        assertSelected(main, R.id.footer_history_text);
        assertSelectorUnder(main, R.id.footer_history_icon);
        screenshot(main, "31_2_call_logs_after_back");

        // the contacts settings ask for the account of new contacts
        tap(main, R.id.side_menu_settings);
        tap(main, R.id.settings_contacts);
        // The switch is looked up inside the parent of the setting's title, so it is the switch on
        // that setting's own row and not another switch on the screen.
        tap(((View) shown(main, R.string.contacts_settings_show_new_contact_account_dialog_title).getParent())
                .findViewById(R.id.setting_switch));
        // Two Backs, one for each screen the two taps above opened.
        back(main);
        back(main);

        touch(main.findViewById(R.id.footer_contacts));
        touch(shown(main, R.string.contacts_new));
        assertEquals(R.id.contactSyncAccountPickerFragment, destination(main));
        // The account list's first item must equal the plain address string, so its adapter holds
        // strings.
        assertEquals("sip:alice@sip.example.org", ((ListView) main.findViewById(R.id.accountsList)).getItemAtPosition(0));
        screenshot(main, "31_3_account_picker");
        back(main);
        assertEquals(R.id.masterContactsFragment, destination(main));
        assertSelected(main, R.id.footer_contacts_text);
        assertSelectorUnder(main, R.id.footer_contacts);
        screenshot(main, "31_4_contacts_after_back");
    }
}
