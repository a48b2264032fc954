/*
 * Checks MainActivity's side menu and status bar against two accounts, alice and bob, which
 * accounts() adds to the core before each test. Each test starts its own activity and taps menu
 * views. It then reads the core's default account and account list, the intents Robolectric
 * records as started, the navigation destination, and the latest dialog. alice, added first, is
 * expected to be the default at start; the menu shows her at the top and lists only the other
 * accounts.
 */
package org.linphone.activities.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import ca.talkone.R;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.Call_Forwarding;
import org.linphone.activities.Missed_Call_Setting;
import org.linphone.activities.Shortcut_TalkOne;
import org.linphone.activities.Voicemail_Setting;
import org.linphone.api.StandInServer;
import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Core;
import org.linphone.core.RegistrationState;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The side menu and the status bar of the main screen, with two accounts in the core. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {
    /**
     * Set up again for each test by accounts().
     */
    private Core core;
    private Account alice;
    private Account bob;

    @Before
    public void accounts() {
        core = LinphoneApplication.coreContext.getCore();
        // Both accounts are created before either is added; the tests expect alice, added first,
        // to be the default at start.
        alice = account("sip:100@talkone.example", "Alice");
        bob = account("sip:200@talkone.example", "Bob");
        core.addAccount(alice);
        core.addAccount(bob);
    }

    private Account account(String identity, String displayName) {
        // Builds the params from the core, sets the identity and its display name, and returns an
        // account that has not been added to the core yet.
        AccountParams params = core.createAccountParams();
        params.setIdentityAddress(core.createAddress(identity));
        params.getIdentityAddress().setDisplayName(displayName);
        return core.createAccount(params);
    }

    private static MainActivity start() {
        // The idle after setup runs posted work so the menu and status bar show the accounts
        // before any tap.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Reads the text of a TextView under root; the cast fails if the id belongs to another kind of
     * view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theMenuButtonOpensTheMenuWithTheAccountAndATapOnAnotherAccountMakesItTheDefault() {
        MainActivity activity = start();
        tap(activity, R.id.side_menu_button);
        View root = activity.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 20; frame++) { // the drawer slides in while it is drawn
            root.draw(canvas);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue(((DrawerLayout) activity.findViewById(R.id.side_menu)).isDrawerOpen(GravityCompat.START));
        assertEquals("Alice", text(activity.getWindow().getDecorView(), R.id.side_menu_name));
        assertEquals("sip:100@talkone.example", text(activity.getWindow().getDecorView(), R.id.side_menu_identity));

        ViewGroup others = activity.findViewById(R.id.side_menu_accounts);
        // Only bob is listed, because the default account is shown at the top and not in the list.
        assertEquals(1, others.getChildCount());
        // Each row's name cell joins the display name and the identity with a space.
        assertEquals("Bob sip:200@talkone.example", text(others.getChildAt(0), R.id.account_cell_name));
        // Idling after the click lets the default switch and the menu rebuild finish.
        others.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(bob, core.getDefaultAccount());
        assertEquals("Bob", text(activity.getWindow().getDecorView(), R.id.side_menu_name));
        // The list is looked up again after the rebuild; alice is now its only row.
        assertEquals("Alice sip:100@talkone.example", text(((ViewGroup) activity.findViewById(R.id.side_menu_accounts)).getChildAt(0), R.id.account_cell_name));
    }

    @Test
    public void eachActionActsOnTheAccountShown() throws InterruptedException {
        MainActivity activity = start();

        // Share starts a chooser whose wrapped ACTION_SEND intent carries the shown identity as
        // its text.
        tap(activity, R.id.side_menu_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("sip:100@talkone.example", share.getStringExtra(Intent.EXTRA_TEXT));

        // Taps on the avatar toggle the core's microphone: the first turns it off and the second
        // turns it back on.
        tap(activity, R.id.side_menu_avatar);
        assertFalse(core.isMicEnabled());
        tap(activity, R.id.side_menu_avatar);
        assertTrue(core.isMicEnabled());

        tap(activity, R.id.side_menu_help);
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals(activity.getString(R.string.side_menu_help_url), help.getDataString());

        tap(activity, R.id.side_menu_add);
        // The started activity is identified by its class name.
        assertEquals("org.linphone.activities.assistant.AssistantActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        NavController navigation = Navigation.findNavController(activity, R.id.nav_host_fragment);
        tap(activity, R.id.side_menu_edit);
        assertEquals(R.id.accountSettingsFragment, navigation.getCurrentDestination().getId());
        // The settings destination receives the shown identity as its "Identity" argument.
        assertEquals("sip:100@talkone.example", navigation.getCurrentBackStackEntry().getArguments().getString("Identity"));

        // Both the block row and the call-forwarding row are expected to open Call_Forwarding.
        String[] screens = {Call_Forwarding.class.getName(), Call_Forwarding.class.getName(),
                Voicemail_Setting.class.getName(), Missed_Call_Setting.class.getName(), Shortcut_TalkOne.class.getName()};
        String[] opened = new String[5];
        int[] entries = {R.id.side_menu_block, R.id.side_menu_call_forwarding, R.id.side_menu_voicemail, R.id.side_menu_missed_call,
                R.id.side_menu_speed_dial};
        // Started activities are taken from the shadow's queue in order, so each tap must start
        // exactly one; a row that starts nothing makes getNextStartedActivity return null and the
        // test fails.
        for (int index = 0; index < entries.length; index++) {
            tap(activity, entries[index]);
            StandInServer.awaitRequests(); // a screen opens once its settings are fetched
            opened[index] = shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
        }
        assertArrayEquals(screens, opened);

        // Recordings and about navigate inside the frame instead of starting activities.
        tap(activity, R.id.side_menu_recordings);
        assertEquals(R.id.recordingsFragment, navigation.getCurrentDestination().getId());
        tap(activity, R.id.side_menu_about);
        assertEquals(R.id.aboutFragment, navigation.getCurrentDestination().getId());
    }

    @Test
    public void deleteAsksFirstCancelKeepsTheAccountAndDeleteRemovesIt() {
        MainActivity activity = start();
        tap(activity, R.id.side_menu_delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.side_menu_delete_title), text(dialog.getWindow().getDecorView(), R.id.dialog_title));
        assertEquals("sip:100@talkone.example", text(dialog.getWindow().getDecorView(), R.id.dialog_subtitle));
        // Cancel closes the dialog, and both accounts remain.
        dialog.findViewById(R.id.dialog_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(2, core.getAccountList().length);

        tap(activity, R.id.side_menu_delete);
        dialog = ShadowDialog.getLatestDialog();
        // Deleting removes alice, the shown account, so only bob is left and he becomes the one
        // shown.
        dialog.findViewById(R.id.dialog_delete).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertArrayEquals(new Account[] {bob}, core.getAccountList());
        assertEquals("Bob", text(activity.getWindow().getDecorView(), R.id.side_menu_name));
    }

    @Test
    public void theStatusBarAndTheMenuShowTheDefaultAccountsRegistrationState() {
        MainActivity activity = start();
        View screen = activity.getWindow().getDecorView();
        // Sets each registration state on the default account in turn: Ok, Progress and Failed
        // each have their own text, and every other state reads not connected.
        for (RegistrationState state : RegistrationState.values()) {
            alice.setState(state);
            ShadowLooper.idleMainLooper();
            int expected;
            switch (state) {
                case Ok:
                    expected = R.string.status_connected;
                    break;
                case Progress:
                    expected = R.string.status_in_progress;
                    break;
                case Failed:
                    expected = R.string.status_error;
                    break;
                default:
                    expected = R.string.status_not_connected;
            }
            // The state's name is the failure message, so a failure names the state that caused
            // it.
            assertEquals(state.name(), activity.getString(expected), text(screen, R.id.status_text));
            assertEquals(state.name(), activity.getString(expected), screen.findViewById(R.id.side_menu_state).getContentDescription());
        }
        // With alice at None and bob at Failed, the text stays not connected, because it follows
        // only the default account.
        alice.setState(RegistrationState.None);
        bob.setState(RegistrationState.Failed);
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.status_not_connected), text(screen, R.id.status_text));
    }
}
