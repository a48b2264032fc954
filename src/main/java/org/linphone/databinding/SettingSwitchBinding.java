/*
 * Binds one settings row to values pushed in through setters and to an ActionHandler presenter.
 * The row is made of a switch, an optional text input, a title view and a subtitle view. Each
 * setter stores its value in a SettingsBinding field, ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings then applies only the groups whose bits are set: null or empty strings
 * become GONE views, and the switch state drives the input layout's visibility. User input flows
 * back the other way: a switch toggle reaches the presenter through handleCheckedChanged and the
 * stored state through switchInverseListener, and text edits reach the presenter through
 * invokeAtIndex.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.talkone.R;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.linphone.activities.main.settings.ActionHandler;
import org.linphone.listeners.CheckedChangeListener;
import org.linphone.listeners.IndexedSupplier;
import org.linphone.utils.BindingAdapters;
import org.linphone.views.MarqueeTextView;

public class SettingSwitchBinding extends SettingsBinding implements IndexedSupplier.IndexedSupplierHandler, CheckedChangeListener.CheckedChangeHandler {

    // IncludedLayouts.
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views With Ids.
    private static final SparseIntArray sViewsWithIds = null;

    // Views
    private final RelativeLayout mRoot;

    // Listeners
    private final kotlin.jvm.functions.Function0 textWatcher;
    /**
     * Both listeners are built once in the constructor, with callback ids 2 and 1. They are
     * attached only in the 0x100 pass that invalidateAll triggers.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener;

    // Dirty Flags.
    private long mDirtyFlags = -1;
    // End Dirty Flags.

    // Two-way binding of the switch's checked state.
    private InverseBindingListener switchInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the user toggles the switch. Copying isChecked back through
            // setSwitchChecked keeps the stored state in step with the view. The rebind it
            // requests then applies the same checked state again and shows or hides the input
            // layout to match, for example VISIBLE after switching on.
            boolean newValue = switchView.isChecked();
            Boolean oldValue = enabled;

            if (SettingSwitchBinding.this != null)
                SettingSwitchBinding.this.setSwitchChecked(newValue);

        }
    };

    public SettingSwitchBinding(DataBindingComponent bindingComponent, View root) {
        // sViewsWithIds is null, so no view is looked up by id alone. Slot 0 is the row's
        // RelativeLayout root, and slots 1 to 5 go to SettingsBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SettingSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed and every update has to come through
        // a setter.
        super(bindingComponent, root, 0, (SwitchMaterial) bindings[1], (TextInputEditText) bindings[5]
             , (TextInputLayout) bindings[4], (MarqueeTextView) bindings[3], (MarqueeTextView) bindings[2]
        );

        this.switchView.setTag(null);
        this.inputEdit.setTag(null);
        this.inputLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        // listeners
        textWatcher = new IndexedSupplier(this, 2);

        checkedChangeListener = new CheckedChangeListener(this, 1);

        // Sets 0x100, so the first pass applies every value and also installs the listeners and
        // the input type.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, which appears in every mask in executeBindings, so a full invalidation
            // replays all groups.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged. Unknown ids store nothing
        // and return false, and a value of the wrong type fails its cast.
        if (105 == variableId) {
            setHelperText((String) variable);
        }
        else if (60 == variableId) {
            setPresenter((ActionHandler) variable);
        }
        else if (106 == variableId) {
            setHint((String) variable);
        }
        else if (102 == variableId) {
            setSummary((String) variable);
        }
        else if (21 == variableId) {
            setSwitchChecked((Boolean) variable);
        }
        else if (103 == variableId) {
            setCaption((String) variable);
        }
        else if (33 == variableId) {
            setText((String) variable);
        }
        else if (38 == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSwitchChecked(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            // 0x10 feeds the 0x110 group: the switch's checked state and the input layout's
            // visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setText(@Nullable String label) {
        this.label = label;
        synchronized(this) {
            // 0x40 feeds the 0x140 group, which writes this text into inputEdit.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setEnabledFlag(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            // 0x80 feeds the 0x180 group, which enables or disables the row's views together.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ActionHandler viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a new presenter changes no view. The
            // callbacks read the field only when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setSummary(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            // 0x8 feeds the 0x108 group, which writes this text into titleView and shows it only
            // when non-empty.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public final kotlin.Unit invokeAtIndex(int index) {

        boolean viewModelJavaLangObjectNull = false;
        // The index is ignored. The current text is forwarded only when a presenter is set and
        // inputEdit's text is non-null, and the method returns null in every case.
        viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {
            if ((inputEdit) != (null)) {

                if ((inputEdit.getText()) != (null)) {

                    {
                        java.lang.String callbackArg0 = null;
                        callbackArg0 = ((inputEdit).getText()).toString();
                        viewModel.onTextValueChanged(callbackArg0);
                    }
                }
            }
        }
        return null;
    }

    public void setCaption(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            // 0x20 feeds the 0x120 group, which writes this text into subtitleView and shows it
            // only when non-empty.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setHelperText(@Nullable String value) {
        this.value = value;
        synchronized(this) {
            // 0x1 feeds the 0x101 group: the input layout's helper text and whether helper text is
            // enabled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public final void handleCheckedChanged(int callbackId, android.widget.CompoundButton viewArg, boolean checked) {

        // Reads the presenter at event time. With none set, the new state is not forwarded here,
        // although switchInverseListener still stores it through setSwitchChecked.
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {

            viewModel.onBoolValueChanged(checked);
        }
    }
    public void setHint(@Nullable String hint) {
        this.hint = hint;
        synchronized(this) {
            // 0x4 feeds the 0x104 group, which sets the input layout's hint.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass queues its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String helperTextValue = value;
        java.lang.String hintValue = hint;
        java.lang.String summarySubtitleCharSequenceValue = subtitle;
        int boxBooleanEnabledRInputEditVISIBLEInputEditGONE = 0;
        int summaryVISIBLEGONE = 0;
        boolean helperTextValueJavaLangStringLength0 = false;
        java.lang.Boolean enabledValue = enabled;
        boolean summaryJavaLangStringLength0 = false;
        java.lang.String captionCharSequenceValue = title;
        java.lang.String textValue = label;
        int captionCharSequenceValueJavaLangStringLength0VISIBLEGONE = 0;
        java.lang.Boolean enabledFlagValue = visible;
        boolean booleanEnabledR = false;
        boolean captionCharSequenceValueJavaLangStringLength0 = false;
        boolean enabledFlagValueJavaLangObjectNull = false;
        boolean shouldEnable = false;

        // Helper text is enabled only for a non-empty string. Null and an empty string both give
        // false, while "Required" gives true.
        if ((dirtyFlags & 0x101L) != 0) {
            // read helperTextValue.length()
            helperTextValueJavaLangStringLength0 = (helperTextValue != null ? helperTextValue.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // read summarySubtitleCharSequenceValue.length()
            summaryJavaLangStringLength0 = (summarySubtitleCharSequenceValue != null ? summarySubtitleCharSequenceValue.length() : 0) > 0;
            // The 0x2000 and 0x4000 branch bits, like the other high bits set in this method, are
            // never read later in the method.
            if((dirtyFlags & 0x108L) != 0) {
                if(summaryJavaLangStringLength0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if (summaryJavaLangStringLength0) {
                summaryVISIBLEGONE = View.VISIBLE;
            } else {
                summaryVISIBLEGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // safeUnbox maps a null switch state to false. An unset value therefore shows the
            // switch unchecked and hides the input layout with GONE, while TRUE checks the switch
            // and shows the layout.
            booleanEnabledR = ViewDataBinding.safeUnbox(enabledValue);
            if((dirtyFlags & 0x110L) != 0) {
                if(booleanEnabledR) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if (booleanEnabledR) {
                boxBooleanEnabledRInputEditVISIBLEInputEditGONE = View.VISIBLE;
            } else {
                boxBooleanEnabledRInputEditVISIBLEInputEditGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // read captionCharSequenceValue.length()
            captionCharSequenceValueJavaLangStringLength0 = (captionCharSequenceValue != null ? captionCharSequenceValue.length() : 0) > 0;
            if((dirtyFlags & 0x120L) != 0) {
                if(captionCharSequenceValueJavaLangStringLength0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if (captionCharSequenceValueJavaLangStringLength0) {
                captionCharSequenceValueJavaLangStringLength0VISIBLEGONE = View.VISIBLE;
            } else {
                captionCharSequenceValueJavaLangStringLength0VISIBLEGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // read enabledFlagValue == null
            enabledFlagValueJavaLangObjectNull = enabledFlagValue == null;
            if((dirtyFlags & 0x180L) != 0) {
                if(enabledFlagValueJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // A null enabled flag counts as enabled, so only an explicit FALSE disables the row.
        if ((dirtyFlags & 0x180L) != 0) {

                // read enabledFlagValue == null ? true : enabledFlagValue
                shouldEnable = enabledFlagValueJavaLangObjectNull ? true : enabledFlagValue.booleanValue();
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // The same flag goes to the root, the switch, the input layout and both text
                // views.
                this.mRoot.setEnabled(shouldEnable);
                this.switchView.setEnabled(shouldEnable);
                this.inputLayout.setEnabled(shouldEnable);
                this.titleView.setEnabled(shouldEnable);
                this.subtitleView.setEnabled(shouldEnable);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // One-time setup that runs only after invalidateAll. The root and the
                // setting_switch id are passed to forwardClickTo.
                // CompoundButtonBindingAdapter.setListeners installs one checked-change listener
                // that calls both handleCheckedChanged and switchInverseListener, and the index-2
                // supplier is hooked to inputEdit's text changes.
                BindingAdapters.forwardClickTo(this.mRoot, R.id.setting_switch);
                CompoundButtonBindingAdapter.setListeners(this.switchView, checkedChangeListener, switchInverseListener);
                BindingAdapters.setTextChangedCallback(this.inputEdit, textWatcher);
                // Plain text with suggestions turned off is set only when getBuildSdkInt reports 3
                // or higher.
                if(getBuildSdkInt() >= 3) {
                    this.inputEdit.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                }
        }
        if ((dirtyFlags & 0x110L) != 0) {
                // Both updates come from the same unboxed value, so the input layout is visible
                // exactly while the switch is checked.
                CompoundButtonBindingAdapter.setChecked(this.switchView, booleanEnabledR);
                this.inputLayout.setVisibility(boxBooleanEnabledRInputEditVISIBLEInputEditGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // The value from setText is shown in inputEdit, and a null value goes through
                // TextViewBindingAdapter.setText as well.
                TextViewBindingAdapter.setText(this.inputEdit, textValue);
        }
        if ((dirtyFlags & 0x104L) != 0) {
                this.inputLayout.setHint(hintValue);
        }
        if ((dirtyFlags & 0x101L) != 0) {
                this.inputLayout.setHelperText(helperTextValue);
                this.inputLayout.setHelperTextEnabled(helperTextValueJavaLangStringLength0);
        }
        if ((dirtyFlags & 0x108L) != 0) {
                // The value from setSummary is written into titleView, which is hidden with GONE
                // when the value is null or empty.
                TextViewBindingAdapter.setText(this.titleView, summarySubtitleCharSequenceValue);
                this.titleView.setVisibility(summaryVISIBLEGONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {
                // The value from setCaption is written into subtitleView, which is likewise GONE
                // when the value is null or empty.
                TextViewBindingAdapter.setText(this.subtitleView, captionCharSequenceValue);
                this.subtitleView.setVisibility(captionCharSequenceValueJavaLangStringLength0VISIBLEGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever recorded here.
        return false;
    }
}
