package org.linphone.core;

/**
 * Stand-in for the SIP SDK's chat room parameters (the SDK is not served): what a room is created
 * with.
 */
public class ChatRoomParams {
    private boolean groupEnabled;
    private boolean encryptionEnabled;
    private String subject;

    ChatRoomParams() {
    }

    public boolean isGroupEnabled() {
        return groupEnabled;
    }

    public void setGroupEnabled(boolean enabled) {
        groupEnabled = enabled;
    }

    public boolean isEncryptionEnabled() {
        return encryptionEnabled;
    }

    public void setEncryptionEnabled(boolean enabled) {
        encryptionEnabled = enabled;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
