package org.linphone.activities.main.history;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.linphone.activities.main.history.fragments.MasterCallLogsFragment;

/** Hosts the history tab as the main frame will: the list fragment in a container. */
public class HistoryHostActivity extends FragmentActivity {
    static final int CONTAINER = android.R.id.widget_frame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(CONTAINER, new MasterCallLogsFragment())
                    .commitNow();
        }
    }
}
