/*
 * Shows a contact row from four plain variables: enabled shows or hides both the icon and the
 * name, online shows or hides the presence icon, title sets the name text and pictureUri the
 * image. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then updates only the views tied to the set bits, with 0x10 standing for a full
 * rebind. No LiveData or observable field is watched, so views change only through these setters.
 */
package org.linphone.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.linphone.utils.BindingAdapters;

public class ContactDetailBindingImpl extends ContactDetailBinding  {

    /**
     * No included layouts and no views found by id, so all five views are located by their tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout rootLayout;
    private final ImageView enabledIcon;
    private final TextView nameText;
    private final ImageView pictureView;
    private final ImageView onlineIcon;

    /**
     * Bits: 0x1 enabled, 0x2 online, 0x4 title, 0x8 pictureUri, 0x10 full rebind; guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ContactDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.enabledIcon = (ImageView) bindings[1];
        this.enabledIcon.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.pictureView = (ImageView) bindings[3];
        this.pictureView.setTag(null);
        this.onlineIcon = (ImageView) bindings[4];
        this.onlineIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is in every mask in executeBindings, so this one assignment refreshes every view
        // group.
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Maps the four variable ids to their setters; a value of the wrong type fails on the cast,
     * and an unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {

            setEnabled((Boolean) variable);
        }
        else if (14 == variableId) {

            setOnline((Boolean) variable);
        }
        else if (53 == variableId) {

            setTitle((String) variable);
        }
        else if (49 == variableId) {

            setPictureUri((Uri) variable);
        }
        else {

            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify its
     * property id, then request a rebind.
     */
    @Override
    public void setOnline(Boolean Online) {
        this.online = Online;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setPictureUri(Uri PictureUri) {
        this.pictureUri = PictureUri;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * The flags are swapped to 0 under the lock before any view is touched, so setter calls during
     * the pass queue another one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // enabled
        java.lang.Boolean enabled = this.enabled;
        // online
        java.lang.Boolean online = this.online;
        // title
        java.lang.String title = this.title;
        // pictureUri
        android.net.Uri pictureUri = this.pictureUri;
        // enabled ? View.VISIBLE : View.GONE
        int enabledVisibility = View.VISIBLE;
        // online ? View.VISIBLE : View.GONE
        int onlineVisibility = View.VISIBLE;

        // Example: setEnabled(null) sets 0x1; safeUnbox gives false, so enabledIcon and nameText
        // become GONE while the title text and the picture stay as they were.
        if ((dirtyFlags & 0x11L) != 0) {
            // enabled, false when null
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x11L) != 0) {
                if(enabledValue)
                {
                    dirtyFlags |= 0x100L;
                }
                else
                {
                    dirtyFlags |= 0x80L;
                }
            }

            enabledVisibility = ((enabledValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // online, false when null
            boolean onlineValue = ViewDataBinding.safeUnbox(online);
            if ((dirtyFlags & 0x12L) != 0) {
                if(onlineValue)
                {
                    dirtyFlags |= 0x40L;
                }
                else
                {
                    dirtyFlags |= 0x20L;
                }
            }

            onlineVisibility = ((onlineValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The name text shares enabled's visibility, so a disabled contact hides its name even
            // when a title is set.
            this.enabledIcon.setVisibility(enabledVisibility);
            this.nameText.setVisibility(enabledVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, title);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null pictureUri is passed to loadImageUri as is.
            BindingAdapters.loadImageUri(this.pictureView, pictureUri);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.onlineIcon.setVisibility(onlineVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): online
        flag 2 (0x4L): title
        flag 3 (0x8L): pictureUri
        flag 4 (0x10L): null
        flag 5 (0x20L): online ? View.VISIBLE : View.GONE
        flag 6 (0x40L): online ? View.VISIBLE : View.GONE
        flag 7 (0x80L): enabled ? View.VISIBLE : View.GONE
        flag 8 (0x100L): enabled ? View.VISIBLE : View.GONE
    flag mapping end*/
}
