package org.linphone.activities.main.chat.events;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.Locale;
import java.util.function.Consumer;

/**
 * A file attached to the message being written, before it is sent: its name, its kind (image,
 * video, audio, PDF or other) told by its extension, an image's preview, and its removal.
 */
public class FileItemViewModel {
    private final String filePath;
    private final Consumer<FileItemViewModel> onRemove;
    private final MutableLiveData<Bitmap> preview = new MutableLiveData<>();

    public FileItemViewModel(String filePath, Consumer<FileItemViewModel> onRemove) {
        this.filePath = filePath;
        this.onRemove = onRemove;
        if (isImage()) {
            preview.setValue(BitmapFactory.decodeFile(filePath));
        }
    }

    private static String extension(String path) {
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static boolean isImage(String path) {
        return java.util.Arrays.asList("png", "jpg", "jpeg", "gif", "bmp", "webp").contains(extension(path));
    }

    public static boolean isVideo(String path) {
        return java.util.Arrays.asList("mp4", "3gp", "mkv", "webm", "mov").contains(extension(path));
    }

    public static boolean isAudio(String path) {
        return java.util.Arrays.asList("mp3", "wav", "ogg", "m4a", "aac", "amr", "mka", "opus").contains(extension(path));
    }

    public static boolean isPdf(String path) {
        return extension(path).equals("pdf");
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return new File(filePath).getName();
    }

    public boolean isImage() {
        return isImage(filePath);
    }

    public boolean isAudio() {
        return isAudio(filePath);
    }

    public boolean isPdf() {
        return isPdf(filePath);
    }

    /** A video shows its picture in place of its name. */
    public boolean hasPreview() {
        return isVideo(filePath);
    }

    public MutableLiveData<Bitmap> getPreview() {
        return preview;
    }

    /** The cell's button: removes the file from the message before it is sent. */
    public void onDownloadClicked() {
        onRemove.accept(this);
    }
}
