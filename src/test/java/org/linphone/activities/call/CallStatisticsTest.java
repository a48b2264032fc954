/*
 * Robolectric tests of the call screen's statistics side panel and of the single statistic items
 * behind it. The screen tests place a call on the application's core, follow its call screen, open
 * the end drawer and accept the call. They then find the call's header in the panel by its address
 * and tap it to expand the figures. The item tests build a CallStatisticItem for a StatType and
 * feed it one stream's stats from a call that is only invited. They then read the formatted value.
 */
package org.linphone.activities.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.call.CallScreensTest.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import ca.talkone.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.call.stats.CallStatisticItem;
import org.linphone.activities.call.stats.StatType;
import org.linphone.core.Call;
import org.linphone.core.CallStats;
import org.linphone.core.Core;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CallStatisticsTest {
    /**
     * The application's core; calls invited on it are the ones the call screens and the stats
     * items read.
     */
    private final Core core = LinphoneApplication.coreContext.getCore();

    /** The call screen, its side panel of statistics open (CallWalkTest swipes it open). */
    private static CallActivity followCallScreen() {
        // The drawer is opened without animation, so the panel is fully open as soon as idle() has
        // run.
        CallActivity activity = CallScreensTest.followCallScreen();
        ((androidx.drawerlayout.widget.DrawerLayout) activity.findViewById(R.id.side_menu_content).getParent())
                .openDrawer(android.view.Gravity.END, false);
        idle();
        return activity;
    }

    /**
     * findViewsWithText matches any text that merely contains the query, ignoring case, so the
     * exact equality check below keeps only the exact label. Returns null when no shown view
     * matches, which lets the tests assert absence with assertNull.
     */
    private static TextView shown(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && ((TextView) view).getText().toString().equals(text)) {
                return (TextView) view;
            }
        }
        return null;
    }

    @Test
    public void aRunningCallsStatisticsOpenUnderItsHeaderWithEachAudioFigure() {
        // The call is placed before the screen is followed and accepted only after, so the screen
        // goes from outgoing to running.
        Call placed = core.invite("sip:bob@example.org");
        CallActivity screen = followCallScreen();
        placed.accept();
        idle();
        View stats = screen.findViewById(R.id.stats_fragment);
        ArrayList<View> found = new ArrayList<>();
        stats.findViewsWithText(found, "sip:bob@example.org", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());
        // Until the header is tapped, the call's figures are collapsed and no codec row is shown.
        assertNull(shown(screen, screen.getString(R.string.call_stats_codec)));

        ((View) found.get(0).getParent().getParent()).performClick();
        idle();
        TextView codec = shown(screen, screen.getString(R.string.call_stats_codec));
        assertNotNull(codec);
        View row = (View) codec.getParent();
        // Child 0 of the row is the label and child 1 is the value, here the audio codec.
        assertEquals("PCMU/8000", ((TextView) ((android.view.ViewGroup) row).getChildAt(1)).getText().toString());
        assertNotNull(shown(screen, screen.getString(R.string.call_stats_jitter_buffer)));
        // An audio call shows no video figures.
        assertNull(shown(screen, screen.getString(R.string.call_stats_video_fps_sent)));
        // Ending the call leaves no running call on the core.
        placed.terminate();
        idle();
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xhdpi")
    public void inLandscapeTheAudioFiguresStandBesideTheVideoOnes() {
        Call placed = core.invite("sip:bob@example.org");
        CallActivity screen = followCallScreen();
        placed.accept();
        idle();
        // In landscape, the audio section title is also hidden until the header is expanded.
        assertNull(shown(screen, screen.getString(R.string.call_stats_audio)));
        ArrayList<View> found = new ArrayList<>();
        screen.findViewById(R.id.stats_fragment).findViewsWithText(found, "sip:bob@example.org", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent().getParent()).performClick();
        idle();
        assertNotNull(shown(screen, screen.getString(R.string.call_stats_audio)));
        assertNotNull(shown(screen, screen.getString(R.string.call_stats_codec)));
        assertNull(shown(screen, screen.getString(R.string.call_stats_video)));
        placed.terminate();
        idle();
    }

    @Test
    public void eachStatisticHasItsOwnLabelAndAValueFromItsStream() {
        Call call = core.invite("sip:alice@example.org");
        HashSet<Integer> labels = new HashSet<>();
        for (StatType type : StatType.values()) {
            CallStatisticItem item = new CallStatisticItem(type);
            // Every type must map to a real string resource; 0 would mean no label.
            assertNotEquals(type.name(), 0, item.getStatistic().getLabelResource());
            labels.add(item.getStatistic().getLabelResource());
            // The audio stats are given to every type, including the video-only ones, and each
            // must still produce a non-null value.
            item.update(call.getStats(CallStats.StreamType.Audio));
            assertNotNull(type.name(), item.getValue().getValue());
        }
        // Equal sizes prove that no two types share a label.
        assertEquals(StatType.values().length, labels.size());
        CallStatisticItem bandwidth = new CallStatisticItem(StatType.DOWNLOAD_BW);
        bandwidth.update(call.getStats(CallStats.StreamType.Audio));
        // A call that has only been invited carries no traffic, so bandwidth formats as zero.
        assertEquals("0.0 kbits/s", bandwidth.getValue().getValue());
        CallStatisticItem family = new CallStatisticItem(StatType.IP_FAM);
        family.update(call.getStats(CallStats.StreamType.Audio));
        assertEquals("IPv4", family.getValue().getValue());
        CallStatisticItem codec = new CallStatisticItem(StatType.PAYLOAD);
        codec.update(call.getStats(CallStats.StreamType.Video));
        assertEquals("VP8/90000", codec.getValue().getValue());
        call.terminate();
    }

    /**
     * Reads one statistic from the call's video stream.
     */
    private static String figure(Call call, StatType type) {
        CallStatisticItem item = new CallStatisticItem(type);
        item.update(call.getStats(CallStats.StreamType.Video));
        return item.getValue().getValue();
    }

    @Test
    public void theVideoCodecAndSizeAreTheCoresFirstEnabledPayloadTypeAndPreferredDefinition() {
        // Disabling the first video payload type makes the next one the codec, expected as
        // H264/90000.
        core.getVideoPayloadTypes()[0].enable(false);
        core.setPreferredVideoDefinitionByName("720p");
        Call call = core.invite("sip:alice@example.org");
        assertEquals("H264/90000", figure(call, StatType.PAYLOAD));
        assertEquals("H264 encoder", figure(call, StatType.ENCODER));
        assertEquals("1280x720", figure(call, StatType.RECEIVED_RESOLUTION));
        core.getVideoPayloadTypes()[1].enable(false);
        // With the first two payload types disabled, a new call's video stream reports no codec,
        // so the value is null.
        assertNull(figure(core.invite("sip:bob@example.org"), StatType.PAYLOAD));
    }
}
