/*
 * Shows the screen for entering the activation code. A phone-number screen calls showOnCodeSent,
 * which switches to this screen once the shared model reports the code as sent. This screen then
 * shows an error on the field while the model marks the code as rejected, and moves to the main
 * screen once an account is added.
 */
package org.linphone.activities.assistant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.talkone.R;


import org.linphone.activities.assistant.AssistantActivity;
import org.linphone.activities.assistant.switchmap.AssistantModel;
import org.linphone.databinding.AssistantFragmentBinding3;
import org.linphone.utils.BindingAdapters;

/** The activation code sent to the phone: next checks it and adds the account; cancel goes back. */
public class CodeFragment extends Fragment {
    /** Shows this screen from a phone-number screen once the code is sent. */
    static void showOnCodeSent(Fragment from, AssistantModel model) {
        model.codeSent.observe(from.getViewLifecycleOwner(), sent -> {
            if (sent) {
                // The flag is reset before the screen is shown. Without the reset, a LiveData
                // observer added later would receive the last value true at once and open this
                // screen again.
                model.codeSent.setValue(false);
                ((AssistantActivity) from.requireActivity()).show(AssistantModel.handOn(from, new CodeFragment()));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AssistantFragmentBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.assistant_code_fragment, container, false);
        AssistantActivity activity = (AssistantActivity) requireActivity();
        AssistantModel model = AssistantModel.of(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setAssistantModel(model);
        binding.setClickListener(view -> activity.getOnBackPressedDispatcher().onBackPressed());
        EditText code = binding.getRoot().findViewById(R.id.assistant_code_input);
        model.codeRejected.observe(getViewLifecycleOwner(),
                rejected -> BindingAdapters.setFieldMessage(code, rejected ? getString(R.string.assistant_code_wrong) : null));
        model.accountAdded.observe(getViewLifecycleOwner(), account -> {
            if (account != null) {
                activity.goToMain();
            }
        });
        return binding.getRoot();
    }
}
