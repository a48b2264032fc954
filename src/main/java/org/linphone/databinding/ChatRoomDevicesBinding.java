/*
 * Binds a chat-room devices view model and a click listener to a list-item layout with an avatar
 * ImageView and a LinearLayout of devices. The setters and onFieldChange record what changed as
 * bits in mDirtyFlags: 0x1 for the devices LiveData value, 0x2 for the click handler, 0x4 for the
 * view model and 0x8 for invalidateAll. executeBindings clears those bits and tests them against
 * masks, so only the affected views are redone. The avatar gets the click handler, and the
 * LinearLayout gets the current device list.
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

public class ChatRoomDevicesBinding extends MainListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits start set; the constructor's invalidateAll call narrows this to the full-refresh
     * bit 0x8.
     */
    private long mDirtyFlags = -1L;
    static {
        // Registers the top_bar view id so mapBindings stores that view in slot 3, which the
        // constructor hands to the parent as its LinearLayout.
        sViewsWithIds.put(R.id.top_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ChatRoomDevicesBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 the RelativeLayout, 1 the avatar ImageView, 2 the devices
        // LinearLayout and 3 the top_bar view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatRoomDevicesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single LiveData slot used for the devices list.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 12 routes to the click handler and 113 to the view model; any other id returns false
        // and changes nothing.
        if (12 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (113 == variableId) {
            setItemViewModel((org.linphone.activities.main.chat.security.ChatRoomDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setItemViewModel(@Nullable org.linphone.activities.main.chat.security.ChatRoomDevicesViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
        synchronized(this) {
            // Bit 0x4 sits only in the 0xd mask, so a new view model reloads the devices list but
            // leaves the avatar listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return devicesChanged((androidx.lifecycle.MutableLiveData<java.util.ArrayList<org.linphone.activities.main.chat.events.ChatRoomDevice>>) object, fieldId);
        }
        return false;
    }
    private boolean devicesChanged(androidx.lifecycle.MutableLiveData<java.util.ArrayList<org.linphone.activities.main.chat.events.ChatRoomDevice>> viewModelDevices, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; only then is bit 0x1 set and true
        // returned.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        LiveData viewModelDevices = null;
        org.linphone.activities.main.chat.security.ChatRoomDevicesViewModel itemViewModel = this.itemViewModel;
        ArrayList viewModelDevices1 = null;

        // 0xd is 0x8 | 0x4 | 0x1, so the device list is reloaded on a full refresh, a new view
        // model or a new devices value, but not when only the click handler changed (0x2).
        if ((dirtyFlags & 0xdL) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.devices
                    viewModelDevices = itemViewModel.getDevices();
                }
                // Re-points local field 0 at the devices LiveData of the current view model, so
                // its later changes arrive in onFieldChange as local field 0.
                updateLiveDataRegistration(0, viewModelDevices);


                if (viewModelDevices != null) {
                    // read itemViewModel.devices.getValue()
                    viewModelDevices1 = (ArrayList) viewModelDevices.getValue();
                }
        }
        // 0xa is 0x8 | 0x2. For example, a call to setClickHandler alone leaves flags 0x2, which
        // passes this test and fails the 0xd one, so only the listener is reapplied.
        if ((dirtyFlags & 0xaL) != 0) {
            this.avatarImage.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null view model or LiveData passes a null list to setEntries, together with the
            // chat_room_devices_group_cell layout.
            org.linphone.utils.BindingAdapters.setEntries(this.mboundView2, viewModelDevices1, R.layout.chat_room_devices_group_cell);
        }
    }
}
