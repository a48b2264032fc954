package org.linphone.activities.main.chat.events;

import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import java.io.File;
import java.net.URLConnection;
import java.util.function.BiConsumer;

/**
 * A file of a message, as its bubble shows it: its kind (from its name), name and size; a tap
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

    /** The opener is given a viewer destination of the main graph and the file's path. */
    public ChatFileViewModel(String path, BiConsumer<Integer, String> opener) {
        this.opener = opener;
        File file = new File(path);
        filePath.setValue(path);
        fileName.setValue(file.getName());
        downloadLabel.setValue(new SpannableString(android.text.format.Formatter.formatShortFileSize(
                org.linphone.LinphoneApplication.coreContext.getContext(), file.length())));
        String mime = URLConnection.guessContentTypeFromName(file.getName());
        String kind = mime == null ? "" : mime;
        isImage.setValue(kind.startsWith("image/"));
        isVideo.setValue(kind.startsWith("video/"));
        isAudio.setValue(kind.startsWith("audio/"));
        isPdf.setValue(kind.equals("application/pdf"));
        isGenericFile.setValue(!isImage.getValue() && !isVideo.getValue() && !isAudio.getValue() && !isPdf.getValue());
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

    /** The stand-in core keeps a message's files on this device: there is nothing to fetch. */
    public void download() {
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
