/*
 * Checks the speed-dial screen against the "MyPreferences" shared preferences. Slot N's number is
 * kept under keynumN and its switch under keyswitchN. Switch changes are written as they happen,
 * while numbers are written only on save. The test ends on the main dial pad: it long-presses keys
 * found by content description and counts calls on the Linphone Core.
 */
package org.linphone.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.follow;
import static org.linphone.activities.UserSteps.tap;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import ca.talkone.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.main.MainActivity;
import org.linphone.core.Core;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpeedDialTest {
    @Test
    public void slotsShowTheStoredKeysSwitchesSaveAtOnceAndNumbersOnSave() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        // commit writes synchronously, so both values exist before MainActivity and the screen
        // read them.
        preferences.edit().putString("keynum3", "5145550103").putBoolean("keyswitch3", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.side_menu_speed_dial);
        Shortcut_TalkOne screen = follow(main, Shortcut_TalkOne.class);
        assertEquals("5145550103", ((EditText) screen.findViewById(R.id.shortcut3)).getText().toString());
        assertTrue(((Switch) screen.findViewById(R.id.switch_shortcut3)).isChecked());
        assertEquals("", ((EditText) screen.findViewById(R.id.shortcut9)).getText().toString());
        assertFalse(((Switch) screen.findViewById(R.id.switch_shortcut9)).isChecked());

        // Slot 9 starts empty and off. Its switch is tapped and a number typed, then the screen is
        // cancelled to show which of the two reached preferences.
        tap(screen, R.id.switch_shortcut9);
        ((EditText) screen.findViewById(R.id.shortcut9)).setText("5145550109");
        tap(screen, R.id.cancel);
        assertTrue(screen.isFinishing());
        assertTrue("a switch is kept at once", preferences.getBoolean("keyswitch9", false));
        assertNull("a number waits for save", preferences.getString("keynum9", null));

        tap(main, R.id.side_menu_speed_dial);
        screen = follow(main, Shortcut_TalkOne.class);
        ((EditText) screen.findViewById(R.id.shortcut9)).setText("5145550109");
        ((EditText) screen.findViewById(R.id.shortcut3)).setText("");
        tap(screen, R.id.save_short);
        assertEquals("5145550109", preferences.getString("keynum9", null));
        assertEquals("a cleared slot is kept empty", "", preferences.getString("keynum3", null));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals("Speed Dial Setting Updated Successfully.", ShadowToast.getTextOfLatestToast());

        tap(screen, R.id.cancel);
        Core core = LinphoneApplication.coreContext.getCore();
        ArrayList<View> keys = new ArrayList<>();
        // The dial keys are matched by content description equal to the digit, and the first view
        // found is long-pressed.
        main.getWindow().getDecorView().findViewsWithText(keys, "9", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        keys.get(0).performLongClick();
        assertEquals("a long press on a slot's key calls its number", "5145550109", core.getCurrentCall().getRemoteAddress().getUsername());
        keys.clear();
        main.getWindow().getDecorView().findViewsWithText(keys, "3", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        keys.get(0).performLongClick();
        // Slot 3 was emptied, so its long press adds no call; the one call from slot 9 remains the
        // only one.
        assertEquals("an empty slot only types its key", 1, core.getCallsNb());
    }
}
