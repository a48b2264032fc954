package org.linphone.activities.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.drag;
import static org.linphone.activities.UserSteps.touch;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ca.talkone.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.AppStart;
import org.linphone.activities.UserSteps;
import org.linphone.activities.call.fragments.CallFragment;
import org.linphone.activities.call.fragments.OutgoingCallFragment;
import org.linphone.activities.main.MainActivity;
import org.linphone.core.Core;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * A run from the start, in portrait and then in landscape: a call placed from the dialer,
 * its header and info button clear of the statistics (which open from the side), the answered
 * call's counting duration, its header with "add call", and the dialer's hang-up during the call.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CallWalkTest {
    private final Core core = LinphoneApplication.coreContext.getCore();

    private static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The shown view described (an icon) or labelled with the text, under the root. */
    public static View shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION | View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("nothing shown as " + text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The number typed on the keyboard into the dialer's address field. */
    static void type(MainActivity main, String number) {
        android.view.ViewGroup bar = main.findViewById(R.id.address_bar);
        for (int index = 0; index < bar.getChildCount(); index++) {
            if (bar.getChildAt(index) instanceof android.widget.EditText) {
                touch(bar.getChildAt(index));
                ((android.widget.EditText) bar.getChildAt(index)).append(number);
            }
        }
        idle();
    }

    private static <T extends Activity> T followFromApp(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        idle();
        return activity;
    }

    private static Fragment screen(CallActivity call) {
        return call.getSupportFragmentManager().findFragmentById(R.id.call_controls_fragment);
    }

    @Test
    public void aCallFromTheDialerShowsItsHeaderItsStatisticsItsDurationAndAddCallAndTheDialerHangsUp() throws Exception {
        MainActivity main = AppStart.walkToMain();
        callFromTheDialer(main, "21_");
        RuntimeEnvironment.setQualifiers("+land");
        callFromTheDialer(Robolectric.buildActivity(MainActivity.class).setup().visible().get(), "21_land_");
    }

    private void callFromTheDialer(MainActivity main, String shot) throws Exception {
        View tab = main.getWindow().getDecorView();
        type(main, "200");
        touch(shown(tab, main.getString(R.string.dialer_call)));
        CallActivity call = followFromApp(CallActivity.class);
        View window = call.getWindow().getDecorView();
        assertTrue(screen(call) instanceof OutgoingCallFragment);

        // 1. Nothing covers the placed call's header: a finger on its info button shows the details.
        touch(shown(window, call.getString(R.string.call_info)));
        shown(window, "sip:200@sip.example.org · " + call.getString(R.string.call_encryption_none));
        UserSteps.screenshot(call, shot + "1_outgoing_info");
        // The statistics open from the screen's end edge, over the call, and a tap on a call's header shows its figures.
        drag(window, window.getWidth() - 2, window.getHeight() / 2f, window.getWidth() / 4f, window.getHeight() / 2f);
        touch(shown(call.findViewById(R.id.stats_fragment), "sip:200@sip.example.org"));
        shown(window, call.getString(R.string.call_stats_codec));
        UserSteps.screenshot(call, shot + "1_statistics");
        drag(window, 20, window.getHeight() / 2f, 20, window.getHeight() / 2f); // a tap beside the panel closes it
        assertFalse(call.findViewById(R.id.stats_fragment).isShown());

        // 4. Answered, the active call's duration counts.
        core.getCurrentCall().accept();
        idle();
        assertTrue(screen(call) instanceof CallFragment);
        Thread.sleep(2000); // the core's calls count on the wall clock, the screens on the looper's
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(Integer.parseInt(text(call, R.id.call_primary_duration)) >= 2);
        UserSteps.screenshot(call, shot + "4_active_duration");

        // 3. A finger on the party's name opens the answered call's header: its timer and "add call".
        touch(call.findViewById(R.id.call_display_name));
        assertTrue(screen(call) instanceof OutgoingCallFragment);
        assertTrue(text(call, R.id.call_timer).matches("00:0[2-9]"));
        UserSteps.screenshot(call, shot + "3_answered_header");
        touch(shown(window, call.getString(R.string.call_add)));
        MainActivity dialer = followFromApp(MainActivity.class);

        // 2. A number typed during the call: the dialer's bottom row is on screen and its hang-up ends the call.
        type(dialer, "3");
        UserSteps.screenshot(dialer, shot + "2_dialer_in_call");
        View bottomRow = dialer.findViewById(R.id.controlsFlex) != null ? dialer.findViewById(R.id.controlsFlex)
                : dialer.findViewById(R.id.controls); // landscape: one row
        touch(shown(bottomRow, dialer.getString(R.string.dialer_hang_up)));
        assertEquals(0, core.getCallsNb());
    }
}
