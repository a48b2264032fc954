/*
 * Binds three Integer values, with nothing observed, to a title TextView and an icon ImageView.
 * One value supplies both the title's string resource and the icon resource, one the icon tint and
 * one the title color. Each setter stores its value in an inherited field, ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings then updates only the views whose bits are
 * set, and bit 0x8 from invalidateAll refreshes all of them.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.linphone.utils.BindingAdapters;

public class StatusBadgeBinding extends CounterBinding {

    /**
     * With no included layouts and no id-only views, mapBindings returns just the root, the title
     * and the icon in slots 0 to 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleView;
    private long dirtyFlags;

    public StatusBadgeBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StatusBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        iconView = (ImageView) bindings[2];
        iconView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids map by value, not by setter name: 107 goes to setThirdValue, which fills mFirstValue
        // with bit 0x1; 48 goes to setFirstValue, which fills mThirdValue with bit 0x2; 104 goes
        // to setSecondValue, which fills mSecondValue with bit 0x4.
        switch (variableId) {
            case 107 :
                setThirdValue((Integer) variable);
                break;
            case 48 :
                setFirstValue((Integer) variable);
                break;
            case 104 :
                setSecondValue((Integer) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setFirstValue(@Nullable Integer FirstValue) {
        this.mThirdValue = FirstValue;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setSecondValue(@Nullable Integer SecondValue) {
        this.mSecondValue = SecondValue;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setThirdValue(@Nullable Integer ThirdValue) {
        this.mFirstValue = ThirdValue;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        int int0 = 0;
        Integer firstValue = mFirstValue;
        Integer thirdValue = mThirdValue;
        Integer secondValue = mSecondValue;
        int int2 = 0;
        int int1 = 0;
        if ((dirtyFlags & 0x9L) != 0) {

            if (firstValue != null) {
                int0 = safeUnbox(firstValue);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            if (thirdValue != null) {
                int2 = safeUnbox(thirdValue);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            if (secondValue != null) {
                int1 = safeUnbox(secondValue);
            }
        }
        // mFirstValue serves as the title's string resource id and also as the icon resource, so
        // both are refreshed together under mask 0x9.
        if ((dirtyFlags & 0x9L) != 0) {
            this.titleView.setText(int0);
            BindingAdapters.setIconResource(this.iconView, int0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleView.setTextColor(int1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // mThirdValue, set through setFirstValue, drives the icon tint.
            BindingAdapters.setIconTint(this.iconView, int2);
        }
    }
}
