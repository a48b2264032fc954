/*
 * Binds a settings view model and seven click listeners to a side-menu layout of fifteen mapped
 * views. These include views for the default account's icon, display name and identity, an
 * accounts list, and action entries whose visibility comes from the model and whose listeners come
 * from the setters. Each setter and each observed LiveData sets its own bit in mDirtyFlags.
 * executeBindings snapshots and clears the bits, reads only the model values whose masks match,
 * re-registers up to eight LiveData observers, and then updates only the views whose inputs
 * changed. Bits from 0x20000 upward are never stored in mDirtyFlags; they are set only on the
 * local copy.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ca.talkone.R;

import java.util.ArrayList;

public class SideMenuBinding extends SettingsBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits start set; the constructor's invalidateAll call narrows this to the full-refresh
     * bit 0x10000. Bits 0x1 to 0x80 stand for LiveData slots 0 to 7, bit 0x4000 for the view
     * model, and bits 0x100 to 0x2000 plus 0x8000 for the seven listener setters.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public SideMenuBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots, indices 0 to 14, each of which the private constructor casts
        // to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SideMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots (0 to 7) that executeBindings registers and
        // onFieldChange handles; slots 2, 1 and 14 become the parent's icon, header and content
        // views.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.icon.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        // Forces a first full bind once all views are mapped and their tags cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id maps to exactly one setter, with 113 going to the view model as in
        // setViewModel's notifyPropertyChanged; an unlisted id returns false without changing
        // anything.
        if (9 == variableId) {
            setOnEditClick((android.view.View.OnClickListener) variable);
        }
        else if (96 == variableId) {
            setOnHelpClick((android.view.View.OnClickListener) variable);
        }
        else if (95 == variableId) {
            setOnBlockClick((android.view.View.OnClickListener) variable);
        }
        else if (77 == variableId) {
            setOnDeleteClick((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setOnAddClick((android.view.View.OnClickListener) variable);
        }
        else if (93 == variableId) {
            setOnMuteClick((android.view.View.OnClickListener) variable);
        }
        else if (113 == variableId) {
            setViewModel((org.linphone.activities.main.sidemenu.viewmodels.SettingsViewModel) variable);
        }
        else if (78 == variableId) {
            setOnShareClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnAddClick(@Nullable android.view.View.OnClickListener OnAddClick) {
        this.mOnAddClick = OnAddClick;
        synchronized(this) {
            // Bit 0x1000 is tested only by the 0x11000 mask, so a new add listener reaches just
            // the view in slot 13.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOnEditClick(@Nullable android.view.View.OnClickListener OnEditClick) {
        this.mOnEditClick = OnEditClick;
        synchronized(this) {
            // Bit 0x100 is tested only by mask 0x10100, which sets the listener on the view in
            // slot 10.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnDeleteClick(@Nullable android.view.View.OnClickListener OnDeleteClick) {
        this.mOnDeleteClick = OnDeleteClick;
        synchronized(this) {
            // Bit 0x800 is tested only by mask 0x10800, which sets the listener on content.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setOnShareClick(@Nullable android.view.View.OnClickListener OnShareClick) {
        this.mOnShareClick = OnShareClick;
        synchronized(this) {
            // Bit 0x8000 is tested only by mask 0x18000, which sets the listener on the view in
            // slot 12.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setOnMuteClick(@Nullable android.view.View.OnClickListener OnMuteClick) {
        this.mOnMuteClick = OnMuteClick;
        synchronized(this) {
            // Bit 0x2000 is tested only by mask 0x12000, so the icon view receives this listener.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setOnBlockClick(@Nullable android.view.View.OnClickListener OnBlockClick) {
        this.mOnBlockClick = OnBlockClick;
        synchronized(this) {
            // Bit 0x400 is tested only by mask 0x10400, which sets the listener on the view in
            // slot 9.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setOnHelpClick(@Nullable android.view.View.OnClickListener OnHelpClick) {
        this.mOnHelpClick = OnHelpClick;
        synchronized(this) {
            // Bit 0x200 is tested only by mask 0x10200, which sets the listener on the view in
            // slot 11.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable org.linphone.activities.main.sidemenu.viewmodels.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 appears in every model mask (0x14000 and its wider forms), so a new model
            // re-reads all its LiveData and all six visibility flags.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 the
        // default account's identity, 1 the accounts list, 2 the display name, 3 the image path, 4
        // the icon resource, 5 the default account, 6 the default-account-found flag, 7 the icon
        // description. Each handler sets bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return titleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return accountsChanged((androidx.lifecycle.MutableLiveData<java.util.ArrayList<org.linphone.activities.main.settings.viewmodels.AccountSettingsViewModel>>) object, fieldId);
            case 2 :
                return nameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return subtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return badgeChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return accountChanged((androidx.lifecycle.MutableLiveData<org.linphone.activities.main.settings.viewmodels.AccountSettingsViewModel>) object, fieldId);
            case 6 :
                return expandedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return badgeCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean titleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleGet, int fieldId) {
        // As in the seven handlers below, only fieldId 0, a change of the whole LiveData value,
        // sets the slot's bit (here 0x1) and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean accountsChanged(androidx.lifecycle.MutableLiveData<java.util.ArrayList<org.linphone.activities.main.settings.viewmodels.AccountSettingsViewModel>> ViewModelAccountsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean nameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> accountViewModelDisplayNameGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean subtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitleGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean badgeChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> accountViewModelMissedCallsLogGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean accountChanged(androidx.lifecycle.MutableLiveData<org.linphone.activities.main.settings.viewmodels.AccountSettingsViewModel> ViewModelIdentityAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean expandedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean badgeCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUnreadMessagesCountGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; any branch bits added below go on the local copy
            // only, so they steer this pass and never leak into the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onEditClick = mOnEditClick;
        android.view.View.OnClickListener onHelpClick = mOnHelpClick;
        android.view.View.OnClickListener onBlockClick = mOnBlockClick;
        android.view.View.OnClickListener onDeleteClick = mOnDeleteClick;
        android.view.View.OnClickListener onAddClick = mOnAddClick;
        android.view.View.OnClickListener onMuteClick = mOnMuteClick;
        org.linphone.activities.main.sidemenu.viewmodels.SettingsViewModel viewModel = mViewModel;
        android.view.View.OnClickListener onShareClick = mOnShareClick;
        java.lang.String nameText = null;
        boolean displayNameEmpty = false;
        // Visibility locals default to VISIBLE. Each is applied to a view only when its own mask
        // matches, and under that same mask it has already been recomputed.
        int accountVisibility = View.VISIBLE;
        java.lang.String displayName = null;
        int shareVisibility = View.VISIBLE;
        int iconResource = 0;
        boolean accountFound = false;
        int accountsVisibility = View.VISIBLE;
        org.linphone.activities.main.settings.viewmodels.AccountSettingsViewModel accountViewModel = null;
        java.lang.String imagePath = null;
        int addVisibility = View.VISIBLE;
        ArrayList accounts = null;
        LiveData accountViewModelIdentity = null;
        int editVisibility = View.VISIBLE;
        int iconDescriptionResource = 0;
        int noAccountVisibility = View.VISIBLE;
        int helpVisibility = View.VISIBLE;
        int deleteVisibility = View.VISIBLE;
        java.lang.String identity = null;

        // 0x140ff is the full-refresh bit, the view-model bit and all eight LiveData bits; a
        // change that touches only listeners skips every model read.
        if ((dirtyFlags & 0x140ffL) != 0) {

            // 0x14002: the accounts list is re-read on a full refresh, a new view model or an
            // accounts value change.
            if ((dirtyFlags & 0x14002L) != 0) {
                LiveData viewModelAccounts = null;

                if (viewModel != null) {
                    // read viewModel.accounts
                    viewModelAccounts = viewModel.getAccounts();
                }
                // Moves slot 1 to the new accounts LiveData so its updates come back as bit 0x2.
                updateLiveDataRegistration(1, viewModelAccounts);

                if (viewModelAccounts != null) {
                    // read viewModel.accounts.getValue()
                    accounts = (ArrayList) viewModelAccounts.getValue();
                }
            }
            // The six visibility flags are plain getters rather than LiveData, so only a full
            // refresh or a new view model refreshes them; a null model leaves all six false.
            if ((dirtyFlags & 0x14000L) != 0) {
                boolean accountsShown = false;
                boolean helpShown = false;
                boolean deleteShown = false;
                boolean addShown = false;
                boolean editShown = false;
                boolean shareShown = false;

                if (viewModel != null) {
                    accountsShown = viewModel.isAccountsVisible();
                    helpShown = viewModel.isHelpVisible();
                    deleteShown = viewModel.isDeleteVisible();
                    addShown = viewModel.isAddVisible();
                    editShown = viewModel.isEditVisible();
                    shareShown = viewModel.isShareVisible();
                }
                if((dirtyFlags & 0x14000L) != 0) {
                    if(accountsShown) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x14000L) != 0) {
                    if(helpShown) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x14000L) != 0) {
                    if(deleteShown) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x14000L) != 0) {
                    if(addShown) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x14000L) != 0) {
                    if(editShown) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x14000L) != 0) {
                    if(shareShown) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // Each flag maps to VISIBLE when true and GONE when false; for example,
                // isEditVisible returning false hides the view in slot 10.
                accountsVisibility = ((accountsShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                helpVisibility = ((helpShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                deleteVisibility = ((deleteShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                addVisibility = ((addShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                editVisibility = ((editShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                shareVisibility = ((shareShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x14008: the image path read from slot 3 feeds the icon through
            // BindingAdapters.setImagePath.
            if ((dirtyFlags & 0x14008L) != 0) {
                LiveData viewModelImagePath = null;

                if (viewModel != null) {
                    // read viewModel.imagePath
                    viewModelImagePath = viewModel.getImagePath();
                }
                updateLiveDataRegistration(3, viewModelImagePath);

                if (viewModelImagePath != null) {
                    // read viewModel.imagePath.getValue()
                    imagePath = (java.lang.String) viewModelImagePath.getValue();
                }
            }
            // 0x140b5 joins the default-account bit 0x20 with the four account LiveData bits (0x1,
            // 0x4, 0x10, 0x80): any of them means the default account model must be fetched first,
            // since those LiveData hang off it.
            if ((dirtyFlags & 0x140b5L) != 0) {
                LiveData viewModelDefaultAccount = null;

                if (viewModel != null) {
                    // read viewModel.defaultAccount
                    viewModelDefaultAccount = viewModel.getDefaultAccount();
                }
                updateLiveDataRegistration(5, viewModelDefaultAccount);

                if (viewModelDefaultAccount != null) {
                    // read viewModel.defaultAccount.getValue()
                    accountViewModel = (org.linphone.activities.main.settings.viewmodels.AccountSettingsViewModel) viewModelDefaultAccount.getValue();
                }

                // 0x14021: the identity is re-read when it changes or when the default account
                // itself changes, because a new account brings a new identity LiveData.
                if ((dirtyFlags & 0x14021L) != 0) {
                    if (accountViewModel != null) {
                        // read accountViewModel.identity
                        accountViewModelIdentity = accountViewModel.getIdentity();
                    }
                    updateLiveDataRegistration(0, accountViewModelIdentity);

                    if (accountViewModelIdentity != null) {
                        // read accountViewModel.identity.getValue()
                        identity = (java.lang.String) accountViewModelIdentity.getValue();
                    }
                }
                // 0x14025 includes the identity bit, so a change of identity alone also lands here
                // and recomputes nameText below.
                if ((dirtyFlags & 0x14025L) != 0) {
                    LiveData accountViewModelDisplayName = null;

                    if (accountViewModel != null) {
                        // read accountViewModel.displayName
                        accountViewModelDisplayName = accountViewModel.getDisplayName();
                    }
                    updateLiveDataRegistration(2, accountViewModelDisplayName);

                    if (accountViewModelDisplayName != null) {
                        // read accountViewModel.displayName.getValue()
                        displayName = (java.lang.String) accountViewModelDisplayName.getValue();
                    }

                    // A null display name leaves displayNameEmpty false, so nameText becomes null
                    // rather than the identity; only an empty string switches to the identity.
                    if (displayName != null) {
                        // read accountViewModel.displayName.getValue().isEmpty()
                        displayNameEmpty = displayName.isEmpty();
                    }
                    // Bit 0x400000, set on the local copy when the name is empty, is what the
                    // later identity read tests, so that read runs even if 0x14021 did not match
                    // this pass.
                    if((dirtyFlags & 0x14025L) != 0) {
                        if(displayNameEmpty) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x14030L) != 0) {
                    LiveData accountViewModelIconResource = null;

                    if (accountViewModel != null) {
                        // read accountViewModel.iconResource
                        accountViewModelIconResource = accountViewModel.getIconResource();
                    }
                    updateLiveDataRegistration(4, accountViewModelIconResource);

                    // safeUnbox turns a missing LiveData or a null value into 0; the icon
                    // description below is handled the same way.
                    iconResource = ViewDataBinding.safeUnbox(accountViewModelIconResource != null ? (java.lang.Integer) accountViewModelIconResource.getValue() : null);
                }
                if ((dirtyFlags & 0x140a0L) != 0) {
                    LiveData accountViewModelIconDescription = null;

                    if (accountViewModel != null) {
                        // read accountViewModel.iconDescriptionResource
                        accountViewModelIconDescription = accountViewModel.getIconDescriptionResource();
                    }
                    updateLiveDataRegistration(7, accountViewModelIconDescription);

                    iconDescriptionResource = ViewDataBinding.safeUnbox(accountViewModelIconDescription != null ? (java.lang.Integer) accountViewModelIconDescription.getValue() : null);
                }
            }
            if ((dirtyFlags & 0x14040L) != 0) {
                LiveData viewModelDefaultAccountFound = null;

                if (viewModel != null) {
                    // read viewModel.defaultAccountFound
                    viewModelDefaultAccountFound = viewModel.getDefaultAccountFound();
                }
                updateLiveDataRegistration(6, viewModelDefaultAccountFound);

                // safeUnbox maps a null Boolean to false, so an unknown state counts as no default
                // account: accountVisibility becomes GONE and noAccountVisibility VISIBLE.
                accountFound = ViewDataBinding.safeUnbox(viewModelDefaultAccountFound != null ? (java.lang.Boolean) viewModelDefaultAccountFound.getValue() : null);
                if((dirtyFlags & 0x14040L) != 0) {
                    if(accountFound) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }

                accountVisibility = ((accountFound) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The two visibilities are always opposite, so the view in slot 4 shows only while
                // the account views are hidden.
                noAccountVisibility = ((accountFound) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // the identity is read here as well because it replaces an empty display name
        if ((dirtyFlags & 0x400000L) != 0) {
            if (accountViewModel != null) {
                accountViewModelIdentity = accountViewModel.getIdentity();
            }
            updateLiveDataRegistration(0, accountViewModelIdentity);

            if (accountViewModelIdentity != null) {
                identity = (java.lang.String) accountViewModelIdentity.getValue();
            }
        }
        if ((dirtyFlags & 0x14025L) != 0) {
            // An empty display name yields the identity, and a non-empty one is shown as is.
            nameText = ((displayNameEmpty) ? (identity) : (displayName));
        }

        if ((dirtyFlags & 0x14040L) != 0) {
            // The found flag shows or hides the icon and slots 3, 5 and 6 together, enables or
            // disables header, and shows slot 4 only in the opposite case.
            this.icon.setVisibility(accountVisibility);
            this.header.setEnabled(accountFound);
            this.mboundView3.setVisibility(accountVisibility);
            this.mboundView4.setVisibility(noAccountVisibility);
            this.mboundView5.setVisibility(accountVisibility);
            this.mboundView6.setVisibility(accountVisibility);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            // The icon's click goes to the listener set by setOnMuteClick.
            this.icon.setOnClickListener(onMuteClick);
        }
        if ((dirtyFlags & 0x14008L) != 0) {
            org.linphone.utils.BindingAdapters.setImagePath(this.icon, imagePath);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            // header takes its visibility from isAccountsVisible here and its enabled state from
            // accountFound above, each under a different mask; slot 8, the accounts list, shares
            // this visibility.
            this.header.setVisibility(accountsVisibility);
            this.mboundView10.setVisibility(editVisibility);
            this.mboundView11.setVisibility(helpVisibility);
            this.mboundView12.setVisibility(shareVisibility);
            this.mboundView13.setVisibility(addVisibility);
            this.mboundView8.setVisibility(accountsVisibility);
            // content takes the delete visibility here and the delete listener further down.
            this.content.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            this.mboundView10.setOnClickListener(onEditClick);
        }
        if ((dirtyFlags & 0x10200L) != 0) {
            this.mboundView11.setOnClickListener(onHelpClick);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            this.mboundView12.setOnClickListener(onShareClick);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            this.mboundView13.setOnClickListener(onAddClick);
        }
        if ((dirtyFlags & 0x14025L) != 0) {
            // Slot 5 shows nameText, while slot 6 below shows the raw identity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, nameText);
        }
        if ((dirtyFlags & 0x14021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, identity);
        }
        if ((dirtyFlags & 0x14030L) != 0) {
            org.linphone.utils.BindingAdapters.setImageResource(this.mboundView7, iconResource);
        }
        if ((dirtyFlags & 0x140a0L) != 0) {
            org.linphone.utils.BindingAdapters.setContentDescriptionResource(this.mboundView7, iconDescriptionResource);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            // With a null model or accounts value, setEntries receives null together with the
            // side_menu_account_cell layout.
            org.linphone.utils.BindingAdapters.setEntries(this.mboundView8, accounts, R.layout.side_menu_account_cell);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            // Slot 9 has a listener binding but no visibility binding, so nothing here hides it.
            this.mboundView9.setOnClickListener(onBlockClick);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            this.content.setOnClickListener(onDeleteClick);
        }
    }
}
