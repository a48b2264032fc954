package org.linphone.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.follow;
import static org.linphone.activities.UserSteps.tap;
import static org.linphone.api.StandInServer.awaitRequests;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import ca.talkone.R;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.main.MainActivity;
import org.linphone.api.ServerApi;
import org.linphone.api.StandInServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VoicemailSettingTest {
    @Rule
    public StandInServer standIn = new StandInServer();

    @Test
    public void openingShowsTheVoicemailAndSavePostsIt() throws Exception {
        // The record is seeded before the app starts, so the screen opened below is filled from
        // it; greeting_id "2" matches the greeting_2 flag set to "true".
        standIn.server.store("voicemail", "1003", Map.of("voicemail_password", "4321", "voicemail_enabled", "true",
                "greeting_id", "2", "greeting_2", "true", "voicemail_local_after_email", "false",
                "voicemail_tutorial", "true", "voicemail_mail_to", "vm@example.com"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandInServer.signIn("1003");
        tap(main, R.id.side_menu_voicemail);
        awaitRequests();
        Voicemail_Setting screen = follow(main, Voicemail_Setting.class);
        assertTrue(((Switch) screen.findViewById(R.id.switch_Voicemail_Settings)).isChecked());
        assertEquals("4321", ((EditText) screen.findViewById(R.id.Voicemail_passWord)).getText().toString());
        assertFalse(((Switch) screen.findViewById(R.id.switch_Voicemail_Keep_local)).isChecked());
        Switch tutorial = screen.findViewById(R.id.switch_Voicemail_Play_tutorial);
        assertTrue(tutorial.isChecked());
        assertEquals("vm@example.com", ((EditText) screen.findViewById(R.id.Voicemail_Email)).getText().toString());
        Spinner greeting = screen.findViewById(R.id.Voicemail_Greeting_id_spinner);
        // Only greeting_2 is flagged true in the seed, and the spinner offers two entries with "2"
        // selected, matching greeting_id.
        assertEquals("only the recorded greetings are offered", 2, greeting.getCount());
        assertEquals("2", greeting.getSelectedItem());

        // Only the tutorial switch and the second email change, so the checks after the save show
        // that the untouched fields (password, enabled, greeting, first email) are posted back
        // unchanged.
        tutorial.setChecked(false);
        ((EditText) screen.findViewById(R.id.Voicemail_Email1)).setText("office@example.com");
        tap(screen, R.id.save_vm);
        // Advances the main looper by four seconds so anything the save schedules on a delay runs;
        // awaitRequests then waits for the post it sends.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        awaitRequests();
        Map<String, String> held = standIn.server.stored("voicemail", "1003");
        assertEquals("false", held.get("voicemail_tutorial"));
        assertEquals("office@example.com", held.get("voicemail_mail_to1"));
        assertEquals("vm@example.com", held.get("voicemail_mail_to"));
        assertEquals("4321", held.get("voicemail_password"));
        assertEquals("true", held.get("voicemail_enabled"));
        assertEquals("2", held.get("greeting_id"));
    }

    @Test
    public void aToggleLeftUnsavedDoesNotReachTheNextSave() throws Exception {
        // The statics are set directly and no account is signed in yet, so the screen built below
        // starts from these values without going through the main screen.
        ServerApi.voicemailEnabled = "true";
        ServerApi.voicemailTutorial = "true";
        ServerApi.voicemailPassword = "4321";
        ServerApi.greeting1 = "true";
        ServerApi.greetingId = "1";
        Voicemail_Setting screen = Robolectric.buildActivity(Voicemail_Setting.class).setup().get();
        ((Switch) screen.findViewById(R.id.switch_Voicemail_Play_tutorial)).setChecked(false);
        // The unchecked switch is cancelled, not saved; the second screen must still show the
        // tutorial on and post "true".
        tap(screen, R.id.cancel);

        // A separate account, 1004, keeps this save's stored record apart from the other tests'
        // records.
        StandInServer.signIn("1004");
        screen = Robolectric.buildActivity(Voicemail_Setting.class).setup().get();
        assertTrue(((Switch) screen.findViewById(R.id.switch_Voicemail_Play_tutorial)).isChecked());
        tap(screen, R.id.save_vm);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        awaitRequests();
        assertEquals("true", standIn.server.stored("voicemail", "1004").get("voicemail_tutorial"));
        assertEquals("true", standIn.server.stored("voicemail", "1004").get("voicemail_enabled"));
    }

    @Test
    public void aSaveWithoutAnyPasswordAsksForOneAndPostsNothing() throws Exception {
        // With the password empty, save must stop at validation.
        ServerApi.voicemailPassword = "";
        StandInServer.signIn("1005");
        Voicemail_Setting screen = Robolectric.buildActivity(Voicemail_Setting.class).setup().get();
        tap(screen, R.id.save_vm);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        awaitRequests();
        assertEquals("please enter Voicemail password", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.received("android_voicemail_post.php").isEmpty());
    }
}
