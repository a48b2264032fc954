/*
 * Robolectric tests of a history row's detail screen. HistorySteps seeds three call logs, and the
 * tests expect the two logs with Bob to form one row at index 0, above Alice. Each test opens
 * Bob's detail and then checks one action: call back, delete, back or chat. The landscape test
 * runs in the main frame. The wide-screen test uses HistoryHostActivity, where the detail fills a
 * side pane and chat is posted as a fragment result under DetailCallLogFragment.CHAT.
 */
package org.linphone.activities.main.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.tap;
import static org.linphone.activities.UserSteps.view;
import static org.linphone.activities.main.MainFrameTest.destination;
import static org.linphone.activities.main.history.HistorySteps.core;
import static org.linphone.activities.main.history.HistorySteps.missCall;
import static org.linphone.activities.main.history.HistorySteps.openHistory;
import static org.linphone.activities.main.history.HistorySteps.openHistoryTab;
import static org.linphone.activities.main.history.HistorySteps.placeCall;
import static org.linphone.activities.main.history.HistorySteps.row;
import static org.linphone.activities.main.history.HistorySteps.rows;
import static org.linphone.activities.main.history.HistorySteps.shows;
import static org.linphone.activities.main.history.HistorySteps.view;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.main.MainActivity;
import org.linphone.activities.main.history.fragments.DetailCallLogFragment;
import org.linphone.core.Call;
import org.linphone.core.CallLog;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A history row's detail, opened from the history tab. */
@RunWith(RobolectricTestRunner.class)
public class CallLogDetailTest {

    /**
     * This seeds three logs: an outgoing call to Alice, an outgoing call to Bob, and a missed call
     * from Bob.
     */
    private static void callAliceAndBobTwice() {
        placeCall("sip:alice@example.org");
        placeCall("sip:bob@example.org");
        missCall("sip:bob@example.org");
    }

    /** Bob's row tapped in the main frame's history tab. */
    private static MainActivity openBobsDetail() {
        callAliceAndBobTwice();
        MainActivity activity = openHistoryTab();
        // Row 0 is Bob, whose calls are the most recent.
        tap(row(activity, 0));
        return activity;
    }

    private static boolean showsText(MainActivity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void showsTheAddressAndEachCallOfTheRow() {
        MainActivity activity = openBobsDetail();

        assertTrue(showsText(activity, "bob"));
        assertTrue(showsText(activity, "sip:bob@example.org"));
        // Bob is no contact, so delete and add-contact are expected, and the contact button is
        // not.
        assertTrue(shows(activity, R.string.history_detail_delete)); // no contact: delete and add
        assertTrue(shows(activity, R.string.history_detail_add_contact));
        assertFalse(shows(activity, R.string.history_detail_contact));
        ArrayList<View> calls = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(calls, "- sip:bob@example.org", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(2, calls.size());
    }

    @Test
    public void callBackPlacesACallToTheAddressAndHoldsTheRunningOne() {
        MainActivity activity = openBobsDetail();
        // An accepted incoming call from Carol is the running call that call back must pause.
        Call running = core().receiveCall("sip:carol@example.org");
        running.accept();

        tap(view(activity, R.string.history_detail_call));

        assertEquals(Call.State.Paused, running.getState());
        CallLog newest = core().getCallLogs()[0];
        // There are five logs: the three seeded, Carol's incoming call and the new outgoing call
        // to Bob, which is newest at index 0.
        assertEquals(5, core().getCallLogs().length);
        assertEquals(Call.Dir.Outgoing, newest.getDir());
        assertEquals("sip:bob@example.org", newest.getRemoteAddress().asStringUriOnly());
    }

    @Test
    public void deleteRemovesTheRowsCallsAndReturnsToTheList() {
        MainActivity activity = openBobsDetail();

        tap(view(activity, R.string.history_detail_delete));

        // Deleting removes both of Bob's logs and leaves only Alice's.
        assertEquals(1, core().getCallLogs().length);
        assertEquals(Arrays.asList("alice"), rows(activity));
    }

    @Test
    public void backReturnsToTheList() {
        MainActivity activity = openBobsDetail();

        tap(view(activity, R.string.history_detail_back));

        assertEquals(R.id.masterCallLogsFragment, destination(activity));
        assertEquals(Arrays.asList("bob", "alice"), rows(activity));
        // Going back deletes nothing; all three logs remain.
        assertEquals(3, core().getCallLogs().length);
    }

    @Test
    public void chatAsksTheFrameForAChatWithTheAddress() {
        MainActivity activity = openBobsDetail();

        tap(view(activity, R.string.history_detail_chat));

        assertEquals(R.id.masterChatRoomsFragment, destination(activity));
        // Chat is expected to create a chat room with Bob and switch the frame to the chat list.
        assertEquals("sip:bob@example.org", core().getChatRooms()[0].getPeerAddress().asStringUriOnly());
    }

    @Test
    @Config(qualifiers = "land")
    public void inLandscapeTheDetailOffersTheSameActions() {
        MainActivity activity = openBobsDetail();

        assertTrue(showsText(activity, "sip:bob@example.org"));
        tap(view(activity, R.string.history_detail_call));

        assertEquals(Call.Dir.Outgoing, core().getCallLogs()[0].getDir());
    }

    @Test
    @Config(qualifiers = "sw600dp-w900dp-h700dp")
    public void onAWideScreenTheDetailOpensBesideTheListAndItsChatReachesTheFrame() {
        callAliceAndBobTwice();
        // On this wide configuration, the detail opens inside history_nav_container beside the
        // list instead of replacing it.
        HistoryHostActivity activity = openHistory();
        tap(row(activity, 0));

        ViewGroup pane = activity.findViewById(R.id.history_nav_container);
        assertTrue(pane.getChildCount() > 0);
        assertEquals(Arrays.asList("bob", "alice"), rows(activity));
        // A one-element array lets the lambda write the result, since it can only capture
        // effectively final locals.
        String[] asked = new String[1];
        activity.getSupportFragmentManager().setFragmentResultListener(DetailCallLogFragment.CHAT, activity,
                (key, result) -> asked[0] = result.getString(DetailCallLogFragment.CHAT));
        tap(view(activity, R.string.history_detail_chat));
        assertEquals("sip:bob@example.org", asked[0]);

        tap(view(activity, R.string.history_detail_back));
        // Back here only empties the side pane; the list stays where it is.
        assertEquals(0, pane.getChildCount());
    }
}
