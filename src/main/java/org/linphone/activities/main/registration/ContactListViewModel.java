package org.linphone.activities.main.registration;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import org.linphone.activities.CallsFollowingViewModel;
import org.linphone.core.Call;

/**
 * The dialer's call controls (mute, speaker, camera, hang up): shown while a call is in progress,
 * with the speaker state read from the core. Lists in edit mode use its selection: whether the
 * list is in selection mode, the positions of the selected rows and the edit top bar's title.
 */
public class ContactListViewModel extends CallsFollowingViewModel {
    private final MutableLiveData<Boolean> speakerEnabled = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> controlsVisible = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> selectionMode = new MutableLiveData<>(false);
    private final MutableLiveData<ArrayList<Integer>> selectedItems = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<String> title = new MutableLiveData<>();

    public ContactListViewModel() {
        update();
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

    @Override
    protected void update() {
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
