/*
 * Plays a video file whose path comes from the fragment's arguments. onViewCreated wraps the path
 * in a VideoViewModel, binds it, and gives the video view that path and a system MediaController.
 * Playback starts in onResume and is paused in onPause, before the superclass call.
 */
package org.linphone.activities.main.video.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;


import ca.talkone.R;

import org.linphone.activities.GenericFragment;
import org.linphone.activities.main.video.viewmodels.VideoViewModel;
import org.linphone.activities.main.viewer.viewmodels.FileViewerViewModel;
import org.linphone.databinding.VideoFragmentBinding;

/**
 * The video viewer: plays the video file named in the arguments in the video view, with the
 * system's play/pause controls.
 */
public class VideoViewerFragment extends GenericFragment<VideoFragmentBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.video_view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // requireArguments throws when the fragment has no arguments; the path is read under
        // FileViewerViewModel.ARGUMENT_PATH. The model is created directly, so each new view gets
        // a new one.
        VideoViewModel viewModel = new VideoViewModel(requireArguments().getString(FileViewerViewModel.ARGUMENT_PATH));
        getBinding().setVideoViewModel(viewModel);
        MediaController controller = new MediaController(requireContext());
        // Anchoring to the video view places the play/pause controls over it.
        controller.setAnchorView(getBinding().videoView);
        getBinding().videoView.setMediaController(controller);
        getBinding().videoView.setVideoPath(viewModel.getVideoPath());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so playback continues after the screen returns.
        getBinding().videoView.start();
    }

    @Override
    public void onPause() {
        getBinding().videoView.pause();
        super.onPause();
    }
}
