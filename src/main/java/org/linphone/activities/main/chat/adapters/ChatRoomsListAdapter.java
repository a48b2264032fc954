/*
 * Shows ChatRoomViewModel rows, replaced all at once by submit, with one binding per row. A row is
 * a participant when its model has a participant, and a room otherwise. That choice picks the
 * action icon, the mark and the main icon, each with its description. Selection is asked of the
 * given predicate, so the adapter keeps none of its own. The bound click listener passes the row's
 * model to the icon callback.
 */
package org.linphone.activities.main.chat.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import ca.talkone.R;

import org.linphone.activities.main.chat.events.ChatRoomViewModel;
import org.linphone.databinding.ContactItemBinding11;

/**
 * The rows of a chat list, rooms or a group's participants. A room's box shows whether it is
 * selected in edit mode and its icon opens its devices; a participant's action removes it and its
 * icon toggles its admin state.
 */
public class ChatRoomsListAdapter extends RecyclerView.Adapter<ChatRoomsListAdapter.Holder> {
    private final LifecycleOwner lifecycleOwner;
    /**
     * Called with the row's model from the binding's click listener; what happens next is up to
     * the caller.
     */
    private final Consumer<ChatRoomViewModel> onIconClick;
    private final Predicate<ChatRoomViewModel> isSelected;
    private final List<ChatRoomViewModel> items = new ArrayList<>();

    public ChatRoomsListAdapter(LifecycleOwner lifecycleOwner, Consumer<ChatRoomViewModel> onIconClick,
            Predicate<ChatRoomViewModel> isSelected) {
        this.lifecycleOwner = lifecycleOwner;
        this.onIconClick = onIconClick;
        this.isSelected = isSelected;
    }

    /**
     * Copies the rows into the adapter's own list, so later changes to the passed list are not
     * seen until the next submit.
     */
    public void submit(List<ChatRoomViewModel> rows) {
        items.clear();
        items.addAll(rows);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContactItemBinding11 binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.chat_room_list_cell, parent, false);
        binding.setLifecycleOwner(lifecycleOwner);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ChatRoomViewModel item = items.get(position);
        holder.binding.setContact(item);
        // The binding's selected variable is set to true for every row; the state that varies is
        // the action icon's selected state below.
        holder.binding.setSelected(Boolean.TRUE);
        holder.binding.setClickListener(view -> onIconClick.accept(item));
        View root = holder.binding.getRoot();
        ImageView action = root.findViewById(R.id.chat_row_action_icon);
        ImageView mark = root.findViewById(R.id.chat_row_mark);
        // Every branch below depends on this: a model with a participant is a participant row,
        // anything else is a room row.
        boolean participant = item.getParticipant() != null;
        action.setImageResource(participant ? R.drawable.chat_remove : R.drawable.chat_selection);
        action.setContentDescription(root.getContext().getString(participant ? R.string.chat_remove_participant : R.string.chat_select));
        // Only room rows can show as selected; a participant row is never selected, whatever the
        // predicate returns.
        action.setSelected(!participant && isSelected.test(item));
        mark.setImageResource(participant ? R.drawable.chat_admin_on : R.drawable.chat_ephemeral);
        mark.setContentDescription(root.getContext().getString(participant ? R.string.chat_admin : R.string.chat_ephemeral_on));
        holder.binding.icon.setImageResource(participant ? R.drawable.chat_admin : R.drawable.chat_room_lock);
        // Activated only for a participant who is admin, so room rows are never activated.
        holder.binding.icon.setActivated(participant && item.isAdmin());
        holder.binding.icon.setContentDescription(root.getContext().getString(participant ? R.string.chat_toggle_admin : R.string.chat_open_devices));
        // Applies the bindings at once, so the row draws this item instead of whatever a recycled
        // holder showed last.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ContactItemBinding11 binding;

        Holder(ContactItemBinding11 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
