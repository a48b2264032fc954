/*
 * Walks the chat tab in one long test from app start through AppStart.walkToMain: it first turns
 * on ephemeral messages in the chat settings, then follows messages arriving live in the list and
 * in an open room, an ephemeral duration, group info edits, back steps from each chat screen, and
 * the list's cells in normal and edit modes. Native graphics and a fixed 360×640 dp screen make
 * the measured layout real, so the overlap and text width checks are meaningful, and screenshots
 * record each stage. The fields main and root are set at the start of the test and used by every
 * helper.
 */
package org.linphone.activities.main.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.screenshot;
import static org.linphone.activities.main.chat.ChatSteps.room;
import static org.linphone.activities.main.chat.ChatSteps.shows;
import static org.linphone.activities.main.chat.ChatSteps.tap;
import static org.linphone.activities.main.chat.ChatSteps.type;
import static org.linphone.activities.main.chat.ChatSteps.view;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import ca.talkone.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.AppStart;
import org.linphone.activities.UserSteps;
import org.linphone.activities.main.MainActivity;
import org.linphone.contact.ContactAvatarView;
import org.linphone.core.ChatRoom;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The chat tab from the start: ephemeral durations, live messages, back from the chat screens, the list's cells. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatWalkTest {
    private MainActivity main;
    private View root;

    @Test
    public void fromTheChatTab() throws Exception {
        main = AppStart.walkToMain();
        root = main.getWindow().getDecorView();
        UserSteps.tap(main, R.id.side_menu_settings);
        UserSteps.tap(main, R.id.settings_chat);
        // The setting is found by its title, and its switch is a sibling inside the title's
        // parent.
        View ephemeralSetting = view(root, R.string.chat_settins_enable_ephemeral_messages_beta_title);
        tap(((View) ephemeralSetting.getParent()).findViewById(R.id.setting_switch));
        // Two backs: from the chat settings to the settings, then out of the settings.
        back();
        back();
        ChatRoom team = room("Team", true, "sip:bob@example.org", "sip:carol@example.org");
        UserSteps.tap(main, R.id.footer_chat_icon);

        // The room exists before the tab opens, so this message tests the list updating live.
        team.receiveMessage("lunch at noon?"); // arrives while the list shows
        // Idling lets the updates posted by the message reach the views before they are read.
        ShadowLooper.idleMainLooper();
        assertEquals("1 unread · lunch at noon?", text(row(0), R.id.chat_row_subtitle));
        screenshot(main, "23_01_rooms_message_arrived");

        tap(row(0).findViewById(R.id.chat_row_details));
        team.receiveMessage("bob here"); // arrives while the room is open
        ShadowLooper.idleMainLooper();
        // Messages read while the room is open join the history in arrival order.
        assertEquals(List.of("lunch at noon?", "bob here"), history());
        screenshot(main, "23_02_room_message_arrived");

        // This button is expected enabled because the setting was turned on at the start.
        View ephemeral = view(root, R.string.chat_ephemeral_on);
        assertTrue(ephemeral.isEnabled());
        tap(ephemeral);
        tap(view(root, R.string.chat_ephemeral_one_hour));
        screenshot(main, "23_03_ephemeral_durations");
        back(); // to the room
        // One hour in seconds is 3600; the history also gains an event line for enabling.
        assertEquals(3600, team.getEphemeralLifetime());
        assertTrue(history().contains(main.getString(R.string.chat_event_ephemeral_enabled)));

        tap(view(root, R.string.chat_room_info));
        back(); // from the group's info to the room
        assertEquals("Team", text(root, R.id.chat_room_title));
        tap(view(root, R.string.chat_room_info));
        // Participant row 1 is carol, since bob was given first when the room was made.
        tap(participant(1).findViewById(R.id.chat_row_actions)); // carol removed
        tap(view(root, R.string.chat_add_participants));
        // Backing out of the search returns to the group's info without adding anyone.
        back(); // from the participants' search to the group's info
        tap(view(root, R.string.chat_add_participants));
        type(main.findViewById(R.id.chat_search), "dave@example.org");
        tap(UserSteps.list(main, R.id.contactsList).getChildAt(0));
        tap(view(root, R.string.chat_next));
        type(main.findViewById(R.id.chat_group_subject), "Team lunch");
        tap(view(root, R.string.chat_group_confirm));
        View bob = participant(0);
        // Bob's row is fetched again after the tap before the mark and overlaps are checked on it.
        tap(bob.findViewById(R.id.chat_row_icon)); // bob admin
        bob = participant(0);
        assertTrue(bob.findViewById(R.id.chat_row_mark).isShown());
        // The admin mark and the action icon, and the icon and the subtitle, must not share any
        // screen area.
        assertFalse(overlap(bob.findViewById(R.id.chat_row_action_icon), bob.findViewById(R.id.chat_row_mark)));
        assertFalse(overlap(bob.findViewById(R.id.chat_row_action_icon), bob.findViewById(R.id.chat_row_subtitle)));
        screenshot(main, "23_04_group_info");

        back(); // to the room: the core's subject and history
        assertEquals("Team lunch", text(root, R.id.chat_room_title));
        // The subtitle lists the remaining participants, bob and the added dave, with carol gone.
        assertEquals("bob, dave", text(root, R.id.chat_room_subtitle));
        List<String> history = history();
        assertTrue(history.contains("carol left"));
        assertTrue(history.contains("dave joined"));
        assertTrue(history.contains("New subject: Team lunch"));
        screenshot(main, "23_05_room_after_group_info");

        back(); // to the list, not to the dialer
        assertEquals(R.id.masterChatRoomsFragment, destination());
        assertEquals("Team lunch", text(row(0), R.id.chat_row_name));
        // No unread prefix, since both messages were read while the room was open.
        assertEquals("bob here", text(row(0), R.id.chat_row_subtitle)); // read in the open room
        assertEquals(View.VISIBLE, ((View) row(0).findViewById(R.id.chat_row_mark).getParent()).getVisibility());
        ContactAvatarView avatar = row(0).findViewById(R.id.chat_row_avatar);
        assertEquals("TL", avatar.getText().toString());
        // The initials of Team lunch must fit in the avatar's inner width: the measured text width
        // may not exceed the width minus both compound paddings.
        assertTrue(avatar.getPaint().measureText("TL") <= avatar.getWidth() - avatar.getCompoundPaddingLeft() - avatar.getCompoundPaddingRight());
        screenshot(main, "23_06_rooms_after");

        tap(view(row(0), R.string.chat_open_devices));
        // Back from the devices and from the room creation must each return to the list, which
        // ends showing its new conversation button.
        back(); // from the devices to the list
        tap(view(root, R.string.chat_new_conversation));
        back(); // from the room creation to the list
        assertEquals(R.id.masterChatRoomsFragment, destination());
        assertTrue(shows(root, main.getString(R.string.chat_new_conversation)));

        tap(view(root, R.string.chat_edit));
        assertFalse(overlap(row(0).findViewById(R.id.chat_row_action_icon), row(0).findViewById(R.id.chat_row_mark)));
        screenshot(main, "23_07_rooms_edit_mode");
    }

    private void back() {
        // Idling after each back lets the navigation finish before the next lookup.
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    private int destination() {
        return NavHostFragment.findNavController(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getCurrentDestination().getId();
    }

    /**
     * getChildAt counts laid-out children, not adapter positions, so these helpers fit only rows
     * already on screen from the top.
     */
    private View row(int position) {
        return ((RecyclerView) main.findViewById(R.id.chatRoomsList)).getChildAt(position);
    }

    private View participant(int position) {
        return ((RecyclerView) main.findViewById(R.id.participants)).getChildAt(position);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The open room's history as it shows: each message's text or event's line. */
    private List<String> history() {
        return ChatRoomTest.history((RecyclerView) main.findViewById(R.id.chat_messages_list));
    }

    /**
     * getGlobalVisibleRect returns false for a view with no visible area, so a hidden view never
     * counts as overlapping.
     */
    private static boolean overlap(View one, View other) {
        Rect first = new Rect();
        Rect second = new Rect();
        return one.getGlobalVisibleRect(first) && other.getGlobalVisibleRect(second) && Rect.intersects(first, second);
    }
}
