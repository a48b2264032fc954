/*
 * Shows one photo: setViewModel stores the model and sets bit 1, invalidateAll sets bit 2, and
 * executeBindings then reads the model's photo path and passes it to BindingAdapters.loadImage for
 * the PhotoView. dirtyFlags is always accessed under synchronized (this) and is cleared by each
 * pass.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ca.talkone.R;

import com.github.chrisbanes.photoview.PhotoView;

import org.linphone.activities.main.viewer.viewmodels.FileViewerViewModel;
import org.linphone.activities.main.viewer.viewmodels.MainContainerViewModel;
import org.linphone.utils.BindingAdapters;

public class PhotoViewerBinding extends MainContainerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final PhotoView photoView;

    private final RelativeLayout rootLayout;

    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // top_bar_fragment is mapped to index 2 only by its id and is passed to the superclass as
        // a FragmentContainerView.
        sparseIntArray.put(R.id.top_bar_fragment, 2);
    }

    public PhotoViewerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 113 is accepted; other ids return false.
        if (113 != variableId) {
            return false;
        }
        setViewModel((MainContainerViewModel) variable);
        return true;
    }

    @Override // org.linphone.databinding.MainContainerBinding
    public void setViewModel(MainContainerViewModel mainContainerViewModel) {
        this.viewModel = mainContainerViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        String photoPath;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FileViewerViewModel fileViewerViewModel = this.viewModel;
        long viewModelDirty = dirtyFlags & 3;
        // A null view model gives a null path, and loadImage is still called with it, because the
        // call depends only on the dirty bits.
        if (viewModelDirty == 0 || fileViewerViewModel == null) {
            photoPath = null;
        } else {
            photoPath = fileViewerViewModel.getPhotoPath();
        }
        if (viewModelDirty != 0) {
            BindingAdapters.loadImage(this.photoView, photoPath);
        }
    }

    private PhotoViewerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FragmentContainerView) bindings[2]);
        // All bits are set until invalidateAll, at the end of the constructor, replaces them with
        // 2.
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        PhotoView photoView = (PhotoView) bindings[1];
        this.photoView = photoView;
        photoView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never trigger a rebind.
        return false;
    }
}
