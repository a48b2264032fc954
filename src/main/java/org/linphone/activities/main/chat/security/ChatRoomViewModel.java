package org.linphone.activities.main.chat.security;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import org.linphone.activities.main.chat.events.FileItemViewModel;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;

/**
 * The message being written in a room: its text and attached files; send is enabled (loading)
 * while either holds something and the room has not been left (muted).
 */
public class ChatRoomViewModel extends ViewModel {
    private final ChatRoom chatRoom;
    private final MutableLiveData<String> messageText = new MutableLiveData<>("");
    private final MutableLiveData<ArrayList<FileItemViewModel>> attachments = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> recording = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> muted = new MutableLiveData<>(false);
    private final LiveData<Boolean> inputEnabled = Transformations.map(muted, left -> !left);
    private final Observer<Object> sendEnabledUpdater = value -> updateSendEnabled();

    public ChatRoomViewModel(ChatRoom chatRoom) {
        this.chatRoom = chatRoom;
        muted.setValue(chatRoom.hasBeenLeft());
        messageText.observeForever(sendEnabledUpdater);
        attachments.observeForever(sendEnabledUpdater);
    }

    /** Whether the message can be sent. */
    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<String> getMessageText() {
        return messageText;
    }

    public MutableLiveData<ArrayList<FileItemViewModel>> getAttachments() {
        return attachments;
    }

    public MutableLiveData<Boolean> getRecording() {
        return recording;
    }

    /** True once the local user left the room: nothing can be written any more. */
    public MutableLiveData<Boolean> getMuted() {
        return muted;
    }

    /** Whether anything can be written: the room has not been left. */
    public LiveData<Boolean> getInputEnabled() {
        return inputEnabled;
    }

    /** Busy while a voice message is recorded: nothing is typed or attached meanwhile. */
    public MutableLiveData<Boolean> getBusy() {
        return recording;
    }

    private void updateSendEnabled() {
        String text = messageText.getValue();
        boolean hasText = text != null && !text.trim().isEmpty();
        loading.setValue(!Boolean.TRUE.equals(muted.getValue()) && (hasText || !attachments.getValue().isEmpty()));
    }

    public void addAttachment(String filePath) {
        ArrayList<FileItemViewModel> list = new ArrayList<>(attachments.getValue());
        list.add(new FileItemViewModel(filePath, this::removeAttachment));
        attachments.setValue(list);
    }

    public void removeAttachment(FileItemViewModel attachment) {
        ArrayList<FileItemViewModel> list = new ArrayList<>(attachments.getValue());
        list.remove(attachment);
        attachments.setValue(list);
    }

    /** Sends the text (and each attached file) into the room, then clears what was written. */
    public ChatMessage sendMessage() {
        if (!Boolean.TRUE.equals(loading.getValue()) || Boolean.TRUE.equals(muted.getValue())) {
            return null;
        }
        String text = messageText.getValue() == null ? "" : messageText.getValue().trim();
        ChatMessage message = chatRoom.createMessageFromUtf8(text);
        for (FileItemViewModel attachment : attachments.getValue()) {
            message.addFileContent(attachment.getFilePath());
        }
        message.send();
        messageText.setValue("");
        attachments.setValue(new ArrayList<>());
        return message;
    }

    @Override
    protected void onCleared() {
        messageText.removeObserver(sendEnabledUpdater);
        attachments.removeObserver(sendEnabledUpdater);
    }
}
