package org.linphone.activities.call.fragments;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import ca.talkone.R;

import org.linphone.activities.call.encryption.CallDetailsViewModel;
import org.linphone.activities.call.encryption.CallStateModel;
import org.linphone.activities.GenericFragment;
import org.linphone.core.Call;
import org.linphone.core.TransportType;
import org.linphone.databinding.CallActionBinding;
import org.linphone.databinding.CallViewBinding;

/**
 * The placed call, and a call once answered: the party's header (avatar, name, the running timer
 * once connected), the call's state, its transport and camera buttons, and hang-up.
 */
public class OutgoingCallFragment extends GenericFragment<CallActionBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.call_outgoing_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CallDetailsViewModel viewModel = new ViewModelProvider(this).get(CallDetailsViewModel.class);
        CallActionBinding binding = getBinding();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        binding.setTcpClickListener(v -> viewModel.setTransport(TransportType.Tcp));
        binding.setUdpClickListener(v -> viewModel.setTransport(TransportType.Udp));

        CallViewBinding header = DataBindingUtil.inflate(getLayoutInflater(), R.layout.call_contact_header,
                view.findViewById(R.id.call_header), true);
        header.setLifecycleOwner(getViewLifecycleOwner());
        header.setCallModel(new CallStateModel(viewModel.getCall()));

        TextView state = view.findViewById(R.id.call_state);
        viewModel.getStateText().observe(getViewLifecycleOwner(), text -> {
            state.setText(text);
            showTimer(header, viewModel.getCall());
        });
        view.findViewById(R.id.call_hang_up).setOnClickListener(v -> viewModel.hangUp());
    }

    /** The timer runs from the moment the call was answered, and shows only then. */
    private static void showTimer(CallViewBinding header, Call call) {
        boolean connected = call.getState() == Call.State.Connected || call.getState() == Call.State.StreamsRunning;
        header.chronometer.setVisibility(connected ? View.VISIBLE : View.GONE);
        if (connected) {
            header.chronometer.setBase(SystemClock.elapsedRealtime() - call.getDuration() * 1000L);
            header.chronometer.start();
        } else {
            header.chronometer.stop();
        }
    }
}
