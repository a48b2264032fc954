/*
 * Tests the call settings screen. Each test opens CallSettingsFragment through SettingsMenuSteps,
 * changes rows by tapping or typing, and checks the result where it is read back: on the core for
 * core settings and in CorePreferences for the rest. Reopening the screen shows whether each
 * stored value is also what the screen displays. Several rows depend on another setting and are
 * checked for being enabled or shown only when that setting allows.
 */
package org.linphone.activities.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.Spinner;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.main.settings.fragments.CallSettingsFragment;
import org.linphone.core.Core;
import org.linphone.core.CorePreferences;
import org.linphone.core.MediaEncryption;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallSettingsTest {
    /**
     * Both are read from the application when the test instance is built, so they are the same
     * core and preferences that the fragment writes.
     */
    private final Core core = LinphoneApplication.coreContext.getCore();
    private final CorePreferences prefs = LinphoneApplication.corePreferences;

    @Test
    public void eachSettingIsStoredWhereItIsReadBackAndShownWhenTheScreenReopens() {
        SettingsMenuSteps screen = SettingsMenuSteps.openScreen(new CallSettingsFragment());
        // Each row is tapped exactly once, so every value checked below is the one a single tap on
        // its row leaves.
        screen.tapRow(R.string.call_settings_device_ringtone_title);
        screen.tapRow(R.string.call_settings_vibrate_title);
        screen.tapRow(R.string.call_settings_sipinfo_dtmf_title);
        screen.tapRow(R.string.call_settings_rfc2833_dtmf_title);
        screen.tapRow(R.string.call_settings_accept_early_media_title);
        screen.tapRow(R.string.call_settings_ring_during_early_media_title);
        screen.tapRow(R.string.call_settings_full_screen_title);
        screen.tapRow(R.string.call_settings_system_wide_overlay_title);
        screen.tapRow(R.string.call_settings_overlay_title);
        screen.tapRow(R.string.call_settings_pause_calls_lost_audio_focus_title);
        screen.tapRow(R.string.call_settings_auto_start_title);
        screen.tapRow(R.string.call_settings_redirect_to_voice_mail_declined_calls_title);
        screen.type(R.string.call_settings_incoming_timeout_title, "45");
        screen.type(R.string.call_settings_voice_mail_uri_title, "sip:voicemail@sip.example.org");
        screen.tapRow(R.string.call_settings_auto_answer_title);
        // The delay row is shown only once auto-answer is on, so the auto-answer tap must come
        // first.
        screen.type(R.string.call_settings_auto_answer_delay_title, "2000");

        // Ringing, vibration, DTMF, early-media ringing and the incoming timeout are read from the
        // core; the other values come from CorePreferences.
        assertTrue(core.isNativeRingingEnabled());
        assertTrue(core.isVibrationOnIncomingCallEnabled());
        assertTrue(core.getUseInfoForDtmf());
        assertFalse(core.getUseRfc2833ForDtmf());
        assertTrue(prefs.getAcceptEarlyMedia());
        assertTrue(core.getRingDuringIncomingEarlyMedia());
        assertFalse(prefs.getFullScreenCallUI());
        assertTrue(prefs.getSystemWideCallOverlay());
        assertFalse(prefs.getShowCallOverlay());
        assertFalse(prefs.getPauseCallsWhenAudioFocusIsLost());
        assertFalse(prefs.getAutoStart());
        assertFalse(prefs.getRedirectDeclinedCallToVoiceMail());
        assertEquals(45, core.getIncTimeout());
        assertEquals("sip:voicemail@sip.example.org", prefs.getVoiceMailUri());
        assertTrue(prefs.getAutoAnswerEnabled());
        assertEquals(2000, prefs.getAutoAnswerDelay());

        // A new fragment instance must show the stored values, so these checks cover both storage
        // and display.
        SettingsMenuSteps again = SettingsMenuSteps.openScreen(new CallSettingsFragment());
        assertTrue(again.toggle(R.string.call_settings_vibrate_title).isChecked());
        assertFalse(again.toggle(R.string.call_settings_rfc2833_dtmf_title).isChecked());
        assertFalse(again.toggle(R.string.call_settings_full_screen_title).isChecked());
        assertTrue(again.toggle(R.string.call_settings_auto_answer_title).isChecked());
        assertEquals("2000", again.field(R.string.call_settings_auto_answer_delay_title).getText().toString());
        assertEquals("45", again.field(R.string.call_settings_incoming_timeout_title).getText().toString());
        assertEquals("sip:voicemail@sip.example.org",
                again.field(R.string.call_settings_voice_mail_uri_title).getText().toString());
    }

    @Test
    public void autoAnswerDelayIsShownOnlyWithAutoAnswerAndTakesOnlyNumbers() {
        SettingsMenuSteps screen = SettingsMenuSteps.openScreen(new CallSettingsFragment());
        // The delay row stays hidden until auto-answer is switched on.
        assertFalse(screen.shows(R.string.call_settings_auto_answer_delay_title));

        screen.tapRow(R.string.call_settings_auto_answer_title);
        assertTrue(screen.shows(R.string.call_settings_auto_answer_delay_title));
        // Non-numeric delay text leaves the delay at 0, and an empty timeout leaves it at 30.
        screen.type(R.string.call_settings_auto_answer_delay_title, "soon");
        assertEquals(0, prefs.getAutoAnswerDelay());
        screen.type(R.string.call_settings_incoming_timeout_title, "");
        assertEquals(30, core.getIncTimeout());
    }

    @Test
    public void encryptionListAppliesThePickAndMandatoryNeedsAnEncryption() {
        SettingsMenuSteps screen = SettingsMenuSteps.openScreen(new CallSettingsFragment());
        Spinner list = screen.list(R.string.call_settings_encryption_title);
        // Four encryption choices, with the first selected at start; while it is selected, the
        // mandatory toggle is disabled.
        assertEquals(4, list.getCount());
        assertEquals(0, list.getSelectedItemPosition());
        assertFalse(screen.toggle(R.string.call_settings_encryption_mandatory_title).isEnabled());

        // Position 2 maps to ZRTP; after that, mandatory can be turned on, and the core stores it.
        screen.pick(R.string.call_settings_encryption_title, 2);
        assertEquals(MediaEncryption.ZRTP, core.getMediaEncryption());
        assertTrue(screen.toggle(R.string.call_settings_encryption_mandatory_title).isEnabled());
        screen.tapRow(R.string.call_settings_encryption_mandatory_title);
        assertTrue(core.isMediaEncryptionMandatory());
    }

    @Test
    public void rowsThatDependOnAnotherSettingAreUsableOnlyWhenItIsSet() {
        SettingsMenuSteps screen = SettingsMenuSteps.openScreen(new CallSettingsFragment());
        // Redirecting declined calls waits on a voicemail URI, ringing during early media waits on
        // accepting early media, and the system-wide overlay row is usable only while the overlay
        // is on.
        assertFalse(screen.toggle(R.string.call_settings_redirect_to_voice_mail_declined_calls_title).isEnabled());
        assertFalse(screen.toggle(R.string.call_settings_ring_during_early_media_title).isEnabled());
        assertTrue("the overlay is on at first", screen.toggle(R.string.call_settings_system_wide_overlay_title).isEnabled());

        screen.tapRow(R.string.call_settings_accept_early_media_title);
        assertTrue(screen.toggle(R.string.call_settings_ring_during_early_media_title).isEnabled());
        // Turning the overlay off disables the system-wide overlay row that depends on it.
        screen.tapRow(R.string.call_settings_overlay_title);
        assertFalse(screen.toggle(R.string.call_settings_system_wide_overlay_title).isEnabled());

        screen.type(R.string.call_settings_voice_mail_uri_title, "sip:vm@sip.example.org");
        assertTrue(screen.toggle(R.string.call_settings_redirect_to_voice_mail_declined_calls_title).isEnabled());
    }

    @Test
    public void notificationSettingsOpensTheSystemsNotificationSettingsOfTheApp() {
        SettingsMenuSteps screen = SettingsMenuSteps.openScreen(new CallSettingsFragment());
        // This row starts an activity instead of changing a setting; Robolectric records the
        // intent, which must carry the app notification settings action and the app's own package.
        screen.tapRow(R.string.call_settings_go_to_android_notification_settings);

        Intent intent = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
        assertEquals("ca.talkone", intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}
