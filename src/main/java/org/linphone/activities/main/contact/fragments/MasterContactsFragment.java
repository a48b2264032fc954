/*
 * Runs the contacts tab on a ContactsViewModel scoped to the activity, so the editor and this list
 * share one instance. The list observes the model's contact list and feeds the adapter, while a
 * tap passes the contact up as the DETAIL fragment result. The edit top bar is a child
 * ListTopBarFragment that calls back through the Host methods. A back-press callback, enabled only
 * in selection mode, leaves edit mode before the activity handles back.
 */
package org.linphone.activities.main.contact.fragments;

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

import org.linphone.LinphoneApplication;
import org.linphone.activities.MainNavigator;
import org.linphone.activities.main.contact.adapters.ContactsListAdapter;
import org.linphone.activities.main.contact.viewmodels.AvatarModel;
import org.linphone.activities.main.contact.viewmodels.ContactsViewModel;
import org.linphone.activities.main.fragments.ListTopBarFragment;
import org.linphone.activities.main.registration.ContactListViewModel;
import org.linphone.core.Address;
import org.linphone.databinding.ConferenceBinding;

/**
 * The contacts tab: the contacts sorted by name, all of them or those with a SIP address, narrowed
 * by the search text; edit mode selects rows (edit top bar: back, select all, delete) and deletes
 * them after a confirmation. A tap hands the contact to the frame to open its detail.
 */
public class MasterContactsFragment extends Fragment implements ListTopBarFragment.Host {
    /** The fragment result a tap on a contact sets: its name and first SIP address. */
    public static final String DETAIL = "contacts_detail";

    private ConferenceBinding binding;
    private ContactsViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.contact_master_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so ContactEditorFragment's contactsUpdated reaches this same
        // instance; NewInstanceFactory needs the no-argument constructor ContactsViewModel has.
        viewModel = new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(ContactsViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setChatRoom(viewModel);
        // The top bar's buttons, left to right: all contacts, SIP contacts, new contact, edit.
        binding.setBackClickListener(v -> viewModel.getSipContactsSelected().setValue(false));
        binding.setMuteClickListener(v -> viewModel.getSipContactsSelected().setValue(true));
        // New contact: the system's contact editor, after the account picker where the settings ask for it
        binding.setCallClickListener(v -> {
            // The preference decides whether the account picker comes first; otherwise the system
            // editor opens at once.
            if (LinphoneApplication.corePreferences.getShowNewContactAccountDialog()) {
                MainNavigator.navigateTo(requireActivity(), R.id.contactSyncAccountPickerFragment);
            } else {
                startActivity(ContactSyncAccountPickerFragment.newContact());
            }
        });
        binding.setAddClickListener(v -> viewModel.setSelectionMode(true));

        ContactsListAdapter adapter = new ContactsListAdapter(viewModel, getViewLifecycleOwner(), this::openDetail);
        binding.participantsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.participantsList.setAdapter(adapter);
        // Every updateContactsList sets a new list, and each value replaces the adapter's
        // contents.
        viewModel.getContactList().observe(getViewLifecycleOwner(), adapter::submit);

        // After the view is recreated, the child manager restores the top bar itself, so it is
        // added only when absent; commitNow attaches it before the observers below run.
        if (getChildFragmentManager().findFragmentById(R.id.list_edit_top_bar_fragment) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.list_edit_top_bar_fragment, new ListTopBarFragment())
                    .commitNow();
        }
        // Starts disabled so back behaves normally; the selection-mode observer turns it on and
        // off.
        OnBackPressedCallback leaveEditMode = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                viewModel.setSelectionMode(false);
            }
        };
        // Bound to the view lifecycle, so the callback goes away with the view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), leaveEditMode);
        viewModel.isSelectionMode().observe(getViewLifecycleOwner(), selectionMode -> {
            leaveEditMode.setEnabled(selectionMode);
            binding.secondFragment.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the friend list to pick up changes made while away, such as an editor save.
        // Because updateContactsList calls setSelectionMode(false), returning to the tab also
        // drops any selection.
        viewModel.updateContactsList();
    }

    @Override
    public ContactListViewModel getListViewModel() {
        return viewModel;
    }

    @Override
    public void onBackClick() {
        viewModel.setSelectionMode(false);
    }

    @Override
    public void onSelectAllClick() {
        viewModel.selectAll();
    }

    @Override
    public void onDoneClick() {
        // With nothing selected, done just leaves edit mode without asking.
        if (viewModel.getSelectedItems().getValue().isEmpty()) {
            viewModel.setSelectionMode(false);
            return;
        }
        // Only the positive button deletes; deleteSelected re-lists, which leaves selection mode.
        // Cancel keeps edit mode and the selection.
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.contacts_delete_dialog)
                .setPositiveButton(R.string.contacts_delete, (dialog, which) -> viewModel.deleteSelected())
                .setNegativeButton(R.string.contacts_cancel, null)
                .show();
    }

    /**
     * The keys "name" and "address" match what ContactEditorFragment reads from its arguments to
     * find the contact; the result goes to whichever listener is registered for DETAIL on the
     * parent manager.
     */
    private void openDetail(AvatarModel contact) {
        Bundle result = new Bundle();
        result.putString("name", contact.getFriend().getName());
        Address address = contact.getFriend().getAddress();
        // Null when the contact has no SIP address.
        result.putString("address", address == null ? null : address.asStringUriOnly());
        getParentFragmentManager().setFragmentResult(DETAIL, result);
    }
}
