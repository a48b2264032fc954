package org.linphone.activities.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.drag;
import static org.linphone.activities.UserSteps.screenshot;
import static org.linphone.activities.UserSteps.settle;
import static org.linphone.activities.UserSteps.touch;
import static org.linphone.activities.call.CallScreensTest.followCallScreen;
import static org.linphone.activities.call.CallWalkTest.shown;

import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/**
 * As a user runs it from the start: a call from the dialer whose switch-camera icon covers
 * no control (a touch on the video button turns video on, the call screen lets the video show), four
 * calls on hold each reachable and resumed by a touch on its cell; in landscape the caller's address
 * above the answer bar, Decline taken by a touch, the statistics' words whole.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CallScreensWalkTest {
    private final Core core = LinphoneApplication.coreContext.getCore();

    /** A finger scrolls the calls on hold to their end and touches the cell at that index there. */
    private static Call resumeHeld(CallActivity screen, int index, String shot) throws Exception {
        View list = screen.findViewById(R.id.call_paused_calls);
        View scroller = (View) list.getParent();
        int[] at = new int[2];
        scroller.getLocationInWindow(at);
        for (int swipe = 0; swipe < 3 && scroller.canScrollVertically(1); swipe++) {
            drag(scroller.getRootView(), at[0] + scroller.getWidth() / 2f, at[1] + scroller.getHeight() - 4, at[0] + scroller.getWidth() / 2f, at[1] + 4);
        }
        settle(scroller.getRootView());
        screenshot(screen, shot);
        TextView cell = (TextView) ((ViewGroup) list).getChildAt(index);
        String name = cell.getText().toString();
        touch(cell);
        Call resumed = LinphoneApplication.coreContext.getCore().getCurrentCall();
        assertEquals(name, resumed.getRemoteAddress().getUsername());
        assertEquals(Call.State.StreamsRunning, resumed.getState());
        return resumed;
    }

    /** No text under the view breaks a word at a line's end. */
    private static void assertWordsWhole(View view) {
        if (view instanceof TextView && view.isShown()) {
            Layout layout = ((TextView) view).getLayout();
            for (int line = 0; layout != null && line < layout.getLineCount() - 1; line++) {
                assertTrue("broken: " + layout.getText(), Character.isWhitespace(layout.getText().charAt(layout.getLineEnd(line) - 1)));
            }
        } else if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                assertWordsWhole(((ViewGroup) view).getChildAt(index));
            }
        }
    }

    /** From the start, 200 called from the dialer and answered by the other side: its call screen. */
    static CallActivity answeredFromTheDialer() throws Exception {
        MainActivity main = AppStart.walkToMain();
        CallWalkTest.type(main, "200");
        touch(shown(main.getWindow().getDecorView(), main.getString(R.string.dialer_call)));
        CallActivity screen = followCallScreen();
        LinphoneApplication.coreContext.getCore().getCurrentCall().accept(); // 200 answers
        CallScreensTest.idle();
        return screen;
    }

    /** A call from NAME answered by a touch on its incoming screen: the call screen that follows. */
    static CallActivity answeredByATouch(String name) {
        LinphoneApplication.coreContext.getCore().receiveCall("sip:" + name + "@sip.example.org");
        CallActivity screen = followCallScreen();
        touch(shown(screen.getWindow().getDecorView(), screen.getString(R.string.call_answer)));
        return screen;
    }

    @Test
    public void eachCallScreenControlTakesItsOwnTouchAndTheVideoShows() throws Exception {
        CallActivity screen = answeredFromTheDialer();
        Call first = core.getCurrentCall();

        // 1. The switch-camera icon stands beside the microphone: it switches the camera, the video button turns video on.
        String camera = core.getVideoDevice();
        touch(shown(screen.getWindow().getDecorView(), screen.getString(R.string.call_switch_camera)));
        assertNotEquals(camera, core.getVideoDevice());
        screenshot(screen, "29_1_audio_call");
        touch(screen.findViewById(R.id.call_video));
        assertTrue(first.getCurrentParams().isVideoEnabled());
        // 3. The call screen is not opaque over the call's video.
        View controls = ((ViewGroup) screen.findViewById(R.id.call_controls_fragment)).getChildAt(0);
        assertNull(controls.getBackground());
        assertTrue(((ViewGroup) controls.getParent().getParent()).getChildAt(1).isShown()); // the remote video view
        screenshot(screen, "29_3_video_on");
        touch(screen.findViewById(R.id.call_video));
        assertNotNull(controls.getBackground());

        // 4. Landscape: the caller's address above the answer bar; Decline takes its touch.
        RuntimeEnvironment.setQualifiers("+land");
        Call grace = core.receiveCall("sip:grace@sip.example.org");
        screen = followCallScreen();
        View window = screen.getWindow().getDecorView();
        View address = shown(window, "sip:grace@sip.example.org");
        int[] addressAt = new int[2];
        int[] barAt = new int[2];
        address.getLocationInWindow(addressAt);
        screen.findViewById(R.id.call_decline).getLocationInWindow(barAt);
        assertTrue(addressAt[1] + address.getHeight() <= barAt[1]);
        screenshot(screen, "29_4_land_incoming");
        touch(screen.findViewById(R.id.call_decline));
        assertEquals(Call.Status.Declined, grace.getCallLog().getStatus());

        // 1 and 4 in landscape: the video button takes its touch; the statistics' words stay whole.
        touch(screen.findViewById(R.id.call_video));
        assertTrue(first.getCurrentParams().isVideoEnabled());
        screenshot(screen, "29_1_land_video_on");
        drag(window, window.getWidth() - 2, window.getHeight() / 2f, window.getWidth() / 4f, window.getHeight() / 2f);
        touch(shown(screen.findViewById(R.id.stats_fragment), "sip:200@sip.example.org"));
        shown(window, "VP8/90000");
        assertWordsWhole(screen.findViewById(R.id.stats_fragment));
        screenshot(screen, "29_4_land_statistics");

        // 2. Portrait, three more calls answered: three on hold, then four; the third and the fourth resumed by a touch.
        RuntimeEnvironment.setQualifiers("+port");
        for (String name : new String[] {"carol", "dave", "erin"}) {
            screen = answeredByATouch(name);
        }
        screenshot(screen, "29_2_three_held");
        assertEquals("dave", resumeHeld(screen, 2, "29_2_third_in_view").getRemoteAddress().getUsername());
        screenshot(screen, "29_2_third_resumed");
        screen = answeredByATouch("frank");
        assertEquals(4, ((ViewGroup) screen.findViewById(R.id.call_paused_calls)).getChildCount());
        resumeHeld(screen, 3, "29_2_fourth_in_view");
        screenshot(screen, "29_2_fourth_resumed");
    }
}
