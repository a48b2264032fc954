/*
 * Binds a ContactItemViewModel to a row of an image and a text, found as views 1 and 2 under the
 * root. setItem stores the item and sets bit 0x1, and invalidateAll sets 0x2. Either bit makes
 * executeBindings apply the item's icon and background resources to the image and a combined
 * "title - sipAddress" string to the text. No LiveData is observed, so later changes inside the
 * item show only after another setItem or invalidateAll.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.history.viewmodels.ContactItemViewModel;

public class TitleSubtitleBinding extends ViewModelActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    @NonNull
    private final android.widget.ImageView mboundView1;

    @NonNull
    private final org.linphone.views.MarqueeTextView mboundView2;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers views 0 to 2, with no includes and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero LiveData slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = ((android.widget.RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.ImageView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((org.linphone.views.MarqueeTextView) bindings[2]);
        this.mboundView2.setTag(null);
        setRootTag(root);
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
                // 2L is this layout's full-refresh bit; the 0x3 mask tests it together with the
                // item bit.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 32 maps to setItem; other ids return false, and a wrong type throws
        // ClassCastException at the cast.
        if (32 == variableId) {
            setItem((ContactItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ContactItemViewModel Item) {
        // Stored in the superclass field viewModel, which executeBindings reads as Item.
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSipAddress = null;
        ContactItemViewModel Item = viewModel;
        java.lang.String javaLangStringViewModelTitle = null;
        int viewModelIconRes = 0;
        int viewModelBackgroundRes = 0;

        // Example: title "Home" and sipAddress "sip:x" give "Home - sip:x". A null item gives
        // "null - null", because Java string concatenation prints null parts as "null".
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String viewModelTitle = null;

            // With no item, both resource ids stay 0 and reach the adapters as 0.
            if (Item != null) {
                // read item.iconRes
                viewModelIconRes = Item.getIconRes();
                // read item.backgroundRes
                viewModelBackgroundRes = Item.getBackgroundRes();
                // read item.title
                viewModelTitle = Item.getTitle();
                // read item.sipAddress
                viewModelSipAddress = Item.getSipAddress();
            }

            // read (item.title) + (" - ")
            javaLangStringViewModelTitle = (viewModelTitle) + (" - ");

            // read ((item.title) + (" - ")) + (item.sipAddress)
            javaLangStringViewModelTitle = javaLangStringViewModelTitle + viewModelSipAddress;
        }
        // Either bit rewrites all three properties, since there is a single variable and every
        // value comes from it.
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon and the background are both set on the same ImageView, the icon first.
            org.linphone.utils.BindingAdapters.setSourceImageResource(this.mboundView1, viewModelIconRes);
            org.linphone.utils.BindingAdapters.setBackgroundResource(this.mboundView1, viewModelBackgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringViewModelTitle);
        }
    }
}
