/*
 * Robolectric tests of the video settings screen, which check how rows map to the shared Core's
 * video settings and which rows are usable or shown. Rows are found by title through
 * SettingsMenuSteps, and list positions are compared with the names and numbers the Core reports.
 * Further tests cover the codec switches, which are matched by index to the Core's video payload
 * types, and the preview row that only a tablet-width configuration shows.
 */
package org.linphone.activities.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.main.settings.fragments.VideoSettingsFragment;
import org.linphone.core.Core;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VideoSettingsTest {
    /**
     * Read once per test instance from the static coreContext; the asserts read back from this
     * Core what the screen wrote into it.
     */
    private final Core core = LinphoneApplication.coreContext.getCore();

    @Test
    public void videoSettingsFromTheSideMenuAreAppliedToTheCore() {
        SettingsMenuSteps settings = SettingsMenuSteps.openFromSideMenu().tap(R.id.settings_video);
        // Enabling video is expected to turn on both capture and display in the Core.
        settings.flip(R.string.video_settings_enable_title);
        settings.flip(R.string.video_settings_initiate_call_title);
        settings.flip(R.string.video_settings_automatically_accept_title);
        // The positions traced through the asserts below: camera 1 is "BackFacingCamera", size 0
        // is "720p", preset 2 is "custom" and frame rate 3 is 15.
        settings.pick(R.string.video_settings_camera_device_title, 1);
        settings.pick(R.string.video_settings_video_size_title, 0);
        settings.pick(R.string.video_settings_video_preset_title, 2);
        settings.pick(R.string.video_settings_preferred_fps_title, 3);
        // One bandwidth field sets both the download and the upload limit, 512 each.
        settings.type(R.string.video_settings_bandwidth_limit_title, "512");

        assertTrue(core.isVideoCaptureEnabled());
        assertTrue(core.isVideoDisplayEnabled());
        assertTrue(core.getVideoActivationPolicy().getAutomaticallyInitiate());
        assertTrue(core.getVideoActivationPolicy().getAutomaticallyAccept());
        assertEquals("BackFacingCamera", core.getVideoDevice());
        assertEquals("720p", core.getPreferredVideoDefinition().getName());
        assertEquals("custom", core.getVideoPreset());
        assertEquals(15f, core.getPreferredFramerate(), 0f);
        assertEquals(512, core.getDownloadBandwidth());
        assertEquals(512, core.getUploadBandwidth());

        // Leaving and reopening the screen checks that the switch, the camera position and the
        // bandwidth are shown again from storage.
        settings.back();
        settings.tap(R.id.settings_video);
        assertTrue(settings.toggle(R.string.video_settings_enable_title).isChecked());
        assertEquals(1, settings.list(R.string.video_settings_camera_device_title).getSelectedItemPosition());
        assertEquals("512", settings.field(R.string.video_settings_bandwidth_limit_title).getText().toString());
    }

    @Test
    public void withVideoOffItsOtherRowsAreOffLimitsAndOnlyTheCustomPresetShowsRateAndBandwidth() {
        // Opened without enabling video, so the dependent rows start disabled or hidden.
        SettingsMenuSteps settings = SettingsMenuSteps.openScreen(new VideoSettingsFragment());
        assertFalse(settings.toggle(R.string.video_settings_initiate_call_title).isEnabled());
        assertFalse(settings.list(R.string.video_settings_camera_device_title).isEnabled());
        assertFalse(settings.shows(R.string.video_settings_preferred_fps_title));
        assertFalse(settings.shows(R.string.video_settings_bandwidth_limit_title));
        // The tablet preview row stays hidden in the default configuration; the last test shows it
        // under the tablet qualifier.
        assertFalse(settings.shows(R.string.video_settings_tablet_preview_title));

        settings.flip(R.string.video_settings_enable_title);
        assertTrue(settings.toggle(R.string.video_settings_initiate_call_title).isEnabled());
        // Only the custom preset, position 2, shows the frame rate and bandwidth rows.
        settings.pick(R.string.video_settings_video_preset_title, 2);
        assertTrue(settings.shows(R.string.video_settings_preferred_fps_title));
        assertTrue(settings.shows(R.string.video_settings_bandwidth_limit_title));
        // Position 1 sets the preset to "high-fps" and hides the frame rate row again.
        settings.pick(R.string.video_settings_video_preset_title, 1);
        assertEquals("high-fps", core.getVideoPreset());
        assertFalse(settings.shows(R.string.video_settings_preferred_fps_title));
    }

    @Test
    public void eachCodecSwitchEnablesItsPayloadType() {
        SettingsMenuSteps settings = SettingsMenuSteps.openScreen(new VideoSettingsFragment());
        // The codec list is taken as the last child of the group holding the codecs header.
        ViewGroup content = (ViewGroup) settings.activity.findViewById(R.id.pref_video_codecs_header).getParent();
        ViewGroup codecs = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        // Two codec rows are expected, one for each payload type the Core lists.
        assertEquals(2, codecs.getChildCount());
        // Row index 1 is H264 and matches payload type index 1 in the Core, so turning it off must
        // leave index 0 enabled.
        ViewGroup h264 = (ViewGroup) codecs.getChildAt(1);
        assertEquals("H264", ((TextView) h264.findViewById(R.id.settings_widget_switch_title)).getText().toString());
        SwitchMaterial toggle = h264.findViewById(R.id.setting_switch);
        assertTrue(toggle.isChecked());
        toggle.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(core.getVideoPayloadTypes()[1].enabled());
        assertTrue(core.getVideoPayloadTypes()[0].enabled());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void aTabletOffersThePreviewWhichIsStored() {
        SettingsMenuSteps settings = SettingsMenuSteps.openScreen(new VideoSettingsFragment());
        settings.flip(R.string.video_settings_enable_title);
        settings.flip(R.string.video_settings_tablet_preview_title);
        assertTrue(LinphoneApplication.corePreferences.getVideoPreview());
    }
}
