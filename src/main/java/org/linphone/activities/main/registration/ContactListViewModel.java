package org.linphone.activities.main.registration;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import org.linphone.LinphoneApplication;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;

/**
 * The dialer's call controls (mute, speaker, camera, hang up): shown while a call is in progress,
 * with the speaker state read from the core. Lists in edit mode use its selection: whether the
 * list is in selection mode, the positions of the selected rows and the edit top bar's title.
 */
public class ContactListViewModel extends ViewModel {
    private final MutableLiveData<Boolean> speakerEnabled = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> controlsVisible = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> selectionMode = new MutableLiveData<>(false);
    private final MutableLiveData<ArrayList<Integer>> selectedItems = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<String> title = new MutableLiveData<>();
    private final Core core = LinphoneApplication.coreContext.getCore();

    private final CoreListenerStub listener = new CoreListenerStub() {
        @Override
        public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
            update();
        }
    };

    public ContactListViewModel() {
        core.addListener(listener);
        update();
    }

    @Override
    protected void onCleared() {
        core.removeListener(listener);
    }

    public MutableLiveData<Boolean> getSpeakerEnabled() {
        return speakerEnabled;
    }

    public MutableLiveData<Boolean> getControlsVisible() {
        return controlsVisible;
    }

    public void toggleMute() {
        core.setMicEnabled(!core.isMicEnabled());
    }

    public void toggleSpeaker() {
        core.setSpeakerEnabled(!core.isSpeakerEnabled());
        update();
    }

    public void toggleVideo() {
        core.enableVideoCapture(!core.isVideoCaptureEnabled());
    }

    public void hangUp() {
        Call call = core.getCurrentCall();
        if (call != null) {
            call.terminate();
        }
    }

    private void update() {
        speakerEnabled.setValue(core.isSpeakerEnabled());
        controlsVisible.setValue(core.getCallsNb() > 0);
    }

    public MutableLiveData<Boolean> isSelectionMode() {
        return selectionMode;
    }

    public MutableLiveData<ArrayList<Integer>> getSelectedItems() {
        return selectedItems;
    }

    /** Selects the row at the position, or unselects it when it was selected. */
    public void toggleSelection(Integer position) {
        ArrayList<Integer> selected = new ArrayList<>(selectedItems.getValue());
        if (!selected.remove(position)) {
            selected.add(position);
        }
        selectedItems.setValue(selected);
    }

    /** The edit top bar's title (what is selected). */
    public MutableLiveData<String> getTitle() {
        return title;
    }
}
