package org.linphone.activities.main.contact.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.activities.GenericFragment;
import org.linphone.core.Account;
import org.linphone.core.Address;
import org.linphone.databinding.AccountPickerFragmentBinding;

/**
 * Lists the accounts new contacts can be stored in (the core's accounts, by identity); a pick is
 * kept in the preferences, checked when the list shows again, and goes on to the system's contact
 * editor. The title closes the picker.
 */
public class ContactSyncAccountPickerFragment extends GenericFragment<AccountPickerFragmentBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.contact_sync_account_picker_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<String> identities = new ArrayList<>();
        for (Account account : LinphoneApplication.coreContext.getCore().getAccountList()) {
            Address identity = account.getParams().getIdentityAddress();
            if (identity != null) {
                identities.add(identity.asStringUriOnly());
            }
        }
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().list.setAdapter(new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_list_item_single_choice, identities));
        int picked = identities.indexOf(LinphoneApplication.corePreferences.getContactsSyncAccount());
        if (picked >= 0) {
            getBinding().list.setItemChecked(picked, true);
        }
        getBinding().list.setOnItemClickListener((parent, item, position, id) -> {
            LinphoneApplication.corePreferences.setContactsSyncAccount(identities.get(position));
            close();
            startActivity(newContact());
        });
        getBinding().setClickListener(v -> close());
    }

    /** The system's contact editor, for a new contact. */
    static android.content.Intent newContact() {
        return new android.content.Intent(android.content.Intent.ACTION_INSERT, android.provider.ContactsContract.Contacts.CONTENT_URI);
    }

    /** Leaves through the navigation controller, which opened this screen. */
    private void close() {
        NavHostFragment.findNavController(this).popBackStack();
    }
}
