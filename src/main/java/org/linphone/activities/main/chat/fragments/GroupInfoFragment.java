package org.linphone.activities.main.chat.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.activities.GenericFragment;
import org.linphone.activities.main.chat.adapters.ChatRoomsListAdapter;
import org.linphone.activities.main.chat.security.ChatSecurityViewModel;
import org.linphone.activities.main.chat.security.ContactDetailViewModel;
import org.linphone.core.Address;
import org.linphone.databinding.ContactListBinding;

/**
 * A group's info: its subject and participants (the list view model's selected room), or, while a
 * group is created, the participants selected and the subject to give it. An admin edits the
 * subject, adds and removes participants, makes them admin; any member leaves.
 */
public class GroupInfoFragment extends GenericFragment<ContactListBinding> {
    private ChatSecurityViewModel viewModel;

    /** creation: the group being created from the creation's selection, else the selected room. */
    public static GroupInfoFragment newInstance(boolean creation) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("creation", creation);
        GroupInfoFragment fragment = new GroupInfoFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private boolean creation() {
        return getArguments() != null && getArguments().getBoolean("creation");
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_group_info_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (creation()) {
            ContactDetailViewModel creation = new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory())
                    .get(ContactDetailViewModel.class);
            viewModel = new ChatSecurityViewModel(creation);
            creation.getError().observe(getViewLifecycleOwner(), error -> {
                if (error != null) {
                    Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            viewModel = new ChatSecurityViewModel(MasterChatRoomsFragment.listViewModel(this).getSelectedChatRoom().getValue());
        }
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setContactListViewModel(viewModel);
        // The back arrow of the top bar
        getBinding().setOnAddClickListener(v -> getParentFragmentManager().popBackStack());
        // The confirmation of the top bar: creates the group, or applies its subject
        getBinding().setOnDeleteClickListener(v -> viewModel.confirm());
        // The participants row: picks participants to add
        getBinding().setOnEditClickListener(v -> addParticipants());
        // Leaving the group
        getBinding().setOnCancelClickListener(v -> viewModel.leave());

        ChatRoomsListAdapter adapter = new ChatRoomsListAdapter(getViewLifecycleOwner(), viewModel::toggleAdmin, item -> false);
        getBinding().contactRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().contactRecyclerView.setAdapter(adapter);
        viewModel.getParticipants().observe(getViewLifecycleOwner(), adapter::submit);
        viewModel.getCreatedEvent().observe(getViewLifecycleOwner(), chatRoom -> {
            if (chatRoom != null) {
                MasterChatRoomsFragment.openCreated(this, chatRoom);
            }
        });
        getParentFragmentManager().setFragmentResultListener(ChatRoomCreationFragment.PARTICIPANTS, getViewLifecycleOwner(),
                (key, result) -> {
                    ArrayList<Address> addresses = new ArrayList<>();
                    for (String address : result.getStringArrayList("addresses")) {
                        addresses.add(LinphoneApplication.coreContext.getCore().interpretUrl(address));
                    }
                    viewModel.addParticipants(addresses);
                });
    }

    private void addParticipants() {
        if (creation()) {
            // back to the creation, where the selection is
            getParentFragmentManager().popBackStack();
        } else {
            MasterChatRoomsFragment.show(this, ChatRoomCreationFragment.newInstance(true, true));
        }
    }
}
