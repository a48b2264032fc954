/*
 * Drives the chat screens under Robolectric the way a user would. Each test seeds the core with
 * rooms through the ChatSteps helpers, opens a screen, taps and types on views found by id or by
 * string, then checks both what the screen shows and the core's resulting state. Most tests open
 * the whole chat through ChatHostActivity, two host a single fragment on one room through
 * openScreen, and the last runs the real MainActivity to check back navigation across a
 * recreation. Rooms are created before the screen opens, so the list starts already filled.
 */
package org.linphone.activities.main.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.main.chat.ChatSteps.core;
import static org.linphone.activities.main.chat.ChatSteps.list;
import static org.linphone.activities.main.chat.ChatSteps.listViewModel;
import static org.linphone.activities.main.chat.ChatSteps.names;
import static org.linphone.activities.main.chat.ChatSteps.openChat;
import static org.linphone.activities.main.chat.ChatSteps.openScreen;
import static org.linphone.activities.main.chat.ChatSteps.room;
import static org.linphone.activities.main.chat.ChatSteps.row;
import static org.linphone.activities.main.chat.ChatSteps.shows;
import static org.linphone.activities.main.chat.ChatSteps.tap;
import static org.linphone.activities.main.chat.ChatSteps.texts;
import static org.linphone.activities.main.chat.ChatSteps.type;
import static org.linphone.activities.main.chat.ChatSteps.view;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.main.chat.fragments.EphemeralFragment;
import org.linphone.activities.main.chat.fragments.GroupInfoFragment;
import org.linphone.activities.main.chat.fragments.MasterChatRoomsFragment;
import org.linphone.core.ChatRoom;
import org.linphone.core.Participant;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The chat tab's jobs, each from where a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class ChatTabTest {

    @Test
    public void listsTheRoomsAndOpensOneOnATap() {
        // An unencrypted group room with a subject and two peers; the true flag given to carol's
        // room below matches the Encrypted description asserted on her row.
        room("Team", false, "sip:alice@example.org", "sip:bob@example.org");
        ChatRoom carol = room(null, true, "sip:carol@example.org");
        // Two received messages make her row's unread count 2 and its preview the later text.
        carol.receiveMessage("see you");
        carol.receiveMessage("at noon");
        ChatHostActivity activity = openChat();
        // A one-slot array holds the result because the lambda may only capture effectively final
        // locals.
        Bundle[] opened = new Bundle[1];
        // The list reports an opened room as a fragment result under OPEN_ROOM, so registering
        // here lets the test see the bundle it sends.
        activity.getSupportFragmentManager().setFragmentResultListener(MasterChatRoomsFragment.OPEN_ROOM, activity,
                (key, result) -> opened[0] = result);

        // A one-to-one room is named by its peer's username, and carol's room, the one with
        // messages, is expected first.
        assertEquals(Arrays.asList("carol", "Team"), names(activity));
        // The subtitle joins the unread count and the last message with a middle dot; a room with
        // no messages has an empty subtitle.
        assertEquals(Arrays.asList("2 unread · at noon", ""), texts(activity, R.id.chatRoomsList, R.id.chat_row_subtitle));
        assertEquals("Encrypted", row(activity, 0).findViewById(R.id.chat_row_avatar).getContentDescription());

        // Tapping the row's details both selects the room in the shared list view model and sends
        // the OPEN_ROOM result with the peer address.
        tap(row(activity, 0).findViewById(R.id.chat_row_details));

        assertSame(carol, listViewModel(activity).getSelectedChatRoom().getValue());
        assertEquals("sip:carol@example.org", opened[0].getString("address"));
    }

    @Test
    public void editModeDeletesTheSelectedRoomsAfterConfirming() {
        room(null, false, "sip:alice@example.org");
        ChatRoom bob = room(null, false, "sip:bob@example.org");
        ChatHostActivity activity = openChat();

        // Edit mode turns each row's action into a selection toggle, shown by the action icon's
        // selected state.
        tap(view(activity, R.string.chat_edit));
        // Row 0 is bob's room, as the remaining rooms below show, so here the room created last is
        // listed first.
        tap(row(activity, 0).findViewById(R.id.chat_row_actions));
        assertTrue(row(activity, 0).findViewById(R.id.chat_row_action_icon).isSelected());
        tap(view(activity, R.string.chat_delete));
        // Delete asks first; only the positive button of the latest dialog removes the selected
        // rooms.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));

        assertEquals(1, core().getChatRooms().length);
        assertFalse(Arrays.asList(core().getChatRooms()).contains(bob));
        assertEquals(Arrays.asList("alice"), names(activity));
        assertTrue(shows(activity, R.string.chat_new_conversation)); // out of edit mode
    }

    @Test
    public void newConversationCreatesTheRoomWithThePickedAddressAndOpensIt() {
        ChatHostActivity activity = openChat();

        // Turning on encryption before picking the address makes the new room encrypted.
        tap(view(activity, R.string.chat_new_conversation));
        tap(view(activity, R.string.chat_encrypted));
        // Typing a full address makes the contacts list offer it, so its first row is the address
        // just typed.
        type(activity.findViewById(R.id.chat_search), "bob@example.org");
        tap(list(activity, R.id.contactsList).getChildAt(0));

        // The core held no rooms before, so index 0 is the room just created.
        ChatRoom created = core().getChatRooms()[0];
        assertEquals("sip:bob@example.org", created.getPeerAddress().asStringUriOnly());
        assertFalse(created.isGroup());
        assertTrue(created.isEncrypted());
        assertSame(created, listViewModel(activity).getSelectedChatRoom().getValue());
        // Picking the address also opens the room, whose title is the peer's username.
        assertEquals("bob", ((TextView) activity.findViewById(R.id.chat_room_title)).getText().toString());
    }

    @Test
    public void newGroupTakesTheSelectedAddressesAndASubject() {
        ChatHostActivity activity = openChat();

        // Each typed address is picked in turn; Next leads to the subject step, whose participant
        // list keeps the order of picking.
        tap(view(activity, R.string.chat_new_group));
        type(activity.findViewById(R.id.chat_search), "alice@example.org");
        tap(list(activity, R.id.contactsList).getChildAt(0));
        type(activity.findViewById(R.id.chat_search), "bob@example.org");
        tap(list(activity, R.id.contactsList).getChildAt(0));
        tap(view(activity, R.string.chat_next));
        assertEquals(Arrays.asList("alice", "bob"), texts(activity, R.id.participants, R.id.chat_row_name));
        type(activity.findViewById(R.id.chat_group_subject), "Lunch");
        tap(view(activity, R.string.chat_group_confirm));

        // The core had no rooms, so index 0 is the new group.
        ChatRoom created = core().getChatRooms()[0];
        assertTrue(created.isGroup());
        assertEquals("Lunch", created.getSubject());
        assertEquals(2, created.getParticipants().length);
        assertSame(created, listViewModel(activity).getSelectedChatRoom().getValue());
        assertEquals("Lunch", ((TextView) activity.findViewById(R.id.chat_room_title)).getText().toString());
    }

    @Test
    public void groupInfoEditsTheSubjectAndParticipantsUntilTheGroupIsLeft() {
        ChatRoom team = room("Team", false, "sip:alice@example.org", "sip:bob@example.org");
        // openScreen hosts the given fragment on this room instead of opening the whole chat list.
        ChatHostActivity activity = openScreen(team, GroupInfoFragment.newInstance(false));
        TextView subject = activity.findViewById(R.id.chat_group_subject);
        assertEquals("Team", subject.getText().toString());

        // Rows follow the room's address order: alice at 0, bob at 1; a row's action button
        // removes, its icon toggles admin.
        tap(list(activity, R.id.participants).getChildAt(1).findViewById(R.id.chat_row_actions)); // remove bob
        tap(list(activity, R.id.participants).getChildAt(0).findViewById(R.id.chat_row_icon)); // alice admin
        type(subject, "Team lunch");
        // All three edits are checked only after confirming.
        tap(view(activity, R.string.chat_group_confirm));

        assertEquals("Team lunch", team.getSubject());
        Participant[] participants = team.getParticipants();
        assertEquals(1, participants.length);
        assertTrue(participants[0].isAdmin());
        // An admin's subtitle is the address followed by " (admin)".
        assertEquals(Arrays.asList("sip:alice@example.org (admin)"), texts(activity, R.id.participants, R.id.chat_row_subtitle));

        // After leaving, the subject is disabled and both leave and confirm are hidden, so the
        // group can no longer be edited.
        tap(view(activity, R.string.chat_leave_group));

        assertTrue(team.hasBeenLeft());
        assertFalse(subject.isEnabled());
        assertFalse(shows(activity, R.string.chat_leave_group));
        assertFalse(shows(activity, R.string.chat_group_confirm));
    }

    @Test
    public void devicesShowEachParticipantsDevicesWithTheirSecurity() {
        ChatRoom room = room("Team", true, "sip:bob@example.org", "sip:carol@example.org");
        // Bob gets a named device that stays hidden until his row is expanded.
        room.findParticipant(core().interpretUrl("sip:bob@example.org")).addDevice("bob's tablet");
        ChatHostActivity activity = openChat();

        // The devices screen opens from the room row's own button, without opening the room.
        tap(view(row(activity, 0), R.string.chat_open_devices));
        View root = activity.getWindow().getDecorView();
        assertTrue(shows(root, "sip:bob@example.org"));
        assertTrue(shows(root, "sip:carol@example.org"));
        assertFalse(shows(root, "bob's tablet"));

        // Tapping bob expands his devices rather than placing a call.
        tap(view(activity, "sip:bob@example.org"));
        assertTrue(shows(root, "bob's tablet"));
        // Three parent steps climb from the address label to carol's whole row, so this depends on
        // how deep the row layout nests its label.
        View carolsRow = (View) view(activity, "sip:carol@example.org").getParent().getParent().getParent();
        assertTrue(shows(carolsRow, "Encrypted")); // her only device's level

        tap(view(activity, "sip:carol@example.org")); // a single device: called
        assertEquals("sip:carol@example.org", core().getCurrentCall().getRemoteAddress().asStringUriOnly());
    }

    @Test
    public void ephemeralPickAppliesTheDurationToTheRoom() {
        ChatRoom room = room(null, true, "sip:bob@example.org");
        ChatHostActivity activity = openScreen(room, new EphemeralFragment());
        // A room without ephemeral messages starts with Disabled checked.
        assertTrue(checked(activity, R.string.chat_ephemeral_disabled));

        tap(view(activity, R.string.chat_ephemeral_one_day));

        assertTrue(room.isEphemeralEnabled());
        // One day in seconds: 24 × 3600 = 86400.
        assertEquals(86400, room.getEphemeralLifetime());
        assertTrue(checked(activity, R.string.chat_ephemeral_one_day));
        assertFalse(checked(activity, R.string.chat_ephemeral_disabled));
    }

    @Test
    public void inTheMainFrameBackReturnsToTheChatScreenBeforeAlsoOnceRecreated() {
        room("Team", false, "sip:bob@example.org");
        // The real MainActivity is used so that the navigation graph and the back dispatcher are
        // the app's own.
        org.robolectric.android.controller.ActivityController<org.linphone.activities.main.MainActivity> controller =
                org.robolectric.Robolectric.buildActivity(org.linphone.activities.main.MainActivity.class).setup().visible();
        // Runs the work posted during setup before the footer is tapped.
        ShadowLooper.idleMainLooper();
        View root = controller.get().getWindow().getDecorView();
        tap(controller.get().findViewById(R.id.footer_chat_icon));
        tap(((androidx.recyclerview.widget.RecyclerView) controller.get().findViewById(R.id.chatRoomsList)).getChildAt(0)
                .findViewById(R.id.chat_row_details));
        tap(view(root, R.string.chat_room_info));

        // Recreating checks that the chat's back stack outlives a configuration change.
        controller.recreate(); // a rotation, say
        ShadowLooper.idleMainLooper();
        // The first back leaves the room's info for the room, the second leaves the room for the
        // list.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(controller.get().findViewById(R.id.chat_room_title).isShown());
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(controller.get().findViewById(R.id.chatRoomsList).isShown());

        tap(controller.get().findViewById(R.id.side_menu_settings)); // a screen of the frame, not of the chat
        // Settings is a destination of the navigation, so this back is handled by the navigation
        // and returns to the chat list destination.
        controller.get().getOnBackPressedDispatcher().onBackPressed(); // the navigation's
        ShadowLooper.idleMainLooper();
        assertTrue(controller.get().findViewById(R.id.chatRoomsList).isShown());
        assertEquals(R.id.masterChatRoomsFragment, androidx.navigation.fragment.NavHostFragment.findNavController(controller.get()
                .getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getCurrentDestination().getId());
    }

    /** Whether the duration's row shows the check. */
    private static boolean checked(ChatHostActivity activity, int duration) {
        View label = view(activity, duration);
        // The check is the second child of the label's parent, so this depends on the duration
        // row's layout.
        return ((android.view.ViewGroup) label.getParent()).getChildAt(1).getVisibility() == View.VISIBLE;
    }
}
