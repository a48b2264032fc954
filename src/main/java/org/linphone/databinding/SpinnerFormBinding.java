/*
 * Binds six plain variables to a clickable row made of a spinner and two text views from the
 * superclass: an item list, an ActionHandler, a count, a label, a value and a nullable enabled
 * flag. Each setter stores its value in a superclass field, sets one bit in mDirtyFlags and
 * requests a rebind. The bits are 0x1 items, 0x2 filter, 0x4 count, 0x8 label, 0x10 value and 0x20
 * selected, and invalidateAll uses 0x40. No LiveData is observed, so the dirty bits come only from
 * these setters and invalidateAll. executeBindings snapshots the bits and updates only the views
 * whose inputs changed, and a click on the root calls the handler's onClick.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.settings.ActionHandler;
import org.linphone.listeners.ClickListener;

public class SpinnerFormBinding extends SpinnerItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SpinnerFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SpinnerFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero LiveData slots, which is why onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[3]
            , (org.linphone.views.MarqueeTextView) bindings[2]
            , (org.linphone.views.MarqueeTextView) bindings[1]
            );
        this.mboundView0 = ((android.widget.RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.spinner.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickListener(this, 1);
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
                // 0x40 is in every mask below, so this single bit refreshes all views and the
                // click listener.
                mDirtyFlags = 0x40L;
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
        // Ids map to setters: 57 items, 60 filter, 91 count, 101 label, 107 value, 38 selected.
        // Any other id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (57 == variableId) {
            setItems((java.util.ArrayList<java.lang.String>) variable);
        }
        else if (60 == variableId) {
            setFilter((ActionHandler) variable);
        }
        else if (91 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (101 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (107 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // selected feeds only the enabled state of the spinner and both texts, tested under
            // mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable java.util.ArrayList<java.lang.String> Items) {
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setFilter(@Nullable ActionHandler Filter) {
        this.filter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    /**
     * A click with no filter set does nothing; otherwise filter.onClick runs each time.
     */
    @Override
    public final void handleClick(int localFieldId, View callbackArg_0) {
        // filter != null
        boolean filterJavaLangObjectNull = false;
        // filter
        ActionHandler filter = this.filter;


        filterJavaLangObjectNull = (filter) != (null);
        if (filterJavaLangObjectNull) {




            // onClick takes no argument, so the clicked view is not passed on.
            filter.onClick();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and zeroed under one lock, so a setter running during this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.util.ArrayList<java.lang.String> items = this.items;
        ActionHandler filter = this.filter;
        java.lang.Integer count = this.count;
        java.lang.String label = this.label;
        java.lang.String value = this.value;
        java.lang.Boolean selected = this.selected;
        int safeUnboxCount = 0;
        boolean labelJavaLangStringLengthI = false;
        int labelViewVISIBLEViewGONE = 0;
        boolean valueJavaLangStringLengthI = false;
        int valueViewVISIBLEViewGONE = 0;
        boolean selectedJavaLangObjectNull = false;
        boolean safeUnboxselected = false;

        // Count and filter share mask 0x46 because setCountWithHandler takes both, so setting only
        // the filter still re-sends the current count. A null count unboxes to 0.
        if ((dirtyFlags & 0x46L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(count)
                safeUnboxCount = androidx.databinding.ViewDataBinding.safeUnbox(count);
        }
        // A null or empty this.label hides firstText. Example: "" gives GONE and "x" gives
        // VISIBLE.
        if ((dirtyFlags & 0x48L) != 0) {

                // read (label != null ? label.length() : 0) > 0
                labelJavaLangStringLengthI = ((label != null) ? (label.length()) : (0)) > (0);
            if((dirtyFlags & 0x48L) != 0) {
                if(labelJavaLangStringLengthI) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (label != null ? label.length() : 0) > 0 ? View.VISIBLE : View.GONE
                labelViewVISIBLEViewGONE = ((labelJavaLangStringLengthI) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same rule for this.value and secondText.
        if ((dirtyFlags & 0x50L) != 0) {

                // read (value != null ? value.length() : 0) > 0
                valueJavaLangStringLengthI = ((value != null) ? (value.length()) : (0)) > (0);
            if((dirtyFlags & 0x50L) != 0) {
                if(valueJavaLangStringLengthI) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (value != null ? value.length() : 0) > 0 ? View.VISIBLE : View.GONE
                valueViewVISIBLEViewGONE = ((valueJavaLangStringLengthI) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // read (selected) == (null)
                selectedJavaLangObjectNull = (selected) == (null);
            if((dirtyFlags & 0x60L) != 0) {
                if(selectedJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Example: selected null gives true and the row stays enabled; Boolean.FALSE disables the
        // spinner and both texts.
        if ((dirtyFlags & 0x60L) != 0) {

                // read (selected) == (null) ? true : selected
                safeUnboxselected = ((selectedJavaLangObjectNull) ? (true) : (selected.booleanValue()));
        }
        // Only a full refresh attaches the root listener; no setter reattaches it.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Items alone (0x1) or a full refresh reload the spinner's entries, passing the list
            // to the adapter as it is, null included.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinner, items);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.spinner.setEnabled(safeUnboxselected);
            this.firstText.setEnabled(safeUnboxselected);
            this.secondText.setEnabled(safeUnboxselected);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // A changed count or filter, or a full refresh, hands both values to the spinner
            // together.
            org.linphone.utils.BindingAdapters.setCountWithHandler(this.spinner, safeUnboxCount, filter);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, label);
            // Text is set first and then visibility, so an empty label leaves firstText GONE.
            this.firstText.setVisibility(labelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, value);
            // secondText follows the same order with value, and a null value also hides it.
            this.secondText.setVisibility(valueViewVISIBLEViewGONE);
        }
    }
}
