/*
 * Entry menu of the assistant. It sets the title on the activity-scoped AssistantViewModel and
 * reopens the terms each time the model's termsRequested flag turns true. It also wires six
 * buttons, each of which opens a new instance of one assistant screen through the activity.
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

/** The ways to get an account; the subtitle shows the terms again. */
public class WelcomeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AssistantBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.assistant_welcome_fragment, container, false);
        AssistantActivity activity = (AssistantActivity) requireActivity();
        // This is the same activity-scoped instance that TermsFragment uses, so the title set
        // below and the accepted flag are shared between the two screens.
        AssistantViewModel viewModel = new ViewModelProvider(activity).get(AssistantViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.getTitle().setValue(getString(R.string.assistant_welcome));
        binding.setViewModel(viewModel);
        viewModel.termsRequested.observe(getViewLifecycleOwner(), requested -> {
            if (requested) {
                // Reset before the terms are shown. When this screen's view is rebuilt on return,
                // its new observer then receives false and does not open the terms a second time.
                viewModel.termsRequested.setValue(false);
                activity.show(new TermsFragment());
            }
        });
        View root = binding.getRoot();
        root.findViewById(R.id.assistant_login).setOnClickListener(view -> activity.show(new LoginFragment()));
        // A new fragment is made on each tap. Its AssistantModel is still found again, though,
        // because AssistantModel.of keys it by the screen's class name at activity scope, so a
        // number typed earlier is kept.
        root.findViewById(R.id.assistant_create_phone).setOnClickListener(view -> activity.show(new PhoneAccountCreationFragment()));
        root.findViewById(R.id.assistant_create_username).setOnClickListener(view -> activity.show(new UsernameAccountCreationFragment()));
        root.findViewById(R.id.assistant_create_email).setOnClickListener(view -> activity.show(new EmailAccountCreationFragment()));
        root.findViewById(R.id.assistant_login_phone).setOnClickListener(view -> activity.show(new PhoneLoginFragment()));
        root.findViewById(R.id.assistant_qr_code).setOnClickListener(view -> activity.show(new QrCodeFragment()));
        return root;
    }
}
