/*
 * Binds one contact list row to its models. Listeners, a cell view model and an avatar model
 * arrive through the setters or setVariable, and each change is recorded as a bit in mDirtyFlags,
 * guarded by synchronized(this). executeBindings then applies the pending bits to the row's views.
 * The constructor takes the seven views from the layout, creates the checkbox click listener and
 * calls invalidateAll, so the first pass writes everything. Four LiveData sources (contact,
 * selected ids, selection mode and display name) are observed in slots 0 to 3. When one emits,
 * onFieldChange sets its bit and another pass follows, and checkbox taps come back through
 * handleClick to toggle the row in the cell view model's selection.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import java.util.ArrayList;

import org.linphone.contact.ContactAvatarView;
import org.linphone.listeners.ClickListener;
import org.linphone.views.MarqueeTextView;

/**
 * Implementing ClickHandler lets the checkbox's ClickListener, built with id 1, call back into
 * handleClick.
 */
public class ContactListItemBinding3 extends ContactAvatarBinding2 implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final CheckBox checkBox;
    private final View.OnClickListener checkBoxClickListener;
    private final ImageView iconView;
    private final RelativeLayout rootLayout;
    
    /**
     * Bit layout: 0x1 contact, 0x2 selected ids, 0x4 selection mode, 0x8 display name, 0x10
     * long-click listener, 0x20 avatar listener, 0x40 presenceIconRes, 0x80 cellViewModel, 0x100
     * placeholderId, 0x200 item click listener, 0x400 contactViewModel, 0x800 full rebind. Higher
     * bits are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the right-hand container is located by resource id. It lands in slot 6, which the
        // constructor passes to the parent as its LinearLayout.
        sViewsWithIds.put(R.id.right, 6);
    }
    
    public ContactListItemBinding3(DataBindingComponent dataBindingComponent, View root) {
        // 7 is the size of the bindings array, with one slot per bound view at indexes 0 to 6.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7
                , sIncludes, sViewsWithIds));
    }
    private ContactListItemBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // 4 is the number of observed field slots, matching localFieldId 0 to 3 in onFieldChange.
        // Slots 4, 3, 6 and 5 become the parent's avatar, statusIcon, right layout and nameText
        // fields.
        super(component, root, 4
                , (ContactAvatarView) bindings[4]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[6]
                , (MarqueeTextView) bindings[5]
                );
        this.avatar.setTag((Object) null);
        this.statusIcon.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag((Object) null);
        this.checkBox = (CheckBox) bindings[2];
        this.checkBox.setTag((Object) null);
        this.nameText.setTag((Object) null);
        setRootTag(root);
        // listeners
        checkBoxClickListener = new ClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings()  {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        
        return false;
    }
    
    @Override
    public void invalidateAll()  {
        synchronized(this) {
            // 0x800 is part of every mask tested against the incoming flags, so a full pass
            // recomputes each view. It is also the only bit that attaches the checkbox listener.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. A true
        // result marks the binding as needing a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((MutableLiveData<org.linphone.contact.ContactInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedIds((MutableLiveData<ArrayList<Integer>>) object, fieldId);
            case 2 :
                return onChangeViewModelChecked((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDisplayName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContact(MutableLiveData<org.linphone.contact.ContactInfo> ViewModelContact, int fieldId)  {
        // Only fieldId 0, the LiveData value itself, marks the row dirty. Any other id returns
        // false and leaves the flags alone. 0x1 lies in the 0xd09 mask, so a new contact rebuilds
        // the name text.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelSelectedIds(MutableLiveData<ArrayList<Integer>> ViewModelSelectedIds, int fieldId)  {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x2 falls in 0x8c2, which recomputes whether the checkbox is ticked.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelChecked(MutableLiveData<Boolean> ViewModelChecked, int fieldId)  {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x4 falls in 0x884, which recomputes checkbox visibility and whether the icon view
            // is enabled.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelDisplayName(MutableLiveData<String> ViewModelDisplayName, int fieldId)  {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x8 is inside 0xd09. The display name only affects the text when the contact's full
            // name is null.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each id maps to one typed setter, and a value of the wrong type throws
        // ClassCastException at the cast. An unknown id changes nothing and returns false, so the
        // caller can tell the variable is not declared here.
        boolean variableSet = true;
        if (62 == variableId) {
            setItemLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (35 == variableId) {
            setAvatarClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setPresenceIconRes((Integer) variable);
        }
        else if (92 == variableId) {
            setCellViewModel((org.linphone.activities.main.registration.ContactListViewModel) variable);
        }
        else if (46 == variableId) {
            setPlaceholderId((Integer) variable);
        }
        else if (22 == variableId) {
            setItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (113 == variableId) {
            setContactViewModel((org.linphone.activities.main.contact.viewmodels.AvatarModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setItemClickListener(View.OnClickListener ItemClickListener) {
        // Each setter stores the value in the inherited field, sets its bit under the lock,
        // notifies observers with the same id setVariable uses, and requests a rebind. The view
        // changes only on the next executeBindings pass. 0x200 is tested by 0xa00, which sets the
        // row's click listener.
        this.itemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    
    @Override
    public void setAvatarClickListener(View.OnClickListener AvatarClickListener) {
        // 0x20 is tested by 0x820, which gives the icon view this listener.
        this.avatarClickListener = AvatarClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    
    @Override
    public void setPlaceholderId(Integer PlaceholderId) {
        // 0x100 lies in 0xd09, so a new count rebuilds the name suffix.
        this.placeholderId = PlaceholderId;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    
    @Override
    public void setItemLongClickListener(View.OnLongClickListener ItemLongClickListener) {
        // 0x10 is tested by 0x810, which sets the row's long-click listener.
        this.itemLongClickListener = ItemLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    
    @Override
    public void setPresenceIconRes(Integer PresenceIconRes) {
        // 0x40 is in 0x8c2, so a new value re-checks whether the selection contains it.
        this.presenceIconRes = PresenceIconRes;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    
    @Override
    public void setCellViewModel(org.linphone.activities.main.registration.ContactListViewModel CellViewModel) {
        // 0x80 sits in both 0x8c2 and 0x884. A new cell view model therefore re-registers the
        // selected ids and selection mode LiveData and recomputes checked state and visibility.
        this.cellViewModel = CellViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    
    /**
     * Only the checkbox routes clicks here. presenceIconRes is passed to toggleSelection and is also
     * the value looked up in selectedIds to tick the box, so both refer to the same entry. Without
     * a cellViewModel a tap does nothing.
     */
    @Override
    public final void handleClick(int id, View view) {
        // localize variables for thread safety
        // cellViewModel != null
        boolean cellViewModelJavaLangObjectNull = false;
        // presenceIconRes
        Integer presenceIconRes = ContactListItemBinding3.this.presenceIconRes;
        // cellViewModel
        org.linphone.activities.main.registration.ContactListViewModel cellViewModel = ContactListItemBinding3.this.cellViewModel;
        
        
        
        cellViewModelJavaLangObjectNull = (cellViewModel) != (null);
        if (cellViewModelJavaLangObjectNull) {
            // cellViewModel
            cellViewModel.toggleSelection(presenceIconRes);
        }
    }
    
    @Override
    public void setContactViewModel(org.linphone.activities.main.contact.viewmodels.AvatarModel ContactViewModel) {
        // 0x400 is in 0xd09 and 0xc00. A new avatar model re-registers the contact LiveData,
        // rebuilds the name, and rebinds the avatar and status icon.
        this.contactViewModel = ContactViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change arriving during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnLongClickListener itemLongClickListener = this.itemLongClickListener;
        android.view.View.OnClickListener avatarClickListener = this.avatarClickListener;
        java.lang.Integer presenceIconRes = this.presenceIconRes;
        org.linphone.activities.main.registration.ContactListViewModel cellViewModel = this.cellViewModel;
        java.lang.Integer placeholderId = this.placeholderId;
        android.view.View.OnClickListener itemClickListener = this.itemClickListener;
        org.linphone.activities.main.contact.viewmodels.AvatarModel contactViewModel = this.contactViewModel;
        boolean contactNameJavaLangObjectNull = true;
        boolean useDisplayName = false;
        int checkBoxVisibility = View.VISIBLE;
        boolean iconViewEnabled = false;
        boolean cellViewModelSelectedIdsContainsPresenceIconRes = false;
        boolean placeholderIdGreaterThanOne = false;
        int contactViewModelStatusIconDescription = 0;
        int contactViewModelStatusIcon = 0;
        java.lang.String contactName = null;
        java.lang.String placeholderIdText = null;
        java.lang.String contactViewModelDisplayNameValue = null;
        java.lang.String nameTextValue = null;
        
        // The outer mask 0x8c6 covers both selection sources. The inner masks split it so each
        // LiveData is re-read only when its own input or the model changed.
        if ((dirtyFlags & 0x8c6L) != 0) {
            if ((dirtyFlags & 0x8c2L) != 0) {
                // read cellViewModel != null ? cellViewModel.getSelectedItems() : null
                LiveData<ArrayList<Integer>> cellViewModelSelectedIds = null;
                if (cellViewModel != null) {
                    cellViewModelSelectedIds = cellViewModel.getSelectedItems();
                }
                
                // Registering slot 1 replaces the LiveData observed there before, and null stops
                // observing it. Later emissions return through onFieldChange with localFieldId 1.
                updateLiveDataRegistration(1, cellViewModelSelectedIds);
                
                java.util.ArrayList<Integer> cellViewModelSelectedIdsValue = null;
                if (cellViewModelSelectedIds != null) {
                    cellViewModelSelectedIdsValue = cellViewModelSelectedIds.getValue();
                }
                // With no model, no LiveData or a null list, the box stays unticked. contains uses
                // Integer.equals, so presenceIconRes 5 matches an entry 5.
                if (cellViewModelSelectedIdsValue != null) {
                    // read cellViewModel.getSelectedItems().getValue().contains(presenceIconRes)
                    cellViewModelSelectedIdsContainsPresenceIconRes = cellViewModelSelectedIdsValue.contains(presenceIconRes);
                }
            }
            if ((dirtyFlags & 0x884L) != 0) {
                // read cellViewModel != null ? cellViewModel.isSelectionMode() : null
                LiveData<Boolean> cellViewModelChecked = null;
                if (cellViewModel != null) {
                    cellViewModelChecked = cellViewModel.isSelectionMode();
                }
                
                updateLiveDataRegistration(2, cellViewModelChecked);
                
                // safeUnbox turns a missing or null selection mode into false.
                boolean cellViewModelCheckedValue = ViewDataBinding.safeUnbox(cellViewModelChecked != null ? cellViewModelChecked.getValue() : null);
                if ((dirtyFlags & 0x884L) != 0) {
                    if (cellViewModelCheckedValue) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // In selection mode the checkbox is VISIBLE and the icon view is disabled.
                // Otherwise the checkbox is GONE and the icon is enabled.
                checkBoxVisibility = cellViewModelCheckedValue ?
                    android.view.View.VISIBLE :
                    android.view.View.GONE;
                iconViewEnabled = ViewDataBinding.safeUnbox(!cellViewModelCheckedValue);
            }
        }
        // 0xd09 covers contact, display name, placeholderId, contactViewModel and full rebind, and
        // any of them rebuilds the name text.
        if ((dirtyFlags & 0xd09L) != 0) {
            // A null placeholderId unboxes to 0, which adds no suffix.
            int placeholderIdUnboxed = ViewDataBinding.safeUnbox(placeholderId);
            // read contactViewModel != null ? contactViewModel.getContact() : null
            LiveData<org.linphone.contact.ContactInfo> modelContact = null;
            if (contactViewModel != null) {
                modelContact = contactViewModel.getContact();
            }
            
            updateLiveDataRegistration(0, modelContact);
            
            // Only counts above one add a suffix: 1 adds nothing and 2 adds " (2)".
            placeholderIdGreaterThanOne = placeholderIdUnboxed > 1;
            if ((dirtyFlags & 0xd09L) != 0) {
                // 0x20000 tells the suffix step below to build the " (n)" text.
                if (placeholderIdGreaterThanOne) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            org.linphone.contact.ContactInfo cellViewModelContact = null;
            if (modelContact != null) {
                cellViewModelContact = modelContact.getValue();
            }
            // A missing model, LiveData or value leaves contactName null, which selects the
            // display name instead.
            if (cellViewModelContact != null) {
                // read contactViewModel.getContact().getValue().getName()
                contactName = cellViewModelContact.getFullName();
            }
            if (contactName != null) {
                contactNameJavaLangObjectNull = false;
            }
            if ((dirtyFlags & 0xd09L) != 0) {
                // 0x8000 makes the later step read and observe the display name LiveData. When a
                // full name exists, that LiveData is not read in this pass.
                if (contactNameJavaLangObjectNull) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xc00L) != 0 && contactViewModel != null) {
                // Status icon and description are plain getter calls, not observed. They refresh
                // only when the avatar model is set again or on a full rebind, and stay 0 when
                // there is no model.
                contactViewModelStatusIcon = contactViewModel.getStatusIcon();
                contactViewModelStatusIconDescription = contactViewModel.getStatusIconDescription();
            }
            useDisplayName = contactNameJavaLangObjectNull;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // read " (" + placeholderId + ")"
            placeholderIdText = " (" + placeholderId + ")";
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // read contactViewModel != null ? contactViewModel.getDisplayName() : null
            LiveData<String> contactViewModelDisplayName = null;
            if (contactViewModel != null) {
                contactViewModelDisplayName = contactViewModel.getDisplayName();
            }
            
            // Slot 3 is registered only on this branch, after a pass in which the full name was
            // null.
            updateLiveDataRegistration(3, contactViewModelDisplayName);
            
            if (contactViewModelDisplayName != null) {
                contactViewModelDisplayNameValue = contactViewModelDisplayName.getValue();
            }
        }
        // Example: full name "Front desk" with placeholderId 3 gives "Front desk (3)". A null full
        // name with display name "Lobby" and placeholderId 1 gives "Lobby".
        if ((dirtyFlags & 0xd09L) != 0) {
            // contact name, or the display name when it is missing, followed by the count when above one
            nameTextValue = (useDisplayName ? contactViewModelDisplayNameValue : contactName) + (placeholderIdGreaterThanOne ? placeholderIdText : "");
        }
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {
            // api target 1
            
            this.avatar.setData(contactViewModel);
            org.linphone.utils.BindingAdapters.setIcon(this.statusIcon, contactViewModelStatusIcon);
            org.linphone.utils.BindingAdapters.setIconDescription(this.statusIcon, contactViewModelStatusIconDescription);
        }
        // Each listener is reassigned only when its own setter bit or a full rebind is set, and a
        // null listener is passed on to the view as is.
        if ((dirtyFlags & 0xa00L) != 0) {
            // api target 1
            
            this.rootLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            // api target 1
            
            this.rootLayout.setOnLongClickListener(itemLongClickListener);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // api target 1
            
            this.iconView.setOnClickListener(avatarClickListener);
        }
        if ((dirtyFlags & 0x884L) != 0) {
            // api target 1
            
            this.iconView.setEnabled(iconViewEnabled);
            this.checkBox.setVisibility(checkBoxVisibility);
        }
        // The checkbox listener is created once in the constructor, so only a full rebind,
        // normally the first pass, attaches it.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1
            
            this.checkBox.setOnClickListener(checkBoxClickListener);
        }
        // The tick follows selection membership computed above and is false whenever the list or
        // model is missing.
        if ((dirtyFlags & 0x8c2L) != 0) {
            // api target 1
            
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, cellViewModelSelectedIdsContainsPresenceIconRes);
        }
        if ((dirtyFlags & 0xd09L) != 0) {
            // api target 1
            
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextValue);
        }
    }
}
