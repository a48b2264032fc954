/*
 * Binds a video settings screen: an ItemDataModel supplies LiveData values, listener objects and
 * label lists, and these are pushed into nine included switch, list and text widgets, plus a click
 * listener for the header icon. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-reads just the affected
 * LiveData, re-registers its observer slot and updates the matching widgets. The four switch
 * widgets also write back, since each inverse listener copies the switch state into the model's
 * LiveData. The constructor ends with invalidateAll, and that first full pass is what installs the
 * constant titles and the inverse listeners.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import org.linphone.activities.main.settings.AccountSettingItem;
import org.linphone.activities.main.settings.viewmodels.ItemDataModel;
import org.linphone.utils.BindingAdapters;

import java.util.ArrayList;

/**
 * Extends TextItemBinding, whose inherited icon, mClickListener and mData fields this class fills
 * in and reads.
 */
public class VideoSettingsBinding extends TextItemBinding {

    /**
     * Describes the nine layouts included inside the content layout and the binding-array slots 4
     * to 12 they occupy; built once in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the top bar and codec header view ids to binding-array slots 13 and 14 so mapBindings
     * places those views there.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * These four fields hold the inverse listener last attached to each switch widget. They stay
     * null until the first full bind, and each is passed to setBindingInverseListener as the
     * listener to detach before the new one is attached.
     */
    private InverseBindingListener autoAcceptBinding;
    private InverseBindingListener enableBinding;
    private InverseBindingListener initiateCallBinding;
    private InverseBindingListener tabletPreviewBinding;

    /**
     * Runs when the initiate-call switch binding reports a change of its tracked property: it
     * copies the switch's Boolean into the model's initiateCall LiveData. If no model is set, or
     * getInitiateCall returns null, the switch change is dropped and the model keeps its old
     * value.
     */
    private ViewDataBinding.PropertyChangedInverseListener initiateCallObservable =
            new ViewDataBinding.PropertyChangedInverseListener(21) {
                @Override
                public void onChange() {
                    // Inverse of viewModel.initiateCall
                    Boolean initiateCallWidgetValue = initiateCallWidget.getSwitchValue();
                    // viewModel
                    ItemDataModel dataModel = mData;
                    // viewModel != null
                    boolean dataModelJavaLangObjectNull = false;

                    // A switch event can arrive while mData is still null, before setItem has run
                    // or after it was given null; in that case nothing is written.
                    dataModelJavaLangObjectNull = (dataModel) != (null);
                    if (dataModelJavaLangObjectNull) {

                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataModelInitiateCall = dataModel.getInitiateCall();
                        // viewModel.initiateCall != null
                        boolean dataModelInitiateCallJavaLangObjectNull = false;
                        dataModelInitiateCallJavaLangObjectNull = (dataModelInitiateCall) != (null);
                        if (dataModelInitiateCallJavaLangObjectNull) {


                            // setValue on a LiveData must run on the main thread. When
                            // getInitiateCall returns the instance observed in slot 6, this write
                            // comes back through onFieldChange as bit 0x40, and the next pass sets
                            // the switch to the value it already shows.
                            dataModelInitiateCall.setValue(((java.lang.Boolean) (initiateCallWidgetValue)));
                        }
                    }
                }
            };
    /**
     * Same write-back as the initiate-call listener, for the auto-accept switch into the
     * autoAccept LiveData, which executeBindings observes in slot 13.
     */
    private ViewDataBinding.PropertyChangedInverseListener autoAcceptObservable =
            new ViewDataBinding.PropertyChangedInverseListener(21) {
                @Override
                public void onChange() {
                    // Inverse of viewModel.autoAccept
                    Boolean autoAcceptWidgetValue = autoAcceptWidget.getSwitchValue();
                    // viewModel
                    ItemDataModel dataModel = mData;
                    // viewModel != null
                    boolean dataModelJavaLangObjectNull = false;

                    dataModelJavaLangObjectNull = (dataModel) != (null);
                    if (dataModelJavaLangObjectNull) {

                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataModelAutoAccept = dataModel.getAutoAccept();
                        // viewModel.autoAccept != null
                        boolean dataModelAutoAcceptJavaLangObjectNull = false;
                        dataModelAutoAcceptJavaLangObjectNull = (dataModelAutoAccept) != (null);
                        if (dataModelAutoAcceptJavaLangObjectNull) {


                            dataModelAutoAccept.setValue(((java.lang.Boolean) (autoAcceptWidgetValue)));
                        }
                    }
                }
            };
    /**
     * Same write-back for the enable switch into enableVideo. That LiveData is observed in slot 4,
     * so a flip here also re-runs the block that pushes the value into all nine widgets.
     */
    private ViewDataBinding.PropertyChangedInverseListener enableObservable =
            new ViewDataBinding.PropertyChangedInverseListener(21) {
                @Override
                public void onChange() {
                    // Inverse of viewModel.enableVideo
                    Boolean enableWidgetValue = enableWidget.getSwitchValue();
                    // viewModel
                    ItemDataModel dataModel = mData;
                    // viewModel != null
                    boolean dataModelJavaLangObjectNull = false;

                    dataModelJavaLangObjectNull = (dataModel) != (null);
                    if (dataModelJavaLangObjectNull) {

                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataModelEnableVideo = dataModel.getEnableVideo();
                        // viewModel.enableVideo != null
                        boolean dataModelEnableVideoJavaLangObjectNull = false;
                        dataModelEnableVideoJavaLangObjectNull = (dataModelEnableVideo) != (null);
                        if (dataModelEnableVideoJavaLangObjectNull) {


                            dataModelEnableVideo.setValue(((java.lang.Boolean) (enableWidgetValue)));
                        }
                    }
                }
            };
    /**
     * Same write-back for the tablet preview switch into the tabletPreview LiveData, which
     * executeBindings observes in slot 3.
     */
    private ViewDataBinding.PropertyChangedInverseListener tabletPreviewObservable =
            new ViewDataBinding.PropertyChangedInverseListener(21) {
                @Override
                public void onChange() {
                    // Inverse of viewModel.tabletPreview
                    Boolean tabletPreviewWidgetValue = tabletPreviewWidget.getSwitchValue();
                    // viewModel
                    ItemDataModel dataModel = mData;
                    // viewModel != null
                    boolean dataModelJavaLangObjectNull = false;

                    dataModelJavaLangObjectNull = (dataModel) != (null);
                    if (dataModelJavaLangObjectNull) {

                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataModelTabletPreview = dataModel.getTabletPreview();
                        // viewModel.tabletPreview != null
                        boolean dataModelTabletPreviewJavaLangObjectNull = false;
                        dataModelTabletPreviewJavaLangObjectNull = (dataModelTabletPreview) != (null);
                        if (dataModelTabletPreviewJavaLangObjectNull) {


                            dataModelTabletPreview.setValue(((java.lang.Boolean) (tabletPreviewWidgetValue)));
                        }
                    }
                }
            };
    /**
     * Pending-change bitmask. Bits 0x1 to 0x4000 belong to LiveData slots 0 to 14 (slot n sets
     * 1<<n), 0x8000 marks a new click listener, 0x10000 a new model and 0x20000 a full
     * invalidation. It starts as all ones, but the constructor's invalidateAll replaces it with
     * 0x20000.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;
    /**
     * Included switch rows in slots 4 to 7. Each one gets a title, a listener object, a switch
     * value and the shared enableVideo value.
     */
    private final SwitchRowBinding enableWidget;
    private final SwitchRowBinding tabletPreviewWidget;
    private final SwitchRowBinding initiateCallWidget;
    private final SwitchRowBinding autoAcceptWidget;
    /**
     * Included list widgets in slots 8 to 11. Each one receives a selected index through setCount
     * and a label list through setItems.
     */
    private final SpinnerItemBinding cameraDeviceWidget;
    private final SpinnerItemBinding videoSizeWidget;
    private final SpinnerItemBinding videoPresetWidget;
    private final SpinnerItemBinding preferredFpsWidget;
    /**
     * Included text form in slot 12. Its label text shows the model's bandwidthLimit value
     * converted to a String.
     */
    private final TextInputFormBinding bandwidthLimitWidget;
    /**
     * Slot 3; it is handed to BindingAdapters.setEntries together with the model's videoCodecs
     * list.
     */
    private final LinearLayout codecsContainer;

    static {
        // Sized for the 15 binding slots this layout uses, 0 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The first argument is slot 2, the content layout that hosts the includes. The three
        // arrays run in parallel, so the n-th name, slot and layout resource describe the same
        // include. Example: the fifth entry puts a settings_widget_list at slot 8, which the
        // constructor casts to SpinnerItemBinding for the camera device row.
        sIncludes.setIncludes(2,
                new String[] {"settings_widget_switch", "settings_widget_switch",
                        "settings_widget_switch", "settings_widget_switch",
                        "settings_widget_list", "settings_widget_list",
                        "settings_widget_list", "settings_widget_list",
                        "settings_widget_text"},
                new int[] {4, 5, 6, 7, 8, 9, 10, 11,
                        12},
                new int[] {ca.talkone.R.layout.settings_widget_switch,
                        ca.talkone.R.layout.settings_widget_switch,
                        ca.talkone.R.layout.settings_widget_switch,
                        ca.talkone.R.layout.settings_widget_switch,
                        ca.talkone.R.layout.settings_widget_list,
                        ca.talkone.R.layout.settings_widget_list,
                        ca.talkone.R.layout.settings_widget_list,
                        ca.talkone.R.layout.settings_widget_list,
                        ca.talkone.R.layout.settings_widget_text});
        // Views that are not included layouts but still need a slot; the constructor passes both
        // to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ca.talkone.R.id.top_bar, 13);
        sViewsWithIds.put(ca.talkone.R.id.pref_video_codecs_header, 14);
    }

    public VideoSettingsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree once and returns a 15-slot array. The private
        // constructor reads that array by fixed index, so the slot numbers here, in sIncludes and
        // in sViewsWithIds must agree.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15,
                sIncludes, sViewsWithIds));
    }

    private VideoSettingsBinding(DataBindingComponent bindingComponent, View view
            , Object[] bindings) {
        // Slots 1, 14 and 13 are handed to TextItemBinding as its icon, a TextView and a
        // LinearLayout, in the order its constructor declares them.
        super(bindingComponent, view, 15
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
        );
        // Tags on the bound plain views are cleared once mapBindings has collected them into the
        // array.
        this.icon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.enableWidget = (org.linphone.databinding.SwitchRowBinding) bindings[4];
        // setContainedBinding makes each included binding a child of this one, so a rebind the
        // child requests is scheduled through this binding.
        setContainedBinding(this.enableWidget);
        this.tabletPreviewWidget = (org.linphone.databinding.SwitchRowBinding) bindings[5];
        setContainedBinding(this.tabletPreviewWidget);
        this.initiateCallWidget = (org.linphone.databinding.SwitchRowBinding) bindings[6];
        setContainedBinding(this.initiateCallWidget);
        this.autoAcceptWidget = (org.linphone.databinding.SwitchRowBinding) bindings[7];
        setContainedBinding(this.autoAcceptWidget);
        this.cameraDeviceWidget = (org.linphone.databinding.SpinnerItemBinding) bindings[8];
        setContainedBinding(this.cameraDeviceWidget);
        this.videoSizeWidget = (org.linphone.databinding.SpinnerItemBinding) bindings[9];
        setContainedBinding(this.videoSizeWidget);
        this.videoPresetWidget = (org.linphone.databinding.SpinnerItemBinding) bindings[10];
        setContainedBinding(this.videoPresetWidget);
        this.preferredFpsWidget = (org.linphone.databinding.SpinnerItemBinding) bindings[11];
        setContainedBinding(this.preferredFpsWidget);
        this.bandwidthLimitWidget = (org.linphone.databinding.TextInputFormBinding) bindings[12];
        setContainedBinding(this.bandwidthLimitWidget);
        this.codecsContainer = (android.widget.LinearLayout) bindings[3];
        this.codecsContainer.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(view);
        // Schedules the first full pass. A later setItem alone sets only 0x10000, which would
        // never apply the constant titles or attach the inverse listeners.
        invalidateAll();
    }

    /**
     * Reached for slot 13, which executeBindings registers on autoAccept; marks 0x2000 so the
     * auto-accept switch value is reapplied.
     */
    private boolean onChangeViewModelAutoAccept(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoAccept, int fieldId) {
        // fieldId 0 is the value-changed event a LiveData observer reports; any other id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            // The bit is set under the same lock executeBindings uses to take and clear the flags,
            // so a change landing between that read and clear is not lost.
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 7, which executeBindings registers on bandwidthLimit; marks 0x80 so the
     * bandwidth label text is rebuilt.
     */
    private boolean onChangeViewModelFpsValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFpsValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 0, which executeBindings registers on cameraDeviceIndex; marks 0x1 so the
     * camera list widget's setCount is reapplied.
     */
    private boolean onChangeViewModelCameraIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCameraIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 12, registered on cameraDeviceLabels; marks 0x1000 so the camera list's
     * items are replaced.
     */
    private boolean onChangeViewModelCodecs(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> ViewModelCodecs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 4, registered on enableVideo; marks 0x10, whose block passes the value to
     * every included widget.
     */
    private boolean onChangeViewModelVideoEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVideoEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 6, registered on initiateCall; marks 0x40 for the initiate-call switch
     * value.
     */
    private boolean onChangeViewModelInitiateCall(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInitiateCall, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 11, registered on showTabletPreview; marks 0x800, which recomputes the
     * tablet preview row's visibility.
     */
    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 10, registered on preferredFpsIndex; marks 0x400 for the fps list's
     * setCount.
     */
    private boolean onChangeViewModelFpsIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFpsIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 1, registered on preferredFpsLabels; marks 0x2 so the fps list's items are
     * replaced.
     */
    private boolean onChangeViewModelCameraList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> ViewModelCameraList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 3, registered on tabletPreview; marks 0x8 for the tablet preview switch
     * value.
     */
    private boolean onChangeViewModelTabletPreviewEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTabletPreviewEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 5, registered on videoCodecs; marks 0x20 so the codecs container entries
     * are rebuilt.
     */
    private boolean onChangeViewModelPresetList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<androidx.databinding.ViewDataBinding>> ViewModelPresetList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 8, registered on videoPresetIndex; marks 0x100, which updates the preset
     * list and the visibility of the fps and bandwidth rows.
     */
    private boolean onChangeViewModelBandwidthLimit(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBandwidthLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 14, registered on videoPresetLabels; marks 0x4000 so the preset list's
     * items are replaced.
     */
    private boolean onChangeViewModelPresetNames(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> ViewModelPresetNames, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 9, registered on videoSizeIndex; marks 0x200 for the video size list's
     * setCount.
     */
    private boolean onChangeViewModelPresetIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPresetIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 2, registered on videoSizeLabels; marks 0x4 so the video size list's items
     * are replaced.
     */
    private boolean onChangeViewModelVideoSizes(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> ViewModelVideoSizes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if any of the nine included
     * bindings does. The own flags are read under the lock; the children are asked afterwards,
     * outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (enableWidget.hasPendingBindings()) {
            return true;
        }
        if (tabletPreviewWidget.hasPendingBindings()) {
            return true;
        }
        if (initiateCallWidget.hasPendingBindings()) {
            return true;
        }
        if (autoAcceptWidget.hasPendingBindings()) {
            return true;
        }
        if (cameraDeviceWidget.hasPendingBindings()) {
            return true;
        }
        if (videoSizeWidget.hasPendingBindings()) {
            return true;
        }
        if (videoPresetWidget.hasPendingBindings()) {
            return true;
        }
        if (preferredFpsWidget.hasPendingBindings()) {
            return true;
        }
        if (bandwidthLimitWidget.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20000 is part of every mask tested in executeBindings, so
            // this single bit re-runs every block, including the constant titles and the inverse
            // listener swap.
            mDirtyFlags = 0x20000L;
        }
        // The included bindings are invalidated as well, so their own values are recomputed when
        // executeBindingsOn runs them at the end of the next pass.
        enableWidget.invalidateAll();
        tabletPreviewWidget.invalidateAll();
        initiateCallWidget.invalidateAll();
        autoAcceptWidget.invalidateAll();
        cameraDeviceWidget.invalidateAll();
        videoSizeWidget.invalidateAll();
        videoPresetWidget.invalidateAll();
        preferredFpsWidget.invalidateAll();
        bandwidthLimitWidget.invalidateAll();
        // Only schedules the pass; no view is touched until executeBindings runs.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData event by the slot it was registered under in executeBindings, and the
        // cast matches the type stored in that slot. A true result tells the base class the
        // binding is dirty; slots outside 0 to 14 return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCameraIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelCameraList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>>) object, fieldId);
            case 2:
                return onChangeViewModelVideoSizes((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>>) object, fieldId);
            case 3:
                return onChangeViewModelTabletPreviewEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelVideoEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelPresetList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<androidx.databinding.ViewDataBinding>>) object, fieldId);
            case 6:
                return onChangeViewModelInitiateCall((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelFpsValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8:
                return onChangeViewModelBandwidthLimit((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9:
                return onChangeViewModelPresetIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10:
                return onChangeViewModelFpsIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11:
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12:
                return onChangeViewModelCodecs((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>>) object, fieldId);
            case 13:
                return onChangeViewModelAutoAccept((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14:
                return onChangeViewModelPresetNames((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every included binding so their LiveData observers follow the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        enableWidget.setLifecycleOwner(lifecycleOwner);
        tabletPreviewWidget.setLifecycleOwner(lifecycleOwner);
        initiateCallWidget.setLifecycleOwner(lifecycleOwner);
        autoAcceptWidget.setLifecycleOwner(lifecycleOwner);
        cameraDeviceWidget.setLifecycleOwner(lifecycleOwner);
        videoSizeWidget.setLifecycleOwner(lifecycleOwner);
        videoPresetWidget.setLifecycleOwner(lifecycleOwner);
        preferredFpsWidget.setLifecycleOwner(lifecycleOwner);
        bandwidthLimitWidget.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 12 and 113 are accepted; they are the same ids the two setters below pass to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (12 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (113 == variableId) {
            setItem((ItemDataModel) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Bit 0x8000 is tested only inside the 0x28000 mask, so a new listener rebinds the header
        // icon and nothing else.
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setItem(ItemDataModel Data) {
        // Passing null is allowed: on the next pass every LiveData lookup yields null, each slot
        // is re-registered with null and so stops being observed, and all widget values become
        // null.
        this.mData = Data;
        synchronized (this) {
            // 0x10000 is part of every LiveData and listener mask, so a new model re-reads and
            // re-registers all 15 slots but leaves the constant titles and the icon listener as
            // they are.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change arriving during the rest
        // of this pass sets fresh bits and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The two variables are read once here, so a setter called mid-pass only takes effect in
        // the next pass.
        android.view.View.OnClickListener clickListener = mClickListener;
        ItemDataModel viewModel = mData;
        // Every value starts as null, and the visibilities as VISIBLE, so a null model or a null
        // LiveData reaches the widgets as null.
        java.lang.Integer viewModelCameraDeviceIndexValue = null;
        AccountSettingItem viewModelPreferredFpsListener = null;
        AccountSettingItem viewModelVideoPresetListener = null;
        AccountSettingItem viewModelInitiateCallListener = null;
        AccountSettingItem viewModelAutoAcceptListener = null;
        AccountSettingItem viewModelTabletPreviewListener = null;
        AccountSettingItem viewModelVideoSizeListener = null;
        AccountSettingItem viewModelEnableVideoListener = null;
        AccountSettingItem viewModelBandwidthLimitListener = null;
        AccountSettingItem viewModelCameraDeviceListener = null;
        java.util.ArrayList<java.lang.String> viewModelPreferredFpsLabelsValue = null;
        java.util.ArrayList<java.lang.String> viewModelVideoSizeLabelsValue = null;
        java.lang.Boolean viewModelTabletPreviewValue = null;
        java.lang.Boolean viewModelEnableVideoValue = null;
        java.util.ArrayList<ViewDataBinding> viewModelVideoCodecsValue = null;
        java.lang.Boolean viewModelInitiateCallValue = null;
        java.lang.String viewModelBandwidthLimitValueToString = null;
        java.lang.Integer viewModelVideoPresetIndexValue = null;
        int viewModelVideoPresetIndexVisibility = View.VISIBLE;
        java.lang.Integer viewModelVideoSizeIndexValue = null;
        java.lang.Integer viewModelPreferredFpsIndexValue = null;
        int viewModelShowTabletPreviewVisibility = View.VISIBLE;
        java.util.ArrayList<java.lang.String> viewModelCameraDeviceLabelsValue = null;
        java.lang.Boolean viewModelAutoAcceptValue = null;
        java.util.ArrayList<java.lang.String> viewModelVideoPresetLabelsValue = null;

        // Every LiveData block follows this pattern. It runs when its own slot bit, a new model
        // (0x10000) or a full invalidation (0x20000) is set. It then fetches the LiveData from the
        // model, re-registers it in its slot and reads the current value.
        if ((dirtyFlags & 0x30001L) != 0) {
            LiveData<java.lang.Integer> viewModelCameraDeviceIndex = null;

                if (viewModel != null) {
                    // read viewModel.cameraDeviceIndex
                    viewModelCameraDeviceIndex = viewModel.getCameraDeviceIndex();
                }
                // Replaces whatever LiveData slot 0 observed before with this one. A null argument
                // removes the observer, so an old model's LiveData stops triggering rebinds once
                // the model is replaced.
                updateLiveDataRegistration(0, viewModelCameraDeviceIndex);


                // A LiveData that has never been given a value returns null here, which is passed
                // on unchanged.
                if (viewModelCameraDeviceIndex != null) {
                    // read viewModel.cameraDeviceIndex.getValue()
                    viewModelCameraDeviceIndexValue = viewModelCameraDeviceIndex.getValue();
                }
        }
        // The listener objects come from plain getters rather than LiveData, so they are re-read
        // only when the model changes or everything is invalidated.
        if ((dirtyFlags & 0x30000L) != 0) {

                if (viewModel != null) {
                    // read the listeners of the setting widgets
                    viewModelPreferredFpsListener = viewModel.getPreferredFpsListener();
                    viewModelVideoPresetListener = viewModel.getVideoPresetListener();
                    viewModelInitiateCallListener = viewModel.getInitiateCallListener();
                    viewModelAutoAcceptListener = viewModel.getAutoAcceptListener();
                    viewModelTabletPreviewListener = viewModel.getTabletPreviewListener();
                    viewModelVideoSizeListener = viewModel.getVideoSizeListener();
                    viewModelEnableVideoListener = viewModel.getEnableVideoListener();
                    viewModelBandwidthLimitListener = viewModel.getBandwidthLimitListener();
                    viewModelCameraDeviceListener = viewModel.getCameraDeviceListener();
                }
        }
        // Slot 1 holds preferredFpsLabels; its value becomes the fps list's items in the 0x30002
        // block below.
        if ((dirtyFlags & 0x30002L) != 0) {
            LiveData<java.util.ArrayList<java.lang.String>> viewModelPreferredFpsLabels = null;

                if (viewModel != null) {
                    // read viewModel.preferredFpsLabels
                    viewModelPreferredFpsLabels = viewModel.getPreferredFpsLabels();
                }
                updateLiveDataRegistration(1, viewModelPreferredFpsLabels);


                if (viewModelPreferredFpsLabels != null) {
                    // read viewModel.preferredFpsLabels.getValue()
                    viewModelPreferredFpsLabelsValue = viewModelPreferredFpsLabels.getValue();
                }
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            LiveData<java.util.ArrayList<java.lang.String>> viewModelVideoSizeLabels = null;

                if (viewModel != null) {
                    // read viewModel.videoSizeLabels
                    viewModelVideoSizeLabels = viewModel.getVideoSizeLabels();
                }
                updateLiveDataRegistration(2, viewModelVideoSizeLabels);


                if (viewModelVideoSizeLabels != null) {
                    // read viewModel.videoSizeLabels.getValue()
                    viewModelVideoSizeLabelsValue = viewModelVideoSizeLabels.getValue();
                }
        }
        // Slot 3 holds tabletPreview. It sets only the tablet preview switch's value; the same
        // widget's setSwitchChecked is fed from enableVideo instead.
        if ((dirtyFlags & 0x30008L) != 0) {
            LiveData<java.lang.Boolean> viewModelTabletPreview = null;

                if (viewModel != null) {
                    // read viewModel.tabletPreview
                    viewModelTabletPreview = viewModel.getTabletPreview();
                }
                updateLiveDataRegistration(3, viewModelTabletPreview);


                if (viewModelTabletPreview != null) {
                    // read viewModel.tabletPreview.getValue()
                    viewModelTabletPreviewValue = viewModelTabletPreview.getValue();
                }
        }
        // Slot 4 holds enableVideo, the one value that reaches all nine included widgets, in the
        // 0x30010 block.
        if ((dirtyFlags & 0x30010L) != 0) {
            LiveData<java.lang.Boolean> viewModelEnableVideo = null;

                if (viewModel != null) {
                    // read viewModel.enableVideo
                    viewModelEnableVideo = viewModel.getEnableVideo();
                }
                updateLiveDataRegistration(4, viewModelEnableVideo);


                if (viewModelEnableVideo != null) {
                    // read viewModel.enableVideo.getValue()
                    viewModelEnableVideoValue = viewModelEnableVideo.getValue();
                }
        }
        // Slot 5 holds videoCodecs, a list of bindings rather than strings, which
        // BindingAdapters.setEntries places into the codecs container.
        if ((dirtyFlags & 0x30020L) != 0) {
            LiveData<java.util.ArrayList<ViewDataBinding>> viewModelVideoCodecs = null;

                if (viewModel != null) {
                    // read viewModel.videoCodecs
                    viewModelVideoCodecs = viewModel.getVideoCodecs();
                }
                updateLiveDataRegistration(5, viewModelVideoCodecs);


                if (viewModelVideoCodecs != null) {
                    // read viewModel.videoCodecs.getValue()
                    viewModelVideoCodecsValue = viewModelVideoCodecs.getValue();
                }
        }
        // Slot 6 holds initiateCall; only the initiate-call switch's value depends on it.
        if ((dirtyFlags & 0x30040L) != 0) {
            LiveData<java.lang.Boolean> viewModelInitiateCall = null;

                if (viewModel != null) {
                    // read viewModel.initiateCall
                    viewModelInitiateCall = viewModel.getInitiateCall();
                }
                updateLiveDataRegistration(6, viewModelInitiateCall);


                if (viewModelInitiateCall != null) {
                    // read viewModel.initiateCall.getValue()
                    viewModelInitiateCallValue = viewModelInitiateCall.getValue();
                }
        }
        // Slot 7 turns the bandwidth limit into label text.
        if ((dirtyFlags & 0x30080L) != 0) {
            LiveData<java.lang.Integer> viewModelBandwidthLimit = null;
            java.lang.Integer viewModelBandwidthLimitValue = null;

                if (viewModel != null) {
                    // read viewModel.bandwidthLimit
                    viewModelBandwidthLimit = viewModel.getBandwidthLimit();
                }
                updateLiveDataRegistration(7, viewModelBandwidthLimit);


                if (viewModelBandwidthLimit != null) {
                    // read viewModel.bandwidthLimit.getValue()
                    viewModelBandwidthLimitValue = viewModelBandwidthLimit.getValue();
                }


                // Example: a value of 512 gives the label "512", while a null LiveData or a null
                // value leaves the label null.
                if (viewModelBandwidthLimitValue != null) {
                    // read viewModel.bandwidthLimit.getValue().toString()
                    viewModelBandwidthLimitValueToString = viewModelBandwidthLimitValue.toString();
                }
        }
        // The preset index decides visibility. safeUnbox turns null into 0, so only a value of
        // exactly 2 gives VISIBLE to the fps and bandwidth rows; 0, 1, null or any other number
        // gives GONE.
        if ((dirtyFlags & 0x30100L) != 0) {
            LiveData<java.lang.Integer> viewModelVideoPresetIndex = null;
            boolean safeUnboxViewModelVideoPresetIndexValueInt2 = false;

                if (viewModel != null) {
                    // read viewModel.videoPresetIndex
                    viewModelVideoPresetIndex = viewModel.getVideoPresetIndex();
                }
                updateLiveDataRegistration(8, viewModelVideoPresetIndex);


                if (viewModelVideoPresetIndex != null) {
                    // read viewModel.videoPresetIndex.getValue()
                    viewModelVideoPresetIndexValue = viewModelVideoPresetIndex.getValue();
                }
                    // read ViewDataBinding.safeUnbox(viewModel.videoPresetIndex.getValue()) == 2
                    safeUnboxViewModelVideoPresetIndexValueInt2 = ViewDataBinding
                            .safeUnbox(viewModelVideoPresetIndexValue) == 2;
                if((dirtyFlags & 0x30100L) != 0) {
                    if(safeUnboxViewModelVideoPresetIndexValueInt2) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(viewModel.videoPresetIndex.getValue()) == 2 ? View.VISIBLE : View.GONE
                    viewModelVideoPresetIndexVisibility = safeUnboxViewModelVideoPresetIndexValueInt2 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            LiveData<java.lang.Integer> viewModelVideoSizeIndex = null;

                if (viewModel != null) {
                    // read viewModel.videoSizeIndex
                    viewModelVideoSizeIndex = viewModel.getVideoSizeIndex();
                }
                updateLiveDataRegistration(9, viewModelVideoSizeIndex);


                if (viewModelVideoSizeIndex != null) {
                    // read viewModel.videoSizeIndex.getValue()
                    viewModelVideoSizeIndexValue = viewModelVideoSizeIndex.getValue();
                }
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            LiveData<java.lang.Integer> viewModelPreferredFpsIndex = null;

                if (viewModel != null) {
                    // read viewModel.preferredFpsIndex
                    viewModelPreferredFpsIndex = viewModel.getPreferredFpsIndex();
                }
                updateLiveDataRegistration(10, viewModelPreferredFpsIndex);


                if (viewModelPreferredFpsIndex != null) {
                    // read viewModel.preferredFpsIndex.getValue()
                    viewModelPreferredFpsIndexValue = viewModelPreferredFpsIndex.getValue();
                }
        }
        // showTabletPreview controls whether the tablet preview row is shown.
        if ((dirtyFlags & 0x30800L) != 0) {
            LiveData<java.lang.Boolean> viewModelShowTabletPreview = null;
            boolean safeUnboxViewModelShowTabletPreviewValue = false;

                if (viewModel != null) {
                    // read viewModel.showTabletPreview
                    viewModelShowTabletPreview = viewModel.getShowTabletPreview();
                }
                // The value is unboxed with null treated as false, so a null model, LiveData or
                // value hides the row with GONE.
                updateLiveDataRegistration(11, viewModelShowTabletPreview);


                    // read ViewDataBinding.safeUnbox(viewModel.showTabletPreview.getValue())
                    safeUnboxViewModelShowTabletPreviewValue = ViewDataBinding.safeUnbox(
                            viewModelShowTabletPreview != null ? viewModelShowTabletPreview.getValue() : null);
                if((dirtyFlags & 0x30800L) != 0) {
                    if(safeUnboxViewModelShowTabletPreviewValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(viewModel.showTabletPreview.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowTabletPreviewVisibility = safeUnboxViewModelShowTabletPreviewValue ? View.VISIBLE : View.GONE;
        }
        // Slot 12 holds cameraDeviceLabels, the item list of the camera device widget.
        if ((dirtyFlags & 0x31000L) != 0) {
            LiveData<java.util.ArrayList<java.lang.String>> viewModelCameraDeviceLabels = null;

                if (viewModel != null) {
                    // read viewModel.cameraDeviceLabels
                    viewModelCameraDeviceLabels = viewModel.getCameraDeviceLabels();
                }
                updateLiveDataRegistration(12, viewModelCameraDeviceLabels);


                if (viewModelCameraDeviceLabels != null) {
                    // read viewModel.cameraDeviceLabels.getValue()
                    viewModelCameraDeviceLabelsValue = viewModelCameraDeviceLabels.getValue();
                }
        }
        // Slot 13 holds autoAccept, the value of the auto-accept switch.
        if ((dirtyFlags & 0x32000L) != 0) {
            LiveData<java.lang.Boolean> viewModelAutoAccept = null;

                if (viewModel != null) {
                    // read viewModel.autoAccept
                    viewModelAutoAccept = viewModel.getAutoAccept();
                }
                updateLiveDataRegistration(13, viewModelAutoAccept);


                if (viewModelAutoAccept != null) {
                    // read viewModel.autoAccept.getValue()
                    viewModelAutoAcceptValue = viewModelAutoAccept.getValue();
                }
        }
        // Slot 14 holds videoPresetLabels, the item list of the preset widget.
        if ((dirtyFlags & 0x34000L) != 0) {
            LiveData<java.util.ArrayList<java.lang.String>> viewModelVideoPresetLabels = null;

                if (viewModel != null) {
                    // read viewModel.videoPresetLabels
                    viewModelVideoPresetLabels = viewModel.getVideoPresetLabels();
                }
                updateLiveDataRegistration(14, viewModelVideoPresetLabels);


                if (viewModelVideoPresetLabels != null) {
                    // read viewModel.videoPresetLabels.getValue()
                    viewModelVideoPresetLabelsValue = viewModelVideoPresetLabels.getValue();
                }
        }
        // The header icon's listener is rebound only for a new click listener or a full
        // invalidation; a new model leaves it alone.
        if ((dirtyFlags & 0x28000L) != 0) {

            this.icon.setOnClickListener(clickListener);
        }
        // Constant resource strings and inverse listeners are applied only on a full invalidation,
        // because no other bit feeds this block.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.enableWidget.setAddressValue(getRoot().getResources().getString(ca.talkone.R.string.video_settings_enable_title));
            // Detaches the listener recorded in enableBinding, which is null on the first pass,
            // and attaches enableObservable. The field is updated only at the end of this method,
            // so the detach always targets what the previous pass attached.
            ViewDataBinding.setBindingInverseListener(this.enableWidget, enableBinding, enableObservable);
            this.tabletPreviewWidget.setAddressValue(getRoot().getResources().getString(ca.talkone.R.string.video_settings_tablet_preview_title));
            ViewDataBinding.setBindingInverseListener(this.tabletPreviewWidget, tabletPreviewBinding, tabletPreviewObservable);
            this.initiateCallWidget.setAddressValue(getRoot().getResources().getString(ca.talkone.R.string.video_settings_initiate_call_title));
            this.initiateCallWidget.setNameValue(getRoot().getResources().getString(ca.talkone.R.string.video_settings_initiate_call_summary));
            ViewDataBinding.setBindingInverseListener(this.initiateCallWidget, initiateCallBinding, initiateCallObservable);
            this.autoAcceptWidget.setAddressValue(getRoot().getResources().getString(ca.talkone.R.string.video_settings_automatically_accept_title));
            this.autoAcceptWidget.setNameValue(getRoot().getResources().getString(ca.talkone.R.string.video_settings_automatically_accept_summary));
            ViewDataBinding.setBindingInverseListener(this.autoAcceptWidget, autoAcceptBinding, autoAcceptObservable);
            this.cameraDeviceWidget.setValue(getRoot().getResources().getString(ca.talkone.R.string.video_settings_camera_device_title));
            this.videoSizeWidget.setValue(getRoot().getResources().getString(ca.talkone.R.string.video_settings_video_size_title));
            this.videoPresetWidget.setValue(getRoot().getResources().getString(ca.talkone.R.string.video_settings_video_preset_title));
            this.preferredFpsWidget.setValue(getRoot().getResources().getString(ca.talkone.R.string.video_settings_preferred_fps_title));
            this.bandwidthLimitWidget.setErrorText(getRoot().getResources().getString(ca.talkone.R.string.video_settings_bandwidth_limit_title));
            this.bandwidthLimitWidget.setHintText(getRoot().getResources().getString(ca.talkone.R.string.video_settings_bandwidth_limit_summary));
            // Sets the text form to a number input type, so the typed value can be read back as an
            // Integer.
            this.bandwidthLimitWidget.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        }
        // Hands the model's listener objects to the widgets' setViewModel, setFilter and
        // setFormViewModel; with a null model, every widget receives null.
        if ((dirtyFlags & 0x30000L) != 0) {

                this.enableWidget.setViewModel(viewModelEnableVideoListener);
                this.tabletPreviewWidget.setViewModel(viewModelTabletPreviewListener);
                this.initiateCallWidget.setViewModel(viewModelInitiateCallListener);
                this.autoAcceptWidget.setViewModel(viewModelAutoAcceptListener);
                this.cameraDeviceWidget.setFilter(viewModelCameraDeviceListener);
                this.videoSizeWidget.setFilter(viewModelVideoSizeListener);
                this.videoPresetWidget.setFilter(viewModelVideoPresetListener);
                this.preferredFpsWidget.setFilter(viewModelPreferredFpsListener);
                this.bandwidthLimitWidget.setFormViewModel(viewModelBandwidthLimitListener);
        }
        // A change in enableVideo sets the enable switch's value and passes the same Boolean to
        // setSwitchChecked, setSelected or setEnabled on the other eight widgets. A null value
        // reaches all of them as null.
        if ((dirtyFlags & 0x30010L) != 0) {

                this.enableWidget.setSwitchValue(viewModelEnableVideoValue);
                this.tabletPreviewWidget.setSwitchChecked(viewModelEnableVideoValue);
                this.initiateCallWidget.setSwitchChecked(viewModelEnableVideoValue);
                this.autoAcceptWidget.setSwitchChecked(viewModelEnableVideoValue);
                this.cameraDeviceWidget.setSelected(viewModelEnableVideoValue);
                this.videoSizeWidget.setSelected(viewModelEnableVideoValue);
                this.videoPresetWidget.setSelected(viewModelEnableVideoValue);
                this.preferredFpsWidget.setSelected(viewModelEnableVideoValue);
                this.bandwidthLimitWidget.setEnabled(viewModelEnableVideoValue);
        }
        // Applied separately from the enableVideo block, so the tablet preview switch can change
        // its value without touching the other widgets.
        if ((dirtyFlags & 0x30008L) != 0) {

                this.tabletPreviewWidget.setSwitchValue(viewModelTabletPreviewValue);
        }
        // Visibility is set on the included layout's root view, so the whole row disappears when
        // GONE.
        if ((dirtyFlags & 0x30800L) != 0) {

                this.tabletPreviewWidget.getRoot().setVisibility(viewModelShowTabletPreviewVisibility);
        }
        // Applied only when initiateCall changes, or on a new model or full invalidation.
        if ((dirtyFlags & 0x30040L) != 0) {

                this.initiateCallWidget.setSwitchValue(viewModelInitiateCallValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

                this.autoAcceptWidget.setSwitchValue(viewModelAutoAcceptValue);
        }
        // The index value goes into setCount and the label list into setItems, under separate
        // bits, so either one can change alone.
        if ((dirtyFlags & 0x30001L) != 0) {

                this.cameraDeviceWidget.setCount(viewModelCameraDeviceIndexValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

                this.cameraDeviceWidget.setItems(viewModelCameraDeviceLabelsValue);
        }
        // Same split for the video size widget: slot 9 feeds setCount and slot 2 feeds setItems.
        if ((dirtyFlags & 0x30200L) != 0) {

                this.videoSizeWidget.setCount(viewModelVideoSizeIndexValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

                this.videoSizeWidget.setItems(viewModelVideoSizeLabelsValue);
        }
        // One preset index change updates the preset list and the visibility of both the fps and
        // bandwidth rows together.
        if ((dirtyFlags & 0x30100L) != 0) {

                this.videoPresetWidget.setCount(viewModelVideoPresetIndexValue);
                this.preferredFpsWidget.getRoot().setVisibility(viewModelVideoPresetIndexVisibility);
                this.bandwidthLimitWidget.getRoot().setVisibility(viewModelVideoPresetIndexVisibility);
        }
        // Preset labels come from slot 14, independently of the index above.
        if ((dirtyFlags & 0x34000L) != 0) {

                this.videoPresetWidget.setItems(viewModelVideoPresetLabelsValue);
        }
        // Same split for the fps widget: slot 10 feeds setCount and slot 1 feeds setItems.
        if ((dirtyFlags & 0x30400L) != 0) {

                this.preferredFpsWidget.setCount(viewModelPreferredFpsIndexValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

                this.preferredFpsWidget.setItems(viewModelPreferredFpsLabelsValue);
        }
        // Receives the String built from bandwidthLimit, or null when there is no value.
        if ((dirtyFlags & 0x30080L) != 0) {

                this.bandwidthLimitWidget.setLabelText(viewModelBandwidthLimitValueToString);
        }
        // BindingAdapters.setEntries receives the codec list, which is null when there is no model
        // or no value.
        if ((dirtyFlags & 0x30020L) != 0) {

                BindingAdapters.setEntries(this.codecsContainer, viewModelVideoCodecsValue);
        }
        // These fields are recorded after the setBindingInverseListener calls above, so the next
        // full pass detaches exactly these listeners before attaching them again.
        if ((dirtyFlags & 0x20000L) != 0) {

                enableBinding = enableObservable;
                tabletPreviewBinding = tabletPreviewObservable;
                initiateCallBinding = initiateCallObservable;
                autoAcceptBinding = autoAcceptObservable;
        }
        // Runs each included binding's pending work now, so the values set above reach their views
        // in this same pass instead of waiting for the child's own scheduling.
        ViewDataBinding.executeBindingsOn(this.enableWidget);
        ViewDataBinding.executeBindingsOn(this.tabletPreviewWidget);
        ViewDataBinding.executeBindingsOn(this.initiateCallWidget);
        ViewDataBinding.executeBindingsOn(this.autoAcceptWidget);
        ViewDataBinding.executeBindingsOn(this.cameraDeviceWidget);
        ViewDataBinding.executeBindingsOn(this.videoSizeWidget);
        ViewDataBinding.executeBindingsOn(this.videoPresetWidget);
        ViewDataBinding.executeBindingsOn(this.preferredFpsWidget);
        ViewDataBinding.executeBindingsOn(this.bandwidthLimitWidget);
    }
}
