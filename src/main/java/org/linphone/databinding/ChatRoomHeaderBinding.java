/*
 * Binds a chat room header layout to a ChatRoomViewModel, a click listener and a selected flag,
 * and keeps the views in step with six LiveData values that the model exposes. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes the bits under the lock, reads just the values whose bits are set, registers an observer
 * for each LiveData it reads, and pushes the results onto the views. Derived bits added during
 * that pass decide whether dependent values, such as the display name or the show-content flag,
 * are read at all. Clicks on two of the layouts return through handleClick, which forwards them to
 * the current view model.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.linphone.contact.ContactAvatarView;
import org.linphone.core.ChatRoomSecurityLevel;
import org.linphone.views.MarqueeTextView;

/**
 * The ClickHandler role pairs with the two ClickListener instances built in the constructor; their
 * ids 1 and 2 are the two cases handleClick handles.
 */
public class ChatRoomHeaderBinding extends ContactItemBinding11 implements org.linphone.listeners.ClickListener.ClickHandler {

    /**
     * Null because the layout has no included layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is mapped by id alone; every bound view is found through its binding
     * index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root view of the layout, taken from slot 0 of the mapped bindings.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slot 6; shows the contact's full name, or the view model's display name when the contact has
     * none.
     */
    @NonNull
    private final MarqueeTextView mContactNameText;
    /**
     * Attached to actionsLayout; its id 1 makes handleClick call onDeleteClick on the current
     * model.
     */
    @Nullable
    private final View.OnClickListener mOnDeleteListener;
    /**
     * Attached to detailsLayout; its id 2 makes handleClick call onAvatarClick on the current
     * model.
     */
    @Nullable
    private final View.OnClickListener mOnAvatarListener;
    // Each bit marks a changed observable field, variable or derived value still to bind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and collects 8 views into an array whose indexes the private
     * constructor relies on.
     */
    public ChatRoomHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatRoomHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots (0 to 5) used by updateLiveDataRegistration and
        // onFieldChange; the views are handed to the superclass fields by array index.
        super(bindingComponent, root, 6
                , (LinearLayout) bindings[3]
                , (ContactAvatarView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (MarqueeTextView) bindings[7]
        );
        // Each mapped view has its tag cleared once mapBindings has located it.
        this.nameLayout.setTag(null);
        this.avatar.setTag(null);
        this.icon.setTag(null);
        this.actionsLayout.setTag(null);
        this.detailsLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mContactNameText = (MarqueeTextView) bindings[6];
        this.mContactNameText.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on the root view so it can be looked up from there.
        setRootTag(root);
        // listeners
        mOnDeleteListener = new org.linphone.listeners.ClickListener(this, 1);
        mOnAvatarListener = new org.linphone.listeners.ClickListener(this, 2);
        // Runs last so every field is set before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    /**
     * Like the five handlers below, it reacts only to fieldId 0 and sets one bit: 0x20
     * show-loading, 0x10 show-content, 0x8 contact, 0x2 display name, 0x1 security level, 0x4
     * is-secure; any other fieldId returns false.
     */
    private boolean onChangeShowLoading(MutableLiveData<Boolean> ShowLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowContent(MutableLiveData<Boolean> ShowContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContact(MutableLiveData<org.linphone.contact.ContactInfo> Contact, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDisplayName(MutableLiveData<String> DisplayName, int fieldId) {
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
    private boolean onChangeSecurityLevel(MutableLiveData<ChatRoomSecurityLevel> SecurityLevel, int fieldId) {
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
    private boolean onChangeIsSecure(MutableLiveData<Boolean> IsSecure, int fieldId) {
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
                return onChangeSecurityLevel((MutableLiveData<ChatRoomSecurityLevel>) object, fieldId);
            case 1 :
                return onChangeDisplayName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeIsSecure((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeContact((MutableLiveData<org.linphone.contact.ContactInfo>) object, fieldId);
            case 4 :
                return onChangeShowContent((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeShowLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (81 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setContact((org.linphone.activities.main.chat.events.ChatRoomViewModel) variable);
        }
        else if (55 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContact(@Nullable org.linphone.activities.main.chat.events.ChatRoomViewModel Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                org.linphone.activities.main.chat.events.ChatRoomViewModel contact = this.mContact;
                if (contact != null) {
                    contact.onDeleteClick();
                }
                break;
            }
            case 2: {
                org.linphone.activities.main.chat.events.ChatRoomViewModel contact = this.mContact;
                if (contact != null) {
                    contact.onAvatarClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen together under the lock, so a change that arrives during
        // the pass sets fresh bits for the next pass.
        synchronized(this) {
            // dirty flag
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each variable is read once, so the whole pass works from one consistent set of inputs.
        android.view.View.OnClickListener clickListener = this.mClickListener;
        org.linphone.activities.main.chat.events.ChatRoomViewModel contact1 = this.mContact;
        java.lang.Boolean selected = this.mSelected;
        String subtitle;
        boolean isSecure;
        int iconVisibility;
        String contactName;
        boolean contactNameMissing;
        int detailsVisibility;
        int actionsVisibility;
        // 0x2be covers the model, full rebind and the is-secure, contact, display-name,
        // show-content and show-loading bits; with none of them dirty, the defaults in the else
        // branch are used.
        if ((dirtyFlags & 0x2beL) != 0L) {
            // The subtitle is read only for a model change or a full rebind; a null model gives
            // null text.
            subtitle = (dirtyFlags & 0x280L) != 0L && contact1 != null ? contact1.getSubtitle() : null;
            // Is-secure is read when the model, full rebind, is-secure or show-content bit is set;
            // show-content needs it because the name layout depends on both.
            long isSecureFlags = dirtyFlags & 0x294L;
            if (isSecureFlags != 0L) {
                LiveData<Boolean> isSecureData;
                if (contact1 != null) {
                    isSecureData = contact1.getIsSecure();
                } else {
                    isSecureData = null;
                }
                // Registers slot 2 so later changes reach onChangeIsSecure; safeUnbox turns a null
                // value into false.
                updateLiveDataRegistration(2, isSecureData);
                isSecure = ViewDataBinding.safeUnbox(isSecureData != null ? isSecureData.getValue() : null);
                if (isSecureFlags != 0L) {
                    // 0x8000 marks a secure room and is what triggers the show-content read
                    // further down.
                    if (isSecure) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x284L) != 0L) {
                    dirtyFlags |= isSecure ? 0x80000L : 0x40000L;
                }
                // The icon is hidden only when is-secure was read as false for a model,
                // full-rebind or is-secure change; for example, isSecure false gives GONE, and
                // true keeps it VISIBLE.
                if ((dirtyFlags & 0x284L) != 0L && !isSecure) {
                    iconVisibility = View.GONE;
                } else {
                    iconVisibility = View.VISIBLE;
                }
            } else {
                isSecure = false;
                iconVisibility = View.VISIBLE;
            }
            // The contact is reread on a display-name change as well, because the shown name may
            // fall back to the display name.
            long contactFlags = dirtyFlags & 0x28aL;
            if (contactFlags != 0L) {
                LiveData<org.linphone.contact.ContactInfo> contactData;
                if (contact1 != null) {
                    contactData = contact1.getContact();
                } else {
                    contactData = null;
                }
                updateLiveDataRegistration(3, contactData);
                org.linphone.contact.ContactInfo contactInfo;
                if (contactData != null) {
                    contactInfo = contactData.getValue();
                } else {
                    contactInfo = null;
                }
                if (contactInfo != null) {
                    contactName = contactInfo.getFullName();
                } else {
                    contactName = null;
                }
                // A missing full name sets 0x2000000, which pulls in the display-name read below.
                contactNameMissing = contactName == null;
                if (contactFlags != 0L) {
                    if (contactNameMissing) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                contactName = null;
                contactNameMissing = false;
            }
            // Show-loading is read for the model, show-loading or full-rebind bits, and is
            // registered in slot 5.
            long showLoadingFlags = dirtyFlags & 0x2a0L;
            if (showLoadingFlags != 0L) {
                LiveData<Boolean> showLoadingData;
                if (contact1 != null) {
                    showLoadingData = contact1.getShowLoading();
                } else {
                    showLoadingData = null;
                }
                updateLiveDataRegistration(5, showLoadingData);
                boolean showLoading = ViewDataBinding.safeUnbox(showLoadingData != null ? showLoadingData.getValue() : null);
                if (showLoadingFlags != 0L) {
                    if (showLoading) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x20000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                    }
                }
                // Example: showLoading true gives details GONE and actions VISIBLE; false, or a
                // null value read as false, gives details VISIBLE and actions GONE.
                detailsVisibility = showLoading ? View.GONE : View.VISIBLE;
                actionsVisibility = showLoading ? View.VISIBLE : View.GONE;
            } else {
                actionsVisibility = View.VISIBLE;
                detailsVisibility = View.VISIBLE;
            }
        } else {
            subtitle = null;
            contactName = null;
            contactNameMissing = false;
            isSecure = false;
            iconVisibility = View.VISIBLE;
            actionsVisibility = View.VISIBLE;
            detailsVisibility = View.VISIBLE;
        }
        // Selected is read for the model, selected, security-level or full-rebind bits; security
        // level is included because its markers show only on a selected header.
        long selectedFlags = dirtyFlags & 0x381L;
        boolean selectedValue;
        if (selectedFlags != 0L) {
            selectedValue = ViewDataBinding.safeUnbox(selected);
            if (selectedFlags != 0L) {
                // 0x800 and 0x200000 are set together when selected, so the security level below
                // is read only for a selected header.
                if (selectedValue) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x200000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x100000L;
                }
            }
        } else {
            selectedValue = false;
        }
        boolean clearDisplay;
        String displayName;
        boolean showContent;
        boolean secureDisplay;
        // The mask gathers the three dependent reads: security level (selected), display name
        // (name missing) and show-content (secure).
        if ((dirtyFlags & 0x2208800L) != 0L) {
            if ((dirtyFlags & 0x200800L) != 0L) {
                LiveData<ChatRoomSecurityLevel> securityLevelData;
                if (contact1 != null) {
                    securityLevelData = contact1.getSecurityLevel();
                } else {
                    securityLevelData = null;
                }
                // Slot 0 is registered only on passes where the header is selected.
                updateLiveDataRegistration(0, securityLevelData);
                ChatRoomSecurityLevel securityLevel;
                if (securityLevelData != null) {
                    securityLevel = securityLevelData.getValue();
                } else {
                    securityLevel = null;
                }
                // Example: selected with level ClearText gives clearDisplay true and secureDisplay
                // false; any other level, including null, gives secureDisplay true.
                clearDisplay = (dirtyFlags & 0x800L) != 0L && securityLevel == ChatRoomSecurityLevel.ClearText;
                secureDisplay = (dirtyFlags & 0x200000L) != 0L && securityLevel != ChatRoomSecurityLevel.ClearText;
            } else {
                secureDisplay = false;
                clearDisplay = false;
            }
            // Slot 1 is registered only on passes where the contact has no full name.
            if ((dirtyFlags & 0x2000000L) != 0L) {
                LiveData<String> displayNameData;
                if (contact1 != null) {
                    displayNameData = contact1.getDisplayName();
                } else {
                    displayNameData = null;
                }
                updateLiveDataRegistration(1, displayNameData);
                if (displayNameData != null) {
                    displayName = displayNameData.getValue();
                } else {
                    displayName = null;
                }
            } else {
                displayName = null;
            }
            // Show-content is read only when isSecure was true, through bit 0x8000.
            if ((dirtyFlags & 0x8000L) != 0L) {
                LiveData<Boolean> showContentData;
                if (contact1 != null) {
                    showContentData = contact1.getShowContent();
                } else {
                    showContentData = null;
                }
                updateLiveDataRegistration(4, showContentData);
                showContent = ViewDataBinding.safeUnbox(showContentData != null ? showContentData.getValue() : null);
            } else {
                showContent = false;
            }
        } else {
            secureDisplay = false;
            showContent = false;
            clearDisplay = false;
            displayName = null;
        }
        // An unselected header forces both markers off, whatever the security level.
        if ((dirtyFlags & 0x381L) != 0L) {
            if (!selectedValue) {
                clearDisplay = false;
            }
            if (!selectedValue) {
                secureDisplay = false;
            }
        } else {
            secureDisplay = false;
            clearDisplay = false;
        }
        // Example: isSecure true and showContent true give nameLayout VISIBLE; isSecure false
        // forces showContent to false, so the layout is GONE.
        long nameLayoutFlags = dirtyFlags & 0x294L;
        int nameLayoutVisibility;
        if (nameLayoutFlags != 0L) {
            if (!isSecure) {
                showContent = false;
            }
            if (nameLayoutFlags != 0L) {
                dirtyFlags |= showContent ? 0x800000L : 0x400000L;
            }
            nameLayoutVisibility = showContent ? View.VISIBLE : View.GONE;
        } else {
            nameLayoutVisibility = View.VISIBLE;
        }
        long contactNameFlags = dirtyFlags & 0x28aL;
        if (contactNameFlags != 0L) {
            // Fall back to the view model's display name when the contact has no name
            if (contactNameMissing) {
                contactName = displayName;
            }
        } else {
            contactName = null;
        }
        // From here on, each view is touched only when a bit of its own inputs is dirty, so views
        // whose inputs did not change are left alone.
        if ((dirtyFlags & 0x294L) != 0L) {
            this.nameLayout.setVisibility(nameLayoutVisibility);
        }
        if ((dirtyFlags & 0x381L) != 0L) {
            // Both adapters run on every such change, so turning one marker on also turns the
            // other off.
            org.linphone.utils.BindingAdapters.setSecureVisibility(this.avatar, secureDisplay);
            org.linphone.utils.BindingAdapters.setClearTextVisibility(this.avatar, clearDisplay);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            this.avatar.setData(contact1);
            TextViewBindingAdapter.setText(this.nameText, subtitle);
        }
        if ((dirtyFlags & 0x240L) != 0L) {
            this.icon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x284L) != 0L) {
            this.icon.setVisibility(iconVisibility);
        }
        // Only a full rebind attaches these, because the two listeners are final.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.actionsLayout.setOnClickListener(mOnDeleteListener);
            this.detailsLayout.setOnClickListener(mOnAvatarListener);
        }
        if ((dirtyFlags & 0x2a0L) != 0L) {
            this.actionsLayout.setVisibility(actionsVisibility);
            this.detailsLayout.setVisibility(detailsVisibility);
        }
        // contactNameFlags was computed at the fallback step, so the text is set exactly when the
        // contact, display name, model or full-rebind bit changed.
        if (contactNameFlags != 0L) {
            TextViewBindingAdapter.setText(this.mContactNameText, contactName);
        }
    }
}
