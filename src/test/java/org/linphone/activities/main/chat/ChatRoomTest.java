/*
 * Robolectric UI tests of a conversation opened from the first row of the chat tab in
 * ChatHostActivity. Each test first creates its room, and its history, on the core through
 * ChatSteps.room, then opens the room and acts with ChatSteps tap, type and view. Results are
 * checked on both sides: in the core (history, last message, calls) and in the laid-out message
 * rows read by history and messageRow. The screen helper reports which fragment fills the host's
 * container after navigation. Two tests run under the land qualifier to use the landscape layout.
 */
package org.linphone.activities.main.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.main.chat.ChatSteps.core;
import static org.linphone.activities.main.chat.ChatSteps.list;
import static org.linphone.activities.main.chat.ChatSteps.openChat;
import static org.linphone.activities.main.chat.ChatSteps.room;
import static org.linphone.activities.main.chat.ChatSteps.row;
import static org.linphone.activities.main.chat.ChatSteps.shows;
import static org.linphone.activities.main.chat.ChatSteps.tap;
import static org.linphone.activities.main.chat.ChatSteps.texts;
import static org.linphone.activities.main.chat.ChatSteps.type;
import static org.linphone.activities.main.chat.ChatSteps.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ca.talkone.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.main.chat.fragments.ChatMessageDeliveryFragment;
import org.linphone.activities.main.chat.fragments.ChatRoomFragment;
import org.linphone.activities.main.chat.fragments.GroupInfoFragment;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.linphone.core.EventLog;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The conversation's jobs, from the room opened in the chat tab. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {

    /** Opens the room from the chat tab's list (its only row). */
    static ChatHostActivity openRoom() {
        // Each test creates exactly one room, so row 0 of the rooms list is the room under test.
        ChatHostActivity activity = openChat();
        tap(row(activity, 0).findViewById(R.id.chat_row_details));
        return activity;
    }

    /**
     * Tests check the type of this fragment to tell whether the room, its info or a delivery
     * screen is showing.
     */
    static Fragment screen(ChatHostActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(ChatHostActivity.CONTAINER);
    }

    /** What each row of the history reads: a message's text, an event's line. */
    static List<String> history(ChatHostActivity activity) {
        return history(list(activity, R.id.chat_messages_list));
    }

    /** What each row of the laid-out history list reads. */
    static List<String> history(RecyclerView messages) {
        // Only children the RecyclerView has laid out are read, so rows scrolled off screen are
        // left out.
        List<String> rows = new ArrayList<>();
        for (int index = 0; index < messages.getChildCount(); index++) {
            View row = messages.getChildAt(index);
            TextView text = row.findViewById(R.id.chat_message_text);
            // A message row has chat_message_text; an event row lacks it and is itself the
            // TextView, so it is cast directly. Any other row without that id would fail the cast.
            rows.add(text != null ? text.getText().toString() : ((TextView) row).getText().toString());
        }
        return rows;
    }

    static View messageRow(ChatHostActivity activity, int index) {
        return list(activity, R.id.chat_messages_list).getChildAt(index);
    }

    @Test
    public void showsTheRoomsHistoryWithItsEventsAndStates() {
        // An encrypted group whose history, in order, is: received "hello", bob joining, the
        // subject change, a security event, then an own message. This gives the five rows expected
        // below.
        ChatRoom team = room("Team", true, "sip:alice@example.org");
        team.receiveMessage("hello");
        team.addParticipants(new org.linphone.core.Address[] {core().interpretUrl("sip:bob@example.org")});
        team.setSubject("Lunch");
        team.addSecurityEvent(EventLog.SecurityEventType.ManInTheMiddleDetected, core().interpretUrl("sip:bob@example.org"));
        ChatMessage mine = team.createMessageFromUtf8("on my way");
        mine.send();
        // Displayed is expected to show the read icon, described as "Read".
        mine.deliver(ChatMessage.State.Displayed);

        ChatHostActivity activity = openRoom();

        assertTrue(screen(activity) instanceof ChatRoomFragment);
        assertEquals("Lunch", ((TextView) activity.findViewById(R.id.chat_room_title)).getText().toString());
        assertEquals(List.of("hello", "bob joined", "New subject: Lunch",
                "Man in the middle attack detected with bob", "on my way"), history(activity));
        ImageView state = messageRow(activity, 4).findViewById(R.id.imdn);
        assertEquals(View.VISIBLE, state.getVisibility());
        assertEquals("Read", state.getContentDescription());
        // The received message at row 0 hides its state icon as INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, messageRow(activity, 0).findViewById(R.id.imdn).getVisibility());
        // Opening the room marks its messages as read on the core.
        assertEquals(0, team.getUnreadMessagesCount());
        assertFalse(shows(activity, R.string.chat_ephemeral_on)); // the chat settings don't offer them
    }

    @Test
    public void sendsTheTypedTextIntoTheRoomAndFollowsItsDelivery() {
        ChatRoom carol = room(null, false, "sip:carol@example.org");
        ChatHostActivity activity = openRoom();
        // The send button is found by its exact description and stays disabled while the message
        // field is empty.
        View send = view(activity, R.string.chat_room_send);
        assertFalse(send.isEnabled());

        type(activity.findViewById(R.id.chat_room_message), "hi carol");
        assertTrue(send.isEnabled());
        // After sending, the core holds an outgoing InProgress message, the field is cleared, send
        // is disabled again and the row shows its sending indicator.
        tap(send);

        ChatMessage sent = carol.getLastMessageInHistory();
        assertEquals("hi carol", sent.getUtf8Text());
        assertTrue(sent.isOutgoing());
        assertEquals(ChatMessage.State.InProgress, sent.getState());
        assertEquals("", ((TextView) activity.findViewById(R.id.chat_room_message)).getText().toString());
        assertFalse(send.isEnabled());
        assertEquals(List.of("hi carol"), history(activity));
        assertEquals(View.VISIBLE, messageRow(activity, 0).findViewById(R.id.chat_message_sending).getVisibility());

        // The state change comes from the core; idling lets the row's observer rebind it, giving
        // "Delivered" and hiding the sending indicator.
        sent.deliver(ChatMessage.State.DeliveredToUser);
        ShadowLooper.idleMainLooper();

        assertEquals("Delivered", messageRow(activity, 0).findViewById(R.id.imdn).getContentDescription());
        assertEquals(View.GONE, messageRow(activity, 0).findViewById(R.id.chat_message_sending).getVisibility());
    }

    @Test
    public void theTopBarCallsThePeerGoesBackAndDeletesSelectedMessages() {
        ChatRoom carol = room(null, false, "sip:carol@example.org");
        carol.receiveMessage("one");
        carol.receiveMessage("two");
        ChatHostActivity activity = openRoom();

        // The call button invites the room's peer, leaving one call to carol's address.
        tap(view(activity, R.string.chat_room_call));
        assertEquals(1, core().getCallsNb());
        assertEquals("sip:carol@example.org", core().getCurrentCall().getRemoteAddress().asStringUriOnly());

        // The first delete tap enters edit mode with select boxes. Selecting row 0 ("one") and
        // tapping delete again removes it from both the core and the list.
        tap(view(activity, R.string.chat_room_delete));
        tap(messageRow(activity, 0).findViewById(R.id.select));
        tap(view(activity, R.string.chat_room_delete));
        assertEquals("two", carol.getLastMessageInHistory().getUtf8Text());
        assertEquals(List.of("two"), history(activity));

        // A third tap enters edit mode again. System Back leaves edit mode but stays in the room,
        // and only the back arrow then leaves the room screen.
        tap(view(activity, R.string.chat_room_delete));
        assertTrue(messageRow(activity, 0).findViewById(R.id.select).isShown());
        activity.getOnBackPressedDispatcher().onBackPressed(); // the system's Back leaves edit mode, as the arrow does
        ShadowLooper.idleMainLooper();
        assertFalse(messageRow(activity, 0).findViewById(R.id.select).isShown());
        assertTrue(screen(activity) instanceof ChatRoomFragment);
        tap(view(activity, R.string.chat_room_back));
        assertFalse(screen(activity) instanceof ChatRoomFragment);
    }

    @Test
    public void aGroupShowsEachSendersNameItsInfoAndNoCall() {
        // A group that is not encrypted, with alice and bob; "hello" is received without a sender
        // address, and "hi" is received from bob.
        ChatRoom team = room("Team", false, "sip:alice@example.org", "sip:bob@example.org");
        team.receiveMessage("hello");
        team.receiveMessage(core().interpretUrl("sip:bob@example.org"), "hi");
        ChatHostActivity activity = openRoom();

        // chat_message_time carries the time plus " - " and the sender's name. It is shown here
        // because a change of sender breaks the grouping of consecutive messages.
        TextView sender = messageRow(activity, 1).findViewById(R.id.chat_message_time);
        assertTrue("bob's message right after alice's is not grouped with hers", sender.isShown());
        assertTrue(sender.getText().toString().endsWith(" - bob"));

        // Groups hide the call button, and the subtitle joins the participant names with ", ".
        assertEquals(View.GONE, activity.findViewById(R.id.chat_room_call).getVisibility());
        assertEquals("alice, bob", ((TextView) activity.findViewById(R.id.chat_room_subtitle)).getText().toString());
        tap(view(activity, R.string.chat_room_info));

        assertTrue(screen(activity) instanceof GroupInfoFragment);
    }

    @Test
    public void attachesAPickedFileShowsItAndSendsItUnlessRemoved() throws Exception {
        ChatRoom carol = room(null, false, "sip:carol@example.org");
        ChatHostActivity activity = openRoom();
        // A three-byte PDF in the cache directory is attached twice, and both picks are kept as
        // separate attachments.
        java.io.File picked = new java.io.File(activity.getCacheDir(), "notes.pdf");
        java.nio.file.Files.write(picked.toPath(), new byte[] {1, 2, 3});
        View send = view(activity, R.string.chat_room_send);

        tap(view(activity, R.string.chat_room_attach));
        pick(activity, picked);
        tap(view(activity, R.string.chat_room_attach));
        pick(activity, picked);

        // The attachments strip shows the file's name and one child per attachment, so the
        // duplicate gives two; a pending attachment alone enables send.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.chat_attachment_name).getVisibility());
        assertEquals("notes.pdf", ((TextView) activity.findViewById(R.id.chat_attachment_name)).getText().toString());
        assertEquals(2, ((android.view.ViewGroup) activity.findViewById(R.id.chat_room_attachments)).getChildCount());
        assertTrue(send.isEnabled());

        // view returns the first shown remove control, so one of the two attachments is dropped,
        // and only the remaining one is sent.
        tap(view(activity, R.string.chat_room_remove_attachment));
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.chat_room_attachments)).getChildCount());
        tap(send);

        String[] files = carol.getLastMessageInHistory().getFilePaths();
        assertEquals(1, files.length);
        // The sent path is checked only by its ending, so it need not equal the picked file's
        // path; after sending, the attachments strip is emptied.
        assertTrue(files[0].endsWith("notes.pdf"));
        assertEquals(0, ((android.view.ViewGroup) activity.findViewById(R.id.chat_room_attachments)).getChildCount());
    }

    @Test
    public void theMicTurnsRecordingOnWhichEnablesTheEmojiThatTypesASmiley() {
        // The room only has to exist for the rooms list to have a row 0.
        room(null, false, "sip:carol@example.org");
        ChatHostActivity activity = openRoom();
        View emoji = view(activity, R.string.chat_room_emoji);
        // The emoji control stays disabled until recording is turned on; tapping it then puts the
        // single character U+263A into the message field.
        assertFalse(emoji.isEnabled());

        tap(activity.findViewById(R.id.chat_room_title)); // the title is the mic
        assertTrue(emoji.isEnabled());
        tap(emoji);
        assertEquals("\u263A", ((TextView) activity.findViewById(R.id.chat_room_message)).getText().toString());
    }

    @Test
    public void tappingAnOwnMessageShowsItsDeliveryToEachParticipant() {
        ChatRoom team = room("Team", false, "sip:alice@example.org", "sip:bob@example.org");
        team.receiveMessage("hello");
        ChatMessage mine = team.createMessageFromUtf8("on my way");
        mine.send();
        mine.deliver(ChatMessage.State.DeliveredToUser);
        // Bob (participant index 1) has displayed the message, while alice stays at
        // DeliveredToUser from the call before.
        mine.deliver(team.getParticipants()[1], ChatMessage.State.Displayed);
        ChatHostActivity activity = openRoom();

        // Tapping the received message at row 0 keeps the room screen; only the own message at row
        // 1 opens its delivery details.
        tap(messageRow(activity, 0).findViewById(R.id.chat_message_text));
        assertTrue(screen(activity) instanceof ChatRoomFragment);
        tap(messageRow(activity, 1).findViewById(R.id.chat_message_text));

        assertTrue(screen(activity) instanceof ChatMessageDeliveryFragment);
        assertEquals("on my way", ((TextView) activity.findViewById(R.id.chat_message_text)).getText().toString());
        // The delivery screen lists each participant in text1 and that participant's state reading
        // in text2, in participant order.
        assertEquals(List.of("alice", "bob"), texts(activity, R.id.participantsList, android.R.id.text1));
        assertEquals(List.of("Delivered", "Read"), texts(activity, R.id.participantsList, android.R.id.text2));
        tap(view(activity, R.string.chat_room_back));
        assertTrue(screen(activity) instanceof ChatRoomFragment);
    }

    @Test
    @Config(qualifiers = "land")
    public void inLandscapeTheRoomShowsItsPeerAndSecuritySendsAndGoesBack() {
        // An encrypted one-to-one room, shown in the landscape layout.
        ChatRoom carol = room(null, true, "sip:carol@example.org");
        carol.receiveMessage("hello");
        ChatHostActivity activity = openRoom();

        // The landscape layout has no call button at all, so the lookup returns null. The title
        // shows the peer's name, subtitle and ephemeral views are gone, and the security control
        // and attach are available.
        assertNull(activity.findViewById(R.id.chat_room_call));
        assertEquals("carol", ((TextView) activity.findViewById(R.id.chat_room_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.chat_room_subtitle).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.chat_room_ephemeral).getVisibility());
        assertEquals(View.VISIBLE, view(activity, R.string.chat_room_security).getVisibility());
        assertTrue(activity.findViewById(R.id.chat_room_attach).isEnabled());
        assertEquals(List.of("hello"), history(activity));

        type(activity.findViewById(R.id.chat_room_message), "hi carol");
        tap(view(activity, R.string.chat_room_send));
        assertEquals("hi carol", carol.getLastMessageInHistory().getUtf8Text());
        assertEquals(List.of("hello", "hi carol"), history(activity));

        tap(view(activity, R.string.chat_room_back));
        assertFalse(screen(activity) instanceof ChatRoomFragment);
    }

    @Test
    @Config(qualifiers = "land")
    public void inLandscapeALeftGroupShowsItsSubjectAndTakesNoAttachment() {
        // A left group that is not encrypted: the title and subtitle still show the subject and
        // names, the security control is hidden, and attach is disabled.
        ChatRoom team = room("Team", false, "sip:alice@example.org", "sip:bob@example.org");
        team.leave();
        ChatHostActivity activity = openRoom();

        assertEquals("Team", ((TextView) activity.findViewById(R.id.chat_room_title)).getText().toString());
        assertEquals("alice, bob", ((TextView) activity.findViewById(R.id.chat_room_subtitle)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.chat_room_security).getVisibility());
        assertFalse(activity.findViewById(R.id.chat_room_attach).isEnabled());
    }

    /** The system's file picker returns the file. */
    private static void pick(ChatHostActivity activity, java.io.File file) {
        // Must follow a tap on attach. It takes the recorded startActivityForResult request,
        // checks it asks for GET_CONTENT, and answers RESULT_OK with a file Uri. Without such a
        // request the lookup yields nothing and the test fails.
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadow.receiveResult(request.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(file)));
        ShadowLooper.idleMainLooper();
    }
}
