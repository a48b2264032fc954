package org.linphone.activities.main.history.viewmodels;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.linphone.LinphoneApplication;
import org.linphone.activities.main.history.data.CallLogItem;
import org.linphone.activities.main.registration.ContactListViewModel;
import org.linphone.core.CallLog;
import org.linphone.core.Core;

/**
 * The history list: the core's call logs, newest first, consecutive calls with one address
 * joined in one row; in selection mode, the rows selected for deletion.
 */
public class HistoryViewModel extends ContactListViewModel {
    private final MutableLiveData<ArrayList<CallLogItem>> callLogs = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<ArrayList<CallLogItem>> filteredCallLogs = new MutableLiveData<>(new ArrayList<>());

    public HistoryViewModel() {
        updateCallLogs();
    }

    private Core core() {
        return LinphoneApplication.coreContext.getCore();
    }

    /** Every row of the history. */
    public MutableLiveData<ArrayList<CallLogItem>> getCallLogs() {
        return callLogs;
    }

    /** The rows selected in selection mode. */
    public MutableLiveData<ArrayList<CallLogItem>> getFilteredCallLogs() {
        return filteredCallLogs;
    }

    /** Reads the core's call logs again. */
    public void updateCallLogs() {
        List<CallLog> logs = new ArrayList<>(Arrays.asList(core().getCallLogs()));
        logs.sort(Comparator.comparingLong(CallLog::getStartDate).reversed());
        ArrayList<CallLogItem> items = new ArrayList<>();
        for (CallLog log : logs) {
            if (items.isEmpty() || !items.get(items.size() - 1).add(log)) {
                items.add(new CallLogItem(log));
            }
        }
        callLogs.setValue(items);
        setSelectionMode(false);
    }

    /** Enters or leaves selection mode; either way nothing is selected then. */
    public void setSelectionMode(boolean enabled) {
        isSelectionMode().setValue(enabled);
        getSelectedItems().setValue(new ArrayList<>());
        filteredCallLogs.setValue(new ArrayList<>());
    }

    /** Enters selection mode with every row selected. */
    public void selectAll() {
        isSelectionMode().setValue(true);
        ArrayList<Integer> all = new ArrayList<>();
        for (int position = 0; position < callLogs.getValue().size(); position++) {
            all.add(position);
        }
        getSelectedItems().setValue(all);
        filteredCallLogs.setValue(new ArrayList<>(callLogs.getValue()));
    }

    @Override
    public void toggleSelection(Integer position) {
        super.toggleSelection(position);
        ArrayList<CallLogItem> selected = new ArrayList<>();
        for (int index = 0; index < callLogs.getValue().size(); index++) {
            if (getSelectedItems().getValue().contains(index)) {
                selected.add(callLogs.getValue().get(index));
            }
        }
        filteredCallLogs.setValue(selected);
    }

    /** Removes the calls of the selected rows from the core and leaves selection mode. */
    public void deleteSelected() {
        for (CallLogItem item : filteredCallLogs.getValue()) {
            for (CallLog log : item.getCallLogs()) {
                core().removeCallLog(log);
            }
        }
        updateCallLogs();
    }
}
