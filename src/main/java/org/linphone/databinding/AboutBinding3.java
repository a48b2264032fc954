/*
 * Binds the about screen's layout: one mapBindings pass captures the root RelativeLayout, the logo
 * image and three id-listed views, and a back-click listener is then wired onto logoImage.
 * Setters, setVariable and executeBindings share one mDirtyFlags bit set guarded by the instance
 * lock. A setter raises a bit and requests a rebind; executeBindings later snapshots and clears
 * the bits and updates only the views whose bits were raised. The back listener is the only
 * variable executeBindings applies to a view.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.talkone.R;

import org.linphone.activities.main.about.AboutViewModel;

public class AboutBinding3 extends AboutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id-only views to their slots in the mapBindings array; slots 0 and 1, the root and
     * the logo image, are not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.centerrAB, 3);
        sViewsWithIds.put(R.id.about_licenses, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 16 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout root;

    public AboutBinding3(DataBindingComponent bindingComponent, View view) {
        // Five slots cover indexes 0 through 4, which the private constructor reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private AboutBinding3(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Each slot is cast to the type the superclass expects; if a view moved to another index
        // in the layout, this cast would throw a ClassCastException.
        super(bindingComponent, view, 0, (TextView) os[4], (ImageView) os[1], (View) os[3], null, (LinearLayout) os[2], null);
        // Tags are cleared once the views are captured; setRootTag then ties the root view to this
        // binding.
        this.logoImage.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) os[0];
        this.root = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        // Schedules the first full pass, so the listener is applied even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 stands for a full refresh; it is not the setter's bit, and the 17 mask in
            // executeBindings includes it.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // An unknown id returns false; id 75 is matched last, in the final else branch.
        if (12 == i) {
            setBackClickListener((View.OnClickListener) obj);
        } else if (59 == i) {
            setCancelClickListener((View.OnClickListener) obj);
        } else if (113 == i) {
            setAboutModel((AboutViewModel) obj);
        } else if (75 != i) {
            return false;
        } else {
            setClickListener((View.OnClickListener) obj);
        }
        return true;
    }

    @Override // org.linphone.databinding.AboutBinding
    public void setBackClickListener(View.OnClickListener onClickListener) {
        this.backClickListener = onClickListener;
        synchronized (this) {
            // Bit 1 marks the back listener; executeBindings tests it with mask 17, which is this
            // bit plus the full-refresh bit 16.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override // org.linphone.databinding.AboutBinding
    public void setCancelClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    @Override // org.linphone.databinding.AboutBinding
    public void setClickListener(View.OnClickListener onClickListener) {
        this.cancelClickListener = onClickListener;
    }

    @Override // org.linphone.databinding.AboutBinding
    public void setAboutModel(AboutViewModel aboutViewModel) {
        // Only stores the model: no dirty bit is raised and no rebind is requested.
        this.aboutModel = aboutViewModel;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Bits are read and cleared under the lock, so a setter that runs during this pass
            // raises its bit again and triggers a later pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.backClickListener;
        // Example: after invalidateAll j is 16, and 16 & 17 is nonzero, so the current listener is
        // set on logoImage even when it is null.
        if ((j & 17) != 0) {
            this.logoImage.setOnClickListener(onClickListener);
        }
    }
}
