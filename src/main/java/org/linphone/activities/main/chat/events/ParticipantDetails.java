/*
 * Turns one chat message into the live values its cell binds to, set once in the constructor from
 * the message, the previous message and the room. Only the delivery state keeps changing: a core
 * listener calls updateState on each state change, so the icon and progress flags follow it. The
 * listener is added at the end of the constructor and stays on the message until destroy is
 * called, so the owner must call destroy when the cell goes. The static stateIcon and
 * stateDescription turn a state into a drawable or string resource, and other screens use them
 * too.
 */
package org.linphone.activities.main.chat.events;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.linphone.LinphoneApplication;
import org.linphone.activities.main.chat.state.ChatMessageStateSwitchMap;
import org.linphone.contact.ContactDataInterface;
import org.linphone.contact.ContactInfo;
import org.linphone.core.Address;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatMessageListenerStub;

/**
 * One message of a room as its cell shows it: text, files, time, sender, its delivery state icon;
 * the sender's avatar and name are hidden when the previous message came from the same sender
 * within a minute (grouping).
 */
public class ParticipantDetails implements ContactDataInterface {
    private final ChatMessage chatMessage;
    private final MutableLiveData<ContactInfo> contact = new MutableLiveData<>();
    private final MutableLiveData<String> displayName = new MutableLiveData<>();
    private final MutableLiveData<Spannable> text = new MutableLiveData<>();
    private final MutableLiveData<String> time = new MutableLiveData<>();
    /**
     * Holds one file model per path of the message, filled in the constructor; the list starts
     * empty, so a message without files shows none.
     */
    private final MutableLiveData<ArrayList<ChatFileViewModel>> contents = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<Integer> imdnIcon = new MutableLiveData<>(0);
    private final MutableLiveData<Boolean> showImdn = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> sendInProgress = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> transferInProgress = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> hideTime = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> hideAvatar = new MutableLiveData<>(false);
    private final MutableLiveData<Integer> backgroundResource = new MutableLiveData<>();
    private final MutableLiveData<String> ephemeralLifetime = new MutableLiveData<>();
    /**
     * Refreshes only the state values; it ignores the message and state it is handed and rereads
     * both from chatMessage.
     */
    private final ChatMessageListenerStub listener = new ChatMessageListenerStub() {
        @Override
        public void onMsgStateChanged(ChatMessage message, ChatMessage.State state) {
            updateState();
        }
    };

    public ParticipantDetails(ChatMessage chatMessage, ChatMessage previous, java.util.function.BiConsumer<Integer, String> fileOpener) {
        this.chatMessage = chatMessage;
        // Each file path of the message gets its own model, handed the message and the opener so
        // that a tap can open the file.
        for (String filePath : chatMessage.getFilePaths()) {
            contents.getValue().add(new ChatFileViewModel(chatMessage, filePath, fileOpener));
        }
        Context context = LinphoneApplication.coreContext.getContext();
        // For an own message the sender shown is the room's local address; otherwise it is the
        // message's from address.
        Address sender = chatMessage.isOutgoing() ? chatMessage.getChatRoom().getLocalAddress() : chatMessage.getFromAddress();
        // Prefers the address's display name and falls back to its username; without an address
        // the name is empty.
        displayName.setValue(sender == null ? "" : sender.getDisplayName() != null ? sender.getDisplayName() : sender.getUsername());
        text.setValue(new SpannableString(chatMessage.getUtf8Text() == null ? "" : chatMessage.getUtf8Text()));
        // getTime is in seconds while Date takes milliseconds, hence the factor: 1700000000
        // becomes 1700000000000 ms, then formatted as a short time.
        time.setValue(DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(chatMessage.getTime() * 1000)));
        // Grouping needs a previous message in the same direction, the same sender for incoming
        // ones (own messages always share a sender), and less than 60 seconds between them: 950
        // then 1000 is grouped (a gap of 50), but 1000 then 1060 is not (a gap of 60).
        boolean grouped = previous != null && previous.isOutgoing() == chatMessage.isOutgoing()
                && (chatMessage.isOutgoing() || previous.getFromAddress().weakEqual(chatMessage.getFromAddress()))
                && chatMessage.getTime() - previous.getTime() < 60;
        hideTime.setValue(grouped);
        hideAvatar.setValue(grouped);
        // Outgoing and incoming messages get different bubbles.
        backgroundResource.setValue(chatMessage.isOutgoing() ? R.drawable.chat_bubble_outgoing : R.drawable.chat_bubble_incoming);
        // Only ephemeral messages get the label, filled with the room's current lifetime; other
        // messages get null.
        ephemeralLifetime.setValue(chatMessage.isEphemeral()
                ? context.getString(R.string.chat_room_ephemeral_label, chatMessage.getChatRoom().getEphemeralLifetime()) : null);
        // Sets the state values before the listener exists, so the cell starts right even if the
        // state never changes.
        updateState();
        chatMessage.addListener(listener);
    }

    /** The icon of a message's delivery state; 0 where none shows. */
    public static int stateIcon(ChatMessage.State state) {
        // The state's ordinal indexes the ChatMessageStateSwitchMap table; each of its four cases
        // picks one icon, and any other value gives 0.
        switch (ChatMessageStateSwitchMap.$SwitchMap$org$linphone$core$ChatMessage$State[state.ordinal()]) {
            case 1:
                return R.drawable.chat_message_read;
            case 2:
                return R.drawable.chat_message_delivered;
            case 3:
                return R.drawable.chat_message_sent;
            case 4:
                return R.drawable.chat_message_error;
            default:
                return 0;
        }
    }

    /** What a message's delivery state reads out; 0 where it says nothing. */
    public static int stateDescription(ChatMessage.State state) {
        // Uses its own table, ChatMessageStateEventSwitchMap, with three cases; the result is
        // meant for getString, so callers must check for 0 first, as the delivery screen does.
        switch (ChatMessageStateEventSwitchMap.$SwitchMap$org$linphone$core$ChatMessage$State[state.ordinal()]) {
            case 1:
                return R.string.chat_message_state_delivered;
            case 2:
                return R.string.chat_message_state_read;
            case 3:
                return R.string.chat_message_state_error;
            default:
                return 0;
        }
    }

    private void updateState() {
        ChatMessage.State state = chatMessage.getState();
        int icon = stateIcon(state);
        imdnIcon.setValue(icon);
        // The icon shows only on own messages and only where the state has one; for an incoming
        // message it is computed but hidden.
        showImdn.setValue(chatMessage.isOutgoing() && icon != 0);
        // The progress shows while an own message is still in the InProgress state.
        sendInProgress.setValue(chatMessage.isOutgoing() && state == ChatMessage.State.InProgress);
    }

    /** Stops following the message's state (the cell is gone). */
    public void destroy() {
        chatMessage.removeListener(listener);
    }

    public ChatMessage getChatMessage() {
        return chatMessage;
    }

    @Override
    public MutableLiveData<ContactInfo> getContact() {
        return contact;
    }

    @Override
    public MutableLiveData<String> getDisplayName() {
        return displayName;
    }

    public MutableLiveData<Spannable> getText() {
        return text;
    }

    public MutableLiveData<String> getTime() {
        return time;
    }

    public MutableLiveData<ArrayList<ChatFileViewModel>> getContents() {
        return contents;
    }

    public MutableLiveData<Integer> getImdnIcon() {
        return imdnIcon;
    }

    public MutableLiveData<Boolean> getShowImdn() {
        return showImdn;
    }

    public MutableLiveData<Boolean> getSendInProgress() {
        return sendInProgress;
    }

    public MutableLiveData<Boolean> getTransferInProgress() {
        return transferInProgress;
    }

    public MutableLiveData<Boolean> getHideTime() {
        return hideTime;
    }

    public MutableLiveData<Boolean> getHideAvatar() {
        return hideAvatar;
    }

    public MutableLiveData<Integer> getBackgroundResource() {
        return backgroundResource;
    }

    public MutableLiveData<String> getEphemeralLifetime() {
        return ephemeralLifetime;
    }
}
