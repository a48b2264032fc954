/*
 * Binds the user-name creation form to an AssistantViewModel4 held by this fragment. When that
 * model publishes the account it added, the activity goes on to the main screen.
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
import org.linphone.activities.assistant.switchmap.AssistantViewModel4;
import org.linphone.databinding.AssistantActivityBinding2;

/** Creates an account from a user name on a domain and a password. */
public class UsernameAccountCreationFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AssistantActivityBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.assistant_username_fragment, container, false);
        AssistantActivity activity = (AssistantActivity) requireActivity();
        // Fragment scope means the typed fields are dropped once this screen is removed for good.
        // The assistant's activity-scoped models keep theirs.
        AssistantViewModel4 viewModel = new ViewModelProvider(this).get(AssistantViewModel4.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        viewModel.accountAdded.observe(getViewLifecycleOwner(), account -> {
            // accountAdded has no value until submit succeeds, so the null check keeps observation
            // from starting navigation on its own.
            if (account != null) {
                activity.goToMain();
            }
        });
        return binding.getRoot();
    }
}
