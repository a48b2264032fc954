package org.linphone.activities.main.chat.events;

import java.util.function.Consumer;

/**
 * One duration offered for ephemeral messages: its label, whether it is the room's current one,
 * and the pick.
 */
public class ChatEventViewModel {
    private final long duration;
    private final int textResource;
    private final boolean highlighted;
    private final Consumer<Long> onPick;

    public ChatEventViewModel(long duration, int textResource, boolean highlighted, Consumer<Long> onPick) {
        this.duration = duration;
        this.textResource = textResource;
        this.highlighted = highlighted;
        this.onPick = onPick;
    }

    /** Seconds a message lives once read; 0 for no ephemeral messages. */
    public long getDuration() {
        return duration;
    }

    public int getTextResource() {
        return textResource;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void onClick() {
        onPick.accept(duration);
    }
}
