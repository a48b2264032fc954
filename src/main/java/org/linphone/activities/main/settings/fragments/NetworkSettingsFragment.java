/*
 * Binds the network settings layout to an ActionItem view model kept by this fragment; the
 * layout's click listener returns to the previous screen.
 */
package org.linphone.activities.main.settings.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import ca.talkone.R;

import org.linphone.activities.GenericFragment;
import org.linphone.activities.main.settings.viewmodels.ActionItem;
import org.linphone.databinding.NetworkSettingsBinding;

/**
 * The network settings.
 */
public class NetworkSettingsFragment extends GenericFragment<NetworkSettingsBinding> {
    private ActionItem viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.network_settings_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NetworkSettingsBinding binding = getBinding();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // With the default factory, ActionItem needs a no-argument constructor. It is scoped to
        // this fragment, so it survives configuration changes.
        viewModel = new ViewModelProvider(this).get(ActionItem.class);
        binding.setItem(viewModel);
        binding.setClickListener(v -> requireActivity().onBackPressed());
    }

    /**
     * Null until onViewCreated runs.
     */
    public ActionItem getViewModel() {
        return viewModel;
    }
}
