/*
 * Keeps a header row (two icons, a title, a counter text and an extra image) in step with an
 * ItemViewModel's three integer LiveData values and two click listeners. Each setter and each
 * observed LiveData change sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits, re-reads only the sources whose bits are set, and pushes the
 * results into the views. LiveData observers are registered inside executeBindings and report back
 * through onFieldChange, so a LiveData change can mark the binding dirty only after at least one
 * pass has run.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import org.linphone.activities.main.registration.ItemViewModel;
import org.linphone.utils.BindingAdapters;

public class CallHeaderBinding extends ToggleActionBinding {

    /**
     * Both are null: this layout maps no included layouts and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    /**
     * Bit map: 0x1 Status, 0x2 Name, 0x4 Count, 0x8 play listener, 0x10 close listener, 0x20
     * model, 0x40 full rebind; 0x80 and 0x100 are set only on executeBindings' local copy. The
     * field starts at -1 (every bit set), so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public CallHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 6 tagged views of root into an array indexed by tag number, and
        // the private constructor splits that array between this class and its parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CallHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves one observer slot each for Status, Name and Count,
        // matching the ids used in onFieldChange and updateLiveDataRegistration. Views 1, 2 and 5
        // become the parent's leftIcon, rightIcon and title; views 0, 3 and 4 are kept here.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags only served the lookup in mapBindings, so they are cleared once every view is
        // resolved.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.title.setTag(null);
        // setRootTag lets this binding be found again from root. invalidateAll comes last, so the
        // first pass sees every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; any set bit, including the initial 0x40,
        // means executeBindings still has work to do.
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
            // This assigns rather than ORs. 0x40 appears in every mask in executeBindings, so one
            // full pass refreshes all three LiveData values, both listeners and the model.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 Status, 1 Name, 2
        // Count). Returning true asks the library for a rebind; an unknown slot returns false and
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onNameChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onCountChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChanged(androidx.lifecycle.MutableLiveData<Integer> Status, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData observer reports, marks Status dirty;
        // the two handlers below follow the same rule for Name and Count.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.lifecycle.MutableLiveData<Integer> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.lifecycle.MutableLiveData<Integer> Count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched against the same constants each setter passes to notifyPropertyChanged.
        // An unknown id returns false and changes nothing, and a value of the wrong type fails the
        // cast.
        if (63 == variableId) {
            setPlayClickListener((android.view.View.OnClickListener) variable);
        }
        else if (79 == variableId) {
            setCloseClickListener((android.view.View.OnClickListener) variable);
        }
        else if (113 == variableId) {
            setModel((ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayClickListener(@Nullable android.view.View.OnClickListener PlayClickListener) {
        // Stores the listener in the parent's field and marks bit 0x8. The listener is attached to
        // leftIcon only in the next executeBindings pass, through the 0x48 block, not here.
        this.mPlayClickListener = PlayClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setCloseClickListener(@Nullable android.view.View.OnClickListener CloseClickListener) {
        // Marks 0x10; the 0x50 block later attaches this one listener to both the counter text and
        // rightIcon.
        this.mCloseClickListener = CloseClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable ItemViewModel Model) {
        // A new model sets 0x20, which is in the Status, Name and Count masks. The next pass
        // therefore re-fetches all three LiveData from the new model and moves the observers onto
        // them. With a null model, nothing is observed and the views fall back to 0, a null title
        // and GONE.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a change arriving while the views are updated sets
        // fresh bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener playClickListener = mPlayClickListener;
        android.view.View.OnClickListener closeClickListener = mCloseClickListener;
        int androidxDatabindingViewDataBindingSafeUnboxModelStatusValue = 0;
        java.lang.Integer modelStatusValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelNameValueInt0 = false;
        int modelNameViewVISIBLEViewGONE = 0;
        java.lang.String modelNameValueToString = null;
        java.lang.Integer modelNameValue = null;
        LiveData<Integer> modelStatus = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelNameValue = 0;
        LiveData<Integer> modelName = null;
        LiveData<Integer> modelCount = null;
        java.lang.Integer modelCountValue = null;
        ItemViewModel model = mModel;
        int androidxDatabindingViewDataBindingSafeUnboxModelCountValue = 0;

        // 0x67 covers every bit that requires reading the model, so listener-only changes (0x8,
        // 0x10) skip all LiveData work. For example, a Count change sets 0x4; only the 0x64 block
        // runs, and Status and Name are neither re-read nor re-registered.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.Status
                        modelStatus = model.getStatus();
                    }
                    // Ties slot 0 to the current Status LiveData, or to none when model is null,
                    // so its later value changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, modelStatus);


                // A null LiveData or null value leaves modelStatusValue null, which safeUnbox
                // turns into 0.
                if (modelStatus != null) {
                    // read model.Status.getValue()
                    modelStatusValue = modelStatus.getValue();
                }


                    // read ViewDataBinding.safeUnbox(model.Status.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelStatusValue = ViewDataBinding.safeUnbox(modelStatusValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (model != null) {
                        // read model.Name
                        modelName = model.getName();
                    }
                    updateLiveDataRegistration(1, modelName);


                if (modelName != null) {
                    // read model.Name.getValue()
                    modelNameValue = modelName.getValue();
                }


                    // read ViewDataBinding.safeUnbox(model.Name.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelNameValue = ViewDataBinding.safeUnbox(modelNameValue);
                    // Name becomes the title's text, while a separate check, value greater than 0,
                    // decides visibility. For Name 3 the title shows "3" and both title and
                    // mboundView4 are VISIBLE; for null or 0 both are GONE.
                    modelNameValueToString = modelNameValue != null ? modelNameValue.toString() : null;
                    // read ViewDataBinding.safeUnbox(model.Name.getValue()) > 0
                    androidxDatabindingViewDataBindingSafeUnboxModelNameValueInt0 = (androidxDatabindingViewDataBindingSafeUnboxModelNameValue) > (0);


                if ((dirtyFlags & 0x62L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxModelNameValueInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.Name.getValue()) > 0 ? View.VISIBLE : View.GONE
                    modelNameViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxModelNameValueInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (model != null) {
                        // read model.Count
                        modelCount = model.getCount();
                    }
                    updateLiveDataRegistration(2, modelCount);


                if (modelCount != null) {
                    // read model.Count.getValue()
                    modelCountValue = modelCount.getValue();
                }


                    // read ViewDataBinding.safeUnbox(model.Count.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelCountValue = ViewDataBinding.safeUnbox(modelCountValue);
            }
        }

        // Each view update below is guarded by the mask of the bits its value depends on, so a
        // pass touches only views whose inputs changed. Count feeds both the counter text and
        // rightIcon's content description.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView3.setText(androidxDatabindingViewDataBindingSafeUnboxModelCountValue);
            BindingAdapters.setContentDescription(this.rightIcon, androidxDatabindingViewDataBindingSafeUnboxModelCountValue);
        }
        // 0x50 means the close listener changed or a full rebind is running; the counter text and
        // rightIcon share the listener, so tapping either one calls it.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView3.setOnClickListener(closeClickListener);
            this.rightIcon.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView4.setVisibility(modelNameViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelNameValueToString);
            this.title.setVisibility(modelNameViewVISIBLEViewGONE);
        }
        // 0x48: the play listener goes on leftIcon alone.
        if ((dirtyFlags & 0x48L) != 0) {

            this.leftIcon.setOnClickListener(playClickListener);
        }
        // rightIcon takes its image from Status but its content description from Count, so two
        // different bits can update the same view in one pass.
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdapters.setSourceImageResource(this.rightIcon, androidxDatabindingViewDataBindingSafeUnboxModelStatusValue);
        }
    }

}
