package org.linphone.activities.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.talkone.R;

import org.linphone.activities.main.registration.ContactListViewModel;
import org.linphone.databinding.NavigationBinding;

/**
 * The edit top bar a list shows in selection mode: back, what is selected, select all, and done
 * (delete the selected). The list fragment that holds it says what each does.
 */
public class ListTopBarFragment extends Fragment {
    /** The list fragment holding the bar. */
    public interface Host {
        ContactListViewModel getListViewModel();

        void onBackClick();

        void onSelectAllClick();

        void onDoneClick();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NavigationBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_edit_top_bar, container, false);
        Host host = (Host) getParentFragment();
        binding.setLifecycleOwner(this);
        binding.setViewModel(host.getListViewModel());
        binding.setOnBackClick(v -> host.onBackClick());
        binding.setOnDoneClick(v -> host.onDoneClick());
        binding.container.findViewById(R.id.select_all).setOnClickListener(v -> host.onSelectAllClick());
        return binding.getRoot();
    }
}
