/*
 * Binds a contact list row to a contact view model: the avatar gets the whole view model, and
 * label and subtitle go to two text views. A name text shows the contact's full name, or the view
 * model's display name when the full name is null. The contact and display-name LiveData are
 * observed as local fields 1 and 0; they and setViewModel and invalidateAll set dirty bits under
 * the object lock. Bits: 0x1 display name, 0x2 contact, 0x4 view model, 0x8 full refresh; 0x10 and
 * 0x20 record which name source a pass picked.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import org.linphone.activities.main.contact.viewmodels.ContactViewModel;
import org.linphone.contact.ContactAvatarView;
import org.linphone.contact.ContactInfo;
import org.linphone.views.MarqueeTextView;

public class ContactItemBinding2 extends org.linphone.databinding.ContactItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.RelativeLayout   contactLayout;
    private final MarqueeTextView contactNameText;
    private final MarqueeTextView displayNameText;
    /**
     * The constructor's invalidateAll replaces -1 with 8, the full-refresh bit that the 0xf and
     * 0xc masks include.
     */
    private long dirtyFlags = -1;

    public ContactItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots: 0 root layout, 1 avatar, 2 the text handed to the
        // superclass, 3 full-name text, 4 subtitle text.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the display-name and contact LiveData.
        super(bindingComponent, root, 2
            , (ContactAvatarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.contactLayout = (android.widget.RelativeLayout) bindings[0];
        this.contactLayout.setTag(null);
        this.contactNameText = (MarqueeTextView) bindings[4];
        this.contactNameText.setTag(null);
        this.displayNameText = (MarqueeTextView) bindings[3];
        this.displayNameText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDisplayName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeContact((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDisplayName(androidx.lifecycle.MutableLiveData<String> ViewModelDisplayName, int fieldId) {
        // Only fieldId 0, a LiveData value change, marks the bit; other ids return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContact(androidx.lifecycle.MutableLiveData<ContactInfo> ViewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((org.linphone.activities.main.contact.viewmodels.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(org.linphone.activities.main.contact.viewmodels.ContactViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactViewModel viewModel = this.viewModel;
        java.lang.String viewModelLabel = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelContactFullName = null;
        java.lang.String viewModelDisplayNameValue = null;
        java.lang.String viewModelFullName = null;
        boolean viewModelContactFullNameIsNull = false;

        // A display-name change alone (0x1) still re-reads the contact first, because only this
        // block can set the 0x20 bit that gates the display-name read.
        if ((dirtyFlags & 0xfL) != 0) {
            // Label and subtitle are read only on a view-model or full refresh; with a null view
            // model both stay null, which clears the two texts.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelLabel = viewModel.getLabel();
                viewModelSubtitle = viewModel.getSubtitle();
            }
            LiveData viewModelContact = null;
            if (viewModel != null) {
                viewModelContact = viewModel.getContact();
            }
            // Points local field 1 at the current view model's contact LiveData, so a new contact
            // value triggers onChangeContact.
            updateLiveDataRegistration(1, viewModelContact);
            ContactInfo viewModelContactValue = null;
            if (viewModelContact != null) {
                viewModelContactValue = (ContactInfo) viewModelContact.getValue();
            }
            if (viewModelContactValue != null) {
                viewModelContactFullName = viewModelContactValue.getFullName();
            }
            // A null contact LiveData, a null value or a null full name all select the
            // display-name path by setting 0x20; otherwise 0x10 marks the full-name path.
            viewModelContactFullNameIsNull = viewModelContactFullName == null;
            if(viewModelContactFullNameIsNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // The display name is only needed when the contact has no full name
        if ((dirtyFlags & 0x20L) != 0) {
            LiveData viewModelDisplayName = null;
            if (viewModel != null) {
                viewModelDisplayName = viewModel.getDisplayName();
            }
            updateLiveDataRegistration(0, viewModelDisplayName);
            if (viewModelDisplayName != null) {
                viewModelDisplayNameValue = (String) viewModelDisplayName.getValue();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a full name F is shown as is; with a null full name and display name D, D
            // is shown; with both null the text is cleared.
            viewModelFullName = viewModelContactFullNameIsNull ? viewModelDisplayNameValue : viewModelContactFullName;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The avatar receives the view model itself and is refreshed only when the view model
            // or everything changed.
            this.avatar.setData(viewModel);
            TextViewBindingAdapter.setText(this.contactNameText, viewModelSubtitle);
            TextViewBindingAdapter.setText(this.nameText, viewModelLabel);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.displayNameText, viewModelFullName);
        }
    }
}
