/*
 * Binds the recordings list screen: a thumbnail, a back button, an empty-state text and a video
 * preview, driven by three listeners and a ContentHandler. The handler's recordings and edit-mode
 * LiveData are observed in local slots 0 and 1, and when either one emits, onFieldChange raises a
 * dirty bit so that a rebind follows. Setters and observers share mDirtyFlags under the instance
 * lock. executeBindings snapshots and clears the flags, re-fetches each LiveData only when its own
 * bit, the handler bit or the full-refresh bit is set, and updates only the affected views.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import ca.talkone.R;

import org.linphone.activities.main.recordings.handlers.ContentHandler;
import org.linphone.activities.main.recordings.models.ItemModel;

import java.util.ArrayList;

public class RecordingsListBinding extends VideoPreviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 7 are found by id; slots 0 to 4 come from mapBindings without an id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(R.id.list_edit_top_bar_fragment, 6);
        sViewsWithIds.put(R.id.recordings_list, 7);
    }

    private long mDirtyFlags = -1L;
    private final ImageView backButton;
    private final TextView emptyText;
    private final RelativeLayout root;

    public RecordingsListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private RecordingsListBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // The 2 tells ViewDataBinding to reserve two observed-field slots, used for the recordings
        // (0) and edit-mode (1) LiveData.
        super(bindingComponent, view, 2, (ImageView) os[1], (FragmentContainerView) os[6], (TextureView) os[4], (RecyclerView) os[7], (LinearLayout) os[5]);
        this.thumbnail.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) os[0];
        this.root = relativeLayout;
        relativeLayout.setTag(null);
        ImageView imageView2 = (ImageView) os[2];
        this.backButton = imageView2;
        imageView2.setTag(null);
        TextView textView = (TextView) os[3];
        this.emptyText = textView;
        textView.setTag(null);
        this.videoPreview.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onEditModeChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int i) {
        // Only field id 0, a whole-value change, counts; any other id leaves the flags alone and
        // returns false, so no rebind is requested.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 joins 32 and 64 in mask 98, which recomputes the preview's visibility.
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onRecordingsChanged(androidx.lifecycle.MutableLiveData<ArrayList<ItemModel>> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 joins 32 and 64 in mask 97, which recomputes the empty state.
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Bit 64 is the full-refresh bit and is part of every mask in executeBindings.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The local field id picks the observer: 0 is the recordings list, 1 is edit mode, and any
        // other id is ignored.
        if (i == 0) {
            return onRecordingsChanged((androidx.lifecycle.MutableLiveData) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onEditModeChanged((androidx.lifecycle.MutableLiveData) obj, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Maps the variable ids to setters; an unlisted id returns false.
        if (12 == i) {
            setClickListener((View.OnClickListener) obj);
        } else if (112 == i) {
            setTouchListener((View.OnTouchListener) obj);
        } else if (37 == i) {
            setAltClickListener((View.OnClickListener) obj);
        } else if (113 != i) {
            return false;
        } else {
            setContentHandler((ContentHandler) obj);
        }
        return true;
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            // Bit 4 pairs with 64 in mask 68, which sets this listener on the thumbnail.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setAltClickListener(View.OnClickListener onClickListener) {
        this.altClickListener = onClickListener;
        synchronized (this) {
            // Bit 16 pairs with 64 in mask 80, which sets this listener on backButton.
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setTouchListener(View.OnTouchListener onTouchListener) {
        this.touchListener = onTouchListener;
        synchronized (this) {
            // Bit 8 pairs with 64 in mask 72, which sets this listener on videoPreview.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setContentHandler(ContentHandler contentHandler) {
        this.contentHandler = contentHandler;
        synchronized (this) {
            // Bit 32 is in masks 97 and 98, so a new handler makes executeBindings fetch and
            // observe both of its LiveData again.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickListener;
        View.OnTouchListener onTouchListener = this.touchListener;
        View.OnClickListener onClickListener2 = this.altClickListener;
        ContentHandler contentHandler2 = this.contentHandler;
        boolean z;
        int i3;
        int i2;
        long j6 = j2 & 99;
        if (j6 != 0) {
            long j7 = j2 & 97;
            if (j7 != 0) {
                LiveData<ArrayList<ItemModel>> recordings;
                if (contentHandler2 != null) {
                    recordings = contentHandler2.getRecordings();
                } else {
                    recordings = null;
                }
                // Registering in slot 0 swaps the observed LiveData; passing null when there is no
                // handler stops observing the old one.
                updateLiveDataRegistration(0, recordings);
                ArrayList<ItemModel> list = recordings != null ? recordings.getValue() : null;
                // A null handler, LiveData or list counts as not empty, so backButton stays
                // enabled and emptyText is GONE. Example: three items give isEmpty false, so z is
                // true and i3 is 8; an empty list gives z false and i3 0, which shows emptyText
                // and disables backButton.
                boolean isEmpty = list != null ? list.isEmpty() : false;
                if (j7 != 0) {
                    j2 |= isEmpty ? 1024L : 512;
                }
                z = !isEmpty;
                if (isEmpty) {
                    i3 = 0;
                } else {
                    i3 = 8;
                }
            } else {
                z = false;
                i3 = 0;
            }
            long j8 = j2 & 98;
            if (j8 != 0) {
                LiveData<Boolean> editMode;
                if (contentHandler2 != null) {
                    editMode = contentHandler2.getEditMode();
                } else {
                    editMode = null;
                }
                updateLiveDataRegistration(1, editMode);
                // safeUnbox turns a null value into false, so with no handler or no value yet the
                // preview is GONE (8); true gives VISIBLE (0).
                boolean visible = ViewDataBinding.safeUnbox(editMode != null ? editMode.getValue() : null);
                if (j8 != 0) {
                    j2 |= visible ? 256 : 128;
                }
                if (visible) {
                    i2 = 0;
                } else {
                    i2 = 8;
                }
            } else {
                i2 = 0;
            }
        } else {
            z = false;
            i3 = 0;
            i2 = 0;
        }
        long j9 = j2 & 68;
        if (j9 != 0) {
            this.thumbnail.setOnClickListener(onClickListener);
        }
        long j10 = 80 & j2;
        if (j10 != 0) {
            this.backButton.setOnClickListener(onClickListener2);
        }
        // The enabled state and the empty text share mask 97 because both come from the same
        // isEmpty result.
        if ((j2 & 97) != 0) {
            this.backButton.setEnabled(z);
            this.emptyText.setVisibility(i3);
        }
        long j11 = 72 & j2;
        if (j11 != 0) {
            this.videoPreview.setOnTouchListener(onTouchListener);
        }
        if ((j2 & 98) != 0) {
            this.videoPreview.setVisibility(i2);
        }
    }
}
