package org.linphone.activities.main.chat;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.linphone.activities.main.chat.fragments.MasterChatRoomsFragment;

/** Hosts the chat tab as the main frame will: the rooms list fragment in a container. */
public class ChatHostActivity extends FragmentActivity {
    static final int CONTAINER = android.R.id.widget_frame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(CONTAINER, new MasterChatRoomsFragment())
                    .commitNow();
        }
    }
}
