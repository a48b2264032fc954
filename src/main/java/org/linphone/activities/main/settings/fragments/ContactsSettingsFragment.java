/*
 * Binds the contacts settings layout to a ContactListItem view model kept by this fragment, and
 * wires the layout's click listener to go back.
 */
package org.linphone.activities.main.settings.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import ca.talkone.R;

import org.linphone.activities.GenericFragment;
import org.linphone.activities.main.settings.viewmodels.ContactListItem;
import org.linphone.databinding.ContactSettingsBinding;

/**
 * The contacts settings.
 */
public class ContactsSettingsFragment extends GenericFragment<ContactSettingsBinding> {
    private ContactListItem viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.contacts_settings_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ContactSettingsBinding binding = getBinding();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // With the default factory, ContactListItem needs a no-argument constructor; the same
        // instance returns after a configuration change.
        viewModel = new ViewModelProvider(this).get(ContactListItem.class);
        binding.setItem(viewModel);
        binding.setClickListener(v -> requireActivity().onBackPressed());
    }

    /**
     * Null until onViewCreated runs.
     */
    public ContactListItem getViewModel() {
        return viewModel;
    }
}
