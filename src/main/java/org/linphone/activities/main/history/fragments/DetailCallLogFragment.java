/*
 * Shows one history row in detail. The row is found by its list position in the activity-scoped
 * HistoryViewModel that the history list also uses, and a ContactItemViewModel is built from that
 * row's calls. Delete removes the calls, refreshes the shared list and closes. The contact button
 * and the chat event go up as fragment results. The add-to-contacts event opens the system contact
 * editor with a SIP address filled in.
 */
package org.linphone.activities.main.history.fragments;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.List;

import ca.talkone.R;

import org.linphone.activities.GenericFragment;
import org.linphone.activities.main.contact.fragments.MasterContactsFragment;
import org.linphone.activities.main.history.data.CallLogItem;
import org.linphone.activities.main.history.viewmodels.ContactItemViewModel;
import org.linphone.activities.main.history.viewmodels.HistoryViewModel;
import org.linphone.databinding.ContactAvatarBinding;

/**
 * A history row's detail: its address or contact, its calls, and call back, chat, add to
 * contacts, open the contact and delete.
 */
public class DetailCallLogFragment extends GenericFragment<ContactAvatarBinding> {
    /** The row's position in the history list. */
    public static final String POSITION = "position";
    /** The fragment result asking for a chat with the address under the same key. */
    public static final String CHAT = "history_chat";


    /**
     * Only the position travels; the row is read again from HistoryViewModel in onViewCreated, so
     * the list must not change in between.
     */
    public static DetailCallLogFragment newInstance(int position) {
        DetailCallLogFragment fragment = new DetailCallLogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(POSITION, position);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.history_detail_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HistoryViewModel history = new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(HistoryViewModel.class);
        // Looked up by position in the list's current value, so the list must be loaded and the
        // position in range, or this throws.
        CallLogItem item = history.getCallLogs().getValue().get(requireArguments().getInt(POSITION));
        // Built directly rather than through a ViewModelProvider, so each newly created view gets
        // a fresh instance.
        ContactItemViewModel viewModel = new ContactItemViewModel(item.getCallLogs());
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setViewModel(viewModel);
        getBinding().setHangupListener(v -> close());
        getBinding().setDeleteListener(v -> {
            viewModel.delete();
            // Refreshes the shared list so the history drops the deleted row before this screen
            // closes.
            history.updateCallLogs();
            close();
        });
        // The contact's icon shows only for an address of a contact: its detail, through the frame.
        getBinding().setEditListener(v -> {
            Bundle contact = new Bundle();
            contact.putString("name", viewModel.getContact().getValue().getFullName());
            contact.putString("address", viewModel.getContact().getValue().getSipAddress());
            // Sent with name and address keys under MasterContactsFragment.DETAIL; when this
            // detail sits beside the list, the list fragment relays it upward.
            getParentFragmentManager().setFragmentResult(MasterContactsFragment.DETAIL, contact);
        });
        viewModel.getAddToContactsEvent().observe(getViewLifecycleOwner(), address -> {
            if (address != null) {
                // Set back to null first so the editor is not opened again when the observer
                // re-attaches; the null that follows is skipped by the check.
                viewModel.getAddToContactsEvent().setValue(null);
                ContentValues sipAddress = new ContentValues();
                sipAddress.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE);
                sipAddress.put(ContactsContract.CommonDataKinds.SipAddress.SIP_ADDRESS, address);
                // ACTION_INSERT on the contacts URI opens the system editor with one data row of
                // SIP-address type filled in.
                startActivity(new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
                        .putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, new ArrayList<>(List.of(sipAddress))));
            }
        });
        viewModel.getChatEvent().observe(getViewLifecycleOwner(), address -> {
            if (address != null) {
                viewModel.getChatEvent().setValue(null);
                Bundle result = new Bundle();
                result.putString(CHAT, address);
                // The key and the bundle entry are both CHAT, and MasterCallLogsFragment relays it
                // unchanged when this is its child.
                getParentFragmentManager().setFragmentResult(CHAT, result);
            }
        });
    }

    /** Leaves through the navigation controller, which opened this screen; beside the list (no back stack) it is removed. */
    private void close() {
        FragmentManager manager = getParentFragmentManager();
        // The parent manager's back-stack count tells the two ways this screen was opened apart.
        if (manager.getBackStackEntryCount() > 0) {
            NavHostFragment.findNavController(this).popBackStack();
        } else {
            manager.beginTransaction().remove(this).commit();
        }
    }
}
