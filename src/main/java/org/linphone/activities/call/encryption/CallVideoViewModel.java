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
 * whether the user is in a conference (muted: in it; paused: stepped out of it) with its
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

    /** The user is in a conference. */
    public MutableLiveData<Boolean> getMuted() {
        return muted;
    }

    /** The user has stepped out of the conference. */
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
        muted.setValue(true);
    }

    /** Steps out of the conference, or back into it. */
    public void toggle() {
        paused.setValue(!paused.getValue());
    }
}
