/*
 * Shows a ringing call by binding one CallViewModel3, scoped to this fragment, to both the layout
 * and its answer-button group, so the caller's name, the video flag and the answer and decline
 * actions all share one state.
 */
package org.linphone.activities.call.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import ca.talkone.R;

import org.linphone.activities.GenericFragment;
import org.linphone.activities.call.encryption.CallViewModel3;
import org.linphone.databinding.CallIncomingBinding;

/**
 * The incoming call: who calls, and the buttons that answer or decline.
 */
public class IncomingCallFragment extends GenericFragment<CallIncomingBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.call_incoming_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CallViewModel3 viewModel = new ViewModelProvider(this).get(CallViewModel3.class);
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setViewModel(viewModel);
        // The answer buttons get the same view model and the view's lifecycle, so their taps act
        // on the same call as the rest of the screen.
        getBinding().answerButtons.setViewModel(viewModel, getViewLifecycleOwner());
        // Applies the bindings now rather than on the next frame, so the caller shows at once.
        getBinding().executePendingBindings();
    }
}
