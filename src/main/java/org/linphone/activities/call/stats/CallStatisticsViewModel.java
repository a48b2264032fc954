/*
 * Polls one call's audio and video statistics once a second on the main thread and exposes them as
 * fixed lists of rows, each row holding its own LiveData value. The constructor takes the first
 * reading at once and starts the poll, which stops itself once the call is ended or released;
 * destroy() stops it sooner. toggleExpanded() drives the header's open state and which groups of
 * rows show.
 */
package org.linphone.activities.call.stats;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import org.linphone.contact.ContactDataInterface;
import org.linphone.contact.ContactInfo;
import org.linphone.core.Call;
import org.linphone.core.CallStats;

/**
 * The statistics of one call: its party in the header, and its audio and video figures, shown
 * once the header is expanded and read again every second while the call runs.
 */
public class CallStatisticsViewModel implements ContactDataInterface {
    /**
     * Twelve audio figures in display order; jitter appears only in this group.
     */
    private static final StatType[] AUDIO = {
            StatType.CAPTURE, StatType.PLAYBACK, StatType.PAYLOAD, StatType.ENCODER, StatType.DECODER,
            StatType.DOWNLOAD_BW, StatType.UPLOAD_BW, StatType.ICE, StatType.IP_FAM,
            StatType.SENDER_LOSS, StatType.RECEIVER_LOSS, StatType.JITTER};
    /**
     * Sixteen video figures: no jitter, but the estimated download bandwidth, the resolutions and
     * the frame rates.
     */
    private static final StatType[] VIDEO = {
            StatType.CAPTURE, StatType.PLAYBACK, StatType.PAYLOAD, StatType.ENCODER, StatType.DECODER,
            StatType.DOWNLOAD_BW, StatType.UPLOAD_BW, StatType.ESTIMATED_AVAILABLE_DOWNLOAD_BW,
            StatType.ICE, StatType.IP_FAM, StatType.SENDER_LOSS, StatType.RECEIVER_LOSS,
            StatType.SENT_RESOLUTION, StatType.RECEIVED_RESOLUTION, StatType.SENT_FPS, StatType.RECEIVED_FPS};

    private final Call call;
    private final MutableLiveData<ContactInfo> contact = new MutableLiveData<>();
    private final MutableLiveData<String> displayName = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isExpanded = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> audioVisible = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> videoVisible = new MutableLiveData<>(false);
    /**
     * Each list is built once and never replaced; readings change each row's own value, so
     * observers of the list itself see no change.
     */
    private final MutableLiveData<ArrayList<CallStatisticItem>> audioStatsList = new MutableLiveData<>(items(AUDIO));
    private final MutableLiveData<ArrayList<CallStatisticItem>> videoStatsList = new MutableLiveData<>(items(VIDEO));
    /**
     * Bound to the main looper, so each reading, and the setValue calls it makes, run on the main
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable updater = new Runnable() {
        @Override
        public void run() {
            update();
            // Reschedules only while the call lives; after End or Released the loop ends by
            // itself, with one last reading taken.
            if (call.getState() != Call.State.End && call.getState() != Call.State.Released) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CallStatisticsViewModel(Call call) {
        this.call = call;
        displayName.setValue(call.getRemoteAddress().getUsername());
        // The first reading happens synchronously here, so the constructor must be called on the
        // main thread; this call also starts the one-second loop.
        updater.run();
    }

    private static ArrayList<CallStatisticItem> items(StatType[] types) {
        ArrayList<CallStatisticItem> list = new ArrayList<>();
        for (StatType type : types) {
            list.add(new CallStatisticItem(type));
        }
        return list;
    }

    public Call getCall() {
        return call;
    }

    @Override
    public MutableLiveData<ContactInfo> getContact() {
        return contact;
    }

    @Override
    public MutableLiveData<String> getDisplayName() {
        return displayName;
    }

    public MutableLiveData<Boolean> getIsExpanded() {
        return isExpanded;
    }

    public MutableLiveData<Boolean> getAudioVisible() {
        return audioVisible;
    }

    public MutableLiveData<Boolean> getVideoVisible() {
        return videoVisible;
    }

    public MutableLiveData<ArrayList<CallStatisticItem>> getAudioStatsList() {
        return audioStatsList;
    }

    public MutableLiveData<ArrayList<CallStatisticItem>> getVideoStatsList() {
        return videoStatsList;
    }

    /** Opens or closes the figures under the header. */
    public void toggleExpanded() {
        // A null open state counts as closed, so the first toggle opens: false or null gives true,
        // and the audio rows follow it.
        boolean expanded = !Boolean.TRUE.equals(isExpanded.getValue());
        isExpanded.setValue(expanded);
        audioVisible.setValue(expanded);
        updateVideoVisible();
    }

    /** The video figures show while the figures are open and the call has video. */
    private void updateVideoVisible() {
        // Video rows need both conditions: open with video off gives false, so they hide while the
        // audio rows stay open.
        videoVisible.setValue(Boolean.TRUE.equals(isExpanded.getValue()) && call.getCurrentParams().isVideoEnabled());
    }

    /** Reads each figure again from the call's streams; the video ones show while the call has video. */
    public void update() {
        // Rechecked on every reading, so the video rows appear or hide within about a second of
        // video being turned on or off in the call.
        updateVideoVisible();
        // Both groups are read even while closed, so opening the header shows current values at
        // once.
        for (CallStatisticItem item : audioStatsList.getValue()) {
            item.update(call.getStats(CallStats.StreamType.Audio));
        }
        for (CallStatisticItem item : videoStatsList.getValue()) {
            item.update(call.getStats(CallStats.StreamType.Video));
        }
    }

    /** Stops reading the figures. */
    public void destroy() {
        // Drops the pending reading; without it the loop keeps running, and keeps this model
        // alive, until the call ends.
        handler.removeCallbacks(updater);
    }
}
