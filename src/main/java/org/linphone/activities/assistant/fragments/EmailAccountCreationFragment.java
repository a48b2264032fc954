/*
 * Binds the e-mail account screen to a view model scoped to this fragment. Once that model reports
 * an added account, it hands over to the main screen through the assistant activity.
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
import org.linphone.activities.assistant.switchmap.AssistantViewModel8;
import org.linphone.databinding.BaseAssistantBinding;

/** Creates an account from an e-mail address. */
public class EmailAccountCreationFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BaseAssistantBinding binding = DataBindingUtil.inflate(inflater, R.layout.assistant_email_fragment, container, false);
        AssistantActivity activity = (AssistantActivity) requireActivity();
        // The model is scoped to this fragment, not to the activity. Its state lives as long as
        // this screen does and is not shared with the other assistant screens.
        AssistantViewModel8 viewModel = new ViewModelProvider(this).get(AssistantViewModel8.class);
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
