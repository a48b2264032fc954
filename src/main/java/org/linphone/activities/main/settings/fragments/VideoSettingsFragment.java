/*
 * Binds the video settings layout to an ItemDataModel view model kept by this fragment; the
 * layout's click listener returns to the previous screen.
 */
package org.linphone.activities.main.settings.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import ca.talkone.R;

import org.linphone.activities.GenericFragment;
import org.linphone.activities.main.settings.viewmodels.ItemDataModel;
import org.linphone.databinding.VideoSettingsBinding;

/**
 * The video settings.
 */
public class VideoSettingsFragment extends GenericFragment<VideoSettingsBinding> {
    private ItemDataModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.video_settings_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VideoSettingsBinding binding = getBinding();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // With the default factory, ItemDataModel needs a no-argument constructor. It is scoped to
        // this fragment, so it survives configuration changes.
        viewModel = new ViewModelProvider(this).get(ItemDataModel.class);
        binding.setItem(viewModel);
        binding.setClickListener(v -> requireActivity().onBackPressed());
    }

    /**
     * Null until onViewCreated runs.
     */
    public ItemDataModel getViewModel() {
        return viewModel;
    }
}
