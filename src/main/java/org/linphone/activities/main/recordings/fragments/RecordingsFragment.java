/*
 * Pairs the ContentHandler's recordings with one ItemViewModel player per file path. The fragment
 * owns these players in a map, so a player and its state outlive cell recycling. The handler's
 * LiveData feeds the adapter, which looks up or creates each row's player while binding. The
 * delete dialog drops and stops a player before the handler removes its file and reloads. Every
 * kept player is stopped when the fragment pauses, so no playback goes on off screen.
 */
package org.linphone.activities.main.recordings.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.talkone.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.linphone.activities.GenericFragment;
import org.linphone.activities.main.recordings.handlers.ContentHandler;
import org.linphone.activities.main.recordings.models.ItemModel;
import org.linphone.activities.main.registration.ItemViewModel;
import org.linphone.databinding.ToggleActionBinding;
import org.linphone.databinding.VideoPreviewBinding;

/**
 * The recordings list: each call recording with its name and date, played and paused from its
 * cell; the edit button turns on edit mode, where a cell's close button deletes its recording after
 * the delete dialog.
 */
public class RecordingsFragment extends GenericFragment<VideoPreviewBinding> {
    /**
     * Set in onViewCreated before the adapter is attached, since the cells' close listeners and
     * the delete dialog read its edit mode and call its delete.
     */
    private ContentHandler contentHandler;
    /**
     * Keyed by file path, not list position, so a reload that shifts rows still finds the same
     * player; entries leave only through the delete dialog.
     */
    private final Map<String, ItemViewModel> players = new HashMap<>();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public int getLayoutId() {
        return R.layout.recordings_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VideoPreviewBinding binding = getBinding();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // NewInstanceFactory builds the handler with its no-argument constructor, which loads the
        // recordings at once; scoped to this fragment, it keeps the list and edit mode across view
        // recreation.
        contentHandler = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ContentHandler.class);
        binding.setContentHandler(contentHandler);
        binding.setClickListener(v -> requireActivity().onBackPressed());
        // Flips edit mode; a null value counts as off, so the first tap then turns it on.
        binding.setAltClickListener(v -> contentHandler.getEditMode().setValue(!Boolean.TRUE.equals(contentHandler.getEditMode().getValue())));
        // Drags the touched view so its center follows the finger: a view 100 pixels wide under a
        // finger at raw x 300 is placed at x 250. Returning true consumes every event, the down
        // included, so move events keep arriving.
        binding.setTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                v.setX(event.getRawX() - v.getWidth() / 2f);
                v.setY(event.getRawY() - v.getHeight() / 2f);
            }
            return true;
        });
        RecordingsAdapter adapter = new RecordingsAdapter();
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.list.setAdapter(adapter);
        // Each list the handler publishes, on load or after a delete, replaces the adapter's
        // items.
        contentHandler.getRecordings().observe(getViewLifecycleOwner(), adapter::submit);
    }

    @Override
    public void onPause() {
        // Stopping also releases each player, so on return every row shows the stopped state and
        // plays from the start.
        for (ItemViewModel player : players.values()) {
            player.stop();
        }
        super.onPause();
    }

    private void confirmDelete(ItemModel recording) {
        new AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.recordings_delete_message, recording.getName()))
                .setNegativeButton(R.string.recordings_delete_cancel, null)
                .setPositiveButton(R.string.recordings_delete, (dialog, which) -> {
                    // Taken out of the map before the file goes, so no kept player points at a
                    // deleted path; a recording never bound has no player, hence the null check.
                    ItemViewModel player = players.remove(recording.getPath());
                    if (player != null) {
                        player.stop();
                    }
                    contentHandler.delete(recording);
                })
                .show();
    }

    private class RecordingsAdapter extends RecyclerView.Adapter<RecordingHolder> {
        private ArrayList<ItemModel> items = new ArrayList<>();

        /**
         * Takes the list as given and rebinds every row, since no per-item diff is done.
         */
        void submit(ArrayList<ItemModel> recordings) {
            items = recordings;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecordingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ToggleActionBinding cell = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recording_cell, parent, false);
            return new RecordingHolder(cell);
        }

        @Override
        public void onBindViewHolder(RecordingHolder holder, int position) {
            ItemModel recording = items.get(position);
            // Reuses the path's player, so a playing or paused recording keeps its state when its
            // cell is rebound or recycled.
            ItemViewModel player = players.get(recording.getPath());
            if (player == null) {
                player = new ItemViewModel(recording);
                players.put(recording.getPath(), player);
            }
            // An effectively final copy for the listeners below to capture.
            ItemViewModel model = player;
            holder.cell.setModel(model);
            holder.cell.setPlayClickListener(v -> model.togglePlay());
            // The close button asks to delete only in edit mode; outside it, the button stops
            // playback.
            holder.cell.setCloseClickListener(v -> {
                if (Boolean.TRUE.equals(contentHandler.getEditMode().getValue())) {
                    confirmDelete(recording);
                } else {
                    model.stop();
                }
            });
            ((TextView) holder.itemView.findViewById(R.id.recording_name)).setText(recording.getName());
            ((TextView) holder.itemView.findViewById(R.id.recording_date)).setText(recording.getDate());
            // Lets the cell's LiveData bindings follow the player while the view lives; executing
            // at once keeps a recycled cell from briefly showing the previous row's state.
            holder.cell.setLifecycleOwner(getViewLifecycleOwner());
            holder.cell.executePendingBindings();
        }
    }

    private static class RecordingHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so each bind can set the model and listeners without inflating again.
         */
        final ToggleActionBinding cell;

        RecordingHolder(ToggleActionBinding cell) {
            super(cell.getRoot());
            this.cell = cell;
        }
    }
}
