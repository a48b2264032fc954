package org.linphone.activities.main.chat.events;

import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import java.io.File;
import java.util.function.BiConsumer;

import org.linphone.core.ChatMessage;

/**
 * A file of a message, as its bubble shows it: its kind (from its name, as attachments tell it),
 * name, and, while a received file is not on this device yet, the offer to download it; a tap
 * opens it in the viewer of its kind (images, videos, PDFs) through the opener given.
 */
public class ChatFileViewModel {
    private final MutableLiveData<String> filePath = new MutableLiveData<>();
    private final MutableLiveData<String> fileName = new MutableLiveData<>();
    private final MutableLiveData<Spannable> downloadLabel = new MutableLiveData<>();
    private final MutableLiveData<Integer> downloadProgress = new MutableLiveData<>(0);
    private final MutableLiveData<Bitmap> thumbnail = new MutableLiveData<>();
    private final MutableLiveData<Boolean> downloadable = new MutableLiveData<>(false);
    private final MutableLiveData<String> statusText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isImage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isVideo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isAudio = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isPdf = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isGenericFile = new MutableLiveData<>();
    private final BiConsumer<Integer, String> opener;
    private final ChatMessage chatMessage;

    /** The opener is given a viewer destination of the main graph and the file's path. */
    public ChatFileViewModel(ChatMessage chatMessage, String path, BiConsumer<Integer, String> opener) {
        this.chatMessage = chatMessage;
        this.opener = opener;
        filePath.setValue(path);
        fileName.setValue(new File(path).getName());
        isImage.setValue(FileItemViewModel.isImage(path));
        isVideo.setValue(FileItemViewModel.isVideo(path));
        isAudio.setValue(FileItemViewModel.isAudio(path));
        isPdf.setValue(FileItemViewModel.isPdf(path));
        isGenericFile.setValue(!isImage.getValue() && !isVideo.getValue() && !isAudio.getValue() && !isPdf.getValue());
        updateDownloadable();
    }

    /** A received file not yet on this device is offered for download, its label saying so. */
    private void updateDownloadable() {
        File file = new File(filePath.getValue());
        android.content.Context context = org.linphone.LinphoneApplication.coreContext.getContext();
        downloadable.setValue(!file.exists());
        downloadLabel.setValue(new SpannableString(file.exists()
                ? android.text.format.Formatter.formatShortFileSize(context, file.length())
                : context.getString(R.string.chat_file_download)));
    }

    public MutableLiveData<String> getFilePath() {
        return filePath;
    }

    public MutableLiveData<String> getFileName() {
        return fileName;
    }

    public MutableLiveData<Spannable> getDownloadLabel() {
        return downloadLabel;
    }

    public MutableLiveData<Integer> getDownloadProgress() {
        return downloadProgress;
    }

    public MutableLiveData<Bitmap> getThumbnail() {
        return thumbnail;
    }

    public MutableLiveData<Boolean> getDownloadable() {
        return downloadable;
    }

    public MutableLiveData<String> getStatusText() {
        return statusText;
    }

    public MutableLiveData<Boolean> getIsImage() {
        return isImage;
    }

    public MutableLiveData<Boolean> getIsVideo() {
        return isVideo;
    }

    public MutableLiveData<Boolean> getIsAudio() {
        return isAudio;
    }

    public MutableLiveData<Boolean> getIsPdf() {
        return isPdf;
    }

    public MutableLiveData<Boolean> getIsGenericFile() {
        return isGenericFile;
    }

    /** A bubble shows its picture at the bubble's file size. */
    public boolean isFullSize() {
        return false;
    }

    /** Fetches the received file to this device; it then shows and opens by its kind. */
    public void download() {
        chatMessage.downloadContent(filePath.getValue());
        updateDownloadable();
        filePath.setValue(filePath.getValue()); // the picture loads from the file now there
    }

    /** Opens the file in the viewer of its kind; a file no viewer shows stays as it is. */
    public void openFile() {
        int destination = isImage.getValue() ? R.id.imageViewerFragment
                : isVideo.getValue() ? R.id.videoViewerFragment
                : isPdf.getValue() ? R.id.pdfViewerFragment : 0;
        if (destination != 0) {
            opener.accept(destination, filePath.getValue());
        }
    }
}
