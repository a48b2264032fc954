/*
 * Shows one file entry: a thumbnail, preview and icon images, an info layout with a name label and
 * a download button, all driven by a FileItemViewModel held in mainViewModel. setFileItem() and
 * the preview bitmap holder (local field 0) only set bits in mDirtyFlags and request a rebind, and
 * executeBindings() re-reads the item's flags and applies visibilities, the file icon, the name
 * and the preview bitmap. Image, preview, PDF and audio checks combine to pick which views show
 * and which icon sits to the right of the name. Taps on the download button pass through a
 * ClickListener to handleClick(), which calls the item's download handler.
 */
package org.linphone.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ca.talkone.R;

import org.linphone.activities.main.chat.events.FileItemViewModel;
import org.linphone.listeners.ClickListener;
import org.linphone.utils.BindingAdapters;

public class FileItemBinding extends ActivityBindingBase implements ClickListener.ClickHandler {
    /**
     * There are no included layouts and no id-only views: all seven views are found by binding tag
     * in slots 0 to 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;


    private final RelativeLayout rootLayout;

    private final ImageView thumbnail;

    private final ImageView previewImage;

    private final ImageView iconImage;

    private final LinearLayout infoLayout;

    private final TextView nameText;

    private final ImageView downloadButton;

    /**
     * Built once in the constructor as a ClickListener with this object as handler and flag 1. It
     * routes taps to handleClick().
     */
    private final View.OnClickListener downloadClickListener;

    /**
     * Bit 1 is the preview holder, bit 2 a new file item and bit 4 a full invalidate. It starts at
     * -1 until invalidateAll() in the constructor sets it to 4.
     */
    private long mDirtyFlags = -1L;


    public FileItemBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private FileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the preview bitmap holder.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnail = (ImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.previewImage = (ImageView) bindings[2];
        this.previewImage.setTag(null);
        this.iconImage = (ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.infoLayout = (LinearLayout) bindings[4];
        this.infoLayout.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.downloadButton = (ImageView) bindings[6];
        this.downloadButton.setTag(null);
        setRootTag(root);
        // listeners
        this.downloadClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes masks 7, 6 and 4, so every view and the click listener are applied
            // again.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the preview holder passed to updateLiveDataRegistration(0, ...) in t().
                return onFileDataChanged(((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object), fieldId);
        }
        return false;
    }


    @SuppressWarnings("unused")
    private boolean onFileDataChanged(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> FileDataValue
            , int fieldId) {
        // Only fieldId 0 sets bit 1. That bit reaches mask 7 alone, which re-reads the preview
        // holder and re-applies only the bitmap.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the id setFileItem() passes to notifyPropertyChanged(). Other ids return false.
        if (32 == variableId) {
            setFileItem((FileItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item in the inherited mainViewModel field and marks bit 2, which re-reads every
     * file property and the preview holder.
     */
    public void setFileItem(@Nullable FileItemViewModel FileItem) {
        this.mainViewModel = FileItem;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }


    /**
     * The flag and the view are ignored. A tap does nothing while no item is set.
     */
    @Override
    public final void handleClick(int flag, View view) {
        FileItemViewModel viewModel = mainViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onDownloadClicked();
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and zeroed under the lock. Branch bits below are added only to this
        // local copy.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fileViewModelName = null;
        boolean fileViewModelIsImageFromVFS = false;
        boolean fileViewModelIsFileHasThumbnail = false;
        android.graphics.Bitmap fileDataValue = null;
        FileItemViewModel fileViewModel = mainViewModel;
        boolean fileViewModelIsViewerAvailable = false;
        boolean fileViewModelIsAudioFile = false;
        int fileViewModelIsImageFromVFSViewThumbnailAndroidViewVISIBLEViewThumbnailAndroidViewGONE = 0;
        int fileViewModelIsViewerAvailableViewPreviewImageAndroidViewVISIBLEViewPreviewImageAndroidViewGONE = 0;
        int fileViewModelIsViewerAvailableViewInfoLayoutAndroidViewGONEViewInfoLayoutAndroidViewVISIBLE = 0;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> fileData = null;
        android.graphics.drawable.Drawable nameTextAndroidDrawableRightCompatDrawableResourceDrawableFileNameTextAndroidDrawableRightCompatDrawablePdfCompat = null;
        java.lang.String fileViewModelDownloadProgressString = null;


        if ((dirtyFlags & 7L) != 0) {

                // 6 is 2 + 4, so file properties are read only for a new item or a full
                // invalidate, not for a preview change. With no item they stay false and null.
                if ((dirtyFlags & 6L) != 0) {

                        if (fileViewModel != null) {
                            fileViewModelIsImageFromVFS = fileViewModel.isImage();
                            fileViewModelName = fileViewModel.getFileName();
                            fileViewModelIsViewerAvailable = fileViewModel.hasPreview();
                            fileViewModelIsFileHasThumbnail = fileViewModel.isPdf();
                            fileViewModelDownloadProgressString = fileViewModel.getFilePath();
                        }
                    if((dirtyFlags & 6L) != 0) {
                        if(fileViewModelIsImageFromVFS) {
                                dirtyFlags |= 16384L;
                                dirtyFlags |= 256L;
                        }
                        else {
                                dirtyFlags |= 8192L;
                                dirtyFlags |= 128L;
                        }
                    }
                    if((dirtyFlags & 6L) != 0) {
                        if(fileViewModelIsViewerAvailable) {
                                dirtyFlags |= 1024L;
                        }
                        else {
                                dirtyFlags |= 512L;
                        }
                    }
                    if((dirtyFlags & 6L) != 0) {
                        if(fileViewModelIsFileHasThumbnail) {
                                dirtyFlags |= 64L;
                        }
                        else {
                                dirtyFlags |= 32L;
                        }
                    }

                // Thumbnail and preview visibility use the raw isImage() and hasPreview() results.
                // The image override further down affects only the info layout.
                fileViewModelIsImageFromVFSViewThumbnailAndroidViewVISIBLEViewThumbnailAndroidViewGONE = ((fileViewModelIsImageFromVFS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                fileViewModelIsViewerAvailableViewPreviewImageAndroidViewVISIBLEViewPreviewImageAndroidViewGONE = ((fileViewModelIsViewerAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // The preview holder is read and registered as field 0 on every pass that hits
                // mask 7, including a change to the preview alone.
                if (fileViewModel != null) {
                    fileData = fileViewModel.getPreview();
                }
                updateLiveDataRegistration(0, fileData);


                if (fileData != null) {
                    fileDataValue = (Bitmap) fileData.getValue();
                }
        }
        // Bit 32 is set only when isPdf() returned false, so the audio check and its icon apply
        // only to non-PDF files.
        if ((dirtyFlags & 32L) != 0) {

                if (fileViewModel != null) {
                    fileViewModelIsAudioFile = fileViewModel.isAudio();
                }
            if((dirtyFlags & 32L) != 0) {
                if(fileViewModelIsAudioFile) {
                        dirtyFlags |= 4096L;
                }
                else {
                        dirtyFlags |= 2048L;
                }
            }


                // fileViewModelIsAudioFile ? R.drawable.file_audio : R.drawable.file
                int fileViewModelIsAudioFileNameTextAndroidContextObjectGetDrawableFileNameTextAndroidContextObjectGetDrawableFile = ((fileViewModelIsAudioFile) ? (R.drawable.file_audio) : (R.drawable.file));
                // Example: a non-PDF file whose isAudio() is true gets file_audio, and any other
                // non-PDF file gets file.
                nameTextAndroidDrawableRightCompatDrawableResourceDrawableFileNameTextAndroidDrawableRightCompatDrawablePdfCompat = androidx.appcompat.content.res.AppCompatResources.getDrawable(nameText.getContext(), fileViewModelIsAudioFileNameTextAndroidContextObjectGetDrawableFileNameTextAndroidContextObjectGetDrawableFile);
        }
        if ((dirtyFlags & 6L) != 0) {
            // an image counts as viewable, so the info layout is hidden for it too
            if (fileViewModelIsImageFromVFS) {
                fileViewModelIsViewerAvailable = true;
            }
            if((dirtyFlags & 6L) != 0) {
                if(fileViewModelIsViewerAvailable) {
                        dirtyFlags |= 16L;
                }
                else {
                        dirtyFlags |= 8L;
                }
            }
                // fileViewModelIsViewerAvailable ? View.GONE : View.VISIBLE
                fileViewModelIsViewerAvailableViewInfoLayoutAndroidViewGONEViewInfoLayoutAndroidViewVISIBLE = ((fileViewModelIsViewerAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For a PDF, bit 32 was not set, so this is the only place its drawable is chosen.
        if ((dirtyFlags & 6L) != 0) {
            // a PDF file shows the PDF icon instead
            if (fileViewModelIsFileHasThumbnail) {
                nameTextAndroidDrawableRightCompatDrawableResourceDrawableFileNameTextAndroidDrawableRightCompatDrawablePdfCompat = androidx.appcompat.content.res.AppCompatResources.getDrawable(nameText.getContext(), R.drawable.file_pdf);
            }
        } else {
            nameTextAndroidDrawableRightCompatDrawableResourceDrawableFileNameTextAndroidDrawableRightCompatDrawablePdfCompat = null;
        }
        // Worked case: an image with no preview shows the thumbnail loaded from getFilePath(),
        // hides the preview and icon images, and, through the override, hides the info layout too.
        if ((dirtyFlags & 6L) != 0) {
            this.thumbnail.setVisibility(fileViewModelIsImageFromVFSViewThumbnailAndroidViewVISIBLEViewThumbnailAndroidViewGONE);
            BindingAdapters.loadImage(this.thumbnail, fileViewModelDownloadProgressString);
            this.previewImage.setVisibility(fileViewModelIsViewerAvailableViewPreviewImageAndroidViewVISIBLEViewPreviewImageAndroidViewGONE);
            // The icon image shares the preview image's visibility.
            this.iconImage.setVisibility(fileViewModelIsViewerAvailableViewPreviewImageAndroidViewVISIBLEViewPreviewImageAndroidViewGONE);
            this.infoLayout.setVisibility(fileViewModelIsViewerAvailableViewInfoLayoutAndroidViewGONEViewInfoLayoutAndroidViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.nameText, nameTextAndroidDrawableRightCompatDrawableResourceDrawableFileNameTextAndroidDrawableRightCompatDrawablePdfCompat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, fileViewModelName);
        }
        // Mask 7 lets a preview change on its own update the bitmap. A null holder or null value
        // is passed on as null.
        if ((dirtyFlags & 7L) != 0) {
            BindingAdapters.setImageBitmap(this.previewImage, fileDataValue);
        }
        // Applied only on a full invalidate, because the listener object is created once and never
        // replaced.
        if ((dirtyFlags & 4L) != 0) {
            this.downloadButton.setOnClickListener(downloadClickListener);
        }
    }
}
