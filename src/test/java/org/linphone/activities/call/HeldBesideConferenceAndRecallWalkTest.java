package org.linphone.activities.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.screenshot;
import static org.linphone.activities.UserSteps.touch;
import static org.linphone.activities.call.CallScreensWalkTest.answeredByATouch;
import static org.linphone.activities.call.CallScreensWalkTest.answeredFromTheDialer;
import static org.linphone.activities.call.CallWalkTest.shown;
import static org.linphone.activities.call.ConferenceStatisticsBackWalkTest.namesReadByDrags;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.AppStart;
import org.linphone.activities.main.MainActivity;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * From the start: a call held beside a running conference shows clear of the participants
 * and is resumed by a touch on its row, in portrait and landscape, also beside five participants who
 * scroll; the dialer's Recall brings back a typed address whole.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HeldBesideConferenceAndRecallWalkTest {
    private final Core core = LinphoneApplication.coreContext.getCore();

    /** Touches "Back to the conference", then the held call NAME's row, shown whole and under no participant: it runs again. */
    private void resumedBesideTheConference(CallActivity screen, String name, String shot) throws Exception {
        View window = screen.getWindow().getDecorView();
        touch(shown(window, screen.getString(R.string.call_conference_resume)));
        View row = shown(screen.findViewById(R.id.call_paused_calls), name);
        screenshot(screen, shot);
        Rect rowShown = new Rect();
        assertTrue(row.getGlobalVisibleRect(rowShown) && rowShown.height() == row.getHeight());
        ViewGroup participants = screen.findViewById(R.id.conference_list);
        for (int index = 0; index < participants.getChildCount(); index++) {
            Rect participant = new Rect();
            assertFalse(participants.getChildAt(index).getGlobalVisibleRect(participant) && Rect.intersects(rowShown, participant));
        }
        touch(row);
        assertEquals(name, core.getCurrentCall().getRemoteAddress().getUsername());
        assertEquals(Call.State.StreamsRunning, core.getCurrentCall().getState());
    }

    @Test
    public void aCallHeldBesideTheConferenceShowsClearAndResumesOnATouch() throws Exception {
        // Portrait: 200, carol and dave merged, erin answered, then back to the conference of three.
        answeredFromTheDialer();
        answeredByATouch("carol");
        CallActivity screen = answeredByATouch("dave");
        touch(shown(screen.getWindow().getDecorView(), screen.getString(R.string.call_conference_add)));
        screen = answeredByATouch("erin");
        resumedBesideTheConference(screen, "erin", "39_1_erin_held_beside_three");

        // Landscape: frank answered, back to the conference, erin's row resumes her; then the five merged.
        RuntimeEnvironment.setQualifiers("+land");
        screen = answeredByATouch("frank");
        resumedBesideTheConference(screen, "erin", "39_2_land_erin_held_beside_three");
        touch(shown(screen.getWindow().getDecorView(), screen.getString(R.string.call_conference_resume)));
        touch(shown(screen.getWindow().getDecorView(), screen.getString(R.string.call_conference_add)));

        // Portrait: grace held beside the five, whose names all show by drags; merge, pause and leave take their touches.
        RuntimeEnvironment.setQualifiers("+port");
        screen = answeredByATouch("grace");
        resumedBesideTheConference(screen, "grace", "39_3_grace_held_beside_five");
        View window = screen.getWindow().getDecorView();
        touch(shown(window, screen.getString(R.string.call_conference_resume)));
        ViewGroup list = screen.findViewById(R.id.conference_list);
        assertEquals(5, list.getChildCount());
        assertEquals(5, namesReadByDrags(window, list).size());
        screenshot(screen, "39_3_five_scrolled");
        touch(shown(window, screen.getString(R.string.call_conference_add)));
        assertEquals(6, list.getChildCount());
        touch(shown(window, screen.getString(R.string.call_conference_pause)));
        assertEquals(Call.State.Paused, core.getCalls()[0].getState());
        touch(shown(window, screen.getString(R.string.call_conference_resume)));
        touch(shown(window, screen.getString(R.string.call_conference_leave)));
        assertEquals(0, core.getCallsNb());
    }

    @Test
    public void recallBringsBackTheLastAddressWhole() throws Exception {
        MainActivity main = AppStart.walkToMain();
        View root = main.getWindow().getDecorView();
        CallWalkTest.type(main, "sip:bob@example.org");
        touch(shown(root, main.getString(R.string.dialer_call)));
        core.getCurrentCall().terminate();
        ShadowLooper.idleMainLooper();
        touch(shown(root, main.getString(R.string.dialer_recall)));
        shown(root, "sip:bob@example.org");
        screenshot(main, "39_4_recalled_bob");
        touch(shown(root, main.getString(R.string.dialer_call)));
        assertEquals("sip:bob@example.org", core.getCurrentCall().getRemoteAddress().asStringUriOnly());
    }
}
