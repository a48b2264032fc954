/*
 * Builds the side menu on SettingsViewModel and wires each row and button to an action. Most
 * actions are wrapped by opens(), which closes the drawer before running them. Delete and mute are
 * not wrapped, so the drawer stays open while they run. Edit, delete and share read the core's
 * default account at tap time and do nothing when there is none. Delete asks first in a dialog;
 * once confirmed, it removes the account from the core and then refreshes the view model.
 */
package org.linphone.activities.main.sidemenu.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.activities.AccountServiceScreens;
import org.linphone.activities.GenericFragment;
import org.linphone.activities.MainNavigator;
import org.linphone.activities.main.MainActivity;
import org.linphone.activities.main.registration.DeleteDialogViewModel;
import org.linphone.activities.main.settings.fragments.AccountSettingsFragment;
import org.linphone.activities.main.sidemenu.viewmodels.SettingsViewModel;
import org.linphone.core.Account;
import org.linphone.core.Core;
import org.linphone.databinding.MainListBinding;
import org.linphone.databinding.SettingsBinding2;

/**
 * The side menu: the default account and the other ones, what can be done with the account shown,
 * and the account services' screens.
 */
public class SideMenuFragment extends GenericFragment<SettingsBinding2> {
    /** The account assistant (adds an account); its screen comes with the assistant's issue. */
    static final String ASSISTANT = "org.linphone.activities.assistant.AssistantActivity";

    /**
     * Set in onViewCreated; confirmDelete calls update on it, so it is only used after the view
     * has been created.
     */
    private SettingsViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.side_menu_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With the view's lifecycle as owner, the layout's LiveData bindings update while the view
        // lives.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // Scoped to this fragment, so the same model instance is returned while the fragment
        // lives.
        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        getBinding().setViewModel(viewModel);
        Core core = LinphoneApplication.coreContext.getCore();

        // The assistant is started by its class name string in the app's own package.
        getBinding().setOnAddClick(opens(v -> startActivity(new Intent().setClassName(requireContext(), ASSISTANT))));
        getBinding().setOnEditClick(opens(v -> {
            // Read at tap time, so the edit always acts on the current default account. With none,
            // the drawer still closes but nothing opens.
            Account account = core.getDefaultAccount();
            if (account != null) {
                Bundle arguments = new Bundle();
                // The identity goes in as a URI-only string under the key the settings fragment
                // reads.
                arguments.putString(AccountSettingsFragment.IDENTITY, account.getParams().getIdentityAddress().asStringUriOnly());
                MainNavigator.navigateTo(requireActivity(), R.id.accountSettingsFragment, arguments);
            }
        }));
        // Not wrapped by opens, so the drawer stays open behind the confirmation dialog.
        getBinding().setOnDeleteClick(v -> {
            Account account = core.getDefaultAccount();
            if (account != null) {
                confirmDelete(core, account);
            }
        });
        getBinding().setOnShareClick(opens(v -> {
            Account account = core.getDefaultAccount();
            if (account != null) {
                // Shares the default account's identity as plain text through the system chooser.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, account.getParams().getIdentityAddress().asStringUriOnly());
                startActivity(Intent.createChooser(share, getString(R.string.side_menu_share)));
            }
        }));
        // Flips the core's microphone state each time it is tapped, without closing the drawer.
        getBinding().setOnMuteClick(v -> core.setMicEnabled(!core.isMicEnabled()));
        getBinding().setOnBlockClick(opens(v -> AccountServiceScreens.openCallForwarding(requireActivity())));
        // Opens the help address from the string resources with a VIEW intent.
        getBinding().setOnHelpClick(opens(v -> startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.side_menu_help_url))))));
        // These rows are looked up by id in the view rather than wired through the binding's
        // setters.
        view.findViewById(R.id.side_menu_call_forwarding).setOnClickListener(
                opens(v -> AccountServiceScreens.openCallForwarding(requireActivity())));
        view.findViewById(R.id.side_menu_voicemail).setOnClickListener(
                opens(v -> AccountServiceScreens.openVoicemailSetting(requireActivity())));
        view.findViewById(R.id.side_menu_missed_call).setOnClickListener(
                opens(v -> AccountServiceScreens.openMissedCallSetting(requireActivity())));
        view.findViewById(R.id.side_menu_speed_dial).setOnClickListener(
                opens(v -> AccountServiceScreens.openSpeedDial(requireActivity())));
        view.findViewById(R.id.side_menu_recordings).setOnClickListener(opens(v -> MainNavigator.navigateTo(requireActivity(), R.id.recordingsFragment)));
        view.findViewById(R.id.side_menu_about).setOnClickListener(opens(v -> MainNavigator.navigateTo(requireActivity(), R.id.aboutFragment)));
        view.findViewById(R.id.side_menu_settings).setOnClickListener(opens(v -> MainNavigator.navigateTo(requireActivity(), R.id.settingsFragment)));
    }

    /** A row that opens a screen closes the drawer over it first. */
    private View.OnClickListener opens(View.OnClickListener row) {
        // Casts the host to MainActivity, so this fragment must be shown inside it. The drawer
        // closes before the row's own action runs.
        return v -> {
            ((MainActivity) requireActivity()).getSideMenuHandler().closeSideMenu();
            row.onClick(v);
        };
    }

    /** Asks before the account leaves the core; cancel keeps it. */
    private void confirmDelete(Core core, Account account) {
        // Confirming removes the account, refreshes the menu and dismisses the dialog; cancelling
        // only dismisses it.
        Dialog dialog = new Dialog(requireContext());
        MainListBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.delete_dialog, null, false);
        dialogBinding.setMainViewModel(new DeleteDialogViewModel(getString(R.string.side_menu_delete_title),
                account.getParams().getIdentityAddress().asStringUriOnly(), () -> {
                    core.removeAccount(account);
                    // Rebuilds the menu straight away so the removed account disappears without
                    // waiting for a core callback.
                    viewModel.update();
                    dialog.dismiss();
                }, dialog::dismiss));
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
    }
}
