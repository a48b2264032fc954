/*
 * Exercises the missed-call e-mail screen through a StandInServer record for extension 1002.
 * Opening the screen from the side menu fills the switch and three address fields from that
 * record. Saving posts the edits, and turning the switch off locks the fields and posts "disable".
 * The second save reuses the same screen, so the steps depend on their order.
 */
package org.linphone.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.follow;
import static org.linphone.activities.UserSteps.tap;
import static org.linphone.api.StandInServer.awaitRequests;

import android.widget.EditText;
import android.widget.Switch;

import ca.talkone.R;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.main.MainActivity;
import org.linphone.api.StandInServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MissedCallSettingTest {
    @Rule
    public StandInServer standIn = new StandInServer();

    @Test
    public void openingShowsTheAddressesAndSavePostsTheEdits() throws Exception {
        // missed_call_data fills Missedmail_Email and missed_call_data1 fills Missedmail_Email1.
        // No missed_call_data2 is stored, yet Missedmail_Email2 is still enabled because the
        // switch is on.
        standIn.server.store("missedemail", "1002", Map.of("missed_call_app", "enable", "missed_call_data", "me@example.com", "missed_call_data1", "desk@example.com"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandInServer.signIn("1002");
        tap(main, R.id.side_menu_missed_call);
        awaitRequests();
        Missed_Call_Setting screen = follow(main, Missed_Call_Setting.class);
        Switch enabled = screen.findViewById(R.id.switch_Voicemail_Settings);
        EditText first = screen.findViewById(R.id.Missedmail_Email), third = screen.findViewById(R.id.Missedmail_Email2);
        assertTrue(enabled.isChecked());
        assertEquals("me@example.com", first.getText().toString());
        assertEquals("desk@example.com", ((EditText) screen.findViewById(R.id.Missedmail_Email1)).getText().toString());
        assertTrue(third.isEnabled());

        third.setText("team@example.com");
        tap(screen, R.id.save_missed);
        // The post must land before the record is read. The toast is read only after the looper
        // idles, since it shows on a later main-thread turn.
        awaitRequests();
        Map<String, String> held = standIn.server.stored("missedemail", "1002");
        assertEquals("enable", held.get("missed_call_app"));
        assertEquals("team@example.com", held.get("missed_call_data2"));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals("Missed Call Setting Updated Successfully.", ShadowToast.getTextOfLatestToast());

        enabled.setChecked(false);
        assertFalse("the addresses are locked while the e-mail is off", first.isEnabled() || third.isEnabled());
        tap(screen, R.id.save_missed);
        awaitRequests();
        // With the e-mail off, the first address is still posted unchanged, so disabling keeps the
        // stored data.
        assertEquals("disable", standIn.server.stored("missedemail", "1002").get("missed_call_app"));
        assertEquals("me@example.com", standIn.server.stored("missedemail", "1002").get("missed_call_data"));
    }
}
