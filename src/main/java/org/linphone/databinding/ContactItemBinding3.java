/*
 * Binds a contact list row to a ContactActionsListener, stored in mViewModel, and to a row click
 * listener. Four LiveData from the listener (trusted, display name, presence, contact) are
 * observed in local slots 0 to 3 and report changes through onFieldChange as bits 0x1, 0x2, 0x4
 * and 0x8. Setting the listener is bit 0x10, the click listener 0x20 and a full rebind 0x40.
 * executeBindings takes and clears these bits under the lock, recomputes only the values whose
 * inputs changed, and writes each view behind a mask built from the same bits.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.linphone.activities.main.chat.events.ContactActionsListener;
import org.linphone.contact.ContactAvatarView;
import org.linphone.contact.ContactInfo;
import org.linphone.utils.BindingAdapters;

public class ContactItemBinding3 extends ContactAvatarActionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no included layouts and no id map, every bound view is found through its binding tag,
     * which is why the constructor clears each view's tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout container;
    private final RelativeLayout contactItemLayout;
    private final TextView nameText;
    private final TextView statusText;
    private final View separator;
    /**
     * Starts with every bit set, until invalidateAll in the constructor narrows it to 0x40.
     */
    private long mDirtyFlags = -1;
    public ContactItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContactItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local field slots, one for each LiveData the listener exposes; the bindings array has
        // 8 slots, 0 to 7.
        super(bindingComponent, root, 4
            , (ContactAvatarView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            );
        this.avatarView.setTag(null);
        this.firstIconView.setTag(null);
        this.secondIconView.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.contactItemLayout = (RelativeLayout) bindings[1];
        this.contactItemLayout.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.separator = (View) bindings[7];
        this.separator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only ids 32 and 22 belong to this layout. Other ids return false, and a value of the
        // wrong type fails in the cast.
        boolean variableSet = true;
        if (32 == variableId) {
            setActionsListener((ContactActionsListener) variable);
        }
        else if (22 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        // Bit 0x20 only moves the row layout's click listener; nothing else in executeBindings
        // depends on it.
        this.onClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setActionsListener(ContactActionsListener ActionsListener) {
        // The listener doubles as the row's model: on the next pass its LiveData are reregistered
        // and its plain getters reread.
        this.mViewModel = ActionsListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 trusted, 1
        // display name, 2 presence, 3 contact.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTrusted((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPresence((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelContact((MutableLiveData<ContactInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTrusted(MutableLiveData<Boolean> ViewModelIsTrusted, int fieldId) {
        // LiveData registrations report with field id 0; returning true tells the caller to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayName(MutableLiveData<String> ViewModelDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPresence(MutableLiveData<Boolean> ViewModelPresence, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContact(MutableLiveData<ContactInfo> ViewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock lets a change that arrives mid-pass set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactActionsListener viewModel = mViewModel;
        View.OnClickListener onClickListener = this.onClickListener;
        boolean contactItemLayoutEnabled;
        String viewModelContactContactName;
        int firstIconViewVisibility;
        int separatorVisibility;
        boolean viewModelIsAvatarVisible;
        int secondIconViewVisibility;
        boolean contactNameIsNull;
        String viewModelStatusText;

        // 0x5f is every bit except 0x20, so a click-listener change alone skips straight to the
        // writes below.
        if ((dirtyFlags & 0x5fL) != 0) {
            // Example: a presence change sets only 0x4, so 0x4 & 0x51 is 0. The trusted LiveData
            // is then neither reread nor reregistered, and its placeholder is never written
            // because the 0x51 guard below is false.
            long trustedDirtyFlags = dirtyFlags & 0x51L;
            // The second icon stays hidden but keeps its space unless the listener reports the row
            // as selected.
            secondIconViewVisibility = View.INVISIBLE;
            if (trustedDirtyFlags != 0) {
                // read viewModel.isTrusted
                LiveData<Boolean> viewModelIsTrusted = (viewModel != null) ? viewModel.isTrusted() : null;
                updateLiveDataRegistration(0, viewModelIsTrusted);
                // A null listener, LiveData or value unboxes to false, which leaves the first icon
                // INVISIBLE.
                boolean trusted = ViewDataBinding.safeUnbox((viewModelIsTrusted != null) ? viewModelIsTrusted.getValue() : null);
                if (trustedDirtyFlags != 0) {
                    dirtyFlags |= trusted ? 0x1000L : 0x800L;
                }
                if (!trusted) {
                    firstIconViewVisibility = View.INVISIBLE;
                } else {
                    firstIconViewVisibility = View.VISIBLE;
                }
            } else {
                firstIconViewVisibility = View.VISIBLE;
            }
            long presenceDirtyFlags = dirtyFlags & 0x54L;
            if (presenceDirtyFlags != 0) {
                // read viewModel.presence
                LiveData<Boolean> viewModelPresence = (viewModel != null) ? viewModel.getPresence() : null;
                updateLiveDataRegistration(2, viewModelPresence);
                // Presence true shows the separator and disables the row. False or null hides the
                // separator with GONE and enables the row.
                boolean presence = ViewDataBinding.safeUnbox((viewModelPresence != null) ? viewModelPresence.getValue() : null);
                if (presenceDirtyFlags != 0) {
                    dirtyFlags |= presence ? 0x400L : 0x200L;
                }
                if (presence) {
                    separatorVisibility = View.VISIBLE;
                } else {
                    separatorVisibility = View.GONE;
                }
                contactItemLayoutEnabled = ViewDataBinding.safeUnbox(!presence);
            } else {
                separatorVisibility = View.VISIBLE;
                contactItemLayoutEnabled = false;
            }
            long viewModelDirtyFlags = dirtyFlags & 0x50L;
            if (viewModelDirtyFlags != 0) {
                boolean viewModelIsSelected;
                if (viewModel != null) {
                    // These are plain getters, not LiveData, so they are reread only when the
                    // listener is replaced or on a full rebind.
                    viewModelIsAvatarVisible = viewModel.isAvatarVisible();
                    viewModelIsSelected = viewModel.isSelected();
                    viewModelStatusText = viewModel.getStatusText();
                } else {
                    viewModelIsAvatarVisible = false;
                    viewModelIsSelected = false;
                    viewModelStatusText = null;
                }
                if (viewModelDirtyFlags != 0) {
                    dirtyFlags |= viewModelIsSelected ? 0x100L : 0x80L;
                }
                if (viewModelIsSelected) {
                    secondIconViewVisibility = View.VISIBLE;
                }
            } else {
                viewModelIsAvatarVisible = false;
                secondIconViewVisibility = View.VISIBLE;
                viewModelStatusText = null;
            }
            // 0x5a includes 0x2, so a display name change also rereads the contact, because the
            // shown name depends on whether the contact has one.
            long contactDirtyFlags = dirtyFlags & 0x5aL;
            if (contactDirtyFlags != 0) {
                // read viewModel.contact
                LiveData<ContactInfo> viewModelContact = (viewModel != null) ? viewModel.getContact() : null;
                updateLiveDataRegistration(3, viewModelContact);
                // read viewModel.contact.value
                ContactInfo viewModelContactValue = (viewModelContact != null) ? viewModelContact.getValue() : null;
                // read viewModel.contact.value.name
                viewModelContactContactName = (viewModelContactValue != null) ? viewModelContactValue.getFullName() : null;
                // The null check picks the source for nameText and, through bit 0x4000, decides
                // whether the display name LiveData is read at all.
                contactNameIsNull = (viewModelContactContactName) == null;
                if (contactDirtyFlags != 0) {
                    if (contactNameIsNull) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                viewModelContactContactName = null;
                contactNameIsNull = false;
            }
        } else {
            secondIconViewVisibility = View.VISIBLE;
            viewModelContactContactName = null;
            firstIconViewVisibility = View.VISIBLE;
            viewModelIsAvatarVisible = false;
            contactItemLayoutEnabled = false;
            separatorVisibility = View.VISIBLE;
            contactNameIsNull = false;
            viewModelStatusText = null;
        }
        long onClickDirtyFlags = dirtyFlags & 0x60L;
        String viewModelDisplayNameValue;
        // The display name is read and registered in slot 1 only when the contact's full name is
        // null. When a name exists, slot 1 is not updated on this pass.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read viewModel.displayName
            LiveData<String> viewModelDisplayName = (viewModel != null) ? viewModel.getDisplayName() : null;
            updateLiveDataRegistration(1, viewModelDisplayName);
            viewModelDisplayNameValue = (viewModelDisplayName != null) ? viewModelDisplayName.getValue() : null;
        } else {
            viewModelDisplayNameValue = null;
        }
        // Example: a contact with a non-null full name sets 0x2000 and shows that name. A null
        // contact value gives a null name, sets 0x4000 and shows the display name instead, or null
        // if that LiveData is missing.
        long nameDirtyFlags = 0x5aL & dirtyFlags;
        // the contact name, or the display name when the contact has none
        String nameTextValue = nameDirtyFlags != 0 ? (contactNameIsNull ? viewModelDisplayNameValue : viewModelContactContactName) : null;
        if ((dirtyFlags & 0x50L) != 0) {
            // The avatar gets the whole listener. It is refreshed only when the listener changes
            // or on a full rebind, not when one of its LiveData fires.
            BindingAdapters.setAvatarFlag(this.avatarView, viewModelIsAvatarVisible);
            this.avatarView.setData(viewModel);
            this.secondIconView.setVisibility(secondIconViewVisibility);
            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed.
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.firstIconView.setVisibility(firstIconViewVisibility);
        }
        if (onClickDirtyFlags != 0) {
            // Mask 0x60: a new click listener or a full rebind.
            this.contactItemLayout.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Both are written from the same presence read, so the row's enabled state and the
            // separator never disagree.
            this.contactItemLayout.setEnabled(contactItemLayoutEnabled);
            this.separator.setVisibility(separatorVisibility);
        }
        if (nameDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameTextValue);
        }
    }
}
