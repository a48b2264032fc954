/*
 * Shows AvatarModel contacts in RecyclerView rows inflated from contact_cell, binding each row
 * through whichever generated binding class that layout yields. Taps and long presses go through
 * the shared ContactsViewModel: while its selection mode is on they toggle the row's position,
 * otherwise a tap calls the OnContactClicked callback. submit replaces the whole list and rebinds
 * every row.
 */
package org.linphone.activities.main.contact.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ca.talkone.R;

import org.linphone.activities.main.contact.viewmodels.AvatarModel;
import org.linphone.activities.main.contact.viewmodels.ContactsViewModel;
import org.linphone.databinding.ContactAvatarBinding2;
import org.linphone.databinding.ContactCellBinding;

/**
 * The contacts list's rows (the contact cell of the orientation): a tap opens the contact, or
 * selects the row in selection mode; a long press enters selection mode with the row selected.
 */
public class ContactsListAdapter extends RecyclerView.Adapter<ContactsListAdapter.ViewHolder> {
    /** What a tap on a row outside selection mode does. */
    public interface OnContactClicked {
        void onContactClicked(AvatarModel contact);
    }

    private final ContactsViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;
    private final OnContactClicked onContactClicked;
    private List<AvatarModel> contacts = new ArrayList<>();

    public ContactsListAdapter(ContactsViewModel viewModel, LifecycleOwner lifecycleOwner, OnContactClicked onContactClicked) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.onContactClicked = onContactClicked;
    }

    /**
     * A null list becomes empty so getItemCount stays valid; the given list is kept as is, not
     * copied, and notifyDataSetChanged rebinds every row.
     */
    public void submit(List<AvatarModel> contacts) {
        this.contacts = contacts == null ? new ArrayList<>() : contacts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.contact_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AvatarModel contact = contacts.get(position);
        // Selection mode is read when the tap happens, not when the row is bound; the position
        // captured here is the index handed to toggleSelection.
        View.OnClickListener click = v -> {
            if (Boolean.TRUE.equals(viewModel.isSelectionMode().getValue())) {
                viewModel.toggleSelection(position);
            } else {
                onContactClicked.onContactClicked(contact);
            }
        };
        // Outside selection mode a long press turns it on and then selects this row; inside it,
        // the press toggles like a tap. Returning true consumes the press so no click follows.
        View.OnLongClickListener longClick = v -> {
            if (!Boolean.TRUE.equals(viewModel.isSelectionMode().getValue())) {
                viewModel.setSelectionMode(true);
            }
            viewModel.toggleSelection(position);
            return true;
        };
        // The class of the inflated binding decides which set of variables is filled; the else
        // branch expects ContactAvatarBinding2.
        if (holder.binding instanceof ContactCellBinding) {
            ContactCellBinding cell = (ContactCellBinding) holder.binding;
            cell.setContact(contact);
            cell.setPosition(position);
            cell.setAvatarModel(viewModel);
            cell.setClickListener(click);
            cell.setLongClickListener(longClick);
        } else {
            ContactAvatarBinding2 cell = (ContactAvatarBinding2) holder.binding;
            cell.setContactViewModel(contact);
            cell.setPresenceIconRes(position);
            cell.setCellViewModel(viewModel);
            cell.setItemClickListener(click);
            cell.setItemLongClickListener(longClick);
            // In this variant the avatar opens the contact even while selection mode is on,
            // because it skips the mode check.
            cell.setAvatarClickListener(v -> onContactClicked.onContactClicked(contact));
        }
        // The lifecycle owner lets LiveData in the bound models refresh the cell; running pending
        // bindings now shows this contact at once in a recycled row.
        holder.binding.setLifecycleOwner(lifecycleOwner);
        holder.binding.executePendingBindings();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
