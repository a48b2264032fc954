/*
 * Shows an image by binding a MainContainerViewModel, which holds the file path taken from the
 * arguments under ARGUMENT_PATH, to the photo layout.
 */
package org.linphone.activities.main.viewer.fragments;

import android.os.Bundle;
import android.view.View;


import ca.talkone.R;

import org.linphone.activities.GenericFragment;
import org.linphone.activities.main.viewer.viewmodels.FileViewerViewModel;
import org.linphone.activities.main.viewer.viewmodels.MainContainerViewModel;
import org.linphone.databinding.MainContainerBinding;

/**
 * The image viewer: shows the image file named in the arguments in the photo view.
 */
public class ImageViewerFragment extends GenericFragment<MainContainerBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.photo_viewer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MainContainerBinding binding = getBinding();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // requireArguments throws when there are no arguments, and a missing key gives a null
        // path. A new model is made each time the view is created.
        binding.setViewModel(new MainContainerViewModel(requireArguments().getString(FileViewerViewModel.ARGUMENT_PATH)));
    }
}
