/*
 * Keeps a list of statistics models, one for each call of the core that has not ended or been
 * released. The list is rebuilt whole at construction and whenever the core reports a call that
 * ends, is released, or is not yet listed. Each rebuild destroys the previous models before making
 * new ones, and clearing the view model destroys the last set.
 */
package org.linphone.activities.call.encryption;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import org.linphone.LinphoneApplication;
import org.linphone.activities.call.stats.CallStatisticsViewModel;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;

/** The statistics of each call in the core, one entry a call, kept as calls come and go. */
public class CallInfoViewModel extends ViewModel {
    private final MutableLiveData<ArrayList<CallStatisticsViewModel>> statistics = new MutableLiveData<>();
    private final Core core = LinphoneApplication.coreContext.getCore();
    private final CoreListenerStub listener = new CoreListenerStub() {
        @Override
        public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
            // A listed call changing state does not rebuild the list; only an ended or released
            // call, or one new to the list, does. For example, a listed call going from Connected
            // to StreamsRunning leaves the list as it is.
            if (state == Call.State.End || state == Call.State.Released || !contains(call)) {
                load();
            }
        }
    };

    public CallInfoViewModel() {
        core.addListener(listener);
        load();
    }

    public MutableLiveData<ArrayList<CallStatisticsViewModel>> getStatistics() {
        return statistics;
    }

    private boolean contains(Call call) {
        // The value is null only before the first load sets it, and then no call counts as listed.
        if (statistics.getValue() != null) {
            for (CallStatisticsViewModel model : statistics.getValue()) {
                if (model.getCall() == call) {
                    return true;
                }
            }
        }
        return false;
    }

    private void load() {
        // The old models are destroyed before the new list replaces them, so no replaced model
        // outlives a rebuild.
        clear();
        ArrayList<CallStatisticsViewModel> list = new ArrayList<>();
        for (Call call : core.getCalls()) {
            // A call can still be in the core's list while it ends; such a call gets no entry.
            if (call.getState() != Call.State.End && call.getState() != Call.State.Released) {
                list.add(new CallStatisticsViewModel(call));
            }
        }
        statistics.setValue(list);
    }

    private void clear() {
        if (statistics.getValue() != null) {
            for (CallStatisticsViewModel model : statistics.getValue()) {
                model.destroy();
            }
        }
    }

    @Override
    protected void onCleared() {
        // The listener is removed first, so no reload can build new models after the last set is
        // destroyed.
        core.removeListener(listener);
        clear();
    }
}
