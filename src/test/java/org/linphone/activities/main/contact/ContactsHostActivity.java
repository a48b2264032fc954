package org.linphone.activities.main.contact;

import androidx.fragment.app.Fragment;

import org.linphone.activities.TabHostActivity;
import org.linphone.activities.main.contact.fragments.MasterContactsFragment;

/** Hosts the contacts tab as the main frame does. */
public class ContactsHostActivity extends TabHostActivity {
    @Override
    protected Fragment tab() {
        return new MasterContactsFragment();
    }
}
