/*
 * A single walk from app start through several calls, in which each step depends on the state the
 * previous one left. The account is switched to TCP and 201 is dialled from the keypad and
 * answered. Answering carol's incoming call holds 201, and a tap on 201's held cell swaps the two
 * back. Dave is answered, the three calls are merged, and the conference is paused, resumed and
 * left. The helpers find views by exact text or description and join a list's cell texts so held
 * and conference lists can be compared as strings. A screenshot records each state.
 */
package org.linphone.activities.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.screenshot;
import static org.linphone.activities.UserSteps.tap;
import static org.linphone.activities.call.CallScreensTest.followCallScreen;
import static org.linphone.activities.call.CallScreensTest.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import ca.talkone.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.AppStart;
import org.linphone.activities.call.fragments.IncomingCallFragment;
import org.linphone.activities.main.MainActivity;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.TransportType;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * As a user runs it from the start: the account on TCP, a call to 201, carol's call
 * answered over it, a switch back by the paused call's cell, dave answered, the three merged, the
 * conference paused, resumed and left.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SeveralCallsWalkTest {
    private final Core core = LinphoneApplication.coreContext.getCore();

    /** The shown view described (or titled) exactly so. */
    private static View shown(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text,
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION | View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // A view with a content description is compared on that description, even a TextView;
            // other TextViews are compared on their text.
            CharSequence said = view instanceof TextView && view.getContentDescription() == null
                    ? ((TextView) view).getText() : view.getContentDescription();
            if (view.isShown() && text.contentEquals(said)) {
                return view;
            }
        }
        throw new AssertionError("nothing shown as " + text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The names in a list of cells (the calls on hold, the conference's participants). */
    private static String names(Activity activity, int id) {
        ViewGroup list = activity.findViewById(id);
        StringBuilder names = new StringBuilder();
        for (int index = 0; index < list.getChildCount(); index++) {
            names.append(index == 0 ? "" : ",").append(((TextView) list.getChildAt(index)).getText());
        }
        return names.toString();
    }

    @Test
    public void callsAreHeldSwitchedMergedPausedResumedAndLeft() throws Exception {
        MainActivity main = AppStart.walkToMain();
        tap(main, R.id.side_menu_button);
        tap(main, R.id.side_menu_edit);
        View transport = shown(main, main.getString(R.string.account_settings_transport_title));
        ViewGroup row = (ViewGroup) transport.getParent();
        for (int index = 0; index < row.getChildCount(); index++) {
            // The selection uses the enum ordinal, so it relies on the spinner's entries being in
            // TransportType order.
            if (row.getChildAt(index) instanceof Spinner) {
                ((Spinner) row.getChildAt(index)).setSelection(TransportType.Tcp.ordinal());
            }
        }
        idle();
        // Back leaves the account settings for the dialer before the number is typed.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();

        // Exact matching makes each tap hit the keypad key itself and not another label containing
        // the digit.
        for (String key : new String[] {"2", "0", "1"}) {
            tap(shown(main, key));
        }
        tap(shown(main, main.getString(R.string.dialer_call)));
        CallActivity screen = followCallScreen();
        Call first = core.getCurrentCall();
        // The call's remote address carries TCP, so the account's transport reached the placed
        // call.
        assertEquals(TransportType.Tcp, first.getRemoteAddress().getTransport());
        shown(screen, screen.getString(R.string.call_transport_tcp_selected));
        screenshot(screen, "22_1_placed_over_tcp");
        first.accept(); // 201 answers
        idle();
        assertEquals("201", text(screen, R.id.call_display_name));
        screenshot(screen, "22_2_call_201");

        Call carol = core.receiveCall("sip:carol@sip.example.org");
        screen = followCallScreen();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.call_controls_fragment) instanceof IncomingCallFragment);
        tap(shown(screen, screen.getString(R.string.call_answer)));
        // Answering the second call holds the running one: 201 becomes Paused while carol is
        // Connected.
        assertEquals(Call.State.Paused, first.getState());
        assertEquals(Call.State.Connected, carol.getState());
        assertEquals("carol", text(screen, R.id.call_display_name));
        assertEquals("201", names(screen, R.id.call_paused_calls));
        screenshot(screen, "22_3_carol_answered_201_held");

        // A tap on the held cell swaps the calls: 201 streams again and carol goes on hold.
        tap(shown(screen, "201"));
        assertEquals(Call.State.StreamsRunning, first.getState());
        assertEquals(Call.State.Paused, carol.getState());
        assertEquals("201", text(screen, R.id.call_display_name));
        assertEquals("carol", names(screen, R.id.call_paused_calls));
        screenshot(screen, "22_4_back_to_201");

        Call dave = core.receiveCall("sip:dave@sip.example.org");
        screen = followCallScreen();
        tap(shown(screen, screen.getString(R.string.call_answer)));
        // Held cells are listed in this order, 201 then carol, after dave is answered.
        assertEquals("201,carol", names(screen, R.id.call_paused_calls));
        screenshot(screen, "22_5_dave_answered");

        tap(shown(screen, screen.getString(R.string.call_conference_add)));
        assertEquals(3, core.getConference().getParticipantCount());
        for (Call call : core.getCalls()) {
            // Right after the merge, each call may still be Connected or already StreamsRunning.
            assertTrue(call.getState() == Call.State.Connected || call.getState() == Call.State.StreamsRunning);
        }
        assertEquals("201,carol,dave", names(screen, R.id.conference_list));
        // Once merged, no call remains in the held list, and the single-call layout and its hold
        // button are hidden.
        assertEquals("", names(screen, R.id.call_paused_calls));
        assertFalse(screen.findViewById(R.id.active_call_layout).isShown());
        assertFalse(screen.findViewById(R.id.call_hold_current).isShown());
        screenshot(screen, "22_6_conference");

        tap(shown(screen, screen.getString(R.string.call_conference_pause)));
        for (Call call : core.getCalls()) {
            assertEquals(Call.State.Paused, call.getState());
        }
        shown(screen, screen.getString(R.string.call_conference_paused));
        // A paused conference shows its own paused label; its calls do not appear as held cells.
        assertEquals("", names(screen, R.id.call_paused_calls));
        screenshot(screen, "22_7_conference_paused");

        tap(shown(screen, screen.getString(R.string.call_conference_resume)));
        for (Call call : core.getCalls()) {
            assertEquals(Call.State.StreamsRunning, call.getState());
        }
        assertTrue(screen.findViewById(R.id.conference_list).isShown());
        screenshot(screen, "22_8_conference_resumed");

        // Leaving ends every call; dave's log records success and the call screen finishes.
        tap(shown(screen, screen.getString(R.string.call_conference_leave)));
        assertEquals(0, core.getCallsNb());
        assertEquals(Call.Status.Success, dave.getCallLog().getStatus());
        assertTrue(screen.isFinishing());
    }
}
