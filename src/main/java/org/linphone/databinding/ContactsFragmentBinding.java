/*
 * Binds the contacts screen to a ContactsViewModel and four click listeners: a top bar with
 * buttons and dividers, title and subtitle texts for an empty list, and a search field whose text
 * is bound both ways to the model's filter. Setters and LiveData callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings swaps the bits out under the lock, reads the SIP-contacts
 * flag, the filter and the contact list as their bits require, re-registers observers for them,
 * and updates only the affected views. Derived bits added during the pass make sure values that
 * depend on each other, such as the empty-list texts, come from fresh reads. Text typed into the
 * search field flows back through mSearchTextListener.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ca.talkone.R;

public class ContactsFragmentBinding extends ConferenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; the static block fills it before
     * mapBindings uses it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds  = new SparseIntArray();
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    private final ImageView mBackButton;
    @NonNull
    private final View mBackDivider;
    @NonNull
    private final ImageView mAddButton;
    @NonNull
    private final View mAddDivider;
    @NonNull
    private final ImageView muteButton;
    @NonNull
    private final ImageView mSearchButton;
    @NonNull
    private final TextView mTitleText;
    @NonNull
    private final TextView mSubtitleText;
    // Writes text typed in the search input back to the view model
    private InverseBindingListener mSearchTextListener = new InverseBindingListener() {
        // chatRoom is read when the text changes, so typing updates nothing while no model is set
        // or while the model's filter is null.
        @Override
        public void onChange() {
            String searchText = TextViewBindingAdapter.getTextString(searchInput);
            org.linphone.activities.main.contact.viewmodels.ContactsViewModel viewModel = chatRoom;
            if (viewModel != null) {
                MutableLiveData<String> searchTextData = viewModel.getFilter();
                if (searchTextData != null) {
                    searchTextData.setValue(searchText);
                }
            }
        }
    };
    // Each bit marks a changed observable field, variable or derived value still to bind
    private long mDirtyFlags = -1L;

    static {
        // Indexes 10 to 13 are slots in the array mapBindings returns; the constructor hands them
        // to the superclass as the top bar, edit fragment, list and nav container.
        sViewsWithIds.put(R.id.top_bar, 10);
        sViewsWithIds.put(R.id.list_edit_top_bar_fragment, 11);
        sViewsWithIds.put(R.id.contactsList, 12);
        sViewsWithIds.put(R.id.contacts_nav_container, 13);
    }

    /**
     * mapBindings collects 14 views: 10 bound views plus the 4 id-only views listed in
     * sViewsWithIds.
     */
    public ContactsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContactsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 SIP-contacts flag, 1 search text, 2 contact list.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[12]
                , (FragmentContainerView) bindings[13]
                , (FragmentContainerView) bindings[11]
                , (EditText) bindings[7]
                , (LinearLayout) bindings[10]
        );
        // The root and the top-bar views are held in this class; searchInput, slot 7, belongs to
        // the superclass.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mBackButton = (ImageView) bindings[1];
        this.mBackButton.setTag(null);
        this.mBackDivider = (View) bindings[2];
        this.mBackDivider.setTag(null);
        this.mAddButton = (ImageView) bindings[3];
        this.mAddButton.setTag(null);
        this.mAddDivider = (View) bindings[4];
        this.mAddDivider.setTag(null);
        this.muteButton = (ImageView) bindings[5];
        this.muteButton.setTag(null);
        this.mSearchButton = (ImageView) bindings[6];
        this.mSearchButton.setTag(null);
        this.mTitleText = (TextView) bindings[8];
        this.mTitleText.setTag(null);
        this.mSubtitleText = (TextView) bindings[9];
        this.mSubtitleText.setTag(null);
        this.searchInput.setTag(null);
        // Stores this binding on the root view so it can be looked up from there.
        setRootTag(root);
        // Runs last so every field is set before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit still waits for executeBindings; it reads the flags under the
        // same lock the writers use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x100 alone; every apply mask in executeBindings includes 0x100,
        // so the next pass re-applies every view and attaches the text watcher.
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Field bits are 0x1 SIP contacts, 0x2 search text and 0x4 contact list. Only fieldId 0 marks a
     * change.
     */
    private boolean onChangeIsLoading(MutableLiveData<Boolean> IsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearchText(MutableLiveData<String> SearchText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContactList(MutableLiveData<ArrayList<org.linphone.activities.main.contact.viewmodels.AvatarModel>> ContactList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeSearchText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeContactList((MutableLiveData<ArrayList<org.linphone.activities.main.contact.viewmodels.AvatarModel>>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            setChatRoom((org.linphone.activities.main.contact.viewmodels.ContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The listener set here is stored in addClickListener and ends up on mSearchButton (mask 0x108).
     */
    @Override
    public void setAddClickListener(@Nullable android.view.View.OnClickListener AddClickListener) {
        this.addClickListener = AddClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Stored in callClickListener and attached to muteButton (mask 0x110).
     */
    @Override
    public void setCallClickListener(@Nullable android.view.View.OnClickListener CallClickListener) {
        this.callClickListener = CallClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Stored in backClickListener and attached to mBackButton (mask 0x120).
     */
    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.backClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Stored in muteClickListener and attached to mAddButton (mask 0x140).
     */
    @Override
    public void setMuteClickListener(@Nullable android.view.View.OnClickListener MuteClickListener) {
        this.muteClickListener = MuteClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setChatRoom(@Nullable org.linphone.activities.main.contact.viewmodels.ContactsViewModel ChatRoom) {
        this.chatRoom = ChatRoom;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen together under the lock, so a change that arrives during
        // the pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            // dirty flag
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each variable is read once, so the whole pass works from one consistent set of inputs.
        android.view.View.OnClickListener addClickListener = this.addClickListener;
        android.view.View.OnClickListener callClickListener = this.callClickListener;
        android.view.View.OnClickListener backClickListener = this.backClickListener;
        android.view.View.OnClickListener muteClickListener = this.muteClickListener;
        org.linphone.activities.main.contact.viewmodels.ContactsViewModel viewModel = this.chatRoom;
        boolean isLoading;
        boolean notLoading;
        String searchText;
        LiveData<ArrayList<org.linphone.activities.main.contact.viewmodels.AvatarModel>> contactsListData;
        ArrayList<org.linphone.activities.main.contact.viewmodels.AvatarModel> contactsList;
        boolean contactsListEmpty;
        int addDividerVisibility;
        boolean addButtonEnabled;
        int backDividerVisibility;
        boolean searchButtonEnabled;
        // 0x187 is the union of the three LiveData masks: flag, filter, list, model and full
        // rebind.
        if ((dirtyFlags & 0x187L) != 0L) {
            // 0x185 also reads the SIP-contacts flag when only the list changed, because the empty-list
            // texts need both values.
            if ((dirtyFlags & 0x185L) != 0L) {
                LiveData<Boolean> isLoadingData;
                if (viewModel != null) {
                    isLoadingData = viewModel.getSipContactsSelected();
                } else {
                    isLoadingData = null;
                }
                // Registers slot 0 so later changes reach onChangeIsLoading; safeUnbox turns a
                // null value into false.
                updateLiveDataRegistration(0, isLoadingData);
                isLoading = ViewDataBinding.safeUnbox(isLoadingData != null ? isLoadingData.getValue() : null);
                if ((dirtyFlags & 0x181L) != 0L) {
                    if (isLoading) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x185L) != 0L) {
                    // One of 0x40000 and 0x10000 is always set here, so the list read below runs
                    // whenever the SIP-contacts flag is read.
                    dirtyFlags |= isLoading ? 0x40000L : 0x20000L;
                }
                notLoading = !isLoading;
                if ((dirtyFlags & 0x185L) != 0L) {
                    dirtyFlags |= notLoading ? 0x10000L : 0x8000L;
                }
                long loadingFlags = dirtyFlags & 0x181L;
                if (loadingFlags != 0L) {
                    // Boxing and unboxing a primitive changes nothing, so addButtonEnabled is
                    // simply notLoading.
                    addButtonEnabled = ViewDataBinding.safeUnbox(notLoading);
                } else {
                    addButtonEnabled = false;
                }
                // The SIP tab shows the add divider and hides the back divider. On all contacts, it is the
                // reverse.
                if (loadingFlags != 0L) {
                    addDividerVisibility = isLoading ? View.VISIBLE : View.GONE;
                    backDividerVisibility = isLoading ? View.GONE : View.VISIBLE;
                } else {
                    addDividerVisibility = View.VISIBLE;
                    backDividerVisibility = View.VISIBLE;
                }
            } else {
                isLoading = false;
                notLoading = false;
                addDividerVisibility = View.VISIBLE;
                addButtonEnabled = false;
                backDividerVisibility = View.VISIBLE;
            }
            // The filter is read for its own bit, a model change or a full rebind, and is
            // registered in slot 1.
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData<String> searchTextData;
                if (viewModel != null) {
                    searchTextData = viewModel.getFilter();
                } else {
                    searchTextData = null;
                }
                updateLiveDataRegistration(1, searchTextData);
                if (searchTextData != null) {
                    searchText = searchTextData.getValue();
                } else {
                    searchText = null;
                }
            } else {
                searchText = null;
            }
            // The list is read for its own bit, a model change or a full rebind; a null list
            // counts as not empty.
            if ((dirtyFlags & 0x184L) != 0L) {
                if (viewModel != null) {
                    contactsListData = viewModel.getContactList();
                } else {
                    contactsListData = null;
                }
                updateLiveDataRegistration(2, contactsListData);
                if (contactsListData != null) {
                    contactsList = contactsListData.getValue();
                } else {
                    contactsList = null;
                }
                if (contactsList != null) {
                    contactsListEmpty = contactsList.isEmpty();
                } else {
                    contactsListEmpty = false;
                }
                // Example: an empty list disables the search button, while a non-empty or null
                // list enables it.
                searchButtonEnabled = !contactsListEmpty;
            } else {
                contactsListData = null;
                contactsList = null;
                contactsListEmpty = false;
                searchButtonEnabled = false;
            }
        } else {
            isLoading = false;
            addDividerVisibility = View.VISIBLE;
            addButtonEnabled = false;
            searchText = null;
            contactsListData = null;
            contactsList = null;
            notLoading = false;
            contactsListEmpty = false;
            backDividerVisibility = View.VISIBLE;
            searchButtonEnabled = false;
        }
        // The empty-list texts also need the list when only the SIP-contacts flag changed
        if ((dirtyFlags & 0x50000L) != 0L) {
            if (viewModel != null) {
                contactsListData = viewModel.getContactList();
            }
            updateLiveDataRegistration(2, contactsListData);
            if (contactsListData != null) {
                contactsList = contactsListData.getValue();
            }
            if (contactsList != null) {
                contactsListEmpty = contactsList.isEmpty();
            }
        }
        // The empty-list texts are recomputed whenever the flag, the list, the model or full
        // rebind is dirty.
        long emptyTextFlags = dirtyFlags & 0x185L;
        int subtitleVisibility;
        int titleVisibility;
        if (emptyTextFlags != 0L) {
            boolean emptyWhileNotLoading;
            // The subtitle shows only on all contacts with an empty list.
            if (notLoading) {
                emptyWhileNotLoading = contactsListEmpty;
            } else {
                emptyWhileNotLoading = false;
            }
            // The title shows only on the SIP tab with an empty list. A null list shows neither
            // text.
            if (!isLoading) {
                contactsListEmpty = false;
            }
            if (emptyTextFlags != 0L) {
                dirtyFlags |= emptyWhileNotLoading ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x185L) != 0L) {
                dirtyFlags |= contactsListEmpty ? 0x400L : 0x200L;
            }
            // Example: flag false with an empty list gives subtitle VISIBLE and title GONE; flag
            // true with an empty list gives title VISIBLE and subtitle GONE.
            subtitleVisibility = emptyWhileNotLoading ? View.VISIBLE : View.GONE;
            titleVisibility = contactsListEmpty ? View.VISIBLE : View.GONE;
        } else {
            titleVisibility = View.VISIBLE;
            subtitleVisibility = View.VISIBLE;
        }
        // From here on, each view is touched only when a bit of its own inputs is dirty.
        if ((dirtyFlags & 0x120L) != 0L) {
            this.mBackButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // The back button is enabled only on the SIP tab, and the add button only on all
            // contacts.
            this.mBackButton.setEnabled(isLoading);
            this.mBackDivider.setVisibility(backDividerVisibility);
            this.mAddButton.setEnabled(addButtonEnabled);
            this.mAddDivider.setVisibility(addDividerVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            this.mAddButton.setOnClickListener(muteClickListener);
        }
        if ((dirtyFlags & 0x110L) != 0L) {
            this.muteButton.setOnClickListener(callClickListener);
        }
        if ((dirtyFlags & 0x108L) != 0L) {
            this.mSearchButton.setOnClickListener(addClickListener);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            this.mSearchButton.setEnabled(searchButtonEnabled);
        }
        if ((dirtyFlags & 0x185L) != 0L) {
            this.mTitleText.setVisibility(titleVisibility);
            this.mSubtitleText.setVisibility(subtitleVisibility);
        }
        // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
        // which keeps the write-back through the watcher from looping.
        if ((dirtyFlags & 0x182L) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, searchText);
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            // Attached only on a full rebind; the same listener instance then serves every later
            // edit.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, mSearchTextListener);
        }
    }
}
