/*
 * Shows, for the message tapped in the selected room, the message cell and one row per participant
 * with the delivery state that participant reached. The room comes from MasterChatRoomsFragment's
 * list model and the message from the room's history at the position argument, so that selection
 * must still be set when the view is made. The rows are built once in onViewCreated and do not
 * follow later state changes. The message's view model is released in onDestroyView.
 */
package org.linphone.activities.main.chat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.talkone.R;

import java.util.ArrayList;
import java.util.List;

import org.linphone.activities.GenericFragment;
import org.linphone.activities.main.chat.events.ParticipantDetails;
import org.linphone.activities.main.chat.security.ParticipantsViewModel;
import org.linphone.core.Address;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.linphone.core.Participant;
import org.linphone.core.ParticipantImdnState;
import org.linphone.databinding.ListContentBinding;

/**
 * A message's delivery: the message as the room shows it, then each participant of the room with
 * the state the message reached. Opened by tapping an own message in the room; back returns.
 */
public class ChatMessageDeliveryFragment extends GenericFragment<ListContentBinding> {
    private ParticipantsViewModel viewModel;

    /** position: the message's place in the selected room's history. */
    public static ChatMessageDeliveryFragment newInstance(int position) {
        // The position travels in the arguments, so the fragment can be recreated by the system
        // with it.
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        ChatMessageDeliveryFragment fragment = new ChatMessageDeliveryFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_message_delivery_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ChatRoom chatRoom = MasterChatRoomsFragment.listViewModel(this).getSelectedChatRoom().getValue();
        // The position must index the history as it stands now; out of range, the array access
        // throws.
        ChatMessage message = chatRoom.getHistoryEvents()[requireArguments().getInt("position")].getChatMessage();
        viewModel = new ParticipantsViewModel(message);
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setListModel(viewModel);
        // The back arrow pops this fragment off the stack, returning to the room.
        getBinding().setClickListener(v -> getParentFragmentManager().popBackStack());

        List<String[]> rows = new ArrayList<>();
        // Each row pairs a name, the display name first and else the username, with the state
        // text; a state with no text (0) shows an empty line.
        for (Participant participant : chatRoom.getParticipants()) {
            Address address = participant.getAddress();
            int state = ParticipantDetails.stateDescription(participantState(message, participant));
            rows.add(new String[] {address.getDisplayName() != null ? address.getDisplayName() : address.getUsername(),
                    state == 0 ? "" : getString(state)});
        }
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // A two-line platform cell is enough: text1 gets the name and text2 the state.
        getBinding().recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(rows.get(position)[0]);
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(rows.get(position)[1]);
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
    }

    /**
     * Looks the participant up in the message's per-state lists, comparing addresses with
     * weakEqual.
     */
    private static ChatMessage.State participantState(ChatMessage message, Participant participant) {
        // States are tried in enum order, so if a participant appears under more than one state,
        // the earliest state in that order wins.
        for (ChatMessage.State candidate : ChatMessage.State.values()) {
            for (ParticipantImdnState imdn : message.getParticipantsByImdnState(candidate)) {
                if (imdn.getParticipant().getAddress().weakEqual(participant.getAddress())) {
                    return imdn.getState();
                }
            }
        }
        // A participant found under no state gets the message's own state.
        return message.getState();
    }

    @Override
    public void onDestroyView() {
        // Runs before super, so the view model's details are destroyed while the view still
        // exists.
        viewModel.getParticipantDetails().destroy();
        super.onDestroyView();
    }
}
