/*
 * Binds a top bar: the back and done click listeners go to the start and end icons, and the title
 * text follows the view model's title LiveData. Setters and the LiveData callback set dirty bits
 * under the lock and request a rebind. executeBindings snapshots the mask and updates only the
 * views whose bits are set. It re-registers the title observer whenever the model may have
 * changed.
 */
package org.linphone.databinding;

import ca.talkone.R;

public class TopBarBinding2 extends org.linphone.databinding.NavigationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * top_bar has no binding expression; it is mapped as slot 4 only so the superclass can receive
     * it.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.top_bar, 4);
    }
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageView startIcon;
    private final android.widget.ImageView endIcon;
    private final android.widget.TextView titleText;
    /**
     * Bits are 0x1 title LiveData changed, 0x2 back listener, 0x4 done listener, 0x8 view model
     * replaced and 0x10 full refresh. The initial -1 marks everything dirty until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    public TopBarBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    private TopBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
            // There is one observed field, the title LiveData in slot 0, and the id-only top_bar
            // view goes to the superclass.
            super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startIcon = (android.widget.ImageView) bindings[1];
        this.startIcon.setTag(null);
        this.endIcon = (android.widget.ImageView) bindings[2];
        this.endIcon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        // Field id 0 signals a change of the LiveData value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts the back listener, the done listener and the view model. Any other id returns
        // false without changing state.
        if (12 == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setOnDoneClick((android.view.View.OnClickListener) variable);
        }
        else if (113 == variableId) {
            setViewModel((org.linphone.activities.main.registration.ContactListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBackClick(@androidx.annotation.Nullable android.view.View.OnClickListener OnBackClick) {
        // Each setter stores its value, sets its own bit, notifies property observers and
        // schedules a rebind.
        this.onBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setOnDoneClick(@androidx.annotation.Nullable android.view.View.OnClickListener OnDoneClick) {
        this.onDoneClick = OnDoneClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable org.linphone.activities.main.registration.ContactListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the pass set new bits
            // and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBackClick = this.onBackClick;
        android.view.View.OnClickListener onDoneClick = this.onDoneClick;
        org.linphone.activities.main.registration.ContactListViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleValue = null;

        // 0x19 covers title changed, model replaced and full refresh. For example, a back-listener
        // change alone (0x2 & 0x19 == 0) skips the LiveData lookup.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Points the slot 0 observer at the current model's title LiveData, passing null
                // when there is no model.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleValue = viewModelTitle.getValue();
                }
        }
        // 0x12 means the back listener changed or a full refresh is pending; a null listener is
        // passed through as is.
        if ((dirtyFlags & 0x12L) != 0) {
            this.startIcon.setOnClickListener(onBackClick);
        }
        // 0x14 does the same for the done listener on endIcon.
        if ((dirtyFlags & 0x14L) != 0) {
            this.endIcon.setOnClickListener(onDoneClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The title may be null when the model or its LiveData is absent or holds no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
        }
    }
}
