/*
 * Builds the phone-login screen on the AssistantModel stored at activity scope under this screen's
 * own key, so the country picker it hands on to works on the same country code and number. The
 * layout calls the model directly. The model reports back through two flags: a back request
 * arrives through backRequested, and a sent code opens the code screen through CodeFragment.
 */
package org.linphone.activities.assistant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.talkone.R;

import org.linphone.activities.assistant.AssistantActivity;
import org.linphone.activities.assistant.switchmap.AssistantModel;
import org.linphone.databinding.AssistantLayoutBinding;

/**
 * Logs in with a phone number: country, number and a display name; next sends the activation
 * code and shows the code screen.
 */
public class PhoneLoginFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AssistantLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.assistant_phone_login_fragment, container, false);
        AssistantActivity activity = (AssistantActivity) requireActivity();
        AssistantModel model = AssistantModel.of(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The model's title and second hint start empty, so this screen fills them in. The second
        // input then serves as the display name, which onNextClick reads before it sends the code.
        model.getTitleText().setValue(getString(R.string.assistant_login_phone));
        model.getSecondHint().setValue(getString(R.string.assistant_display_name));
        binding.setAssistantViewModel(model);
        binding.setPrimaryClickListener(view -> activity.showHelp());
        binding.setSecondaryClickListener(view -> activity.show(AssistantModel.handOn(this, new CountryPickerFragment())));
        model.backRequested.observe(getViewLifecycleOwner(), requested -> {
            if (requested) {
                // The flag is reset before going back. LiveData hands its stored value to every
                // new observer, so a true left behind would make a rebuilt view of this screen go
                // back again at once.
                model.backRequested.setValue(false);
                activity.getOnBackPressedDispatcher().onBackPressed();
            }
        });
        CodeFragment.showOnCodeSent(this, model);
        return binding.getRoot();
    }
}
