package org.linphone.activities.main.video.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.talkone.R;

import org.linphone.activities.main.video.viewmodels.VideoViewModel;
import org.linphone.activities.main.viewer.viewmodels.FileViewerViewModel;
import org.linphone.databinding.VideoFragmentBinding;

/**
 * The video viewer: plays the video file named in the arguments in the video view, with the
 * system's play/pause controls.
 */
public class VideoViewerFragment extends Fragment {
    private VideoFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.video_view, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        VideoViewModel viewModel = new VideoViewModel(requireArguments().getString(FileViewerViewModel.ARGUMENT_PATH));
        binding.setVideoViewModel(viewModel);
        MediaController controller = new MediaController(requireContext());
        controller.setAnchorView(binding.videoView);
        binding.videoView.setMediaController(controller);
        binding.videoView.setVideoPath(viewModel.getVideoPath());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.start();
    }

    @Override
    public void onPause() {
        binding.videoView.pause();
        super.onPause();
    }
}
