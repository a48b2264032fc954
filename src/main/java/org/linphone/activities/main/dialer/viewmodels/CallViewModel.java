package org.linphone.activities.main.dialer.viewmodels;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.linphone.LinphoneApplication;
import org.linphone.activities.main.dialer.CallStatus;
import org.linphone.core.Account;
import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.CallLog;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.RegistrationState;

/**
 * The dialer's state: the typed address, what the numpad does, which buttons show, and the
 * default account's registration, all kept in step with the core.
 */
public class CallViewModel extends ViewModel {
    private final MutableLiveData<String> searchText = new MutableLiveData<>("");
    /** The field holds something to erase (and to call). */
    private final MutableLiveData<Boolean> deleteVisible = new MutableLiveData<>(false);
    /** A call is in progress. */
    private final MutableLiveData<Boolean> inCallVisible = new MutableLiveData<>(false);
    /** The camera is on for calls. */
    private final MutableLiveData<Boolean> videoVisible = new MutableLiveData<>(false);
    /** A call is in progress and its microphone is on. */
    private final MutableLiveData<Boolean> micEnabled = new MutableLiveData<>(false);
    private final MutableLiveData<RegistrationState> registrationState = new MutableLiveData<>(RegistrationState.None);
    /** The address handed to the contact editor by the add-contact buttons. */
    private final MutableLiveData<String> addContactEvent = new MutableLiveData<>();

    private final Core core = LinphoneApplication.coreContext.getCore();

    private final CallStatus callStatus = new CallStatus() {
        @Override
        public void onKeyClick(char key) {
            searchText.setValue(searchText.getValue() + key);
        }

        /** Keys 2 to 9 are the speed-dial slots (Shortcut_TalkOne): one switched on calls its number. */
        @Override
        public boolean onKeyLongClick(char key) {
            SharedPreferences slots = LinphoneApplication.coreContext.context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
            String number = slots.getString("keynum" + key, "");
            if (key >= '2' && key <= '9' && slots.getBoolean("keyswitch" + key, false) && !number.isEmpty()) {
                core.inviteAddress(core.interpretUrl(number));
                return true;
            }
            onKeyClick(key);
            return true;
        }
    };

    private final CoreListenerStub listener = new CoreListenerStub() {
        @Override
        public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
            updateCallState();
        }

        @Override
        public void onAccountRegistrationStateChanged(Core core, Account account, RegistrationState state, String message) {
            updateAccount();
        }

        @Override
        public void onDefaultAccountChanged(Core core, Account account) {
            updateAccount();
        }
    };

    public CallViewModel() {
        core.addListener(listener);
        updateCallState();
        updateAccount();
    }

    @Override
    protected void onCleared() {
        core.removeListener(listener);
    }

    public MutableLiveData<String> getSearchText() {
        return searchText;
    }

    public MutableLiveData<Boolean> getDeleteVisible() {
        return deleteVisible;
    }

    public MutableLiveData<Boolean> getInCallVisible() {
        return inCallVisible;
    }

    public MutableLiveData<Boolean> getVideoVisible() {
        return videoVisible;
    }

    public MutableLiveData<Boolean> getMicEnabled() {
        return micEnabled;
    }

    public MutableLiveData<RegistrationState> getRegistrationState() {
        return registrationState;
    }

    public MutableLiveData<String> getAddContactEvent() {
        return addContactEvent;
    }

    public CallStatus getCallStatus() {
        return callStatus;
    }

    /**
     * Calls the typed address; with an empty field, brings back the last address called: its user
     * name alone where that calls the same address again (a number at the account's domain).
     */
    public void onCallClicked() {
        String text = searchText.getValue();
        if (text == null || text.trim().isEmpty()) {
            CallLog last = core.getLastOutgoingCallLog();
            if (last != null) {
                String called = last.getToAddress().asStringUriOnly();
                String user = last.getToAddress().getUsername();
                searchText.setValue(core.interpretUrl(user).asStringUriOnly().equals(called) ? user : called);
            }
            return;
        }
        Address address = core.interpretUrl(text);
        core.inviteAddress(address);
        searchText.setValue("");
    }

    public void backspace() {
        String text = searchText.getValue();
        if (text != null && !text.isEmpty()) {
            searchText.setValue(text.substring(0, text.length() - 1));
        }
    }

    public boolean deleteLongClick() {
        searchText.setValue("");
        return true;
    }

    public void onAddContactClicked() {
        addContactEvent.setValue(searchText.getValue());
    }

    /** Keeps the erase key in step with the field and the cursor after the last character. */
    public void afterTextChanged(EditText field, Editable text) {
        deleteVisible.setValue(text.length() > 0);
        field.setSelection(text.length());
    }

    /** Nothing to keep before a change: the field's text reaches searchText through the binding. */
    public void beforeTextChanged(EditText field, int count, int after) {
    }

    /** Reads the call, microphone and camera state from the core. */
    public void updateCallState() {
        boolean inCall = core.getCallsNb() > 0;
        inCallVisible.setValue(inCall);
        videoVisible.setValue(core.isVideoCaptureEnabled());
        micEnabled.setValue(inCall && core.isMicEnabled());
    }

    private void updateAccount() {
        Account account = core.getDefaultAccount();
        registrationState.setValue(account == null ? RegistrationState.None : account.getState());
    }
}
