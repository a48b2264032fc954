/*
 * Binds a list screen whose layout includes a chat_message_list_cell layout, whose binding is held
 * as a ContactListItemBinding child. setClickListener and setListModel set bits 0x1 and 0x2, and
 * invalidateAll sets 0x4. executeBindings attaches the listener to emptyImage, passes the model's
 * participant details to the child and then runs the child's bindings in the same pass. Pending
 * state, invalidation and the lifecycle owner are all forwarded to the child, so the two behave as
 * one binding.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ca.talkone.R;

import org.linphone.activities.main.chat.events.ParticipantDetails;
import org.linphone.activities.main.chat.security.ParticipantsViewModel;

public class ChatListBinding extends ListContentBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private final ContactListItemBinding mboundView2;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        // top_bar is found by id at index 3, and participantsList is found by id at index 4.
        viewsWithIds.put(R.id.top_bar, 3);
        // Sized 5 to match numBindings; setIncludes says the include sits inside root index 0 and
        // its binding lands at index 2.
        ViewDataBinding.IncludedLayouts cellLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = cellLayouts;
        cellLayouts.setIncludes(0, new String[]{"chat_message_list_cell"}, new int[]{2}, new int[]{R.layout.chat_message_list_cell});
        viewsWithIds.put(R.id.participantsList, 4);
        includes = includedLayouts;
        viewIds = viewsWithIds;
    }

    public ChatListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, /* numBindings = */ 5, includes, viewIds));
    }

    private ChatListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, /* localFieldCount = */ 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[4]
                , (LinearLayout) bindings[3]
        );
        this.emptyImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ContactListItemBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView2);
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
        // A pending change in the child alone is enough to report pending bindings.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so executeBindingsOn refreshes all of its views in the
        // following pass.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lets the child's LiveData observers follow the same lifecycle as this binding.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here (localFieldCount 0); the child tracks its own fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 12 maps to setClickListener here and id 113 to setListModel; any other id returns
        // false.
        if (12 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (113 == variableId) {
            setListModel((ParticipantsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setListModel(ParticipantsViewModel ListModel) {
        this.listModel = ListModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        ParticipantsViewModel listModel = this.listModel;
        ParticipantDetails participantsViewModelGetCaptionCurrentValue = null;

        // Mask 0x5: the listener was set (0x1) or everything was invalidated (0x4).
        long dirtyFlagsAndDirtyItemMark = dirtyFlags & 0x5L;
        long dirtyFlagsAndCaptionCurrentValue = dirtyFlags & 0x6L;
        if (dirtyFlagsAndCaptionCurrentValue != 0) {
            // A null model leaves the details null, and that null is still passed to the child
            // below.
            if (listModel != null) {
                participantsViewModelGetCaptionCurrentValue = listModel.getParticipantDetails();
            }
        }

        if (dirtyFlagsAndDirtyItemMark != 0) {
            this.emptyImage.setOnClickListener(clickListener);
        }
        if (dirtyFlagsAndCaptionCurrentValue != 0) {
            // The child's setter is called only under mask 0x6, that is, a new model or a full
            // invalidation.
            this.mboundView2.setContactModel(participantsViewModelGetCaptionCurrentValue);
        }
        // Runs on every pass, even with no bits of its own, so the child's pending changes are
        // flushed here.
        executeBindingsOn(this.mboundView2);
    }
}
