/*
 * Drives the history list through a host activity as a user would. Calls are recorded through the
 * core first, then openHistory shows the screen, and taps, the delete dialog and the back key act
 * on it. Assertions read both the rendered rows and the core's call logs, so each deletion is
 * checked in storage and on screen. After a dialog button, the test idles the main looper so the
 * list has rebuilt before it is read.
 */
package org.linphone.activities.main.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.tap;
import static org.linphone.activities.UserSteps.view;
import static org.linphone.activities.main.history.HistorySteps.checkBoxOf;
import static org.linphone.activities.main.history.HistorySteps.core;
import static org.linphone.activities.main.history.HistorySteps.missCall;
import static org.linphone.activities.main.history.HistorySteps.nameOf;
import static org.linphone.activities.main.history.HistorySteps.openHistory;
import static org.linphone.activities.main.history.HistorySteps.placeCall;
import static org.linphone.activities.main.history.HistorySteps.receiveCall;
import static org.linphone.activities.main.history.HistorySteps.row;
import static org.linphone.activities.main.history.HistorySteps.rows;
import static org.linphone.activities.main.history.HistorySteps.shows;
import static org.linphone.activities.main.history.HistorySteps.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.Arrays;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.CallLog;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The history tab's list as a user sees it, with calls placed and received through the core. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTabTest {

    @Test
    public void listsTheCallsNewestFirstWithTheMissedOnesInRed() {
        placeCall("sip:bob@example.org");
        missCall("sip:alice@example.org");
        receiveCall("sip:carol@example.org");

        HistoryHostActivity activity = openHistory();

        // Newest first, carol was received last and bob's call was placed first; only alice's call
        // went unanswered, so row 1 alone is red.
        assertEquals(Arrays.asList("carol", "alice", "bob"), rows(activity));
        int red = ContextCompat.getColor(activity, R.color.red_color);
        int grey = ContextCompat.getColor(activity, R.color.light_grey_color);
        assertEquals(red, nameOf(row(activity, 1)).getCurrentTextColor());
        assertEquals(grey, nameOf(row(activity, 0)).getCurrentTextColor());
        assertEquals(grey, nameOf(row(activity, 2)).getCurrentTextColor());
        assertFalse(shows(activity, R.string.history_empty));
        // With rows present and no edit mode yet, edit is usable and back is not.
        assertTrue(view(activity, R.string.history_edit).isEnabled());
        assertFalse(view(activity, R.string.history_back).isEnabled());
    }

    @Test
    public void withoutCallsSaysSoAndOffersNoEdit() {
        HistoryHostActivity activity = openHistory();

        // An empty history shows the empty text, and edit stays disabled because there is nothing
        // to select.
        assertTrue(shows(activity, R.string.history_empty));
        assertFalse(view(activity, R.string.history_edit).isEnabled());
    }

    @Test
    public void editModeDeletesTheSelectedCallsAfterConfirmation() {
        placeCall("sip:bob@example.org");
        missCall("sip:alice@example.org");
        HistoryHostActivity activity = openHistory();

        // The first edit tap enters selection mode: checkboxes appear, back turns on, the
        // none-selected hint shows and edit turns off.
        tap(view(activity, R.string.history_edit));
        assertEquals(View.VISIBLE, checkBoxOf(row(activity, 0)).getVisibility());
        assertTrue(view(activity, R.string.history_back).isEnabled());
        assertTrue(shows(activity, R.string.history_none_selected));
        assertFalse(view(activity, R.string.history_edit).isEnabled());

        // Alice was added last, so she is row 0; selecting her hides the hint, and the next edit
        // tap opens the confirmation dialog.
        tap(row(activity, 0)); // alice
        assertFalse(shows(activity, R.string.history_none_selected));
        tap(view(activity, R.string.history_edit));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the deletion and the list refresh after the positive button run before the
        // core and the rows are checked.
        ShadowLooper.idleMainLooper();

        CallLog[] left = core().getCallLogs();
        assertEquals(1, left.length);
        assertEquals("sip:bob@example.org", left[0].getRemoteAddress().asStringUriOnly());
        // Only bob remains, and his checkbox is gone, so a confirmed deletion also ends edit mode.
        assertEquals(Arrays.asList("bob"), rows(activity));
        assertEquals(View.GONE, checkBoxOf(row(activity, 0)).getVisibility());
    }

    @Test
    public void cancellingTheDeleteDialogKeepsTheCalls() {
        placeCall("sip:bob@example.org");
        HistoryHostActivity activity = openHistory();

        tap(view(activity, R.string.history_edit));
        // Here the row is selected through its checkbox rather than by tapping the row.
        tap(checkBoxOf(row(activity, 0)));
        tap(view(activity, R.string.history_edit));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The negative button closes the dialog without deleting, so bob's single log stays in the
        // core.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, core().getCallLogs().length);
    }

    @Test
    public void selectAllThenDeleteEmptiesTheHistory() {
        placeCall("sip:bob@example.org");
        missCall("sip:alice@example.org");
        HistoryHostActivity activity = openHistory();

        // Select all is tapped without entering edit first, yet it checks every row's box, and
        // edit then goes straight to the dialog.
        tap(view(activity, R.string.history_select_all));
        assertTrue(((android.widget.CheckBox) checkBoxOf(row(activity, 0))).isChecked());
        assertTrue(((android.widget.CheckBox) checkBoxOf(row(activity, 1))).isChecked());
        tap(view(activity, R.string.history_edit));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(0, core().getCallLogs().length);
        assertTrue(shows(activity, R.string.history_empty));
    }

    @Test
    public void backLeavesEditModeFromTheButtonAndTheSystemBack() {
        placeCall("sip:bob@example.org");
        HistoryHostActivity activity = openHistory();

        tap(view(activity, R.string.history_edit));
        tap(view(activity, R.string.history_back));
        assertEquals(View.GONE, checkBoxOf(row(activity, 0)).getVisibility());

        tap(view(activity, R.string.history_edit));
        // The system back goes through the activity's OnBackPressedDispatcher; in edit mode it
        // only leaves the mode, and the activity does not finish.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, checkBoxOf(row(activity, 0)).getVisibility());
        assertFalse(activity.isFinishing());
    }
}
