package org.linphone.activities.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.back;
import static org.linphone.activities.UserSteps.drag;
import static org.linphone.activities.UserSteps.screenshot;
import static org.linphone.activities.UserSteps.settle;
import static org.linphone.activities.UserSteps.touch;
import static org.linphone.activities.call.CallScreensWalkTest.answeredByATouch;
import static org.linphone.activities.call.CallScreensWalkTest.answeredFromTheDialer;
import static org.linphone.activities.call.CallWalkTest.shown;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ca.talkone.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * As a user runs it from the start: a call from the dialer whose figures, open in the
 * statistics panel, show the video rows while video is on; Back closes the panel, then the call
 * screen; five calls merged, every participant's name read by drags, the conference bar's pause,
 * resume and leave taking their touches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ConferenceStatisticsBackWalkTest {
    private final Core core = LinphoneApplication.coreContext.getCore();

    /** A tap beside the open panel closes it; a finger on the video button turns video on or off; a swipe from the end edge opens the panel. */
    private static void videoToggledBesideThePanel(CallActivity screen) {
        View window = screen.getWindow().getDecorView();
        drag(window, 20, window.getHeight() / 2f, 20, window.getHeight() / 2f);
        settle(window);
        touch(screen.findViewById(R.id.call_video));
        drag(window, window.getWidth() - 2, window.getHeight() / 2f, window.getWidth() / 4f, window.getHeight() / 2f);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the figures are read again every second
    }

    /** The names of the participants whose row shows whole, as a finger drags the list by half its height, and rests, to its end. */
    static HashSet<CharSequence> namesReadByDrags(View window, ViewGroup list) {
        HashSet<CharSequence> names = new HashSet<>();
        View scroller = (View) list.getParent();
        int[] at = new int[2];
        scroller.getLocationInWindow(at);
        readable(list, names);
        for (int swipe = 0; swipe < 8 && scroller.canScrollVertically(1); swipe++) {
            drag(window, window.getWidth() / 2f, at[1] + scroller.getHeight() * 3 / 4f, window.getWidth() / 2f, at[1] + scroller.getHeight() / 4f, 300);
            settle(window);
            readable(list, names);
        }
        return names;
    }

    /** Adds the names of the participants whose row shows whole. */
    private static void readable(ViewGroup list, HashSet<CharSequence> names) {
        for (int index = 0; index < list.getChildCount(); index++) {
            TextView row = (TextView) list.getChildAt(index);
            Rect shown = new Rect();
            if (row.getGlobalVisibleRect(shown) && shown.height() == row.getHeight()) {
                names.add(row.getText());
            }
        }
    }

    @Test
    public void figuresFollowTheVideoBackClosesThePanelFirstAndFiveMergedNamesScroll() throws Exception {
        CallActivity screen = answeredFromTheDialer();
        Call first = core.getCurrentCall();
        View window = screen.getWindow().getDecorView();

        // 2. The panel swiped open, the call's figures opened; video on brings the video rows, video off takes them away.
        drag(window, window.getWidth() - 2, window.getHeight() / 2f, window.getWidth() / 4f, window.getHeight() / 2f);
        touch(shown(screen.findViewById(R.id.stats_fragment), "sip:200@sip.example.org"));
        shown(window, screen.getString(R.string.call_stats_codec));
        screenshot(screen, "36_2_figures_open");
        videoToggledBesideThePanel(screen);
        assertTrue(first.getCurrentParams().isVideoEnabled());
        shown(window, screen.getString(R.string.call_stats_video));
        shown(window, "VP8/90000");
        screenshot(screen, "36_2_video_rows");
        videoToggledBesideThePanel(screen);
        assertFalse(first.getCurrentParams().isVideoEnabled());
        assertFalse(screen.findViewById(R.id.call_stats_video_title).isShown());
        ArrayList<View> videoRows = new ArrayList<>();
        window.findViewsWithText(videoRows, "VP8/90000", View.FIND_VIEWS_WITH_TEXT);
        for (View row : videoRows) {
            assertFalse(row.isShown());
        }
        shown(window, "PCMU/8000");

        // 3. Back closes the panel and the call screen stays; with the panel closed, Back leaves the call screen as before.
        back(screen);
        settle(window);
        assertFalse(screen.findViewById(R.id.stats_fragment).isShown());
        assertFalse(screen.isFinishing());
        screenshot(screen, "36_3_back_closed_panel");
        back(screen);
        assertTrue(screen.isFinishing());
        assertEquals(first, core.getCurrentCall()); // the call runs on

        // 1. Four more calls answered by a touch, the five merged: drags bring every name into view.
        for (String name : new String[] {"carol", "dave", "erin", "frank"}) {
            screen = answeredByATouch(name);
        }
        window = screen.getWindow().getDecorView();
        touch(shown(window, screen.getString(R.string.call_conference_add)));
        ViewGroup list = screen.findViewById(R.id.conference_list);
        assertEquals(5, list.getChildCount());
        screenshot(screen, "36_1_five_merged");
        assertEquals(5, namesReadByDrags(window, list).size());
        screenshot(screen, "36_1_five_merged_scrolled");

        // 1. The bar's buttons take their touches under the five names: pause, back to the conference, leave.
        touch(shown(window, screen.getString(R.string.call_conference_pause)));
        for (Call call : core.getCalls()) {
            assertEquals(Call.State.Paused, call.getState());
        }
        touch(shown(window, screen.getString(R.string.call_conference_resume)));
        for (Call call : core.getCalls()) {
            assertEquals(Call.State.StreamsRunning, call.getState());
        }
        touch(shown(window, screen.getString(R.string.call_conference_leave)));
        assertEquals(0, core.getCallsNb());
    }
}
