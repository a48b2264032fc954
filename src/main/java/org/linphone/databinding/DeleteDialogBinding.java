/*
 * Binds a confirmation dialog layout to a DeleteDialogViewModel: title, subtitle, detail and extra
 * texts, an icon, section visibility, three action buttons and a switch. setMainViewModel stores
 * the model and sets a dirty bit. executeBindings then reads the model's plain getters and writes
 * the results to the twelve views. Only the model's checked LiveData is observed, in slot 0, and
 * the switch writes back into it through switchCheckedListener, so the switch state flows both
 * ways. Button taps reach handleClick through ClickListener ids 1 to 3, and each id calls one
 * model method.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.linphone.listeners.ClickListener;

/**
 * Implementing ClickHandler lets the three button ClickListeners call back into handleClick.
 */
public class DeleteDialogBinding extends MainListBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView cancelButton;
    private final LinearLayout rootLayout;
    private final TextView deleteButton;
    private final TextView detailText;
    private final ImageView iconView;
    /**
     * Inverse binding for the switch: it reads isChecked and pushes the value into the model's
     * checked LiveData. That emission comes back through onFieldChange and rebinds the switch to
     * the state it already has. With no model or no LiveData, the toggle stays only on the view.
     */
    private androidx.databinding.InverseBindingListener switchCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = switchView.isChecked();
            org.linphone.activities.main.registration.DeleteDialogViewModel mainViewModel = DeleteDialogBinding.this.mainViewModel;
            
            if ((mainViewModel) != (null)) {
                MutableLiveData<Boolean> checked1 = mainViewModel.getChecked();
                
                if ((checked1) != (null)) {
                    checked1.setValue(checked);
                }
            }
        }
    };
    
    /**
     * Bits: 0x1 checked LiveData emitted, 0x2 model replaced, 0x4 full rebind. Higher bits are set
     * only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final TextView extraText;
    private final LinearLayout switchLayout;
    private final SwitchMaterial switchView;
    private final TextView subtitleText;
    private final TextView titleText;
    private final View.OnClickListener deleteClickListener;
    private final View.OnClickListener secondaryClickListener;
    private final TextView secondaryText;
    private final View.OnClickListener cancelClickListener;
    private final LinearLayout actionsLayout;
    
    public DeleteDialogBinding(DataBindingComponent dataBindingComponent, View root) {
        // 12 slots, indexes 0 to 11, one per bound view; no view is looked up by resource id.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12
                , sIncludes, sViewsWithIds));
    }
    private DeleteDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 1 is the number of observed field slots; only slot 0, the checked LiveData, is used.
        super(component, root, 1);
        this.actionsLayout = (LinearLayout) bindings[4];
        this.actionsLayout.setTag((Object) null);
        this.cancelButton = (TextView) bindings[9];
        this.cancelButton.setTag((Object) null);
        this.deleteButton = (TextView) bindings[10];
        this.deleteButton.setTag((Object) null);
        this.secondaryText = (TextView) bindings[11];
        this.secondaryText.setTag((Object) null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.detailText = (TextView) bindings[5];
        this.detailText.setTag((Object) null);
        this.extraText = (TextView) bindings[6];
        this.extraText.setTag((Object) null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag((Object) null);
        this.switchLayout = (LinearLayout) bindings[7];
        this.switchLayout.setTag((Object) null);
        this.switchView = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8];
        this.switchView.setTag((Object) null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag((Object) null);
        setRootTag(root);
        // listeners
        deleteClickListener = new ClickListener(this, 2);
        secondaryClickListener = new ClickListener(this, 3);
        cancelClickListener = new ClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings()  {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        
        return false;
    }
    
    @Override
    public void invalidateAll()  {
        synchronized(this) {
            // 0x4 is the only bit that attaches the click and switch listeners, and it is part of
            // every other mask, so this pass rebinds everything.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // Slot 0 is the only slot this layout registers, and any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(MutableLiveData<Boolean> ViewModelChecked, int fieldId)  {
        // 0x1 matches only the 0x7 mask, so an emission re-reads the checked value and updates the
        // switch. Texts and visibility are not touched by it.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 113 is the only variable this layout accepts. Any other id changes nothing and returns
        // false.
        if (113 == variableId) {
            setMainViewModel((org.linphone.activities.main.registration.DeleteDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setMainViewModel(org.linphone.activities.main.registration.DeleteDialogViewModel MainViewModel) {
        // the field mainViewModel exists in MainListBinding
        this.mainViewModel = MainViewModel;
        synchronized(this) {
            // 0x2 is in both 0x6 and 0x7, so a new model re-reads every getter and re-registers
            // the checked LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    
    @Override
    public final void handleClick(int id, View view) {
        // Each case copies mainViewModel once and checks it for null before calling it, so a tap
        // with no model does nothing. An id outside 1 to 3 is ignored.
        switch(id) {
            case 1: {
                // localize variables for thread safety
                // mainViewModel
                org.linphone.activities.main.registration.DeleteDialogViewModel mainViewModel = DeleteDialogBinding.this.mainViewModel;
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                
                
                
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {
                    mainViewModel.onCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mainViewModel
                org.linphone.activities.main.registration.DeleteDialogViewModel mainViewModel = DeleteDialogBinding.this.mainViewModel;
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                
                
                
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {
                    mainViewModel.onDelete();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mainViewModel
                org.linphone.activities.main.registration.DeleteDialogViewModel mainViewModel = DeleteDialogBinding.this.mainViewModel;
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                
                
                
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {
                    mainViewModel.onSecondary();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change during this pass sets a fresh bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCancelTextJavaLangObjectNull = false;
        boolean viewModelDeleteTextJavaLangObjectNull = false;
        int viewModelIconVisibility = View.VISIBLE;
        boolean viewModelCancelVisible = false;
        boolean viewModelIsDeleteVisible = false;
        boolean viewModelIsSwitchVisible = false;
        boolean viewModelIsSubtitleVisible = false;
        boolean viewModelIsActionsVisible = false;
        int viewModelDeleteVisibility = View.VISIBLE;
        int viewModelSecondaryVisibility = View.VISIBLE;
        java.lang.String viewModelSubtitle = null;
        java.lang.Boolean viewModelChecked = null;
        int viewModelActionsVisibility = View.VISIBLE;
        java.lang.String jAndroidContentResStringDialog_cancel = null;
        int viewModelCancelVisibility = View.VISIBLE;
        int viewModelSwitchVisibility = View.VISIBLE;
        int viewModelSubtitleVisibility = View.VISIBLE;
        java.lang.String viewModelSecondaryText = null;
        java.lang.String viewModelExtraText = null;
        int viewModelIconRes = 0;
        org.linphone.activities.main.registration.DeleteDialogViewModel viewModel = DeleteDialogBinding.this.mainViewModel;
        boolean viewModelIsIconVisible = false;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDetailText = null;
        boolean viewModelCheckedAndroidxDatabindingViewDataBindingSafeUnbox = false;
        java.lang.String viewModelCancelText = null;
        java.lang.String viewModelDeleteText = null;
        boolean viewModelIsSecondaryVisible = false;
        
        // 0x7 is any bit. The getter block runs only under 0x6, but the checked LiveData is
        // re-registered and re-read on every pass, including one caused only by its own emission.
        if ((dirtyFlags & 0x7L) != 0) {
            // read mainViewModel != null
            boolean mainViewModelJavaLangObjectNull = (viewModel) != (null);
            // read mainViewModel != null ? mainViewModel.getChecked() : null
            LiveData<Boolean> mainViewModelChecked = null;
            
            
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null model every value keeps its default: texts null, icon 0, and all
                // visibility flags false, so each section is GONE. The cancel and delete labels
                // then fall back to their resource strings.
                if (mainViewModelJavaLangObjectNull) {
                    
                    
                    // These getters are not observed. Changes inside the model appear only after
                    // setMainViewModel or invalidateAll is called again.
                    viewModelTitle = viewModel.getTitle();
                    viewModelCancelText = viewModel.getCancelText();
                    viewModelCancelVisible = viewModel.isCancelVisible();
                    viewModelIsIconVisible = viewModel.isIconVisible();
                    viewModelIsSecondaryVisible = viewModel.isSecondaryVisible();
                    viewModelSecondaryText = viewModel.getSecondaryText();
                    viewModelIconRes = viewModel.getIconRes();
                    viewModelSubtitle = viewModel.getSubtitle();
                    viewModelIsDeleteVisible = viewModel.isDeleteVisible();
                    viewModelIsSwitchVisible = viewModel.isSwitchVisible();
                    viewModelIsSubtitleVisible = viewModel.isSubtitleVisible();
                    viewModelIsActionsVisible = viewModel.isActionsVisible();
                    viewModelDeleteText = viewModel.getDeleteText();
                    viewModelDetailText = viewModel.getDetailText();
                    viewModelExtraText = viewModel.getExtraText();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelCancelVisible) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelIsIconVisible) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelIsSecondaryVisible) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelIsDeleteVisible) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelIsSwitchVisible) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelIsSubtitleVisible) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelIsActionsVisible) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // read viewModel.getCancelText() == null
                viewModelCancelTextJavaLangObjectNull = viewModelCancelText == null;
                // read mainViewModel.isCancelVisible() ? View.VISIBLE : View.GONE
                viewModelCancelVisibility = viewModelCancelVisible ?
                    android.view.View.VISIBLE :
                    android.view.View.GONE;
                // read mainViewModel.isIconVisible() ? View.VISIBLE : View.GONE
                viewModelIconVisibility = viewModelIsIconVisible ?
                    android.view.View.VISIBLE :
                    android.view.View.GONE;
                // read mainViewModel.isSecondaryVisible() ? View.VISIBLE : View.GONE
                viewModelSecondaryVisibility = viewModelIsSecondaryVisible ?
                    android.view.View.VISIBLE :
                    android.view.View.GONE;
                // read mainViewModel.isDeleteVisible() ? View.VISIBLE : View.GONE
                viewModelDeleteVisibility = viewModelIsDeleteVisible ?
                    android.view.View.VISIBLE :
                    android.view.View.GONE;
                // read mainViewModel.isSwitchVisible() ? View.VISIBLE : View.GONE
                viewModelSwitchVisibility = viewModelIsSwitchVisible ?
                    android.view.View.VISIBLE :
                    android.view.View.GONE;
                // read mainViewModel.isSubtitleVisible() ? View.VISIBLE : View.GONE
                viewModelSubtitleVisibility = viewModelIsSubtitleVisible ?
                    android.view.View.VISIBLE :
                    android.view.View.GONE;
                // read mainViewModel.isActionsVisible() ? View.VISIBLE : View.GONE
                viewModelActionsVisibility = viewModelIsActionsVisible ?
                    android.view.View.VISIBLE :
                    android.view.View.GONE;
                // read viewModel.getDeleteText() == null
                viewModelDeleteTextJavaLangObjectNull = viewModelDeleteText == null;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelCancelTextJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelDeleteTextJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // A null cancel text falls back to R.string.dialog_cancel, read through the cancel
                // button's resources. Any other value is shown as given.
                if(viewModelCancelTextJavaLangObjectNull) {
                    // read @string/dialog_cancel
                    jAndroidContentResStringDialog_cancel = cancelButton.getResources().getString(R.string.dialog_cancel);
                }
                else {
                    jAndroidContentResStringDialog_cancel = viewModelCancelText;
                }
                // A null delete text is replaced in place by R.string.dialog_delete, so the delete
                // button never receives null from here.
                if(viewModelDeleteTextJavaLangObjectNull) {
                    // read @string/dialog_delete
                    viewModelDeleteText = deleteButton.getResources().getString(R.string.dialog_delete);
                }
            }
            // Passing null to slot 0 when there is no model stops observing the previous model's
            // LiveData.
            mainViewModelChecked = mainViewModelJavaLangObjectNull ? viewModel.getChecked() : null;
            
            updateLiveDataRegistration(0, mainViewModelChecked);
            
            
            if (mainViewModelChecked != null) {
                // read mainViewModel.getChecked().getValue()
                viewModelChecked = mainViewModelChecked.getValue();
            }
            
            
            // read androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.getChecked().getValue())
            viewModelCheckedAndroidxDatabindingViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(viewModelChecked);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            
            this.actionsLayout.setVisibility(viewModelActionsVisibility);
            // Icon, visibility, texts and content description are written only when the model
            // changed or on a full rebind, never for a checked-value emission alone.
            org.linphone.utils.BindingAdapters.setIcon(this.iconView, viewModelIconRes);
            this.iconView.setVisibility(viewModelIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, jAndroidContentResStringDialog_cancel);
            this.cancelButton.setVisibility(viewModelCancelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteButton, viewModelDeleteText);
            this.deleteButton.setVisibility(viewModelDeleteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelDetailText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, viewModelExtraText);
            this.secondaryText.setVisibility(viewModelSecondaryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, viewModelSecondaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
            this.subtitleText.setVisibility(viewModelSubtitleVisibility);
            // api target 1
            
            if(ViewDataBinding.getBuildSdkInt() >= 4) {
                this.iconView.setContentDescription(viewModelSubtitle);
            }
            this.switchLayout.setVisibility(viewModelSwitchVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        // The listener objects never change, so they are attached only on a full rebind. The
        // switch gets switchCheckedListener as its inverse listener and no plain change listener.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            
            this.cancelButton.setOnClickListener(cancelClickListener);
            this.deleteButton.setOnClickListener(deleteClickListener);
            this.secondaryText.setOnClickListener(secondaryClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchView, (null), (switchCheckedListener));
        }
        // Runs for any bit, so the switch follows the LiveData value, or false when it is missing.
        // The adapter only calls setChecked when the state differs, which stops the write-back
        // from looping.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, viewModelCheckedAndroidxDatabindingViewDataBindingSafeUnbox);
        }
    }
}
