/*
 * Opens the video viewer screen on its own through ScreenHost with a file path in its arguments,
 * then checks through Robolectric's shadow of the VideoView that the path reached the view and
 * that playback was started.
 */
package org.linphone.activities.main.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.VideoView;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.main.ScreenHost;
import org.linphone.activities.main.video.fragments.VideoViewerFragment;
import org.linphone.activities.main.viewer.viewmodels.FileViewerViewModel;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoViewerFragmentTest {
    @Test
    public void playsTheVideoFileInTheVideoView() {
        Bundle arguments = new Bundle();
        arguments.putString(FileViewerViewModel.ARGUMENT_PATH, "/sdcard/clip.mp4");
        VideoViewerFragment viewer = ScreenHost.open(new VideoViewerFragment(), arguments);
        ShadowVideoView video = shadowOf((VideoView) viewer.requireView().findViewById(R.id.video_view));
        assertEquals("/sdcard/clip.mp4", video.getVideoPath());
        // The shadow records START once start() has been called on the view, so this passes only
        // if the screen starts playback itself on opening.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
