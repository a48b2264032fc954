/*
 * Binds a video layout whose root container, top-bar fragment and VideoView are located by
 * mapBindings. Slot 0 is the root, and the two id-only views fill slots 1 and 2 of a three-slot
 * array. No LiveData is observed and no view is set from the model, so a binding pass only clears
 * the pending flags.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.linphone.activities.main.video.viewmodels.VideoViewModel;

import ca.talkone.R;

public class VideoViewBindingImpl extends VideoFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top_bar_fragment, 1);
        viewsWithIds.put(R.id.video_view, 2);
    }
    private final RelativeLayout container;

    private long dirtyFlags = -1L;
    public VideoViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private VideoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no LiveData slots, which matches onFieldChange
        // never reporting a change.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[1]
            , (VideoView) bindings[2]
            );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 only marks a pass as pending; executeBindings never tests it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setVideoViewModel((VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoViewModel(VideoViewModel VideoViewModel) {
        this.videoViewModel = VideoViewModel;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound from the view model, only the pending flags are cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
