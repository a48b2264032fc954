package org.linphone.activities.call.encryption;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.contact.ContactDataInterface;
import org.linphone.contact.ContactInfo;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.MediaEncryption;

/**
 * The call header's party: its contact or name, and, after a tap on the info button, its address
 * with the call's media encryption.
 */
public class CallStateModel implements ContactDataInterface {
    private final Call call;
    private final MutableLiveData<ContactInfo> contact = new MutableLiveData<>();
    private final MutableLiveData<String> displayName = new MutableLiveData<>();
    private boolean detailsShown;

    public CallStateModel(Call call) {
        this.call = call;
        displayName.setValue(call.getRemoteAddress().getUsername());
    }

    @Override
    public MutableLiveData<ContactInfo> getContact() {
        return contact;
    }

    @Override
    public MutableLiveData<String> getDisplayName() {
        return displayName;
    }

    /** The info button: shows the address and the media encryption instead of the name, or back. */
    public void toggleDetails() {
        detailsShown = !detailsShown;
        Context context = LinphoneApplication.coreContext.getContext();
        displayName.setValue(detailsShown
                ? context.getString(R.string.call_details, call.getRemoteAddress().asStringUriOnly(),
                        context.getString(encryptionLabel(call.getCurrentParams().getMediaEncryption())))
                : call.getRemoteAddress().getUsername());
    }

    /** The words that tell how the call's media is encrypted. */
    public static int encryptionLabel(MediaEncryption encryption) {
        switch (MediaEncryptionSwitchMap.$SwitchMap$org$linphone$core$MediaEncryption[encryption.ordinal()]) {
            case 1:
                return R.string.call_encryption_srtp;
            case 2:
                return R.string.call_encryption_dtls;
            case 3:
                return R.string.call_encryption_zrtp;
            case 4:
                return R.string.call_encryption_none;
            default:
                return R.string.call_encryption_unknown;
        }
    }

    public Call getCall() {
        return call;
    }

    /** Puts the call on hold. */
    public void pause() {
        call.pause();
    }

    /** Takes the call off hold (the core holds the running one). */
    public void resume() {
        call.resume();
    }

    private final MutableLiveData<Boolean> active = new MutableLiveData<>();
    private final MutableLiveData<Boolean> keypadVisible = new MutableLiveData<>(false);

    private final CoreListenerStub listener = new CoreListenerStub() {
        @Override
        public void onCallStateChanged(Core core, Call changed, Call.State state, String message) {
            if (changed == call) {
                updateActive();
                if (state == Call.State.End || state == Call.State.Error || state == Call.State.Released) {
                    core.removeListener(this);
                }
            }
        }
    };

    private void updateActive() {
        active.setValue(call.getState() == Call.State.Connected || call.getState() == Call.State.StreamsRunning);
    }

    /** The call is under way: answered and not on hold; followed from the first read on. */
    public MutableLiveData<Boolean> getActive() {
        if (active.getValue() == null) {
            updateActive();
            LinphoneApplication.coreContext.getCore().addListener(listener);
        }
        return active;
    }

    public String getAddress() {
        return call.getRemoteAddress().asStringUriOnly();
    }

    /** Whether the numpad shows. */
    public MutableLiveData<Boolean> getKeypadVisible() {
        return keypadVisible;
    }

    public void toggleKeypad() {
        keypadVisible.setValue(!keypadVisible.getValue());
    }
}
