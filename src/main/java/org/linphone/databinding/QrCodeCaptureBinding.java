/*
 * Binds a layout with a play button, a texture view and a fragment container to an
 * AssistantViewModel9. The view model's play-button-visible holder is observed as local field 0
 * and makes the button VISIBLE or GONE. Taps reach the view model through a ClickListener that
 * calls back into handleClick(). setViewModel() and holder changes only set bits in mDirtyFlags
 * and request a rebind, and executeBindings() applies what those bits select.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import ca.talkone.R;

import org.linphone.activities.assistant.switchmap.AssistantViewModel9;
import org.linphone.listeners.ClickListener;

public class QrCodeCaptureBinding extends AssistantBinding3 implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * top_bar_fragment and qr_code_capture_texture are found by id into slots 2 and 3, which the
     * constructor hands to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_bar_fragment, 2);
        sViewsWithIds.put(R.id.qr_code_capture_texture, 3);
    }

    private final RelativeLayout rootLayout;

    private final ImageView playButton;

    /**
     * Created once with flag 1, so taps go to handleClick().
     */
    private final View.OnClickListener playClickListener;

    private long mDirtyFlags = -1L;


    public QrCodeCaptureBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private QrCodeCaptureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextureView) bindings[3], (FragmentContainerView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playButton = (ImageView) bindings[1];
        this.playButton.setTag(null);
        setRootTag(root);
        // listeners
        this.playClickListener = new ClickListener(this, 1);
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
            // Bit 4 alone passes both masks in executeBindings(), 7 and 4.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }


    /**
     * Local field 0 is the holder from getPlayButtonVisible(). Its bit 1 lies in mask 7 and
     * re-applies the play button's visibility.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStatusChanged(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }


    @SuppressWarnings("unused")
    private boolean onStatusChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StatusValue
            , int fieldId) {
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
        // 113 is also the id setViewModel() passes to notifyPropertyChanged(). Other ids return
        // false.
        if (113 == variableId) {
            setViewModel((AssistantViewModel9) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AssistantViewModel9 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }


    /**
     * A tap does nothing until a view model is set, and the flag is not checked.
     */
    @Override
    public final void handleClick(int flag, View view) {
        AssistantViewModel9 viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onPlayButtonClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean statusValue = false;
        int statusValueViewPlayButtonAndroidViewVISIBLEViewPlayButtonAndroidViewGONE = 0;
        AssistantViewModel9 viewModel = this.viewModel;
        LiveData<java.lang.Boolean> status = null;
        // Any of bits 1, 2 or 4 re-reads and re-registers the holder. A missing view model or a
        // null value unboxes to false, which hides the button with GONE.
        if ((dirtyFlags & 7L) != 0) {

                if (viewModel != null) {
                    status = viewModel.getPlayButtonVisible();
                }
                updateLiveDataRegistration(0, status);


                statusValue = ViewDataBinding.safeUnbox(status != null ? (Boolean) status.getValue() : null);
            if ((dirtyFlags & 7L) != 0) {
                if (statusValue) {
                        dirtyFlags |= 16L;
                }
                else {
                        dirtyFlags |= 8L;
                }
            }
                // statusValue ? View.VISIBLE : View.GONE
                statusValueViewPlayButtonAndroidViewVISIBLEViewPlayButtonAndroidViewGONE = ((statusValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Attached only on a full invalidate, because the listener is created once.
        if ((dirtyFlags & 4L) != 0) {
            this.playButton.setOnClickListener(playClickListener);
        }
        if ((dirtyFlags & 7L) != 0) {
            this.playButton.setVisibility(statusValueViewPlayButtonAndroidViewVISIBLEViewPlayButtonAndroidViewGONE);
        }
    }
}
