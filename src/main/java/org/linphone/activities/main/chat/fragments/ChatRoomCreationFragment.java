package org.linphone.activities.main.chat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ca.talkone.R;

import org.linphone.activities.GenericFragment;
import org.linphone.activities.main.chat.security.ContactDetailViewModel;
import org.linphone.core.Address;
import org.linphone.core.ChatRoom;
import org.linphone.core.SearchResult;
import org.linphone.databinding.MainFragmentBinding;

/**
 * Creating a conversation: the addresses found for the text typed; a tap on one creates the
 * one-to-one room and opens it, or, for a group, selects it, and next goes on to the group's info
 * where its subject is given. The switch (or the two icons beside it) makes the room encrypted or
 * not. Opened to add participants to a group, next hands the selection back as the fragment
 * result PARTICIPANTS instead.
 */
public class ChatRoomCreationFragment extends GenericFragment<MainFragmentBinding> {
    /** The back stack entry of the creation, popped once the room exists. */
    static final String BACK_STACK = "chat_room_creation";
    /** The fragment result holding the addresses picked to add to a group ("addresses"). */
    public static final String PARTICIPANTS = "chat_participants_picked";

    private ContactDetailViewModel viewModel;

    public static ChatRoomCreationFragment newInstance(boolean group, boolean addParticipants) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("group", group);
        arguments.putBoolean("addParticipants", addParticipants);
        ChatRoomCreationFragment fragment = new ChatRoomCreationFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private boolean addingParticipants() {
        return getArguments() != null && getArguments().getBoolean("addParticipants");
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_creation_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory())
                .get(ContactDetailViewModel.class);
        // Starts over when opened, not when shown again (back from the group's info)
        if (!requireArguments().getBoolean("started")) {
            requireArguments().putBoolean("started", true);
            viewModel.reset(getArguments().getBoolean("group"));
        }
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setViewModel(viewModel);
        // The back arrow
        getBinding().setOnBackClickListener(v -> getParentFragmentManager().popBackStack());
        // The two tabs: every address, or only the SIP ones
        getBinding().setOnAddClickListener(v -> viewModel.getSipContactsSelected().setValue(false));
        getBinding().setOnMenuClickListener(v -> viewModel.getSipContactsSelected().setValue(true));
        // Next, once the group's participants are selected
        getBinding().setOnSearchClickListener(v -> next());

        SearchResultsAdapter adapter = new SearchResultsAdapter();
        getBinding().contactList.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().contactList.setAdapter(adapter);
        viewModel.getSearchResults().observe(getViewLifecycleOwner(), adapter::submit);
        viewModel.getSelectedAddresses().observe(getViewLifecycleOwner(), selected -> adapter.notifyDataSetChanged());
        viewModel.getGroupName().observe(getViewLifecycleOwner(), text -> viewModel.updateSearchResults());
        viewModel.getSipContactsSelected().observe(getViewLifecycleOwner(), sip -> viewModel.updateSearchResults());
        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void onResultClicked(SearchResult result) {
        if (Boolean.TRUE.equals(viewModel.getMultipleSelectionMode().getValue())) {
            viewModel.toggleSelection(result.getAddress());
            return;
        }
        ArrayList<Address> participants = new ArrayList<>();
        participants.add(result.getAddress());
        ChatRoom chatRoom = viewModel.createChatRoom(participants, null);
        if (chatRoom != null) {
            MasterChatRoomsFragment.openCreated(this, chatRoom);
        }
    }

    private void next() {
        if (addingParticipants()) {
            ArrayList<String> addresses = new ArrayList<>();
            for (Address address : viewModel.getSelectedAddresses().getValue()) {
                addresses.add(address.asStringUriOnly());
            }
            Bundle result = new Bundle();
            result.putStringArrayList("addresses", addresses);
            getParentFragmentManager().setFragmentResult(PARTICIPANTS, result);
            getParentFragmentManager().popBackStack();
        } else {
            MasterChatRoomsFragment.show(this, GroupInfoFragment.newInstance(true));
        }
    }

    /** The addresses found; a box shows the ones selected for a group. */
    private class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<SearchResult> results = new ArrayList<>();

        void submit(List<SearchResult> found) {
            results.clear();
            results.addAll(found);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_room_search_cell, parent, false);
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SearchResult result = results.get(position);
            View cell = holder.itemView;
            ((TextView) cell.findViewById(R.id.chat_search_name)).setText(result.getAddress().getUsername());
            ((TextView) cell.findViewById(R.id.chat_search_address)).setText(result.getAddress().asStringUriOnly());
            ImageView box = cell.findViewById(R.id.chat_search_selected);
            box.setVisibility(Boolean.TRUE.equals(viewModel.getMultipleSelectionMode().getValue()) ? View.VISIBLE : View.GONE);
            box.setSelected(viewModel.isSelected(result.getAddress()));
            cell.setOnClickListener(v -> onResultClicked(result));
        }

        @Override
        public int getItemCount() {
            return results.size();
        }
    }
}
