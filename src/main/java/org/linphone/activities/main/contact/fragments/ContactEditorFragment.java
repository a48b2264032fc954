package org.linphone.activities.main.contact.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import ca.talkone.R;

import org.linphone.activities.GenericFragment;
import org.linphone.activities.main.contact.viewmodels.ContactsViewModel;
import org.linphone.activities.main.contact.viewmodels.ContactEditorViewModel;
import org.linphone.databinding.ContactEditorBinding;

/**
 * Creates a contact, or edits the one its arguments name ("name" and "address", as the detail
 * hands them over), prefilled with a number or address typed elsewhere (TYPED). Save stores it in the core's friend list and closes; cancel discards.
 */
public class ContactEditorFragment extends GenericFragment<ContactEditorBinding> {
    /** The argument of a new contact's number or SIP address, as typed in the dialer. */
    public static final String TYPED = "typed";
    private ContactEditorViewModel viewModel;
    private final ActivityResultLauncher<String> pickPicture = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) {
                    viewModel.getAvatarPath().setValue(uri.toString());
                }
            });

    @Override
    public int getLayoutId() {
        return R.layout.contact_editor_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        viewModel = new ContactEditorViewModel(arguments == null ? null
                : ContactDetailFragment.find(arguments.getString("name"), arguments.getString("address")));
        String typed = arguments == null ? null : arguments.getString(TYPED);
        if (typed != null) {
            (typed.contains("@") ? viewModel.getAddress() : viewModel.getNumber()).setValue(typed);
        }
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setViewModel(viewModel);
        getBinding().setEditClickListener(v -> close());
        getBinding().setMoreClickListener(v -> {
            viewModel.save();
            contactsUpdated();
            close();
        });
        getBinding().setAddClickListener(v -> pickPicture.launch("image/*"));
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
