package org.linphone.activities.assistant.switchmap;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.activities.main.settings.fragments.AccountSettingsFragment;
import org.linphone.core.Account;
import org.linphone.core.Core;
import org.linphone.core.TransportType;
import org.linphone.utils.BindingAdapters;

/**
 * An account by phone number: the phone-number screens (country, number, password) send an
 * activation code to the number; the code screen checks it and adds the account to the core.
 * Created from the creation screen, the account's password is the one chosen (or none); from the
 * phone login screen, it takes the display name given there. Linking a number to an account, the
 * code confirms the number for that account instead. Each phone screen has its own model.
 */
public class AssistantModel extends AccountCreationViewModel {
    /** The argument naming the phone screen whose model a country picker or code screen shares. */
    private static final String SCREEN = "phoneScreen";

    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final MutableLiveData<String> titleText = new MutableLiveData<>();
    private final MutableLiveData<String> countryName = new MutableLiveData<>("");
    private final MutableLiveData<Boolean> backVisible = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> newsletterAccepted = new MutableLiveData<>(false);
    private final MutableLiveData<String> password = new MutableLiveData<>("");
    private final MutableLiveData<String> passwordError = new MutableLiveData<>();
    private final MediatorLiveData<Boolean> nextEnabled = new MediatorLiveData<>();
    private final MutableLiveData<String> code = new MutableLiveData<>("");
    private final MutableLiveData<String> secondCode = new MutableLiveData<>("");
    private final MediatorLiveData<Boolean> enabledState = new MediatorLiveData<>();
    /** Set when the code is sent; the host then shows the code screen. */
    public final MutableLiveData<Boolean> codeSent = new MutableLiveData<>(false);
    /** Set when the code typed is not the one sent. */
    public final MutableLiveData<Boolean> codeRejected = new MutableLiveData<>(false);
    /** Set by the back button of the phone login screen. */
    public final MutableLiveData<Boolean> backRequested = new MutableLiveData<>(false);
    /** The account the code created, or linked the number to; the host goes on to the main screen. */
    public final MutableLiveData<Account> accountAdded = new MutableLiveData<>();
    private String displayName;
    /** The phone number (with its country code) the code was sent to. */
    private String number;
    /** The identity of the account the number is linked to; null when the code adds an account. */
    private String linkIdentity;

    /** The model of a phone screen, or of the phone screen that handed it on to this screen. */
    public static AssistantModel of(Fragment screen) {
        Bundle args = screen.getArguments();
        String key = args != null && args.containsKey(SCREEN) ? args.getString(SCREEN) : screen.getClass().getName();
        return new ViewModelProvider(screen.requireActivity()).get(key, AssistantModel.class);
    }

    /** The screen (country picker, code screen) that the phone screen opens, sharing its model. */
    public static <T extends Fragment> T handOn(Fragment phoneScreen, T screen) {
        Bundle args = new Bundle();
        args.putString(SCREEN, phoneScreen.getClass().getName());
        screen.setArguments(args);
        return screen;
    }

    public AssistantModel() {
        nextEnabled.setValue(false);
        nextEnabled.addSource(getCountryCode(), value -> nextEnabled.setValue(isPhoneFormValid()));
        nextEnabled.addSource(getPhoneNumber(), value -> nextEnabled.setValue(isPhoneFormValid()));
        nextEnabled.addSource(getPhoneNumberError(), value -> nextEnabled.setValue(isPhoneFormValid()));
        nextEnabled.addSource(newsletterAccepted, value -> nextEnabled.setValue(isPhoneFormValid()));
        nextEnabled.addSource(password, value -> nextEnabled.setValue(isPhoneFormValid()));
        nextEnabled.addSource(passwordError, value -> nextEnabled.setValue(isPhoneFormValid()));
        enabledState.setValue(false);
        enabledState.addSource(code, value -> enabledState.setValue(value != null && value.trim().length() == 4));
        enabledState.addSource(secondCode, value -> enabledState.setValue(value != null && value.trim().length() == 4));
    }

    /** A country code passing its check and a number without error; with the password switch on, a password without error too. */
    private boolean isPhoneFormValid() {
        String countryCode = getCountryCode().getValue();
        boolean phone = countryCode != null && countryCode.trim().matches(BindingAdapters.COUNTRY_CODE)
                && AssistantViewModel.filled(getPhoneNumber())
                && empty(getPhoneNumberError());
        boolean withPassword = Boolean.TRUE.equals(newsletterAccepted.getValue());
        return phone && (!withPassword || (AssistantViewModel.filled(password) && empty(passwordError)));
    }

    private static boolean empty(MutableLiveData<String> error) {
        return error.getValue() == null || error.getValue().isEmpty();
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<String> getTitleText() {
        return titleText;
    }

    public MutableLiveData<String> getCountryName() {
        return countryName;
    }

    public MutableLiveData<Boolean> getBackVisible() {
        return backVisible;
    }

    public MutableLiveData<Boolean> getNewsletterAccepted() {
        return newsletterAccepted;
    }

    public MutableLiveData<String> getPassword() {
        return password;
    }

    public MutableLiveData<String> getPasswordError() {
        return passwordError;
    }

    public MediatorLiveData<Boolean> getNextEnabled() {
        return nextEnabled;
    }

    public MutableLiveData<String> getCode() {
        return code;
    }

    public MutableLiveData<String> getSecondCode() {
        return secondCode;
    }

    public MediatorLiveData<Boolean> getEnabledState() {
        return enabledState;
    }

    /** Picks a country in the country picker: its name and calling code. */
    public void selectCountry(String name, String callingCode) {
        countryName.setValue(name);
        getCountryCode().setValue(callingCode);
    }

    /** Next on the creation screen: sends the activation code to the number. */
    public void onNextClicked() {
        if (!isPhoneFormValid()) {
            return;
        }
        displayName = null;
        sendCode();
    }

    /** Next on the phone login screen: sends the activation code, keeping the display name given. */
    public void onNextClick() {
        if (!isPhoneFormValid()) {
            return;
        }
        displayName = getSecondInput().getValue();
        sendCode();
    }

    /** The code confirms the number for the account with that identity; no account is added. */
    public void linkTo(String identity) {
        linkIdentity = identity;
    }

    public void onBackClick() {
        backRequested.setValue(true);
    }

    private String fullNumber() {
        String number = getPhoneNumber().getValue().trim();
        return "+" + getCountryCode().getValue().trim().replace("+", "") + number;
    }

    private void sendCode() {
        loading.setValue(true);
        number = fullNumber();
        LinphoneApplication.coreContext.getCore().sendActivationCode(number);
        code.setValue("");
        secondCode.setValue("");
        codeRejected.setValue(false);
        loading.setValue(false);
        codeSent.setValue(true);
    }

    /** Next on the code screen: checks the code and, when it is the one sent, adds the account. */
    public void next() {
        String typed = secondCode.getValue() != null && !secondCode.getValue().isEmpty() ? secondCode.getValue() : code.getValue();
        Core core = LinphoneApplication.coreContext.getCore();
        if (number == null || !core.checkActivationCode(number, typed == null ? null : typed.trim())) {
            codeRejected.setValue(true);
            return;
        }
        codeRejected.setValue(false);
        if (linkIdentity != null) {
            Account account = AccountSettingsFragment.findAccount(linkIdentity);
            account.setPhoneNumber(number);
            accountAdded.setValue(account);
            return;
        }
        loading.setValue(true);
        String domain = LinphoneApplication.coreContext.getContext().getString(R.string.assistant_default_domain);
        String chosen = Boolean.TRUE.equals(newsletterAccepted.getValue()) ? password.getValue() : null;
        accountAdded.setValue(AssistantViewModel.addAccount(number, domain, chosen, displayName, TransportType.Tls));
        loading.setValue(false);
    }
}
