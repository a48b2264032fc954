package org.linphone.activities.main.chat;

import androidx.fragment.app.Fragment;

import org.linphone.activities.TabHostActivity;
import org.linphone.activities.main.chat.fragments.MasterChatRoomsFragment;

/** Hosts the chat tab as the main frame does. */
public class ChatHostActivity extends TabHostActivity {
    @Override
    protected Fragment tab() {
        return new MasterChatRoomsFragment();
    }
}
