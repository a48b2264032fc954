package org.linphone.activities.main.viewer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.talkone.R;

import org.linphone.activities.main.viewer.viewmodels.FileViewerViewModel;
import org.linphone.activities.main.viewer.viewmodels.MainContainerViewModel;
import org.linphone.databinding.MainContainerBinding;

/**
 * The image viewer: shows the image file named in the arguments in the photo view.
 */
public class ImageViewerFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainContainerBinding binding = DataBindingUtil.inflate(inflater, R.layout.photo_viewer, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(new MainContainerViewModel(requireArguments().getString(FileViewerViewModel.ARGUMENT_PATH)));
        return binding.getRoot();
    }
}
