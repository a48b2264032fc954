/*
 * Gives the history tests their shared actions. The call helpers drive the application's core so
 * that each leaves one finished call log, and the view helpers open a host activity and read its
 * list and texts the way a user sees them. openHistory idles the main looper before it returns, so
 * queued UI work has run when callers assert.
 */
package org.linphone.activities.main.history;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.activities.main.MainActivity;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** What a user and the remote parties do around the history tab. */
final class HistorySteps {
    private HistorySteps() {
    }

    /**
     * The helpers all go through the application's core, so the logs they make are the ones the
     * view models and screens read.
     */
    static Core core() {
        return LinphoneApplication.coreContext.getCore();
    }

    /** A call placed to the address and answered. */
    static void placeCall(String address) {
        // Accepting before terminating is what makes this log an answered outgoing call.
        Call call = core().invite(address);
        call.accept();
        call.terminate();
    }

    /** A call from the address that nobody answered. */
    static void missCall(String address) {
        // An incoming call ended without being accepted leaves the unanswered log that the history
        // marks as missed.
        core().receiveCall(address).terminate();
    }

    /** A call from the address that was answered. */
    static void receiveCall(String address) {
        Call call = core().receiveCall(address);
        call.accept();
        call.terminate();
    }

    static HistoryHostActivity openHistory() {
        // setup() takes the activity to resumed and visible() shows its window, so the list can
        // lay out its rows; idling then runs work posted during start-up.
        HistoryHostActivity activity = Robolectric.buildActivity(HistoryHostActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The main frame's history tab, as the footer opens it. */
    static MainActivity openHistoryTab() {
        return org.linphone.activities.UserSteps.openTab(R.id.footer_history_icon);
    }

    static RecyclerView list(android.app.Activity activity) {
        return org.linphone.activities.UserSteps.list(activity, R.id.callLogsList);
    }

    /** The names the list shows, top to bottom. */
    static List<String> rows(android.app.Activity activity) {
        List<String> names = new ArrayList<>();
        RecyclerView list = list(activity);
        // Counts only the child views the RecyclerView has laid out, not its adapter's items, so a
        // row that was not laid out is not listed.
        for (int index = 0; index < list.getChildCount(); index++) {
            names.add(nameOf(list.getChildAt(index)).getText().toString().trim());
        }
        return names;
    }

    static View row(android.app.Activity activity, int position) {
        return list(activity).getChildAt(position);
    }

    static TextView nameOf(View row) {
        // Passing false skips CheckBoxes, which are TextViews too, so the first plain text in the
        // row is taken as its name.
        return (TextView) find(row, TextView.class, false);
    }

    static View checkBoxOf(View row) {
        return find(row, android.widget.CheckBox.class, true);
    }

    /**
     * Depth-first search in child order that returns the first view matching the type, or null if
     * none does; when exact is false, a CheckBox never counts as a match.
     */
    private static View find(View view, Class<?> type, boolean exact) {
        if (type.isInstance(view) && (exact || !(view instanceof android.widget.CheckBox))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                View found = find(((ViewGroup) view).getChildAt(index), type, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(android.app.Activity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        View root = activity.getWindow().getDecorView();
        // Matches any view under the decor view whose text or content description contains the
        // resolved string, ignoring case.
        root.findViewsWithText(found, root.getContext().getString(text),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION | View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    static View view(android.app.Activity activity, int text) {
        return org.linphone.activities.UserSteps.view(activity.getWindow().getDecorView(), text);
    }
}
