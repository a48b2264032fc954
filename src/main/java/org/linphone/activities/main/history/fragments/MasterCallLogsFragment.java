package org.linphone.activities.main.history.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.talkone.R;

import org.linphone.activities.main.history.adapters.CallLogsListAdapter;
import org.linphone.activities.main.history.viewmodels.HistoryViewModel;
import org.linphone.databinding.CallLogsBaseBinding;

/**
 * The history tab: the call logs, newest first; edit mode selects rows and deletes them; a tap
 * opens a row's detail (beside the list where the layout has room for it).
 */
public class MasterCallLogsFragment extends Fragment {
    private CallLogsBaseBinding binding;
    private HistoryViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.history_master_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(HistoryViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        binding.setBackClickListener(v -> viewModel.setSelectionMode(false));
        binding.setSelectAllClickListener(v -> viewModel.selectAll());
        binding.setEditClickListener(v -> {
            if (Boolean.TRUE.equals(viewModel.isSelectionMode().getValue())) {
                confirmDelete();
            } else {
                viewModel.setSelectionMode(true);
            }
        });

        CallLogsListAdapter adapter = new CallLogsListAdapter(viewModel, getViewLifecycleOwner(), this::openDetail);
        binding.logsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.logsList.setAdapter(adapter);
        viewModel.getCallLogs().observe(getViewLifecycleOwner(), adapter::submit);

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
        viewModel.updateCallLogs();
    }

    private void confirmDelete() {
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.history_delete_dialog)
                .setPositiveButton(R.string.history_delete, (dialog, which) -> viewModel.deleteSelected())
                .setNegativeButton(R.string.history_cancel, null)
                .show();
    }

    private void openDetail(int position) {
        Fragment detail = DetailCallLogFragment.newInstance(position);
        if (binding.emptyStateContainer != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.history_nav_container, detail)
                    .commit();
        } else {
            getParentFragmentManager().beginTransaction()
                    .replace(getId(), detail)
                    .addToBackStack(null)
                    .commit();
        }
    }
}
