/*
 * Binds a call-statistics view model to a layout with an audio section and a video section: each
 * section is shown or hidden from a LiveData<Boolean>, and its rows come from a LiveData list of
 * CallStatisticItem passed to BindingAdapters.setEntries. Pending work lives in one bitmask,
 * mDirtyFlags, guarded by synchronized(this); the setter, invalidateAll and the LiveData callbacks
 * set bits, and executeBindings takes and clears the mask, then refreshes only the views whose
 * bits are set. The included header binding, contactInfo, is invalidated, given the lifecycle
 * owner and the view model, and executed along with this binding.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ca.talkone.R;

import org.linphone.utils.BindingAdapters;

public class CallStatisticsBinding2 extends CallInfoBinding  {

    /**
     * Describes the single included layout: the root view at slot 0 includes
     * call_statistics_cell_header, whose binding lands at slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views found by id rather than by binding tag to slots 6 and 7, so mapBindings
     * can place them in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final RelativeLayout mboundView0;
    /**
     * mboundView1 is shown or hidden by audioVisible, mboundView2 receives the audio rows, and
     * mboundView4 takes both the video visibility and the video rows.
     */
    private final RelativeLayout mboundView1;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView4;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public CallStatisticsBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns an array of 8 slots, indices 0 to 7, which the
        // private constructor casts to concrete views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CallStatisticsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, matching the five observed ids 0 to 4 handled in
        // onFieldChange; slots 7, 5, 6 and 3 go to the superclass constructor.
        super(bindingComponent, root, 5
            , (TextView) bindings[7]
            , (org.linphone.databinding.CallStatisticsHeaderBinding) bindings[5]
            , (android.view.View) bindings[6]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Registers the included header as a child binding before invalidateAll runs, which in
        // turn invalidates the header too.
        setContainedBinding(contactInfo);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 mask with 0x40; since that bit appears in every mask tested in
        // executeBindings, the first pass refreshes every view even with no view model set.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding's own mask is non-zero or the header reports pending
        // work of its own; the mask is read under the same lock writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contactInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 0x40 alone is enough because it sits in 0x7d, 0x61,
            // 0x64, 0x68, 0x70 and 0x60, every mask tested in executeBindings.
            mDirtyFlags = 0x40L;
        }
        contactInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 videoVisible, 2
        // audioVisible, 3 the audio list, 4 the video list, and 1 the header; a true result tells
        // the base class to schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onVideoVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onHeaderChanged((org.linphone.databinding.CallStatisticsHeaderBinding) object, fieldId);
            case 2 :
                return onAudioVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onAudioStatsListChanged((androidx.lifecycle.LiveData<java.util.ArrayList<org.linphone.activities.call.stats.CallStatisticItem>>) object, fieldId);
            case 4 :
                return onVideoStatsListChanged((androidx.lifecycle.LiveData<java.util.ArrayList<org.linphone.activities.call.stats.CallStatisticItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the observed object as a whole, is acted on; bit 0x4 matches
     * only the outer 0x7d test and the 0x64 audio-visibility test in executeBindings.
     */
    private boolean onAudioVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderChanged(org.linphone.databinding.CallStatisticsHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVideoVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches the 0x68 test, so an audio list change re-reads the list and resets only
     * mboundView2's entries.
     */
    private boolean onAudioStatsListChanged(androidx.lifecycle.LiveData<java.util.ArrayList<org.linphone.activities.call.stats.CallStatisticItem>> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches the 0x70 test, so a video list change refills mboundView4 without
     * recomputing either visibility.
     */
    private boolean onVideoStatsListChanged(androidx.lifecycle.LiveData<java.util.ArrayList<org.linphone.activities.call.stats.CallStatisticItem>> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The header gets the same lifecycle owner, so the LiveData it observes follows the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        contactInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id returns false and leaves this binding
        // unchanged.
        if (32 == variableId) {
            setCallStatistics((org.linphone.activities.call.stats.CallStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallStatistics(org.linphone.activities.call.stats.CallStatisticsViewModel CallStatistics) {
        // Writes the inherited viewModel field; bit 0x20 is in every section mask, so a new view
        // model re-reads all four LiveData values and moves each observer registration to the new
        // objects.
        this.viewModel = CallStatistics;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits for the next pass instead of being wiped unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVideoVisibleGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVideoVisible = null;
        // Reading the field once keeps the whole pass on one view model even if the setter runs
        // meanwhile.
        org.linphone.activities.call.stats.CallStatisticsViewModel viewModel = this.viewModel;
        java.util.ArrayList<org.linphone.activities.call.stats.CallStatisticItem> viewModelAudioStatsListGetValue = null;
        int viewModelAudioVisibleGetValueViewVISIBLEViewGONE = 0;
        java.util.ArrayList<org.linphone.activities.call.stats.CallStatisticItem> viewModelVideoStatsListGetValue = null;
        java.lang.Boolean viewModelAudioVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<org.linphone.activities.call.stats.CallStatisticItem>> viewModelVideoStatsList = null;
        java.lang.Boolean viewModelVideoVisibleGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAudioVisible = null;
        java.lang.Boolean viewModelVideoVisibleGetValue = null;
        java.lang.Boolean viewModelAudioVisibleGetValue1 = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<org.linphone.activities.call.stats.CallStatisticItem>> viewModelAudioStatsList = null;

        // 0x7d is every bit that can require re-reading LiveData: invalidateAll, viewModel and the
        // four observed values; bit 0x2 alone does not enter this block.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoVisible
                        viewModelVideoVisible = viewModel.getVideoVisible();
                    }
                    // Registration runs even when viewModelVideoVisible is null, which drops any
                    // observer left on a previous LiveData; later changes arrive at onFieldChange
                    // with id 0.
                    updateLiveDataRegistration(0, viewModelVideoVisible);


                    if (viewModelVideoVisible != null) {
                        // read viewModel.videoVisible.getValue()
                        viewModelVideoVisibleGetValue1 = viewModelVideoVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.videoVisible.getValue())
                    viewModelVideoVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVideoVisibleGetValue1);
                // safeUnbox maps a null Boolean to false, so with no view model or no value yet,
                // getValue() giving null yields View.GONE and the video section is hidden.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelVideoVisibleGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.videoVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelVideoVisibleGetValueViewVISIBLEViewGONE = ((viewModelVideoVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x64 is invalidateAll, viewModel or audioVisible; the value is unboxed the same way,
            // so a missing value hides mboundView1.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.audioVisible
                        viewModelAudioVisible = viewModel.getAudioVisible();
                    }
                    updateLiveDataRegistration(2, viewModelAudioVisible);


                    if (viewModelAudioVisible != null) {
                        // read viewModel.audioVisible.getValue()
                        viewModelAudioVisibleGetValue1 = viewModelAudioVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.audioVisible.getValue())
                    viewModelAudioVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAudioVisibleGetValue1);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelAudioVisibleGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.audioVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelAudioVisibleGetValueViewVISIBLEViewGONE = ((viewModelAudioVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With no view model or no value, the list stays null and is still handed to
            // setEntries below.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.audioStatsList
                        viewModelAudioStatsList = viewModel.getAudioStatsList();
                    }
                    updateLiveDataRegistration(3, viewModelAudioStatsList);


                    if (viewModelAudioStatsList != null) {
                        // read viewModel.audioStatsList.getValue()
                        viewModelAudioStatsListGetValue = viewModelAudioStatsList.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoStatsList
                        viewModelVideoStatsList = viewModel.getVideoStatsList();
                    }
                    updateLiveDataRegistration(4, viewModelVideoStatsList);


                    if (viewModelVideoStatsList != null) {
                        // read viewModel.videoStatsList.getValue()
                        viewModelVideoStatsListGetValue = viewModelVideoStatsList.getValue();
                    }
            }
        }
        // 0x60 covers only invalidateAll and a new view model, so the header is re-pointed at the
        // view model then, not on each LiveData change.
        if ((dirtyFlags & 0x60L) != 0) {
                this.contactInfo.setCallStatistics(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                this.mboundView1.setVisibility(viewModelAudioVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                BindingAdapters.setEntries(this.mboundView2, viewModelAudioStatsListGetValue, R.layout.call_single_statistic_cell);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // videoVisible drives both the video stats container and its title, titleText.
                this.mboundView4.setVisibility(viewModelVideoVisibleGetValueViewVISIBLEViewGONE);
            this.titleText.setVisibility(viewModelVideoVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                BindingAdapters.setEntries(this.mboundView4, viewModelVideoStatsListGetValue, R.layout.call_single_statistic_cell);
        }
        // Runs the header's pending bindings last, after it has been handed the view model above,
        // so it binds the new value in this same pass.
        ViewDataBinding.executeBindingsOn(contactInfo);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.videoVisible
        flag 1 (0x2L): contactInfo
        flag 2 (0x4L): viewModel.audioVisible
        flag 3 (0x8L): viewModel.audioStatsList
        flag 4 (0x10L): viewModel.videoStatsList
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewModel.videoVisible.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.videoVisible.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.audioVisible.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.audioVisible.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"call_statistics_cell_header"}, new int[] {5}, new int[] {R.layout.call_statistics_cell_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vertical_divider, 6);
        sViewsWithIds.put(R.id.audio_title, 7);
    }

}
