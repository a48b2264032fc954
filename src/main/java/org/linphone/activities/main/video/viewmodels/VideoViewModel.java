package org.linphone.activities.main.video.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * The video viewer's model: the video file played in the video view.
 */
public class VideoViewModel extends ViewModel {
    private final String videoPath;

    public VideoViewModel(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
