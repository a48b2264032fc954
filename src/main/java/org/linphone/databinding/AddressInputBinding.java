/*
 * Binds an address entry row to an AddressViewModel. The model's text LiveData flows both ways
 * with the edit field, its getHidden LiveData hides the whole row, isSipAddress picks the hint and
 * input type, and clicks on the image go to the model. Both LiveData objects are observed as local
 * fields 0 and 1; a change there sets bit 0x1 or 0x2 through onFieldChange, while setViewModel
 * sets 0x4 and invalidateAll sets 0x8. executeBindings re-reads only the parts whose masks hit the
 * taken bits and re-registers observers on the current model's LiveData. Typed text travels back
 * through the inverse listener.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.linphone.activities.main.contact.viewmodels.AddressViewModel;
import org.linphone.listeners.ClickListener;

public class AddressInputBinding extends SingleImageBinding
        implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private final TextInputEditText mboundView2;
    private final RelativeLayout mboundView0;
    private final TextInputLayout mboundView1;
    /**
     * Created in the constructor with this binding as handler and id 1, and attached to imageView
     * only on a full rebind.
     */
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;
    // Writes text typed into the field back into the view model.
    private InverseBindingListener modelTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current content as a String after each edit.
            String modelTextandroidText = TextViewBindingAdapter.getTextString(mboundView2);
            AddressViewModel model = AddressInputBinding.this.model;
            MutableLiveData<String> modelText = null;
            if ((model != null)) {
                modelText = model.getText();
            }

            // With no model or a null text LiveData the typed text is dropped. Otherwise setValue
            // also fires the observer in slot 0, which sets bit 0x1 and schedules a rebind.
            if ((modelText != null)) {
                modelText.setValue(modelTextandroidText);
            }
        }
    };

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        // No view is looked up by id; all four views (indexes 0 to 3) are found through their
        // binding tags.
        SparseIntArray viewsWithIds = null;
        includes = includedLayouts;
        viewIds = viewsWithIds;
    }

    public AddressInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, /* numBindings = */ 4, includes, viewIds));
    }

    private AddressInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 gives one observer slot for the text LiveData (0) and one for the
        // hidden LiveData (1).
        super(bindingComponent, root, /* localFieldCount = */ 2
                , (ImageView) bindings[3]
        );
        this.imageView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        this.mCallback1 = new ClickListener(this, 1);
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
            // 0x8 is part of masks 0xd, 0xe and 0xc and is the only bit that attaches the click
            // callback and the text watcher, so a full rebind refreshes everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for text, 1 for hidden.
        // Any other slot marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelText(MutableLiveData<String> ViewModelText, int fieldId) {
        // Only fieldId 0 marks the text as dirty; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        // Same rule as the text handler, but it sets bit 0x2, which mask 0xe reads.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 32 is the only id this binding accepts; any other returns false.
        if (32 == variableId) {
            setViewModel((AddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AddressViewModel ViewModel) {
        // Stored in the inherited model field, which the inverse listener and handleClick also
        // read when they fire.
        this.model = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int flag, android.view.View view) {
        // The model is read at click time, so a replaced model gets later clicks without
        // reattaching. With a null model the click is ignored, and the flag argument is unused.
        AddressViewModel model = this.model;

        boolean modelJava_lang_Object__null = (model) != (null);
        if (modelJava_lang_Object__null) {
            model.onIconClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int intModelPhoneNumberAddressGetInputTypeAndroidViewViewGONEIntModelPhoneNumberAddressGetInputTypeAndroidViewViewVISIBLE = 0;
        java.lang.String viewModelTextGetValue = null;
        java.lang.String javaLangObjectNullModelPhoneNumberAddressGetHintAndroidStringSipAddressModelPhoneNumberAddressGetHintAndroidStringPhoneNumber = null;
        boolean modelPhoneNumberAddress = false;
        AddressViewModel model = this.model;
        MutableLiveData<Boolean> viewModelEnabled = null;
        int androidViewViewVISIBLEGONE = 0;
        MutableLiveData<String> viewModelText = null;
        Boolean viewModelEnabledGetValue = null;

        // 0xf is the union of all four bits; with none of them set no value is recomputed.
        long dirtyFlagsAndCaption = dirtyFlags & 0xfL;
        if (dirtyFlagsAndCaption != 0) {

            // Mask 0xd: the text LiveData changed (0x1), the model was replaced (0x4) or
            // everything was invalidated (0x8).
            long dirtyFlagsAndValueModelTextValueDerivedTextChanged = dirtyFlags & 0xdL;
            if (dirtyFlagsAndValueModelTextValueDerivedTextChanged != 0) {
                if (model != null) {
                    viewModelText = model.getText();
                }
                else {
                    viewModelText = null;
                }
                // Re-registers slot 0 on the current LiveData; with null the old observer is
                // removed, so a replaced model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelText);

                if (viewModelText != null) {
                    // The value itself may be null, in which case null is passed to setText below.
                    viewModelTextGetValue = viewModelText.getValue();
                }
            }
            // Mask 0xe: the hidden LiveData changed (0x2), the model was replaced or everything
            // was invalidated.
            long dirtyFlagsAndEnabled = dirtyFlags & 0xeL;
            if (dirtyFlagsAndEnabled != 0) {
                if (model != null) {
                    viewModelEnabled = model.getHidden();
                }
                else {
                    viewModelEnabled = null;
                }
                updateLiveDataRegistration(1, viewModelEnabled);

                if (viewModelEnabled != null) {
                    viewModelEnabledGetValue = viewModelEnabled.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing model or value leaves
                // the row visible.
                boolean viewModelEnabledGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
                if (dirtyFlagsAndEnabled != 0) {
                    if (viewModelEnabledGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // Example: a getHidden value of true gives 0x8 (View.GONE) and hides the row;
                // false or null gives 0 (View.VISIBLE).
                androidViewViewVISIBLEGONE = (viewModelEnabledGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue) ? (0x8) : (0);
            }

            // Mask 0xc: isSipAddress is a plain method, not observed, so it is re-read only when
            // the model is replaced or everything is invalidated.
            long dirtyFlagsAndMultilineCaption = dirtyFlags & 0xcL;
            if (dirtyFlagsAndMultilineCaption != 0) {
                if (model != null) {
                    // A null model leaves the flag false, so the phone-number branch is taken.
                    modelPhoneNumberAddress = model.isSipAddress();
                }
                if (dirtyFlagsAndMultilineCaption != 0) {
                    if (modelPhoneNumberAddress) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }

                // 0x20: email-style address input, 0x3: phone input
                intModelPhoneNumberAddressGetInputTypeAndroidViewViewGONEIntModelPhoneNumberAddressGetInputTypeAndroidViewViewVISIBLE = (modelPhoneNumberAddress) ? (0x20) : (0x3);
                // Example: isSipAddress true yields the R.string.sip_address hint; false or no
                // model yields R.string.phone_number.
                javaLangObjectNullModelPhoneNumberAddressGetHintAndroidStringSipAddressModelPhoneNumberAddressGetHintAndroidStringPhoneNumber = this.mboundView1.getResources().getString((modelPhoneNumberAddress) ? (R.string.sip_address) : (R.string.phone_number));
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(this.mCallback1);
            // The watcher is installed only on a full rebind and calls the inverse listener after
            // each text change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, this.modelTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Visibility applies to the root RelativeLayout, so the icon and field are hidden with
            // it.
            this.mboundView0.setVisibility(androidViewViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setHint(javaLangObjectNullModelPhoneNumberAddressGetHintAndroidStringSipAddressModelPhoneNumberAddressGetHintAndroidStringPhoneNumber);
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.mboundView2.setInputType(intModelPhoneNumberAddressGetInputTypeAndroidViewViewGONEIntModelPhoneNumberAddressGetInputTypeAndroidViewViewVISIBLE);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on any of bits 0x1, 0x4 or 0x8, so both model replacement and text updates
            // reach the field.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTextGetValue);
        }
    }
}
