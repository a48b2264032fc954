/*
 * Binds a wait screen to a MainViewModel: its title LiveData fills a text view, and its loading
 * LiveData is handed to an included wait layout. setViewModel and the LiveData callbacks set bits
 * in dirtyFlags and request a rebind. executeBindings snapshots and clears the bits, re-registers
 * the observers and updates only what changed, then runs the included layout's bindings.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import org.linphone.activities.main.registration.MainViewModel;

public class WaitScreenBinding extends FragmentContainerBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final TextView titleText;
    private final WaitLayoutBinding waitLayout;
    private final RelativeLayout rootLayout;
    // Bit set of bindings that still have to be refreshed
    private long dirtyFlags;

    static {
        // There are four slots: the root in slot 0 includes the wait layout in slot 2, slot 1 is
        // the title text, and slot 3 is the top bar fragment container located by id.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"wait_layout"}, new int[]{2}, new int[]{R.layout.wait_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_bar_fragment, 3);
    }

    public WaitScreenBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private WaitScreenBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The two local fields match registration ids 0 (title) and 1 (loading).
        super(dataBindingComponent, view, 2, (FragmentContainerView) objArr[3]);
        // All bits are set until invalidateAll narrows them to 8, which every mask in
        // executeBindings includes.
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        WaitLayoutBinding waitLayoutBinding = (WaitLayoutBinding) objArr[2];
        this.waitLayout = waitLayoutBinding;
        setContainedBinding(waitLayoutBinding);
        TextView textView = (TextView) objArr[1];
        this.titleText = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Registration id 1 (loading) maps to bit 2; only change id 0 marks it and requests a rebind.
     */
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Registration id 0 (title) maps to bit 1.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * The binding counts as pending if any own bit is set or the included wait layout still has
     * work.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.waitLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only bit 8, which reruns both value blocks, and also invalidates the included layout
     * before requesting one rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.waitLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeViewModelTitle((MutableLiveData) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewModelLoading((MutableLiveData) obj, i2);
    }

    /**
     * The owner is passed to the included wait layout so its observers follow the same lifecycle.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.waitLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 113 is accepted; any other id returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (113 != i) {
            return false;
        }
        setViewModel((MainViewModel) obj);
        return true;
    }

    /**
     * Bit 4 is part of both value masks, so a new model re-reads title and loading and moves both
     * observers.
     */
    @Override // org.linphone.databinding.FragmentContainerBinding2
    public void setViewModel(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        // The flags are snapshotted and cleared under the lock, so changes during the pass
        // schedule another one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainViewModel mainViewModel = this.viewModel;
        Boolean bool = null;
        String str;
        // 15 covers every bit, 13 = 8 | 4 | 1 selects the title and 14 = 8 | 4 | 2 the loading
        // value. With no view model both values become null and both registrations are dropped.
        if ((15 & flags) != 0) {
            if ((flags & 13) != 0) {
                LiveData<String> title = mainViewModel != null ? mainViewModel.getTitle() : null;
                // Id 0 here must match the title branch of onFieldChange.
                updateLiveDataRegistration(0, title);
                if (title != null) {
                    str = title.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((flags & 14) != 0) {
                LiveData<Boolean> loading = mainViewModel != null ? mainViewModel.getLoading() : null;
                updateLiveDataRegistration(1, loading);
                if (loading != null) {
                    bool = loading.getValue();
                }
            }
        } else {
            str = null;
        }
        if ((flags & 14) != 0) {
            // A null loading value is passed on unchanged to the wait layout.
            this.waitLayout.setLoading(bool);
        }
        if ((flags & 13) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
        // Runs the included layout's bindings so the loading value takes effect in this same pass.
        ViewDataBinding.executeBindingsOn(this.waitLayout);
    }
}
