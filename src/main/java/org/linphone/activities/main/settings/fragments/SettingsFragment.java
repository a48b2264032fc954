/*
 * Builds the settings menu at runtime on top of the inflated layout. It inserts a top bar, adds
 * one row per account of the core, and wires each numbered entry of the layout to a destination in
 * the navigation graph. Account rows and the default-account entry both go through
 * openAccountSettings, which passes the identity under AccountSettingsFragment.IDENTITY so that
 * fragment can find the account again. Every other entry navigates without arguments.
 */
package org.linphone.activities.main.settings.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import ca.talkone.R;

import org.linphone.activities.GenericFragment;
import org.linphone.LinphoneApplication;
import org.linphone.activities.main.settings.viewmodels.AccountSettingsViewModel;
import org.linphone.core.Account;
import org.linphone.core.Core;
import org.linphone.databinding.DetailsBinding;
import org.linphone.databinding.ImageButtonBinding;
import org.linphone.databinding.ToggleSettingsBinding;

/**
 * The settings menu: the accounts (a tap opens that account's settings), then the entries for the
 * default account, calls, chat, network, video and contacts.
 */
public class SettingsFragment extends GenericFragment<ToggleSettingsBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.settings_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ToggleSettingsBinding binding = getBinding();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        LayoutInflater inflater = getLayoutInflater();
        // Inflated unattached so it can be placed explicitly; index 0 in addView puts the bar
        // before every existing child. The cast requires the fragment's root view to be a
        // ViewGroup.
        ImageButtonBinding topBar = DataBindingUtil.inflate(inflater, R.layout.settings_top_bar, (ViewGroup) view, false);
        topBar.setLifecycleOwner(getViewLifecycleOwner());
        topBar.setOnClickListener(v -> requireActivity().onBackPressed());
        ((ViewGroup) view).addView(topBar.getRoot(), 0);

        Core core = LinphoneApplication.coreContext.getCore();
        ViewGroup accounts = view.findViewById(R.id.settings_accounts);
        // One row per account in the core's list, in that order. Each row gets its own view model,
        // built directly rather than through ViewModelProvider, with openAccountSettings as the
        // listener its cell tap calls.
        for (Account account : core.getAccountList()) {
            DetailsBinding row = DataBindingUtil.inflate(inflater, R.layout.settings_account_cell, accounts, false);
            row.setLifecycleOwner(getViewLifecycleOwner());
            row.setViewModel(new AccountSettingsViewModel(account, this::openAccountSettings));
            accounts.addView(row.getRoot());
        }

        // Read once here, and the lambdas below keep this value, so an account made default later
        // is not seen until the view is rebuilt.
        Account defaultAccount = core.getDefaultAccount();
        // Each flag hides its entry when true: the default account's entry goes without an account.
        binding.setThirdVisible(defaultAccount == null);
        binding.setSecondVisible(false);
        binding.setSixthVisible(false);
        binding.setFirstVisible(false);
        // Opens the default account by its identity URI, the same string findAccount matches on.
        binding.setSixthClickListener(v -> openAccountSettings(
                defaultAccount.getParams().getIdentityAddress().asStringUriOnly()));
        // The remaining slots map as follows: fourth to calls, second to chat, third to network,
        // first to video, and fifth to contacts.
        binding.setFourthClickListener(v -> open(R.id.callSettingsFragment, null));
        binding.setSecondClickListener(v -> open(R.id.chatSettingsFragment, null));
        binding.setThirdClickListener(v -> open(R.id.networkSettingsFragment, null));
        binding.setFirstClickListener(v -> open(R.id.videoSettingsFragment, null));
        binding.setFifthClickListener(v -> open(R.id.contactsSettingsFragment, null));
    }

    /**
     * Wraps the identity as the argument that AccountSettingsFragment.findAccount reads back.
     */
    private void openAccountSettings(String identity) {
        Bundle arguments = new Bundle();
        arguments.putString(AccountSettingsFragment.IDENTITY, identity);
        open(R.id.accountSettingsFragment, arguments);
    }

    /** Shows the screen over the menu, through the main graph; back returns to the menu. */
    private void open(int destination, Bundle arguments) {
        // A null bundle navigates with no arguments.
        NavHostFragment.findNavController(this).navigate(destination, arguments);
    }
}
