package org.linphone.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.tap;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Switch;

import ca.talkone.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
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
        preferences.edit().putString("keynum3", "5145550103").putBoolean("keyswitch3", true).commit();
        Shortcut_TalkOne screen = Robolectric.buildActivity(Shortcut_TalkOne.class).setup().get();
        assertEquals("5145550103", ((EditText) screen.findViewById(R.id.shortcut3)).getText().toString());
        assertTrue(((Switch) screen.findViewById(R.id.switch_shortcut3)).isChecked());
        assertEquals("", ((EditText) screen.findViewById(R.id.shortcut9)).getText().toString());
        assertFalse(((Switch) screen.findViewById(R.id.switch_shortcut9)).isChecked());

        tap(screen, R.id.switch_shortcut9);
        ((EditText) screen.findViewById(R.id.shortcut9)).setText("5145550109");
        tap(screen, R.id.cancel);
        assertTrue(screen.isFinishing());
        assertTrue("a switch is kept at once", preferences.getBoolean("keyswitch9", false));
        assertNull("a number waits for save", preferences.getString("keynum9", null));

        screen = Robolectric.buildActivity(Shortcut_TalkOne.class).setup().get();
        ((EditText) screen.findViewById(R.id.shortcut9)).setText("5145550109");
        ((EditText) screen.findViewById(R.id.shortcut3)).setText("");
        tap(screen, R.id.save_short);
        assertEquals("5145550109", preferences.getString("keynum9", null));
        assertEquals("a cleared slot is kept empty", "", preferences.getString("keynum3", null));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals("Speed Dial Setting Updated Successfully.", ShadowToast.getTextOfLatestToast());
    }
}
