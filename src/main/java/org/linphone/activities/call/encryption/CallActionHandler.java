package org.linphone.activities.call.encryption;

import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;

import org.linphone.activities.CallsFollowingViewModel;
import org.linphone.core.Call;

/**
 * The call activity's video area: whether the call shows video, the camera preview's size
 * (picture in picture or large), the statistics over it, and the camera in use.
 */
public class CallActionHandler extends CallsFollowingViewModel {
    /** The camera preview is small, in a corner of the remote video. */
    private final MutableLiveData<Boolean> preview = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> statsVisible = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> videoVisible = new MutableLiveData<>(false);

    public CallActionHandler() {
        update();
    }

    public MutableLiveData<Boolean> getPreview() {
        return preview;
    }

    public MutableLiveData<Boolean> getStatsVisible() {
        return statsVisible;
    }

    public MutableLiveData<Boolean> getVideoVisible() {
        return videoVisible;
    }

    /** A tap on the video swaps the preview between its small and its large size. */
    public void onPreviewClick() {
        preview.setValue(!preview.getValue());
    }

    /** Uses the next camera of the core's list. */
    public void switchCamera() {
        String[] devices = core.getVideoDevicesList();
        int current = Arrays.asList(devices).indexOf(core.getVideoDevice());
        core.setVideoDevice(devices[(current + 1) % devices.length]);
    }

    @Override
    protected void update() {
        Call call = core.getCurrentCall();
        videoVisible.setValue(call != null && call.getCurrentParams().isVideoEnabled());
    }
}
