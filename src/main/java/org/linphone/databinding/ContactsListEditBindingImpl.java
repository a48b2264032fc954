/*
 * Binds a contact-list layout to a ContactsViewModel and four click listeners, and keeps the
 * buttons, empty-list texts and search field in step with three LiveData values of the model.
 * Setters and LiveData callbacks only OR a bit into dirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits in one step and updates only the views whose
 * mask overlaps them. Observers are registered under ids 0 to 2 while the values are read, and
 * onFieldChange maps those ids back to bits. The search field writes back through textAttrChanged,
 * so text the user types lands in the model's filter.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import org.linphone.activities.main.contact.viewmodels.AvatarModel;
import org.linphone.activities.main.contact.viewmodels.ContactsViewModel;

import java.util.ArrayList;

import ca.talkone.R;

public class ContactsListEditBindingImpl extends ConferenceBinding {

    /**
     * There are no included layouts. viewsWithIds puts the three id-only views at slots 10 to 12
     * of the 13-slot array that mapBindings fills; the tagged views the constructor reads take
     * slots 0 to 9.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top_bar, 10);
        viewsWithIds.put(R.id.list_edit_top_bar_fragment, 11);
        viewsWithIds.put(R.id.contactsList, 12);
    }
    private final RelativeLayout container;
    private final ImageView leftButton;
    private final View separator;
    private final ImageView rightButton;
    private final View divider;
    private final ImageView callButton;
    private final ImageView selectAllButton;
    private final TextView emptyTitle;
    private final TextView emptyMessage;
    // Writes the text of the search input back to the view model
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once setTextWatcher has attached it. The filter is updated
            // only when both the view model and its filter LiveData exist; otherwise the typed
            // text stays in the view only.
            java.lang.String searchVal = TextViewBindingAdapter.getTextString(searchInput);
            ContactsViewModel chatRoomVal = chatRoom;
            boolean chatRoomJavaLangObjectNull = false;
    
            chatRoomJavaLangObjectNull = (chatRoomVal) != (null);
            if (chatRoomJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> chatRoomSearch = chatRoomVal.getFilter();
                boolean chatRoomSearchJavaLangObjectNull = false;
    
                chatRoomSearchJavaLangObjectNull = (chatRoomSearch) != (null);
                if (chatRoomSearchJavaLangObjectNull) {
                    chatRoomSearch.setValue(((java.lang.String) (searchVal)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 sipContactsSelected, 0x2 filter, 0x4 contactList, 0x8 add, 0x10 call, 0x20 back, 0x40 mute,
     * 0x80 chatRoom, 0x100 full rebind. Higher bits are set only on the local copy in
     * executeBindings. It starts with all bits set, so hasPendingBindings is true before the first
     * pass.
     */
    private long dirtyFlags = -1L;
    public ContactsListEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private ContactsListEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the LiveData slots 0 to 2 used in executeBindings.
        // The superclass also receives the list, the top-bar fragment, the search EditText and the
        // top bar, with null for its second view argument.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[12]
            , null
            , (FragmentContainerView) bindings[11]
            , (EditText) bindings[7]
            , (LinearLayout) bindings[10]
            );
        // Each view's tag is cleared once mapBindings has used it to locate the view.
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.leftButton = (ImageView) bindings[1];
        this.leftButton.setTag(null);
        this.separator = (View) bindings[2];
        this.separator.setTag(null);
        this.rightButton = (ImageView) bindings[3];
        this.rightButton.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.callButton = (ImageView) bindings[5];
        this.callButton.setTag(null);
        this.selectAllButton = (ImageView) bindings[6];
        this.selectAllButton.setTag(null);
        this.emptyTitle = (TextView) bindings[8];
        this.emptyTitle.setTag(null);
        this.emptyMessage = (TextView) bindings[9];
        this.emptyMessage.setTag(null);
        this.searchInput.setTag(null);
        // Tagging the root links it to this binding, and invalidateAll then queues the first full
        // pass, which sets every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that the setters and executeBindings use, so a bit set
            // from another thread is seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites instead of OR-ing. 0x100 is part of every view mask in
            // executeBindings, so a full pass recomputes everything and any older bits add
            // nothing.
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the ids passed to updateLiveDataRegistration: 0 is the SIP-contacts flag, 1 is the
        // filter, 2 is the contact list.
        switch (localFieldId) {
            case 0 :
                return onChangeEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFilter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeContactList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<AvatarModel>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which is what a LiveData observer reports for a change, marks the binding
     * dirty. Returning true lets the base class schedule a rebind.
     */
    private boolean onChangeEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilter(androidx.lifecycle.MutableLiveData<java.lang.String> Filter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<AvatarModel>> ContactList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An id that is not one of this layout's five variables returns false, so the caller knows
        // the variable was not taken.
        boolean variableSet = true;
        if (37 == variableId) {
            setAddClickListener((android.view.View.OnClickListener) variable);
        }
        else if (65 == variableId) {
            setCallClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (98 == variableId) {
            setMuteClickListener((android.view.View.OnClickListener) variable);
        }
        else if (113 == variableId) {
            setChatRoom((ContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its own dirty bit, notifies under the same id that
     * setVariable uses and asks for a rebind. The views change only when executeBindings runs.
     */
    @Override
    public void setBackClickListener(android.view.View.OnClickListener BackClickListener) {
        this.backClickListener = BackClickListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAddClickListener(android.view.View.OnClickListener AddClickListener) {
        this.addClickListener = AddClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setCallClickListener(android.view.View.OnClickListener CallClickListener) {
        this.callClickListener = CallClickListener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setMuteClickListener(android.view.View.OnClickListener MuteClickListener) {
        this.muteClickListener = MuteClickListener;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setChatRoom(ContactsViewModel ChatRoom) {
        this.chatRoom = ChatRoom;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read once into locals, so every view in this pass sees the same listeners
        // and model.
        android.view.View.OnClickListener addClickListener = this.addClickListener;
        android.view.View.OnClickListener callClickListener = this.callClickListener;
        android.view.View.OnClickListener backClickListener = this.backClickListener;
        android.view.View.OnClickListener muteClickListener = this.muteClickListener;
        ContactsViewModel chatRoom = this.chatRoom;
        boolean editMode;
        boolean notEditMode;
        java.lang.String chatRoomSearchValue;
        LiveData chatRoomContactList;
        ArrayList chatRoomContactListValue;
        boolean contactListEmpty;
        int dividerVisibility;
        boolean rightButtonEnabled;
        int separatorVisibility;
        boolean contactListNotEmpty;
    
        // 0x187 is the union of the full-rebind, chatRoom and three LiveData bits. Example: if
        // only the filter changed (0x2), this block runs but the 0x185 test fails, so the SIP flag
        // is not read and only the search text is refreshed.
        if ((dirtyFlags & 0x187L) != 0) {
                if (((dirtyFlags & 0x185L) != 0)) {
                        // read chatRoom.sipContactsSelected
                        LiveData chatRoomEditMode = (chatRoom != null) ? chatRoom.getSipContactsSelected() : null;
    
                        // Registering under id 0 sends later changes of the flag back through
                        // onChangeEditMode. A null LiveData drops the earlier observer for that
                        // id.
                        updateLiveDataRegistration(0, chatRoomEditMode);
                        // A missing view model, LiveData or value unboxes to false, so the SIP tab
                        // defaults to off.
                        editMode = ViewDataBinding.safeUnbox((chatRoomEditMode != null) ? (java.lang.Boolean) chatRoomEditMode.getValue() : null);
                    if((dirtyFlags & 0x181L) != 0) {
                        if(editMode) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x185L) != 0) {
                        if(editMode) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        notEditMode = !editMode;
                    if((dirtyFlags & 0x185L) != 0) {
                        if(notEditMode) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if ((dirtyFlags & 0x181L) != 0) {
                        // The right button is enabled only on all contacts, and the left button
                        // only on the SIP tab. The divider shows on the SIP tab and the separator
                        // otherwise.
                        rightButtonEnabled = ViewDataBinding.safeUnbox(notEditMode);
                        dividerVisibility = editMode ? android.view.View.VISIBLE : android.view.View.GONE;
                        separatorVisibility = editMode ? android.view.View.GONE : android.view.View.VISIBLE;
                    }
                    else {
                        // Reached when only the contact list changed. These defaults never reach a
                        // view, because the button block below uses the same 0x181 mask.
                        rightButtonEnabled = false;
                        dividerVisibility = View.VISIBLE;
                        separatorVisibility = View.VISIBLE;
                    }
            }
            else {
                // Reached when only the filter changed. The 0x181 and 0x185 view blocks are
                // skipped in that case, so these placeholders never reach a view.
                editMode = false;
                notEditMode = false;
                dividerVisibility = View.VISIBLE;
                rightButtonEnabled = false;
                separatorVisibility = View.VISIBLE;
            }
    
            if ((dirtyFlags & 0x182L) != 0) {
                        // read chatRoom.search
                        LiveData chatRoomSearch = (chatRoom != null) ? chatRoom.getFilter() : null;
    
                        // Id 1 routes later filter changes to onChangeFilter. A missing model or
                        // filter leaves the search text null.
                        updateLiveDataRegistration(1, chatRoomSearch);
                        chatRoomSearchValue = (chatRoomSearch != null) ? (java.lang.String) chatRoomSearch.getValue() : null;
            }
            else {
                chatRoomSearchValue = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                        // read chatRoom.contactList
                        chatRoomContactList = (chatRoom != null) ? chatRoom.getContactList() : null;
    
                        updateLiveDataRegistration(2, chatRoomContactList);
                        chatRoomContactListValue = (chatRoomContactList != null) ? (ArrayList) chatRoomContactList.getValue() : null;
                        // A null list counts as not empty. With no model or no list value,
                        // contactListNotEmpty is true and the select-all button stays enabled.
                        contactListEmpty = (chatRoomContactListValue != null) ? chatRoomContactListValue.isEmpty() : false;
                        contactListNotEmpty = !contactListEmpty;
            }
            else {
                chatRoomContactList = null;
                chatRoomContactListValue = null;
                contactListEmpty = false;
                contactListNotEmpty = false;
            }
        }
        else {
            editMode = false;
            dividerVisibility = View.VISIBLE;
            rightButtonEnabled = false;
            chatRoomSearchValue = null;
            chatRoomContactList = null;
            chatRoomContactListValue = null;
            notEditMode = false;
            contactListEmpty = false;
            separatorVisibility = View.VISIBLE;
            contactListNotEmpty = false;
        }
        // Bit 0x40000 or 0x10000 is set whenever the SIP-contacts flag was read, so this runs even when only
        // the flag changed and the list block above was skipped. Without it, contactListEmpty
        // would keep its default false.
        if ((dirtyFlags & 0x50000L) != 0) {
            // With no model, chatRoomContactList is null on both paths above, so observer 2 is
            // removed and contactListEmpty stays false.
            if (chatRoom != null) {
                chatRoomContactList = chatRoom.getContactList();
            }
            updateLiveDataRegistration(2, chatRoomContactList);
            if (chatRoomContactList != null) {
                chatRoomContactListValue = (ArrayList) chatRoomContactList.getValue();
            }
            if (chatRoomContactListValue != null) {
                contactListEmpty = chatRoomContactListValue.isEmpty();
            }
        }
        // Because this uses the 0x185 mask, the empty texts are recomputed on a full pass, a new
        // model, a list change or a flag change, but not on a filter change.
        long visibilityFlags = dirtyFlags & 0x185L;
        int emptyMessageVisibility;
        int emptyTitleVisibility;
        if (visibilityFlags != 0) {
            // empty list on all contacts
            boolean showEmptyMessage = notEditMode ? contactListEmpty : false;
            // empty list on the SIP tab
            if (!editMode) {
                contactListEmpty = false;
            }
            if (visibilityFlags != 0) {
                if (showEmptyMessage) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x185L) != 0) {
                if (contactListEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Example: on all contacts and an empty list, the message shows and the title
            // hides. On the SIP tab and an empty list, the title shows and the message hides.
            emptyMessageVisibility = showEmptyMessage ? android.view.View.VISIBLE : android.view.View.GONE;
            emptyTitleVisibility = contactListEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            // Reached only when 0x185 is clear, and in that case the visibility block below is
            // skipped too.
            emptyTitleVisibility = View.VISIBLE;
            emptyMessageVisibility = View.VISIBLE;
        }
        // Every listener mask includes 0x100, so a full pass reattaches all four listeners.
        // Otherwise each listener is reset only when its own setter ran.
        if ((dirtyFlags & 0x120L) != 0) {
            this.leftButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The left button's enabled state follows editMode directly, so it is always the
            // opposite of the right button's.
            this.leftButton.setEnabled(editMode);
            this.separator.setVisibility(separatorVisibility);
            this.rightButton.setEnabled(rightButtonEnabled);
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.rightButton.setOnClickListener(muteClickListener);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.callButton.setOnClickListener(callClickListener);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.selectAllButton.setOnClickListener(addClickListener);
        }
        // The button is enabled unless the list is known to be empty; see the null-list case
        // above.
        if ((dirtyFlags & 0x184L) != 0) {
            this.selectAllButton.setEnabled(contactListNotEmpty);
        }
        if ((dirtyFlags & 0x185L) != 0) {
            this.emptyTitle.setVisibility(emptyTitleVisibility);
            this.emptyMessage.setVisibility(emptyMessageVisibility);
        }
        // The adapter skips setText when the field already shows the same text. This keeps the
        // value that textAttrChanged just wrote to the filter from resetting the field or looping
        // back.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, chatRoomSearchValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The watcher is attached only on a full pass, since textAttrChanged never changes.
            // The other adapter callbacks are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, textAttrChanged);
        }
    }
}
