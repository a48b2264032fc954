package org.linphone.activities.call.stats;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import org.linphone.LinphoneApplication;
import org.linphone.activities.main.MainActivity;
import org.linphone.contact.ContactDataInterface;
import org.linphone.contact.ContactInfo;
import org.linphone.core.Call;
import org.linphone.core.Participant;

/**
 * The party of a call in progress or of the conference: its contact or name, whether the call's
 * timer runs, and the button that places another call from the dialer.
 */
public class CallParticipantViewModel implements ContactDataInterface {
    private final MutableLiveData<ContactInfo> contact = new MutableLiveData<>();
    private final MutableLiveData<String> displayName = new MutableLiveData<>();
    private final MutableLiveData<Boolean> timerVisible = new MutableLiveData<>();

    public CallParticipantViewModel(Call call) {
        displayName.setValue(call.getRemoteAddress().getUsername());
        timerVisible.setValue(call.getState() == Call.State.Connected || call.getState() == Call.State.StreamsRunning);
    }

    /** A participant of the conference the calls were merged into. */
    public CallParticipantViewModel(Participant participant) {
        displayName.setValue(participant.getAddress().getUsername());
        timerVisible.setValue(true);
    }

    @Override
    public MutableLiveData<ContactInfo> getContact() {
        return contact;
    }

    @Override
    public MutableLiveData<String> getDisplayName() {
        return displayName;
    }

    public MutableLiveData<Boolean> getTimerVisible() {
        return timerVisible;
    }

    /** Opens the dialer to place another call. */
    public void call() {
        Context context = LinphoneApplication.coreContext.getContext();
        context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
