package org.linphone.activities.main.history.viewmodels;

import android.text.format.DateUtils;

import androidx.lifecycle.MutableLiveData;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.activities.call.fragments.CallDirectionSwitchMap;
import org.linphone.contact.ContactDataInterface;
import org.linphone.contact.ContactInfo;
import org.linphone.core.Call;
import org.linphone.core.CallLog;
import org.linphone.core.Core;
import org.linphone.core.Friend;

/**
 * A history row's calls as the detail shows them: the address and its contact, one item a call
 * (direction, date, length), and what the user can do with the address: call back, chat, add it
 * to the contacts, delete the calls.
 */
public class ContactItemViewModel implements ContactDataInterface {
    private final List<CallLog> callLogs;
    private final CallLog callLog;
    private final MutableLiveData<ContactInfo> contact = new MutableLiveData<>();
    private final MutableLiveData<String> displayName = new MutableLiveData<>();
    private final MutableLiveData<Boolean> waiting = new MutableLiveData<>(false);
    private final MutableLiveData<String> chatEvent = new MutableLiveData<>();
    private final MutableLiveData<String> addToContactsEvent = new MutableLiveData<>();

    public ContactItemViewModel(List<CallLog> callLogs) {
        this.callLogs = callLogs;
        this.callLog = callLogs.get(0);
        displayName.setValue(callLog.getRemoteAddress().getUsername());
        Friend friend = core().getDefaultFriendList().findFriendByAddress(callLog.getRemoteAddress());
        contact.setValue(friend == null ? null : new ContactInfo(friend));
    }

    private Core core() {
        return LinphoneApplication.coreContext.getCore();
    }

    public MutableLiveData<ContactInfo> getContact() {
        return contact;
    }

    public MutableLiveData<String> getDisplayName() {
        return displayName;
    }

    public MutableLiveData<Boolean> getWaiting() {
        return waiting;
    }

    public String getAddressText() {
        return callLog.getRemoteAddress().asStringUriOnly();
    }

    /** One item a call of the row, newest first. */
    public ArrayList<ContactItemViewModel> getRelatedItems() {
        ArrayList<ContactItemViewModel> items = new ArrayList<>();
        for (CallLog log : callLogs) {
            items.add(new ContactItemViewModel(List.of(log)));
        }
        return items;
    }

    /** Calling back is offered. */
    public boolean isActionVisible() {
        return true;
    }

    /** Chatting is offered. */
    public boolean isFooterVisible() {
        return true;
    }

    /** Chat (true) or call back (false) with the address. */
    public void onActionClicked(boolean chat) {
        if (chat) {
            chatEvent.setValue(getAddressText());
        } else {
            core().invite(getAddressText());
        }
    }

    /** Adds the address to the contacts. */
    public void onEdit() {
        addToContactsEvent.setValue(getAddressText());
    }

    /** The address to chat with, once the user asked for it. */
    public MutableLiveData<String> getChatEvent() {
        return chatEvent;
    }

    /** The address to add to the contacts, once the user asked for it. */
    public MutableLiveData<String> getAddToContactsEvent() {
        return addToContactsEvent;
    }

    /** Removes the row's calls from the core. */
    public void delete() {
        for (CallLog log : callLogs) {
            core().removeCallLog(log);
        }
    }

    public boolean isMissed() {
        return callLog.getDir() == Call.Dir.Incoming && callLog.getStatus() == Call.Status.Missed;
    }

    /** The call's direction: incoming (missed or not) or outgoing. */
    public int getIconRes() {
        switch (CallDirectionSwitchMap.$SwitchMap$org$linphone$core$Call$Dir[callLog.getDir().ordinal()]) {
            case 1:
                return isMissed() ? R.drawable.call_missed : R.drawable.call_incoming;
            default:
                return R.drawable.call_outgoing;
        }
    }

    public int getBackgroundRes() {
        return isMissed() ? R.drawable.event_decoration_red : R.drawable.event_decoration_gray;
    }

    /** When the call started and, for a call that took place, how long it lasted. */
    public String getTitle() {
        String date = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
                .format(new Date(callLog.getStartDate() * 1000));
        if (callLog.getStatus() != Call.Status.Success) {
            return date;
        }
        return date + " (" + DateUtils.formatElapsedTime(callLog.getDuration()) + ")";
    }

    public String getSipAddress() {
        return getAddressText();
    }
}
