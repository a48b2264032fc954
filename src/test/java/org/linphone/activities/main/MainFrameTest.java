/*
 * Drives MainActivity under Robolectric and checks the footer tabs by reading three things after
 * each tap: the navigation controller's current destination, each footer label's text colour, and
 * the selector's left edge. Every test starts a fresh visible activity and drains the main looper
 * before asserting. Some tests seed the "MyPreferences" shared preferences, the friend list or the
 * call logs before the start, because the activity reads them as it starts. The last two tests
 * open a row's detail and follow its chat action to the chat rooms screen. MainFrameWalkTest
 * reuses assertSelectorUnder.
 */
package org.linphone.activities.main;

import static org.junit.Assert.assertEquals;
import static org.linphone.activities.UserSteps.tap;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.core.Friend;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The main screen as the start opens it: the tabs under the navigation host. */
@RunWith(RobolectricTestRunner.class)
public class MainFrameTest {
    /**
     * Expected text colour of the selected footer label; assertSelected compares against it
     * exactly, so a change to the app's colour has to be mirrored here.
     */
    private static final int SELECTED = Color.parseColor("#098BC8");
    /**
     * Expected text colour of every footer label that is not selected.
     */
    private static final int OTHER = Color.parseColor("#c4c4c4");

    /**
     * setup() runs create, start and resume; the idle afterwards runs posted work so the first
     * destination and footer styling exist before any assertion.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Takes the controller of the fragment in nav_host_fragment and returns its current
     * destination's id; a missing destination throws a NullPointerException.
     */
    public static int destination(MainActivity activity) {
        return NavHostFragment.findNavController(activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getCurrentDestination().getId();
    }

    /** Where the selector bar stands, as the left edge of the tab it underlines. */
    static void assertSelectorUnder(MainActivity activity, int tab) {
        // The canvas only receives draw calls and its pixels are never read.
        android.view.View root = activity.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // The tab's left edge is read once, before any frame, and is the position the selector
        // must reach.
        int expected = activity.findViewById(tab).getLeft();
        // The motion layout moves while it is drawn, on the wall clock: draw frames for up to 3 s.
        for (int frame = 0; frame < 150 && activity.findViewById(R.id.selector).getLeft() != expected; frame++) {
            root.draw(canvas);
            // Each frame advances Robolectric's clock by 20 ms and sleeps 20 ms of real time, so
            // both clocks move together.
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // If 150 frames pass without a match, this reports the selector's last position against
        // the target.
        assertEquals(expected, activity.findViewById(R.id.selector).getLeft());
    }

    /**
     * The cast fails if the id does not belong to a TextView.
     */
    private static int color(MainActivity activity, int text) {
        return ((TextView) activity.findViewById(text)).getCurrentTextColor();
    }

    /**
     * Each of the four labels must have SELECTED if its id equals selected and OTHER otherwise;
     * passing 0, which no view id equals, asserts that none is highlighted.
     */
    static void assertSelected(MainActivity activity, int selected) {
        for (int text : new int[] {R.id.footer_history_text, R.id.footer_contacts_text, R.id.footer_dialer_text, R.id.footer_chat_text}) {
            assertEquals(text == selected ? SELECTED : OTHER, color(activity, text));
        }
    }

    @Test
    public void eachTabTapNavigatesThereRestylesTheFooterAndMovesTheSelector() {
        // A fresh start with no saved tab lands on the dialer.
        MainActivity activity = start();
        assertEquals(R.id.dialerFragment, destination(activity));
        assertSelected(activity, R.id.footer_dialer_text);

        // History and chat are tapped on their icon ids, while contacts and dialer are tapped on
        // their tab ids, so both kinds of tap target are covered.
        tap(activity, R.id.footer_history_icon);
        assertEquals(R.id.masterCallLogsFragment, destination(activity));
        assertSelected(activity, R.id.footer_history_text);
        assertSelectorUnder(activity, R.id.footer_history_icon);

        tap(activity, R.id.footer_contacts);
        assertEquals(R.id.masterContactsFragment, destination(activity));
        assertSelected(activity, R.id.footer_contacts_text);
        assertSelectorUnder(activity, R.id.footer_contacts);

        tap(activity, R.id.footer_chat_icon);
        assertEquals(R.id.masterChatRoomsFragment, destination(activity));
        assertSelected(activity, R.id.footer_chat_text);
        assertSelectorUnder(activity, R.id.footer_chat_icon);

        tap(activity, R.id.footer_dialer);
        assertEquals(R.id.dialerFragment, destination(activity));
        assertSelected(activity, R.id.footer_dialer_text);
        assertSelectorUnder(activity, R.id.footer_dialer);
    }

    @Test
    public void withAnimationsTheSelectorSlidesToTheTappedTab() {
        // Set before start so the activity is built with animations on; the selector then has to
        // travel, and assertSelectorUnder waits for it.
        LinphoneApplication.corePreferences.setEnableAnimations(true);
        MainActivity activity = start();
        tap(activity, R.id.footer_chat_icon);
        assertEquals(R.id.masterChatRoomsFragment, destination(activity));
        assertSelectorUnder(activity, R.id.footer_chat_icon);
    }

    @Test
    public void theSavedTabIsShownOnceAtStartThenTheDialer() {
        android.content.SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the value is in place before the activity starts.
        preferences.edit().putString("viewString", "contacts").commit();
        MainActivity activity = start();
        assertSelected(activity, R.id.footer_contacts_text);
        // After the start the saved value reads "dialer" again, so contacts is restored only once.
        assertEquals("dialer", preferences.getString("viewString", null));

        // A second start after finishing the first shows that the rewritten value leads to the
        // dialer.
        activity.finish();
        assertSelected(start(), R.id.footer_dialer_text);
    }

    @Test
    public void withNoSavedTabTheDialerShowsAndNothingIsWritten() {
        android.content.SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        assertSelected(start(), R.id.footer_dialer_text);
        // With no saved key, the start leaves the key absent instead of writing a default.
        assertEquals(null, preferences.getString("viewString", null));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "land")
    public void inLandscapeATabTapNavigatesWithoutRestylingTheFooter() {
        android.content.SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        // Unlike the portrait case, the saved value stays "history" after the start.
        preferences.edit().putString("viewString", "history").commit();
        MainActivity activity = start();
        assertEquals("history", preferences.getString("viewString", null));
        tap(activity, R.id.footer_chat_icon);
        assertEquals(R.id.masterChatRoomsFragment, destination(activity));
        assertSelectorUnder(activity, R.id.footer_chat_icon);
        // 0 matches no label, so all four keep OTHER: navigation happens and the selector moves,
        // but the labels are not restyled.
        assertSelected(activity, 0);
    }

    /** Opens the tab's first row, as the user taps it. */
    private static void openFirstRow(MainActivity activity, int tab, int list) {
        // The tab is tapped first so the list belongs to the shown fragment; the idle after the
        // click lets navigation to the detail finish.
        tap(activity, tab);
        // Clicks the list's first child view; an empty list gives null here and the test fails.
        org.linphone.activities.UserSteps.list(activity, list).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the shown icon the user knows by its description. */
    private static void tapDescribed(MainActivity activity, int description) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Matching by content description can return views that are not on screen, so only a shown
        // one is clicked, and orElseThrow fails the test when none is shown.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(description),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.stream().filter(View::isShown).findFirst().orElseThrow().performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String roomTitle(MainActivity activity) {
        // The title is only read after confirming that the chat rooms screen is the destination.
        assertEquals(R.id.masterChatRoomsFragment, destination(activity));
        return ((TextView) activity.findViewById(R.id.chat_room_title)).getText().toString();
    }

    @Test
    public void aContactTappedInItsTabOpensItsDetailThroughTheFrameAndItsChatTheRoom() {
        // The friend is added to the default friend list before start, so the contacts list has a
        // row to open.
        Friend bob = new Friend();
        bob.setName("Bob");
        bob.addAddress(LinphoneApplication.coreContext.getCore().interpretUrl("sip:bob@example.org"));
        LinphoneApplication.coreContext.getCore().getDefaultFriendList().addFriend(bob);
        MainActivity activity = start();
        openFirstRow(activity, R.id.footer_contacts, R.id.contactsList);
        assertEquals(R.id.contactDetailFragment, destination(activity));

        tapDescribed(activity, R.string.contacts_chat);
        assertEquals("Bob", roomTitle(activity));
        // The core's first chat room must have Bob's address as its peer.
        assertEquals("sip:bob@example.org", LinphoneApplication.coreContext.getCore().getChatRooms()[0]
                .getPeerAddress().asStringUriOnly());
    }

    @Test
    public void aCallLogsChatOpensTheRoomWithItsAddress() {
        // Starting and at once ending a call leaves a call log, which becomes the history list's
        // first row.
        LinphoneApplication.coreContext.getCore().invite("sip:carol@example.org").terminate();
        MainActivity activity = start();
        openFirstRow(activity, R.id.footer_history_icon, R.id.callLogsList);

        tapDescribed(activity, R.string.history_detail_chat);
        // No friend has this address, and the title expected is the address's user part.
        assertEquals("carol", roomTitle(activity));
    }
}
