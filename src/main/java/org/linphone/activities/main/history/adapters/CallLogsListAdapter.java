/*
 * Backs the history RecyclerView with its own copy of the CallLogItem list, and submit replaces
 * the whole list. Each row binds its item, the shared HistoryViewModel and its position. In
 * selection mode a tap toggles that position's selection; otherwise it passes the position to the
 * onOpen callback.
 */
package org.linphone.activities.main.history.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import ca.talkone.R;

import org.linphone.activities.main.history.data.CallLogItem;
import org.linphone.activities.main.history.viewmodels.HistoryViewModel;
import org.linphone.databinding.CheckableItemBinding;

/**
 * The rows of the history list: a tap opens the row, or selects it in selection mode.
 */
public class CallLogsListAdapter extends RecyclerView.Adapter<CallLogsListAdapter.Holder> {
    private final HistoryViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;
    private final Consumer<Integer> onOpen;
    private final List<CallLogItem> items = new ArrayList<>();

    public CallLogsListAdapter(HistoryViewModel viewModel, LifecycleOwner lifecycleOwner, Consumer<Integer> onOpen) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.onOpen = onOpen;
    }

    /**
     * Copies the given list rather than keeping it, so later changes to that list reach the rows
     * only on the next submit; notifyDataSetChanged rebinds every row without diffing.
     */
    public void submit(List<CallLogItem> callLogs) {
        items.clear();
        items.addAll(callLogs);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckableItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.history_list_cell, parent, false);
        binding.setLifecycleOwner(lifecycleOwner);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.setContactModel(items.get(position));
        holder.binding.setHistoryModel(viewModel);
        holder.binding.setBadgeCount(position);
        // The lambda captures the position at bind time, which stays correct because every submit
        // rebinds all rows.
        holder.binding.setClickListener(view -> {
            // Boolean.TRUE.equals treats a null selection-mode value as off.
            if (Boolean.TRUE.equals(viewModel.isSelectionMode().getValue())) {
                viewModel.toggleSelection(position);
            } else {
                onOpen.accept(position);
            }
        });
        // Applies the bindings now so a recycled row does not show its previous item for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CheckableItemBinding binding;

        Holder(CheckableItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
