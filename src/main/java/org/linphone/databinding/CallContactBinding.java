/*
 * Binds a CallStateModel to a call header of avatar, marquee name text and info button; the
 * chronometer found by id is handed to the base class and not set here. Two LiveData values are
 * observed, the contact in slot 0 and the display name in slot 1, and each change, like a new
 * model, only sets a bit in dirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and refreshes the affected views, resolving the contact name
 * before it decides whether the display name is needed.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import org.linphone.activities.call.encryption.CallStateModel;
import org.linphone.contact.ContactAvatarView;
import org.linphone.contact.ContactDataInterface;
import org.linphone.contact.ContactInfo;
import org.linphone.views.MarqueeTextView;

/**
 * Binds the call contact header. The name shows the contact name, or the display name when that is
 * missing, and the info button calls callModel.toggleDetails().
 */
public class CallContactBinding extends CallViewBinding implements org.linphone.listeners.ClickListener.ClickHandler {
    /**
     * No included layouts; the call timer is reached by id in slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.call_timer, 4);
    }

    private final LinearLayout rootLayout;
    private final MarqueeTextView nameText;
    private final ImageView infoButton;
    private final View.OnClickListener callback;

    public CallContactBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CallContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots, matching cases 0 and 1 in onFieldChange; bindings[1]
        // is the avatar and bindings[4] the timer.
        super(bindingComponent, root, 2
            , (ContactAvatarView) bindings[1]
            , (Chronometer) bindings[4]
            );
        this.contactAvatar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (MarqueeTextView) bindings[2];
        this.nameText.setTag(null);
        this.infoButton = (ImageView) bindings[3];
        this.infoButton.setTag(null);
        setRootTag(root);
        this.callback = new org.linphone.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone leads to a full first pass: it satisfies the 0xf, 0xc and 0x8 tests,
                // and the name branch then sets 0x10 or 0x20 itself.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setCallModel((CallStateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallModel(CallStateModel CallModel) {
        this.callModel = CallModel;
        synchronized(this) {
            // Bit 0x4 refreshes the name through the 0xf tests and the avatar through 0xc.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; unknown slots return
        // false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContact((MutableLiveData<ContactInfo>) object, fieldId);
            case 1 :
                return onChangeDisplayName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed value changed
    private boolean onChangeContact(MutableLiveData<ContactInfo> ContactObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDisplayName(MutableLiveData<String> DisplayNameObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // Reads the field once; with no model set, a click on the info button does nothing.
        CallStateModel callModel = this.callModel;
        if (callModel != null) {
            callModel.toggleDetails();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing under the lock means a change arriving mid-pass sets new bits
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContactDataInterface callModel = this.callModel;
        boolean contactNameMissing = false;
        String shownName = null;
        String contactName;

        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<ContactInfo> callModelContact = callModel != null ? callModel.getContact() : null;
            // Re-points slot 0 at the current model's contact LiveData, or releases it when the
            // model or LiveData is null.
            updateLiveDataRegistration(0, callModelContact);
            ContactInfo contact = callModelContact != null ? callModelContact.getValue() : null;
            contactName = contact != null ? contact.getFullName() : null;
            // Only null counts as missing; an empty full name is kept and shown.
            if (contactName == null) {
                contactNameMissing = true;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (contactNameMissing) {
                        // 0x10 and 0x20 are set on the local copy only, to pick the branch in this
                        // pass; they never reach the field.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        } else {
            contactName = null;
        }
        String callModelDisplayNameGetValue;
        // The display name LiveData is fetched and registered in slot 1 only on passes where the
        // contact name is missing; a contact whose getFullName() returns null, or no contact at
        // all, leads here, and the display name value becomes the shown text, or null when it is
        // absent.
        if ((dirtyFlags & 0x20L) != 0) {
            LiveData<String> callModelDisplayName = callModel != null ? callModel.getDisplayName() : null;
            updateLiveDataRegistration(1, callModelDisplayName);
            callModelDisplayNameGetValue = callModelDisplayName != null ? callModelDisplayName.getValue() : null;
        } else {
            callModelDisplayNameGetValue = null;
        }
        // Falls back to the display name when the contact has no name
        if ((dirtyFlags & 0xfL) != 0) {
            shownName = contactNameMissing ? callModelDisplayNameGetValue : contactName;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The avatar is reset only when the model changes or on the first pass, not on contact
            // or display name updates.
            this.contactAvatar.setData(callModel);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, shownName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener is attached once, on the first pass.
            this.infoButton.setOnClickListener(callback);
        }
    }
    /**
     * Starts all ones, but invalidateAll in the constructor replaces it with 0x8; every later
     * access holds the lock.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: callModel.contact
        0x2L: callModel.displayName
        0x4L: callModel
        0x8L: initial binding
        0x10L: contact name present
        0x20L: contact name missing
    */
}
