package org.linphone.activities.main.contact.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.activities.GenericFragment;
import org.linphone.activities.main.contact.viewmodels.ContactsViewModel;
import org.linphone.activities.main.contact.viewmodels.AvatarModel;
import org.linphone.core.Address;
import org.linphone.core.Friend;
import org.linphone.core.FriendList;
import org.linphone.databinding.ContactDetailBinding2;

/**
 * A contact's detail: name, avatar, each SIP address and number with its call and chat actions;
 * edit (handed to the frame as the EDIT result) and delete. Its arguments are the ones the
 * contacts list hands over: the contact's "name" and "address".
 */
public class ContactDetailFragment extends GenericFragment<ContactDetailBinding2> {
    public static final String EDIT = "contacts_edit";

    @Override
    public int getLayoutId() {
        return R.layout.contact_detail_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Friend friend = find(requireArguments().getString("name"), requireArguments().getString("address"));
        if (friend == null) {
            close();
            return;
        }
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setAvatarModel(new AvatarModel(friend, true));
        getBinding().setOnClickA(v -> close());
        getBinding().setOnClickC(v -> getParentFragmentManager().setFragmentResult(EDIT, requireArguments()));
        getBinding().setOnClickB(v -> new AlertDialog.Builder(requireContext())
                .setMessage(R.string.contact_detail_delete_dialog)
                .setPositiveButton(R.string.contacts_delete, (dialog, which) -> {
                    friendList().removeFriend(friend);
                    contactsUpdated();
                    close();
                })
                .setNegativeButton(R.string.contacts_cancel, null)
                .show());
    }

    private static FriendList friendList() {
        return LinphoneApplication.coreContext.getCore().getDefaultFriendList();
    }

    /** The friend with this name and first SIP address (either may be null). */
    static Friend find(String name, String address) {
        for (Friend friend : friendList().getFriends()) {
            Address first = friend.getAddress();
            String uri = first == null ? null : first.asStringUriOnly();
            if (java.util.Objects.equals(name, friend.getName()) && java.util.Objects.equals(address, uri)) {
                return friend;
            }
        }
        return null;
    }

    private void close() {
        FragmentManager manager = getParentFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            manager.beginTransaction().remove(this).commit();
        }
    }

    /** The contacts list (shared by the activity) reads the friend list again. */
    private void contactsUpdated() {
        new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory())
                .get(ContactsViewModel.class).updateContactsList();
    }
}
