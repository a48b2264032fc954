/*
 * Publishes the call screen's control state as live values, which update() recomputes from the
 * core's current call and the core's microphone and speaker settings. The action methods change
 * the core or the current call and then call update(), so the values match at once. The menu
 * toggles only move their menu between on screen (offset 0) and hidden (MENU_HIDDEN_Y). A
 * main-thread handler refreshes the duration once a second, from construction until onCleared
 * removes it. The numpad's keys go to the current call as DTMF, and a chat request is published as
 * the remote address for the screen to act on.
 */
package org.linphone.activities.call.encryption;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.linphone.LinphoneApplication;
import org.linphone.activities.CallsFollowingViewModel;
import org.linphone.activities.main.dialer.CallStatus;
import org.linphone.activities.main.recordings.handlers.ContentHandler;
import org.linphone.core.Call;
import org.linphone.core.CallParams;

/**
 * The active call's controls: microphone, speaker and the audio routes menu, video, hold,
 * recording, the numpad (each key sent to the call as DTMF), the options menu, chat and hang-up.
 * Each value follows the core's current call.
 */
public class CallViewModel2 extends CallsFollowingViewModel {
    /**
     * The inverse of the core's microphone setting: true while the microphone is off.
     */
    private final MutableLiveData<Boolean> micMuted = new MutableLiveData<>(false);
    /**
     * Whether the mic button works, which holds only while the current call is connected or
     * streaming; it says nothing of whether the mic is on.
     */
    private final MutableLiveData<Boolean> micEnabled = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> speakerSelected = new MutableLiveData<>(false);
    /** No bluetooth device here: the route stays off and the routes menu is not offered. */
    private final MutableLiveData<Boolean> bluetoothSelected = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> audioRoutesEnabled = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> audioRoutesSelected = new MutableLiveData<>(false);
    /**
     * Menus start hidden: an offset of MENU_HIDDEN_Y keeps them out of sight until they are
     * toggled.
     */
    private final MutableLiveData<Float> audioRoutesMenuTranslateY = new MutableLiveData<>(MENU_HIDDEN_Y);
    private final MutableLiveData<Boolean> optionsSelected = new MutableLiveData<>(false);
    private final MutableLiveData<Float> optionsMenuTranslateY = new MutableLiveData<>(MENU_HIDDEN_Y);
    private final MutableLiveData<Boolean> videoAvailable = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> videoEnabled = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> videoUpdateInProgress = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> videoMuteEnabled = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> pauseSelected = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> recording = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> topPanelOpen = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> controlsVisible = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> videoButtonEnabled = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> menuButtonVisible = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> bottomRightButtonVisible = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> speaking = new MutableLiveData<>(false);
    private final MutableLiveData<Integer> duration = new MutableLiveData<>(0);
    private final MutableLiveData<Float> volume = new MutableLiveData<>(0f);
    /**
     * Tied to the main looper, so the updater's setValue calls run on the main thread, as
     * MutableLiveData.setValue requires.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Reads the current call's duration again every second, so that it counts while the call runs. */
    private final Runnable durationUpdater = new Runnable() {
        @Override
        public void run() {
            Call call = core.getCurrentCall();
            duration.setValue(call == null ? 0 : call.getDuration());
            // The runnable reposts itself, so it keeps running until onCleared removes it; with no
            // current call it writes 0 and still goes on.
            handler.postDelayed(this, 1000);
        }
    };
    /** The remote address to chat with, once the user asked for it. */
    private final MutableLiveData<String> chatEvent = new MutableLiveData<>();

    /** How far a closed menu sits below its place, out of sight. */
    static final float MENU_HIDDEN_Y = 1000f;

    private final CallStatus numpadViewModel = new CallStatus() {
        @Override
        public void onKeyClick(char key) {
            // The current call is read at each key press, so a key goes to whichever call is
            // current then; with no call the key is dropped.
            Call call = core.getCurrentCall();
            if (call != null) {
                call.sendDtmf(key);
            }
        }

        @Override
        public boolean onKeyLongClick(char key) {
            // A long press sends the same single tone as a tap.
            onKeyClick(key);
            return true;
        }
    };

    public CallViewModel2() {
        update();
        // The first tick comes one second after construction; update() has already set the
        // starting duration.
        handler.postDelayed(durationUpdater, 1000);
    }

    @Override
    protected void onCleared() {
        // Stops the repeating updater; without this step the handler would keep posting the
        // runnable, which holds this view model, after it is cleared.
        handler.removeCallbacks(durationUpdater);
        super.onCleared();
    }

    /** Reads the current call's state from the core. */
    @Override
    public void update() {
        Call call = core.getCurrentCall();
        // Only Connected and StreamsRunning count as connected. A call in Paused or
        // OutgoingRinging, for example, leaves the mic, video availability and the video button
        // disabled.
        boolean connected = call != null && (call.getState() == Call.State.Connected
                || call.getState() == Call.State.StreamsRunning);
        boolean paused = call != null && call.getState() == Call.State.Paused;
        // Taken from the core's setting, not from the call's.
        micMuted.setValue(!core.isMicEnabled());
        micEnabled.setValue(connected);
        speakerSelected.setValue(core.isSpeakerEnabled());
        videoAvailable.setValue(connected);
        // Video follows the call's current parameters, so the camera-mute control is offered
        // exactly when video is on.
        boolean video = call != null && call.getCurrentParams().isVideoEnabled();
        videoEnabled.setValue(video);
        videoMuteEnabled.setValue(video);
        videoButtonEnabled.setValue(connected);
        pauseSelected.setValue(paused);
        recording.setValue(call != null && call.isRecording());
        menuButtonVisible.setValue(call != null);
        speaking.setValue(call != null && call.getConference() != null);
        bottomRightButtonVisible.setValue(call != null);
        // The duration is read here as well, so it is right straight after any action, without
        // waiting for the next tick.
        duration.setValue(call == null ? 0 : call.getDuration());
    }

    public MutableLiveData<Boolean> getMicMuted() {
        return micMuted;
    }

    public MutableLiveData<Boolean> getMicEnabled() {
        return micEnabled;
    }

    public MutableLiveData<Boolean> getSpeakerSelected() {
        return speakerSelected;
    }

    public MutableLiveData<Boolean> getBluetoothSelected() {
        return bluetoothSelected;
    }

    public MutableLiveData<Boolean> getAudioRoutesEnabled() {
        return audioRoutesEnabled;
    }

    public MutableLiveData<Boolean> getAudioRoutesSelected() {
        return audioRoutesSelected;
    }

    public MutableLiveData<Float> getAudioRoutesMenuTranslateY() {
        return audioRoutesMenuTranslateY;
    }

    public MutableLiveData<Boolean> getOptionsSelected() {
        return optionsSelected;
    }

    public MutableLiveData<Float> getOptionsMenuTranslateY() {
        return optionsMenuTranslateY;
    }

    public MutableLiveData<Boolean> getVideoAvailable() {
        return videoAvailable;
    }

    public MutableLiveData<Boolean> getVideoEnabled() {
        return videoEnabled;
    }

    public MutableLiveData<Boolean> getVideoUpdateInProgress() {
        return videoUpdateInProgress;
    }

    public MutableLiveData<Boolean> getVideoMuteEnabled() {
        return videoMuteEnabled;
    }

    public MutableLiveData<Boolean> getPauseSelected() {
        return pauseSelected;
    }

    public MutableLiveData<Boolean> getRecording() {
        return recording;
    }

    public MutableLiveData<Boolean> getTopPanelOpen() {
        return topPanelOpen;
    }

    public void setTopPanelOpen(boolean open) {
        topPanelOpen.setValue(open);
    }

    public MutableLiveData<Boolean> getControlsVisible() {
        return controlsVisible;
    }

    public MutableLiveData<Boolean> getVideoButtonEnabled() {
        return videoButtonEnabled;
    }

    public MutableLiveData<Boolean> getMenuButtonVisible() {
        return menuButtonVisible;
    }

    public MutableLiveData<Boolean> getBottomRightButtonVisible() {
        return bottomRightButtonVisible;
    }

    /** The current call is in a conference: the user may leave it or step out of it. */
    public MutableLiveData<Boolean> getSpeaking() {
        return speaking;
    }

    /** Seconds the current call has lasted, read again every second. */
    public MutableLiveData<Integer> getDuration() {
        return duration;
    }

    public MutableLiveData<Float> getVolume() {
        return volume;
    }

    public MutableLiveData<String> getChatEvent() {
        return chatEvent;
    }

    /** The numpad: each key goes to the current call as a DTMF. */
    public CallStatus getNumpadViewModel() {
        return numpadViewModel;
    }

    /** The connected call's actions are offered. */
    public boolean isCallConnectedActionsVisible() {
        Call call = core.getCurrentCall();
        // False while a call rings in or while a placed call is unanswered (OutgoingInit through
        // OutgoingEarlyMedia). Any other state makes it true, including Paused and End.
        return call != null && call.getState() != Call.State.IncomingReceived
                && !CallDetailsViewModel.isOutgoingUnanswered(call.getState());
    }

    public void toggleMicMute() {
        core.setMicEnabled(!core.isMicEnabled());
        update();
    }

    public void toggleSpeaker() {
        core.setSpeakerEnabled(!core.isSpeakerEnabled());
        update();
    }

    public void routeAudioToSpeaker() {
        core.setSpeakerEnabled(true);
        update();
    }

    public void routeAudioToEarpiece() {
        core.setSpeakerEnabled(false);
        update();
    }

    /** No bluetooth device here: the sound stays where it is. */
    public void routeAudioToBluetooth() {
        update();
    }

    public void toggleAudioRoutesMenu() {
        // getValue is not null here, because the field starts at false and is only ever set to
        // booleans. From closed, selected becomes true and the offset becomes 0.
        boolean open = !audioRoutesSelected.getValue();
        audioRoutesSelected.setValue(open);
        audioRoutesMenuTranslateY.setValue(open ? 0f : MENU_HIDDEN_Y);
    }

    public void toggleOptionsMenu() {
        boolean open = !optionsSelected.getValue();
        optionsSelected.setValue(open);
        optionsMenuTranslateY.setValue(open ? 0f : MENU_HIDDEN_Y);
    }

    /** The menu button opens (or closes) the options menu. */
    public void onMenuButtonClicked() {
        toggleOptionsMenu();
    }

    /** Shows or hides the controls. */
    public void onControlsClick() {
        controlsVisible.setValue(!controlsVisible.getValue());
    }

    public void toggleVideo() {
        Call call = core.getCurrentCall();
        if (call != null) {
            // The current parameters are edited and handed back through update for the call to
            // apply. A voice call gets video this way, and a video call loses it.
            CallParams params = call.getCurrentParams();
            params.enableVideo(!params.isVideoEnabled());
            call.update(params);
        }
        update();
    }

    /** Stops sending the camera's picture: the call goes on without video. */
    public void onVideoMuteClicked() {
        Call call = core.getCurrentCall();
        // Acts only while video is on; unlike toggleVideo, it never turns video on.
        if (call != null && call.getCurrentParams().isVideoEnabled()) {
            CallParams params = call.getCurrentParams();
            params.enableVideo(false);
            call.update(params);
        }
        update();
    }

    /** Holds or resumes the current call; with closeMenu the options menu closes as well. */
    public void togglePause(boolean closeMenu) {
        Call call = core.getCurrentCall();
        if (call != null) {
            // Any state other than Paused leads to pause(), PausedByRemote included.
            if (call.getState() == Call.State.Paused) {
                call.resume();
            } else {
                call.pause();
            }
        }
        // Only an open menu is toggled, since toggling a closed one would open it.
        if (closeMenu && optionsSelected.getValue()) {
            toggleOptionsMenu();
        }
        update();
    }

    /** Starts recording the current call into the recordings folder, or stops it. */
    public void toggleRecording() {
        Call call = core.getCurrentCall();
        // Without a current call nothing changes, and update() is not run.
        if (call == null) {
            return;
        }
        if (call.isRecording()) {
            call.stopRecording();
        } else {
            File folder = ContentHandler.getRecordingsDirectory(LinphoneApplication.coreContext.getContext());
            // The file name is the remote username, an underscore, the local time as
            // year-month-day_hour-minute-second, and .mkv.
            String name = call.getRemoteAddress().getUsername() + "_"
                    + new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date()) + ".mkv";
            CallParams params = call.getCurrentParams();
            // The record file is set in the parameters and applied before recording starts, so the
            // recording goes to that path.
            params.setRecordFile(new File(folder, name).getPath());
            call.update(params);
            call.startRecording();
        }
        update();
    }

    public void onEndCallClicked() {
        Call call = core.getCurrentCall();
        if (call != null) {
            call.terminate();
        }
    }

    /** Leaves the conference: its calls end. */
    public void onRemoveClicked() {
        // Ends every call that is in a conference, not only the current one.
        for (Call call : core.getCalls()) {
            if (call.getConference() != null) {
                call.terminate();
            }
        }
    }

    public void onChatClicked() {
        Call call = core.getCurrentCall();
        if (call != null) {
            // Publishes the address so the screen can open the chat; without a current call
            // nothing is published.
            chatEvent.setValue(call.getRemoteAddress().asStringUriOnly());
        }
    }
}
