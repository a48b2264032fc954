/*
 * Robolectric tests of the account assistant, each driven by user steps (tap, type, follow) from
 * the launcher with no account. The assistant then moves through the terms, the welcome screen,
 * and one creation or login path. Helpers reach the welcome screen, type and let posted work run,
 * and read the error of the TextInputLayout around a field. Results are checked on the shared core
 * from LinphoneApplication.coreContext: its default account, its auth infos, its account count,
 * and the activation codes and provisioning URI it holds. A path ends when follow finds that
 * MainActivity was started.
 */
package org.linphone.activities.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.follow;
import static org.linphone.activities.UserSteps.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import ca.talkone.R;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.launcher.LauncherActivity;
import org.linphone.activities.main.MainActivity;
import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Address;
import org.linphone.core.Core;
import org.linphone.core.RegistrationState;
import org.linphone.core.TransportType;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AssistantTest {
    /** From the launcher with no account: the terms, accepted, then the welcome screen. */
    private static AssistantActivity welcome() {
        // With no account in the core the launcher starts the assistant, and follow returns that
        // started activity.
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AssistantActivity assistant = follow(launcher, AssistantActivity.class);
        // Accept must come before next, because next stays disabled until the terms are accepted,
        // as termsMustBeAccepted shows.
        tap(assistant, R.id.assistant_terms_accept);
        tap(assistant, R.id.assistant_terms_next);
        return assistant;
    }

    /**
     * Idling after setText lets any validation the screen posts in reaction run, so the caller's
     * checks of errors and enabled buttons see the result.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the error shown on the TextInputLayout around the field, or null when the field has
     * none.
     */
    private static CharSequence error(Activity activity, int id) {
        return layout(activity, id).getError();
    }

    /**
     * Walks up from the view through its parents until a TextInputLayout is reached, so the id
     * must name a view inside one; the walk has no other stop.
     */
    private static TextInputLayout layout(Activity activity, int id) {
        View view = activity.findViewById(id);
        while (!(view instanceof TextInputLayout)) {
            view = (View) view.getParent();
        }
        return (TextInputLayout) view;
    }

    /**
     * Reads the identity from the core's default account, so call it only after a path has added
     * an account.
     */
    private static Address identity() {
        return core().getDefaultAccount().getParams().getIdentityAddress();
    }

    /**
     * Every test reads the same application-wide core, so the accounts a path adds are seen here.
     */
    private static Core core() {
        return LinphoneApplication.coreContext.getCore();
    }

    @Test
    public void loginAddsTheRegisteredAccountAndOpensTheMainScreen() {
        AssistantActivity assistant = welcome();
        tap(assistant, R.id.assistant_login);
        type(assistant, R.id.assistant_login_username, "alice");
        type(assistant, R.id.assistant_login_password, "secret");
        type(assistant, R.id.assistant_login_display_name, "Alice");
        // TLS is chosen while the domain is still empty, so the next check shows that submit stays
        // off until the domain is typed, even with every other field filled.
        tap(assistant, R.id.assistant_login_tls);
        assertFalse("the domain is still empty", assistant.findViewById(R.id.assistant_login_submit).isEnabled());
        type(assistant, R.id.assistant_login_domain, "sip.example.org");
        tap(assistant, R.id.assistant_login_submit);
        follow(assistant, MainActivity.class);
        Account account = core().getDefaultAccount();
        Address identity = account.getParams().getIdentityAddress();
        assertEquals("alice", identity.getUsername());
        assertEquals("sip.example.org", identity.getDomain());
        assertEquals("Alice", identity.getDisplayName());
        assertEquals(TransportType.Tls, account.getParams().getTransport());
        // The password typed on the login screen is kept in the core's first auth info.
        assertEquals("secret", core().getAuthInfoList()[0].getPassword());
        assertEquals(RegistrationState.Ok, account.getState());
        // A login adds exactly one account.
        assertEquals(1, core().getAccountList().length);
    }

    @Test
    public void phoneNumberAccountIsCreatedOnceTheCodeSentIsTyped() {
        AssistantActivity assistant = welcome();
        tap(assistant, R.id.assistant_create_phone);
        tap(assistant, R.id.assistant_phone_country);
        type(assistant, R.id.search_country, "cana");
        ListView countries = assistant.findViewById(R.id.countryList);
        assertEquals(1, countries.getCount());
        shadowOf(countries).performItemClick(0);
        ShadowLooper.idleMainLooper();
        assertEquals("Canada", ((TextView) assistant.findViewById(R.id.assistant_phone_country)).getText().toString());
        assertEquals("1", ((EditText) assistant.findViewById(R.id.assistant_phone_country_code)).getText().toString());
        type(assistant, R.id.assistant_phone_number, "5145550100");
        tap(assistant, R.id.assistant_phone_next);
        // The core returns the code sent to +15145550100, which is country code 1 plus the typed
        // number. The code typed next always differs from it: "4321" if it is "1234", otherwise
        // "1234".
        String sent = core().sendActivationCode("+15145550100");
        type(assistant, R.id.assistant_code_input, sent.equals("1234") ? "4321" : "1234");
        tap(assistant, R.id.assistant_code_next);
        assertEquals(assistant.getString(R.string.assistant_code_wrong), error(assistant, R.id.assistant_code_input));
        // A rejected code leaves the core without any account.
        assertEquals(0, core().getAccountList().length);
        type(assistant, R.id.assistant_code_input, sent);
        tap(assistant, R.id.assistant_code_next);
        follow(assistant, MainActivity.class);
        Address identity = core().getDefaultAccount().getParams().getIdentityAddress();
        // The account's user name is the full international number.
        assertEquals("+15145550100", identity.getUsername());
        assertEquals(assistant.getString(R.string.assistant_default_domain), identity.getDomain());
    }

    @Test
    public void phoneLoginKeepsTheDisplayNameAndBackReturnsToTheWelcomeScreen() {
        AssistantActivity assistant = welcome();
        tap(assistant, R.id.assistant_login_phone);
        // On the phone login screen, the name field's hint is the display name string.
        assertEquals(assistant.getString(R.string.assistant_display_name),
                layout(assistant, R.id.assistant_phone_login_name).getHint().toString());
        // Back returns to the welcome screen, and the phone login is then opened again from there.
        tap(assistant, R.id.assistant_phone_login_back);
        tap(assistant, R.id.assistant_login_phone);
        tap(assistant, R.id.assistant_phone_login_country);
        // Item 5 of the unfiltered list is the country whose code is 33, which gives the number
        // +33 612345678 used below.
        shadowOf((ListView) assistant.findViewById(R.id.countryList)).performItemClick(5);
        ShadowLooper.idleMainLooper();
        type(assistant, R.id.assistant_phone_login_number, "612345678");
        type(assistant, R.id.assistant_phone_login_name, "Bob");
        tap(assistant, R.id.assistant_phone_login_next);
        // The right code, taken from the core for the full number, is typed at once.
        type(assistant, R.id.assistant_code_input, core().sendActivationCode("+33612345678"));
        tap(assistant, R.id.assistant_code_next);
        follow(assistant, MainActivity.class);
        assertEquals("Bob", identity().getDisplayName());
        assertEquals("+33612345678", identity().getUsername());
    }

    @Test
    public void userNameAccountIsCreatedOnceEveryFieldPassesItsCheck() {
        AssistantActivity assistant = welcome();
        tap(assistant, R.id.assistant_create_username);
        // "bob smith" has a space, "localhost" is rejected as a domain, and the confirmation
        // differs from the password, so three errors show and submit stays off.
        type(assistant, R.id.assistant_username_username, "bob smith");
        type(assistant, R.id.assistant_username_domain, "localhost");
        type(assistant, R.id.assistant_username_password, "secret1");
        type(assistant, R.id.assistant_username_confirmation, "secret2");
        View submit = assistant.findViewById(R.id.assistant_username_submit);
        assertFalse(submit.isEnabled());
        assertEquals(assistant.getString(R.string.assistant_error_username), error(assistant, R.id.assistant_username_username));
        assertEquals(assistant.getString(R.string.assistant_error_domain), error(assistant, R.id.assistant_username_domain));
        assertEquals(assistant.getString(R.string.assistant_error_password_confirmation), error(assistant, R.id.assistant_username_confirmation));
        // Each field is fixed in turn, and once the confirmation matches, its error clears and
        // submit is enabled.
        type(assistant, R.id.assistant_username_username, "bob.smith");
        type(assistant, R.id.assistant_username_domain, "sip.example.org");
        type(assistant, R.id.assistant_username_confirmation, "secret1");
        assertNull(error(assistant, R.id.assistant_username_confirmation));
        assertTrue(submit.isEnabled());
        tap(assistant, R.id.assistant_username_submit);
        follow(assistant, MainActivity.class);
        assertEquals("bob.smith", identity().getUsername());
        assertEquals("secret1", core().getAuthInfoList()[0].getPassword());
    }

    @Test
    public void emailAccountTakesTheAddressUserNameAndRefusesWhatIsNoAddress() {
        AssistantActivity assistant = welcome();
        tap(assistant, R.id.assistant_create_email);
        // "carol" has no @, so the valid marker stays hidden and submit shows the invalid-address
        // text without making an account.
        type(assistant, R.id.assistant_email_address, "carol");
        assertEquals(View.GONE, assistant.findViewById(R.id.assistant_email_valid).getVisibility());
        tap(assistant, R.id.assistant_email_submit);
        assertEquals(assistant.getString(R.string.assistant_email_invalid),
                ((TextView) assistant.findViewById(R.id.assistant_email_error)).getText().toString());
        assertEquals(0, core().getAccountList().length);
        type(assistant, R.id.assistant_email_address, "carol@example.org");
        assertEquals(View.VISIBLE, assistant.findViewById(R.id.assistant_email_valid).getVisibility());
        tap(assistant, R.id.assistant_email_submit);
        follow(assistant, MainActivity.class);
        assertEquals("carol", identity().getUsername());
    }

    @Test
    public void termsMustBeAcceptedAndTheirButtonsDoWhatTheySay() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AssistantActivity assistant = follow(launcher, AssistantActivity.class);
        View next = assistant.findViewById(R.id.assistant_terms_next);
        // Next stays off until the terms box is accepted.
        assertFalse(next.isEnabled());
        tap(assistant, R.id.assistant_terms_accept);
        assertTrue(next.isEnabled());
        tap(assistant, R.id.assistant_terms_help);
        // Help starts a VIEW intent pointed at the help URL string.
        Intent help = shadowOf(assistant).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals(assistant.getString(R.string.assistant_help_url), help.getDataString());
        tap(assistant, R.id.assistant_terms_next);
        // From the welcome screen the subtitle reopens the terms. There, back returns to the
        // welcome screen and cancel finishes the assistant.
        tap(assistant, R.id.assistant_welcome_subtitle);
        tap(assistant, R.id.assistant_terms_back);
        assertTrue("back returns to the welcome screen", assistant.findViewById(R.id.assistant_login).isShown());
        tap(assistant, R.id.assistant_welcome_subtitle);
        tap(assistant, R.id.assistant_terms_cancel);
        assertTrue("cancel leaves the assistant", assistant.isFinishing());
    }

    @Test
    public void qrCodeHandsTheScannedAddressToTheCoreAndPlayScansAgain() {
        AssistantActivity assistant = welcome();
        tap(assistant, R.id.assistant_qr_code);
        View play = assistant.findViewById(R.id.assistant_qr_code_play);
        // A frame that is not a link sets no provisioning URI and leaves play hidden.
        core().showCameraFrame("not a link");
        ShadowLooper.idleMainLooper();
        assertNull(core().getProvisioningUri());
        assertEquals(View.GONE, play.getVisibility());
        // A link is handed to the core as its provisioning URI, play is shown and a toast names
        // the link.
        core().showCameraFrame("https://provisioning.example/alice.xml");
        ShadowLooper.idleMainLooper();
        assertEquals("https://provisioning.example/alice.xml", core().getProvisioningUri());
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(assistant.getString(R.string.assistant_qr_code_found, "https://provisioning.example/alice.xml"),
                ShadowToast.getTextOfLatestToast());
        // Scanning stops on the first code found, so a later frame leaves the URI unchanged until
        // play is tapped, which hides play and takes the next frame.
        core().showCameraFrame("https://provisioning.example/other.xml");
        assertEquals("scanning stopped on the code found", "https://provisioning.example/alice.xml", core().getProvisioningUri());
        tap(assistant, R.id.assistant_qr_code_play);
        assertEquals(View.GONE, play.getVisibility());
        core().showCameraFrame("https://provisioning.example/other.xml");
        assertEquals("https://provisioning.example/other.xml", core().getProvisioningUri());
    }

    @Test
    public void phoneNumberScreenChecksTheNumberAndTheChosenPassword() {
        AssistantActivity assistant = welcome();
        tap(assistant, R.id.assistant_create_phone);
        View next = assistant.findViewById(R.id.assistant_phone_next);
        View passwordField = layout(assistant, R.id.assistant_phone_password);
        // The password field stays hidden until the user asks to choose their own password.
        assertEquals(View.GONE, passwordField.getVisibility());
        // Country code "1234" and number "12" are both rejected, and next turns on only once both
        // are valid.
        type(assistant, R.id.assistant_phone_country_code, "1234");
        type(assistant, R.id.assistant_phone_number, "12");
        assertEquals(assistant.getString(R.string.assistant_error_country_code), error(assistant, R.id.assistant_phone_country_code));
        assertEquals(assistant.getString(R.string.assistant_error_phone_number), error(assistant, R.id.assistant_phone_number));
        assertFalse(next.isEnabled());
        type(assistant, R.id.assistant_phone_number, "612345678");
        assertFalse("the country code is wrong", next.isEnabled());
        type(assistant, R.id.assistant_phone_country_code, "33");
        assertTrue(next.isEnabled());
        // Choosing one's own password shows the field and turns next off until that password
        // passes: "abc" is rejected and "abcdef" accepted.
        tap(assistant, R.id.assistant_phone_own_password);
        assertEquals(View.VISIBLE, passwordField.getVisibility());
        assertFalse("a chosen password must be typed", next.isEnabled());
        type(assistant, R.id.assistant_phone_password, "abc");
        assertEquals(assistant.getString(R.string.assistant_error_password), error(assistant, R.id.assistant_phone_password));
        assertFalse(next.isEnabled());
        type(assistant, R.id.assistant_phone_password, "abcdef");
        assertTrue(next.isEnabled());
    }

    @Test
    public void countrySearchKeepsTheNamesHoldingItAndClearShowsAllAgain() {
        AssistantActivity assistant = welcome();
        tap(assistant, R.id.assistant_create_phone);
        tap(assistant, R.id.assistant_phone_country);
        ListView countries = assistant.findViewById(R.id.countryList);
        // The full count is kept so the check after clear can compare against it.
        int all = countries.getCount();
        // The upper-case query matches two countries, so matching ignores case, and each item
        // reads as name plus "(+code)".
        type(assistant, R.id.search_country, "UNITED");
        assertEquals(2, countries.getCount());
        assertEquals("United Kingdom (+44)", countries.getItemAtPosition(0));
        type(assistant, R.id.search_country, "atlantis");
        assertEquals(0, countries.getCount());
        // Clear restores every country, and close returns to the phone number screen.
        tap(assistant, R.id.assistant_country_clear);
        assertEquals(all, countries.getCount());
        tap(assistant, R.id.assistant_country_close);
        assertTrue("close returns to the phone number", assistant.findViewById(R.id.assistant_phone_next).isShown());
    }

    @Test
    public void loginTransportIsTheOneChosenAndUdpAtFirst() {
        AssistantActivity assistant = welcome();
        tap(assistant, R.id.assistant_login);
        // UDP is checked at first, and tapping TCP moves the check there.
        assertTrue(((android.widget.RadioButton) assistant.findViewById(R.id.assistant_login_udp)).isChecked());
        tap(assistant, R.id.assistant_login_tcp);
        assertFalse(((android.widget.RadioButton) assistant.findViewById(R.id.assistant_login_udp)).isChecked());
        assertTrue(((android.widget.RadioButton) assistant.findViewById(R.id.assistant_login_tcp)).isChecked());
        type(assistant, R.id.assistant_login_username, "dave");
        type(assistant, R.id.assistant_login_domain, "sip.example.org");
        // Submit stays off while the password is empty.
        assertFalse("the password is still empty", assistant.findViewById(R.id.assistant_login_submit).isEnabled());
        type(assistant, R.id.assistant_login_password, "secret");
        tap(assistant, R.id.assistant_login_submit);
        assertEquals(TransportType.Tcp, core().getDefaultAccount().getParams().getTransport());
    }

    @Test
    public void launcherOpensTheMainScreenOnceTheCoreHasAnAccount() {
        // An account is added straight to the core before the launcher starts, so the launcher
        // goes to the main screen and skips the assistant.
        AccountParams params = core().createAccountParams();
        params.setIdentityAddress(core().createAddress("sip:erin@sip.example.org"));
        core().addAccount(core().createAccount(params));
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        follow(launcher, MainActivity.class);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeTermsKeepTheAcceptanceOnceGiven() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AssistantActivity assistant = follow(launcher, AssistantActivity.class);
        tap(assistant, R.id.assistant_terms_accept);
        assertFalse(assistant.findViewById(R.id.assistant_terms_accept).isEnabled());
        tap(assistant, R.id.assistant_terms_next);
        assertTrue(assistant.findViewById(R.id.assistant_login).isShown());
    }
}
