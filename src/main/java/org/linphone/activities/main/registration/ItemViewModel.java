package org.linphone.activities.main.registration;

import android.media.MediaPlayer;

import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import java.io.IOException;

import org.linphone.activities.main.recordings.models.ItemModel;
import org.linphone.core.tools.Log;

/**
 * The player of one recording in the recordings list. Status is the drawable and Count the string
 * of its state (playing, paused, stopped); Name is the recording's length in seconds, known once it
 * was played.
 */
public class ItemViewModel {
    private final ItemModel recording;
    private final MutableLiveData<Integer> status = new MutableLiveData<>(R.drawable.recording_stopped);
    private final MutableLiveData<Integer> name = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> count = new MutableLiveData<>(R.string.recording_stopped);
    private MediaPlayer player;

    public ItemViewModel(ItemModel recording) {
        this.recording = recording;
    }

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public MutableLiveData<Integer> getName() {
        return name;
    }

    public MutableLiveData<Integer> getCount() {
        return count;
    }

    private boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** Plays the recording, pauses it while it plays, and resumes it where it was paused. */
    public void togglePlay() {
        if (isPlaying()) {
            player.pause();
            setState(R.drawable.recording_paused, R.string.recording_paused);
            return;
        }
        if (player == null) {
            MediaPlayer opened = new MediaPlayer();
            try {
                opened.setDataSource(recording.getPath());
                opened.prepare();
            } catch (IOException e) {
                Log.e("[Recordings] Can't play ", recording.getPath(), ": ", e);
                opened.release();
                return;
            }
            opened.setOnCompletionListener(mp -> stop());
            player = opened;
            name.setValue(player.getDuration() / 1000);
        }
        player.start();
        setState(R.drawable.recording_playing, R.string.recording_playing);
    }

    /** Stops the recording and closes its player. */
    public void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        setState(R.drawable.recording_stopped, R.string.recording_stopped);
    }

    private void setState(int drawable, int text) {
        status.setValue(drawable);
        count.setValue(text);
    }
}
