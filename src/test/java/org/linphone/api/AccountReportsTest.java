package org.linphone.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.linphone.api.StandInServer.awaitRequests;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.main.MainActivity;
import org.linphone.core.AccountParams;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountReportsTest {
    @Rule
    public StandInServer standIn = new StandInServer();

    @Test
    public void tokenForegroundBackgroundAndAliveReachTheServerAndADisabledAccountIsShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Core core = LinphoneApplication.coreContext.getCore();
        // Account 3001 gives the reports an extension to send, and its stored record marks it
        // disabled with a description that later shows as a toast.
        AccountParams params = core.createAccountParams();
        params.setIdentityAddress(core.createAddress("sip:3001@sip.example"));
        core.addAccount(core.createAccount(params));
        standIn.server.store("account", "3001", Map.of("disable_status", "disable", "description", "Account suspended: call support"));
        AccountReports.onNewToken(app, "token-3001");
        awaitRequests();
        Map<String, String> token = StandInServer.from("3001", standIn.server.received("android_devicetokens3.php")).get(0);
        assertEquals("3001", token.get("extension"));
        assertEquals("token-3001", token.get("pn_tok"));
        assertEquals("ca.talkone", token.get("app_id"));

        // Setting up the main activity is what sends the foreground status and the alive ping, and
        // brings up the disabled account's description.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        awaitRequests();
        assertEquals("foreground", StandInServer.from("3001", standIn.server.received("android_status3.php")).get(0).get("status"));
        assertEquals("token-3001", StandInServer.from("3001", standIn.server.received("android_alive3.php")).get(0).get("pn_tok"));
        assertEquals("Account suspended: call support", ShadowToast.getTextOfLatestToast());

        // Pausing and stopping the activity must send a background status, which is the newest of
        // the accumulated status requests.
        main.pause().stop();
        awaitRequests();
        List<Map<String, String>> states = StandInServer.from("3001", standIn.server.received("android_status3.php"));
        assertEquals("background", states.get(states.size() - 1).get("status"));
    }

    @Test
    public void aMessagePushIsAcknowledgedAnIncomingCallRingsAndItsAnswerIsAcknowledged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Core core = LinphoneApplication.coreContext.getCore();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Normal ringer with the ring stream muted: an incoming call must unmute it, whereas under
        // the silent mode set below it must stay muted.
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        audio.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_MUTE, 0);
        AccountReports.onPush(Map.of("tag", "msg-9"));
        AccountReports.onPush(Map.of("uuid", "call-7"));
        Call call = core.receiveCall("sip:200@sip.example");
        assertFalse(audio.isStreamMute(AudioManager.STREAM_RING));
        awaitRequests();
        assertEquals("msg-9", standIn.server.received("android_msg200ok.php").get(0).get("tag"));
        // The call push is acknowledged only once the call is answered, so nothing is sent while
        // it merely rings.
        assertTrue("a call is acknowledged once answered", standIn.server.received("android_call200ok.php").isEmpty());
        call.accept();
        awaitRequests();
        assertEquals("call-7", standIn.server.received("android_call200ok.php").get(0).get("uuid"));
        call.terminate();

        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        audio.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_MUTE, 0);
        // The call-7 push was already acknowledged, so this call has no push of its own and the
        // count stays at one.
        core.receiveCall("sip:201@sip.example").accept();
        awaitRequests();
        assertTrue("silent mode is left as it is", audio.isStreamMute(AudioManager.STREAM_RING));
        assertEquals("a call no push announced is not acknowledged", 1, standIn.server.received("android_call200ok.php").size());

        // The call-8 push belongs to the declined call; the outgoing call placed and answered next
        // must not pick it up, so the count is still one.
        AccountReports.onPush(Map.of("uuid", "call-8"));
        core.receiveCall("sip:202@sip.example").decline();
        core.invite("sip:203@sip.example").accept();
        awaitRequests();
        assertEquals("a declined call's push is not acknowledged by a later call", 1, standIn.server.received("android_call200ok.php").size());
    }
}
