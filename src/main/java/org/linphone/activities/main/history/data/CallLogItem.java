package org.linphone.activities.main.history.data;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import org.linphone.LinphoneApplication;
import org.linphone.core.Call;
import org.linphone.core.CallLog;
import org.linphone.core.Friend;

/**
 * One row of the history: the consecutive calls with one address, the newest first.
 */
public class CallLogItem {
    private final ArrayList<CallLog> callLogs = new ArrayList<>();
    private final MutableLiveData<String> name = new MutableLiveData<>();

    public CallLogItem(CallLog callLog) {
        callLogs.add(callLog);
        Friend friend = LinphoneApplication.coreContext.getCore().getDefaultFriendList()
                .findFriendByAddress(callLog.getRemoteAddress());
        name.setValue(friend != null ? friend.getName() : callLog.getRemoteAddress().getUsername());
    }

    /** The newest call of the row. */
    public CallLog getCallLog() {
        return callLogs.get(0);
    }

    public ArrayList<CallLog> getCallLogs() {
        return callLogs;
    }

    public String getAddress() {
        return getCallLog().getRemoteAddress().asStringUriOnly();
    }

    /** Adds an older call with the same address to this row; false when it belongs to another. */
    public boolean add(CallLog callLog) {
        if (!callLog.getRemoteAddress().asStringUriOnly().equals(getAddress())) {
            return false;
        }
        callLogs.add(callLog);
        return true;
    }

    public MutableLiveData<String> getName() {
        return name;
    }

    /** The newest call of the row is an incoming call nobody answered. */
    public boolean isMissed() {
        CallLog callLog = getCallLog();
        return callLog.getDir() == Call.Dir.Incoming && callLog.getStatus() == Call.Status.Missed;
    }
}
