/*
 * Binds a layout whose root is a RelativeLayout, with a FragmentContainerView found by id and
 * handed to the superclass. It accepts an AssistantViewModel3 but only stores it: no dirty bit,
 * rebind or view update follows, and executeBindings just clears the flags.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ca.talkone.R;

import org.linphone.activities.assistant.switchmap.AssistantViewModel3;

public class TopBarBinding extends FragmentContainerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the fragment container id to slot 1, so mapBindings fills bindings[1] with it while
        // slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_fragment, 1);
    }

    // views
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public TopBarBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TopBarBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Only a full-rebind bit exists; it keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 113: viewModel
        if (113 == variableId) {
            setViewModel((AssistantViewModel3) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AssistantViewModel3 viewModel) {
        // The model is stored only; nothing is marked dirty and no rebind is requested, so no view
        // changes when it is set.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Nothing to set
    }
}
