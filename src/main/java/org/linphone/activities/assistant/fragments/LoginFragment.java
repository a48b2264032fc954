/*
 * Binds the login screen to the assistant view model. Once that model reports an added account, it
 * hands over to the main screen through the activity.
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
import org.linphone.databinding.AssistantBaseBinding;

/** Logs in with an existing SIP account. */
public class LoginFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AssistantBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.assistant_login_fragment, container, false);
        AssistantActivity activity = (AssistantActivity) requireActivity();
        // The model is scoped to the activity, so this screen gets the same instance as any
        // fragment that asks with the activity as owner. Its values outlive this screen's view.
        AssistantViewModel viewModel = new ViewModelProvider(activity).get(AssistantViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        viewModel.accountAdded.observe(getViewLifecycleOwner(), account -> {
            if (account != null) {
                activity.goToMain();
            }
        });
        return binding.getRoot();
    }
}
