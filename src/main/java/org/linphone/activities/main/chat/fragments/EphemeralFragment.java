package org.linphone.activities.main.chat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.talkone.R;

import org.linphone.activities.main.chat.security.EphemeralViewModel;
import org.linphone.databinding.ImageLayoutBinding;

/**
 * The ephemeral messages of the selected room: the durations offered, its current one marked; a
 * pick applies it to the room.
 */
public class EphemeralFragment extends Fragment {
    private ImageLayoutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_room_ephemeral_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setItemModel(new EphemeralViewModel(
                MasterChatRoomsFragment.listViewModel(this).getSelectedChatRoom().getValue()));
        // The back arrow, and the confirmation: the pick already applies
        binding.setPrimaryClickListener(v -> getParentFragmentManager().popBackStack());
        binding.setSecondaryClickListener(v -> getParentFragmentManager().popBackStack());
    }
}
