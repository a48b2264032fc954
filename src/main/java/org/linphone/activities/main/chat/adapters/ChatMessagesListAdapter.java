/*
 * Keeps two parallel lists of equal length. Each row has its event and, at the same index, a
 * ParticipantDetails wrapper for its message, or null for an event that carries none; that null
 * decides the row type. submit rebuilds both lists from a full history, destroying the old
 * wrappers first, and gives each message its predecessor. Message rows read and change the shared
 * selection model and call the delivery opener. Event rows take their text and background from the
 * event type. eventText is public and static and needs only a context.
 */
package org.linphone.activities.main.chat.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ca.talkone.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import org.linphone.activities.main.chat.events.EventLogSwitchMap;
import org.linphone.activities.main.chat.events.ParticipantDetails;
import org.linphone.activities.main.registration.ContactListViewModel;
import org.linphone.core.Address;
import org.linphone.core.ChatMessage;
import org.linphone.core.EventLog;
import org.linphone.databinding.ChatMessageCellBinding;

/**
 * A room's history: a message cell for each message (grouped with the previous one from the same
 * sender), a centred line for each room event.
 */
public class ChatMessagesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int MESSAGE = 1;
    private static final int EVENT = 2;

    private final LifecycleOwner lifecycleOwner;
    private final ContactListViewModel selection;
    private final List<EventLog> events = new ArrayList<>();
    /**
     * Parallel to events: index i holds the wrapper for the message of events.get(i), or null when
     * that event has no message.
     */
    private final List<ParticipantDetails> messages = new ArrayList<>();
    private final BiConsumer<Integer, String> fileOpener;
    private final java.util.function.IntConsumer deliveryOpener;

    /**
     * The file opener is given a viewer destination and the path of a file tapped in a message;
     * the delivery opener the position of an own message tapped outside edit mode.
     */
    public ChatMessagesListAdapter(LifecycleOwner lifecycleOwner, ContactListViewModel selection,
            BiConsumer<Integer, String> fileOpener, java.util.function.IntConsumer deliveryOpener) {
        this.lifecycleOwner = lifecycleOwner;
        this.selection = selection;
        this.fileOpener = fileOpener;
        this.deliveryOpener = deliveryOpener;
    }

    public void submit(List<EventLog> history) {
        // Old wrappers are destroyed before the lists are cleared, so each submit releases what
        // the previous one created.
        for (ParticipantDetails message : messages) {
            if (message != null) {
                message.destroy();
            }
        }
        events.clear();
        messages.clear();
        // previous becomes null after an event without a message. A message that follows a room
        // event is therefore handed null, and the grouping restarts there.
        ChatMessage previous = null;
        for (EventLog event : history) {
            events.add(event);
            ChatMessage message = event.getChatMessage();
            messages.add(message == null ? null : new ParticipantDetails(message, previous, fileOpener));
            previous = message;
        }
        notifyDataSetChanged();
    }

    /** The messages at these positions. */
    public List<ChatMessage> messagesAt(List<Integer> positions) {
        List<ChatMessage> list = new ArrayList<>();
        for (Integer position : positions) {
            // Positions past the end or on event rows are skipped, so the result can be shorter
            // than the input. Example: positions [0, 7] over 5 rows yield at most one message.
            if (position < messages.size() && messages.get(position) != null) {
                list.add(messages.get(position).getChatMessage());
            }
        }
        return list;
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type follows from the parallel list: a null wrapper means an event line.
        return messages.get(position) != null ? MESSAGE : EVENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == MESSAGE) {
            ChatMessageCellBinding binding = DataBindingUtil.inflate(inflater, R.layout.chat_message_list_cell, parent, false);
            binding.setLifecycleOwner(lifecycleOwner);
            return new MessageHolder(binding);
        }
        // Event rows need no holder class of their own; the inflated view is cast to a TextView at
        // bind time.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.chat_event_cell, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MessageHolder) {
            ChatMessageCellBinding binding = ((MessageHolder) holder).binding;
            ParticipantDetails message = messages.get(position);
            binding.setContactModel(message);
            binding.setListModel(selection);
            binding.setPosition(position);
            binding.setClickListener(v -> {
                // In selection mode a tap toggles the row. Otherwise only an outgoing message
                // reacts, passing its position to the delivery opener; a tap on a received message
                // does nothing.
                if (Boolean.TRUE.equals(selection.isSelectionMode().getValue())) {
                    selection.toggleSelection(position);
                } else if (message.getChatMessage().isOutgoing()) {
                    deliveryOpener.accept(position);
                }
            });
            // A long press always enters selection mode, toggles this row and consumes the event.
            binding.setLongClickListener(v -> {
                selection.isSelectionMode().setValue(true);
                selection.toggleSelection(position);
                return true;
            });
            // A zero from stateDescription means the state has no description. The content
            // description is then cleared rather than left over from a recycled row.
            int description = ParticipantDetails.stateDescription(message.getChatMessage().getState());
            binding.statusIcon.setContentDescription(description == 0 ? null : holder.itemView.getContext().getString(description));
            binding.executePendingBindings();
        } else {
            EventLog event = events.get(position);
            TextView text = (TextView) holder.itemView;
            text.setText(eventText(text.getContext(), event));
            // The background is red when the switch map gives 1 for the event type, and gray
            // otherwise.
            text.setBackgroundResource(EventLogSwitchMap.$SwitchMap$org$linphone$core$EventLog$Type[event.getType().ordinal()] == 1
                    ? R.drawable.event_decoration_red : R.drawable.event_decoration_gray);
        }
    }

    private static String name(Address address) {
        if (address == null) {
            return "";
        }
        // Falls back to the username when the address has no display name. A null address gives an
        // empty string, which still fills the name placeholder.
        return address.getDisplayName() != null ? address.getDisplayName() : address.getUsername();
    }

    /** What an event of the history reads: who joined, left, the new subject, a security alert. */
    public static String eventText(Context context, EventLog event) {
        String name = name(event.getParticipantAddress());
        // Branches on the position the switch map gives for the event type. Any position without a
        // case yields an empty string.
        switch (EventLogSwitchMap.$SwitchMap$org$linphone$core$EventLog$Type$[event.getType().ordinal()]) {
            case 1:
                return context.getString(R.string.chat_event_conference_created);
            case 2:
                return context.getString(R.string.chat_event_conference_destroyed);
            case 3:
                return context.getString(R.string.chat_event_participant_added, name);
            case 4:
                return context.getString(R.string.chat_event_participant_removed, name);
            case 5:
                return context.getString(R.string.chat_event_subject_changed, event.getSubject());
            case 6:
                return context.getString(R.string.chat_event_admin_set, name);
            case 7:
                return context.getString(R.string.chat_event_admin_unset, name);
            case 8:
                return context.getString(R.string.chat_event_device_added, name);
            case 9:
                return context.getString(R.string.chat_event_device_removed, name);
            case 10:
                // Security events are worded by the separate helper, from their security event
                // type, with the same participant name.
                return securityEventText(context, event, name);
            case 11:
                return context.getString(R.string.chat_event_ephemeral_disabled);
            case 12:
                return context.getString(R.string.chat_event_ephemeral_enabled);
            case 13:
                return context.getString(R.string.chat_event_ephemeral_lifetime_changed);
            default:
                return "";
        }
    }

    private static String securityEventText(Context context, EventLog event, String name) {
        // Same scheme keyed on the security event type; an unmapped position yields an empty
        // string.
        switch (EventLogSwitchMap.$SwitchMap$org$linphone$core$EventLog$SecurityEventType[event.getSecurityEventType().ordinal()]) {
            case 1:
                return context.getString(R.string.chat_event_security_identity_key_changed, name);
            case 2:
                return context.getString(R.string.chat_event_security_man_in_the_middle, name);
            case 3:
                return context.getString(R.string.chat_event_security_level_downgraded, name);
            case 4:
                return context.getString(R.string.chat_event_security_max_devices, name);
            default:
                return "";
        }
    }

    /**
     * Keeps the cell binding so bind can set its variables without inflating the cell again.
     */
    private static class MessageHolder extends RecyclerView.ViewHolder {
        final ChatMessageCellBinding binding;

        MessageHolder(ChatMessageCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
