package org.linphone.activities.main.history.fragments;

import androidx.fragment.app.Fragment;

/**
 * The call history tab (its screen comes with its own issue).
 */
public class MasterCallLogsFragment extends Fragment {
}
