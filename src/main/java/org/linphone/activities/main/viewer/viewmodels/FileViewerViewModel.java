package org.linphone.activities.main.viewer.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * A file viewer's model: the path of the image it shows. Each viewer is given its file in its
 * arguments under ARGUMENT_PATH.
 */
public class FileViewerViewModel extends ViewModel {
    public static final String ARGUMENT_PATH = "filePath";

    private final String photoPath;

    public FileViewerViewModel(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
