package org.linphone.activities.call.encryption;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.linphone.LinphoneApplication;
import org.linphone.contact.ContactDataInterface;
import org.linphone.contact.ContactInfo;
import org.linphone.core.Call;

/**
 * The incoming call: who calls, whether with video, and answering or declining it by a tap or a
 * swipe.
 */
public class CallViewModel3 extends ViewModel implements ContactDataInterface {
    private final Call call = LinphoneApplication.coreContext.getCore().getCurrentCall();
    private final MutableLiveData<ContactInfo> contact = new MutableLiveData<>();
    private final MutableLiveData<String> displayName = new MutableLiveData<>(call.getRemoteAddress().getUsername());
    private final MutableLiveData<Boolean> videoEnabled = new MutableLiveData<>(call.getCurrentParams().isVideoEnabled());
    /** A swipe is under way: its arrows show, and the buttons' taps do not count. */
    private final MutableLiveData<Boolean> controlsVisible = new MutableLiveData<>(false);

    @Override
    public MutableLiveData<ContactInfo> getContact() {
        return contact;
    }

    @Override
    public MutableLiveData<String> getDisplayName() {
        return displayName;
    }

    public MutableLiveData<Boolean> getVideoEnabled() {
        return videoEnabled;
    }

    public MutableLiveData<Boolean> getControlsVisible() {
        return controlsVisible;
    }

    public String getAddress() {
        return call.getRemoteAddress().asStringUriOnly();
    }

    /** The answer button: answers unless a swipe is under way. */
    public void onAcceptClicked(Boolean answer) {
        if (answer) {
            answer();
        }
    }

    /** The decline button: declines unless a swipe is under way. */
    public void onHangupClicked(Boolean decline) {
        if (decline) {
            decline();
        }
    }

    public void answer() {
        call.accept();
    }

    public void decline() {
        call.decline();
    }
}
