/*
 * Keeps a layout with a title input, back button, add-participants row and icon, cancel row, add
 * button and included wait layout in step with a ChatSecurityViewModel and four click listeners.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings() later takes and clears those bits under the lock and re-applies only the views
 * whose masks they hit. Six view-model holders are observed as local fields 0 to 5. Text typed
 * into the title input is written back to the view model's title holder, and the wait layout is
 * reset, given the lifecycle owner and executed along with this binding.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import ca.talkone.R;

import org.linphone.activities.main.chat.events.ChatRoomViewModel;
import org.linphone.activities.main.chat.security.ChatSecurityViewModel;

public class ChatRoomBinding extends ContactListBinding {
    /**
     * Ten binding slots. Slot 7 of the root (index 0) holds the included wait_layout binding, so
     * bindings[7] is a WaitLayoutBinding and not a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    /**
     * Views found by id instead of by binding tag: top_bar goes to slot 8 and participants to slot
     * 9, which the constructor hands to the superclass as the LinearLayout and the RecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"wait_layout"}, new int[]{7}, new int[]{R.layout.wait_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 8);
        sViewsWithIds.put(R.id.participants, 9);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final WaitLayoutBinding waitLayout;
    @NonNull
    private final ImageView backButton;
    @NonNull
    private final TextInputEditText titleInput;

    /**
     * Runs when the title input's text changes and copies that text into the view model's title
     * holder. Nothing is written while no view model or no title holder is set. Once that holder
     * is observed, the new value reaches onTitleChanged() and sets bit 2, so the next
     * executeBindings() pushes the value back into the same input.
     */
    private androidx.databinding.InverseBindingListener titleInput2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String titleInputString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleInput);

            ChatSecurityViewModel viewModel = contactListViewModel;

            androidx.lifecycle.MutableLiveData<String> viewModelTitle = null;

            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {

                viewModelTitle = viewModel.getTitle();

                boolean viewModelTitleJavaLangObjectNull = (viewModelTitle) != null;
                if (viewModelTitleJavaLangObjectNull) {

                    viewModelTitle.setValue(titleInputString);
                }
            }
        }
    };
    @NonNull
    private final RelativeLayout addParticipantsLayout;
    @NonNull
    private final ImageView addIcon;

    /**
     * Starts with every bit set. invalidateAll() in the constructor replaces that with 2048.
     */
    private long mDirtyFlags = -1L;


    public ChatRoomBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated root into the ten slots described by sIncludes and sViewsWithIds, then
        // hands the array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ChatRoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
                , (ImageView) bindings[1], (LinearLayout) bindings[6], (RecyclerView) bindings[9], (LinearLayout) bindings[8]);
        // Slot order matters: 1 is addButton and 6 is cancelLayout (both held by the superclass),
        // 0 is the root, 2 the back button, 3 the title input, 4 the add-participants row and 5
        // the add icon. Each tag is cleared once the view has been mapped.
        this.addButton.setTag(null);
        this.cancelLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.waitLayout = (WaitLayoutBinding) bindings[7];
        setContainedBinding(this.waitLayout);
        this.backButton = (ImageView) bindings[2];
        this.backButton.setTag(null);
        this.titleInput = (TextInputEditText) bindings[3];
        this.titleInput.setTag(null);
        this.addParticipantsLayout = (RelativeLayout) bindings[4];
        this.addParticipantsLayout.setTag(null);
        this.addIcon = (ImageView) bindings[5];
        this.addIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Also reports true when only the included wait layout has work pending, even if this
     * binding's own flags are zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.waitLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is part of every top-level mask in executeBindings(), so all views are re-applied. The wait
            // layout is reset too.
            mDirtyFlags = 2048L;
        }
        this.waitLayout.invalidateAll();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is the first argument of an updateLiveDataRegistration() call in
        // executeBindings(): 0 participants, 1 title, 2 edition enabled, 3 loading, 4 cancel
        // visible, and 5 edition enabled registered a second time. The chosen case sets bit 1 <<
        // id. An unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onParticipantsChanged(((androidx.lifecycle.MutableLiveData<java.util.ArrayList<ChatRoomViewModel>>) object), fieldId);
            case 1:
                return onTitleChanged(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 2:
                return onLoadingChanged(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 3:
                return onVisibleChanged(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 4:
                return onCallEnabledChanged(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 5:
                return onEmptyChanged(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }


    /**
     * Only fieldId 0 sets the flag and returns true, which lets the base class schedule a rebind.
     * Other ids change nothing. Bit 1 lies in mask 3079, so the back button's enabled state is
     * recomputed.
     */
    @SuppressWarnings("unused")
    private boolean onParticipantsChanged(androidx.lifecycle.MutableLiveData<java.util.ArrayList<ChatRoomViewModel>> ParticipantsValue
            , int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 lies in masks 3074 and 3079, so both the title text and the back button's enabled
     * state are redone.
     */
    @SuppressWarnings("unused")
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TitleValue
            , int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Receives the first edition-enabled holder (local field 2). Bit 4 lies in mask 3079, which
     * recomputes the back button's enabled state and decides whether participants are read.
     */
    @SuppressWarnings("unused")
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingValue
            , int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Receives the loading holder (local field 3). Bit 8 lies in mask 3080, which pushes the value
     * into the wait layout.
     */
    @SuppressWarnings("unused")
    private boolean onVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VisibleValue
            , int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Receives the cancel-visible holder (local field 4). Bit 16 lies in mask 3088 and drives the
     * cancel row's visibility.
     */
    @SuppressWarnings("unused")
    private boolean onCallEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallEnabledValue
            , int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 16L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Receives the second edition-enabled holder (local field 5). Bit 32 lies in mask 3104, which
     * sets the back button's visibility, the enabled state of the title input and add-participants
     * row, and the add icon's visibility.
     */
    @SuppressWarnings("unused")
    private boolean onEmptyChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EmptyValue
            , int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 32L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The same owner is handed to the wait layout, so its LiveData observation follows this
     * binding's lifecycle as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.waitLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each id matched here is the one its setter passes to notifyPropertyChanged(). An unmatched
     * id returns false and leaves everything unchanged, and a value of the wrong type fails on the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setOnAddClickListener((View.OnClickListener) variable);
        } else if (71 == variableId) {
            setOnEditClickListener((View.OnClickListener) variable);
        } else if (68 == variableId) {
            setOnDeleteClickListener((View.OnClickListener) variable);
        } else if (58 == variableId) {
            setOnCancelClickListener((View.OnClickListener) variable);
        } else if (113 == variableId) {
            setContactListViewModel((ChatSecurityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnAddClickListener(@Nullable View.OnClickListener OnAddClickListener) {
        // Reaches addButton through bit 64 (mask 2112 in executeBindings()).
        this.addClickListener = OnAddClickListener;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Stored in editClickListener under bit 512. Mask 2560 in executeBindings() attaches it to
     * cancelLayout.
     */
    @Override
    public void setOnCancelClickListener(@Nullable View.OnClickListener OnCancelClickListener) {
        this.editClickListener = OnCancelClickListener;
        synchronized (this) {
            mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Stored in cancelClickListener under bit 256. Mask 2304 attaches it to backButton.
     */
    @Override
    public void setOnDeleteClickListener(@Nullable View.OnClickListener OnDeleteClickListener) {
        this.cancelClickListener = OnDeleteClickListener;
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * Stored in deleteClickListener under bit 128. Mask 2176 attaches it to addParticipantsLayout.
     */
    @Override
    public void setOnEditClickListener(@Nullable View.OnClickListener OnEditClickListener) {
        this.deleteClickListener = OnEditClickListener;
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setContactListViewModel(@Nullable ChatSecurityViewModel ContactListViewModel) {
        // Bit 1024 is part of every holder mask, so every holder is read and passed to updateLiveDataRegistration() again.
        this.contactListViewModel = ContactListViewModel;
        synchronized (this) {
            mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock, so a change that arrives while views are
        // being set marks bits for the next pass and is not lost. Later branch bits are ORed into
        // this local copy only.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener addClickListener = this.addClickListener;
        View.OnClickListener deleteClickListener = this.deleteClickListener;
        View.OnClickListener cancelClickListener = this.cancelClickListener;
        View.OnClickListener editClickListener = this.editClickListener;
        ChatSecurityViewModel contactListViewModel = this.contactListViewModel;

        boolean contactListViewModelEditionEnabledValue = false;
        java.lang.Boolean loadingValue = null;
        int cancelLayoutVisibility = View.VISIBLE;
        boolean contactListViewModelEditionEnabledValue1 = false;
        int backButtonVisibility = View.VISIBLE;
        int addIconVisibility = View.VISIBLE;
        androidx.lifecycle.LiveData<java.lang.String> title = null;
        java.lang.String titleValue = null;


        // 3135 is 2048 + 1024 + 32 + 16 + 8 + 4 + 2 + 1, so a full invalidate, a new view model or
        // any holder change enters this block.
        if ((dirtyFlags & 3135L) != 0) {

                // 3074 is 2048 + 1024 + 2. The title holder is registered again as field 1 here.
                // With no view model a null holder is registered and titleValue stays null.
                if ((dirtyFlags & 3074L) != 0) {

                        if (contactListViewModel != null) {
                            title = contactListViewModel.getTitle();
                        }
                        updateLiveDataRegistration(1, title);


                        if (title != null) {
                            titleValue = (String) title.getValue();
                        }
                }

                // 3079 is 2048 + 1024 + 4 + 2 + 1, so a change to participants, the title or the
                // first edition holder each redoes this step, because the back button's enabled
                // state depends on all three. A null holder or null value unboxes to false.
                if ((dirtyFlags & 3079L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> editionEnabled = null;

                        if (contactListViewModel != null) {
                            editionEnabled = contactListViewModel.getEditionEnabled();
                        }
                        updateLiveDataRegistration(2, editionEnabled);

                        contactListViewModelEditionEnabledValue = ViewDataBinding.safeUnbox(editionEnabled != null ? (Boolean) editionEnabled.getValue() : null);
                    if((dirtyFlags & 3079L) != 0) {
                        // Bit 524288 marks edition as enabled, and it is the only thing that lets
                        // the participants holder be read below.
                        if(contactListViewModelEditionEnabledValue) {
                                dirtyFlags |= 524288L;
                        }
                        else {
                                dirtyFlags |= 262144L;
                        }
                    }
                }

                // 3080 is 2048 + 1024 + 8. loadingValue may stay null and is passed to the wait
                // layout as it is.
                if ((dirtyFlags & 3080L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> loading = null;

                        if (contactListViewModel != null) {
                            loading = contactListViewModel.getLoading();
                        }
                        updateLiveDataRegistration(3, loading);


                        if (loading != null) {
                            loadingValue = (Boolean) loading.getValue();
                        }
                }

                // 3088 is 2048 + 1024 + 16. With no view model or a null value, the cancel row
                // becomes GONE.
                if ((dirtyFlags & 3088L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> cancelVisible = null;

                        if (contactListViewModel != null) {
                            cancelVisible = contactListViewModel.getCancelVisible();
                        }
                        updateLiveDataRegistration(4, cancelVisible);

                        boolean cancelVisibleValue = ViewDataBinding.safeUnbox(cancelVisible != null ? (Boolean) cancelVisible.getValue() : null);
                    if((dirtyFlags & 3088L) != 0) {
                        if(cancelVisibleValue) {
                                dirtyFlags |= 8192L;
                        }
                        else {
                                dirtyFlags |= 4096L;
                        }
                    }

                        // cancelVisibleValue ? View.VISIBLE : View.GONE
                        cancelLayoutVisibility = ((cancelVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 3104 is 2048 + 1024 + 32. The same getEditionEnabled() holder is read again but
                // registered as field 5 with its own bit. INVISIBLE keeps the back button's space
                // in the layout, while GONE removes the add icon's space.
                if ((dirtyFlags & 3104L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> editionEnabled1 = null;

                        if (contactListViewModel != null) {
                            editionEnabled1 = contactListViewModel.getEditionEnabled();
                        }
                        updateLiveDataRegistration(5, editionEnabled1);

                        contactListViewModelEditionEnabledValue1 = ViewDataBinding.safeUnbox(editionEnabled1 != null ? (Boolean) editionEnabled1.getValue() : null);
                    if((dirtyFlags & 3104L) != 0) {
                        if(contactListViewModelEditionEnabledValue1) {
                                dirtyFlags |= 32768L;
                                dirtyFlags |= 131072L;
                        }
                        else {
                                dirtyFlags |= 16384L;
                                dirtyFlags |= 65536L;
                        }
                    }

                        // contactListViewModelEditionEnabledValue1 ? View.VISIBLE : View.INVISIBLE
                        backButtonVisibility = ((contactListViewModelEditionEnabledValue1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // contactListViewModelEditionEnabledValue1 ? View.VISIBLE : View.GONE
                        addIconVisibility = ((contactListViewModelEditionEnabledValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        boolean backButtonEnabled = false;
        boolean contactListViewModelTitleParticipantsValuesSizeGt0 = false;
        // Runs only when this pass found edition enabled. The participants holder is then
        // registered as field 0, and a null holder or null list counts as zero participants, which
        // gives false.
        if ((dirtyFlags & 524288L) != 0) {
                androidx.lifecycle.LiveData<java.util.ArrayList<ChatRoomViewModel>> contactListViewModelParticipants = null;

                if (contactListViewModel != null) {
                    contactListViewModelParticipants = contactListViewModel.getParticipants();
                }
                updateLiveDataRegistration(0, contactListViewModelParticipants);

                java.util.ArrayList<ChatRoomViewModel> participantsValue = null;
                if (contactListViewModelParticipants != null) {
                    participantsValue = (ArrayList<ChatRoomViewModel>) contactListViewModelParticipants.getValue();
                }

                contactListViewModelTitleParticipantsValuesSizeGt0 = ((participantsValue != null) ? (participantsValue.size()) : (0)) > (0);
        }
        // Outside mask 3079 the flag is forced to false, and the back button's enabled state is
        // not written below.
        if ((dirtyFlags & 3079L) != 0) {
                // participants only count while edition is enabled
                if (!contactListViewModelEditionEnabledValue) {
                    contactListViewModelTitleParticipantsValuesSizeGt0 = false;
                }
            if((dirtyFlags & 3079L) != 0) {
                // Bit 2097152 means edition is enabled with at least one participant, and that is
                // the only case in which the title length is checked.
                if(contactListViewModelTitleParticipantsValuesSizeGt0) {
                        dirtyFlags |= 2097152L;
                }
                else {
                        dirtyFlags |= 1048576L;
                }
            }
        } else {
            contactListViewModelTitleParticipantsValuesSizeGt0 = false;
        }
        boolean contactListViewModelTitleValueLengthGt0 = false;
        // The title holder is read and registered as field 1 a second time, then tested for a
        // non-empty value. Null counts as length 0.
        if ((dirtyFlags & 2097152L) != 0) {

                if (contactListViewModel != null) {
                    title = contactListViewModel.getTitle();
                }
                updateLiveDataRegistration(1, title);

                if (title != null) {
                    titleValue = (String) title.getValue();
                }

                contactListViewModelTitleValueLengthGt0 = ((titleValue != null) ? (titleValue.length()) : (0)) > (0);
        }
        // Worked case: edition enabled, two participants and the title "Team" give true. An empty
        // or null title, no participants, or edition disabled each give false.
        long editionDirtyFlags = dirtyFlags & 3079L;
        if (editionDirtyFlags != 0 && contactListViewModelTitleParticipantsValuesSizeGt0) {
            backButtonEnabled = contactListViewModelTitleValueLengthGt0;
        }
        // 2112 is 2048 + 64, so the add listener is set again after a full invalidate or a new add
        // listener.
        if ((dirtyFlags & 2112L) != 0) {
            this.addButton.setOnClickListener(addClickListener);
        }
        if ((dirtyFlags & 3088L) != 0) {
            this.cancelLayout.setVisibility(cancelLayoutVisibility);
        }
        if ((dirtyFlags & 2560L) != 0) {
            this.cancelLayout.setOnClickListener(editClickListener);
        }
        // The wait layout receives the loading value here, and executeBindingsOn() at the end runs
        // its own pending bindings.
        if ((dirtyFlags & 3080L) != 0) {
            this.waitLayout.setLoading(loadingValue);
        }
        if ((dirtyFlags & 2304L) != 0) {
            this.backButton.setOnClickListener(cancelClickListener);
        }
        // Written only when mask 3079 was hit, so the value applied is always freshly computed in
        // this pass.
        if (editionDirtyFlags != 0) {
            this.backButton.setEnabled(backButtonEnabled);
        }
        if ((dirtyFlags & 3104L) != 0) {
            this.backButton.setVisibility(backButtonVisibility);
            this.titleInput.setEnabled(contactListViewModelEditionEnabledValue1);
            this.addParticipantsLayout.setEnabled(contactListViewModelEditionEnabledValue1);
            this.addIcon.setVisibility(addIconVisibility);
        }
        // Pushed whenever the title holder, the view model or a full invalidate marks mask 3074.
        // titleValue is null when no view model is set.
        if ((dirtyFlags & 3074L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, titleValue);
        }
        // Added only when bit 2048 is set, that is after invalidateAll(), and not on title or
        // view-model changes.
        if ((dirtyFlags & 2048L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, titleInput2androidTextAttrChanged);
        }
        if ((dirtyFlags & 2176L) != 0) {
            this.addParticipantsLayout.setOnClickListener(deleteClickListener);
        }
        executeBindingsOn(this.waitLayout);
    }
}
