/*
 * Binds the assistant terms screen to an AssistantViewModel. Setters store a listener or the
 * model, set a dirty bit and ask for a rebind. executeBindings then takes and clears those bits
 * under the object lock and writes only the views whose bits are set. The model's accepted
 * MutableLiveData is observed in local slot 0, so its changes come back through onFieldChange as
 * bit 0x1. Check box clicks flow the other way, through the inverse listener into the same
 * LiveData. The visibility of the four text views comes from the model's plain getters.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import org.linphone.activities.assistant.switchmap.AssistantViewModel;

/**
 * Binding for the assistant terms layout. Dirty bits: 0x1 accepted LiveData changed, 0x2
 * setNextClickListener, 0x4 setBackClickListener, 0x8 help listener, 0x10 view model, 0x20 cancel
 * listener, 0x40 full rebind. Every apply mask in executeBindings includes 0x40, so invalidateAll
 * refreshes every view.
 */
public class AssistantTermsBinding2 extends AssistantActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, for views that are found by id rather than by
     * a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The private constructor reads these two slots: slot 6 as the FragmentContainerView and
        // slot 7 as a TextView, both passed to the superclass.
        sViewsWithIds.put(R.id.top_bar_fragment, 6);
        sViewsWithIds.put(R.id.terms_and_privacy, 7);
    }
    // views
    private final RelativeLayout rootLayout;
    private final CheckBox termsCheckBox;
    // Inverse Binding Event Handlers
    private InverseBindingListener termsCheckedListener = new InverseBindingListener() {
        // This is the inverse binding for the check box. When the view model or its accepted
        // LiveData is null, the user's change is dropped and is not written anywhere.
        @Override
        public void onChange() {
            // writes the check box state back into assistantViewModel.accepted
            boolean termsLoadingAssistantViewModel = termsCheckBox.isChecked();
            // assistantViewModel
            AssistantViewModel assistantViewModel = mAssistantViewModel;
            // assistantViewModel.accepted != null
            boolean assistantViewModelTermsLoadingJavaLangObjectNull = false;
            // assistantViewModel != null
            boolean assistantViewModelJavaLangObjectNull = false;
            // assistantViewModel.accepted
            MutableLiveData<Boolean> assistantViewModelTermsLoading = null;

            assistantViewModelJavaLangObjectNull = (assistantViewModel) != (null);
            if (assistantViewModelJavaLangObjectNull) {

                assistantViewModelTermsLoading = assistantViewModel.getAccepted();

                assistantViewModelTermsLoadingJavaLangObjectNull = (assistantViewModelTermsLoading) != (null);
                if (assistantViewModelTermsLoadingJavaLangObjectNull) {

                    // MutableLiveData.setValue must be called on the main thread, where check box
                    // change callbacks run. The new value fires the slot 0 observer, which sets
                    // bit 0x1 and schedules a rebind. CompoundButtonBindingAdapter.setChecked only
                    // touches the view when the state differs, so that pass does not call onChange
                    // again.
                    assistantViewModelTermsLoading.setValue(((boolean) termsLoadingAssistantViewModel));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x40.
     */
    private long mDirtyFlags = -1;
    public AssistantTermsBinding2(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array: slots 0 to 5 hold tagged views, and slots 6 and 7
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AssistantTermsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, slot 0: the accepted LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (FragmentContainerView) bindings[6]
            );
        this.descriptionView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.termsCheckBox = (CheckBox) bindings[1];
        this.termsCheckBox.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any bits set earlier are replaced. The lock keeps this write
        // from interleaving with the read-and-clear at the start of executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a LiveData change recorded by onFieldChange, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type for a known id fails in the cast.
        boolean variableSet = true;
        if (31 == variableId) {
            setNextClickListener((View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        }
        else if (80 == variableId) {
            setHelpClickListener((View.OnClickListener) variable);
        }
        else if (113 == variableId) {
            setAssistantViewModel((AssistantViewModel) variable);
        }
        else if (44 == variableId) {
            setCancelClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackClickListener(View.OnClickListener BackClickListener) {
        // The listener given here is stored in nextListener, and bit 0x4 makes executeBindings
        // attach that field to descriptionView.
        this.nextListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the variable changed. The rebind request then lets
        // executeBindings apply bit 0x4 on the next pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setNextClickListener(View.OnClickListener NextClickListener) {
        // Stored in backListener; bit 0x2 makes executeBindings attach it to subtitleView.
        this.backListener = NextClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setCancelClickListener(View.OnClickListener CancelClickListener) {
        this.cancelListener = CancelClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setHelpClickListener(View.OnClickListener HelpClickListener) {
        this.helpListener = HelpClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setAssistantViewModel(AssistantViewModel AssistantViewModel) {
        // A new model makes executeBindings reread every visibility getter and reregister the
        // accepted LiveData, which drops the observer on the old model's LiveData.
        this.mAssistantViewModel = AssistantViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // A LiveData registration reports its changes with field id 0, so this is the normal path.
        // Returning true makes the caller request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a change that arrives
            // while views are being written sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener backListener = this.backListener;
        View.OnClickListener nextListener = this.nextListener;
        View.OnClickListener helpListener = this.helpListener;
        AssistantViewModel assistantViewModel = mAssistantViewModel;
        View.OnClickListener cancelListener = this.cancelListener;
        // Initialized here because the branch taken when none of 0x40, 0x10 or 0x1 is set leaves
        // it unassigned; no visibility is written in that case.
        int nextTermsStepVisibility = View.VISIBLE;
        boolean termsCheckBoxEnabled;
        int termsStepHelpVisibility;
        boolean termsLoading;
        int releaseTermsVisibility;
        int privacyPolicyLinkVisibility;

        // 0x51 = full rebind (0x40) | new view model (0x10) | accepted changed (0x1).
        if ((dirtyFlags & 0x51L) != 0) {
            // Visibility comes only from the view model's plain getters, so an accepted change
            // alone (0x1) skips this block.
            long visibilityDirtyFlags = dirtyFlags & 0x50L;
            // Example: with only 0x1 set (accepted changed), 0x1 & 0x50 is 0. The else branch then
            // fills placeholder values that the 0x50 guard below never writes, and only the check
            // box is updated.
            if (visibilityDirtyFlags != 0) {
                boolean visible;
                boolean termsVisible;
                boolean termsSubtitleVisible;
                boolean termsHintVisible;
                if (assistantViewModel != null) {
                    visible = assistantViewModel.isDescriptionVisible();
                    termsVisible = assistantViewModel.isTitleVisible();
                    termsSubtitleVisible = assistantViewModel.isSubtitleVisible();
                    termsHintVisible = assistantViewModel.isHintVisible();
                } else {
                    visible = false;
                    termsVisible = false;
                    termsSubtitleVisible = false;
                    termsHintVisible = false;
                }

                if (visibilityDirtyFlags != 0) {
                    dirtyFlags |= visible ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    dirtyFlags |= termsVisible ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    dirtyFlags |= termsSubtitleVisible ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    dirtyFlags |= termsHintVisible ? 0x100L : 0x80L;
                }

                termsStepHelpVisibility = View.GONE;
                nextTermsStepVisibility = visible ? View.VISIBLE : View.GONE;
                releaseTermsVisibility = termsVisible ? View.VISIBLE : View.GONE;
                privacyPolicyLinkVisibility = termsSubtitleVisible ? View.VISIBLE : View.GONE;
                if (termsHintVisible) {
                    termsStepHelpVisibility = View.VISIBLE;
                }
            } else {
                termsStepHelpVisibility = View.VISIBLE;
                nextTermsStepVisibility = View.VISIBLE;
                releaseTermsVisibility = View.VISIBLE;
                privacyPolicyLinkVisibility = View.VISIBLE;
            }

                // read viewModel.accepted
                MutableLiveData<Boolean> viewModelTermsLoading = (assistantViewModel != null) ? assistantViewModel.getAccepted() : null;
                // Re-registering on each pass through this block keeps slot 0 on the current
                // model's LiveData. A null model or a null accepted passes null and leaves slot 0
                // unobserved.
                updateLiveDataRegistration(0, viewModelTermsLoading);

                // safeUnbox turns a null LiveData or a null value into false, so an unset accepted
                // leaves the box unchecked and enabled.
                termsLoading = ViewDataBinding.safeUnbox((viewModelTermsLoading != null) ? viewModelTermsLoading.getValue() : null);
                termsCheckBoxEnabled = ViewDataBinding.safeUnbox(!termsLoading);
        } else {
            // These placeholders never reach a view: each apply block below is guarded by a mask
            // that would have sent control into the branch above.
            privacyPolicyLinkVisibility = View.VISIBLE;
            termsStepHelpVisibility = View.VISIBLE;
            termsCheckBoxEnabled = false;
            releaseTermsVisibility = View.VISIBLE;
            termsLoading = false;
        }
        long cancelDirtyFlags = dirtyFlags & 0x60L;
        if ((dirtyFlags & 0x50L) != 0) {
            this.descriptionView.setVisibility(nextTermsStepVisibility);
            this.subtitleView.setVisibility(privacyPolicyLinkVisibility);
            this.titleView.setVisibility(releaseTermsVisibility);
            this.hintView.setVisibility(termsStepHelpVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.descriptionView.setOnClickListener(nextListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.subtitleView.setOnClickListener(backListener);
        }
        if (cancelDirtyFlags != 0) {
            this.titleView.setOnClickListener(cancelListener);
        }
        // Checked and enabled both follow accepted, so a checked box is always disabled.
        if ((dirtyFlags & 0x51L) != 0) {
            this.termsCheckBox.setEnabled(termsCheckBoxEnabled);
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, termsLoading);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The inverse listener never changes, so it is attached only on a full rebind. The
            // null argument means no separate OnCheckedChangeListener is chained with it.
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, termsCheckedListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Mask 0x48 pairs the help listener bit with a full rebind.
            this.hintView.setOnClickListener(helpListener);
        }
    }
}
