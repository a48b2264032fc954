package org.linphone.activities.call.encryption;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import org.linphone.activities.CallsFollowingViewModel;
import org.linphone.activities.call.stats.CallParticipantViewModel;
import org.linphone.core.Call;
import org.linphone.core.Conference;
import org.linphone.core.Participant;

/**
 * The video and conference state of the call screen: whether the current call sends video, and
 * whether the conference bar shows (muted: calls merged into a conference, or two calls or more
 * to merge; paused: the user stepped out of the conference, its calls on hold) with its
 * participants, the parties of the calls merged into the core's conference.
 */
public class CallVideoViewModel extends CallsFollowingViewModel {
    private final MutableLiveData<Boolean> videoEnabled = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> muted = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> paused = new MutableLiveData<>(false);
    private final MutableLiveData<List<CallParticipantViewModel>> participants = new MutableLiveData<>(new ArrayList<>());

    public CallVideoViewModel() {
        update();
    }

    @Override
    protected void update() {
        Call call = core.getCurrentCall();
        videoEnabled.setValue(call != null && call.getCurrentParams().isVideoEnabled());
        boolean merged = false;
        boolean held = true;
        for (Call other : core.getCalls()) {
            if (other.getConference() != null) {
                merged = true;
                held = held && other.getState() == Call.State.Paused;
            }
        }
        muted.setValue(merged || core.getCallsNb() >= 2);
        paused.setValue(merged && held);
        List<CallParticipantViewModel> list = new ArrayList<>();
        Conference conference = core.getConference();
        if (conference != null) {
            for (Participant participant : conference.getParticipantList()) {
                list.add(new CallParticipantViewModel(participant));
            }
        }
        participants.setValue(list);
    }

    public MutableLiveData<Boolean> getVideoEnabled() {
        return videoEnabled;
    }

    /** The conference bar shows: a conference, or calls to merge into one. */
    public MutableLiveData<Boolean> getMuted() {
        return muted;
    }

    /** The user has stepped out of the conference: its calls are on hold. */
    public MutableLiveData<Boolean> getPaused() {
        return paused;
    }

    public MutableLiveData<List<CallParticipantViewModel>> getParticipants() {
        return participants;
    }

    /** Joins the calls into a conference. */
    public void onAddClicked() {
        core.addAllToConference();
        update();
    }

    /** Steps out of the conference (its calls go on hold), or back into it (they resume). */
    public void toggle() {
        boolean resume = paused.getValue();
        for (Call call : core.getCalls()) {
            if (call.getConference() != null) {
                if (resume) {
                    call.resume();
                } else {
                    call.pause();
                }
            }
        }
    }
}
