package org.linphone.activities.main.viewer.viewmodels;

/**
 * The image viewer's model, under the name its screen binds.
 */
public class MainContainerViewModel extends FileViewerViewModel {
    public MainContainerViewModel(String photoPath) {
        super(photoPath);
    }
}
