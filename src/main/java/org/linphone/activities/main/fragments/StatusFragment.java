/*
 * Keeps the status bar showing the default account's registration state. A core listener is added
 * in onViewCreated and removed in onDestroyView. It calls show when the default account's
 * registration changes or the default account itself changes. show maps the state to a text and a
 * colour and applies them to the binding at once. The menu button casts the host to MainActivity
 * to toggle its side menu.
 */
package org.linphone.activities.main.fragments;

import android.os.Bundle;
import android.view.View;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.activities.GenericFragment;
import org.linphone.activities.main.MainActivity;
import org.linphone.activities.main.registration.RegistrationStateMap;
import org.linphone.core.Account;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.RegistrationState;
import org.linphone.databinding.CounterBinding;

/**
 * The status bar: the default account's registration state, and the button that opens the side
 * menu.
 */
public class StatusFragment extends GenericFragment<CounterBinding> {
    private final CoreListenerStub listener = new CoreListenerStub() {
        @Override
        public void onAccountRegistrationStateChanged(Core core, Account account, RegistrationState state, String message) {
            // Compared by reference: only events for the account the core currently returns as
            // default update the bar.
            if (account == core.getDefaultAccount()) {
                show(state);
            }
        }

        @Override
        public void onDefaultAccountChanged(Core core, Account account) {
            // Having no default account is shown as RegistrationState.None.
            show(account == null ? RegistrationState.None : account.getState());
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.status_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        view.findViewById(R.id.side_menu_button).setOnClickListener(
                v -> ((MainActivity) requireActivity()).getSideMenuHandler().toggleSideMenu());
        Core core = LinphoneApplication.coreContext.getCore();
        core.addListener(listener);
        Account account = core.getDefaultAccount();
        // The listener reports only changes, so the current state is shown once here.
        show(account == null ? RegistrationState.None : account.getState());
    }

    @Override
    public void onDestroyView() {
        // Removed along with the view because show writes into the view's binding.
        LinphoneApplication.coreContext.getCore().removeListener(listener);
        super.onDestroyView();
    }

    /** Shows the state's text in its colour, and its icon. */
    private void show(RegistrationState state) {
        int text;
        int color;
        // The case number comes from RegistrationStateMap's table at the state's ordinal; 1, 2 and
        // 3 pick the connected, in-progress and error texts, and any other value picks the
        // not-connected text.
        switch (RegistrationStateMap.$SwitchMap$org$linphone$core$RegistrationState$[state.ordinal()]) {
            case 1:
                text = R.string.status_connected;
                color = 0xFF2E9E44;
                break;
            case 2:
                text = R.string.status_in_progress;
                color = 0xFFB07D00;
                break;
            case 3:
                text = R.string.status_error;
                color = 0xFFD32F2F;
                break;
            default:
                text = R.string.status_not_connected;
                color = 0xFF616161;
                break;
        }
        getBinding().setThirdValue(text);
        // The same colour goes into both colour values. executePendingBindings applies them now
        // instead of at the next frame, so a listener call shows at once.
        getBinding().setSecondValue(color);
        getBinding().setFirstValue(color);
        getBinding().executePendingBindings();
    }
}
