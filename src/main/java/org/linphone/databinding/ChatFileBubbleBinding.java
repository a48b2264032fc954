/*
 * Binds a chat file bubble's view tree to a ChatFileViewModel through Android data binding. The
 * model's LiveData values drive the name, size and status text, the progress ring, the image and
 * thumbnail views, the file-type icon and the visibility of each part. Changes arrive through
 * onFieldChange, which turns a LiveData registration id into a bit in mDirtyFlags; setViewModel,
 * setLongClickListener and invalidateAll set their own bits and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, re-reads only the LiveData whose bits
 * are set, and writes only the views that depend on them. Taps on four views reach handleClick
 * through ClickListener and call openFile or download on the current model.
 */
package org.linphone.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ca.talkone.R;

import org.linphone.activities.main.chat.events.ChatFileViewModel;
import org.linphone.listeners.ClickListener;
import org.linphone.utils.BindingAdapters;

/**
 * Writes and reads the inherited model and longClickListener fields, and implements ClickHandler
 * so that its ClickListener instances call back into handleClick with their own id.
 */
public class ChatFileBubbleBinding extends LongClickItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The ten bound views follow the order of the mapped array: index 0 is the root, 1 to 3 the
     * three image views, 4 the container, 5 and 6 the name and size text, 7 and 8 the progress
     * layout and indicator, and 9 the status text.
     */
    @NonNull
    private final android.widget.RelativeLayout mRoot;
    @NonNull
    private final android.widget.ImageView mImageOne;
    @NonNull
    private final android.widget.ImageView mImageTwo;
    @NonNull
    private final android.widget.ImageView mImageThree;
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final android.widget.TextView mNameText;
    @NonNull
    private final android.widget.TextView mSizeText;
    @NonNull
    private final RelativeLayout mProgressLayout;
    @NonNull
    private final CircularProgressIndicator mProgress;
    @NonNull
    private final android.widget.TextView mStatusText;
    /**
     * Each listener wraps this binding with a fixed id from 1 to 4, which handleClick uses to tell
     * which view was tapped.
     */
    @NonNull
    private final android.view.View.OnClickListener mOnClickFile;
    @NonNull
    private final android.view.View.OnClickListener mOnClickImage;
    @NonNull
    private final android.view.View.OnClickListener mOnClickName;
    @NonNull
    private final android.view.View.OnClickListener mOnClickSize;
    /**
     * Bits 0 to 11 stand for the twelve LiveData registrations, 0x1000 for the view model, 0x2000
     * for the long-click listener and 0x4000 for invalidate-all; higher bits are set only inside
     * executeBindings to remember branch results. The field starts at -1, but the constructor's
     * invalidateAll replaces it with 0x4000.
     */
    private long mDirtyFlags = -1L;

    static {
        // With no included layouts and no extra id map, mapBindings finds the views only by the
        // binding tags that the constructor clears afterwards.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ChatFileBubbleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Ten is the number of views to collect; the returned array is indexed by each view's
        // binding tag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes,
                sViewsWithIds));
    }

    private ChatFileBubbleBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Twelve is the number of LiveData registration slots, ids 0 to 11, that
        // updateLiveDataRegistration uses in executeBindings.
        super(bindingComponent, view, 12);
        this.mRoot = (android.widget.RelativeLayout) objArr[0];
        // The tags only served to locate the views, so each is cleared once the view is held in a
        // field; setRootTag then ties the root view to this binding.
        this.mRoot.setTag(null);
        this.mImageOne = (android.widget.ImageView) objArr[1];
        this.mImageOne.setTag(null);
        this.mImageTwo = (android.widget.ImageView) objArr[2];
        this.mImageTwo.setTag(null);
        this.mImageThree = (android.widget.ImageView) objArr[3];
        this.mImageThree.setTag(null);
        this.mContainer = (android.widget.LinearLayout) objArr[4];
        this.mContainer.setTag(null);
        this.mNameText = (android.widget.TextView) objArr[5];
        this.mNameText.setTag(null);
        this.mSizeText = (android.widget.TextView) objArr[6];
        this.mSizeText.setTag(null);
        this.mProgressLayout = (RelativeLayout) objArr[7];
        this.mProgressLayout.setTag(null);
        this.mProgress = (CircularProgressIndicator) objArr[8];
        this.mProgress.setTag(null);
        this.mStatusText = (android.widget.TextView) objArr[9];
        this.mStatusText.setTag(null);
        setRootTag(view);
        this.mOnClickFile = new ClickListener(this, 1);
        this.mOnClickImage = new ClickListener(this, 2);
        this.mOnClickName = new ClickListener(this, 3);
        this.mOnClickSize = new ClickListener(this, 4);
        // Marks everything dirty and schedules the first executeBindings, so the views get filled
        // and the click listeners attached.
        this.invalidateAll();
    }

    /**
     * onFieldChange sends registration 8 here, which executeBindings points at the model's isAudio
     * LiveData. A field id other than 0 is ignored and returns false; id 0 sets bit 256 (1 << 8),
     * which dirties the 0x5922 and 0x5582 blocks so the container visibility and the name icon are
     * recomputed.
     */
    private boolean onChangeIsEditing(androidx.lifecycle.LiveData<Boolean> liveData, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
            return true;
        }
    }

    /**
     * Registration 2, the download label; bit 4 makes the 0x5004 block reread it and rewrite the
     * size text.
     */
    private boolean onChangeSizeText(androidx.lifecycle.LiveData<android.text.Spannable> liveData, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
            return true;
        }
    }

    /**
     * Registration 3, the download progress; bit 8 reruns the 0x5008 block, which sets the
     * progress ring's value and visibility.
     */
    private boolean onChangeProgress(androidx.lifecycle.LiveData<Integer> liveData, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
            return true;
        }
    }

    /**
     * Registration 6, the status text; bit 64 rewrites the status text view.
     */
    private boolean onChangeStatusText(androidx.lifecycle.LiveData<String> liveData, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
            return true;
        }
    }

    /**
     * Registration 5, the downloadable flag; bit 32 dirties both the size label's visibility
     * (0x5020) and the container chain (0x5922).
     */
    private boolean onChangeIsVisible(androidx.lifecycle.LiveData<Boolean> liveData, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
            return true;
        }
    }

    /**
     * Registration 0, the file name; bit 1 rewrites the name text.
     */
    private boolean onChangeFileName(androidx.lifecycle.LiveData<String> liveData, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
            return true;
        }
    }

    /**
     * Registration 9, the file path; bit 512 reloads the first image through loadImage.
     */
    private boolean onChangeMimeType(androidx.lifecycle.LiveData<String> liveData, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
            return true;
        }
    }

    /**
     * Registration 11, the generic-file flag; bit 2048 reruns only the container-visibility chain.
     */
    private boolean onChangeIsDownloading(androidx.lifecycle.LiveData<Boolean> liveData, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
            return true;
        }
    }

    /**
     * Registration 10, the image flag; bit 1024 updates the first image's visibility (0x5400) and
     * the name icon (0x5582).
     */
    private boolean onChangeIsUploading(androidx.lifecycle.LiveData<Boolean> liveData, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
            return true;
        }
    }

    /**
     * Registration 1, the PDF flag; bit 2 reruns the container chain and the name icon.
     */
    private boolean onChangeIsOutgoing(androidx.lifecycle.LiveData<Boolean> liveData, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
            return true;
        }
    }

    /**
     * Registration 7, the video flag; bit 128 updates the second and third images' visibility
     * (0x5080) and the name icon.
     */
    private boolean onChangeIsComplete(androidx.lifecycle.LiveData<Boolean> liveData, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
            return true;
        }
    }

    /**
     * Registration 4, the thumbnail bitmap; bit 16 resets the second image's bitmap.
     */
    private boolean onChangeThumbnail(androidx.lifecycle.LiveData<android.graphics.Bitmap> liveData, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the initial -1; executeBindings clears the
        // set.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4000 appears in every mask that tests an input
            // bit, so every block runs anyway.
            this.mDirtyFlags = 16384;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        // Routes a change on registration n to the handler that sets bit 1 << n; ids above 11
        // report no change.
        switch (n) {
            case 0:
                return onChangeFileName((androidx.lifecycle.LiveData) object, n2);
            case 1:
                return onChangeIsOutgoing((androidx.lifecycle.LiveData) object, n2);
            case 2:
                return onChangeSizeText((androidx.lifecycle.LiveData) object, n2);
            case 3:
                return onChangeProgress((androidx.lifecycle.LiveData) object, n2);
            case 4:
                return onChangeThumbnail((androidx.lifecycle.LiveData) object, n2);
            case 5:
                return onChangeIsVisible((androidx.lifecycle.LiveData) object, n2);
            case 6:
                return onChangeStatusText((androidx.lifecycle.LiveData) object, n2);
            case 7:
                return onChangeIsComplete((androidx.lifecycle.LiveData) object, n2);
            case 8:
                return onChangeIsEditing((androidx.lifecycle.LiveData) object, n2);
            case 9:
                return onChangeMimeType((androidx.lifecycle.LiveData) object, n2);
            case 10:
                return onChangeIsUploading((androidx.lifecycle.LiveData) object, n2);
            case 11:
                return onChangeIsDownloading((androidx.lifecycle.LiveData) object, n2);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 32 is the view model and 62 the long-click listener; any other id returns
        // false, telling the caller that this layout has no such variable.
        if (32 == variableId) {
            setViewModel((ChatFileViewModel) variable);
        } else {
            if (62 != variableId) {
                return false;
            }
            setLongClickListener((View.OnLongClickListener) variable);
        }
        return true;
    }

    /**
     * Id 1 (first image) and id 2 (second image) open the file, id 3 (name text) downloads when
     * the model's downloadable value is true and opens the file otherwise, and id 4 (size text)
     * downloads. With no model set, a tap does nothing; for id 3 a null downloadable LiveData also
     * does nothing.
     */
    @Override
    public final void handleClick(int n, View view) {
        boolean z = false;
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    if (n == 4) {
                        ChatFileViewModel chatFileViewModel = this.model;
                        if (chatFileViewModel != null) {
                            z = true;
                        }
                        if (z) {
                            chatFileViewModel.download();
                        }
                    }
                } else {
                    ChatFileViewModel chatFileViewModel2 = this.model;
                    if (chatFileViewModel2 != null) {
                        // Reads the value at tap time rather than the last bound one, so a name
                        // tapped after downloadable turns false opens the file.
                        LiveData<Boolean> downloadable = chatFileViewModel2.getDownloadable();
                        if (downloadable != null) {
                            if (downloadable.getValue().booleanValue()) {
                                chatFileViewModel2.download();
                            } else {
                                chatFileViewModel2.openFile();
                            }
                        }
                    }
                }
            } else {
                ChatFileViewModel chatFileViewModel3 = this.model;
                if (chatFileViewModel3 != null) {
                    z = true;
                }
                if (z) {
                    chatFileViewModel3.openFile();
                }
            }
        } else {
            ChatFileViewModel chatFileViewModel4 = this.model;
            if (chatFileViewModel4 != null) {
                z = true;
            }
            if (z) {
                chatFileViewModel4.openFile();
            }
        }
    }

    /**
     * Bit 4096 (0x1000) is in every mask that reads the model, so a new model rereads all its
     * LiveData and moves each registration onto the new model's objects.
     */
    public void setViewModel(@Nullable ChatFileViewModel chatFileViewModel) {
        this.model = chatFileViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Bit 8192 (0x2000) reaches only the 0x6000 block, so changing the listener rewires the
     * long-click targets without rereading any model data.
     */
    public void setLongClickListener(@Nullable View.OnLongClickListener onLongClickListener) {
        this.longClickListener = onLongClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatFileViewModel chatFileViewModel = this.model;
        View.OnLongClickListener onLongClickListener = this.longClickListener;
        boolean isVideo;
        boolean isImage;
        LiveData<Boolean> isImageData;
        Boolean isImageValue;
        Bitmap thumbnail;
        ImageView.ScaleType scaleType;
        String statusText;
        boolean downloadable;
        int imageVisibility;
        String filePath;
        int progress;
        int progressVisibility;
        int videoVisibility;
        float imageOneSize;
        float imageTwoSize;
        Spannable downloadLabel;
        int downloadLabelVisibility;
        String fileName;
        // 0x5fff covers invalidate-all, the model and registrations 0 to 11; when only the
        // long-click bit is set, every value keeps its default here.
        if ((dirtyFlags & 0x5fffL) != 0) {
            if ((dirtyFlags & 0x5001L) != 0) {
                // Each block rereads one LiveData when its own bit, the model bit or
                // invalidate-all is set, and re-registers it so later changes come back through
                // onFieldChange; a null model registers null and yields null.
                LiveData<String> fileNameData = chatFileViewModel != null ? chatFileViewModel.getFileName() : null;
                updateLiveDataRegistration(0, fileNameData);
                fileName = fileNameData != null ? fileNameData.getValue() : null;
            } else {
                fileName = null;
            }
            if ((dirtyFlags & 0x5004L) != 0) {
                LiveData<Spannable> downloadLabelData = chatFileViewModel != null ? chatFileViewModel.getDownloadLabel() : null;
                updateLiveDataRegistration(2, downloadLabelData);
                downloadLabel = downloadLabelData != null ? downloadLabelData.getValue() : null;
            } else {
                downloadLabel = null;
            }
            if ((dirtyFlags & 0x5008L) != 0) {
                LiveData<Integer> progressData = chatFileViewModel != null ? chatFileViewModel.getDownloadProgress() : null;
                updateLiveDataRegistration(3, progressData);
                // safeUnbox turns a null value into 0, so a missing progress hides the ring. For
                // example, 45 gives VISIBLE and bit 0x100000, while 0 gives GONE and bit 0x80000.
                progress = ViewDataBinding.safeUnbox(progressData != null ? progressData.getValue() : null);
                boolean hasProgress = progress > 0;
                dirtyFlags |= hasProgress ? 0x100000L : 0x80000L;
                progressVisibility = hasProgress ? View.VISIBLE : View.GONE;
            } else {
                progressVisibility = View.VISIBLE;
                progress = 0;
            }
            if ((dirtyFlags & 0x5010L) != 0) {
                LiveData<Bitmap> thumbnailData = chatFileViewModel != null ? chatFileViewModel.getThumbnail() : null;
                updateLiveDataRegistration(4, thumbnailData);
                thumbnail = thumbnailData != null ? thumbnailData.getValue() : null;
            } else {
                thumbnail = null;
            }
            // The downloadable flag feeds both the size label and the container chain, so it is
            // read whenever any input of that chain (0x5922) changes; bit 0x800000 records that it
            // is false, the only case in which the PDF value is needed below.
            if ((dirtyFlags & 0x5922L) != 0) {
                LiveData<Boolean> downloadableData = chatFileViewModel != null ? chatFileViewModel.getDownloadable() : null;
                updateLiveDataRegistration(5, downloadableData);
                downloadable = ViewDataBinding.safeUnbox(downloadableData != null ? downloadableData.getValue() : null);
                if ((dirtyFlags & 0x5020L) != 0) {
                    dirtyFlags |= downloadable ? 0x10000L : 0x8000L;
                }
                dirtyFlags |= downloadable ? 0x1000000L : 0x800000L;
                // The size label is visible only when downloadable is true; when 0x5020 is clear
                // the computed value is never applied.
                downloadLabelVisibility = (dirtyFlags & 0x5020L) != 0 && !downloadable ? View.GONE : View.VISIBLE;
            } else {
                downloadable = false;
                downloadLabelVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x5040L) != 0) {
                LiveData<String> statusTextData = chatFileViewModel != null ? chatFileViewModel.getStatusText() : null;
                updateLiveDataRegistration(6, statusTextData);
                statusText = statusTextData != null ? statusTextData.getValue() : null;
            } else {
                statusText = null;
            }
            if ((dirtyFlags & 0x5000L) != 0) {
                // isFullSize is a plain call rather than LiveData, so it is reread only on a new
                // model or invalidate-all. Full size gives a size of 0 and FIT_CENTER; otherwise
                // both images get the chat_message_bubble_file_size dimension and CENTER_CROP.
                boolean fullSize = chatFileViewModel != null ? chatFileViewModel.isFullSize() : false;
                if (fullSize) {
                    dirtyFlags |= 0x4000000L | 0x100000000L | 0x100000000000L;
                } else {
                    dirtyFlags |= 0x2000000L | 0x80000000L | 0x80000000000L;
                }
                imageOneSize = fullSize ? 0.0f : this.mImageOne.getResources().getDimension(R.dimen.chat_message_bubble_file_size);
                scaleType = fullSize ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP;
                imageTwoSize = fullSize ? 0.0f : this.mImageTwo.getResources().getDimension(R.dimen.chat_message_bubble_file_size);
            } else {
                imageOneSize = 0.0f;
                imageTwoSize = 0.0f;
                scaleType = null;
            }
            if ((dirtyFlags & 0x5582L) != 0) {
                // The video flag sets the visibility of the second and third images and is the
                // first test of the name icon; bit 0x200000 records that it is false, which lets
                // the image test run.
                LiveData<Boolean> isVideoData = chatFileViewModel != null ? chatFileViewModel.getIsVideo() : null;
                updateLiveDataRegistration(7, isVideoData);
                isVideo = ViewDataBinding.safeUnbox(isVideoData != null ? isVideoData.getValue() : null);
                if ((dirtyFlags & 0x5080L) != 0) {
                    dirtyFlags |= isVideo ? 0x40000L : 0x20000L;
                }
                dirtyFlags |= isVideo ? 0x400000L : 0x200000L;
                // For example, video true shows both the thumbnail and the third image, and false
                // hides both.
                videoVisibility = (dirtyFlags & 0x5080L) != 0 && !isVideo ? View.GONE : View.VISIBLE;
            } else {
                isVideo = false;
                videoVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x5200L) != 0) {
                LiveData<String> filePathData = chatFileViewModel != null ? chatFileViewModel.getFilePath() : null;
                updateLiveDataRegistration(9, filePathData);
                filePath = filePathData != null ? filePathData.getValue() : null;
            } else {
                filePath = null;
            }
            // The image flag shows or hides the first image; when video is also false, bit
            // 0x8000000000 records that image is false, which opens the PDF icon test.
            if ((dirtyFlags & 0x5400L) != 0) {
                isImageData = chatFileViewModel != null ? chatFileViewModel.getIsImage() : null;
                updateLiveDataRegistration(10, isImageData);
                isImageValue = isImageData != null ? isImageData.getValue() : null;
                isImage = ViewDataBinding.safeUnbox(isImageValue);
                dirtyFlags |= isImage ? 0x400000000L : 0x200000000L;
                if ((dirtyFlags & 0x200000L) != 0) {
                    dirtyFlags |= isImage ? 0x10000000000L : 0x8000000000L;
                }
                imageVisibility = isImage ? View.VISIBLE : View.GONE;
            } else {
                isImageValue = null;
                isImage = false;
                isImageData = null;
                imageVisibility = View.VISIBLE;
            }
        } else {
            imageTwoSize = 0.0f;
            imageOneSize = 0.0f;
            thumbnail = null;
            filePath = null;
            scaleType = null;
            fileName = null;
            downloadLabel = null;
            isImageData = null;
            isImageValue = null;
            statusText = null;
            imageVisibility = View.VISIBLE;
            videoVisibility = View.VISIBLE;
            downloadable = false;
            downloadLabelVisibility = View.VISIBLE;
            isVideo = false;
            progress = 0;
            progressVisibility = View.VISIBLE;
            isImage = false;
        }
        Boolean isPdfValue;
        LiveData<Boolean> isPdfData;
        boolean isPdf;
        // From here the derived bits act as a short-circuit: PDF is read only when downloadable is
        // false (0x800000), and isImage is read again when video is false (0x200000), falling back
        // to the earlier values when the model is null.
        if ((dirtyFlags & 0xa00000L) != 0) {
            if ((dirtyFlags & 0x800000L) != 0) {
                isPdfData = chatFileViewModel != null ? chatFileViewModel.getIsPdf() : null;
                updateLiveDataRegistration(1, isPdfData);
                isPdfValue = isPdfData != null ? isPdfData.getValue() : null;
                isPdf = ViewDataBinding.safeUnbox(isPdfValue);
                // When image was found false, the PDF result is recorded: 0x20000000000 for false
                // lets the audio icon test run.
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    dirtyFlags |= isPdf ? 0x40000000000L : 0x20000000000L;
                }
            } else {
                isPdfValue = null;
                isPdfData = null;
                isPdf = false;
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                LiveData<Boolean> imageData = chatFileViewModel != null ? chatFileViewModel.getIsImage() : isImageData;
                updateLiveDataRegistration(10, imageData);
                isImage = ViewDataBinding.safeUnbox(imageData != null ? imageData.getValue() : isImageValue);
                if ((dirtyFlags & 0x5400L) != 0) {
                    dirtyFlags |= isImage ? 0x400000000L : 0x200000000L;
                }
                dirtyFlags |= isImage ? 0x10000000000L : 0x8000000000L;
            }
        } else {
            isPdfData = null;
            isPdfValue = null;
            isPdf = false;
        }
        boolean downloadableOrPdf;
        // If downloadable or PDF is true, bit 0x40000000 is set and audio is never read for the
        // container; if both are false, 0x20000000 requests it.
        if ((dirtyFlags & 0x5922L) != 0) {
            downloadableOrPdf = downloadable || isPdf;
            dirtyFlags |= downloadableOrPdf ? 0x40000000L : 0x20000000L;
        } else {
            downloadableOrPdf = false;
        }
        Boolean isAudioValue;
        boolean isAudio;
        LiveData<Boolean> isAudioData;
        // Rereads PDF when image is false and audio when neither downloadable nor PDF holds,
        // registering each LiveData so that its changes come back.
        if ((dirtyFlags & 0x8020000000L) != 0) {
            if ((dirtyFlags & 0x8000000000L) != 0) {
                LiveData<Boolean> pdfData = chatFileViewModel != null ? chatFileViewModel.getIsPdf() : isPdfData;
                updateLiveDataRegistration(1, pdfData);
                isPdf = ViewDataBinding.safeUnbox(pdfData != null ? pdfData.getValue() : isPdfValue);
                dirtyFlags |= isPdf ? 0x40000000000L : 0x20000000000L;
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                isAudioData = chatFileViewModel != null ? chatFileViewModel.getIsAudio() : null;
                updateLiveDataRegistration(8, isAudioData);
                isAudioValue = isAudioData != null ? isAudioData.getValue() : null;
                isAudio = ViewDataBinding.safeUnbox(isAudioValue);
                // With PDF false, bit 0x10000000 or 0x8000000 records the audio result for the
                // icon chain.
                if ((dirtyFlags & 0x20000000000L) != 0) {
                    dirtyFlags |= isAudio ? 0x10000000L : 0x8000000L;
                }
            } else {
                isAudioValue = null;
                isAudioData = null;
                isAudio = false;
            }
        } else {
            isAudioValue = null;
            isAudioData = null;
            isAudio = false;
        }
        boolean downloadablePdfOrAudio;
        if ((dirtyFlags & 0x5922L) != 0) {
            // For example, downloadable false, PDF false and audio true give true, so the
            // generic-file flag is skipped; if all three are false, 0x800000000 is set and the
            // generic flag decides.
            downloadablePdfOrAudio = downloadableOrPdf || isAudio;
            dirtyFlags |= downloadablePdfOrAudio ? 0x1000000000L : 0x800000000L;
        } else {
            downloadablePdfOrAudio = false;
        }
        // The container starts GONE and becomes VISIBLE when downloadable, PDF, audio or generic
        // file holds; an image alone, with all four false, leaves it hidden.
        int containerVisibility = View.GONE;
        Drawable fileDrawable;
        // This is the lowest level of the icon chain, reached when image and PDF are false: audio
        // files get file_audio and everything else the plain file icon.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            LiveData<Boolean> audioData = chatFileViewModel != null ? chatFileViewModel.getIsAudio() : isAudioData;
            updateLiveDataRegistration(8, audioData);
            boolean audio = ViewDataBinding.safeUnbox(audioData != null ? audioData.getValue() : isAudioValue);
            dirtyFlags |= audio ? 0x10000000L : 0x8000000L;
            fileDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mNameText.getContext(), audio ? R.drawable.file_audio : R.drawable.file);
        } else {
            fileDrawable = null;
        }
        boolean isGenericFile;
        if ((dirtyFlags & 0x800000000L) != 0) {
            LiveData<Boolean> genericFileData = chatFileViewModel != null ? chatFileViewModel.getIsGenericFile() : null;
            updateLiveDataRegistration(11, genericFileData);
            isGenericFile = ViewDataBinding.safeUnbox(genericFileData != null ? genericFileData.getValue() : null);
        } else {
            isGenericFile = false;
        }
        if ((dirtyFlags & 0x5922L) != 0) {
            boolean showContainer = downloadablePdfOrAudio || isGenericFile;
            dirtyFlags |= showContainer ? 0x4000000000L : 0x2000000000L;
            if (showContainer) {
                containerVisibility = View.VISIBLE;
            }
        } else {
            containerVisibility = View.VISIBLE;
        }
        // The PDF icon replaces that choice when image is false and PDF is true; without the
        // image-false bit the drawable is reset to null.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (isPdf) {
                fileDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mNameText.getContext(), R.drawable.file_pdf);
            }
        } else {
            fileDrawable = null;
        }
        // The picture icon is used when video is false and image is true; when video is true the
        // drawable is reset, because the video icon is picked below.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (isImage) {
                fileDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mNameText.getContext(), R.drawable.file_picture);
            }
        } else {
            fileDrawable = null;
        }
        // The result is a nested choice of video, then image, then PDF, then audio, then plain
        // file, applied only when one of those inputs (0x5582) changed.
        long videoDirty = dirtyFlags & 0x5582L;
        Drawable nameDrawable = videoDirty != 0
                ? isVideo ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mNameText.getContext(), R.drawable.file_video) : fileDrawable
                : null;
        // The click listeners never change, so they are attached only on invalidate-all.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.mImageOne.setOnClickListener(this.mOnClickFile);
            this.mImageTwo.setOnClickListener(this.mOnClickImage);
            this.mNameText.setOnClickListener(this.mOnClickName);
            this.mSizeText.setOnClickListener(this.mOnClickSize);
        }
        // The size text gets a click listener but no long-click listener.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.mImageOne.setOnLongClickListener(onLongClickListener);
            this.mImageTwo.setOnLongClickListener(onLongClickListener);
            this.mNameText.setOnLongClickListener(onLongClickListener);
        }
        // Size and scale type depend only on isFullSize, so they are set only on a new model or a
        // full invalidation.
        if ((dirtyFlags & 0x5000L) != 0) {
            BindingAdapters.setLayoutSize(this.mImageOne, imageOneSize);
            BindingAdapters.setImageScaleType(this.mImageOne, scaleType);
            BindingAdapters.setLayoutSize(this.mImageTwo, imageTwoSize);
            BindingAdapters.setImageScaleType(this.mImageTwo, scaleType);
        }
        // The first image loads from the file path, while the second shows the thumbnail bitmap.
        if ((dirtyFlags & 0x5200L) != 0) {
            BindingAdapters.loadImage(this.mImageOne, filePath);
        }
        if ((dirtyFlags & 0x5400L) != 0) {
            this.mImageOne.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0x5010L) != 0) {
            BindingAdapters.setImageBitmap(this.mImageTwo, thumbnail);
        }
        if ((dirtyFlags & 0x5080L) != 0) {
            // The thumbnail and the third image share the video visibility.
            this.mImageTwo.setVisibility(videoVisibility);
            this.mImageThree.setVisibility(videoVisibility);
        }
        if ((dirtyFlags & 0x5922L) != 0) {
            // Container visibility is written whenever any input of the downloadable, PDF, audio
            // or generic chain changed.
            this.mContainer.setVisibility(containerVisibility);
        }
        if (videoDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mNameText, nameDrawable);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText, fileName);
        }
        if ((dirtyFlags & 0x5004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSizeText, downloadLabel);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            this.mSizeText.setVisibility(downloadLabelVisibility);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            // The visibility and the value come from the same progress reading, so the ring's
            // value and its visibility stay in step.
            this.mProgressLayout.setVisibility(progressVisibility);
            this.mProgress.setProgress(progress);
        }
        if ((dirtyFlags & 0x5040L) != 0) {
            // The status text is rewritten only when registration 6, the model or invalidate-all
            // is dirty; a null value comes from a missing model or LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusText, statusText);
        }
    }
}
