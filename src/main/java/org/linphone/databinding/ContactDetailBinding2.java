/*
 * Binds a contact detail screen to an AvatarModel and three click listeners, and feeds an included
 * wait layout. Setters and the LiveData callbacks reached through onFieldChange only OR a bit into
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, then pushes to the views only the values whose bits are set. The contact, details
 * and loading LiveData are read from the model and registered as observed fields 0, 1 and 2 during
 * executeBindings, so a new model swaps the observers on the next rebind.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ca.talkone.R;

import java.util.ArrayList;

import org.linphone.activities.main.contact.viewmodels.MainFragmentViewModel;
import org.linphone.activities.main.contact.viewmodels.AvatarModel;
import org.linphone.contact.BigContactAvatarView;
import org.linphone.contact.ContactInfo;
import org.linphone.utils.BindingAdapters;
import org.linphone.views.MarqueeTextView;

public class ContactDetailBinding2 extends BigAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ImageView callButton;
    @NonNull
    private final ImageView chatButton;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final MarqueeTextView sipAddressText;
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contactDetailsLayout;
    private final WaitLayoutBinding waitLayout;

    /**
     * Bit layout: 0x1 contact, 0x2 details, 0x4 loading, 0x8 onClickA, 0x10 onClickC, 0x20
     * onClickB, 0x40 model, 0x80 full invalidation. It starts at -1, so every bit counts as dirty
     * until invalidateAll narrows it to 0x80.
     */
    private long dirtyFlags = -1L;

    static {
        // Ten slots are mapped. The wait_layout include fills slot 8 inside the root at slot 0,
        // and slot 9 holds the top_bar view found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"wait_layout"}, new int[]{8}, new int[]{R.layout.wait_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 9);
    }

    public ContactDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views by slot, and the private
        // constructor then casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ContactDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching the three updateLiveDataRegistration slots
        // used in executeBindings; slots 4, 1 and 9 are handed to the parent constructor.
        super(bindingComponent, root, 3
        , (BigContactAvatarView) bindings[4]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[9]
        );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.avatarView.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.waitLayout = (WaitLayoutBinding) bindings[8];
        // Registering the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.waitLayout);
        this.callButton = (ImageView) bindings[2];
        this.callButton.setTag(null);
        this.chatButton = (ImageView) bindings[3];
        this.chatButton.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.sipAddressText = (MarqueeTextView) bindings[6];
        this.sipAddressText.setTag(null);
        this.contactDetailsLayout = (LinearLayout) bindings[7];
        this.contactDetailsLayout.setTag(null);
        setRootTag(root);
        // Runs last, so every field above is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (waitLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing. 0x80 is part of every mask tested in
                // executeBindings, so this one bit refreshes every view, and the wait layout is
                // invalidated as well.
                dirtyFlags = 128;
        }
        waitLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContactChanged((LiveData<ContactInfo>) object, fieldId);
            case 1 :
                return onContactsChanged((LiveData<ArrayList<MainFragmentViewModel>>) object, fieldId);
            case 2 :
                return onLoadingChanged((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onContactChanged(LiveData<ContactInfo> ContactLiveData, int fieldId) {
        // fieldId 0 is a change of the LiveData value; returning true makes the base class
        // schedule a rebind, and any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2, which executeBindings tests with 0xc2 to re-read the details list.
     */
    private boolean onContactsChanged(LiveData<ArrayList<MainFragmentViewModel>> ContactsLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, which executeBindings tests with 0xc4 to re-read loading and pass it to the wait
     * layout.
     */
    private boolean onLoadingChanged(LiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so that the included wait layout observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        waitLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setOnClickA((android.view.View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            setOnClickC((android.view.View.OnClickListener) variable);
        }
        else if (34 == variableId) {
            setOnClickB((android.view.View.OnClickListener) variable);
        }
        else if (113 == variableId) {
            setAvatarModel((AvatarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit, notifies with its variable id and asks for a
     * rebind; the views change only in executeBindings.
     */
    @Override
    public void setOnClickA(@Nullable android.view.View.OnClickListener OnClickA) {
        this.onClickA = OnClickA;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setOnClickB(@Nullable android.view.View.OnClickListener OnClickB) {
        this.onClickB = OnClickB;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setOnClickC(@Nullable android.view.View.OnClickListener OnClickC) {
        this.onClickC = OnClickC;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setAvatarModel(@Nullable AvatarModel AvatarModel) {
        // Setting the model marks 0x40, which lies in every model-dependent mask, so all three
        // LiveData are re-read and re-registered even when the same model object is set again.
        this.viewModel = AvatarModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes that arrive during the update set fresh
        // bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickA = this.onClickA;
        android.view.View.OnClickListener onClickC = this.onClickC;
        android.view.View.OnClickListener onClickB = this.onClickB;
        AvatarModel AvatarModelVal = this.viewModel;
        java.lang.String AvatarModelContactDisplayName;
        java.lang.Boolean AvatarModelLoadingValue;
        ArrayList AvatarModelDetailsValue;
        java.lang.String AvatarModelContactSipAddress;
        int avatarVisibility;

        // 0xc7 covers the model, full invalidation and the three LiveData bits. Example: after
        // only setOnClickA the flags are 0x8, so this block is skipped and only the 0x88 test
        // below fires.
        if ((dirtyFlags & 0xc7L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                // read avatarModel.contact
                LiveData AvatarModelContactLiveData = AvatarModelVal != null ? AvatarModelVal.getContact() : null;
                // Re-registers slot 0 on every pass; passing null when the model is null drops the
                // old observer.
                updateLiveDataRegistration(0, AvatarModelContactLiveData);
                // read avatarModel.contact.getValue()
                ContactInfo AvatarModelContactValue = AvatarModelContactLiveData != null ? (ContactInfo) AvatarModelContactLiveData.getValue() : null;
                // A missing model, LiveData or value leaves both texts null.
                if (AvatarModelContactValue != null) {
                    AvatarModelContactSipAddress = AvatarModelContactValue.getSipAddress();
                    AvatarModelContactDisplayName = AvatarModelContactValue.getDisplayName();
                } else {
                    AvatarModelContactDisplayName = null;
                    AvatarModelContactSipAddress = null;
                }
            } else {
                AvatarModelContactDisplayName = null;
                AvatarModelContactSipAddress = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read avatarModel.details
                LiveData AvatarModelDetailsLiveData = AvatarModelVal != null ? AvatarModelVal.getDetails() : null;
                updateLiveDataRegistration(1, AvatarModelDetailsLiveData);
                // read avatarModel.details.getValue()
                AvatarModelDetailsValue = AvatarModelDetailsLiveData != null ? (ArrayList) AvatarModelDetailsLiveData.getValue() : null;
            } else {
                AvatarModelDetailsValue = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read avatarModel.loading
                LiveData AvatarModelLoadingLiveData = AvatarModelVal != null ? AvatarModelVal.getLoading() : null;
                updateLiveDataRegistration(2, AvatarModelLoadingLiveData);
                // read avatarModel.loading.getValue()
                AvatarModelLoadingValue = AvatarModelLoadingLiveData != null ? (java.lang.Boolean) AvatarModelLoadingLiveData.getValue() : null;
            } else {
                AvatarModelLoadingValue = null;
            }
            long avatarModelDirtyFlags = dirtyFlags & 0xc0L;
            if (avatarModelDirtyFlags != 0) {
                // A null model hides the SIP address, because visible false gives View.GONE.
                boolean visible = AvatarModelVal != null ? AvatarModelVal.isSipAddressVisible() : false;
                if (avatarModelDirtyFlags != 0) {
                        if(visible) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
                avatarVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                // Default when the model bits are clear; it is only applied under the 0xc0 test,
                // so it never overwrites a visibility that was set.
                avatarVisibility = View.VISIBLE;
            }
        } else {
            AvatarModelContactDisplayName = null;
            avatarVisibility = View.VISIBLE;
            AvatarModelLoadingValue = null;
            AvatarModelContactSipAddress = null;
            AvatarModelDetailsValue = null;
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
                // The model and the SIP address visibility are pushed together, only when the
                // model changed or everything was invalidated.
                this.avatarView.setViewModel(AvatarModelVal);
                this.sipAddressText.setVisibility(avatarVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {
                this.avatarImage.setOnClickListener(onClickA);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                // A null loading value is passed through as it is.
                this.waitLayout.setLoading(AvatarModelLoadingValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {
                this.callButton.setOnClickListener(onClickC);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                this.chatButton.setOnClickListener(onClickB);
        }
        // Both texts depend only on the contact bit, the model bit or full invalidation.
        if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, AvatarModelContactDisplayName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sipAddressText, AvatarModelContactSipAddress);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                // Hands the details list and the contact_detail_cell layout to
                // BindingAdapters.setEntries for contactDetailsLayout.
                BindingAdapters.setEntries(this.contactDetailsLayout, AvatarModelDetailsValue, R.layout.contact_detail_cell);
        }

        // Runs the include's pending bindings after this binding's own, so the loading value set
        // above is applied in the same pass.
        ViewDataBinding.executeBindingsOn(waitLayout);
    }

}
