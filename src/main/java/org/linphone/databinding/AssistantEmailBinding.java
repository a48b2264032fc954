/*
 * Binds an email-entry assistant screen to an AssistantViewModel8. Six LiveData values on the
 * model drive the wait overlay, the title text, the input field, the submit view's enabled state
 * and the visibility of three inherited text views. Setting a model, a LiveData change or
 * invalidateAll() ORs a bit into mDirtyFlags and requests a rebind. executeBindings() then takes
 * and clears those bits under the lock, and re-reads and re-applies only the values whose mask
 * matches. Edits in the input field flow back into the model's username, and a tap on the submit
 * view calls the model's submit().
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import com.google.android.material.textfield.TextInputEditText;

import org.linphone.activities.assistant.switchmap.AssistantViewModel8;
import org.linphone.listeners.ClickListener;

public class AssistantEmailBinding extends BaseAssistantBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all; slot 0 is the root, which owns the included layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The included wait_layout binding is placed in slot 7 under the root in slot 0, and the
        // constructor reads it from there.
        sIncludes.setIncludes(0, new String[] {"wait_layout"}, new int[] {7}, new int[] {R.layout.wait_layout});
        sViewsWithIds = new SparseIntArray();
        // The top bar fragment container has an id but no bindings; it lands in slot 8 and is
        // handed to the superclass.
        sViewsWithIds.put(R.id.top_bar_fragment, 8);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll() narrows it to 0x80. Every read
     * and write happens under synchronized(this), because LiveData callbacks and setters can mark
     * bits while executeBindings() is taking them.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout root;
    private final WaitLayoutBinding waitLayout;
    private final TextView titleText;
    private final TextInputEditText inputEdit;
    private final TextView submitButton;
    /**
     * Built once in the constructor and attached to the submit view only when the 0x80 bit is
     * processed. It routes taps to handleClick().
     */
    private final View.OnClickListener clickListener;

    public AssistantEmailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a 9-element array; the private constructor casts
        // each entry by its slot index, so slot numbers here and in sIncludes and sViewsWithIds
        // must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AssistantEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per LiveData the model exposes; indices 0–5 are the ones executeBindings()
        // registers and onFieldChange() switches on.
        super(bindingComponent, root, 6
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (FragmentContainerView) bindings[8]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.waitLayout = (WaitLayoutBinding) bindings[7];
        // Registers the included binding as a child of this one, so it is tied to this binding
        // instead of standing alone.
        setContainedBinding(this.waitLayout);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.inputEdit = (TextInputEditText) bindings[5];
        this.inputEdit.setTag(null);
        this.submitButton = (TextView) bindings[6];
        this.submitButton.setTag(null);
        this.bodyText.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        // Associates the root view with this binding, so the binding can be looked up from the
        // view later.
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Assigned before invalidateAll() marks the 0x80 setup, which reads clickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a full refresh subsumes any bits already pending.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated together with this one; hasPendingBindings(), setLifecycleOwner() and executeBindings() forward to
        // it the same way.
        waitLayout.invalidateAll();
        // Schedules executeBindings() instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the included wait layout also counts, so this reports true until
            // both bindings are up to date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (waitLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the index passed to updateLiveDataRegistration() for the same LiveData in executeBindings(); changing one
        // side without the other routes changes to the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeBusy((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeError((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeCanSubmit((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeUsername((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(MutableLiveData<Boolean> Loading, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change; any other id returns false and leaves
        // the flags unchanged. The five handlers below follow the same pattern, each with its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(MutableLiveData<Boolean> Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBusy(MutableLiveData<Boolean> Busy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(MutableLiveData<String> Error, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCanSubmit(MutableLiveData<Boolean> CanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsername(MutableLiveData<String> Username, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        waitLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 113 is the only variable this binding accepts; any other id returns false and stores
        // nothing.
        if (113 == variableId) {
            setViewModel((org.linphone.activities.assistant.switchmap.AssistantViewModel8) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AssistantViewModel8 ViewModel) {
        // Bit 0x40 is part of every per-field mask in executeBindings(), so a new model makes all six LiveData
        // be read again from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 113 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int callbackId, android.view.View callbackArg0) {
        // Reads mViewModel once into a local, so the null check and the submit() call see the same
        // model even if setViewModel() runs in between.
        org.linphone.activities.assistant.switchmap.AssistantViewModel8 viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // callbackId and the clicked view are not used; with no model bound, the tap does
            // nothing.
            viewModel.submit();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so any bit set while this pass runs
            // survives for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> loading = null;
        java.lang.Boolean loading1 = null;
        LiveData<java.lang.Boolean> visible = null;
        java.lang.Boolean visible1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;
        int visibleViewVISIBLEViewGONE = 0;
        LiveData<java.lang.Boolean> busy = null;
        java.lang.Boolean busy1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBusy1 = false;
        int busyViewVISIBLEViewGONE = 0;
        LiveData<java.lang.String> error = null;
        java.lang.String error1 = null;
        LiveData<java.lang.Boolean> canSubmit = null;
        java.lang.Boolean canSubmit1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCanSubmit = false;
        int canSubmitViewVISIBLEViewGONE = 0;
        LiveData<java.lang.String> username1 = null;
        java.lang.String username2 = null;
        int valueUsernameLength = 0;
        boolean usernameNotEmpty = false;

        AssistantViewModel8 viewModel = mViewModel;

        // Bits 0x1 to 0x80 are the only ones set from outside; if none is present, all six reads
        // are skipped.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is loading's own bit 0x1 plus the model bit 0x40 and the invalidate bit 0x80.
            // For example, after setViewModel() the flags hold 0x40, and 0x40 & 0xc1 is non-zero,
            // so loading is read again from the new model.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        loading = viewModel.getLoading();
                    }
                    // Runs even when loading is null, so slot 0 follows the current model's
                    // LiveData, or none, and later changes reach onChangeLoading().
                    updateLiveDataRegistration(0, loading);

                    if (loading != null) {
                        // read viewModel.loading.getValue()
                        loading1 = loading.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        visible = viewModel.getVisible();
                    }
                    updateLiveDataRegistration(1, visible);

                    if (visible != null) {
                        // read viewModel.visible.getValue()
                        visible1 = visible.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing model, LiveData or
                    // value hides headerText (GONE).
                    androidxDatabindingViewDataBindingSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible1);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewModel.visible.getValue() ? View.VISIBLE : View.GONE
                    visibleViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxVisible) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.busy
                        busy = viewModel.getBusy();
                    }
                    updateLiveDataRegistration(2, busy);

                    if (busy != null) {
                        // read viewModel.busy.getValue()
                        busy1 = busy.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxBusy1 = androidx.databinding.ViewDataBinding.safeUnbox(busy1);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBusy1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.busy.getValue() ? View.VISIBLE : View.GONE
                    busyViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxBusy1) ? View.VISIBLE : View.GONE;
            }
            // 0xc8 covers error's own bit 0x8 with the model and invalidate bits; a null error
            // leaves error1 null.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        error = viewModel.getError();
                    }
                    updateLiveDataRegistration(3, error);

                    if (error != null) {
                        // read viewModel.error.getValue()
                        error1 = error.getValue();
                    }
            }
            // Same pattern with bit 0x10; a null or false canSubmit hides footerText.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSubmit
                        canSubmit = viewModel.getCanSubmit();
                    }
                    updateLiveDataRegistration(4, canSubmit);

                    if (canSubmit != null) {
                        // read viewModel.canSubmit.getValue()
                        canSubmit1 = canSubmit.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxCanSubmit = androidx.databinding.ViewDataBinding.safeUnbox(canSubmit1);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCanSubmit) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.canSubmit.getValue() ? View.VISIBLE : View.GONE
                    canSubmitViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxCanSubmit) ? View.VISIBLE : View.GONE;
            }
            // 0xe0 is username's bit 0x20 with the model and invalidate bits; the same mask gates
            // the text and enabled updates below.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        username1 = viewModel.getUsername();
                    }
                    updateLiveDataRegistration(5, username1);

                    if (username1 != null) {
                        // read viewModel.username.getValue()
                        username2 = username1.getValue();
                    }

                    // A null username keeps the length at 0. For example, null gives
                    // usernameNotEmpty false, "a" gives true, and "" gives false.
                    if (username2 != null) {
                        valueUsernameLength = username2.length();
                    }

                    // read viewModel.username.getValue().length() > 0
                    usernameNotEmpty = (valueUsernameLength) > (0);
            }
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            // Passes the boxed value unchanged, null included, to the included layout, which
            // decides how to show it.
            waitLayout.setLoading(loading1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The title shows the error text; a null error leaves it empty.
            TextViewBindingAdapter.setText(this.titleText, error1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The adapter skips the update when the content is unchanged, which keeps the inverse
            // listener's write-back from echoing through username into another setText.
            TextViewBindingAdapter.setText(this.inputEdit, username2);
            // Enabling depends only on a non-empty username; canSubmit only sets the visibility of
            // footerText.
            this.submitButton.setEnabled(usernameNotEmpty);
        }
        // 0x80 alone: the text-change callback and click listener are attached only on a full
        // invalidate, which the constructor sets through invalidateAll().
        if ((dirtyFlags & 0x80L) != 0) {
            // Only the after-change slot gets a listener; the before-change and on-change slots
            // are left null.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, inputEditandroidTextAttrTextAttrChanged);
            this.submitButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // bodyText follows busy: VISIBLE when true, GONE when false or null.
            this.bodyText.setVisibility(busyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // headerText follows visible, with null treated as false.
            this.headerText.setVisibility(visibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.footerText.setVisibility(canSubmitViewVISIBLEViewGONE);
        }
        // Runs the included wait layout's pending bindings in the same pass, after setLoading()
        // above marked it dirty.
        ViewDataBinding.executeBindingsOn(waitLayout);
    }
    // Writes the edited text back into viewModel.username
    private InverseBindingListener inputEditandroidTextAttrTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String at the moment it changes.
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(inputEdit);
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel
            AssistantViewModel8 viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username
            MutableLiveData<java.lang.String> viewModelUsername = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model, or a model without a username LiveData, the edit is not written
            // anywhere.
            if (viewModelJavaLangObjectNull) {

                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {
                    // setValue needs the main thread; this runs from the field's text-change
                    // callback. The resulting change sets bit 0x20 through onChangeUsername, which
                    // re-evaluates the submit view's enabled state.
                    viewModelUsername.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.visible
        flag 2 (0x4L): viewModel.busy
        flag 3 (0x8L): viewModel.error
        flag 4 (0x10L): viewModel.canSubmit
        flag 5 (0x20L): viewModel.username
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.canSubmit.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.canSubmit.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.busy.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.busy.getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.visible.getValue() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.visible.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
