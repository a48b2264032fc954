package org.linphone.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** What a user does on the device: taps, answers the system's permission dialog, follows screens. */
public final class UserSteps {
    private UserSteps() {
    }

    /** The main frame as the start shows it, with the footer's tab touched. */
    public static org.linphone.activities.main.MainActivity openTab(int footerTab) {
        org.linphone.activities.main.MainActivity activity =
                Robolectric.buildActivity(org.linphone.activities.main.MainActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        tap(activity, footerTab);
        return activity;
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A finger moved over the window from one point to another, as the touch screen reports it. */
    public static void drag(View window, float fromX, float fromY, float toX, float toY) {
        drag(window, fromX, fromY, toX, toY, 0);
    }

    /** As drag, the finger resting REST ms where it ends before it lifts: a list it moved stops there. */
    public static void drag(View window, float fromX, float fromY, float toX, float toY, long rest) {
        long time = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * step / 10, fromY + (toY - fromY) * step / 10, 0));
        }
        if (rest > 0) {
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + 100 + rest, MotionEvent.ACTION_MOVE, toX, toY, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 110 + rest, MotionEvent.ACTION_UP, toX, toY, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The screen's next frame: a panel set sliding moves to where it stops.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The screen's frames while a panel or a list comes to rest. */
    public static void settle(View window) {
        Bitmap frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        for (int frames = 0; frames < 30; frames++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            window.draw(new Canvas(frame));
        }
    }

    /** A finger put on the middle of the view and lifted: it reaches whatever the window shows there. */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue("on screen: " + view, y > 0 && y < window.getHeight() && x > 0 && x < window.getWidth());
        drag(window, x, y, x, y);
    }

    /** Text typed on the keyboard: the key events it sends to the window, which hands them to the focused view. */
    public static void keys(View window, String text) {
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            window.dispatchKeyEvent(key);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The system's Back key. */
    public static void back(androidx.activity.ComponentActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    /** The view the user knows by its description (an icon) or its text, shown or not. */
    public static View view(View root, int text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        String wanted = root.getContext().getString(text);
        root.findViewsWithText(found, wanted, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION | View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) {
            throw new AssertionError("nothing shows " + wanted);
        }
        return found.get(0);
    }

    /** Answers the permission dialog that the last tap opened, as the system would. */
    public static void answer(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity).getNextStartedActivity(); // the system's permission dialog
        int[] results = new int[request.requestedPermissions.length];
        for (int index = 0; index < results.length; index++) {
            results[index] = grant ? 0 : -1;
            if (grant) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions[index]);
            }
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
    }

    /** Follows the screen that the activity opened last and shows it. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(expected, intent).setup().visible().get();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        return next;
    }

    private static void endAnimations(View view) {
        view.clearAnimation();
        if (view instanceof android.view.ViewGroup) {
            for (int index = 0; index < ((android.view.ViewGroup) view).getChildCount(); index++) {
                endAnimations(((android.view.ViewGroup) view).getChildAt(index));
            }
        }
    }

    /** The list with that id, laid out as a phone screen shows it, so its rows exist. */
    public static androidx.recyclerview.widget.RecyclerView list(Activity activity, int id) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    /** Writes what the activity shows to app/target/screens/NAME.png. */
    public static void screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        endAnimations(root); // a drawing here gets no frame time: show where the animations end
        root.draw(new Canvas(bitmap)); // a first frame: the tab bar's motion layout places its selector as it draws
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        bitmap.eraseColor(0);
        root.draw(new Canvas(bitmap));
        Bitmap shown = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        shown.eraseColor(0xFF000000); // a video view, which has no picture here, shows black as on a device
        new Canvas(shown).drawBitmap(bitmap, 0, 0, null);
        bitmap = shown;
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
