/*
 * Binds a terms-acceptance screen, where a checkbox and four text views are driven by an assistant
 * view model and five click-listener variables are wired to those texts. The checkbox is two-way:
 * executeBindings pushes the view model's accepted LiveData into it, and checkedListener writes
 * user changes back into that LiveData, whose change re-enters through onFieldChange as bit 0x1.
 * Setters and invalidateAll only record a dirty bit under the object lock and request a rebind.
 * executeBindings snapshots and clears the bits, then updates only the views whose mask overlaps
 * them. Bits: 0x1 accepted, 0x2 next, 0x4 back, 0x8 help, 0x10 view model, 0x20 cancel, 0x40 full
 * refresh.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import ca.talkone.R;

import org.linphone.activities.assistant.switchmap.AssistantViewModel;

public class AssistantTermsBinding extends org.linphone.databinding.AssistantActivityBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views with R.id.top_bar_fragment and R.id.terms_and_privacy go into slots 6 and 7 of the
     * array mapBindings fills. Those two are handed to the superclass and are the only mapped
     * views whose tag this class leaves untouched.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_fragment, 6);
        sViewsWithIds.put(R.id.terms_and_privacy, 7);
    }
    private final android.widget.CheckBox acceptCheckBox;
    private final android.widget.RelativeLayout rootLayout;
    // Writes the checkbox state back into the view model's accepted value
    private androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean addrViewAcceptedValue = acceptCheckBox.isChecked();
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAccepted = null;
            boolean viewModelJavaLangObjectNull = false;
            org.linphone.activities.assistant.switchmap.AssistantViewModel viewModel = mAssistantViewModel;
            boolean viewModelAcceptedJavaLangObjectNull = false;

            // If either the view model or its accepted LiveData is null, the checkbox change is
            // dropped and stored nowhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAccepted = viewModel.getAccepted();

                viewModelAcceptedJavaLangObjectNull = (viewModelAccepted) != (null);
                if (viewModelAcceptedJavaLangObjectNull) {
                    viewModelAccepted.setValue((addrViewAcceptedValue));
                }
            }
        }
    };
    /**
     * The constructor's invalidateAll at once replaces -1 with 64, the full-refresh bit 0x40,
     * which every mask in executeBindings includes.
     */
    private long dirtyFlags = -1;

    public AssistantTermsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AssistantTermsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the accepted LiveData is observed, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            );
        this.acceptCheckBox = (android.widget.CheckBox) bindings[1];
        this.acceptCheckBox.setTag(null);
        this.descriptionView.setTag(null);
        this.hintView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccepted((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccepted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AssistantViewModelAccepted, int fieldId) {
        // Only field id 0, the LiveData value change, marks bit 0x1; any other id returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id matched here is the same one the matching setter passes to
        // notifyPropertyChanged; unknown ids return false.
        if (31 == variableId) {
            setNextClickListener((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (80 == variableId) {
            setHelpClickListener((android.view.View.OnClickListener) variable);
        }
        else if (113 == variableId) {
            setAssistantViewModel((org.linphone.activities.assistant.switchmap.AssistantViewModel) variable);
        }
        else if (44 == variableId) {
            setCancelClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackClickListener(android.view.View.OnClickListener BackClickListener) {
        this.backListener = BackClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setNextClickListener(android.view.View.OnClickListener NextClickListener) {
        this.nextListener = NextClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setCancelClickListener(android.view.View.OnClickListener CancelClickListener) {
        this.cancelListener = CancelClickListener;
        synchronized(this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setHelpClickListener(android.view.View.OnClickListener HelpClickListener) {
        this.helpListener = HelpClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setAssistantViewModel(org.linphone.activities.assistant.switchmap.AssistantViewModel AssistantViewModel) {
        this.mAssistantViewModel = AssistantViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter or LiveData change arriving mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener nextClickListener = nextListener;
        android.view.View.OnClickListener backClickListener = backListener;
        android.view.View.OnClickListener helpClickListener = helpListener;
        AssistantViewModel assistantViewModel = mAssistantViewModel;
        android.view.View.OnClickListener cancelClickListener = cancelListener;
        boolean assistantViewModelAcceptedValue = false;
        boolean assistantViewModelNotAccepted = false;
        int descriptionViewVisibility = View.VISIBLE;
        int subtitleViewVisibility = View.VISIBLE;
        int titleViewVisibility = View.VISIBLE;
        int hintViewVisibility = View.VISIBLE;

        // Entered when the accepted value, the view model or everything changed. The inner 0x50
        // check limits visibility reads to view-model or full refreshes, so a change of the
        // accepted value alone does not re-read visibility.
        if ((dirtyFlags & 0x51L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                boolean descriptionVisible = false;
                boolean titleVisible = false;
                boolean subtitleVisible = false;
                boolean hintVisible = false;
                // With no view model all four flags stay false, so every text view becomes GONE.
                if (assistantViewModel != null) {
                    descriptionVisible = assistantViewModel.isDescriptionVisible();
                    titleVisible = assistantViewModel.isTitleVisible();
                    subtitleVisible = assistantViewModel.isSubtitleVisible();
                    hintVisible = assistantViewModel.isHintVisible();
                }
                dirtyFlags |= descriptionVisible ? 0x400L : 0x200L;
                dirtyFlags |= titleVisible ? 0x1000L : 0x800L;
                dirtyFlags |= subtitleVisible ? 0x4000L : 0x2000L;
                dirtyFlags |= hintVisible ? 0x100L : 0x80L;
                descriptionViewVisibility = descriptionVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                titleViewVisibility = titleVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                subtitleViewVisibility = subtitleVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                hintViewVisibility = hintVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> assistantViewModelAccepted = null;
            if (assistantViewModel != null) {
                assistantViewModelAccepted = assistantViewModel.getAccepted();
            }
            // Points local field 0 at the current view model's accepted LiveData, so later changes
            // to it arrive through onChangeAccepted.
            updateLiveDataRegistration(0, assistantViewModelAccepted);
            // safeUnbox turns a missing view model, LiveData or value into false. For example,
            // null accepted leaves the texts disabled and the checkbox enabled and unchecked. True
            // enables the texts and leaves the checkbox checked and disabled, so it cannot be
            // unticked from the UI.
            assistantViewModelAcceptedValue = androidx.databinding.ViewDataBinding.safeUnbox(assistantViewModelAccepted != null ? assistantViewModelAccepted.getValue() : null);
            assistantViewModelNotAccepted = androidx.databinding.ViewDataBinding.safeUnbox(!assistantViewModelAcceptedValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.descriptionView.setEnabled(assistantViewModelAcceptedValue);
            this.subtitleView.setEnabled(assistantViewModelAcceptedValue);
            this.titleView.setEnabled(assistantViewModelAcceptedValue);
            this.acceptCheckBox.setEnabled(assistantViewModelNotAccepted);
            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, which keeps the write-back from checkedListener from looping.
            CompoundButtonBindingAdapter.setChecked(this.acceptCheckBox, assistantViewModelAcceptedValue);
            this.hintView.setEnabled(assistantViewModelAcceptedValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.descriptionView.setVisibility(descriptionViewVisibility);
            this.subtitleView.setVisibility(subtitleViewVisibility);
            this.titleView.setVisibility(titleViewVisibility);
            this.hintView.setVisibility(hintViewVisibility);
        }
        // Back goes to descriptionView, next to subtitleView, cancel to titleView and help to
        // hintView. Each is redone when its own bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x44L) != 0) {
            this.descriptionView.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.subtitleView.setOnClickListener(nextClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.titleView.setOnClickListener(cancelClickListener);
        }
        // The inverse listener is attached only on a full refresh, that is after construction or
        // invalidateAll; no plain OnCheckedChangeListener is set, hence the null.
        if ((dirtyFlags & 0x40L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.acceptCheckBox, null, checkedListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.hintView.setOnClickListener(helpClickListener);
        }
    }
}
