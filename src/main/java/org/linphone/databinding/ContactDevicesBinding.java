/*
 * Binds one list row to a ChatRoomDevice model: an avatar, a name and an address in two
 * MarqueeTextViews, a security-level icon, an expand chevron, and a nested LinearLayout of
 * DeviceItem rows. setViewModel and the change callbacks for the model's four LiveData (expanded,
 * display name, devices, contact) only set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots those bits, reads the model, re-registers the LiveData as local fields
 * 0 to 3, and writes only the views whose inputs changed. The device count decides the layout:
 * exactly one device shows the security icon, while more than one shows the chevron and lets the
 * list expand. handleClick applies the same count split.
 */
package org.linphone.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import java.util.ArrayList;

import org.linphone.activities.main.chat.events.ChatRoomDevice;
import org.linphone.activities.main.chat.events.DeviceItem;
import org.linphone.listeners.ClickListener;
import org.linphone.contact.ContactAvatarView;
import org.linphone.contact.ContactInfo;
import org.linphone.views.MarqueeTextView;

public class ContactDevicesBinding extends ContactItemBinding7
        implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the view with id R.id.right is found by id instead of by binding tag. It lands in slot
     * 8 and becomes the LinearLayout passed to the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();
    private final LinearLayout rootLayout;
    private final RelativeLayout devicesRow;
    private final MarqueeTextView contactNameView;
    private final MarqueeTextView displayNameView;
    private final ImageView chevronView;
    private final ImageView expandIconView;
    private final LinearLayout devicesList;
    private final View.OnClickListener rowClickListener;
    /**
     * Dirty bits are 1 expanded, 2 display name, 4 devices and 8 contact (local fields 0 to 3),
     * plus 16 view model and 32 full rebind. Bits from 64 upward are set only on the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.right, 8);
    }

    public ContactDevicesBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills nine slots that the private constructor reads by index. Slot 2 is the
        // avatar and slot 8 is the view found by id.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ContactDevicesBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData local fields registered in executeBindings, and slots 2 and
        // 8 go to the superclass constructor.
        super(
                bindingComponent,
                root,
                4,
                (ContactAvatarView) bindings[2],
                (LinearLayout) bindings[8]);
        // This -1 is overwritten by invalidateAll at the end of the constructor.
        mDirtyFlags = -1L;
        avatar.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        devicesRow = (RelativeLayout) bindings[1];
        devicesRow.setTag(null);
        contactNameView = (MarqueeTextView) bindings[3];
        contactNameView.setTag(null);
        displayNameView = (MarqueeTextView) bindings[4];
        displayNameView.setTag(null);
        chevronView = (ImageView) bindings[5];
        chevronView.setTag(null);
        expandIconView = (ImageView) bindings[6];
        expandIconView.setTag(null);
        devicesList = (LinearLayout) bindings[7];
        devicesList.setTag(null);
        setRootTag(root);
        // The row listener is a ClickListener built with this binding as handler and code 1. It is
        // attached to devicesRow only in a full-rebind pass.
        rowClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Each change callback ignores non-zero synchronization ids. For id 0 it sets its own bit and
     * returns true so a rebind is scheduled.
     */
    private boolean onChangeContact(MutableLiveData<ContactInfo> source, int synchronizationId) {
        if (synchronizationId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeDevices(MutableLiveData<ArrayList<DeviceItem>> source, int synchronizationId) {
        if (synchronizationId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeDisplayName(MutableLiveData<String> source, int synchronizationId) {
        if (synchronizationId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeFlag(MutableLiveData<Boolean> source, int synchronizationId) {
        if (synchronizationId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the full-rebind bit and appears in every apply mask, so the next pass rewrites
            // all views, including the avatar and click setup that is guarded by 32 alone.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int synchronizationId) {
        // Case numbers must match the ids used in updateLiveDataRegistration: 0 expanded, 1
        // display name, 2 devices, 3 contact.
        switch (localFieldId) {
            case 0:
                return onChangeFlag((MutableLiveData<Boolean>) object, synchronizationId);
            case 1:
                return onChangeDisplayName((MutableLiveData<String>) object, synchronizationId);
            case 2:
                return onChangeDevices((MutableLiveData<ArrayList<DeviceItem>>) object, synchronizationId);
            case 3:
                return onChangeContact((MutableLiveData<ContactInfo>) object, synchronizationId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is accepted. Any other id returns false so the caller knows this
        // layout has no such variable.
        if (32 == variableId) {
            setViewModel((ChatRoomDevice) variable);
        } else variableSet = false;
        return variableSet;
    }

    public void setViewModel(ChatRoomDevice viewModel) {
        // The model is kept in mItem. Bit 16 is in every data mask, so the next pass re-reads all
        // of its values and re-registers its LiveData.
        mItem = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int clickTypeCode, View view) {
        // The action depends only on the current device list. For example, one device calls
        // onSingleDeviceClicked, while zero or three devices call toggleExpanded. A null model,
        // LiveData or list does nothing.
        ChatRoomDevice cachedViewModel = mItem;
        boolean hasViewModel = cachedViewModel != null;
        if (hasViewModel) {
            LiveData<ArrayList<DeviceItem>> devicesLiveData = cachedViewModel.getDevices();
            boolean hasDevicesListModel = devicesLiveData != null;
            if (hasDevicesListModel) {
                ArrayList<DeviceItem> devices = devicesLiveData.getValue();
                boolean hasDevices = devices != null;
                if (hasDevices) {
                    boolean hasSingleDevice = devices.size() == 1;
                    if (hasSingleDevice) {
                        cachedViewModel.onSingleDeviceClicked();
                    } else {
                        cachedViewModel.toggleExpanded();
                    }
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long previousDirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so changes made while views are
            // written schedule another pass instead of being lost.
            previousDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChatRoomDevice viewModel = mItem;
        LiveData<Boolean> usersListExpandedLiveData;
        Boolean usersListExpandedBoolean;
        boolean usersListExpanded;
        Drawable chevronDrawable;
        int securityLevelContentDescription;
        int securityLevelIcon;
        ArrayList<DeviceItem> devices;
        int chevronVisibility;
        int expandIconVisibility;
        boolean hasDevices;
        String contactName;
        boolean hasNoContactName;
        String viewModelAddress;
        // 63 covers bits 1 through 32. With none of them set, every value keeps its default and no
        // apply step below runs.
        if ((previousDirtyFlags & 63) != 0) {
            // 49 is 32|16|1. The expanded LiveData is re-registered as field 0, and the chevron
            // drawable is chevron_list_open when true or chevron_list_close when false or null.
            if ((previousDirtyFlags & 49) != 0) {
                if (viewModel != null) {
                    usersListExpandedLiveData = viewModel.getExpanded();
                } else {
                    usersListExpandedLiveData = null;
                }
                updateLiveDataRegistration(0, usersListExpandedLiveData);
                if (usersListExpandedLiveData != null) {
                    usersListExpandedBoolean = usersListExpandedLiveData.getValue();
                } else {
                    usersListExpandedBoolean = null;
                }
                usersListExpanded = ViewDataBinding.safeUnbox(usersListExpandedBoolean);
                if (usersListExpanded) {
                    previousDirtyFlags |= 32768L;
                } else {
                    previousDirtyFlags |= 16384L;
                }
                chevronDrawable =
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(
                                chevronView.getContext(),
                                usersListExpanded
                                        ? R.drawable.chevron_list_open
                                        : R.drawable.chevron_list_close);
            } else {
                usersListExpanded = false;
                chevronDrawable = null;
                usersListExpandedLiveData = null;
                usersListExpandedBoolean = null;
            }
            // 48 is 32|16, so these plain getters are read only when the model itself changes. A
            // null model gives 0 resources and a null address.
            if ((previousDirtyFlags & 48) != 0 && viewModel != null) {
                securityLevelContentDescription = viewModel.getSecurityLevelContentDescription();
                securityLevelIcon = viewModel.getSecurityLevelIcon();
                viewModelAddress = viewModel.getAddressString();
            } else {
                securityLevelContentDescription = 0;
                securityLevelIcon = 0;
                viewModelAddress = null;
            }
            // 53 is 32|16|4|1, and devicesSize counts a null list as 0. For example, size 1 hides
            // the chevron and shows the security icon, while size 0 or 3 does the reverse. Only a
            // size above 1 sets hasDevices and local bit 2048.
            if ((previousDirtyFlags & 53) != 0) {
                LiveData<ArrayList<DeviceItem>> devicesLiveData;
                if (viewModel != null) {
                    devicesLiveData = viewModel.getDevices();
                } else {
                    devicesLiveData = null;
                }
                updateLiveDataRegistration(2, devicesLiveData);
                devices = devicesLiveData != null ? devicesLiveData.getValue() : null;

                int devicesSize = devices != null ? devices.size() : 0;
                if ((previousDirtyFlags & 52) != 0) {
                    boolean singleDevice = devicesSize == 1;
                    if (singleDevice) {
                        previousDirtyFlags |= 128L;
                        previousDirtyFlags |= 8192L;
                    } else {
                        previousDirtyFlags |= 64L;
                        previousDirtyFlags |= 4096L;
                    }
                    chevronVisibility = singleDevice ? View.GONE : View.VISIBLE;
                    expandIconVisibility = singleDevice ? View.VISIBLE : View.GONE;
                } else {
                    // These are placeholders: the visibility writes are guarded by 52, which this
                    // branch has already ruled out.
                    expandIconVisibility = View.VISIBLE;
                    chevronVisibility = View.VISIBLE;
                }
                hasDevices = devicesSize > 1;
                if (hasDevices) {
                    previousDirtyFlags |= 2048L;
                } else {
                    previousDirtyFlags |= 1024L;
                }
            } else {
                expandIconVisibility = View.VISIBLE;
                chevronVisibility = View.VISIBLE;
                hasDevices = false;
                devices = null;
            }
            // 58 is 32|16|8|2. When the contact or its full name is null, local bit 131072 is set
            // so the display name below is read and shown instead.
            if ((previousDirtyFlags & 58) != 0) {
                LiveData<ContactInfo> contact;
                if (viewModel != null) {
                    contact = viewModel.getContact();
                } else {
                    contact = null;
                }
                updateLiveDataRegistration(3, contact);
                ContactInfo contactInfo = null;
                if (contact != null) {
                    contactInfo = contact.getValue();
                }
                if (contactInfo != null) {
                    contactName = contactInfo.getFullName();
                } else {
                    contactName = null;
                }
                hasNoContactName = contactName == null;
                if (hasNoContactName) {
                    previousDirtyFlags |= 131072L;
                } else {
                    previousDirtyFlags |= 65536L;
                }
            } else {
                contactName = null;
                hasNoContactName = false;
            }
        } else {
            contactName = null;
            hasNoContactName = false;
            chevronDrawable = null;
            expandIconVisibility = View.VISIBLE;
            chevronVisibility = View.VISIBLE;
            devices = null;
            hasDevices = false;
            securityLevelContentDescription = 0;
            securityLevelIcon = 0;
            usersListExpandedLiveData = null;
            viewModelAddress = null;
            usersListExpandedBoolean = null;
            usersListExpanded = false;
        }
        // The expanded state is only needed for the list when there is more than one device
        if ((previousDirtyFlags & 2048) != 0) {
            // A devices-only change (bit 4) skips the 49 block, so the expanded value is fetched
            // again here. Without this, an expanded list would collapse whenever the device list
            // changed.
            if (viewModel != null) {
                usersListExpandedLiveData = viewModel.getExpanded();
            }
            updateLiveDataRegistration(0, usersListExpandedLiveData);
            // If the LiveData is null, the value read earlier is used, and safeUnbox turns null
            // into false.
            usersListExpanded =
                    ViewDataBinding.safeUnbox(
                            usersListExpandedLiveData != null
                                    ? usersListExpandedLiveData.getValue()
                                    : usersListExpandedBoolean);
            if ((previousDirtyFlags & 49) != 0) {
                previousDirtyFlags |= usersListExpanded ? 32768L : 16384L;
            }
        }
        // The display name is only needed when the contact has no name
        String displayName;
        if ((previousDirtyFlags & 131072) != 0) {
            // Field 1 is registered only here, when the contact has no full name; in every other
            // case displayName stays null.
            LiveData<String> displayNameLiveData;
            if (viewModel != null) {
                displayNameLiveData = viewModel.getDisplayName();
            } else {
                displayNameLiveData = null;
            }
            updateLiveDataRegistration(1, displayNameLiveData);
            if (displayNameLiveData != null) {
                displayName = displayNameLiveData.getValue();
            } else {
                displayName = null;
            }
        } else {
            displayName = null;
        }
        int devicesListVisibility;
        if ((previousDirtyFlags & 53) != 0) {
            // The devices list is shown only with more than one device and expanded true. For
            // example, two devices with expanded true give 0 (VISIBLE), while one device gives 8
            // (GONE) whatever the flag.
            if (!hasDevices) {
                usersListExpanded = false;
            }
            previousDirtyFlags |= usersListExpanded ? 512L : 256L;
            devicesListVisibility =
                    usersListExpanded
                            ? 0
                            : 8;
        } else {
            // This is a placeholder, because the write at the end is guarded by the same 53 mask.
            devicesListVisibility = View.VISIBLE;
        }
        if ((previousDirtyFlags & 58) != 0) {
            // contactNameView gets the contact's full name, or the display name when that is null.
            // Both are null when there is no model.
            if (hasNoContactName) {
                contactName = displayName;
            }
        } else {
            contactName = null;
        }
        if ((previousDirtyFlags & 32) != 0) {
            // This runs only on a full rebind: the avatar is told to show the security level, and
            // the row receives its click listener.
            org.linphone.utils.BindingAdapters.setShowSecurityLevel(avatar, true);
            devicesRow.setOnClickListener(rowClickListener);
        }
        if ((previousDirtyFlags & 48) != 0) {
            // On a model change, the avatar receives the whole model, the second text view shows
            // its address, and expandIconView shows the security icon with a matching content
            // description.
            avatar.setData(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(displayNameView, viewModelAddress);
            org.linphone.utils.BindingAdapters.setSourceImageResource(expandIconView, securityLevelIcon);
            org.linphone.utils.BindingAdapters.setContentDescriptionResource(
                    expandIconView, securityLevelContentDescription);
        }
        if ((previousDirtyFlags & 58) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(contactNameView, contactName);
        }
        if ((previousDirtyFlags & 52) != 0) {
            chevronView.setVisibility(chevronVisibility);
            expandIconView.setVisibility(expandIconVisibility);
            // setEntries receives the device list, which may be null, along with the
            // chat_room_devices_child_cell layout to use for each child.
            org.linphone.utils.BindingAdapters.setEntries(devicesList, devices, R.layout.chat_room_devices_child_cell);
        }
        if ((previousDirtyFlags & 49) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(chevronView, chevronDrawable);
        }
        if ((previousDirtyFlags & 53) != 0) {
            devicesList.setVisibility(devicesListVisibility);
        }
    }
}
