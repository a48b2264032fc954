package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;

import org.linphone.activities.main.settings.ActionHandler;
import org.linphone.listeners.IndexedSupplier;
import org.linphone.utils.BindingAdapters;

/**
 * Binds the text settings row (settings_widget_text): the title (errorText) as the field's hint,
 * the summary (hintText) as its helper line, the value (labelText) in the field, its input type
 * and enabled state. What the user types goes to the form view model.
 */
public class TextInputFormBindingImpl extends TextInputFormBinding implements IndexedSupplier.IndexedSupplierHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout mboundView0;
    private final kotlin.jvm.functions.Function0<Unit> textWatcher;
    /** True while the binding itself writes the value, which is no edit of the user's. */
    private boolean settingText;
    /**
     * Bits: 0x1 labelText, 0x2 enabled, 0x4 hintText, 0x8 errorText, 0x10 inputType, 0x20 view
     * model, 0x40 full rebind.
     */
    private long mDirtyFlags = -1L;

    public TextInputFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TextInputFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[3]);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        icon.setTag(null);
        editText.setTag(null);
        inputLayout.setTag(null);
        setRootTag(root);
        textWatcher = new IndexedSupplier(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLabelText(String labelText) {
        this.labelText = labelText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setHintText(String hintText) {
        this.hintText = hintText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setErrorText(String errorText) {
        this.errorText = errorText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setInputType(Integer inputType) {
        this.inputType = inputType;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setFormViewModel(ActionHandler viewModel) {
        this.formViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    /** The user changed the field's text: the form view model gets the new value. */
    @Override
    public final Unit invokeAtIndex(int index) {
        ActionHandler viewModel = formViewModel;
        if (!settingText && viewModel != null && editText.getText() != null) {
            viewModel.onTextValueChanged(editText.getText().toString());
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.setTextChangedCallback(editText, textWatcher);
        }
        // A new input type rewrites the field's text: neither that nor the value set here is an
        // edit of the user's.
        settingText = true;
        if ((dirtyFlags & 0x50L) != 0 && inputType != null) {
            editText.setInputType(inputType);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(editText, labelText);
        }
        settingText = false;
        if ((dirtyFlags & 0x42L) != 0) {
            // A missing value leaves the row enabled.
            boolean enable = enabled == null || enabled;
            mboundView0.setEnabled(enable);
            inputLayout.setEnabled(enable);
            editText.setEnabled(enable);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            inputLayout.setHint(errorText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            inputLayout.setHelperText(hintText);
            inputLayout.setHelperTextEnabled(hintText != null && !hintText.isEmpty());
        }
    }
}
