package org.linphone.activities.main.contact;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.linphone.activities.main.contact.fragments.MasterContactsFragment;

/** Hosts the contacts tab as the main frame will: the list fragment in a container. */
public class ContactsHostActivity extends FragmentActivity {
    static final int CONTAINER = android.R.id.widget_frame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(CONTAINER, new MasterContactsFragment())
                    .commitNow();
        }
    }
}
