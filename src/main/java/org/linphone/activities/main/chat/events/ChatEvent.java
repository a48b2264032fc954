package org.linphone.activities.main.chat.events;

import java.util.function.Consumer;

/** A file attached to the message being written, before it is sent: its path, and its removal. */
public class ChatEvent {
    private final String filePath;
    private final Consumer<ChatEvent> onRemove;

    public ChatEvent(String filePath, Consumer<ChatEvent> onRemove) {
        this.filePath = filePath;
        this.onRemove = onRemove;
    }

    public String getFilePath() {
        return filePath;
    }

    public void onRemove() {
        onRemove.accept(this);
    }
}
