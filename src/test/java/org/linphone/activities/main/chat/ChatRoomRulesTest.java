/*
 * Rule tests that call static helpers and the send view model directly, without opening any
 * screen; Robolectric supplies resources and the application context. They cover the mapping of
 * message states to icon and description resources, the line each room event reads as, when
 * sending is allowed, and how a file's kind is told from its extension.
 */
package org.linphone.activities.main.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.main.chat.ChatSteps.core;
import static org.linphone.activities.main.chat.ChatSteps.room;

import android.content.Context;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.main.chat.adapters.ChatMessagesListAdapter;
import org.linphone.activities.main.chat.events.FileItemViewModel;
import org.linphone.activities.main.chat.events.ParticipantDetails;
import org.linphone.activities.main.chat.security.ChatRoomViewModel;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.linphone.core.EventLog;
import org.robolectric.RobolectricTestRunner;

/** The rules the conversation rests on. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomRulesTest {

    @Test
    public void eachMessageStateHasItsIconAndReading() {
        // Idle and InProgress map to 0, meaning no icon. Delivered takes the "sent" icon, while
        // DeliveredToUser takes the "delivered" one.
        assertEquals(0, ParticipantDetails.stateIcon(ChatMessage.State.Idle));
        assertEquals(0, ParticipantDetails.stateIcon(ChatMessage.State.InProgress));
        assertEquals(R.drawable.chat_message_sent, ParticipantDetails.stateIcon(ChatMessage.State.Delivered));
        assertEquals(R.drawable.chat_message_delivered, ParticipantDetails.stateIcon(ChatMessage.State.DeliveredToUser));
        assertEquals(R.drawable.chat_message_read, ParticipantDetails.stateIcon(ChatMessage.State.Displayed));
        assertEquals(R.drawable.chat_message_error, ParticipantDetails.stateIcon(ChatMessage.State.NotDelivered));

        // Delivered has an icon but no description (0); only the later states have a readable
        // state.
        assertEquals(0, ParticipantDetails.stateDescription(ChatMessage.State.Delivered));
        assertEquals(R.string.chat_message_state_delivered, ParticipantDetails.stateDescription(ChatMessage.State.DeliveredToUser));
        assertEquals(R.string.chat_message_state_read, ParticipantDetails.stateDescription(ChatMessage.State.Displayed));
        assertEquals(R.string.chat_message_state_error, ParticipantDetails.stateDescription(ChatMessage.State.NotDelivered));
    }

    @Test
    public void eachRoomEventReadsAsItsLine() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // A group with alice and bob; setting the subject and removing bob (participant index 1)
        // each add one history event.
        ChatRoom team = room("Team", true, "sip:alice@example.org", "sip:bob@example.org");
        team.setSubject("Lunch");
        team.removeParticipant(team.getParticipants()[1]);
        // Each security event names alice as the address involved; the None type reads as an empty
        // line, which gives the trailing "||" below.
        for (EventLog.SecurityEventType type : new EventLog.SecurityEventType[] {
                EventLog.SecurityEventType.EncryptionIdentityKeyChanged, EventLog.SecurityEventType.ManInTheMiddleDetected,
                EventLog.SecurityEventType.SecurityLevelDowngraded, EventLog.SecurityEventType.ParticipantMaxDeviceCountExceeded,
                EventLog.SecurityEventType.None}) {
            team.addSecurityEvent(type, core().interpretUrl("sip:alice@example.org"));
        }
        StringBuilder lines = new StringBuilder();
        // Events are read in history order: the subject change, bob leaving, then the five
        // security events in loop order. Creating the room adds no line for the initial
        // participants.
        for (EventLog event : team.getHistoryEvents()) {
            lines.append(ChatMessagesListAdapter.eventText(context, event)).append('|');
        }
        assertEquals("New subject: Lunch|bob left|alice's identity key changed|Man in the middle attack detected with alice|"
                + "Security level lowered by alice|alice has too many devices||", lines.toString());
    }

    @Test
    public void sendIsEnabledOnlyWithTextOrAFileAndNeverInALeftRoom() {
        ChatRoom carol = room(null, false, "sip:carol@example.org");
        // getLoading is the flag the send control follows; it is recomputed as the text or the
        // attachments change.
        ChatRoomViewModel message = new ChatRoomViewModel(carol);
        assertFalse(message.getLoading().getValue());
        // Whitespace-only text does not enable sending, and sendMessage then returns null.
        message.getMessageText().setValue("   ");
        assertFalse(message.getLoading().getValue());
        assertNull(message.sendMessage());
        message.getMessageText().setValue("hi");
        assertTrue(message.getLoading().getValue());
        message.getMessageText().setValue("");
        // With the text cleared, a single attachment enables sending; removing that only
        // attachment disables it again.
        message.addAttachment("/sdcard/a.png");
        assertTrue(message.getLoading().getValue());
        message.removeAttachment(message.getAttachments().getValue().get(0));
        assertFalse(message.getLoading().getValue());

        ChatRoom team = room("Team", false, "sip:alice@example.org");
        // After leave(), sendMessage returns null even with text, and the room's history stays
        // empty, so nothing was sent.
        team.leave();
        ChatRoomViewModel left = new ChatRoomViewModel(team);
        left.getMessageText().setValue("anyone?");
        assertNull(left.sendMessage());
        assertEquals(0, team.getHistoryEvents().length);
    }

    @Test
    public void aFilesKindIsToldByItsExtension() {
        // The extension test ignores case, since ".JPG" counts as an image; a path with no
        // extension matches no kind.
        assertTrue(FileItemViewModel.isImage("/x/photo.JPG"));
        assertTrue(FileItemViewModel.isVideo("/x/clip.mp4"));
        assertTrue(FileItemViewModel.isAudio("/x/voice.ogg"));
        assertTrue(FileItemViewModel.isPdf("/x/doc.pdf"));
        String other = "/x/notes.txt";
        assertFalse(FileItemViewModel.isImage(other) || FileItemViewModel.isVideo(other)
                || FileItemViewModel.isAudio(other) || FileItemViewModel.isPdf(other));
        assertFalse(FileItemViewModel.isImage("/x/noextension"));
    }
}
