/*
 * Shows the terms bound to the AssistantViewModel kept at activity scope, so the acceptance ticked
 * here is the same value the welcome screen's model holds. Next leads on to the welcome screen
 * only when that value is true. Back, cancel and help are passed to the activity.
 */
package org.linphone.activities.assistant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ca.talkone.R;

import org.linphone.activities.assistant.AssistantActivity;
import org.linphone.activities.assistant.switchmap.AssistantViewModel;
import org.linphone.databinding.AssistantActivityBinding;

/** The terms of use and privacy policy, which the user accepts before going on. */
public class TermsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AssistantActivityBinding binding = DataBindingUtil.inflate(inflater, R.layout.assistant_terms_fragment, container, false);
        AssistantActivity activity = (AssistantActivity) requireActivity();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Activity scope keeps the accepted flag across the trips between this screen and the
        // welcome screen.
        AssistantViewModel viewModel = new ViewModelProvider(activity).get(AssistantViewModel.class);
        binding.setAssistantViewModel(viewModel);
        binding.setNextClickListener(view -> {
            // A null value counts as not accepted, so Next does nothing, with no message, until
            // the box is ticked.
            if (Boolean.TRUE.equals(viewModel.getAccepted().getValue())) {
                activity.show(new WelcomeFragment());
            }
        });
        binding.setBackClickListener(view -> activity.getOnBackPressedDispatcher().onBackPressed());
        // Cancel ends the whole assistant activity, whereas back leaves only this screen.
        binding.setCancelClickListener(view -> activity.finish());
        binding.setHelpClickListener(view -> activity.showHelp());
        return binding.getRoot();
    }
}
