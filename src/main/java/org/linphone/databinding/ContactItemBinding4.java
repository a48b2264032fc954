/*
 * Binds one list row (avatar, title, subtitle, detail, count text, check box, status icon and
 * ephemeral icon) to a search view model, a chat-room detail view model and plain variables set by
 * the adapter. Setters and LiveData change callbacks OR a bit into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, recomputes only the
 * values whose bits are set, re-registers the LiveData it read under local field ids 0 to 7, and
 * writes the results into the views. A check box click goes through handleClick, which toggles the
 * row's count value in the search view model's selection.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import org.linphone.contact.ContactAvatarView;
import org.linphone.core.ChatRoom;
import org.linphone.listeners.ClickListener;

/**
 * Row binding whose check box click listener calls back into this object through the ClickHandler
 * interface.
 */
public class ContactItemBinding4 extends ContactListItemBinding2 implements ClickListener.ClickHandler {

    /**
     * Both tables are null, so mapBindings locates views only through their binding tags, with no
     * included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // one bit per observed field and variable; 0x4000 means "rebind everything"
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout itemLayout;
    /**
     * The views at binding indexes 0, 4, 5 and 8 are kept here; the superclass holds the remaining
     * five.
     */
    private final TextView countText;
    private final CheckBox checkBox;
    private final ImageView statusIcon;
    // listeners
    private final View.OnClickListener checkBoxClickListener;

    /**
     * mapBindings returns an array of the 9 tagged views, indexed 0 to 8, which the private
     * constructor unpacks.
     */
    public ContactItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ContactItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, matching ids 0 to 7 in onFieldChange;
        // indexes 1, 2, 7, 6 and 3 are handed to the superclass.
        super(bindingComponent, root, 8
            , (ContactAvatarView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the view is
        // not matched again.
        this.avatar.setTag(null);
        this.detailText.setTag(null);
        this.ephemeralIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.countText = (TextView) bindings[4];
        this.countText.setTag(null);
        this.checkBox = (CheckBox) bindings[5];
        this.checkBox.setTag(null);
        this.statusIcon = (ImageView) bindings[8];
        this.statusIcon.setTag(null);
        this.titleText.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        this.checkBoxClickListener = new ClickListener(this, 1);
        // Sets 0x4000, so the first executeBindings writes every view, including the check box
        // listener that is attached only under that bit.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true before the constructor finishes, because the field starts at -1 with every
            // bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; no earlier bit is lost, because every view write below
            // tests a mask that includes 0x4000.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, e.g. 2
        // for the selected-items list and 5 for the display name.
        switch (localFieldId) {
            case 0 :
                return onChangeContact((androidx.lifecycle.MutableLiveData<org.linphone.contact.ContactInfo>) localFieldObj, fieldId);
            case 1 :
                return onChangeCount((androidx.lifecycle.MutableLiveData<Integer>) localFieldObj, fieldId);
            case 2 :
                return onChangeMemberIds((androidx.lifecycle.MutableLiveData<ArrayList<Integer>>) localFieldObj, fieldId);
            case 3 :
                return onChangeStatus((androidx.lifecycle.MutableLiveData<String>) localFieldObj, fieldId);
            case 4 :
                return onChangeSelected((androidx.lifecycle.MutableLiveData<Boolean>) localFieldObj, fieldId);
            case 5 :
                return onChangeDisplayName((androidx.lifecycle.MutableLiveData<String>) localFieldObj, fieldId);
            case 6 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<String>) localFieldObj, fieldId);
            case 7 :
                return onChangeDetail((androidx.lifecycle.MutableLiveData<String>) localFieldObj, fieldId);
        }
        // Ids outside 0 to 7 are not observed by this binding and report no change.
        return false;
    }

    /**
     * Each onChange handler reacts only to fieldId 0, the change of the LiveData's whole value,
     * and sets one bit: contact 0x1, count 0x2, member list 0x4, status 0x8, selection mode 0x10,
     * display name 0x20, subtitle 0x40, detail 0x80.
     */
    private boolean onChangeContact(androidx.lifecycle.MutableLiveData<org.linphone.contact.ContactInfo> contactInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<Integer> countValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMemberIds(androidx.lifecycle.MutableLiveData<ArrayList<Integer>> memberIds, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatus(androidx.lifecycle.MutableLiveData<String> status, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelected(androidx.lifecycle.MutableLiveData<Boolean> selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisplayName(androidx.lifecycle.MutableLiveData<String> displayName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<String> subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetail(androidx.lifecycle.MutableLiveData<String> detail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The numeric ids are the generated variable ids; each branch forwards to the matching
        // setter.
        if (92 == variableId) {
            setSearchViewModel((org.linphone.activities.main.registration.ContactListViewModel) variable);
        }
        else if (22 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (42 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (62 == variableId) {
            setOnLongClickListener((View.OnLongClickListener) variable);
        }
        else if (73 == variableId) {
            setCount((Integer) variable);
        }
        else if (113 == variableId) {
            setDetailViewModel((org.linphone.activities.main.chat.security.ChatRoomInfoViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    // variable values: searchViewModel, onClickListener, selected, onLongClickListener, count, detailViewModel
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Each setter stores the value, sets its own bit (search view model 0x100, click 0x200,
        // selected 0x400, long click 0x800, count 0x1000, detail view model 0x2000), notifies
        // observers of the variable id and requests a rebind.
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.mOnLongClickListener = onLongClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        this.mCount = count;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setSearchViewModel(org.linphone.activities.main.registration.ContactListViewModel searchViewModel) {
        this.mSearchViewModel = searchViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setDetailViewModel(org.linphone.activities.main.chat.security.ChatRoomInfoViewModel detailViewModel) {
        this.mDetailViewModel = detailViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * handles a click on the check box
     */
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        Integer count = this.mCount;
        // Fields are copied into locals so one click works on a single snapshot even if a setter
        // runs meanwhile.
        org.linphone.activities.main.registration.ContactListViewModel searchViewModel = this.mSearchViewModel;

        // Without a search view model the click changes nothing beyond the check box's own toggle.
        boolean hasViewModel = (searchViewModel) != (null);
        if (hasViewModel) {

            // The row's count variable is passed as is, so a null count reaches toggleSelection as
            // null.
            searchViewModel.toggleSelection(count);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits inside the lock means a change that arrives during this
            // pass sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        org.linphone.activities.main.registration.ContactListViewModel searchViewModel = this.mSearchViewModel;
        View.OnClickListener onClickListener = this.mOnClickListener;
        Boolean selected = this.mSelected;
        View.OnLongClickListener onLongClickListener = this.mOnLongClickListener;
        Integer count = this.mCount;
        org.linphone.activities.main.chat.security.ChatRoomInfoViewModel detailViewModel = this.mDetailViewModel;
        // Starts as GONE; the count block below switches it to VISIBLE only for a non-zero value.
        int countVisibility = View.GONE;
        ArrayList memberIds;
        int checkBoxVisibility;
        // 0x5114 covers the count variable, the search view model, the selection-mode LiveData,
        // the selected-items LiveData and full invalidation.
        if ((dirtyFlags & 0x5114L) != 0L) {
            // The selected-items list is needed when the search view model, the count variable or
            // the list itself changed.
            if ((dirtyFlags & 0x5104L) != 0L) {
                LiveData memberIdsData;
                if (searchViewModel != null) {
                    memberIdsData = searchViewModel.getSelectedItems();
                } else {
                    memberIdsData = null;
                }
                // Registering under id 2 routes later list changes to onChangeMemberIds;
                // registering null drops the previous observer.
                updateLiveDataRegistration(2, memberIdsData);
                if (memberIdsData != null) {
                    memberIds = (ArrayList) memberIdsData.getValue();
                } else {
                    memberIds = null;
                }
            } else {
                memberIds = null;
            }
            // 0x4110 covers the search view model, the selection-mode LiveData and full
            // invalidation.
            long selectedDirty = dirtyFlags & 0x4110L;
            if (selectedDirty != 0L) {
                LiveData selectedData;
                if (searchViewModel != null) {
                    selectedData = searchViewModel.isSelectionMode();
                } else {
                    selectedData = null;
                }
                updateLiveDataRegistration(4, selectedData);
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // value hides the check box.
                boolean showCheckBox = ViewDataBinding.safeUnbox(selectedData != null ? (Boolean) selectedData.getValue() : null);
                if (selectedDirty != 0L) {
                    dirtyFlags |= showCheckBox ? 65536L : 32768L;
                }
                if (!showCheckBox) {
                    checkBoxVisibility = View.GONE;
                } else {
                    checkBoxVisibility = View.VISIBLE;
                }
            } else {
                // This default is never written to a view, since the check box visibility is
                // applied only under 0x4110, the same condition that computes it.
                checkBoxVisibility = View.VISIBLE;
            }
        } else {
            checkBoxVisibility = View.VISIBLE;
            memberIds = null;
        }
        // The status icon follows the selected variable: true shows it, while false or null hides
        // it.
        long selectedIconDirty = dirtyFlags & 0x4400L;
        int statusIconVisibility;
        if (selectedIconDirty != 0L) {
            boolean showStatusIcon = ViewDataBinding.safeUnbox(selected);
            if (selectedIconDirty != 0L) {
                dirtyFlags |= showStatusIcon ? 16777216L : 8388608L;
            }
            if (!showStatusIcon) {
                statusIconVisibility = View.GONE;
            } else {
                statusIconVisibility = View.VISIBLE;
            }
        } else {
            statusIconVisibility = View.VISIBLE;
        }
        boolean checked;
        // Membership uses equals on the boxed values; e.g. a list of 3 and 5 with count 5 checks
        // the box, and a null list leaves it unchecked.
        if ((dirtyFlags & 0x5104L) != 0L && memberIds != null) {
            checked = memberIds.contains(count);
        } else {
            checked = false;
        }
        boolean avatarFlag;
        int ephemeralVisibility;
        String countString;
        boolean useContactName;
        String subtitle;
        String detail;
        // 0x60eb covers the detail view model, full invalidation and the contact, count, status,
        // display name, subtitle and detail LiveData.
        if ((dirtyFlags & 0x60ebL) != 0L) {
            long roomDirty = dirtyFlags & 0x6000L;
            // Avatar flag and ephemeral state are read directly, not through LiveData, so they are
            // refreshed only when the detail view model is set or on full invalidation.
            if (roomDirty != 0L) {
                ChatRoom chatRoom;
                if (detailViewModel != null) {
                    avatarFlag = detailViewModel.getAvatarFlag();
                    chatRoom = detailViewModel.getChatRoom();
                } else {
                    avatarFlag = false;
                    chatRoom = null;
                }
                boolean ephemeralEnabled;
                if (chatRoom != null) {
                    ephemeralEnabled = chatRoom.isEphemeralEnabled();
                } else {
                    ephemeralEnabled = false;
                }
                if (roomDirty != 0L) {
                    dirtyFlags |= ephemeralEnabled ? 4194304L : 2097152L;
                }
                // The ephemeral icon is shown only when a chat room exists and reports ephemeral
                // mode enabled.
                ephemeralVisibility = ephemeralEnabled ? View.VISIBLE : View.GONE;
            } else {
                ephemeralVisibility = View.VISIBLE;
                avatarFlag = false;
            }
            long countDirty = dirtyFlags & 0x6002L;
            if (countDirty != 0L) {
                LiveData countData;
                if (detailViewModel != null) {
                    countData = detailViewModel.getCount();
                } else {
                    countData = null;
                }
                updateLiveDataRegistration(1, countData);
                // e.g. a count value of 3 gives "3" and a visible count; a null value unboxes to
                // 0, gives "0" and leaves the count GONE.
                int countValue = ViewDataBinding.safeUnbox(countData != null ? (Integer) countData.getValue() : null);
                countString = String.valueOf(countValue);
                boolean countIsZero;
                if (countValue == 0) {
                    countIsZero = true;
                } else {
                    countIsZero = false;
                }
                if (countDirty != 0L) {
                    dirtyFlags |= countIsZero ? 67108864L : 33554432L;
                }
                // the count is hidden while it is zero
                if (!countIsZero) {
                    countVisibility = View.VISIBLE;
                }
            } else {
                countString = null;
                countVisibility = View.VISIBLE;
            }
            // 0x6029 covers the detail view model, full invalidation and the contact, display name
            // and status LiveData, all of which feed the title.
            long titleDirty = dirtyFlags & 0x6029L;
            if (titleDirty != 0L) {
                if (detailViewModel != null) {
                    useContactName = detailViewModel.useContactName();
                } else {
                    useContactName = false;
                }
                if (titleDirty != 0L) {
                    if (useContactName) {
                        // These derived bits steer the next block: 0x100000 makes it read the
                        // contact, 0x80000 makes it read the status.
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                useContactName = false;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                LiveData subtitleData;
                if (detailViewModel != null) {
                    subtitleData = detailViewModel.getSubtitle();
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(6, subtitleData);
                if (subtitleData != null) {
                    subtitle = (String) subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                LiveData detailData;
                if (detailViewModel != null) {
                    detailData = detailViewModel.getDetail();
                } else {
                    detailData = null;
                }
                updateLiveDataRegistration(7, detailData);
                if (detailData != null) {
                    detail = (String) detailData.getValue();
                } else {
                    detail = null;
                }
            } else {
                detail = null;
            }
        } else {
            detail = null;
            countVisibility = View.VISIBLE;
            ephemeralVisibility = View.VISIBLE;
            subtitle = null;
            avatarFlag = false;
            countString = null;
            useContactName = false;
        }
        boolean fullNameMissing;
        String status;
        String fullName;
        // Only one of the two derived bits is set per pass, so either the contact or the status
        // LiveData is read and registered, not both.
        if ((dirtyFlags & 0x180000L) != 0L) {
            long contactDirty = dirtyFlags & 0x100000L;
            if (contactDirty != 0L) {
                LiveData contactData;
                if (detailViewModel != null) {
                    contactData = detailViewModel.getContact();
                } else {
                    contactData = null;
                }
                // Registered under id 0, so a new contact value calls onChangeContact and sets 0x1
                // for the next pass.
                updateLiveDataRegistration(0, contactData);
                org.linphone.contact.ContactInfo contact;
                if (contactData != null) {
                    contact = (org.linphone.contact.ContactInfo) contactData.getValue();
                } else {
                    contact = null;
                }
                if (contact != null) {
                    fullName = contact.getFullName();
                } else {
                    fullName = null;
                }
                // The name counts as missing when the LiveData, the contact or its full name is
                // null; that sets 0x40000 so the display name is read next.
                if (fullName == null) {
                    fullNameMissing = true;
                } else {
                    fullNameMissing = false;
                }
                if (contactDirty != 0L) {
                    if (fullNameMissing) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                fullNameMissing = false;
                fullName = null;
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                LiveData statusData;
                if (detailViewModel != null) {
                    statusData = detailViewModel.getStatus();
                } else {
                    statusData = null;
                }
                updateLiveDataRegistration(3, statusData);
                if (statusData != null) {
                    status = (String) statusData.getValue();
                } else {
                    status = null;
                }
            } else {
                status = null;
            }
        } else {
            fullNameMissing = false;
            fullName = null;
            status = null;
        }
        String title;
        // The display name is read only when the contact path was taken and no full name was
        // found.
        if ((dirtyFlags & 0x40000L) != 0L) {
            LiveData displayNameData;
            if (detailViewModel != null) {
                displayNameData = detailViewModel.getDisplayName();
            } else {
                displayNameData = null;
            }
            updateLiveDataRegistration(5, displayNameData);
            if (displayNameData != null) {
                title = (String) displayNameData.getValue();
            } else {
                title = null;
            }
        } else {
            title = null;
        }
        // the contact's full name wins over the display name
        if ((dirtyFlags & 0x100000L) != 0L) {
            // e.g. with useContactName true and a full name "Ann", title becomes "Ann"; with no
            // full name it keeps the display name read above.
            if (!fullNameMissing) {
                title = fullName;
            }
        } else {
            title = null;
        }
        long titleFlags = dirtyFlags & 0x6029L;
        if (titleFlags != 0L) {
            // When useContactName is false the title becomes the status value, replacing whatever
            // the earlier steps produced.
            if (!useContactName) {
                title = status;
            }
        } else {
            title = null;
        }
        // The avatar receives the whole detail view model as its data and is refreshed together
        // with the ephemeral icon.
        if ((dirtyFlags & 0x6000L) != 0L) {
            org.linphone.utils.BindingAdapters.setAvatarFlag(this.avatar, avatarFlag);
            this.avatar.setData(detailViewModel);
            this.ephemeralIcon.setVisibility(ephemeralVisibility);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, detail);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            // Listeners are applied whenever their variable was set, so a null listener is passed
            // on to the row layout as well.
            this.itemLayout.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            this.itemLayout.setOnLongClickListener(onLongClickListener);
        }
        // Text and visibility are written together so a count that drops to zero is both updated
        // and hidden.
        if ((dirtyFlags & 0x6002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countString);
            this.countText.setVisibility(countVisibility);
        }
        if ((dirtyFlags & 0x4000L) != 0L) {
            // The check box listener never changes, so it is attached only on full invalidation.
            this.checkBox.setOnClickListener(checkBoxClickListener);
        }
        if ((dirtyFlags & 0x4110L) != 0L) {
            this.checkBox.setVisibility(checkBoxVisibility);
        }
        if ((dirtyFlags & 0x5104L) != 0L) {
            // Written whenever the list, the count or the search view model changed, so the box
            // also unchecks when the row's value leaves the selection.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0x4400L) != 0L) {
            this.statusIcon.setVisibility(statusIconVisibility);
        }
        // The title is written under the same mask that decided between the contact name, the
        // display name and the status.
        if (titleFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
