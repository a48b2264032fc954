package org.linphone.activities.main.chat.security;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import ca.talkone.R;

import org.linphone.activities.main.chat.events.ChatEventViewModel;
import org.linphone.core.ChatRoom;

/**
 * The ephemeral messages of a room: the durations offered, the room's current one marked; a pick
 * applies it to the room (none turns ephemeral messages off).
 */
public class EphemeralViewModel {
    private static final long[] DURATIONS = {0, 60, 3600, 86400, 259200, 604800};
    private static final int[] LABELS = {
        R.string.chat_ephemeral_disabled, R.string.chat_ephemeral_one_minute, R.string.chat_ephemeral_one_hour,
        R.string.chat_ephemeral_one_day, R.string.chat_ephemeral_three_days, R.string.chat_ephemeral_one_week,
    };

    private final ChatRoom chatRoom;
    private final MutableLiveData<ArrayList<ChatEventViewModel>> durations = new MutableLiveData<>();

    public EphemeralViewModel(ChatRoom chatRoom) {
        this.chatRoom = chatRoom;
        update();
    }

    public MutableLiveData<ArrayList<ChatEventViewModel>> getDurations() {
        return durations;
    }

    /** The room's current duration: 0 where its messages are not ephemeral. */
    public long getCurrentDuration() {
        return chatRoom.isEphemeralEnabled() ? chatRoom.getEphemeralLifetime() : 0;
    }

    private void update() {
        long current = getCurrentDuration();
        ArrayList<ChatEventViewModel> items = new ArrayList<>();
        for (int index = 0; index < DURATIONS.length; index++) {
            items.add(new ChatEventViewModel(DURATIONS[index], LABELS[index], DURATIONS[index] == current, this::apply));
        }
        durations.setValue(items);
    }

    /** Applies the duration to the room. */
    public void apply(long duration) {
        if (duration == 0) {
            chatRoom.setEphemeralEnabled(false);
        } else {
            chatRoom.setEphemeralLifetime(duration);
            chatRoom.setEphemeralEnabled(true);
        }
        update();
    }
}
