package org.linphone.activities.call.encryption;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.TransportType;

/**
 * The placed call's bar: the transport it goes over (TCP or UDP, each a button that picks it), its
 * camera button, its state and hanging it up. The bar's binding reads each icon and description
 * under the getter named here beside it.
 */
public class CallDetailsViewModel extends ViewModel {
    private final Core core = LinphoneApplication.coreContext.getCore();
    private final Call call = core.getCurrentCall();
    /** The TCP button's icon. */
    private final MutableLiveData<Integer> remoteName = new MutableLiveData<>();
    /** The TCP button's description. */
    private final MutableLiveData<Integer> callState = new MutableLiveData<>();
    /** The UDP button's icon. */
    private final MutableLiveData<Integer> duration = new MutableLiveData<>();
    /** The UDP button's label and description. */
    private final MutableLiveData<Integer> count = new MutableLiveData<>();
    /** The call has video: its camera button shows. */
    private final MutableLiveData<Boolean> videoEnabled = new MutableLiveData<>(call.getCurrentParams().isVideoEnabled());
    /** The camera button's icon. */
    private final MutableLiveData<Integer> quality = new MutableLiveData<>();
    /** The camera button's description. */
    private final MutableLiveData<Integer> paused = new MutableLiveData<>();
    /** The words of the call's state. */
    private final MutableLiveData<Integer> stateText = new MutableLiveData<>();

    private final CoreListenerStub listener = new CoreListenerStub() {
        @Override
        public void onCallStateChanged(Core core, Call changed, Call.State state, String message) {
            if (changed == call) {
                stateText.setValue(stateText(state));
            }
        }
    };

    public CallDetailsViewModel() {
        core.addListener(listener);
        stateText.setValue(stateText(call.getState()));
        updateTransport();
        updateCamera();
    }

    @Override
    protected void onCleared() {
        core.removeListener(listener);
    }

    public MutableLiveData<Integer> getRemoteName() {
        return remoteName;
    }

    public MutableLiveData<Integer> getCallState() {
        return callState;
    }

    public MutableLiveData<Integer> getDuration() {
        return duration;
    }

    public MutableLiveData<Integer> getCount() {
        return count;
    }

    public MutableLiveData<Boolean> getVideoEnabled() {
        return videoEnabled;
    }

    public MutableLiveData<Integer> getQuality() {
        return quality;
    }

    public MutableLiveData<Integer> getPaused() {
        return paused;
    }

    public MutableLiveData<Integer> getStateText() {
        return stateText;
    }

    public Call getCall() {
        return call;
    }

    /** The call goes over the transport from now on. */
    public void setTransport(TransportType transport) {
        call.getRemoteAddress().setTransport(transport);
        updateTransport();
    }

    /** The camera button: turns the camera off, or on again. */
    public void onVideoClicked() {
        call.enableCamera(!call.cameraEnabled());
        updateCamera();
    }

    public void hangUp() {
        call.terminate();
    }

    /** A placed call not answered yet: set up, on its way, ringing or playing early media. */
    public static boolean isOutgoingUnanswered(Call.State state) {
        return state == Call.State.OutgoingInit || state == Call.State.OutgoingProgress
                || state == Call.State.OutgoingRinging || state == Call.State.OutgoingEarlyMedia;
    }

    /** The words for a call's state. */
    public static int stateText(Call.State state) {
        switch (state) {
            case IncomingReceived:
                return R.string.call_state_incoming;
            case OutgoingInit:
                return R.string.call_state_calling;
            case OutgoingProgress:
            case OutgoingRinging:
            case OutgoingEarlyMedia:
                return R.string.call_state_ringing;
            case Connected:
            case StreamsRunning:
                return R.string.call_state_connected;
            default:
                return R.string.call_state_ended;
        }
    }

    private void updateTransport() {
        boolean tcp = call.getRemoteAddress().getTransport() == TransportType.Tcp;
        boolean udp = call.getRemoteAddress().getTransport() == TransportType.Udp;
        remoteName.setValue(tcp ? R.drawable.call_transport_selected : R.drawable.call_transport);
        callState.setValue(tcp ? R.string.call_transport_tcp_selected : R.string.call_transport_tcp);
        duration.setValue(udp ? R.drawable.call_transport_selected : R.drawable.call_transport);
        count.setValue(udp ? R.string.call_transport_udp_selected : R.string.call_transport_udp);
    }

    private void updateCamera() {
        boolean on = call.cameraEnabled();
        quality.setValue(on ? R.drawable.call_video_start : R.drawable.call_audio_start);
        paused.setValue(on ? R.string.call_camera_off : R.string.call_camera_on);
    }
}
