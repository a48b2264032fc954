/*
 * Binds a pager screen to a MainPagerViewModel and forwards the model's loading flag to an
 * included wait layout. One LiveData slot (0x1), the view model setter (0x2) and invalidateAll
 * (0x4) share mDirtyFlags. executeBindings reads the loading LiveData when any of these bits is
 * set, passes the value to the wait binding and then runs that child's own pending bindings.
 * Invalidation, pending-state checks and the lifecycle owner are also forwarded to the child, so
 * it rebinds and observes along with this binding.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import ca.talkone.R;

import org.linphone.activities.main.files.viewmodels.MainPagerViewModel;

public class PdfViewerBinding2 extends MainPagerBinding {
    /**
     * Four slots: the root at 0, the wait_layout include at 1, and the two id-resolved views at 2
     * and 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 names the root view as the include's parent; wait_layout is bound into slot 1.
        sIncludes.setIncludes(0, new String[]{"wait_layout"}, new int[]{1}, new int[]{R.layout.wait_layout});
        SparseIntArray localSparseIntArray = new SparseIntArray();
        sViewsWithIds = localSparseIntArray;
        localSparseIntArray.put(R.id.top_bar_fragment, 2);
        sViewsWithIds.put(R.id.pdf_view_pager, 3);
    }

    private long mDirtyFlags;
    private final WaitLayoutBinding mWaitLayout;
    private final RelativeLayout mRootLayout;

    public PdfViewerBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes,
                sViewsWithIds));
    }

    private PdfViewerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single LiveData slot, the loading flag registered at slot 0.
        super(bindingComponent, root, 1, (androidx.viewpager2.widget.ViewPager2) bindings[3],
                (androidx.fragment.app.FragmentContainerView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mWaitLayout = ((WaitLayoutBinding) bindings[1]);
        // This registers the wait binding as a child of this binding.
        setContainedBinding(this.mWaitLayout);
        this.mRootLayout = ((android.widget.RelativeLayout) bindings[0]);
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Handles local field 0, the loading LiveData; a value change (fieldId 0) sets 0x1.
     */
    private boolean onLoadingChanged(MutableLiveData<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included wait layout also counts, so this reports pending until the
        // child has bound as well.
        if (this.mWaitLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views are rebuilt when executeBindingsOn runs it on
        // the next pass.
        this.mWaitLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child's own LiveData are observed under the same owner as this binding.
        this.mWaitLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (113 == variableId) {
            setViewModel((MainPagerViewModel) variable);

            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(MainPagerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Boolean loading = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainPagerViewModel pagerViewModel = this.mViewModel;
        // 0x7 is the loading LiveData, a new model and an invalidation; any of them causes the
        // value to be read again.
        long loadingFlags = dirtyFlags & 0x7;
        if (loadingFlags != 0) {
            LiveData loadingData = pagerViewModel != null ? pagerViewModel.getLoading() : null;
            updateLiveDataRegistration(0, loadingData);
            if (loadingData != null) {
                loading = (Boolean) loadingData.getValue();
            }
        }
        if (loadingFlags != 0) {
            // loading stays null when there is no model, no LiveData or no value, and it is passed
            // on unchanged.
            this.mWaitLayout.setLoading(loading);
        }
        // This runs on every pass, not only when loading changed, so anything pending in the child
        // is executed together with the parent.
        executeBindingsOn(this.mWaitLayout);
    }
}
