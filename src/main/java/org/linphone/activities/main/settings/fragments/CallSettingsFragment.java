/*
 * Binds the call settings layout to a CallSettingsViewModel and turns its notification-settings
 * event into a jump to the system's notification settings for this app. The layout's click
 * listener returns to the previous screen.
 */
package org.linphone.activities.main.settings.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ca.talkone.R;

import org.linphone.activities.main.settings.viewmodels.CallSettingsViewModel;
import org.linphone.databinding.CallSettingsBinding;

/**
 * The call settings.
 */
public class CallSettingsFragment extends Fragment {
    private CallSettingsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.call_settings_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // NewInstanceFactory builds the view model through its no-argument constructor. The
        // instance is kept per fragment, so it survives configuration changes.
        CallSettingsViewModel viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CallSettingsViewModel.class);
        binding.setViewModel(viewModel);
        binding.setOnClickListener(v -> requireActivity().onBackPressed());
        // Only a true value opens the settings; false is ignored.
        viewModel.getNotificationSettingsEvent().observe(getViewLifecycleOwner(), open -> {
            if (open) {
                // Naming this package in EXTRA_APP_PACKAGE opens the page for this app rather than
                // a general one.
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
                startActivity(intent);
            }
        });
    }
}
