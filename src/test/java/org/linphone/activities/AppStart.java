/*
 * Drives the app's first start under Robolectric at a fixed phone size, with native graphics so
 * the captures hold real pixels. walkToMain chains UserSteps calls in a strict order. A tap raises
 * a permission request, answer grants it, and follow checks the class of the activity that was
 * started next and builds it. The method returns the built MainActivity to its caller.
 */
package org.linphone.activities;

import static org.linphone.activities.UserSteps.answer;
import static org.linphone.activities.UserSteps.follow;
import static org.linphone.activities.UserSteps.screenshot;
import static org.linphone.activities.UserSteps.tap;

import android.app.Activity;
import android.widget.EditText;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.assistant.AssistantActivity;
import org.linphone.activities.launcher.LauncherActivity;
import org.linphone.activities.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/**
 * The README's start command: starts the manifest's launcher, walks a first start as a user would
 * (granting each permission, then logging in with the account assistant) and writes a screenshot of each screen to app/target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /**
     * The test makes no assertion of its own. It fails only if a follow meets an unexpected
     * activity class or a step throws, for example on a view id that is not found.
     */
    @Test
    public void firstStart() throws Exception {
        walkToMain();
    }

    /** The first start up to the main activity, as a user walks it; the walks go on from there. */
    public static MainActivity walkToMain() throws Exception {
        // visible() attaches the window so the decor view has a size to draw. Idling two seconds
        // lets delayed main-looper posts run before the first capture.
        Activity start = Robolectric.buildActivity(permission_start.class).setup().visible().get();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        screenshot(start, "01_start");
        tap(start, R.id.start_permission);
        Activity screen = follow(start, permission_phone_state.class);
        screenshot(screen, "02_phone_state");
        tap(screen, R.id.next_phone_state);
        // answer must come right after the tap that raised the request. It reads the activity's
        // last requested permission and grants every name in it.
        answer(screen, true);
        Activity camera = follow(screen, permission_camera.class);
        screenshot(camera, "03_camera");
        tap(camera, R.id.next_cam);
        answer(camera, true);
        Activity storage = follow(camera, permission_storage.class);
        screenshot(storage, "04_storage");
        tap(storage, R.id.next_stor);
        answer(storage, true);
        Activity contact = follow(storage, permission_contact.class);
        screenshot(contact, "05_contacts");
        tap(contact, R.id.next_cont);
        answer(contact, true);
        Activity call = follow(contact, permission_call.class);
        screenshot(call, "06_call");
        tap(call, R.id.next_call);
        answer(call, true);
        Activity overlay = follow(call, permission_call_overlay.class);
        screenshot(overlay, "07_overlay");
        tap(overlay, R.id.understand_overlay);
        tap(overlay, R.id.next_call_overlay);
        // The first tap on next is made with no overlay grant, so it opens the system overlay page
        // instead of moving on. Granting here lets the second tap reach the microphone step.
        ShadowSettings.setCanDrawOverlays(true);
        tap(overlay, R.id.next_call_overlay);
        Activity recording = follow(overlay, permission_recording.class);
        screenshot(recording, "08_microphone");
        tap(recording, R.id.next_microphone);
        answer(recording, true);
        // After the last permission the flow lands on LauncherActivity, which itself starts the
        // account assistant, so two follows run back to back with no tap between them.
        Activity launcher = follow(recording, LauncherActivity.class);
        Activity assistant = follow(launcher, AssistantActivity.class);
        screenshot(assistant, "09_terms");
        tap(assistant, R.id.assistant_terms_accept);
        tap(assistant, R.id.assistant_terms_next);
        screenshot(assistant, "10_welcome");
        tap(assistant, R.id.assistant_login);
        ((EditText) assistant.findViewById(R.id.assistant_login_username)).setText("alice");
        ((EditText) assistant.findViewById(R.id.assistant_login_password)).setText("secret");
        ((EditText) assistant.findViewById(R.id.assistant_login_domain)).setText("sip.example.org");
        // The login fields were set directly rather than typed. Idling lets the screen react to
        // the new text before it is captured.
        ShadowLooper.idleMainLooper();
        screenshot(assistant, "11_login");
        tap(assistant, R.id.assistant_login_submit);
        // Submitting is expected to open MainActivity at once; follow fails if any other screen
        // opens.
        MainActivity main = follow(assistant, MainActivity.class);
        screenshot(main, "12_main");
        return main;
    }
}
