/*
 * Shows a placed or answered call and swaps its header as the call's state changes. A
 * CallDetailsViewModel scoped to this fragment drives the layout. Each change of its state text
 * rewrites the state line and, through showHeader, puts either the contact header or the party
 * header in the call_header frame. The header field remembers which one is in place, so a header
 * is built only when the connected state flips.
 */
package org.linphone.activities.call.fragments;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import ca.talkone.R;

import org.linphone.activities.GenericFragment;
import org.linphone.activities.call.encryption.CallDetailsViewModel;
import org.linphone.activities.call.encryption.CallStateModel;
import org.linphone.activities.call.stats.CallParticipantViewModel;
import org.linphone.core.Call;
import org.linphone.core.TransportType;
import org.linphone.databinding.CallActionBinding;
import org.linphone.databinding.CallParticipantBinding;
import org.linphone.databinding.CallViewBinding;

/**
 * The placed call, and a call once answered: the party's header (before the answer: avatar, name
 * and the info button that shows the address and the media encryption; after: avatar, name, the
 * running timer and the button that adds a call; a tap on it goes back to the active call's
 * controls), the call's state (with its media encryption once connected), its transport and camera
 * buttons, and hang-up.
 */
public class OutgoingCallFragment extends GenericFragment<CallActionBinding> {
    /**
     * The header binding now in the frame, or null before the first state text; its class tells
     * which of the two headers is shown.
     */
    private ViewDataBinding header;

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
        // The transport buttons switch the call to TCP or UDP through the view model.
        binding.setTcpClickListener(v -> viewModel.setTransport(TransportType.Tcp));
        binding.setUdpClickListener(v -> viewModel.setTransport(TransportType.Udp));

        TextView state = view.findViewById(R.id.call_state);
        // The value is a string resource id, and the whole block reruns on each change of it,
        // rereading the call's state.
        viewModel.getStateText().observe(getViewLifecycleOwner(), text -> {
            Call call = viewModel.getCall();
            // Connected and StreamsRunning both count as answered; any other state shows the
            // placed-call header and the bare state text.
            boolean connected = call.getState() == Call.State.Connected || call.getState() == Call.State.StreamsRunning;
            // Once answered, the call_details template joins the state text with the label of the
            // call's current media encryption.
            state.setText(connected
                    ? getString(R.string.call_details, getString(text),
                            getString(CallStateModel.encryptionLabel(call.getCurrentParams().getMediaEncryption())))
                    : getString(text));
            showHeader(view.findViewById(R.id.call_header), call, connected);
        });
        view.findViewById(R.id.call_hang_up).setOnClickListener(v -> viewModel.hangUp());
    }

    private void showHeader(ViewGroup frame, Call call, boolean connected) {
        // Returns when the header already matches the state: still not connected with the contact
        // header in place gives false == false, so nothing is rebuilt and a running chronometer is
        // not reset.
        if (header != null && (header instanceof CallParticipantBinding) == connected) {
            return;
        }
        // The old header's views go before the new one is inflated and attached to the frame.
        frame.removeAllViews();
        if (connected) {
            CallParticipantBinding party = DataBindingUtil.inflate(getLayoutInflater(), R.layout.call_party_header, frame, true);
            party.setCallViewModel(new CallParticipantViewModel(call));
            // Duration is in whole seconds, so the base is now minus duration × 1000 ms: a call of
            // 42 s starts the display at 00:42 rather than at zero.
            party.chronometer.setBase(SystemClock.elapsedRealtime() - call.getDuration() * 1000L);
            party.chronometer.start();
            // A tap swaps this fragment, in its own container, for the active call's CallFragment.
            party.getRoot().setOnClickListener(v -> getParentFragmentManager().beginTransaction()
                    .replace(getId(), CallFragment.class, null).commit());
            header = party;
        } else {
            CallViewBinding contact = DataBindingUtil.inflate(getLayoutInflater(), R.layout.call_contact_header, frame, true);
            contact.setCallModel(new CallStateModel(call));
            header = contact;
        }
        // The header's bindings follow the view's lifecycle and are applied at once, so it shows
        // filled in.
        header.setLifecycleOwner(getViewLifecycleOwner());
        header.executePendingBindings();
    }
}
