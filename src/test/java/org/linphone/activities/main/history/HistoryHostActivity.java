package org.linphone.activities.main.history;

import androidx.fragment.app.Fragment;

import org.linphone.activities.TabHostActivity;
import org.linphone.activities.main.history.fragments.MasterCallLogsFragment;

/** Hosts the history tab as the main frame does. */
public class HistoryHostActivity extends TabHostActivity {
    @Override
    protected Fragment tab() {
        return new MasterCallLogsFragment();
    }
}
