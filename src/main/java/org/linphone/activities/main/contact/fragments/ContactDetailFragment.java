package org.linphone.activities.main.contact.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.activities.GenericFragment;
import org.linphone.activities.main.chat.fragments.MasterChatRoomsFragment;
import org.linphone.activities.main.contact.viewmodels.ContactsViewModel;
import org.linphone.activities.main.contact.viewmodels.AvatarModel;
import org.linphone.activities.main.contact.viewmodels.MainFragmentViewModel;
import org.linphone.core.Address;
import org.linphone.core.Friend;
import org.linphone.core.FriendList;
import org.linphone.databinding.ContactDetailBinding;
import org.linphone.databinding.ContactDetailBinding2;
import org.linphone.databinding.FormBinding;

import java.util.List;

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
        AvatarModel model = new AvatarModel(friend, true);
        getBinding().setAvatarModel(model);
        model.getDetails().observe(getViewLifecycleOwner(), details -> {
            // the binding's own observer of the rows fills the cells in again on its first pass
            while (getBinding().hasPendingBindings()) {
                getBinding().executePendingBindings();
            }
            bindCells(view, details, new int[1]);
            for (MainFragmentViewModel detail : details) {
                detail.getChatRoom().observe(getViewLifecycleOwner(), room -> {
                    if (room != null) {
                        MasterChatRoomsFragment.openRoom(requireActivity(), room);
                    }
                });
            }
        });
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

    /**
     * The landscape and tablet cells (contact_detail_cell) take plain values, not their address:
     * each gets its address's, in the order the cells were filled in; a tap calls it.
     */
    private static void bindCells(View view, List<MainFragmentViewModel> details, int[] next) {
        ViewDataBinding cell = DataBindingUtil.getBinding(view);
        if ((cell instanceof ContactDetailBinding || cell instanceof FormBinding) && details != null
                && next[0] < details.size()) {
            MainFragmentViewModel detail = details.get(next[0]++);
            String label = detail.isSipAddress() ? detail.getSipAddress() : detail.getPhoneNumber();
            if (cell instanceof ContactDetailBinding) {
                ContactDetailBinding row = (ContactDetailBinding) cell;
                row.setTitle(label);
                row.setEnabled(detail.canCall());
                row.setOnline(detail.hasAvatar());
            } else {
                FormBinding row = (FormBinding) cell;
                row.setTitle(label);
                row.setSelected(true);
                row.setExpanded(false);
                row.setHighlighted(detail.isItemVisible());
                row.setEnabled(detail.canVideo());
                row.setIconRes(R.drawable.contact_video);
                row.setColorRes(R.color.primary_color);
                row.setShowDivider(false);
            }
            cell.executePendingBindings();
            view.setOnClickListener(v -> detail.onAudioCallClick());
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindCells(group.getChildAt(i), details, next);
            }
        }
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

    /** Leaves through the navigation controller, which opened this screen. */
    private void close() {
        NavHostFragment.findNavController(this).popBackStack();
    }

    /** The contacts list (shared by the activity) reads the friend list again. */
    private void contactsUpdated() {
        new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory())
                .get(ContactsViewModel.class).updateContactsList();
    }
}
