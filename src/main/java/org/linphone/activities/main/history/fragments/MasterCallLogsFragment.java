/*
 * Runs the history tab around the activity-scoped HistoryViewModel, which the detail screen
 * shares. The rows are reloaded on each resume and handed to CallLogsListAdapter. The edit button
 * turns on selection mode the first time and asks to delete the selection the next time. The back
 * button and the system back key both leave selection mode. A tapped row opens
 * DetailCallLogFragment in a child container when the layout has one, and through navigation
 * otherwise.
 */
package org.linphone.activities.main.history.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.talkone.R;

import org.linphone.activities.GenericFragment;
import org.linphone.activities.MainNavigator;
import org.linphone.activities.main.contact.fragments.MasterContactsFragment;
import org.linphone.activities.main.history.adapters.CallLogsListAdapter;
import org.linphone.activities.main.history.viewmodels.HistoryViewModel;
import org.linphone.databinding.CallLogsBaseBinding;

/**
 * The history tab: the call logs, newest first; edit mode selects rows and deletes them; a tap
 * opens a row's detail (beside the list where the layout has room for it).
 */
public class MasterCallLogsFragment extends GenericFragment<CallLogsBaseBinding> {
    private HistoryViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.history_master_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity so that the detail screen, which looks rows up by position, reads
        // the same list.
        viewModel = new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(HistoryViewModel.class);
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setViewModel(viewModel);
        getBinding().setBackClickListener(v -> viewModel.setSelectionMode(false));
        getBinding().setSelectAllClickListener(v -> viewModel.selectAll());
        getBinding().setEditClickListener(v -> {
            if (Boolean.TRUE.equals(viewModel.isSelectionMode().getValue())) {
                confirmDelete();
            } else {
                viewModel.setSelectionMode(true);
            }
        });

        CallLogsListAdapter adapter = new CallLogsListAdapter(viewModel, getViewLifecycleOwner(), this::openDetail);
        getBinding().logsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().logsList.setAdapter(adapter);
        // Each new list replaces all of the adapter's rows.
        viewModel.getCallLogs().observe(getViewLifecycleOwner(), adapter::submit);
        // The detail beside the list (tablets) asks the frame for its chat or its contact through this screen.
        getChildFragmentManager().setFragmentResultListener(DetailCallLogFragment.CHAT, getViewLifecycleOwner(),
                (key, result) -> getParentFragmentManager().setFragmentResult(key, result));
        // Relayed with the same key and bundle, so the parent receives the same result whether the
        // detail ran as this fragment's child or was reached through navigation.
        getChildFragmentManager().setFragmentResultListener(MasterContactsFragment.DETAIL, getViewLifecycleOwner(),
                (key, result) -> getParentFragmentManager().setFragmentResult(key, result));

        // Starts disabled so that back works normally; the observer below enables it while
        // selection mode is on, so back first leaves edit mode and only then leaves the screen.
        OnBackPressedCallback leaveEditMode = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                viewModel.setSelectionMode(false);
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), leaveEditMode);
        viewModel.isSelectionMode().observe(getViewLifecycleOwner(), leaveEditMode::setEnabled);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so calls made while away appear when the tab comes back.
        viewModel.updateCallLogs();
    }

    private void confirmDelete() {
        // Rows are deleted only from the positive button; cancel just dismisses, leaving the
        // selection as it was.
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.history_delete_dialog)
                .setPositiveButton(R.string.history_delete, (dialog, which) -> viewModel.deleteSelected())
                .setNegativeButton(R.string.history_cancel, null)
                .show();
    }

    private void openDetail(int position) {
        Fragment detail = DetailCallLogFragment.newInstance(position);
        // emptyStateContainer is null in layouts without it, and its presence is taken to mean a
        // two-pane layout that holds history_nav_container.
        if (getBinding().emptyStateContainer != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.history_nav_container, detail)
                    .commit();
        } else {
            // Only the new fragment's argument bundle is used, because navigation creates its own
            // instance from it.
            MainNavigator.navigateTo(requireActivity(), R.id.detailCallLogFragment, detail.getArguments());
        }
    }
}
