package org.linphone.activities.call.encryption;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import org.linphone.activities.CallsFollowingViewModel;
import org.linphone.core.Call;

/**
 * The calls of the core as the active call screen shows them: the current call, the calls on
 * hold under it (but those merged into a conference), whether the remote party has put the
 * current call on hold, and whether the current call is in a conference.
 */
public class CallViewModel extends CallsFollowingViewModel {
    private final MutableLiveData<CallStateModel> currentCall = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<CallStateModel>> pausedCalls = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<Boolean> callPausedByRemote = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> conferenceActive = new MutableLiveData<>(false);
    /** True once the core holds no call any more: the screen closes. */
    private final MutableLiveData<Boolean> callEnded = new MutableLiveData<>(false);

    public CallViewModel() {
        update();
    }

    @Override
    protected void update() {
        Call call = core.getCurrentCall();
        CallStateModel current = currentCall.getValue();
        if (call == null) {
            currentCall.setValue(null);
            callPausedByRemote.setValue(false);
            callEnded.setValue(core.getCalls().length == 0);
        } else {
            if (current == null || current.getCall() != call) {
                current = new CallStateModel(call);
                currentCall.setValue(current);
            }
            callPausedByRemote.setValue(call.getState() == Call.State.PausedByRemote);
        }
        conferenceActive.setValue(call != null && call.getConference() != null);
        ArrayList<CallStateModel> paused = new ArrayList<>();
        for (Call other : core.getCalls()) {
            if (other != call && other.getState() == Call.State.Paused && other.getConference() == null) {
                paused.add(new CallStateModel(other));
            }
        }
        pausedCalls.setValue(paused);
    }

    public MutableLiveData<CallStateModel> getCurrentCall() {
        return currentCall;
    }

    public MutableLiveData<ArrayList<CallStateModel>> getPausedCalls() {
        return pausedCalls;
    }

    public MutableLiveData<Boolean> getCallPausedByRemote() {
        return callPausedByRemote;
    }

    public MutableLiveData<Boolean> getConferenceActive() {
        return conferenceActive;
    }

    public MutableLiveData<Boolean> getCallEnded() {
        return callEnded;
    }

    /** The bottom-right button hangs up the current call. */
    public void onBottomRightButtonClicked() {
        Call call = core.getCurrentCall();
        if (call != null) {
            call.terminate();
        }
    }
}
