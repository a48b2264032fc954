package org.linphone.activities.main.chat.fragments;

import android.os.Bundle;
import android.view.View;


import ca.talkone.R;

import org.linphone.activities.GenericFragment;
import org.linphone.activities.main.chat.security.EphemeralViewModel;
import org.linphone.databinding.ImageLayoutBinding;

/**
 * The ephemeral messages of the selected room: the durations offered, its current one marked; a
 * pick applies it to the room.
 */
public class EphemeralFragment extends GenericFragment<ImageLayoutBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_ephemeral_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setItemModel(new EphemeralViewModel(
                MasterChatRoomsFragment.listViewModel(this).getSelectedChatRoom().getValue()));
        // The back arrow, and the confirmation: the pick already applies
        getBinding().setPrimaryClickListener(v -> getParentFragmentManager().popBackStack());
        getBinding().setSecondaryClickListener(v -> getParentFragmentManager().popBackStack());
    }
}
