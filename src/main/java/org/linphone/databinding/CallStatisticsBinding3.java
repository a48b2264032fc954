/*
 * Binds a call-information view model to a NestedScrollView layout whose inner LinearLayout
 * receives the call statistics rows. Three events each set one bit in mDirtyFlags: setting the
 * model through setVariable or setCallInfoViewModel, a change in its statistics LiveData, and
 * invalidateAll. Bit 0x1 stands for the statistics value, 0x2 for the view model and 0x4 for a
 * full refresh. executeBindings takes and clears those bits, moves the observer to the current
 * statistics LiveData and hands its current list to BindingAdapters.setEntries.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ca.talkone.R;

import java.util.ArrayList;

public class CallStatisticsBinding3 extends CallInfoBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with the
     * single full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public CallStatisticsBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots: slot 0 holds the NestedScrollView and slot 1 the
        // LinearLayout that receives the statistics rows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CallStatisticsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of LiveData slots this binding observes; slot 0 is the statistics
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 113 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable was not handled.
        if (113 == variableId) {
            setCallInfoViewModel((org.linphone.activities.call.encryption.CallInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallInfoViewModel(@Nullable org.linphone.activities.call.encryption.CallInfoViewModel callInfoViewModel) {
        // The view model is stored in detailsView, which executeBindings reads.
        this.detailsView = callInfoViewModel;
        synchronized(this) {
            // Bit 0x2 is covered by mask 0x7, so a new model causes its statistics to be re-read
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under the same id 113 that setVariable accepts.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed slot, so any other localFieldId falls through
                // and returns false.
                return statisticsChanged((androidx.lifecycle.LiveData<java.util.ArrayList<org.linphone.activities.call.stats.CallStatisticsViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean statisticsChanged(androidx.lifecycle.LiveData<java.util.ArrayList<org.linphone.activities.call.stats.CallStatisticsViewModel>> viewModelStatistics, int fieldId) {
        // Only fieldId 0, a change of the LiveData's whole value, sets bit 0x1 and returns true;
        // other ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while binding
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.linphone.activities.call.encryption.CallInfoViewModel detailsView = this.detailsView;
        LiveData viewModelStatistics = null;
        ArrayList viewModelStatistics1 = null;

        // Mask 0x7 covers all three bits, so any recorded change re-reads the statistics; a null
        // view model or a null LiveData leaves the list passed on as null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (detailsView != null) {
                    // read detailsView.statistics
                    viewModelStatistics = detailsView.getStatistics();
                }
                // Moves observation to the current model's statistics LiveData, so its later value
                // changes come back through onFieldChange as local field 0.
                updateLiveDataRegistration(0, viewModelStatistics);


                if (viewModelStatistics != null) {
                    // read detailsView.statistics.getValue()
                    viewModelStatistics1 = (ArrayList) viewModelStatistics.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The list goes to setEntries together with the call_statistics_cell layout, even when
            // it is null.
            org.linphone.utils.BindingAdapters.setEntries(this.mboundView1, viewModelStatistics1, R.layout.call_statistics_cell);
        }
    }
}
