/*
 * Passes a CallParticipantViewModel to the root ConferenceParticipantView through setData whenever
 * the view model is set or all bindings are invalidated. No LiveData is observed, so the local
 * field count is 0 and onFieldChange always returns false. The dirty mask uses 0x1 for the setter
 * and 0x2 for invalidateAll, and executeBindings acts when either bit is set.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConferenceParticipantBinding extends CallStateBinding  {

    /**
     * No included layouts or id-only views, so mapBindings fills just one slot, the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final org.linphone.activities.call.views.ConferenceParticipantView mboundView0;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public ConferenceParticipantBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ConferenceParticipantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (org.linphone.activities.call.views.ConferenceParticipantView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x2, which the 0x3 test in executeBindings still matches, so construction
            // ends with one pending setData call.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setParticipantViewModel((org.linphone.activities.call.stats.CallParticipantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParticipantViewModel(org.linphone.activities.call.stats.CallParticipantViewModel ParticipantViewModel) {
        // Stores into the inherited callViewModel field that executeBindings reads.
        this.callViewModel = ParticipantViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.linphone.activities.call.stats.CallParticipantViewModel participantViewModel = callViewModel;
        // Right after construction the mask is 0x2, so setData runs even if no view model was set,
        // receiving whatever callViewModel holds.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView0.setData(participantViewModel);
        }
    }
}
