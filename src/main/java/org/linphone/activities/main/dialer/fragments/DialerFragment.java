/*
 * Wires the dialer layout to two view models scoped to this fragment: a CallViewModel for the
 * typed address and a ContactListViewModel for the in-call controls. The controls layout is
 * inflated into the tools area, and its mute and video buttons refresh the dialer's call state
 * after each toggle. The call model's registration state chooses which panels show and sets the
 * status line. Its add-contact event opens the contact editor with the typed address.
 */
package org.linphone.activities.main.dialer.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import ca.talkone.R;

import org.linphone.activities.GenericFragment;
import org.linphone.activities.MainNavigator;
import org.linphone.LinphoneApplication;
import org.linphone.activities.main.contact.fragments.ContactEditorFragment;
import org.linphone.activities.main.dialer.viewmodels.CallViewModel;
import org.linphone.activities.main.registration.ContactListViewModel;
import org.linphone.core.Account;
import org.linphone.core.RegistrationState;
import org.linphone.databinding.BaseLayoutBinding;
import org.linphone.databinding.SettingsBaseBinding;

/**
 * The dialer tab.
 */
public class DialerFragment extends GenericFragment<BaseLayoutBinding> {
    private CallViewModel viewModel;
    private ContactListViewModel controlsViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.dialer_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both are scoped to this fragment, not the activity, so these instances are not shared
        // with other screens; every hang-up action goes to the controls model.
        viewModel = new ViewModelProvider(this).get(CallViewModel.class);
        controlsViewModel = new ViewModelProvider(this).get(ContactListViewModel.class);
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setViewModel(viewModel);
        getBinding().setOnAddClickListener(v -> viewModel.onAddContactClicked());
        getBinding().setOnSendClickListener(v -> viewModel.onCallClicked());
        getBinding().setOnBackClickListener(v -> requireActivity().onBackPressed());
        getBinding().setOnCancelClickListener(v -> controlsViewModel.hangUp());

        // Inflated with attachToParent true, so the controls become children of toolsLayout; the
        // returned binding is used only to wire the listeners.
        SettingsBaseBinding controls = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialer_call_controls, getBinding().toolsLayout, true);
        controls.setLifecycleOwner(getViewLifecycleOwner());
        controls.setViewModel(controlsViewModel);
        // CallViewModel re-reads the mic and camera state only in updateCallState, which its core
        // listener runs on call-state changes, so it is called here to refresh the buttons right
        // after the toggle.
        controls.setOnClickListener0(v -> {
            controlsViewModel.toggleMute();
            viewModel.updateCallState();
        });
        controls.setOnClickListener1(v -> controlsViewModel.hangUp());
        controls.setOnClickListener2(v -> controlsViewModel.toggleSpeaker());
        controls.setOnClickListener3(v -> {
            controlsViewModel.toggleVideo();
            viewModel.updateCallState();
        });

        // The core retries registration, and the new state comes back through the view model's
        // listener into showRegistration.
        view.findViewById(R.id.restart_button).setOnClickListener(v -> LinphoneApplication.coreContext.getCore().refreshRegisters());
        viewModel.getRegistrationState().observe(getViewLifecycleOwner(), this::showRegistration);
        // The event is set back to null before navigating so that re-observing it, as when the
        // view is recreated, does not open the editor again; that null reaches this observer too
        // and is skipped by the check.
        viewModel.getAddContactEvent().observe(getViewLifecycleOwner(), typed -> {
            if (typed != null) {
                viewModel.getAddContactEvent().setValue(null);
                Bundle arguments = new Bundle();
                arguments.putString(ContactEditorFragment.TYPED, typed);
                MainNavigator.navigateTo(requireActivity(), R.id.contactEditorFragment, arguments);
            }
        });
    }

    /** Waiting while the account registers, the restart panel when it failed, and a status line. */
    private void showRegistration(RegistrationState state) {
        // Progress shows bottomLayout and hides headerLayout, Failed does the reverse, and every
        // other state hides both.
        getBinding().bottomLayout.setVisibility(state == RegistrationState.Progress ? View.VISIBLE : View.GONE);
        getBinding().headerLayout.setVisibility(state == RegistrationState.Failed ? View.VISIBLE : View.GONE);
        TextView status = getBinding().footerLayout.findViewById(R.id.registration_status);
        switch (state) {
            case Ok:
                // CallViewModel reports Ok only from an existing default account (None without
                // one), so the text here carries that account's user name.
                status.setText(getString(R.string.dialer_connected, Holder.INSTANCE.getAccountData()));
                break;
            case Progress:
                status.setText(R.string.dialer_connecting);
                break;
            case None:
                status.setText(R.string.dialer_no_account);
                break;
            // Failed and every state not listed above end here.
            default:
                status.setText(R.string.dialer_not_connected);
        }
    }

    /**
     * The default account's extension (its user name), read by the account-services screens.
     */
    public static final class Holder {
        public static final Holder INSTANCE = new Holder();

        private Holder() {
        }

        public String getAccountData() {
            Account account = LinphoneApplication.coreContext.getCore().getDefaultAccount();
            // Having no default account gives an empty string rather than null.
            return account == null ? "" : account.getParams().getIdentityAddress().getUsername();
        }
    }
}
