/*
 * Binds one address row, a name text and a clickable avatar inside a container, to an Address and
 * a ContactDetailViewModel. Each setter stores its variable, sets a dirty bit and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. The name shows the address display name, or the username when that
 * is null, and an avatar tap passes the current address to the view model.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.chat.security.ContactDetailViewModel;
import org.linphone.listeners.ClickListener;
import org.linphone.core.Address;

public class AddressCellBinding extends AddressBinding
        implements ClickListener.ClickHandler {
    /**
     * Both are null, so there are no included layouts and no id-only views, and mapBindings
     * returns just the three bound views in the order the private constructor reads them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout container;
    private final ImageView avatar;
    private final TextView nameText;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    /**
     * Dirty bits: 1 viewModel, 2 address, 4 full rebind, while 8 and 0x10 record which branch of
     * the name choice was taken. It starts at -1, so hasPendingBindings is true until the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public AddressCellBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AddressCellBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // The listener created just above routes avatar taps to handleClick with id 1.
        // invalidateAll then sets the full-rebind bit, so the first pass attaches that listener
        // and sets the name.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, and it matches both the 0x6 and 0x4 masks in
            // executeBindings, so every view is reapplied.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 70 and 32 return false, so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 70: viewModel, 32: address
        if (70 == variableId) {
            setViewModel((ContactDetailViewModel) variable);
        } else if (32 == variableId) {
            setAddress((Address) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAddress(Address address) {
        this.address = address;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public void setViewModel(ContactDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // No view reads viewModel during binding, so this bit triggers no view update;
            // handleClick reads the field at tap time instead.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int flag, View view) {
        // Listener for avatar click
        ContactDetailViewModel viewModel = this.viewModel;
        // Both fields are read at tap time, so a tap after setAddress uses the newest address even
        // before the rebind runs. With no view model the tap does nothing, while a null address is
        // still passed on.
        Address address = this.address;

        boolean variable_viewModel_ = viewModel != null;
        if (variable_viewModel_) {
            viewModel.onAddressClicked(address);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags out under the lock means a setter firing during this pass marks a
            // fresh bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Address address = this.address;
        // address.displayName
        java.lang.String addressDisplayName = null;
        // address.displayName == null
        boolean addressDisplayNameIsNull = false;
        // address.username
        java.lang.String addressUsername = null;
        // address.displayName == null ? address.username : address.displayName
        java.lang.String shownName = null;

        if ((dirtyFlags & 0x6L) != 0) {
            if (address != null) {
                addressDisplayName = address.getDisplayName();
            }
            // A null address leaves the display name null, so the username branch is chosen, and
            // with no address the shown name is null as well.
            addressDisplayNameIsNull = addressDisplayName == null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (addressDisplayNameIsNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0 && address != null) {
            addressUsername = address.getUsername();
        }
        // Example: display name null and username alice gives alice; display name Alice gives
        // Alice without reading the username.
        if ((dirtyFlags & 0x6L) != 0) {
            shownName = addressDisplayNameIsNull ? addressUsername : addressDisplayName;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.avatar.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, shownName);
        }
    }
}
