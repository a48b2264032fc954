package org.linphone.activities.call.fragments;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ca.talkone.R;

import org.linphone.activities.call.encryption.CallVideoViewModel;
import org.linphone.activities.call.encryption.CallViewModel;
import org.linphone.activities.call.encryption.CallViewModel2;
import org.linphone.databinding.CallActivityBinding2;

/**
 * The active call: the remote party, how long the call has lasted, its state, the calls on hold,
 * and the controls; a tap on the party opens the answered call's screen. When the core holds no
 * call any more the screen closes.
 */
public class CallFragment extends Fragment {
    /** The fragment result the chat action hands to the host, with the remote address. */
    public static final String CHAT_REQUEST = "call_chat";
    public static final String ADDRESS = "address";

    private CallActivityBinding2 binding;
    private CallViewModel callViewModel;
    private CallViewModel2 controlsViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.call_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callViewModel = new ViewModelProvider(this).get(CallViewModel.class);
        controlsViewModel = new ViewModelProvider(this).get(CallViewModel2.class);
        CallVideoViewModel videoViewModel = new ViewModelProvider(this).get(CallVideoViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setCallViewModel(callViewModel);
        binding.setStatsViewModel(controlsViewModel);
        binding.setVideoViewModel(videoViewModel);

        // The party's name and timer open the answered call's screen, whose header adds a call.
        binding.activeCallLayout.setOnClickListener(v -> getParentFragmentManager().beginTransaction()
                .replace(getId(), OutgoingCallFragment.class, null).commit());
        View record = view.findViewById(R.id.call_record);
        record.setOnClickListener(v -> controlsViewModel.toggleRecording());
        controlsViewModel.getRecording().observe(getViewLifecycleOwner(), record::setSelected);
        View pauseConference = view.findViewById(R.id.conference_pause);
        pauseConference.setOnClickListener(v -> videoViewModel.toggle());
        // While video is on, the call's video and the camera preview under this screen show through it.
        videoViewModel.getVideoEnabled().observe(getViewLifecycleOwner(),
                video -> view.setBackgroundResource(video ? 0 : R.color.white_color));
        controlsViewModel.getSpeaking().observe(getViewLifecycleOwner(),
                speaking -> pauseConference.setVisibility(speaking ? View.VISIBLE : View.GONE));

        callViewModel.getCurrentCall().observe(getViewLifecycleOwner(), call -> {
            if (call != null) {
                binding.timer.setBase(SystemClock.elapsedRealtime() - call.getCall().getDuration() * 1000L);
                binding.timer.start();
            }
        });
        callViewModel.getCallEnded().observe(getViewLifecycleOwner(), ended -> {
            if (ended) {
                binding.timer.stop();
                requireActivity().finish();
            }
        });
        controlsViewModel.getChatEvent().observe(getViewLifecycleOwner(), address -> {
            if (address != null) {
                Bundle result = new Bundle();
                result.putString(ADDRESS, address);
                getParentFragmentManager().setFragmentResult(CHAT_REQUEST, result);
                controlsViewModel.getChatEvent().setValue(null);
            }
        });
    }
}
