/*
 * Robolectric tests of the chat settings screen, driven by row titles through SettingsMenuSteps.
 * Each test opens the screen, either through the main activity's side menu or alone in a bare host
 * activity. It then flips switches, types into fields or picks list entries. Finally it reads the
 * static LinphoneApplication.corePreferences and the Core from coreContext to check where each
 * change landed. The first test also leaves the screen and opens it again, to check the stored
 * values are shown.
 */
package org.linphone.activities.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.main.settings.fragments.ChatSettingsFragment;
import org.linphone.core.Core;
import org.linphone.core.CorePreferences;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatSettingsTest {
    @Test
    public void chatSettingsFromTheSideMenuAreStoredAndShownAgain() {
        // tap returns the same steps object, so the side-menu opening and the tap on the chat
        // entry chain into one expression.
        SettingsMenuSteps settings = SettingsMenuSteps.openFromSideMenu().tap(R.id.settings_chat);
        settings.flip(R.string.chat_settings_mark_as_read_notif_dismissal_title);
        settings.flip(R.string.chat_settins_enable_ephemeral_messages_beta_title);
        settings.flip(R.string.chat_settings_downloaded_media_public_title);
        settings.flip(R.string.chat_settings_use_in_app_file_viewer_title);
        settings.flip(R.string.chat_settings_hide_notification_content_title);
        settings.flip(R.string.chat_settings_launcher_shortcuts_title);
        settings.flip(R.string.chat_settings_hide_empty_rooms_title);
        settings.flip(R.string.chat_settings_hide_rooms_removed_proxies_title);
        // Every flip and type idles the main looper, so the listeners have written to the
        // preferences and the Core before the asserts below read them.
        settings.type(R.string.chat_settings_file_sharing_url_title, "https://files.talkone.example");

        CorePreferences prefs = LinphoneApplication.corePreferences;
        Core core = LinphoneApplication.coreContext.getCore();
        assertTrue(prefs.getMarkAsReadUponChatMessageNotificationDismissal());
        assertTrue(prefs.getEphemeralMessagesEnabled());
        assertTrue(prefs.getMakePublicMediaFilesDownloaded());
        assertTrue(prefs.getUseInAppFileViewerForNonEncryptedFiles());
        assertTrue(prefs.getHideChatMessageContentInNotification());
        // Flipped once yet expected false, so this test relies on the launcher shortcuts
        // preference reading true when the screen opens.
        assertFalse(prefs.getChatRoomShortcuts());
        assertTrue(prefs.getHideEmptyRooms());
        assertTrue(prefs.getHideRoomsFromRemovedProxies());
        assertEquals("https://files.talkone.example", core.getFileTransferServer());

        // Goes back to the settings menu and taps the chat entry again, so the checks below read
        // the rows of a newly opened chat screen rather than the views that were just edited.
        settings.back();
        settings.tap(R.id.settings_chat);
        assertTrue(settings.toggle(R.string.chat_settings_hide_empty_rooms_title).isChecked());
        assertFalse(settings.toggle(R.string.chat_settings_launcher_shortcuts_title).isChecked());
        assertEquals("https://files.talkone.example",
                settings.field(R.string.chat_settings_file_sharing_url_title).getText().toString());
    }

    @Test
    public void autoDownloadUnderASizeShowsTheSizeWhichTheCoreTakes() {
        // Hosts the fragment alone in an AppCompatActivity, without the side menu, since only this
        // screen's rows are needed.
        SettingsMenuSteps settings = SettingsMenuSteps.openScreen(new ChatSettingsFragment());
        Core core = LinphoneApplication.coreContext.getCore();
        // Before any pick, the maximum-size row is not visible, so shows reports false for its
        // title.
        assertFalse(settings.shows(R.string.chat_settings_auto_download_max_size_title));

        // Position 1 makes the Core take 0 as the size limit and keeps the size row hidden.
        settings.pick(R.string.chat_settings_auto_download_title, 1);
        assertEquals(0, core.getMaxSizeForAutoDownloadIncomingFiles());
        assertFalse(settings.shows(R.string.chat_settings_auto_download_max_size_title));

        // Position 2 shows the size row and gives the Core a limit of 10000000 until the user
        // types one.
        settings.pick(R.string.chat_settings_auto_download_title, 2);
        assertTrue(settings.shows(R.string.chat_settings_auto_download_max_size_title));
        assertEquals(10000000, core.getMaxSizeForAutoDownloadIncomingFiles());
        settings.type(R.string.chat_settings_auto_download_max_size_title, "2048");
        assertEquals(2048, core.getMaxSizeForAutoDownloadIncomingFiles());
        // A value that is not a number leaves the previous limit of 2048 in the Core.
        settings.type(R.string.chat_settings_auto_download_max_size_title, "lots");
        assertEquals(2048, core.getMaxSizeForAutoDownloadIncomingFiles());

        // Position 0 gives the Core -1 and hides the size row again.
        settings.pick(R.string.chat_settings_auto_download_title, 0);
        assertEquals(-1, core.getMaxSizeForAutoDownloadIncomingFiles());
        assertFalse(settings.shows(R.string.chat_settings_auto_download_max_size_title));
    }

    @Test
    public void theNotificationRowOpensTheSystemsNotificationSettingsOfTheApp() {
        SettingsMenuSteps settings = SettingsMenuSteps.openScreen(new ChatSettingsFragment());
        ((android.view.View) settings.row(R.string.chat_settings_go_to_android_notification_settings).getParent()).performClick();
        // Robolectric records started intents instead of launching them, so the next one can be
        // read back here.
        Intent opened = shadowOf(settings.activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.getAction());
        // The intent must name this app's own package, so the system opens the notification
        // settings of this app.
        assertEquals(settings.activity.getPackageName(), opened.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}
