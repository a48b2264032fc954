/*
 * Holds the single PhotoView of a zoomable image layout, passing component, root and
 * localFieldCount straight to ViewDataBinding.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoViewBinding extends ViewDataBinding {
    public final PhotoView photoView;

    protected PhotoViewBinding(Object component, View root, int localFieldCount, PhotoView photo) {
        super(component, root, localFieldCount);
        photoView = photo;
    }
}
