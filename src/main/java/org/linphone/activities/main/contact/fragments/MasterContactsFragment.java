package org.linphone.activities.main.contact.fragments;

import androidx.fragment.app.Fragment;

/**
 * The contacts tab (its screen comes with its own issue).
 */
public class MasterContactsFragment extends Fragment {
}
