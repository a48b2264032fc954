package org.linphone.activities.main.chat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.talkone.R;

import org.linphone.activities.main.chat.security.ChatRoomDevicesViewModel;
import org.linphone.databinding.MainListItemBinding;

/**
 * The devices of the selected room's participants with their security levels, one group a
 * participant, expanded on a tap.
 */
public class DevicesFragment extends Fragment {
    private MainListItemBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_room_devices_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setItemViewModel(new ChatRoomDevicesViewModel(
                MasterChatRoomsFragment.listViewModel(this).getSelectedChatRoom().getValue()));
        binding.setClickHandler(v -> getParentFragmentManager().popBackStack());
    }
}
