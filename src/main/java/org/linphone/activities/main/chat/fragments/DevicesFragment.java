/*
 * Shows the devices of the room selected in the activity-scoped chat list view model, binding a
 * device view model built from that room and a click handler that pops the back stack to the
 * screen before.
 */
package org.linphone.activities.main.chat.fragments;

import android.os.Bundle;
import android.view.View;


import ca.talkone.R;

import org.linphone.activities.GenericFragment;
import org.linphone.activities.main.chat.security.ChatRoomDevicesViewModel;
import org.linphone.databinding.MainListItemBinding;

/**
 * The devices of the selected room's participants with their security levels, one group a
 * participant, expanded on a tap.
 */
public class DevicesFragment extends GenericFragment<MainListItemBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_devices_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // The selected room is read once, at view creation, so a later selection doesn't rebuild
        // this view model.
        getBinding().setItemViewModel(new ChatRoomDevicesViewModel(
                MasterChatRoomsFragment.listViewModel(this).getSelectedChatRoom().getValue()));
        getBinding().setClickHandler(v -> getParentFragmentManager().popBackStack());
    }
}
