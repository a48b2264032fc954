package org.linphone.activities.main.chat.fragments;

import androidx.fragment.app.Fragment;

/**
 * The chat rooms tab (its screen comes with its own issue).
 */
public class MasterChatRoomsFragment extends Fragment {
}
