/*
 * Binds a call-statistics screen to a CallStatisticsViewModel. Two Boolean LiveData drive view
 * visibility, and two list LiveData fill containers with one call_single_statistic_cell per item,
 * while an included header binding receives the same model. setCallStatistics and the LiveData
 * callbacks in onFieldChange set dirty bits. executeBindings consumes those bits, re-registering
 * only the LiveData whose bits are set and touching only the views they feed. Invalidation,
 * pending-state checks, the lifecycle owner and execution are all forwarded to the contained
 * header binding.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import ca.talkone.R;

import java.util.ArrayList;

import org.linphone.activities.call.stats.CallStatisticItem;
import org.linphone.activities.call.stats.CallStatisticsViewModel;
import org.linphone.utils.BindingAdapters;

public class CallStatisticsBinding extends CallInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are six binding slots: indexes 0 to 4 are this layout's views, and the header
        // layout is included inside the view at index 0, with its binding landing in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0,
                new String[]{"call_statistics_cell_header"},
                new int[]{5},
                new int[]{R.layout.call_statistics_cell_header});
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout qualityContainer;
    private final LinearLayout iceContainer;
    private final LinearLayout bandwidthContainer;
    private final TextView emptyLabel;
    private final LinearLayout statsListContainer;
    private final CallStatisticsHeaderBinding statisticsHeader;

    /**
     * Dirty bits: 1 audioVisible, 2 header, 4 videoVisible, 8 audioStatsList, 0x10 videoStatsList, 0x20
     * viewModel, 0x40 full rebind.
     */
    private long mDirtyFlags = -1L;

    public CallStatisticsBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CallStatisticsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Five local fields match onFieldChange cases 0 to 4; the four nulls fill the superclass's
        // remaining constructor arguments.
        super(bindingComponent, root, 5, null, null, null, null);
        this.statisticsHeader = (CallStatisticsHeaderBinding) bindings[5];
        // Marks the header as a child binding of this one before the plain views are stored.
        setContainedBinding(this.statisticsHeader);
        this.qualityContainer = (LinearLayout) bindings[0];
        this.qualityContainer.setTag(null);
        this.iceContainer = (LinearLayout) bindings[1];
        this.iceContainer.setTag(null);
        this.bandwidthContainer = (LinearLayout) bindings[2];
        this.bandwidthContainer.setTag(null);
        this.emptyLabel = (TextView) bindings[3];
        this.emptyLabel.setTag(null);
        this.statsListContainer = (LinearLayout) bindings[4];
        this.statsListContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone is enough to report pending bindings, since
        // executeBindings always runs the header's pass too.
        if (statisticsHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        // The header is invalidated alongside, so a full rebind of this screen also refreshes it.
        statisticsHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration indexes in executeBindings: 0
        // audioVisible, 2 videoVisible, 3 audioStatsList and 4 videoStatsList, while slot 1 is
        // typed as the header binding.
        switch (localFieldId) {
            case 0:
                return onCallActiveChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onHeaderChanged((CallStatisticsHeaderBinding) object, fieldId);
            case 2:
                return onVideoEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onAudioStatsChanged(
                        (androidx.lifecycle.LiveData<java.util.ArrayList<org.linphone.activities.call.stats.CallStatisticItem>>) object,
                        fieldId);
            case 4:
                return onIceStatsChanged(
                        (androidx.lifecycle.LiveData<java.util.ArrayList<org.linphone.activities.call.stats.CallStatisticItem>>) object,
                        fieldId);
        }
        return false;
    }

    private boolean onCallActiveChanged(
            androidx.lifecycle.LiveData<java.lang.Boolean> CallActive,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderChanged(CallStatisticsHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 is in none of the masks in executeBindings, so a header change only leaves
                // work pending; the header's own pass still runs through executeBindingsOn at the
                // end.
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onVideoEnabledChanged(
            androidx.lifecycle.LiveData<java.lang.Boolean> VideoEnabled,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onAudioStatsChanged(
            androidx.lifecycle.LiveData<java.util.ArrayList<org.linphone.activities.call.stats.CallStatisticItem>> AudioStats,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onIceStatsChanged(
            androidx.lifecycle.LiveData<java.util.ArrayList<org.linphone.activities.call.stats.CallStatisticItem>> IceStats,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header's LiveData observers follow the same lifecycle as this
        // binding's.
        statisticsHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 32 is accepted; any other id returns false.
        boolean variableSet = true;
        // 32: callStatistics
        if (32 == variableId) {
            setCallStatistics((CallStatisticsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallStatistics(CallStatisticsViewModel callStatistics) {
        this.viewModel = callStatistics;
        synchronized (this) {
            // Bit 0x20 lies in every sub-mask of executeBindings, so a new model re-registers all
            // four LiveData and is passed to the header.
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallStatisticsViewModel viewModel = this.viewModel;
        // viewModel.videoStatsList.getValue()
        ArrayList<CallStatisticItem> viewModelIceStatsValue = null;
        // viewModel.audioVisible ? View.VISIBLE : View.GONE
        int viewModelCallActiveVisibility;
        // viewModel.videoVisible ? View.VISIBLE : View.GONE
        int viewModelVideoEnabledVisibility;
        // viewModel.audioStatsList.getValue()
        ArrayList<CallStatisticItem> viewModelAudioStatsValue;

        // 0x7d covers every bit except the header's 2. When none of them is set, the else branch
        // supplies defaults that no gated view update below ever applies.
        if ((dirtyFlags & 0x7dL) != 0) {
            // 0x61 = audioVisible, viewModel or full rebind.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<java.lang.Boolean> viewModelCallActive = null;
                if (viewModel != null) {
                    viewModelCallActive = viewModel.getAudioVisible();
                }
                updateLiveDataRegistration(0, viewModelCallActive);
                boolean callActive = ViewDataBinding.safeUnbox(
                        viewModelCallActive != null ? viewModelCallActive.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (callActive) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // Example: audioVisible true gives VISIBLE, and false or null gives GONE; the
                // 0x100 and 0x80 bits only record which branch ran.
                viewModelCallActiveVisibility = callActive ? View.VISIBLE : View.GONE;
            } else {
                // This default serves passes that skip this LiveData; the view update under the
                // same mask is skipped too, so the value is never applied.
                viewModelCallActiveVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<java.lang.Boolean> viewModelVideoEnabled = null;
                if (viewModel != null) {
                    viewModelVideoEnabled = viewModel.getVideoVisible();
                }
                // Index 2 pairs with onFieldChange case 2, and a null model unregisters any
                // earlier videoVisible observer.
                updateLiveDataRegistration(2, viewModelVideoEnabled);
                boolean videoEnabled = ViewDataBinding.safeUnbox(
                        viewModelVideoEnabled != null ? viewModelVideoEnabled.getValue() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (videoEnabled) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                viewModelVideoEnabledVisibility = videoEnabled ? View.VISIBLE : View.GONE;
            } else {
                viewModelVideoEnabledVisibility = View.VISIBLE;
            }
            // Example: a change to the audio list alone sets bit 8, so only this block and the
            // bandwidthContainer rebuild run, leaving the visibilities and the other list
            // untouched.
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<ArrayList<CallStatisticItem>> viewModelAudioStats = null;
                if (viewModel != null) {
                    viewModelAudioStats = viewModel.getAudioStatsList();
                }
                updateLiveDataRegistration(3, viewModelAudioStats);
                if (viewModelAudioStats != null) {
                    viewModelAudioStatsValue = viewModelAudioStats.getValue();
                } else {
                    viewModelAudioStatsValue = null;
                }
            } else {
                viewModelAudioStatsValue = null;
            }
            // Reads the videoStatsList LiveData, registered at index 4, whose items later fill
            // statsListContainer.
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<ArrayList<CallStatisticItem>> viewModelIceStats = null;
                if (viewModel != null) {
                    viewModelIceStats = viewModel.getVideoStatsList();
                }
                updateLiveDataRegistration(4, viewModelIceStats);
                if (viewModelIceStats != null) {
                    viewModelIceStatsValue = viewModelIceStats.getValue();
                }
            }
        } else {
            viewModelIceStatsValue = null;
            viewModelAudioStatsValue = null;
            viewModelCallActiveVisibility = View.VISIBLE;
            viewModelVideoEnabledVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs for a new model or a full rebind, so the header receives the same statistics
            // model.
            this.statisticsHeader.setCallStatistics(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The iceContainer follows the videoVisible value.
            this.iceContainer.setVisibility(viewModelVideoEnabledVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Entries come from the audio list and are inflated with call_single_statistic_cell; a
            // null list is handed to setEntries as is.
            BindingAdapters.setEntries(this.bandwidthContainer, viewModelAudioStatsValue, R.layout.call_single_statistic_cell);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Both views share one value: shown only while the statistics are open.
            this.emptyLabel.setVisibility(viewModelCallActiveVisibility);
            this.statsListContainer.setVisibility(viewModelCallActiveVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdapters.setEntries(this.statsListContainer, viewModelIceStatsValue, R.layout.call_single_statistic_cell);
        }
        // Always runs the header's pending bindings, even when no bit of this class was set, as
        // happens with a header-only change.
        ViewDataBinding.executeBindingsOn(statisticsHeader);
    }
}
