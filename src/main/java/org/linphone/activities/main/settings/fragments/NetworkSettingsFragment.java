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

import org.linphone.activities.main.settings.viewmodels.ActionItem;
import org.linphone.databinding.NetworkSettingsBinding;

/**
 * The network settings.
 */
public class NetworkSettingsFragment extends Fragment {
    private NetworkSettingsBinding binding;
    private ActionItem viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.network_settings_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel = new ViewModelProvider(this).get(ActionItem.class);
        binding.setItem(viewModel);
        binding.setClickListener(v -> requireActivity().onBackPressed());
    }

    public ActionItem getViewModel() {
        return viewModel;
    }
}
