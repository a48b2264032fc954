package org.linphone.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.follow;
import static org.linphone.activities.UserSteps.screenshot;
import static org.linphone.activities.UserSteps.touch;
import static org.linphone.activities.main.DefaultAccountWalkTest.menu;
import static org.linphone.api.StandInServer.awaitRequests;

import android.app.Activity;
import android.widget.Switch;

import ca.talkone.R;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.AppStart;
import org.linphone.activities.Call_Forwarding;
import org.linphone.api.StandInServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * From the start with alice: call forwarding's "Do not disturb" is saved to the stand-in and read back,
 * on with the four forwards off, then off with one forward on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DoNotDisturbWalkTest {
    private static final int[] FORWARDS = {R.id.switch_All_Forward, R.id.switch_on_Busy_Forward,
            R.id.switch_no_Answer_Forward, R.id.switch_not_regis_Forward};

    @Rule
    public StandInServer standIn = new StandInServer();

    @Test
    public void doNotDisturbIsSavedAndReadBack() throws Exception {
        standIn.server.store("forward", "alice", Map.of("forward_busy_destination", "5145550100", "forward_busy_enabled", "true"));
        MainActivity main = AppStart.walkToMain();

        // 1. do not disturb on clears the busy forward; Save keeps it on the server and the screen reads it back
        Activity forwarding = open(main);
        touch(forwarding.findViewById(R.id.switch_DoNot_disturb));
        assertDoNotDisturbAlone(forwarding);
        screenshot(forwarding, "34_1_do_not_disturb_on");
        save(forwarding);
        Map<String, String> held = standIn.server.stored("forward", "alice");
        assertEquals("true", held.get("do_not_disturb"));
        assertEquals("false", held.get("forward_busy_enabled"));
        forwarding = open(main);
        assertDoNotDisturbAlone(forwarding);
        screenshot(forwarding, "34_2_reopened_do_not_disturb_on");

        // 2. do not disturb off and the busy forward on: both saved, both read back
        touch(forwarding.findViewById(R.id.switch_DoNot_disturb));
        touch(forwarding.findViewById(R.id.switch_on_Busy_Forward));
        screenshot(forwarding, "34_3_busy_forward_on");
        save(forwarding);
        held = standIn.server.stored("forward", "alice");
        assertEquals("false", held.get("do_not_disturb"));
        assertEquals("true", held.get("forward_busy_enabled"));
        assertEquals("5145550100", held.get("forward_busy_destination"));
        forwarding = open(main);
        assertFalse(((Switch) forwarding.findViewById(R.id.switch_DoNot_disturb)).isChecked());
        assertTrue(((Switch) forwarding.findViewById(R.id.switch_on_Busy_Forward)).isChecked());
        screenshot(forwarding, "34_4_reopened_busy_forward_on");
    }

    /** The side menu's Call forwarding, once its settings are fetched. */
    private static Activity open(MainActivity main) throws InterruptedException {
        menu(main, R.id.side_menu_call_forwarding);
        awaitRequests();
        return follow(main, Call_Forwarding.class);
    }

    /** Save, its delayed post, then the screen's back arrow. */
    private static void save(Activity forwarding) throws InterruptedException {
        touch(forwarding.findViewById(R.id.save_fw));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        awaitRequests();
        touch(forwarding.findViewById(R.id.cancel));
        assertTrue(forwarding.isFinishing());
    }

    /** Do not disturb on, the four forwards off. */
    private static void assertDoNotDisturbAlone(Activity forwarding) {
        assertTrue(((Switch) forwarding.findViewById(R.id.switch_DoNot_disturb)).isChecked());
        for (int forward : FORWARDS) {
            assertFalse(((Switch) forwarding.findViewById(forward)).isChecked());
        }
    }
}
