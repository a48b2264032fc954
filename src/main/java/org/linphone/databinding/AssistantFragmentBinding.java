/*
 * Keeps the assistant screen's views in step with an AssistantViewModel through a bit mask of
 * dirty flags. Setters and LiveData change callbacks set bits under the object's lock, and
 * requestRebind schedules executeBindings. That pass snapshots and clears the mask, then pushes
 * only the values whose bits are set. The included wait layout is a child binding: it shares the
 * lifecycle owner, is invalidated together with this one and is executed at the end of each pass.
 * Clicks reach the view model through a ClickListener that calls back into handleClick.
 */
package org.linphone.databinding;

import ca.talkone.R;

/**
 * Binds the assistant fragment layout to an AssistantViewModel. The loading value drives the
 * included wait layout, the title value drives titleText, and clicks on subtitleText are forwarded
 * to the view model.
 */
public class AssistantFragmentBinding extends AssistantBaseBinding implements org.linphone.listeners.ClickListener.ClickHandler {

    /**
     * Root slot 0 includes wait_layout as slot 3 of the five mapped views. The id map adds
     * top_bar_fragment as slot 4; it has no binding expression and is mapped only so it can be
     * handed to the superclass.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[] {"wait_layout"}, new int[] {3}, new int[] {R.layout.wait_layout});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.top_bar_fragment, 4);
    }
    private final android.widget.RelativeLayout rootLayout;
    private final org.linphone.databinding.WaitLayoutBinding waitLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;
    private final android.view.View.OnClickListener backClickListener;
    /**
     * Bits are 0x1 loading LiveData changed, 0x2 title LiveData changed, 0x4 view model replaced
     * and 0x8 full refresh. The initial -1 has every bit set until the constructor's invalidateAll
     * overwrites it.
     */
    private long mDirtyFlags = -1;
    public AssistantFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included wait layout counts too, so this binding reports itself
        // stale while its child is.
        if (waitLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 8;
        }
        waitLayout.invalidateAll();
        requestRebind();
    }
    private AssistantFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
            // There are two observed local fields, slot 0 for the loading LiveData and slot 1 for
            // the title LiveData, matching the cases in onFieldChange.
            super(bindingComponent, root, 2
            , (androidx.fragment.app.FragmentContainerView) bindings[4]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.waitLayout = (org.linphone.databinding.WaitLayoutBinding) bindings[3];
        // Registers the wait layout as a contained binding of this one.
        setContainedBinding(waitLayout);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in handleClick. This single listener instance is
        // attached during a full refresh.
        backClickListener = new org.linphone.listeners.ClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills all views.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Maps the observed slot to its dirty bit. An unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        // Field id 0 means the LiveData value itself changed; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the wait layout observes its own LiveData with the same owner.
        this.waitLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted. Any other id leaves state untouched and returns
        // false.
        if (113 == variableId) {
            setViewModel((org.linphone.activities.assistant.switchmap.AssistantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable org.linphone.activities.assistant.switchmap.AssistantViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Setting 0x4 makes both the loading and the title branches in executeBindings re-read
            // the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during the pass sets a fresh
            // bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.Boolean viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading1 = null;
        org.linphone.activities.assistant.switchmap.AssistantViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines loading changed, model replaced and full refresh. For example, after
            // setViewModel only 0x4 is set, and 0x4 & 0xd is nonzero, so loading is re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading1 = viewModel.getLoading();
                }
                // Points the slot 0 observer at the current loading LiveData, passing null when
                // there is no model. The value read afterwards then stays null.
                updateLiveDataRegistration(0, viewModelLoading1);


                if (viewModelLoading1 != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoading = viewModelLoading1.getValue();
                }
            }
            // 0xe combines title changed, model replaced and full refresh. A loading-only change
            // (0x1 & 0xe == 0) skips the title.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle1 = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read viewModel.title.getValue()
                        viewModelTitle = viewModelTitle1.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes null when the model or its LiveData is absent.
            this.waitLayout.setLoading(viewModelLoading);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        // The listener is attached only on a full refresh (0x8), since the field holding it never
        // changes after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.subtitleText.setOnClickListener(backClickListener);
        }
        // Runs the child's pending bindings at the end of this pass, so the loading value just set
        // is applied in the same pass.
        executeBindingsOn(waitLayout);
    }
    // Listener Stub Implementations
        @Override
        public final void handleClick(int sourceId , android.view.View callbackArg_0) {

        org.linphone.activities.assistant.switchmap.AssistantViewModel viewModel = this.viewModel;
        // Reads the field once; a null model makes the click a no-op.
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);


        if (viewModelJavaLangObjectNull) {
            viewModel.onSubtitleClicked();
        }
    }
}
