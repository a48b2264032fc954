package org.linphone.activities.main.chat.events;

/** A file of a message, as its bubble shows it. */
public class ChatFileViewModel {
    private final String filePath;

    public ChatFileViewModel(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
