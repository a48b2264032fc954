package org.linphone.activities.assistant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.talkone.R;

import org.linphone.activities.assistant.AssistantActivity;
import org.linphone.activities.assistant.switchmap.AssistantModel;
import org.linphone.databinding.AssistantLayoutBinding;

/**
 * Creates an account by phone number: country, number and (when chosen) a password; next sends
 * the activation code and shows the code screen. Opened to link a number to an account, it asks
 * the country and number only.
 */
public class PhoneAccountCreationFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AssistantLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.assistant_phone_account_creation_fragment, container, false);
        AssistantActivity activity = (AssistantActivity) requireActivity();
        AssistantModel model = AssistantModel.of(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setAssistantViewModel(model);
        binding.setPrimaryClickListener(view -> activity.getOnBackPressedDispatcher().onBackPressed());
        binding.setSecondaryClickListener(view -> activity.show(AssistantModel.handOn(this, new CountryPickerFragment())));
        String link = activity.getIntent().getStringExtra(AssistantActivity.LINK_IDENTITY);
        if (link != null) {
            model.linkTo(link);
            ((TextView) binding.getRoot().findViewById(R.id.assistant_phone_title)).setText(R.string.account_settings_link_phone_number_title);
            binding.getRoot().findViewById(R.id.assistant_phone_own_password).setVisibility(View.GONE);
        }
        CodeFragment.showOnCodeSent(this, model);
        return binding.getRoot();
    }
}
