/*
 * Walks one long session from the real app start to the main screen, with the standIn rule's
 * server answering the app's requests and recording them. First it checks the start's status and
 * alive reports and the toast for a suspended account. Then a second account, bob, is added, and
 * taps on the side menu's account row switch the default account while the status bar follows each
 * change. Menu rows then open account settings and four service screens, each with its save
 * placeholder checked by colour. Finally a call log's chat action is checked on the footer and
 * both accounts are deleted; the steps share one core, server and activity, so their order
 * matters.
 */
package org.linphone.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.linphone.activities.UserSteps.follow;
import static org.linphone.activities.UserSteps.screenshot;
import static org.linphone.activities.UserSteps.tap;
import static org.linphone.api.StandInServer.awaitRequests;
import static org.linphone.api.StandInServer.from;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.fragment.NavHostFragment;

import ca.talkone.R;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.AppStart;
import org.linphone.activities.Call_Forwarding;
import org.linphone.activities.Missed_Call_Setting;
import org.linphone.activities.Shortcut_TalkOne;
import org.linphone.activities.UserSteps;
import org.linphone.activities.Voicemail_Setting;
import org.linphone.api.StandInServer;
import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Core;
import org.linphone.core.RegistrationState;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * From the first start: the start's reports, the status bar and the side menu following the
 * default account, the drawer closing under the screens its rows open, the account services with their
 * save placeholders, and the footer following a chat opened from a call log.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainFrameWalkTest {
    /**
     * A JUnit rule: its server stores data per account and records requests by script name for the
     * one test.
     */
    @Rule
    public StandInServer standIn = new StandInServer();

    @Test
    public void theMainFrameFollowsTheDefaultAccountAndItsRowsScreensAndChats() throws Exception {
        // Stored before the start, so the description reaches the app during the walk to main and
        // is shown as the latest toast.
        standIn.server.store("account", "alice", Map.of("disable_status", "disable", "description", "Account suspended: call support"));
        MainActivity main = AppStart.walkToMain();
        // Waits for the start's pending requests so the received lists below are complete.
        awaitRequests();
        // from keeps alice's requests; the first status and alive reports must both say
        // foreground.
        assertEquals("foreground", from("alice", standIn.server.received("android_status3.php")).get(0).get("status"));
        assertEquals("foreground", from("alice", standIn.server.received("android_alive3.php")).get(0).get("status"));
        assertEquals("Account suspended: call support", ShadowToast.getTextOfLatestToast());

        Core core = LinphoneApplication.coreContext.getCore();
        Account alice = core.getDefaultAccount();
        AccountParams params = core.createAccountParams();
        params.setIdentityAddress(core.createAddress("sip:bob@sip.example.org"));
        params.getIdentityAddress().setDisplayName("Bob");
        // bob is created and added but is not yet the default, so the status bar still follows
        // alice.
        Account bob = core.createAccount(params);
        core.addAccount(bob);
        bob.setState(RegistrationState.Failed); // the registrar refuses bob
        assertStatus(main, R.string.status_connected);
        tap(main, R.id.side_menu_button);
        settle(main);
        // The accounts list holds only the accounts other than the default, so its first row is
        // bob here and alice after the switch.
        tapAccountRow(main); // bob
        assertEquals(bob, core.getDefaultAccount());
        // The new default's Failed state shows as an error.
        assertStatus(main, R.string.status_error);
        screenshot(main, "25_bob_default_refused");
        tapAccountRow(main); // alice
        assertStatus(main, R.string.status_connected);

        fromMenu(main, R.id.side_menu_edit);
        assertEquals(R.id.accountSettingsFragment, NavHostFragment.findNavController(main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getCurrentDestination().getId());
        // Disabling clears alice's registration, and the status bar follows with not connected.
        flipDisable(main);
        assertEquals(RegistrationState.Cleared, alice.getState());
        assertStatus(main, R.string.status_not_connected);
        screenshot(main, "25_alice_disabled");
        tap(main, R.id.side_menu_button);
        settle(main);
        // The menu's state view carries the same text as its content description.
        assertEquals(main.getString(R.string.status_not_connected), main.findViewById(R.id.side_menu_state).getContentDescription());
        screenshot(main, "25_alice_disabled_menu");
        tap(main, R.id.side_menu_button);
        settle(main);
        flipDisable(main);
        assertStatus(main, R.string.status_connected);

        fromMenu(main, R.id.side_menu_voicemail);
        // follow returns the activity that main started, so its views can be read.
        Voicemail_Setting voicemail = follow(main, Voicemail_Setting.class);
        assertEquals("a new extension's greeting is the default", "Default",
                ((Spinner) voicemail.findViewById(R.id.Voicemail_Greeting_id_spinner)).getSelectedItem());
        // The placeholder is checked before the save button is ever tapped.
        assertOrange(pixelAt(voicemail, R.id.saveAnimateFirstvm));
        screenshot(voicemail, "25_voicemail");
        tap(voicemail, R.id.save_vm);
        screenshot(voicemail, "25_voicemail_saving");
        // Gives the save 4 s of main looper time and then waits for its request before reading
        // what the server stored.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        awaitRequests();
        // The default greeting is stored as greeting_id "0".
        assertEquals("0", standIn.server.stored("voicemail", "alice").get("greeting_id"));
        // Reopening the screen fetches the stored settings again, and the spinner still shows
        // Default.
        fromMenu(main, R.id.side_menu_voicemail);
        assertEquals("Default", ((Spinner) follow(main, Voicemail_Setting.class)
                .findViewById(R.id.Voicemail_Greeting_id_spinner)).getSelectedItem());

        fromMenu(main, R.id.side_menu_call_forwarding);
        Activity forwarding = follow(main, Call_Forwarding.class);
        assertOrange(pixelAt(forwarding, R.id.saveAnimateFirstforward));
        screenshot(forwarding, "25_call_forwarding");
        fromMenu(main, R.id.side_menu_missed_call);
        Activity missed = follow(main, Missed_Call_Setting.class);
        assertOrange(pixelAt(missed, R.id.saveAnimateFirstmissed));
        screenshot(missed, "25_missed_call");
        fromMenu(main, R.id.side_menu_speed_dial);
        Activity speedDial = follow(main, Shortcut_TalkOne.class);
        assertOrange(pixelAt(speedDial, R.id.saveAnimateFirstshort));
        screenshot(speedDial, "25_speed_dial");

        // Leaves one call log for the history list's first row.
        core.invite("sip:carol@sip.example.org").terminate();
        tap(main, R.id.footer_history_icon);
        UserSteps.list(main, R.id.callLogsList).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        java.util.ArrayList<View> chat = new java.util.ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(chat, main.getString(R.string.history_detail_chat),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Only the shown copy of the chat action is tapped.
        tap(chat.stream().filter(View::isShown).findFirst().orElseThrow());
        assertEquals(R.id.masterChatRoomsFragment, NavHostFragment.findNavController(main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getCurrentDestination().getId());
        // These are MainFrameTest's SELECTED and OTHER colours: the chat label is highlighted and
        // history is not, even though the chat was reached from the history tab.
        assertEquals(Color.parseColor("#098BC8"), ((TextView) main.findViewById(R.id.footer_chat_text)).getCurrentTextColor());
        assertEquals(Color.parseColor("#c4c4c4"), ((TextView) main.findViewById(R.id.footer_history_text)).getCurrentTextColor());
        MainFrameTest.assertSelectorUnder(main, R.id.footer_chat_icon);
        screenshot(main, "25_chat_from_history");

        tap(main, R.id.side_menu_button);
        settle(main);
        // alice has been the default since the switch back, so the first row is bob again; tapping
        // it makes bob the shown account.
        tapAccountRow(main); // bob
        // Deleting the shown account, bob, leaves alice as the default.
        deleteShownAccount(main);
        assertEquals(alice, core.getDefaultAccount());
        assertStatus(main, R.string.status_connected);
        // With alice deleted no account remains, and the status reads not connected.
        deleteShownAccount(main);
        assertStatus(main, R.string.status_not_connected);
        screenshot(main, "25_no_account");
    }

    /**
     * Compares against the string resource rather than a literal, so the check holds in any
     * language.
     */
    private static void assertStatus(MainActivity main, int text) {
        assertEquals(main.getString(text), ((TextView) main.findViewById(R.id.status_text)).getText().toString());
    }

    /** The drawer slides while it is drawn: draws frames until it stands still. */
    static void settle(MainActivity main) {
        // Twenty frames of 50 ms each give the drawer 1 s of animation; unlike
        // assertSelectorUnder, nothing checks that it has stopped.
        View root = main.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 20; frame++) {
            root.draw(canvas);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** Opens the side menu, taps the row: the drawer closes over the screen it opens. */
    private static void fromMenu(MainActivity main, int row) throws InterruptedException {
        // Each row tap must close the drawer, and the final assertion fails if it stays open.
        tap(main, R.id.side_menu_button);
        settle(main);
        tap(main, row);
        settle(main);
        awaitRequests(); // a service's screen opens once its settings are fetched
        assertFalse(((DrawerLayout) main.findViewById(R.id.side_menu)).isDrawerOpen(GravityCompat.START));
    }

    private static void tapAccountRow(MainActivity main) {
        // The first child of side_menu_accounts, which lists the accounts other than the default.
        tap(((ViewGroup) main.findViewById(R.id.side_menu_accounts)).getChildAt(0));
    }

    /** Flips the account settings' "Disable account" switch. */
    private static void flipDisable(MainActivity main) {
        // Finds the view showing the "Disable account" title and takes setting_switch from its
        // parent, so the switch is found by its label rather than by its position among the
        // settings.
        tap(((View) UserSteps.view(main.getWindow().getDecorView(), R.string.account_settings_disable_title).getParent())
                .findViewById(R.id.setting_switch));
    }

    private static void deleteShownAccount(MainActivity main) {
        tap(main, R.id.side_menu_delete);
        // Robolectric's latest dialog is the confirmation that the delete button just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.dialog_delete));
    }

    /** The save placeholder's orange, apart from the blue of the button or the top bar it lies on. */
    private static void assertOrange(int pixel) {
        // The pixel's hex value is the failure message; green is not checked, so any colour with
        // full red and no blue passes.
        assertEquals(Integer.toHexString(pixel), 255, Color.red(pixel));
        assertEquals(Integer.toHexString(pixel), 0, Color.blue(pixel));
    }

    /** The colour the user sees at the middle of the animation, once Lottie has loaded it (on its own thread). */
    private static int pixelAt(Activity activity, int id) throws InterruptedException {
        // Waits up to 100 × 20 ms = 2 s for the composition, idling the main looper each time so a
        // loaded result is delivered; after that it draws whatever is there.
        for (int wait = 0; wait < 100 && ((LottieAnimationView) activity.findViewById(id)).getComposition() == null; wait++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The whole window is drawn, so coordinates from getLocationInWindow index straight into
        // the bitmap.
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        View view = activity.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Reads the view's centre: for example, a 100×40 view at (20, 300) is read at (70, 320).
        return bitmap.getPixel(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }
}
