/*
 * Static helpers shared by the chat tests. They create rooms directly on the application's core,
 * start the host activity, read list rows, and tap, type or find views by exact text or
 * description. Each helper that acts idles the main looper afterwards, so posted UI updates are
 * visible to the next assertion. shows turns view's AssertionError into a boolean, and all
 * collects views of a type from a subtree.
 */
package org.linphone.activities.main.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.activities.main.chat.viewmodels.ChatRoomsListViewModel;
import org.linphone.core.Address;
import org.linphone.core.ChatRoom;
import org.linphone.core.ChatRoomParams;
import org.linphone.core.Core;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** What a user and the remote parties do around the chat tab. */
final class ChatSteps {
    private ChatSteps() {
    }

    static Core core() {
        return LinphoneApplication.coreContext.getCore();
    }

    /** A room with the addresses, as another screen (or a remote party) would have created it. */
    static ChatRoom room(String subject, boolean encrypted, String... addresses) {
        // A null subject gives a one-to-one room (group disabled), and a non-null subject a group.
        // The local address passed to createChatRoom is null.
        ChatRoomParams params = core().createDefaultChatRoomParams();
        params.setGroupEnabled(subject != null);
        params.setSubject(subject);
        params.setEncryptionEnabled(encrypted);
        Address[] participants = new Address[addresses.length];
        for (int index = 0; index < addresses.length; index++) {
            participants[index] = core().interpretUrl(addresses[index]);
        }
        return core().createChatRoom(params, null, participants);
    }

    static ChatHostActivity openChat() {
        // The activity is set up and made visible so its views are laid out; idling then runs the
        // list's posted updates.
        ChatHostActivity activity = Robolectric.buildActivity(ChatHostActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Shows a chat screen for the room, as the room's screen opens it. */
    static ChatHostActivity openScreen(ChatRoom chatRoom, Fragment screen) {
        ChatHostActivity activity = openChat();
        // The room is put into the activity's list view model, and the screen then replaces the
        // container with a back-stack entry, so Back returns to the list.
        listViewModel(activity).getSelectedChatRoom().setValue(chatRoom);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(ChatHostActivity.CONTAINER, screen).addToBackStack(null).commit();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static ChatRoomsListViewModel listViewModel(ChatHostActivity activity) {
        // The provider is scoped to the activity, so calls for the same activity return the same
        // instance.
        return new androidx.lifecycle.ViewModelProvider(activity, new androidx.lifecycle.ViewModelProvider.NewInstanceFactory())
                .get(ChatRoomsListViewModel.class);
    }

    static RecyclerView list(ChatHostActivity activity, int id) {
        return org.linphone.activities.UserSteps.list(activity, id);
    }

    static View row(ChatHostActivity activity, int position) {
        return list(activity, R.id.chatRoomsList).getChildAt(position);
    }

    /** The names the rooms list shows, top to bottom. */
    static List<String> names(ChatHostActivity activity) {
        return texts(activity, R.id.chatRoomsList, R.id.chat_row_name);
    }

    static List<String> texts(ChatHostActivity activity, int listId, int textId) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = list(activity, listId);
        for (int index = 0; index < list.getChildCount(); index++) {
            texts.add(((TextView) list.getChildAt(index).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Taps the view, or where it takes no tap, the row or button around it. */
    static void tap(View view) {
        View target = view;
        // Climbs to the nearest ancestor with a click listener, stopping at the root when none has
        // one. For example, a TextView inside a room row clicks the row itself.
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void type(TextView field, String text) {
        // setText fires the field's text watchers; idling lets observers, such as the send
        // enablement, update.
        field.setText(text);
        ShadowLooper.idleMainLooper();
    }

    /** The shown view the user knows by its description (an icon) or its text, exactly. */
    static View view(View root, int text) {
        return view(root, root.getContext().getString(text));
    }

    static View view(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches loosely, so each candidate is checked again for an exact
        // match. Its description takes precedence over its text.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION | View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            CharSequence shown = view.getContentDescription() != null ? view.getContentDescription()
                    : view instanceof TextView ? ((TextView) view).getText() : null;
            // Only a shown view qualifies, and the first exact match in traversal order is
            // returned.
            if (view.isShown() && shown != null && text.contentEquals(shown)) {
                return view;
            }
        }
        // shows relies on this error to mean that no matching view is shown.
        throw new AssertionError("nothing shown is " + text);
    }

    static View view(ChatHostActivity activity, int text) {
        return view(activity.getWindow().getDecorView(), text);
    }

    static View view(ChatHostActivity activity, String text) {
        return view(activity.getWindow().getDecorView(), text);
    }

    static boolean shows(View root, String text) {
        try {
            view(root, text);
            return true;
        } catch (AssertionError none) {
            return false;
        }
    }

    static boolean shows(ChatHostActivity activity, int text) {
        return shows(activity.getWindow().getDecorView(), activity.getString(text));
    }

    /** The view of a bound layout found by its type and position among the row's views. */
    static <V extends View> List<V> all(View root, Class<V> type) {
        // Collects the matching views depth-first in preorder, including the root itself if it
        // matches.
        List<V> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <V extends View> void collect(View view, Class<V> type, List<V> found) {
        // Both checks run for each view, so a matching ViewGroup is added and its children are
        // still searched.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                collect(((ViewGroup) view).getChildAt(index), type, found);
            }
        }
    }
}
