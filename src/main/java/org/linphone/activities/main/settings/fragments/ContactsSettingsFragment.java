package org.linphone.activities.main.settings.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ca.talkone.R;

import org.linphone.activities.main.settings.viewmodels.ContactListItem;
import org.linphone.databinding.ContactSettingsBinding;

/**
 * The contacts settings.
 */
public class ContactsSettingsFragment extends Fragment {
    private ContactSettingsBinding binding;
    private ContactListItem viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.contacts_settings_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel = new ViewModelProvider(this).get(ContactListItem.class);
        binding.setItem(viewModel);
        binding.setClickListener(v -> requireActivity().onBackPressed());
    }

    public ContactListItem getViewModel() {
        return viewModel;
    }
}
