/*
 * Walks the permission steps under Robolectric without captures and checks how they branch. A
 * refused phone-state request keeps the user on that step, while a refused camera request still
 * moves on. By the end of the walk LinphoneApplication reports no pending permissions, and a
 * second start of permission_start goes straight to LauncherActivity. The other two tests each
 * build one step on its own: the overlay step, and the storage step on a 600dp-wide screen.
 */
package org.linphone.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.answer;
import static org.linphone.activities.UserSteps.follow;
import static org.linphone.activities.UserSteps.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.assistant.AssistantActivity;
import org.linphone.activities.launcher.LauncherActivity;
import org.linphone.activities.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    @Test
    public void firstStartWalksEveryPermissionToTheMainScreenAndLaterStartsSkipIt() {
        Activity start = Robolectric.buildActivity(permission_start.class).setup().get();
        tap(start, R.id.start_permission);
        Activity phone = follow(start, permission_phone_state.class);
        tap(phone, R.id.next_phone_state);
        // The refusal starts nothing, so the user taps again and grants; that is the only way
        // forward from this step.
        answer(phone, false);
        assertNull("a refusal keeps the user on the phone-state step", shadowOf(phone).getNextStartedActivity());
        tap(phone, R.id.next_phone_state);
        answer(phone, true);
        Activity camera = follow(phone, permission_camera.class);
        tap(camera, R.id.next_cam);
        answer(camera, false);
        Activity storage = follow(camera, permission_storage.class);
        // getNextStartedActivity removes the intent it returns. Null right after follow therefore
        // shows the step started its next screen exactly once.
        assertNull("a refusal opens the storage step once", shadowOf(camera).getNextStartedActivity());
        tap(storage, R.id.next_stor);
        answer(storage, true);
        Activity contact = follow(storage, permission_contact.class);
        assertNull("a grant opens the contact step once", shadowOf(storage).getNextStartedActivity());
        tap(contact, R.id.next_cont);
        answer(contact, true);
        Activity call = follow(contact, permission_call.class);
        tap(call, R.id.next_call);
        answer(call, true);
        Activity overlay = follow(call, permission_call_overlay.class);
        // Here the overlay grant is set before any tap, so the first tap on next moves on
        // directly.
        ShadowSettings.setCanDrawOverlays(true);
        tap(overlay, R.id.understand_overlay);
        tap(overlay, R.id.next_call_overlay);
        Activity recording = follow(overlay, permission_recording.class);
        // The flag already reads false before the microphone request is answered.
        assertFalse(LinphoneApplication.Companion.getPermissionsPending());
        tap(recording, R.id.next_microphone);
        answer(recording, true);
        Activity launcher = follow(recording, LauncherActivity.class);
        follow(launcher, AssistantActivity.class);

        // A fresh permission_start in the same test skips every step, because state left by the
        // first walk is still in place.
        Activity laterStart = Robolectric.buildActivity(permission_start.class).setup().get();
        follow(laterStart, LauncherActivity.class);
    }

    @Test
    public void overlayStepWaitsForTheHelperAndOpensTheSystemPageWithoutTheGrant() {
        // Built on its own, the overlay step keeps next disabled until the helper is acknowledged,
        // and acknowledging also hides the helper view.
        Activity overlay = Robolectric.buildActivity(permission_call_overlay.class).setup().get();
        View next = overlay.findViewById(R.id.next_call_overlay);
        assertFalse(next.isEnabled());
        tap(overlay, R.id.understand_overlay);
        assertTrue(next.isEnabled());
        assertEquals(View.GONE, overlay.findViewById(R.id.overlay_helper).getVisibility());
        tap(overlay, R.id.next_call_overlay);
        // This test sets no overlay grant, so next starts the system overlay settings page for a
        // result instead of moving on.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(overlay).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletsSkipTheStorageRequest() {
        Activity storage = Robolectric.buildActivity(permission_storage.class).setup().get();
        tap(storage, R.id.next_stor);
        assertNull(shadowOf(storage).getLastRequestedPermission());
        follow(storage, permission_contact.class);
    }
}
