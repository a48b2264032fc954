/*
 * Shows the chat settings through an ActionListener view model on the layout that getLayoutId
 * names. When the view model raises its go-to-notification-settings flag, the flag is cleared and
 * the system page for this app's notifications opens. The layout's item click leaves the screen.
 */
package org.linphone.activities.main.settings.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import ca.talkone.R;

import org.linphone.activities.GenericFragment;
import org.linphone.activities.main.settings.viewmodels.ActionListener;
import org.linphone.databinding.ChatSettingsBinding;

/**
 * The chat settings; its notification row opens the system's notification settings of the app.
 */
public class ChatSettingsFragment extends GenericFragment<ChatSettingsBinding> {
    private ActionListener viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.chat_settings_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ChatSettingsBinding binding = getBinding();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The default factory needs a no-argument constructor. The instance is scoped to this
        // fragment, so the same one returns after a configuration change.
        viewModel = new ViewModelProvider(this).get(ActionListener.class);
        binding.setViewModel(viewModel);
        binding.setOnItemClick(v -> requireActivity().onBackPressed());
        viewModel.getGoToAndroidNotificationSettings().observe(getViewLifecycleOwner(), go -> {
            if (go) {
                // Cleared first, because LiveData replays its last value to a new observer, and a
                // stale true would reopen the system settings when the view is recreated.
                viewModel.getGoToAndroidNotificationSettings().setValue(false);
                startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName()));
            }
        });
    }

    /**
     * Null until onViewCreated runs.
     */
    public ActionListener getViewModel() {
        return viewModel;
    }
}
