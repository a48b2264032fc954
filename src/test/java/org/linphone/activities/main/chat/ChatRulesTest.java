/*
 * Tests of the rooms list and the new-conversation and new-group screens hosted by
 * ChatHostActivity. Rooms, messages and calls are first set up on the core, then the chat tab is
 * opened and its rows are read through ChatSteps. The tests cover the list's order and unread
 * subtitles, refusals when creating a group, the security badge on avatars and the search tabs'
 * filtering.
 */
package org.linphone.activities.main.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.linphone.activities.main.chat.ChatSteps.core;
import static org.linphone.activities.main.chat.ChatSteps.names;
import static org.linphone.activities.main.chat.ChatSteps.openChat;
import static org.linphone.activities.main.chat.ChatSteps.room;
import static org.linphone.activities.main.chat.ChatSteps.row;
import static org.linphone.activities.main.chat.ChatSteps.tap;
import static org.linphone.activities.main.chat.ChatSteps.texts;
import static org.linphone.activities.main.chat.ChatSteps.type;
import static org.linphone.activities.main.chat.ChatSteps.view;

import java.util.Arrays;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.ChatRoom;
import org.linphone.core.ChatRoomSecurityLevel;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules the chat tab rests on: order, unread counts, creation refusals, search tabs, security badges. */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest {

    @Test
    public void roomsAreOrderedByLatestActivityWithTheirUnreadCounts() {
        // Rooms are created as alice, bob, carol. Alice then receives three messages and carol
        // one, so the order by latest activity is carol, alice, then bob with no activity.
        ChatRoom alice = room(null, false, "sip:alice@example.org");
        room(null, false, "sip:bob@example.org");
        ChatRoom carol = room(null, false, "sip:carol@example.org");
        alice.receiveMessage("one");
        alice.receiveMessage("two");
        alice.receiveMessage("three");
        carol.receiveMessage("hello");
        // Carol's subtitle shows only the last text once read. Alice's shows the count, a middle
        // dot and her last text ("3 unread · three"), and bob's is empty.
        carol.markAsRead();

        ChatHostActivity activity = openChat();

        assertEquals(Arrays.asList("carol", "alice", "bob"), names(activity));
        assertEquals(Arrays.asList("hello", "3 unread · three", ""),
                texts(activity, R.id.chatRoomsList, R.id.chat_row_subtitle));
    }

    @Test
    public void aGroupIsRefusedWithoutSubjectAndARoomWithoutParticipant() {
        ChatHostActivity activity = openChat();
        // New-group flow: search alice, pick the first result, then move to the subject screen.
        tap(view(activity, R.string.chat_new_group));
        type(activity.findViewById(R.id.chat_search), "alice@example.org");
        tap(ChatSteps.list(activity, R.id.contactsList).getChildAt(0));
        tap(view(activity, R.string.chat_next));

        assertFalse(view(activity, R.string.chat_group_confirm).isEnabled());
        // performClick runs the listener even though the confirm button is disabled, so the
        // refusal toast still appears.
        tap(view(activity, R.string.chat_group_confirm));
        assertEquals(activity.getString(R.string.chat_room_creation_no_subject), ShadowToast.getTextOfLatestToast());

        // Removing alice through her row action leaves no participant; even with a subject,
        // confirming is refused with the no-participant message.
        tap(ChatSteps.list(activity, R.id.participants).getChildAt(0).findViewById(R.id.chat_row_actions)); // alice out
        type(activity.findViewById(R.id.chat_group_subject), "Lunch");
        assertFalse(view(activity, R.string.chat_group_confirm).isEnabled());
        tap(view(activity, R.string.chat_group_confirm));
        assertEquals(activity.getString(R.string.chat_room_creation_no_participant), ShadowToast.getTextOfLatestToast());

        // Neither refusal created a room on the core.
        assertEquals(0, core().getChatRooms().length);
    }

    @Test
    public void theAvatarBadgeFollowsTheRoomsSecurityLevel() {
        // Four one-to-one rooms: clear, encrypted, and two encrypted rooms whose only device is
        // set to Safe or Unsafe. The list shows them newest first.
        room(null, false, "sip:clear@example.org");
        room(null, true, "sip:encrypted@example.org");
        ChatRoom safe = room(null, true, "sip:safe@example.org");
        safe.getParticipants()[0].getDevices()[0].setSecurityLevel(ChatRoomSecurityLevel.Safe);
        ChatRoom unsafe = room(null, true, "sip:unsafe@example.org");
        unsafe.getParticipants()[0].getDevices()[0].setSecurityLevel(ChatRoomSecurityLevel.Unsafe);

        ChatHostActivity activity = openChat();

        assertEquals(Arrays.asList("unsafe", "safe", "encrypted", "clear"), names(activity));
        String[] badges = new String[4];
        for (int index = 0; index < 4; index++) {
            // Each badge is read from the avatar's content description.
            badges[index] = String.valueOf(row(activity, index).findViewById(R.id.chat_row_avatar).getContentDescription());
        }
        assertEquals(Arrays.asList("Not trusted", "Trusted", "Encrypted", "Not encrypted"), Arrays.asList(badges));
    }

    @Test
    public void theSipTabLeavesPhoneNumbersOutOfTheSearch() {
        // Two calls, made and ended at once, leave call-log entries that the new-conversation
        // search lists, the later one (dave) first.
        core().invite("+15551234").terminate();
        core().invite("sip:dave@example.org").terminate();
        ChatHostActivity activity = openChat();
        tap(view(activity, R.string.chat_new_conversation));

        assertEquals(Arrays.asList("dave", "+15551234"), texts(activity, R.id.contactsList, R.id.chat_search_name));

        // The SIP tab drops the phone-number entry, and the all-contacts tab brings both back.
        tap(view(activity, R.string.chat_sip_contacts));
        assertEquals(Arrays.asList("dave"), texts(activity, R.id.contactsList, R.id.chat_search_name));

        tap(view(activity, R.string.chat_all_contacts));
        assertEquals(2, texts(activity, R.id.contactsList, R.id.chat_search_name).size());
    }
}
