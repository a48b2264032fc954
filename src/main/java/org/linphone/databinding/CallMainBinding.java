/*
 * Binds the in-call video layout to a CallActionHandler. It reads the handler's preview,
 * statsVisible and videoVisible LiveData, observes them in local slots 0 to 2, and turns their
 * values into the camera view's maximum size and visibility and the media layout's visibility.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes those bits under the lock and redoes only the view updates whose
 * mask they hit. Clicks on the preview and on the switch-camera button come back through
 * handleClick with callback ids 1 and 2, which forwards them to whatever view model is set at that
 * moment.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import ca.talkone.R;

import org.linphone.activities.call.encryption.CallActionHandler;
import org.linphone.listeners.ClickListener;
import org.linphone.mediastream.video.capture.CaptureTextureView;
import org.linphone.utils.BindingAdapters;

public class CallMainBinding extends CallVideoBinding implements ClickListener.ClickHandler  {

    // IncludedLayouts.
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views With Ids.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that are found only by id get fixed slots 5 to 8 in the array that mapBindings
        // fills. The private constructor casts those slots to the three fragment containers and
        // the side-menu RelativeLayout.
        sViewsWithIds.put(R.id.status_fragment, 5);
        sViewsWithIds.put(R.id.call_controls_fragment, 6);
        sViewsWithIds.put(R.id.side_menu_content, 7);
        sViewsWithIds.put(R.id.stats_fragment, 8);
    }

    // View Data Binding and Handler Triggers.
    private final android.view.View.OnClickListener mCallbackhandleClick8_1;
    /**
     * Both click listeners are built once in the constructor. They are attached only when the 0x20
     * bit is dirty, and only invalidateAll sets that bit.
     */
    private final android.view.View.OnClickListener mCallbackhandleClick8_0;

    // Views
    private final RelativeLayout mediaLayout;
    private final ImageView switchCameraButton;

    // Dirty Flags.
    private long mDirtyFlags = -1;
    // End Dirty Flags.

    public CallMainBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's hierarchy into a nine-slot array. Slots 0 to 4 are the
        // views whose tags are cleared below, and slots 5 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CallMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one slot for each observed LiveData: preview,
        // statsVisible and videoVisible. The remaining arguments hand the mapped views to
        // CallVideoBinding in the order of its parameters.
        super(bindingComponent, root, 3, (FragmentContainerView) bindings[6]
             , (CaptureTextureView) bindings[2], (TextureView) bindings[1], (RelativeLayout) bindings[7]
             , (FragmentContainerView) bindings[8], (DrawerLayout) bindings[0], (FragmentContainerView) bindings[5]
        );

        this.cameraView.setTag(null);
        this.mediaLayout = (RelativeLayout) bindings[3];
        this.mediaLayout.setTag(null);
        this.switchCameraButton = (ImageView) bindings[4];
        this.switchCameraButton.setTag(null);
        this.previewView.setTag(null);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackhandleClick8_1 = new ClickListener(this, 2);
        mCallbackhandleClick8_0 = new ClickListener(this, 1);
        // Sets the 0x20 bit, so the first executeBindings pass applies every expression, including
        // the touch and click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left in mDirtyFlags means a pass is still owed. The field starts at -1, but
            // the constructor's invalidateAll replaces that with 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, which is part of every mask tested in executeBindings. This single bit
            // therefore forces all three LiveData reads and every view update.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    private boolean onChangeVmPreview(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPreview, int fieldId) {
        // Only a fieldId of 0 dirties bit 0x1. Any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 74 and 113 are the ones the two setters below pass to notifyPropertyChanged. Any
        // other id stores nothing and returns false, and a value of the wrong type fails its cast
        // with ClassCastException.
        if (74 == variableId) {
            setTouchListener((android.view.View.OnTouchListener) variable);
        }
        else if (113 == variableId) {
            setViewModel((CallActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener touchListener) {
        this.mTouchListener = touchListener;
        synchronized(this) {
            // 0x8 is matched only by the 0x28 mask. A new touch listener is therefore re-attached
            // to cameraView without re-reading any LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CallActionHandler viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 falls in the 0x37 mask but not in 0x28 or 0x20. A new view model makes
            // executeBindings fetch and re-register its three LiveData, while the listeners stay
            // as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateLiveDataRegistration call in
        // executeBindings: 0 is preview, 1 is statsVisible and 2 is videoVisible. Other slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPreview((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmStatsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmVideoVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStatsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmStatsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVideoVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmVideoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int callbackId, android.view.View viewArg) {
        // The view model is read when the click happens, not when the listener was attached, so a
        // later setViewModel takes effect without re-attaching. With no view model the click does
        // nothing.
        CallActionHandler viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);

        // Id 1 is the listener on previewView and id 2 is the one on switchCameraButton. Both are
        // assigned in the constructor and attached at the end of executeBindings.
        if (callbackId == 1) {
            if (viewModelJavaLangObjectNull) {
                viewModel.onPreviewClick();
            }
        } else if (callbackId == 2) {
            if (viewModelJavaLangObjectNull) {
                viewModel.switchCamera();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setter that runs during this pass
            // then adds fresh bits and requests another rebind instead of having its bits wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float vmPreviewBooleanFloatFloatR = 0f;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmStatsVisible = null;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        int vmStatsVisibleBooleanInt41InvisibleVISIBLEVISIBLE = 0;
        int vmPreviewBooleanFloatFloatRIntVmPreviewBooleanInvisibleVISIBLE = 0;

        CallActionHandler viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmVideoVisible = null;

        androidx.lifecycle.LiveData<java.lang.Boolean> vmPreview = null;
        java.lang.Boolean vmPreviewBoolean = null;
        boolean vmStatsVisibleBooleanInt41 = false;
        java.lang.Boolean vmStatsVisibleBoolean = null;
        boolean vmPreviewBooleanFloatFloatR2 = false;
        java.lang.Boolean vmVideoVisibleBoolean = null;
        boolean vmVideoVisibleBooleanR = false;

        // 0x37 is the union of the three LiveData masks below. If none of those bits is dirty, the
        // view model is not consulted at all.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.preview
                        vmPreview = viewModel.getPreview();
                    }
                    // Registering in slot 0 makes later changes to this LiveData arrive at
                    // onFieldChange with localFieldId 0. The call runs even when vmPreview is null
                    // because no view model is set.
                    updateLiveDataRegistration(0, vmPreview);

                    if (vmPreview != null) {
                        // read viewModel.preview.getValue()
                        vmPreviewBoolean = vmPreview.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.preview.getValue())
                    vmPreviewBooleanFloatFloatR2 = ViewDataBinding.safeUnbox(vmPreviewBoolean);
                // The 0x100 and 0x200 bits record which branch was taken. Nothing later in this
                // method tests them.
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmPreviewBooleanFloatFloatR2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // safeUnbox turns a null preview value into false. With no view model or no value
                // yet, video_preview_max_size is used, and a true value picks
                // video_preview_pip_max_size instead.
                if (vmPreviewBooleanFloatFloatR2) {
                    vmPreviewBooleanFloatFloatR = cameraView.getResources().getDimension(R.dimen.video_preview_pip_max_size);
                } else {
                    vmPreviewBooleanFloatFloatR = cameraView.getResources().getDimension(R.dimen.video_preview_max_size);
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statsVisible
                        vmStatsVisible = viewModel.getStatsVisible();
                    }
                    updateLiveDataRegistration(1, vmStatsVisible);

                    if (vmStatsVisible != null) {
                        // read viewModel.statsVisible.getValue()
                        vmStatsVisibleBoolean = vmStatsVisible.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.statsVisible.getValue())
                    vmStatsVisibleBooleanInt41 = ViewDataBinding.safeUnbox(vmStatsVisibleBoolean);
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmStatsVisibleBooleanInt41) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 4 is View.INVISIBLE. cameraView is hidden while statsVisible is true and shown
                // with 0 (View.VISIBLE) otherwise, including when the value is null.
                if (vmStatsVisibleBooleanInt41) {
                    vmStatsVisibleBooleanInt41InvisibleVISIBLEVISIBLE = 4;
                } else {
                    vmStatsVisibleBooleanInt41InvisibleVISIBLEVISIBLE = 0;
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoVisible
                        vmVideoVisible = viewModel.getVideoVisible();
                    }
                    updateLiveDataRegistration(2, vmVideoVisible);

                    if (vmVideoVisible != null) {
                        // read viewModel.videoVisible.getValue()
                        vmVideoVisibleBoolean = vmVideoVisible.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.videoVisible.getValue())
                    vmVideoVisibleBooleanR = ViewDataBinding.safeUnbox(vmVideoVisibleBoolean);
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmVideoVisibleBooleanR) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // 8 is View.GONE. mediaLayout is removed from layout while videoVisible is true,
                // and it is visible when the value is false or null.
                if (vmVideoVisibleBooleanR) {
                    vmPreviewBooleanFloatFloatRIntVmPreviewBooleanInvisibleVISIBLE = 8;
                } else {
                    vmPreviewBooleanFloatFloatRIntVmPreviewBooleanInvisibleVISIBLE = 0;
                }
            }
        }
        // Each view update runs only when one of its inputs changed. For example, a statsVisible
        // change sets 0x2, which matches 0x37 above and 0x32 below, so only cameraView's
        // visibility is recomputed and applied.
        if ((dirtyFlags & 0x28L) != 0) {
                this.cameraView.setOnTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                this.cameraView.setVisibility(vmStatsVisibleBooleanInt41InvisibleVISIBLEVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                BindingAdapters.setMaxSize(this.cameraView, vmPreviewBooleanFloatFloatR);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                this.mediaLayout.setVisibility(vmPreviewBooleanFloatFloatRIntVmPreviewBooleanInvisibleVISIBLE);
        }
        // Listeners are attached only on a pass that follows invalidateAll, because no setter or
        // LiveData callback sets 0x20.
        if ((dirtyFlags & 0x20L) != 0) {
                this.switchCameraButton.setOnClickListener(mCallbackhandleClick8_1);
                this.previewView.setOnClickListener(mCallbackhandleClick8_0);
        }
    }

}
