package org.linphone.activities.main.contact.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.activities.GenericFragment;
import org.linphone.core.Account;
import org.linphone.core.Address;
import org.linphone.databinding.AccountPickerFragmentBinding;

/**
 * Lists the accounts new contacts can be stored in (the core's accounts, by identity); a pick is
 * kept in the preferences and checked when the list shows again. The title closes the picker.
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
        getBinding().list.setOnItemClickListener((parent, item, position, id) ->
                LinphoneApplication.corePreferences.setContactsSyncAccount(identities.get(position)));
        getBinding().setClickListener(v -> close());
    }

    private void close() {
        FragmentManager manager = getParentFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            manager.beginTransaction().remove(this).commit();
        }
    }
}
