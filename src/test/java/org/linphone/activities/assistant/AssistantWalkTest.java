/*
 * Walks from the app's start through the assistant a second time, using the same user steps, and
 * saves screenshots of the screens reached. The first test logs in a second account over TLS and
 * checks the transport in its settings. It then links a phone number through the assistant,
 * sending a wrong code, cancelling and asking for a new one, and checks that the number lands on
 * the account with no new account added. The second test switches to landscape and checks that the
 * terms wait for the box, and that phone login does not keep the creation screen's password
 * choice. Drawing and scrolling helpers let animations and scrolling finish before each check or
 * screenshot.
 */
package org.linphone.activities.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.follow;
import static org.linphone.activities.UserSteps.screenshot;
import static org.linphone.activities.UserSteps.tap;
import static org.linphone.activities.UserSteps.view;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import ca.talkone.R;

import java.util.concurrent.TimeUnit;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.AppStart;
import org.linphone.activities.main.MainActivity;
import org.linphone.core.Account;
import org.linphone.core.Core;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** From the start: a second account over TLS, a phone number linked to it, the terms and phone screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AssistantWalkTest {
    /**
     * Idles after setText so validation the screen posts in reaction has run before the caller
     * checks.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Walks up from the field to its TextInputLayout and returns that layout's error, or null when
     * there is none.
     */
    private static CharSequence error(Activity activity, int id) {
        View view = activity.findViewById(id);
        while (!(view instanceof TextInputLayout)) {
            view = (View) view.getParent();
        }
        return ((TextInputLayout) view).getError();
    }

    /** The settings row titled so, scrolled into the screen. */
    public static View row(Activity activity, int title) {
        // The view found for the title string has the row as its parent. Requesting the row's full
        // rectangle immediately scrolls it into view, and the idle lets that scroll finish before
        // the row is tapped.
        View row = (View) view(activity.getWindow().getDecorView(), title).getParent();
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        ShadowLooper.idleMainLooper();
        return row;
    }

    /** Lets the screen run its animations (the drawer's slide, a radio button's check) for a while, drawn. */
    private static void settle(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // A bitmap the size of the screen is drawn 20 times with 50 ms of looper time between
        // draws, which runs about one second of animation.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 20; frame++) {
            root.draw(canvas);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** The side menu's add account: the assistant, its terms accepted. */
    private static AssistantActivity addAccount(MainActivity main) {
        // Opens the side menu, then taps add account; the terms are left for the caller to accept.
        tap(main, R.id.side_menu_button);
        tap(main, R.id.side_menu_add);
        return follow(main, AssistantActivity.class);
    }

    @Test
    public void bobLoggedInOverTlsLinksAPhoneNumberFromHisAccountSettings() throws Exception {
        // walkToMain ends on the main screen with a first account, which is why the final check
        // expects two accounts.
        MainActivity main = AppStart.walkToMain();
        AssistantActivity assistant = addAccount(main);
        tap(assistant, R.id.assistant_terms_accept);
        tap(assistant, R.id.assistant_terms_next);
        tap(assistant, R.id.assistant_login);
        type(assistant, R.id.assistant_login_username, "bob");
        type(assistant, R.id.assistant_login_password, "secret");
        type(assistant, R.id.assistant_login_domain, "sip.example.org");
        tap(assistant, R.id.assistant_login_tls);
        // The TLS radio button's check animation is let finish before the screenshot.
        settle(assistant);
        screenshot(assistant, "26_login_bob_tls");
        tap(assistant, R.id.assistant_login_submit);
        MainActivity bobMain = follow(assistant, MainActivity.class);
        Core core = LinphoneApplication.coreContext.getCore();
        // Bob's account is kept so that the phone number can be checked on it after the link.
        Account bob = core.getDefaultAccount();

        // The menu button is tapped before and after edit, with a settle each time so the drawer's
        // slide is done before the next step.
        tap(bobMain, R.id.side_menu_button);
        settle(bobMain);
        tap(bobMain, R.id.side_menu_edit);
        tap(bobMain, R.id.side_menu_button);
        settle(bobMain);
        ViewGroup transport = (ViewGroup) row(bobMain, R.string.account_settings_transport_title);
        // Any spinner in the transport row must show TLS.
        for (int index = 0; index < transport.getChildCount(); index++) {
            if (transport.getChildAt(index) instanceof Spinner) {
                assertEquals("TLS", ((Spinner) transport.getChildAt(index)).getSelectedItem());
            }
        }
        screenshot(bobMain, "26_bob_settings_tls");

        tap(row(bobMain, R.string.account_settings_link_phone_number_title));
        AssistantActivity link = follow(bobMain, AssistantActivity.class);
        // The assistant opened for linking uses the phone screen, titled with the link title.
        assertEquals(link.getString(R.string.account_settings_link_phone_number_title),
                ((TextView) link.findViewById(R.id.assistant_phone_title)).getText().toString());
        View next = link.findViewById(R.id.assistant_phone_next);
        // Country code "4444" is rejected and keeps next off until "33" is typed.
        type(link, R.id.assistant_phone_country_code, "4444");
        type(link, R.id.assistant_phone_number, "612345678");
        assertEquals(link.getString(R.string.assistant_error_country_code), error(link, R.id.assistant_phone_country_code));
        assertFalse("a wrong country code keeps next off", next.isEnabled());
        screenshot(link, "26_link_wrong_country_code");
        type(link, R.id.assistant_phone_country_code, "33");
        assertTrue(next.isEnabled());
        tap(link, R.id.assistant_phone_next);
        String sent = core.sendActivationCode("+33612345678");
        // The code typed differs from the one sent ("4321" if it is "1234", otherwise "1234"), so
        // it is rejected.
        type(link, R.id.assistant_code_input, sent.equals("1234") ? "4321" : "1234");
        tap(link, R.id.assistant_code_next);
        assertEquals(link.getString(R.string.assistant_code_wrong), error(link, R.id.assistant_code_input));
        screenshot(link, "26_link_code_rejected");
        // Cancelling and pressing next again asks for a new code, and the code field starts
        // without the earlier error.
        tap(link, R.id.assistant_code_cancel);
        tap(link, R.id.assistant_phone_next);
        assertNull("a new code starts without the last one's error", error(link, R.id.assistant_code_input));
        screenshot(link, "26_link_new_code");
        type(link, R.id.assistant_code_input, core.sendActivationCode("+33612345678"));
        // Empties the queue of started activities, so the check after the code step sees only what
        // that step starts.
        while (shadowOf(link).getNextStartedActivity() != null) {
            continue; // what the start walk opened before
        }
        tap(link, R.id.assistant_code_next);
        // The right code finishes the assistant without starting a main screen, sets the number on
        // Bob's account, and keeps the account count at 2.
        assertTrue("the assistant returns to the account settings", link.isFinishing());
        assertNull("no second main screen", shadowOf(link).getNextStartedActivity());
        assertEquals("+33612345678", bob.getPhoneNumber());
        assertEquals("no account is made", 2, core.getAccountList().length);
    }

    @Test
    public void landscapeTermsWaitForTheBoxAndPhoneLoginStartsFromItsOwnState() throws Exception {
        MainActivity main = AppStart.walkToMain();
        // The qualifier is switched after the main screen is built, so the assistant opened next
        // uses the landscape layout.
        RuntimeEnvironment.setQualifiers("+land");
        AssistantActivity assistant = addAccount(main);
        // Next pressed before accepting shows no welcome screen, so the login button is absent.
        tap(assistant, R.id.assistant_terms_next);
        assertNull("next waits for the terms to be accepted", assistant.findViewById(R.id.assistant_login));
        screenshot(assistant, "26_land_terms_unchecked");
        tap(assistant, R.id.assistant_terms_accept);
        tap(assistant, R.id.assistant_terms_next);
        assertTrue(assistant.findViewById(R.id.assistant_login).isShown());
        screenshot(assistant, "26_land_welcome");

        tap(assistant, R.id.assistant_create_phone);
        // Own password is turned on in phone creation and then left with back. The phone login
        // after that must enable next with no password.
        tap(assistant, R.id.assistant_phone_own_password);
        assistant.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        tap(assistant, R.id.assistant_login_phone);
        tap(assistant, R.id.assistant_phone_login_country);
        // Item 5 of the unfiltered list, the same country picked in the other phone login test.
        shadowOf((ListView) assistant.findViewById(R.id.countryList)).performItemClick(5);
        ShadowLooper.idleMainLooper();
        type(assistant, R.id.assistant_phone_login_number, "612345678");
        type(assistant, R.id.assistant_phone_login_name, "Carol");
        assertTrue("phone login asks no password", assistant.findViewById(R.id.assistant_phone_login_next).isEnabled());
        screenshot(assistant, "26_land_phone_login");
    }
}
