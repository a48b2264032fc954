/*
 * Checks the history rules at view-model level, with no screen shown. Each test records calls
 * through the HistorySteps helpers, which drive the shared core, and then builds a fresh
 * HistoryViewModel or ContactItemViewModel, so the view model sees every call made before it. The
 * rows helper flattens the grouped list into short strings, and newest wraps the latest log alone,
 * so assertions compare plain values.
 */
package org.linphone.activities.main.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.main.history.HistorySteps.core;
import static org.linphone.activities.main.history.HistorySteps.missCall;
import static org.linphone.activities.main.history.HistorySteps.placeCall;
import static org.linphone.activities.main.history.HistorySteps.receiveCall;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.main.history.data.CallLogItem;
import org.linphone.activities.main.history.viewmodels.ContactItemViewModel;
import org.linphone.activities.main.history.viewmodels.HistoryViewModel;
import org.linphone.core.CallLog;
import org.robolectric.RobolectricTestRunner;

/** The rules the history rests on: rows, selection, deletion, how each call is marked. */
@RunWith(RobolectricTestRunner.class)
public class HistoryRulesTest {

    /**
     * Encodes each row as its name, an "x" and its call count, so "bobx2" is a row named bob that
     * groups two calls; order and grouping fit in one comparable list.
     */
    private static List<String> rows(HistoryViewModel viewModel) {
        List<String> rows = new ArrayList<>();
        for (CallLogItem item : viewModel.getCallLogs().getValue()) {
            rows.add(item.getName().getValue() + "x" + item.getCallLogs().size());
        }
        return rows;
    }

    /**
     * Wraps the first log the core returns, which these tests treat as the call just made, in a
     * one-call view model so its icon, background and title can be read.
     */
    private static ContactItemViewModel newest() {
        return new ContactItemViewModel(Arrays.asList(core().getCallLogs()[0]));
    }

    @Test
    public void consecutiveCallsWithOneAddressShareARowAndALaterCallStartsAnother() {
        placeCall("sip:bob@example.org");
        missCall("sip:bob@example.org");
        placeCall("sip:alice@example.org");
        receiveCall("sip:bob@example.org");

        // Oldest first, the calls are bob out, bob missed, alice out and bob in. Newest first, the
        // last bob call stands alone because alice's call splits it off, and the two earlier bob
        // calls merge, which gives bobx1, alicex1, bobx2.
        HistoryViewModel viewModel = new HistoryViewModel();

        assertEquals(Arrays.asList("bobx1", "alicex1", "bobx2"), rows(viewModel));
    }

    @Test
    public void aRowIsMissedOnlyWhenItsNewestCallIsAnUnansweredIncomingOne() {
        missCall("sip:bob@example.org");
        placeCall("sip:bob@example.org"); // answered, newest
        missCall("sip:alice@example.org");
        core().receiveCall("sip:carol@example.org").decline();
        core().invite("sip:dave@example.org").terminate(); // nobody answered: aborted

        // Newest first, the rows run dave, carol, alice, bob; bob's row also holds his missed
        // call, but its newest call was answered.
        List<CallLogItem> items = new HistoryViewModel().getCallLogs().getValue();

        assertFalse(items.get(0).isMissed()); // dave
        assertFalse(items.get(1).isMissed()); // carol
        assertTrue(items.get(2).isMissed()); // alice
        assertFalse(items.get(3).isMissed()); // bob
    }

    @Test
    public void selectionFollowsTogglesAndEndsWithTheMode() {
        placeCall("sip:bob@example.org");
        placeCall("sip:alice@example.org");
        HistoryViewModel viewModel = new HistoryViewModel();

        // Alice is newest at index 0, so index 1 is bob's row; the filtered list holds the
        // selected rows, and a second toggle on the same index removes him again.
        viewModel.setSelectionMode(true);
        viewModel.toggleSelection(1);
        assertEquals(1, viewModel.getFilteredCallLogs().getValue().size());
        assertEquals("bob", viewModel.getFilteredCallLogs().getValue().get(0).getName().getValue());
        viewModel.toggleSelection(1);
        assertTrue(viewModel.getFilteredCallLogs().getValue().isEmpty());

        // selectAll lists every row index in order, and leaving selection mode must clear both the
        // indices and the selected rows.
        viewModel.selectAll();
        assertEquals(Arrays.asList(0, 1), viewModel.getSelectedItems().getValue());
        viewModel.setSelectionMode(false);
        assertTrue(viewModel.getSelectedItems().getValue().isEmpty());
        assertTrue(viewModel.getFilteredCallLogs().getValue().isEmpty());
    }

    @Test
    public void deletingARowRemovesEveryCallItHolds() {
        placeCall("sip:bob@example.org");
        missCall("sip:bob@example.org");
        placeCall("sip:alice@example.org");
        HistoryViewModel viewModel = new HistoryViewModel();

        // Rows are alice at 0 and bob at 1 with two calls, so deleting index 1 must remove both of
        // bob's logs from the core and leave alice's single log; deleting also ends selection
        // mode.
        viewModel.setSelectionMode(true);
        viewModel.toggleSelection(1);
        viewModel.deleteSelected();

        CallLog[] left = core().getCallLogs();
        assertEquals(1, left.length);
        assertEquals("sip:alice@example.org", left[0].getRemoteAddress().asStringUriOnly());
        assertEquals(Arrays.asList("alicex1"), rows(viewModel));
        assertFalse(viewModel.isSelectionMode().getValue());
    }

    @Test
    public void eachCallShowsItsDirectionAndWhetherItWasMissed() {
        placeCall("sip:bob@example.org");
        assertEquals(R.drawable.call_outgoing, newest().getIconRes());
        assertEquals(R.drawable.event_decoration_gray, newest().getBackgroundRes());

        receiveCall("sip:bob@example.org");
        assertEquals(R.drawable.call_incoming, newest().getIconRes());

        // A declined incoming call keeps the incoming icon; here only the call that rang
        // unanswered gets the missed icon and the red background.
        core().receiveCall("sip:bob@example.org").decline();
        assertEquals(R.drawable.call_incoming, newest().getIconRes());

        missCall("sip:bob@example.org");
        assertEquals(R.drawable.call_missed, newest().getIconRes());
        assertEquals(R.drawable.event_decoration_red, newest().getBackgroundRes());
    }

    @Test
    public void onlyACallThatTookPlaceShowsItsLength() {
        placeCall("sip:bob@example.org");
        // The call is accepted and ended at once, so its length reads zero, while a missed call's
        // title carries no length at all.
        assertTrue(newest().getTitle().endsWith("(00:00)"));

        missCall("sip:bob@example.org");
        assertFalse(newest().getTitle().contains("("));
    }
}
