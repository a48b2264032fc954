/*
 * Binds a screen that lists ephemeral durations to an EphemeralViewModel, plus two click
 * listeners. Each setter ORs its own bit into mDirtyFlags and requests a rebind. A change to the
 * model's durations LiveData does the same through onFieldChange(). executeBindings() takes and
 * clears the bits under the lock, then re-applies only the listeners or the duration list whose
 * masks match. The duration list is registered as local field 0, so later changes to that LiveData
 * mark bit 0x1 without a new model being set.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import java.util.ArrayList;

import org.linphone.activities.main.chat.events.ChatEventViewModel;
import org.linphone.activities.main.chat.security.EphemeralViewModel;
import org.linphone.utils.BindingAdapters;

public class EphemeralDurationBinding extends ImageLayoutBinding {

    /**
     * No included layouts, so mapBindings fills only plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // top_bar goes to slot 4 out of five; the constructor passes slot 4 to the superclass.
        sViewsWithIds.put(R.id.top_bar, 4);
    }

    /**
     * Starts with every bit set; the constructor then narrows it to the invalidate-all bit 0x10
     * through invalidateAll().
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout topBar;
    private final ImageView avatar;
    private final LinearLayout durationList;

    public EphemeralDurationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EphemeralDurationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which is used for the durations LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            );
        this.imageView.setTag(null);
        this.topBar = (RelativeLayout) bindings[0];
        this.topBar.setTag(null);
        this.avatar = (ImageView) bindings[2];
        this.avatar.setTag(null);
        this.durationList = (LinearLayout) bindings[3];
        this.durationList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is 0x10, the invalidate-all bit; plain assignment replaces any pending bits,
                // because the full refresh covers them.
                mDirtyFlags = 16;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot executeBindings() registers durations1 under; keep this case and that index
        // in step.
        switch (localFieldId) {
            case 0 :
                return onChangeDurations((MutableLiveData<ArrayList<ChatEventViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDurations(MutableLiveData<ArrayList<ChatEventViewModel>> Durations, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; other ids return false.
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
        // Unknown ids return false and change nothing; each matching setter passes the same id to
        // notifyPropertyChanged().
        if (12 == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (111 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (113 == variableId) {
            setItemModel((org.linphone.activities.main.chat.security.EphemeralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryClickListener(View.OnClickListener PrimaryClickListener) {
        // Bit 0x2 is matched only by the 0x12 check, so replacing this listener leaves the other
        // listener and the duration list untouched.
        this.mPrimaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClickListener(View.OnClickListener SecondaryClickListener) {
        this.mSecondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setItemModel(EphemeralViewModel ItemModel) {
        // Bit 0x8 falls under 0x19. For example, a new model gives flags 0x8; 0x8 & 0x19 is
        // non-zero, so durations are read again and the list is rebuilt, while 0x8 & 0x12 and 0x8
        // & 0x14 are both zero, so the listeners stay as they are.
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any bit set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener primaryClickListener = this.mPrimaryClickListener;
        android.view.View.OnClickListener secondaryClickListener = this.mSecondaryClickListener;
        org.linphone.activities.main.chat.security.EphemeralViewModel itemModel = this.mItemModel;
        java.util.ArrayList<ChatEventViewModel> durations = null;
        LiveData<java.util.ArrayList<ChatEventViewModel>> durations1 = null;

        // 0x19 is the durations bit 0x1, the model bit 0x8 and the invalidate bit 0x10.
        if ((dirtyFlags & 0x19L) != 0) {
                if (itemModel != null) {
                    durations1 = itemModel.getDurations();
                }
                // Registers even a null LiveData, so slot 0 follows the current model's LiveData,
                // or none.
                updateLiveDataRegistration(0, durations1);

                if (durations1 != null) {
                    // durations stays null if there is no model or no LiveData, and that null is
                    // passed on to setEntries.
                    durations = durations1.getValue();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null listener is passed through as it is.
            this.imageView.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.avatar.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The entries are built with chat_room_ephemeral_duration_cell as the layout for each
            // item.
            BindingAdapters.setEntries(this.durationList, durations, R.layout.chat_room_ephemeral_duration_cell);
        }
    }
    /* flag mapping
        flag 0 (0x1L): durations
        flag 1 (0x2L): primaryClickListener
        flag 2 (0x4L): secondaryClickListener
        flag 3 (0x8L): itemModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
