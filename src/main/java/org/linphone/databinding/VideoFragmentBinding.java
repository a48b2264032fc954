/*
 * Abstract base for a binding that holds a fragment container and a VideoView as public final
 * views. A VideoViewModel is kept in a protected field that a concrete subclass sets through
 * setVideoViewModel() and reads during binding.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.linphone.activities.main.video.viewmodels.VideoViewModel;

public abstract class VideoFragmentBinding extends ViewDataBinding {

    protected VideoViewModel videoViewModel;


    public final FragmentContainerView videoFragment;

    public final VideoView videoView;

    protected VideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FragmentContainerView videoFragment, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoFragment = videoFragment;
        this.videoView = videoView;
    }
    @Nullable
    public abstract void setVideoViewModel(@Nullable VideoViewModel VideoViewModel);

}
