/*
 * Checks the call-forwarding screen against a StandInServer rule that holds records per extension.
 * Each server test first stores a forward record, then signs in as that extension and opens the
 * screen from the main side menu. It waits for the request to finish before reading any field.
 * Because saving posts the fields back, the tests read the stored record to see what went out. The
 * last test uses no server: it seeds the static ServerApi fields before building the screen and
 * checks how the switches clear each other.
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
import org.linphone.api.ServerApi;
import org.linphone.api.StandInServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CallForwardingTest {
    @Rule
    public StandInServer standIn = new StandInServer();

    @Test
    public void openingShowsTheRulesAndSavePostsThemToTheServer() throws Exception {
        // The record has no all-forward or do-not-disturb key. The screen must show all-forward
        // off, and the save below must still post it.
        standIn.server.store("forward", "1001", Map.of("forward_busy_destination", "5145550100", "forward_busy_enabled", "true",
                "forward_no_answer_destination", "5145550111", "forward_no_answer_enabled", "true"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Signing in as 1001 ties the screen's requests to the record stored for that extension.
        StandInServer.signIn("1001");
        tap(main, R.id.side_menu_call_forwarding);
        // Waits for the request fired by the menu tap, so the fields are filled before they are
        // read.
        awaitRequests();
        Call_Forwarding screen = follow(main, Call_Forwarding.class);
        assertEquals("5145550100", ((EditText) screen.findViewById(R.id.on_Busy_Forward)).getText().toString());
        assertTrue(((Switch) screen.findViewById(R.id.switch_on_Busy_Forward)).isChecked());
        assertTrue(((Switch) screen.findViewById(R.id.switch_no_Answer_Forward)).isChecked());
        assertFalse(((Switch) screen.findViewById(R.id.switch_All_Forward)).isChecked());

        ((EditText) screen.findViewById(R.id.on_Busy_Forward)).setText("5145550122");
        tap(screen, R.id.save_fw);
        // The save runs through delayed main-looper work. Four seconds of idle time and a second
        // awaitRequests let the post reach the server before the record is read back.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        awaitRequests();
        Map<String, String> held = standIn.server.stored("forward", "1001");
        assertEquals("5145550122", held.get("forward_busy_destination"));
        assertEquals("the rules left alone keep what the screen shows", "true", held.get("forward_busy_enabled"));
        assertEquals("true", held.get("forward_no_answer_enabled"));
        assertEquals("5145550111", held.get("forward_no_answer_destination"));
        // The key was absent at the start yet comes back as "false", so a save writes every rule,
        // not only the ones that were edited.
        assertEquals("false", held.get("forward_all_enabled"));

        // Cancel closes the screen; nothing further about the server is checked.
        tap(screen, R.id.cancel);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void doNotDisturbLeftAloneIsPostedAsTheScreenShowsIt() throws Exception {
        // Only do_not_disturb is stored. The test saves without touching the switch, so the posted
        // value must be the one the screen shows, not a reset.
        standIn.server.store("forward", "1001", Map.of("do_not_disturb", "true"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandInServer.signIn("1001");
        tap(main, R.id.side_menu_call_forwarding);
        awaitRequests();
        Call_Forwarding screen = follow(main, Call_Forwarding.class);
        assertTrue(((Switch) screen.findViewById(R.id.switch_DoNot_disturb)).isChecked());
        tap(screen, R.id.save_fw);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        awaitRequests();
        assertEquals("true", standIn.server.stored("forward", "1001").get("do_not_disturb"));
    }

    @Test
    public void allForwardAndTheOtherRulesExcludeEachOther() {
        // The ServerApi fields hold the strings "true" and "false". This test makes no requests,
        // so it needs no sign-in and no server record.
        ServerApi.forwardAllEnabled = "false";
        ServerApi.forwardBusyEnabled = "true";
        ServerApi.forwardNoAnswerEnabled = "true";
        ServerApi.forwardUserNotRegisteredEnabled = "true";
        ServerApi.doNotDisturb = "false";
        Call_Forwarding screen = Robolectric.buildActivity(Call_Forwarding.class).setup().get();
        Switch all = screen.findViewById(R.id.switch_All_Forward), busy = screen.findViewById(R.id.switch_on_Busy_Forward),
                noAnswer = screen.findViewById(R.id.switch_no_Answer_Forward), notRegistered = screen.findViewById(R.id.switch_not_regis_Forward),
                doNotDisturb = screen.findViewById(R.id.switch_DoNot_disturb);
        assertTrue("conditional rules stay on together", busy.isChecked() && noAnswer.isChecked() && notRegistered.isChecked());

        // setChecked fires the switch listeners directly, so each step applies the exclusion rules
        // without a tap.
        all.setChecked(true);
        assertFalse(busy.isChecked() || noAnswer.isChecked() || notRegistered.isChecked() || doNotDisturb.isChecked());
        // The clearing also reaches the static Call_Forwarding fields, not only the switch views.
        assertEquals("false", Call_Forwarding.onBusyEnabled);

        noAnswer.setChecked(true);
        assertFalse("a conditional rule clears all-forward", all.isChecked());
        assertEquals("false", Call_Forwarding.allForwardEnabled);

        doNotDisturb.setChecked(true);
        assertFalse("do-not-disturb clears every forward", all.isChecked() || busy.isChecked() || noAnswer.isChecked() || notRegistered.isChecked());

        busy.setChecked(true);
        assertFalse("a conditional rule clears do-not-disturb", doNotDisturb.isChecked());
        // Busy was just turned on, and checking all-forward clears it again. Busy staying off
        // after all-forward is unchecked shows that unchecking restores nothing.
        all.setChecked(true);
        all.setChecked(false);
        assertFalse("turning all-forward off turns nothing else on", busy.isChecked() || doNotDisturb.isChecked());
    }
}
