/*
 * Robolectric tests that follow the whole call activity rather than a lone fragment. Calls are
 * started on the shared core, or from the dialer, and `followCallScreen()` builds the activity the
 * app launched from its recorded intent. Tests then find controls the way a user does, by shown
 * content description or text, and `screen()` reports which fragment fills the controls container,
 * so tests can trace the switches between the incoming, outgoing and active-call fragments.
 * `swipe()` and `dp()` drive drags in density-independent distances, `find()` walks the view tree
 * for a view type, and the audio manager lets one test check the ring stream.
 */
package org.linphone.activities.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import ca.talkone.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.UserSteps;
import org.linphone.activities.call.encryption.CallStateModel;
import org.linphone.activities.call.fragments.CallFragment;
import org.linphone.activities.call.fragments.IncomingCallFragment;
import org.linphone.activities.call.fragments.OutgoingCallFragment;
import org.linphone.activities.main.MainActivity;
import org.linphone.activities.main.dialer.fragments.DialerFragment;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.MediaEncryption;
import org.linphone.core.TransportType;
import org.linphone.mediastream.video.capture.CaptureTextureView;
import org.linphone.activities.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CallScreensTest {
    private Core core;
    /**
     * The system audio service; its Robolectric shadow lets a test mute the ring stream before a
     * call arrives.
     */
    private AudioManager audio;

    @Before
    public void start() {
        core = LinphoneApplication.coreContext.getCore();
        audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Static and package-visible so other call tests reuse the same 100 ms idle step.
     */
    static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The call screen the app opened last, as the user sees it. */
    static CallActivity followCallScreen() {
        // Takes the intent of the next activity started on the application and removes it from
        // Robolectric's queue, so each call takes a later launch; if nothing was started, the
        // intent is null.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the activity from the app's own intent, so it receives whatever extras the app
        // put there.
        CallActivity activity = Robolectric.buildActivity(CallActivity.class, intent).setup().visible().get();
        idle();
        return activity;
    }

    /**
     * Finds the first view in tree order that is shown and whose content description equals the
     * text exactly, or throws an AssertionError naming the text.
     */
    private static View described(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // This lookup matches descriptions that contain the text, ignoring case, hence the
        // exact-equality filter below.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            if (view.isShown() && view.getContentDescription().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("nothing shown described as " + text);
    }

    /**
     * Same search as `described()` but over displayed text; the found views are cast to
     * `TextView`, and the result is false when no shown view matches exactly.
     */
    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && ((TextView) view).getText().toString().equals(text)) {
                return true;
            }
        }
        return false;
    }

    private static void tap(Activity activity, String description) {
        described(activity, description).performClick();
        idle();
    }

    /**
     * The fragment currently in the call controls container; tests check its class to see which
     * screen the activity shows.
     */
    private static Fragment screen(CallActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.call_controls_fragment);
    }

    /** A finger put on the view and moved sideways by the distance before it is lifted. */
    private static void swipe(View view, float distance) {
        long time = SystemClock.uptimeMillis();
        // Down at (10, 10), then four moves 10 ms apart, each adding a quarter of the distance,
        // then up at the full distance at 60 ms. For example, a distance of 120 gives moves at x =
        // 40, 70, 100, 130 and an up at 130; a negative distance moves left.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, 10 + distance * step / 4, 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, 10 + distance, 10, 0));
        idle();
    }

    /**
     * Depth-first search in preorder; returns the view itself if it has the type, else the first
     * match among its descendants, else null.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                View found = find(group.getChildAt(index), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static float dp(float value) {
        // Converts dp to pixels with the display density; under the class's xhdpi qualifier the
        // density is 2, so dp(120) = 240 px.
        return value * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCallPlacedFromTheDialerShowsTheCalleeItsStateAndHangUp() throws Exception {
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        // The dialer runs in a bare activity; the number 200 is keyed by tapping buttons described
        // "2", "0", "0", then the call button, which launches the call screen.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DialerFragment()).commitNow();
        idle();
        for (String key : new String[] {"2", "0", "0"}) {
            tap(main, key);
        }
        tap(main, main.getString(R.string.dialer_call));

        CallActivity call = followCallScreen();
        assertTrue(screen(call) instanceof OutgoingCallFragment);
        assertTrue(shows(call, "200"));
        assertTrue(shows(call, call.getString(R.string.call_state_calling)));
        UserSteps.screenshot(call, "call_outgoing");

        // Hanging up an unanswered outgoing call leaves no calls and logs it as aborted.
        tap(call, call.getString(R.string.call_hang_up));
        assertEquals(0, core.getCallsNb());
        assertEquals(Call.Status.Aborted, core.getCallLogs()[0].getStatus());
        assertTrue(call.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anIncomingCallRingsShowsTheCallerAndAnsweringConnectsIt() throws Exception {
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        // The ring stream is muted through the shadow before the call arrives; the assertion after
        // `receiveCall` requires an incoming call to unmute it.
        shadowOf(audio).setIsStreamMute(AudioManager.STREAM_RING, true);
        core.receiveCall("sip:alice@example.org");
        assertFalse(audio.isStreamMute(AudioManager.STREAM_RING));

        CallActivity call = followCallScreen();
        assertTrue(screen(call) instanceof IncomingCallFragment);
        assertTrue(shows(call, "alice"));
        assertTrue(shows(call, "sip:alice@example.org"));
        UserSteps.screenshot(call, "call_incoming");

        // Answering moves the call to `Connected` and swaps the incoming fragment for the
        // active-call fragment in the same activity.
        tap(call, call.getString(R.string.call_answer));
        assertEquals(Call.State.Connected, core.getCurrentCall().getState());
        assertTrue(screen(call) instanceof CallFragment);
        UserSteps.screenshot(call, "call_connected");
    }

    @Test
    public void theHeaderShowsThePartyItsAddressAndEncryptionOnInfoAndOnceAnsweredTheRunningTimer() {
        core.setMediaEncryption(MediaEncryption.ZRTP);
        Call placed = core.invite("sip:bob@example.org");
        CallActivity call = followCallScreen();
        assertTrue(shows(call, "bob"));
        // The header shows the party's initial beside the name; the timer stays hidden until an
        // answer.
        assertTrue(shows(call, "B"));
        assertFalse(call.findViewById(R.id.call_timer).isShown());
        // The info button switches the header line to the address and the encryption label joined
        // by " · "; a second tap returns to the name.
        tap(call, call.getString(R.string.call_info));
        assertTrue(shows(call, "sip:bob@example.org · " + call.getString(R.string.call_encryption_zrtp)));
        tap(call, call.getString(R.string.call_info));
        assertTrue(shows(call, "bob"));

        placed.accept(); // once connected, the active call's screen shows the party and the running timer
        idle();
        assertTrue(screen(call) instanceof CallFragment);
        assertTrue(shows(call, "bob"));
        assertTrue(call.findViewById(R.id.active_call_timer).isShown());
        call.findViewById(R.id.active_call_layout).performClick(); // the party opens the answered call's header
        idle();
        assertTrue(screen(call) instanceof OutgoingCallFragment);
        assertTrue(call.findViewById(R.id.call_timer).isShown());
        // `described()` throws unless the add button is shown, so this lookup itself checks that
        // the header offers it.
        described(call, call.getString(R.string.call_add));
        ((View) call.findViewById(R.id.call_timer).getParent().getParent()).performClick(); // and back to the controls
        idle();
        assertTrue(screen(call) instanceof CallFragment);
    }

    @Test
    public void aTouchOnTheVideoHidesTheControlsAndTheNextShowsThem() {
        core.invite("sip:bob@example.org");
        CallActivity call = followCallScreen();
        View controls = call.findViewById(R.id.call_controls_fragment);
        View camera = find(call.getWindow().getDecorView(), CaptureTextureView.class);

        // An `ACTION_UP` on the camera preview alone, with no `ACTION_DOWN` before it, toggles the
        // controls container: the first hides it, the second shows it again.
        camera.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(View.GONE, controls.getVisibility());
        camera.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(View.VISIBLE, controls.getVisibility());
    }

    @Test
    public void theTransportButtonsPutTheCallOnTcpOrUdp() {
        Call placed = core.invite("sip:bob@example.org");
        CallActivity call = followCallScreen();
        assertTrue(shows(call, call.getString(R.string.call_transport_udp_selected)));

        // Choosing TCP changes the transport of the call's remote address; the buttons then swap
        // labels, the UDP one becoming selectable and the TCP one described as selected.
        tap(call, call.getString(R.string.call_transport_tcp));
        assertEquals(TransportType.Tcp, placed.getRemoteAddress().getTransport());
        assertTrue(shows(call, call.getString(R.string.call_transport_udp)));
        described(call, call.getString(R.string.call_transport_tcp_selected));

        tap(call, call.getString(R.string.call_transport_udp));
        assertEquals(TransportType.Udp, placed.getRemoteAddress().getTransport());
    }

    @Test
    public void eachCallStateHasItsScreenAndTheLastCallEndedClosesIt() {
        Call incoming = core.receiveCall("sip:alice@example.org");
        CallActivity call = followCallScreen();
        assertTrue(screen(call) instanceof IncomingCallFragment);
        // The incoming layout may have no timer view, so a null lookup counts as not shown.
        assertFalse(call.findViewById(R.id.call_timer) != null && call.findViewById(R.id.call_timer).isShown());

        incoming.accept();
        idle();
        assertTrue(screen(call) instanceof CallFragment);
        assertTrue(call.findViewById(R.id.active_call_timer).isShown());

        incoming.terminate();
        idle();
        assertTrue(call.isFinishing());
    }

    @Test
    public void theActiveCallsChatOpensTheRoomWithTheRemotePartyInTheMainScreen() {
        core.receiveCall("sip:alice@example.org").accept();
        CallActivity call = followCallScreen();
        // The chat button starts the main activity; its intent is built into a real `MainActivity`
        // to check the room it opens.
        call.findViewById(R.id.call_chat).performClick();
        idle();

        Intent intent = shadowOf(call).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        idle();
        // A chat room with alice's address exists, and the main screen titles it with her name.
        assertEquals("sip:alice@example.org", core.getChatRooms()[0].getPeerAddress().asStringUriOnly());
        assertEquals("alice", ((TextView) main.findViewById(R.id.chat_room_title)).getText().toString());
        assertEquals("the footer shows the chat tab", 0xFF098BC8, ((TextView) main.findViewById(R.id.footer_chat_text)).getCurrentTextColor());
    }

    @Test
    public void declineEndsTheCallAsDeclinedAndClosesTheScreen() {
        core.receiveCall("sip:alice@example.org");
        CallActivity call = followCallScreen();
        // Declining leaves no calls, logs the call as declined and finishes the activity.
        tap(call, call.getString(R.string.call_decline));
        assertEquals(0, core.getCallsNb());
        assertEquals(Call.Status.Declined, core.getCallLogs()[0].getStatus());
        assertTrue(call.isFinishing());
    }

    @Test
    public void aLongEnoughSwipeAnswersOrDeclinesAndAShortOneDoesNothing() {
        Call first = core.receiveCall("sip:alice@example.org");
        CallActivity call = followCallScreen();
        View answer = described(call, call.getString(R.string.call_answer));
        // A 30 dp drag of the answer control leaves the call ringing, while 120 dp answers it.
        swipe(answer, dp(30));
        assertEquals(Call.State.IncomingReceived, first.getState());
        swipe(answer, dp(120));
        assertEquals(Call.State.Connected, first.getState());
        first.terminate();
        idle();

        // After the first call ends a new call starts a new call screen, so `followCallScreen()`
        // takes that next launch.
        Call second = core.receiveCall("sip:carol@example.org");
        call = followCallScreen();
        // The decline control is swiped leftward by a negative distance; the call's own log then
        // records it as declined.
        swipe(described(call, call.getString(R.string.call_decline)), -dp(120));
        assertEquals(Call.Status.Declined, second.getCallLog().getStatus());
    }

    @Test
    public void eachMediaEncryptionHasItsLabel() {
        Context context = RuntimeEnvironment.getApplication();
        // Each encryption mode maps to a string resource; the expected labels are the texts of
        // those resources.
        assertEquals("Encrypted (SRTP)", context.getString(CallStateModel.encryptionLabel(MediaEncryption.SRTP)));
        assertEquals("Encrypted (DTLS)", context.getString(CallStateModel.encryptionLabel(MediaEncryption.DTLS)));
        assertEquals("Encrypted (ZRTP)", context.getString(CallStateModel.encryptionLabel(MediaEncryption.ZRTP)));
        assertEquals("Not encrypted", context.getString(CallStateModel.encryptionLabel(MediaEncryption.None)));
    }
}
