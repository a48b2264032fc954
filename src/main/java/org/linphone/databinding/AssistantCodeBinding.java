/*
 * Connects an AssistantModel to a code entry screen: a text input two-way bound to the model's
 * code and secondCode, a next button enabled by the model's enabled state that calls next(), a
 * cancel button wired to an outside listener, and an included wait layout driven by the loading
 * flag. Setters and LiveData change callbacks only set bits in dirtyFlags and call requestRebind;
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. The four LiveData values use observation slots 0 to 3, and the same numbers
 * link updateLiveDataRegistration to onFieldChange.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import com.google.android.material.textfield.TextInputEditText;

import org.linphone.activities.assistant.switchmap.AssistantModel;
import org.linphone.utils.BindingAdapters;

public class AssistantCodeBinding extends AssistantFragmentBinding3 implements org.linphone.listeners.ClickListener.ClickHandler {
    /**
     * Six binding slots; slot 4 holds the included wait layout, built from the wait_layout
     * resource.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"wait_layout"}, new int[]{4}, new int[]{R.layout.wait_layout});
        sViewsWithIds = new SparseIntArray();
        // The top bar fragment container is reached by id and lands in slot 5.
        sViewsWithIds.put(R.id.top_bar_fragment, 5);
    }

    private final RelativeLayout rootLayout;
    private final WaitLayoutBinding waitLayout;
    private final TextInputEditText codeInput;
    private final TextView nextButton;
    private final TextView cancelButton;
    private final View.OnClickListener callback;
    /**
     * Attached to the input by setEditTextValueListener on the first bind; with no model, or a
     * null getCode(), the typed value is dropped.
     */
    private InverseBindingListener codeTextWatcher =  new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited value back into assistantModel.code
            String textPropertyGet = BindingAdapters.getEditTextValue(codeInput);
            AssistantModel model = assistantModel;
            if (model != null) {
                MutableLiveData<String> modelCode = model.getCode();
                if (modelCode != null) {
                    modelCode.setValue(textPropertyGet);
                }
            }
        }
    };
    /**
     * Installed as the textAttrChanged listener of TextViewBindingAdapter.setTextWatcher, so it
     * runs on each text change and copies the same input text into secondCode; a missing model or
     * LiveData drops the value.
     */
    private InverseBindingListener secondTextWatcher =  new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the input text back into assistantModel.secondCode
            String getTextToString = TextViewBindingAdapter.getTextString(codeInput);
            AssistantModel model = assistantModel;
            if (model != null) {
                MutableLiveData<String> modelSecondCode = model.getSecondCode();
                if (modelSecondCode != null) {
                    modelSecondCode.setValue(getTextToString);
                }
            }
        }
    };

    public AssistantCodeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the six views in slot order, as the casts below read them: 0 root, 1
        // input, 2 next, 3 cancel, 4 wait layout, 5 top bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AssistantCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observation slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (FragmentContainerView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.waitLayout = (WaitLayoutBinding) bindings[4];
        setContainedBinding(this.waitLayout);
        this.codeInput = (TextInputEditText) bindings[1];
        this.codeInput.setTag(null);
        this.nextButton = (TextView) bindings[2];
        this.nextButton.setTag(null);
        this.cancelButton = (TextView) bindings[3];
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to handleClick, which ignores it.
        this.callback = new org.linphone.listeners.ClickListener(this, 1);
        // Sets the first-bind bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough, because every mask tested in
                // executeBindings includes it.
                dirtyFlags = 0x40L;
        }
        // The include is invalidated too, since its bindings run at the end of this binding's
        // pass.
        waitLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included wait layout also counts, so callers flush both.
        if (waitLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 76 routes to setClickListener and 113 to setAssistantModel; any other id is left unset
        // and reported with false.
        if (76 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (113 == variableId) {
            setAssistantModel((AssistantModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x10 appears only in the 0x50 mask, so it refreshes just the cancel button's
            // listener.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setAssistantModel(AssistantModel AssistantModel) {
        this.assistantModel = AssistantModel;
        synchronized(this) {
            // Bit 0x20 is in every LiveData mask, so swapping the model re-registers all four
            // observations on the new model's LiveData.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the include so its LiveData observations follow the same
        // lifecycle.
        waitLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; true tells the base class
        // a rebind is needed, false is returned for unknown slots or non-zero field ids.
        switch (localFieldId) {
            case 0 :
                return onChangeCode((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeLoadingState((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeEnabledState((MediatorLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeSecondCode((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed value changed
    private boolean onChangeCode(MutableLiveData<String> CodeObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(MutableLiveData<Boolean> LoadingStateObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledState(MediatorLiveData<Boolean> EnabledStateObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondCode(MutableLiveData<String> SecondCodeObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // Reads the field once; with no model set, a click on next does nothing.
        AssistantModel assistantModel = this.assistantModel;
        if (assistantModel != null) {
            assistantModel.next();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        AssistantModel assistantModel = this.assistantModel;
        String assistantModelCodeGetValue;
        Boolean assistantModelLoadingStateGetValue;
        String assistantModelSecondCodeGetValue;
        boolean assistantModelEnabledStateGetValue;

        // 0x6f covers the four LiveData bits, the model and the first bind; for example, a loading
        // change sets only 0x2, so only the 0x62 branch reads getLoading() and only
        // waitLayout.setLoading runs below.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<String> assistantModelCode = assistantModel != null ? assistantModel.getCode() : null;
                // Moves slot 0's observer to the current model's code LiveData, or releases it
                // when there is none.
                updateLiveDataRegistration(0, assistantModelCode);
                assistantModelCodeGetValue = assistantModelCode != null ? assistantModelCode.getValue() : null;
            } else {
                assistantModelCodeGetValue = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Boolean> assistantModelLoadingState = assistantModel != null ? assistantModel.getLoading() : null;
                updateLiveDataRegistration(1, assistantModelLoadingState);
                assistantModelLoadingStateGetValue = assistantModelLoadingState != null ? assistantModelLoadingState.getValue() : null;
            } else {
                assistantModelLoadingStateGetValue = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Boolean> assistantModelEnabledState = assistantModel != null ? assistantModel.getEnabledState() : null;
                updateLiveDataRegistration(2, assistantModelEnabledState);
                // safeUnbox maps a null LiveData or null value to false, so the next button stays
                // disabled until the model reports true.
                assistantModelEnabledStateGetValue = ViewDataBinding.safeUnbox(assistantModelEnabledState != null ? assistantModelEnabledState.getValue() : null);
            } else {
                assistantModelEnabledStateGetValue = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<String> assistantModelSecondCode = assistantModel != null ? assistantModel.getSecondCode() : null;
                updateLiveDataRegistration(3, assistantModelSecondCode);
                assistantModelSecondCodeGetValue = assistantModelSecondCode != null ? assistantModelSecondCode.getValue() : null;
            } else {
                assistantModelSecondCodeGetValue = null;
            }
        } else {
            assistantModelSecondCodeGetValue = null;
            assistantModelCodeGetValue = null;
            assistantModelLoadingStateGetValue = null;
            assistantModelEnabledStateGetValue = false;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.waitLayout.setLoading(assistantModelLoadingStateGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // When code and secondCode are both dirty, as on the first bind, this value is written
            // first and the secondCode text below is written after it.
            BindingAdapters.setEditTextValue(this.codeInput, assistantModelCodeGetValue);
        }
        // Listeners and the edit flag are attached only on the first bind; later passes leave them
        // in place.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.setEditTextValueListener(this.codeInput, codeTextWatcher);
            BindingAdapters.setEditTextFlag(this.codeInput, true);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, secondTextWatcher);
            // Next uses the fixed callback into handleClick, unlike cancel, whose listener comes
            // from outside and is reapplied on bit 0x10.
            this.nextButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, assistantModelSecondCodeGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.nextButton.setEnabled(assistantModelEnabledStateGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.cancelButton.setOnClickListener(clickListener);
        }

        // Runs the included wait layout's pending bindings within this pass, after setLoading has
        // updated it.
        ViewDataBinding.executeBindingsOn(waitLayout);
    }
    /**
     * Starts all ones, but the constructor's invalidateAll replaces it with 0x40; after
     * construction every access is inside synchronized(this).
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: assistantModel.code
        0x2L: assistantModel.loadingState
        0x4L: assistantModel.enabledState
        0x8L: assistantModel.secondCode
        0x10L: clickListener
        0x20L: assistantModel
        0x40L: initial binding
    */
}
