/*
 * Robolectric tests of DialerFragment hosted in a bare AppCompatActivity. Keys are found by
 * content description and clicked, and the typed address is read back from the first EditText in
 * the view tree. Calls, accounts and registration changes go through the application's shared
 * Core, so the fragment and the test see the same state. After every action, the main looper is
 * idled so that posted updates reach the views. open() can run again to rebuild the fragment under
 * new qualifiers, replacing fragment and root for every helper.
 */
package org.linphone.activities.main.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import ca.talkone.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.main.dialer.fragments.DialerFragment;
import org.linphone.activities.main.dialer.viewmodels.CallViewModel;
import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Core;
import org.linphone.core.RegistrationState;
import org.linphone.databinding.DialerBinding;
import org.linphone.databinding.DialerBinding2;
import org.linphone.databinding.DialerFragmentBinding;
import org.linphone.databinding.LoginProgressBinding;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DialerFragmentTest {
    /**
     * This is the same Core the fragment uses, so calls placed from the screen show up in
     * getCallsNb here.
     */
    private Core core;
    /**
     * Both fragment and root are reassigned by each open(); the helpers always act on the newest
     * fragment.
     */
    private DialerFragment fragment;
    private View root;

    @Before
    public void start() {
        core = LinphoneApplication.coreContext.getCore();
        open();
    }

    /** The dialer tab as the main frame shows it: the fragment in a running activity. */
    private void open() {
        // setup() drives the activity to resumed and visible() attaches its window, so views lay
        // out and take clicks.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        fragment = new DialerFragment();
        // commitNow adds the fragment synchronously, so requireView on the next line finds a view;
        // a plain commit would wait for the looper.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.requireView();
        idle();
    }

    private static void idle() {
        // This runs main-looper tasks due within the next 100 ms; work scheduled later stays
        // queued.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * findViewsWithText with content descriptions matches by case-insensitive containment, so the
     * loop keeps only an exact match, taking the first one found.
     */
    private View described(String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            if (view.getContentDescription().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("nothing described as " + text);
    }

    /**
     * Each key is clicked and idled before the next, so the field receives them in order.
     */
    private void press(String... keys) {
        for (String key : keys) {
            described(key).performClick();
            idle();
        }
    }

    private void longPress(String key) {
        described(key).performLongClick();
        idle();
    }

    private String address() {
        return findField().getText().toString();
    }


    /**
     * The cast yields null rather than failing when no EditText exists, so a missing field
     * surfaces at the caller.
     */
    private EditText findField() {
        return (EditText) fieldIn(root);
    }

    /**
     * This is a depth-first, pre-order search: the first EditText met wins, and null means the
     * subtree has none.
     */
    private static View fieldIn(View view) {
        if (view instanceof EditText) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                View found = fieldIn(group.getChildAt(index));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Several views can carry the call description; only one whose own visibility is VISIBLE is
     * returned, and parent visibility is not checked.
     */
    private View visibleCallButton() {
        String call = fragment.getString(R.string.dialer_call);
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, call, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            if (view.getVisibility() == View.VISIBLE && view.getContentDescription().toString().equals(call)) {
                return view;
            }
        }
        throw new AssertionError("no call button shown");
    }

    private Account register(String user) {
        AccountParams params = core.createAccountParams();
        params.setIdentityAddress(core.createAddress("sip:" + user + "@sip.example"));
        Account account = core.createAccount(params);
        core.setDefaultAccount(account);
        core.addAccount(account);
        idle();
        return account;
    }

    private String status() {
        return ((TextView) root.findViewById(R.id.registration_status)).getText().toString();
    }

    @Test
    public void typingOnTheNumpadFillsTheAddressAndTheEraseKeyTakesItBack() {
        // A click types a key's sign and a long press on 0 types "+", giving "123+".
        press("1", "2", "3");
        longPress("0");
        assertEquals("123+", address());
        // One click on erase drops the last character; the long press below clears the whole
        // field.
        click(root.findViewById(R.id.erase));
        assertEquals("123", address());
        root.findViewById(R.id.erase).performLongClick();
        idle();
        assertEquals("", address());
    }

    @Test
    public void eachKeyGivesItsSignAndALongPressGivesTheSameSaveZeroWhichGivesPlus() {
        // Every key is pressed, then the field is cleared, then every key is long-pressed; only 0
        // changes, so "123456789*0#" becomes "123456789*+#".
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"};
        press(keys);
        assertEquals("123456789*0#", address());
        root.findViewById(R.id.erase).performLongClick();
        idle();
        for (String key : keys) {
            longPress(key);
        }
        assertEquals("123456789*+#", address());
    }

    @Test
    public void theCallButtonPlacesACallToTheTypedNumberAndAnEmptyFieldRecallsIt() {
        register("1001");
        press("2", "0", "0");
        // The call is expected to start and the field to empty at once.
        click(visibleCallButton());
        assertEquals(1, core.getCallsNb());
        assertEquals("sip:200@sip.example", core.getCurrentCall().getRemoteAddress().asStringUriOnly());
        assertEquals("", address());

        core.getCurrentCall().terminate();
        idle();
        // With the field empty, recall only refills the last number ("200") and places no call.
        click(described(fragment.getString(R.string.dialer_recall)));
        assertEquals("200", address());
        assertEquals(0, core.getCallsNb());
    }

    @Test
    public void anEmptyFieldWithNoCallMadeYetCallsNobody() {
        click(described(fragment.getString(R.string.dialer_recall)));
        assertEquals(0, core.getCallsNb());
        assertEquals("", address());
    }

    @Test
    public void duringACallTheControlsShowAndHangUpEndsIt() {
        View controls = root.findViewById(R.id.controls);
        // The first child of the controls container is the row whose visibility follows the call:
        // GONE before, VISIBLE during.
        View controlsRow = ((android.view.ViewGroup) controls).getChildAt(0);
        assertEquals(View.GONE, controlsRow.getVisibility());
        press("5");
        click(visibleCallButton());
        assertEquals(View.VISIBLE, controlsRow.getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.preview).getVisibility());
        View speaker = described(fragment.getString(R.string.dialer_speaker));
        // Turning the speaker on hides the speaker button and leaves the video button shown.
        click(speaker);
        assertTrue(core.isSpeakerEnabled());
        assertEquals(View.GONE, speaker.getVisibility());
        assertEquals(View.VISIBLE, described(fragment.getString(R.string.dialer_video)).getVisibility());

        // A digit typed while a call runs is expected to bring up the hang-up button.
        press("6");
        View hangUp = described(fragment.getString(R.string.dialer_hang_up));
        assertEquals("a typed number during a call offers to hang up", View.VISIBLE, hangUp.getVisibility());
        click(hangUp);
        assertEquals(0, core.getCallsNb());
        assertEquals(View.GONE, controlsRow.getVisibility());
    }

    @Test
    public void theStatusFollowsTheAccountsRegistration() {
        View waiting = root.findViewById(R.id.firstwait);
        View restart = root.findViewById(R.id.RestartLayout);
        assertEquals(fragment.getString(R.string.dialer_no_account), status());

        Account account = register("1001");
        // With account 1001 registered, the status reads "Connected as 1001" and Holder.INSTANCE
        // keeps the user name.
        assertEquals("Connected as 1001", status());
        assertEquals("1001", DialerFragment.Holder.INSTANCE.getAccountData());
        assertEquals(View.GONE, waiting.getVisibility());
        assertEquals(View.GONE, restart.getVisibility());

        // The test moves the account's state by hand; each change should switch between the
        // waiting view, the restart view and the status text.
        account.setState(RegistrationState.Progress);
        idle();
        assertEquals(View.VISIBLE, waiting.getVisibility());
        assertEquals(fragment.getString(R.string.dialer_connecting), status());

        account.setState(RegistrationState.Failed);
        idle();
        assertEquals(View.GONE, waiting.getVisibility());
        assertEquals(View.VISIBLE, restart.getVisibility());
        assertEquals(fragment.getString(R.string.dialer_not_connected), status());

        // Restart is expected to bring the state back to Ok and hide the restart view.
        click(root.findViewById(R.id.restart_button));
        assertEquals(RegistrationState.Ok, account.getState());
        assertEquals(View.GONE, restart.getVisibility());
    }

    @Test
    public void eachScreenVariantDialsTheSameWay() {
        // Each pair is a qualifier and the binding class expected for it; the empty qualifier
        // stands for the default and is applied as "port".
        String[][] variants = {
            {"sw600dp", DialerBinding2.class.getName()},
            {"sw600dp-land", DialerFragmentBinding.class.getName()},
            {"land", LoginProgressBinding.class.getName()},
            {"", DialerBinding.class.getName()},
        };
        int calls = 0;
        for (String[] variant : variants) {
            // setQualifiers affects activities created afterwards, so open() builds a fresh
            // activity and fragment under this variant.
            RuntimeEnvironment.setQualifiers(variant[0].isEmpty() ? "port" : variant[0]);
            open();
            assertEquals(variant[1], androidx.databinding.DataBindingUtil.getBinding(root).getClass().getName());
            // For "land" the number is set straight into the field; the other variants type it on
            // the numpad.
            if (variant[0].equals("land")) {
                findField().setText("77");
            } else {
                press("7", "7");
            }
            idle();
            click(visibleCallButton());
            // calls rises to 1 before the check and falls back to 0 after terminate, so each
            // variant expects exactly one call, meaning the previous one must be gone.
            assertEquals(++calls, core.getCallsNb());
            assertEquals("77", core.getCurrentCall().getRemoteAddress().getUsername());
            core.getCurrentCall().terminate();
            calls--;
            idle();
            // Focus goes to the field first so the typed keys land in it.
            findField().requestFocus();
            org.linphone.activities.UserSteps.keys(root, "sip:bob@sip.example");
            assertEquals("sip:bob@sip.example", address()); // an address typed on the keyboard stays as typed
        }
    }
}
