package org.linphone.activities.main;

import static org.junit.Assert.assertEquals;
import static org.linphone.activities.UserSteps.follow;
import static org.linphone.activities.UserSteps.screenshot;
import static org.linphone.activities.UserSteps.tap;
import static org.linphone.activities.UserSteps.touch;
import static org.linphone.activities.assistant.AssistantWalkTest.row;
import static org.linphone.activities.call.CallWalkTest.shown;
import static org.linphone.activities.main.MainFrameWalkTest.settle;
import static org.linphone.api.StandInServer.awaitRequests;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import ca.talkone.R;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.AppStart;
import org.linphone.activities.Call_Forwarding;
import org.linphone.activities.assistant.AssistantActivity;
import org.linphone.api.StandInServer;
import org.linphone.core.Core;
import org.linphone.core.RegistrationState;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * From the start with alice and bob (added from the side menu, refused by the registrar): the dialer
 * follows a new default account, call forwarding acts on the default account's extension, and an account
 * deleted from its own settings leaves the side menu.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DefaultAccountWalkTest {
    @Rule
    public StandInServer standIn = new StandInServer();

    @Test
    public void theDialerTheServicesAndTheSideMenuFollowTheDefaultAccount() throws Exception {
        standIn.server.store("forward", "alice", Map.of("forward_busy_destination", "5145550100", "forward_busy_enabled", "true"));
        standIn.server.store("forward", "bob", Map.of("forward_busy_destination", "5145550200", "forward_busy_enabled", "true"));
        MainActivity main = AppStart.walkToMain();
        Core core = LinphoneApplication.coreContext.getCore();
        menu(main, R.id.side_menu_add);
        AssistantActivity assistant = follow(main, AssistantActivity.class);
        tap(assistant, R.id.assistant_terms_accept);
        tap(assistant, R.id.assistant_terms_next);
        tap(assistant, R.id.assistant_login);
        ((EditText) assistant.findViewById(R.id.assistant_login_username)).setText("bob");
        ((EditText) assistant.findViewById(R.id.assistant_login_password)).setText("secret");
        ((EditText) assistant.findViewById(R.id.assistant_login_domain)).setText("sip.example.org");
        tap(assistant, R.id.assistant_login_submit);
        main = follow(assistant, MainActivity.class);
        core.getDefaultAccount().setState(RegistrationState.Failed); // the registrar refuses bob
        assertDialer(main, main.getString(R.string.dialer_not_connected), View.VISIBLE);
        screenshot(main, "30_1_bob_refused_dialer");

        // 1. alice's row makes her the default: the dialer shows her state and its keypad at once
        touch(main.findViewById(R.id.side_menu_button));
        settle(main);
        inMenu(((ViewGroup) main.findViewById(R.id.side_menu_accounts)).getChildAt(0));
        assertEquals("sip:alice@sip.example.org", text(main, R.id.side_menu_name));
        assertEquals(main.getString(R.string.status_connected), text(main, R.id.status_text));
        screenshot(main, "30_2_alice_default_menu");
        touch(main.findViewById(R.id.side_menu_button));
        settle(main);
        assertDialer(main, main.getString(R.string.dialer_connected, "alice"), View.GONE);
        touch(shown(main.findViewById(R.id.numpad_area), "5"));
        assertEquals("5", text(main, R.id.address_bar, EditText.class));
        screenshot(main, "30_3_alice_default_dialer");

        // 2. from another tab, call forwarding reads and saves alice's extension, not bob's
        touch(main.findViewById(R.id.footer_history_icon));
        menu(main, R.id.side_menu_call_forwarding);
        awaitRequests();
        Activity forwarding = follow(main, Call_Forwarding.class);
        EditText busy = forwarding.findViewById(R.id.on_Busy_Forward);
        assertEquals("5145550100", busy.getText().toString());
        screenshot(forwarding, "30_4_forwarding_alice");
        busy.setText("5145550111");
        touch(forwarding.findViewById(R.id.save_fw));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        awaitRequests();
        assertEquals("5145550111", standIn.server.stored("forward", "alice").get("forward_busy_destination"));
        assertEquals("5145550200", standIn.server.stored("forward", "bob").get("forward_busy_destination"));

        // 3. bob the default again; alice, deleted from her own settings, leaves the side menu
        touch(main.findViewById(R.id.side_menu_button));
        settle(main);
        inMenu(((ViewGroup) main.findViewById(R.id.side_menu_accounts)).getChildAt(0));
        assertEquals("sip:bob@sip.example.org", text(main, R.id.side_menu_name));
        inMenu(main.findViewById(R.id.side_menu_settings));
        settle(main);
        touch(((ViewGroup) main.findViewById(R.id.settings_accounts)).getChildAt(0));
        touch(row(main, R.string.account_settings_delete_title));
        assertEquals(1, core.getAccountList().length);
        touch(main.findViewById(R.id.side_menu_button));
        settle(main);
        scrollTo(main.findViewById(R.id.side_menu_edit));
        assertEquals("no account row is left to touch", 0, ((ViewGroup) main.findViewById(R.id.side_menu_accounts)).getChildCount());
        assertEquals("sip:bob@sip.example.org", text(main, R.id.side_menu_name));
        screenshot(main, "30_5_alice_deleted_menu");

        // 1. bob deleted from the side menu while the dialer shows: its no-account text, no Retry
        touch(main.findViewById(R.id.side_menu_button));
        settle(main);
        touch(main.findViewById(R.id.footer_dialer_icon));
        assertDialer(main, main.getString(R.string.dialer_not_connected), View.VISIBLE);
        touch(main.findViewById(R.id.side_menu_button));
        settle(main);
        inMenu(main.findViewById(R.id.side_menu_delete));
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete));
        assertEquals(View.VISIBLE, main.findViewById(R.id.side_menu_no_account).getVisibility());
        screenshot(main, "30_6_no_account_menu");
        touch(main.findViewById(R.id.side_menu_button));
        settle(main);
        assertDialer(main, main.getString(R.string.dialer_no_account), View.GONE);
        screenshot(main, "30_7_no_account_dialer");
    }

    /** Opens the side menu and touches the row. */
    static void menu(MainActivity main, int row) {
        touch(main.findViewById(R.id.side_menu_button));
        settle(main);
        inMenu(main.findViewById(row));
        settle(main);
    }

    /** Scrolls the side menu to the row and touches it. */
    private static void inMenu(View row) {
        scrollTo(row);
        touch(row);
    }

    /** Scrolls the side menu to the row, as a finger would. */
    private static void scrollTo(View row) {
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        ShadowLooper.idleMainLooper();
    }

    /** The dialer's status line, and whether its Retry panel covers the keypad. */
    private static void assertDialer(MainActivity main, String status, int retry) {
        assertEquals(status, text(main, R.id.registration_status));
        assertEquals(retry, main.findViewById(R.id.RestartLayout).getVisibility());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the first view of that type in the group. */
    private static String text(Activity activity, int group, Class<? extends TextView> type) {
        ViewGroup parent = activity.findViewById(group);
        for (int index = 0; index < parent.getChildCount(); index++) {
            if (type.isInstance(parent.getChildAt(index))) {
                return ((TextView) parent.getChildAt(index)).getText().toString();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
