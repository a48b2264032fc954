/*
 * Resolves an account from an identity argument and shows its settings through an
 * AccountSettingsViewModel bound to the layout. forIdentity packs the identity into the arguments.
 * onViewCreated reads it back, looks the account up with findAccount, and leaves the screen at
 * once if no account is found. The view model's two events drive the rest of the navigation:
 * deletion closes the screen, and a link request starts AssistantActivity with the account's
 * identity URI.
 */
package org.linphone.activities.main.settings.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.activities.assistant.AssistantActivity;
import org.linphone.activities.main.settings.viewmodels.AccountSettingsViewModel;
import org.linphone.core.Account;
import org.linphone.core.Core;
import org.linphone.databinding.AccountSettingsBinding;

/**
 * The settings of one account: the one whose identity the "Identity" argument names, else the
 * default account.
 */
public class AccountSettingsFragment extends Fragment {
    /**
     * Argument key shared with SettingsFragment, which puts the identity under it before
     * navigating here.
     */
    public static final String IDENTITY = "Identity";

    private AccountSettingsBinding binding;
    private AccountSettingsViewModel viewModel;

    public static AccountSettingsFragment forIdentity(String identity) {
        AccountSettingsFragment fragment = new AccountSettingsFragment();
        Bundle args = new Bundle();
        args.putString(IDENTITY, identity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container here; the fragment machinery adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.account_settings_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ties the LiveData bindings to the view's lifecycle, so they stop when the view is
        // destroyed even while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        Account account = findAccount(getArguments() != null ? getArguments().getString(IDENTITY) : null);
        // Null when the argument names no account and the core has no default account. With
        // nothing to show, the screen backs out and viewModel stays null.
        if (account == null) {
            requireActivity().onBackPressed();
            return;
        }
        // The factory runs only when this fragment holds no AccountSettingsViewModel yet; after a
        // configuration change the stored instance comes back, and the newly found account is not
        // used. The null listener is passed because this screen handles no cell tap.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new AccountSettingsViewModel(account, null);
            }
        }).get(AccountSettingsViewModel.class);
        binding.setViewModel(viewModel);
        binding.setClickListener(v -> requireActivity().onBackPressed());
        viewModel.getAccountDeletedEvent().observe(getViewLifecycleOwner(), deleted -> {
            if (deleted) {
                requireActivity().onBackPressed();
            }
        });
        viewModel.getLinkPhoneNumberEvent().observe(getViewLifecycleOwner(), link -> {
            if (link) {
                // Reset before starting the assistant: LiveData hands its last value to each new
                // observer, so a true left in place would launch the assistant again when the view
                // is recreated.
                viewModel.getLinkPhoneNumberEvent().setValue(false);
                startActivity(new Intent(requireContext(), AssistantActivity.class).putExtra(AssistantActivity.LINK_IDENTITY,
                        account.getParams().getIdentityAddress().asStringUriOnly()));
            }
        });
    }

    /**
     * Null until onViewCreated has found an account.
     */
    public AccountSettingsViewModel getViewModel() {
        return viewModel;
    }

    public static Account findAccount(String identity) {
        Core core = LinphoneApplication.coreContext.getCore();
        if (identity != null) {
            for (Account account : core.getAccountList()) {
                if (identity.equals(account.getParams().getIdentityAddress().asStringUriOnly())) {
                    return account;
                }
            }
        }
        return core.getDefaultAccount();
    }
}
