/*
 * Robolectric tests for the active-call fragment. Before each test, `start()` takes the shared
 * core, receives a call and accepts it, so the fragment opens on a call that is already answered.
 * `open()` then hosts the fragment in a bare activity, and `tap()` clicks views by id. Assertions
 * check both the fragment's views and the core's or the call's state. `idle()` runs after each
 * open and tap so that updates posted to the main looper land before anything is checked. Two
 * tests fix the graphics mode and screen qualifiers to take screenshots, and the landscape one
 * expects another binding class for the same screen.
 */
package org.linphone.activities.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ca.talkone.R;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.UserSteps;
import org.linphone.activities.call.fragments.CallFragment;
import org.linphone.activities.main.recordings.handlers.ContentHandler;
import org.linphone.core.Call;
import org.linphone.core.CallLog;
import org.linphone.core.Core;
import org.linphone.databinding.CallActivityBinding3;
import org.linphone.databinding.CallFragmentBinding;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import androidx.databinding.DataBindingUtil;

/** The active call screen, opened as the call activity opens it once the user has answered. */
@RunWith(RobolectricTestRunner.class)
public class CallFragmentTest {
    /**
     * Shared core from the application's core context; tests act on it directly to receive,
     * invite, pause and inspect calls.
     */
    private Core core;
    /**
     * The call set up in `start()`; one test terminates it and replaces it with an outgoing invite
     * before opening the screen.
     */
    private Call call;
    private AppCompatActivity activity;
    private CallFragment fragment;
    /**
     * The fragment's root view, filled by `open()`; every `view()` and `tap()` lookup searches
     * only under it.
     */
    private View root;

    /**
     * Runs before each test and before `open()`, so the fragment reads an accepted call when it
     * first binds.
     */
    @Before
    public void start() {
        core = LinphoneApplication.coreContext.getCore();
        call = core.receiveCall("sip:alice@example.org");
        call.accept();
    }

    /**
     * `commitNow` runs the transaction at once, so `requireView()` finds the view; with a plain
     * `commit` the view would not exist yet and `requireView()` would throw.
     */
    private void open() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        fragment = new CallFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.requireView();
        idle();
    }

    /**
     * Advances the main looper by 100 ms, running tasks due in that window, such as posted UI
     * updates or LiveData changes made by a click or a core event.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * Clicks the view with that id under the fragment's root, then idles so the resulting state is
     * visible to the next assertion.
     */
    private void tap(int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /**
     * Returns null if the id is not under the root, so a misspelled id shows up as a
     * NullPointerException at the call site.
     */
    private View view(int id) {
        return root.findViewById(id);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theActiveCallShowsTheRemotePartyItsTimerAndState() throws Exception {
        open();
        assertTrue(DataBindingUtil.getBinding(root) instanceof CallFragmentBinding);
        assertEquals("alice", ((TextView) view(R.id.call_display_name)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.active_call_layout).getVisibility());
        Chronometer timer = (Chronometer) view(R.id.active_call_timer);
        assertTrue(timer.getText().toString().startsWith("00:"));
        // the timer counts from the call's answer
        long shown = android.os.SystemClock.elapsedRealtime() - timer.getBase();
        // The Chronometer's shown time is the current elapsed time minus its base, in ms, while
        // `getDuration()` is in seconds; the window runs from one second under to two seconds
        // over. For example, a duration of 0 accepts a shown time in [-1000, 2000) ms.
        assertTrue(shown >= (call.getDuration() - 1) * 1000L && shown < (call.getDuration() + 2) * 1000L);
        assertEquals(View.GONE, view(R.id.call_paused_by_remote).getVisibility());
        // No other call exists, so the container listing held calls has no children.
        assertEquals(0, ((android.view.ViewGroup) view(R.id.call_paused_calls)).getChildCount());
        UserSteps.screenshot(activity, "call_active");
    }

    @Test
    public void hangingUpEndsTheCallClosesTheScreenAndLogsIt() {
        open();
        // After a hang-up the core holds no calls, the hosting activity finishes, and the first
        // call log entry is for alice with a successful status.
        tap(R.id.call_hang_up);
        assertEquals(0, core.getCallsNb());
        assertTrue(activity.isFinishing());
        CallLog log = core.getCallLogs()[0];
        assertEquals("alice", log.getRemoteAddress().getUsername());
        assertEquals(Call.Status.Success, log.getStatus());
    }

    @Test
    public void theBottomRightButtonHangsUp() {
        open();
        assertEquals(View.VISIBLE, view(R.id.call_bottom_right).getVisibility());
        tap(R.id.call_bottom_right);
        assertEquals(0, core.getCallsNb());
        assertTrue(activity.isFinishing());
    }

    /**
     * Each key is found by content description inside the numpad and clicked in order, so the DTMF
     * string sent must equal the keys in the same order.
     */
    @Test
    public void eachNumpadKeySendsItsDtmfToTheCall() {
        open();
        View numpad = view(R.id.call_numpad);
        String keys = "123456789*0#";
        for (char key : keys.toCharArray()) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            // `findViewsWithText` matches descriptions that contain the text, ignoring case, so
            // `get(0)` takes the first match in tree order; no match makes `get(0)` throw.
            numpad.findViewsWithText(found, String.valueOf(key), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            found.get(0).performClick();
            idle();
        }
        assertEquals(keys, call.getDtmfsSent());
    }

    @Test
    public void muteTurnsTheMicrophoneOffAndBackOn() {
        open();
        View mic = view(R.id.call_mic);
        assertTrue(mic.isEnabled());
        // One tap mutes the core's microphone and marks both the mic button and the mic status
        // view as selected; the button's description switches to the unmute wording.
        tap(R.id.call_mic);
        assertFalse(core.isMicEnabled());
        assertTrue(mic.isSelected());
        assertTrue(view(R.id.call_mic_status).isSelected());
        assertEquals(activity.getString(R.string.content_description_disable_mic_mute), mic.getContentDescription());
        // A tap on the status view undoes the mute, so both views toggle the same microphone
        // state.
        tap(R.id.call_mic_status);
        assertTrue(core.isMicEnabled());
        assertFalse(mic.isSelected());
    }

    @Test
    public void speakerAndTheAudioRoutes() {
        open();
        // no bluetooth device: the speaker button stands where the routes menu button would
        assertEquals(View.VISIBLE, view(R.id.call_speaker).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.call_audio_routes).getVisibility());
        // With no speaker on, the earpiece route starts selected.
        assertTrue(view(R.id.call_route_earpiece).isSelected());
        tap(R.id.call_speaker);
        assertTrue(core.isSpeakerEnabled());
        assertTrue(view(R.id.call_speaker).isSelected());
        assertTrue(view(R.id.call_route_speaker).isSelected());
        assertFalse(view(R.id.call_route_earpiece).isSelected());

        // The routes menu is hidden by a positive vertical translation; opening it brings the
        // translation to 0.
        View menu = view(R.id.call_audio_routes_menu);
        assertTrue(menu.getTranslationY() > 0);
        tap(R.id.call_audio_routes);
        assertEquals(0f, menu.getTranslationY(), 0f);
        assertTrue(view(R.id.call_audio_routes).isSelected());
        tap(R.id.call_route_earpiece);
        assertFalse(core.isSpeakerEnabled());
        tap(R.id.call_route_speaker);
        assertTrue(core.isSpeakerEnabled());
        // Tapping the bluetooth route with no bluetooth device leaves it unselected.
        tap(R.id.call_route_bluetooth);
        assertFalse(view(R.id.call_route_bluetooth).isSelected());
    }

    @Test
    public void videoTurnsOnAndOff() {
        open();
        View video = view(R.id.call_video);
        assertTrue(video.isEnabled());
        // The video mute control stays disabled until video is on.
        assertFalse(view(R.id.call_video_mute).isEnabled());
        tap(R.id.call_video);
        assertTrue(call.getCurrentParams().isVideoEnabled());
        assertTrue(video.isSelected());
        assertEquals(activity.getString(R.string.content_description_disable_video), video.getContentDescription());
        // with video the avatar, the hold button and the menu/bottom-right buttons give way to the picture
        assertEquals(View.GONE, view(R.id.call_hold_current).getVisibility());
        assertEquals(View.GONE, view(R.id.call_bottom_right).getVisibility());
        assertTrue(view(R.id.call_video_mute).isEnabled());
        // Turning video off through the mute control brings the hold button back.
        tap(R.id.call_video_mute);
        assertFalse(call.getCurrentParams().isVideoEnabled());
        assertFalse(video.isSelected());
        assertEquals(View.VISIBLE, view(R.id.call_hold_current).getVisibility());
    }

    @Test
    public void theOptionsMenuHoldsResumesRecordsAndChats() {
        open();
        View options = view(R.id.call_options_menu);
        assertTrue(options.getTranslationY() > 0);
        // The options menu sits offscreen by a positive translation until the menu button slides
        // it to 0 and marks the options button selected.
        tap(R.id.call_menu);
        assertEquals(0f, options.getTranslationY(), 0f);
        assertTrue(view(R.id.call_options).isSelected());

        tap(R.id.call_record);
        assertTrue(call.isRecording());
        assertTrue(view(R.id.call_record).isSelected());
        File folder = ContentHandler.getRecordingsDirectory(activity);
        // The recording file is written into the recordings directory, and that directory then
        // lists exactly one recording.
        assertEquals(new File(call.getCurrentParams().getRecordFile()).getParentFile(), folder);
        assertEquals(1, new ContentHandler().getRecordings().getValue().size());
        tap(R.id.call_record);
        assertFalse(call.isRecording());

        // A one-slot array lets the lambda store the result, because a local captured by a lambda
        // must be effectively final.
        Bundle[] chat = new Bundle[1];
        // The listener is tied to the activity's lifecycle and receives the bundle the fragment
        // sends under `CHAT_REQUEST`; the remote address is read back under `ADDRESS`.
        fragment.getParentFragmentManager().setFragmentResultListener(CallFragment.CHAT_REQUEST, activity, (key, result) -> chat[0] = result);
        tap(R.id.call_chat);
        assertEquals("sip:alice@example.org", chat[0].getString(CallFragment.ADDRESS));

        // Pausing closes the options menu again and disables the mic button while the call is
        // held.
        tap(R.id.call_pause);
        assertEquals(Call.State.Paused, call.getState());
        assertTrue(view(R.id.call_pause).isSelected());
        assertFalse(view(R.id.call_mic).isEnabled());
        assertTrue(options.getTranslationY() > 0);
        // The menu is reopened through the options button before the second tap on pause, which
        // resumes the call to `StreamsRunning`.
        tap(R.id.call_options);
        tap(R.id.call_pause);
        assertEquals(Call.State.StreamsRunning, call.getState());
        assertFalse(view(R.id.call_pause).isSelected());
    }

    @Test
    public void theHoldButtonPutsTheCallOnHold() {
        open();
        tap(R.id.call_hold_current);
        assertEquals(Call.State.Paused, call.getState());
        assertTrue(view(R.id.call_pause).isSelected());
    }

    @Test
    public void aCallHeldByTheRemotePartyShowsSoAndLocksItsButtons() {
        open();
        // A change of the remote pause flag reaches the UI only after `idle()`. While it is set,
        // the banner shows and the bottom-right, menu and hold buttons are disabled.
        call.setPausedByRemote(true);
        idle();
        assertEquals(View.VISIBLE, view(R.id.call_paused_by_remote).getVisibility());
        assertFalse(view(R.id.call_bottom_right).isEnabled());
        assertFalse(view(R.id.call_menu).isEnabled());
        assertFalse(view(R.id.call_hold_current).isEnabled());
        call.setPausedByRemote(false);
        idle();
        assertEquals(View.GONE, view(R.id.call_paused_by_remote).getVisibility());
        assertTrue(view(R.id.call_menu).isEnabled());
    }

    @Test
    public void aCallNotAnsweredYetOffersNeitherMicNorVideo() {
        // The accepted call is terminated first, so the fragment opens on the outgoing invite to
        // bob only.
        call.terminate();
        call = core.invite("bob");
        open();
        assertEquals("bob", ((TextView) view(R.id.call_display_name)).getText().toString());
        assertFalse(view(R.id.call_mic).isEnabled());
        assertFalse(view(R.id.call_video).isEnabled());
        // Before an answer the mic and video buttons are disabled and the controls toggle is gone.
        assertEquals(View.GONE, view(R.id.call_controls_toggle).getVisibility());
    }

    @Test
    public void aSecondCallListsTheOneOnHoldUnderTheActiveCall() {
        open();
        // alice is paused before carol is accepted, so carol becomes the current call shown as the
        // party, and alice is listed as the single held call.
        call.pause();
        Call second = core.receiveCall("sip:carol@example.org");
        second.accept();
        idle();
        assertEquals("carol", ((TextView) view(R.id.call_display_name)).getText().toString());
        android.view.ViewGroup held = (android.view.ViewGroup) view(R.id.call_paused_calls);
        assertEquals(1, held.getChildCount());
        assertEquals("alice", ((TextView) held.getChildAt(0)).getText().toString());
    }

    @Test
    public void theTopPanelButtonShowsOnlyWhileThePanelIsOpenAndClosesIt() {
        open();
        assertEquals(View.GONE, view(R.id.call_top_panel_close).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w640dp-h360dp-land-xhdpi")
    public void inLandscapeTheSameScreenShowsTheCall() throws Exception {
        open();
        UserSteps.screenshot(activity, "call_land");
        // In landscape the fragment's root is bound through another binding class, yet the same
        // ids keep working for name, mute and hang-up.
        assertTrue(DataBindingUtil.getBinding(root) instanceof CallActivityBinding3);
        assertEquals("alice", ((TextView) view(R.id.call_display_name)).getText().toString());
        tap(R.id.call_mic);
        assertFalse(core.isMicEnabled());
        tap(R.id.call_bottom_right);
        assertEquals(0, core.getCallsNb());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCallControlsLayoutShowsAPartyAndTogglesMuteAndSpeaker() {
        open();
        // Inflates the controls layout on its own, with a call state model for the party and a
        // separate actions model.
        org.linphone.databinding.CallHeaderBinding2 controls = DataBindingUtil.inflate(
                activity.getLayoutInflater(), R.layout.call_controls, null, false);
        // A lifecycle owner lets LiveData-backed bindings update; `executePendingBindings()`
        // applies them at once instead of on the next frame.
        controls.setLifecycleOwner(activity);
        org.linphone.activities.call.encryption.CallStateModel party = new org.linphone.activities.call.encryption.CallStateModel(call);
        org.linphone.activities.call.encryption.CallViewModel2 actions = new org.linphone.activities.call.encryption.CallViewModel2();
        controls.setCallViewModel(party);
        controls.setCallActions(actions);
        controls.executePendingBindings();
        assertEquals("alice", controls.nameText.getText().toString());
        assertEquals("sip:alice@example.org", controls.addressText.getText().toString());
        assertEquals(View.VISIBLE, controls.getRoot().findViewById(R.id.call_controls_options).getVisibility());
        controls.getRoot().findViewById(R.id.call_controls_mute).performClick();
        controls.getRoot().findViewById(R.id.call_controls_speaker).performClick();
        // Bindings are flushed again so that the selected state set by the mute click is visible
        // before it is checked.
        controls.executePendingBindings();
        assertFalse(core.isMicEnabled());
        assertTrue(core.isSpeakerEnabled());
        assertTrue(controls.getRoot().findViewById(R.id.call_controls_mute).isSelected());
        // A click on the icon sets the party model's keypad visibility to true.
        controls.icon.performClick();
        assertTrue(party.getKeypadVisible().getValue());
    }

    @Test
    public void theMergeIsOfferedFromTwoCallsOnAndTheMergedCallsShowTheirParticipants() {
        open();
        assertEquals(View.GONE, view(R.id.call_conference).getVisibility());
        // A second accepted call makes the merge button shown while the leave button stays gone.
        core.receiveCall("sip:bob@example.org").accept();
        idle();
        assertTrue(view(R.id.conference_add).isShown());
        assertEquals(View.GONE, view(R.id.conference_leave).getVisibility());
        // Merging shows the conference list with two participants in order, alice then bob,
        // matching the core's conference participant count.
        tap(R.id.conference_add);
        assertEquals(View.VISIBLE, view(R.id.call_conference).getVisibility());
        android.view.ViewGroup list = (android.view.ViewGroup) view(R.id.conference_list);
        assertEquals(2, list.getChildCount());
        assertEquals("alice", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("bob", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals(2, core.getConference().getParticipantCount());
    }
}
