/*
 * Binds an AccountSettingsViewModel to a row whose root RelativeLayout is clickable and whose
 * avatar, name and sipAddress views come from the superclass. Five LiveData values of the model
 * are observed in local slots 0 to 4: secondary name, icon, waiting, subtitle and tint. A change
 * in slot n sets bit 1<<n in mDirtyFlags, setViewModel sets 0x20 and invalidateAll sets 0x40.
 * requestRebind leads to executeBindings, which takes and clears the bits under the lock, re-reads
 * only the values whose masks match, re-registers those LiveData and writes the views. A click on
 * the root reaches handleClick, which hands the current subtitle to the model's account item.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import org.linphone.activities.main.settings.AccountItemListener;
import org.linphone.activities.main.settings.viewmodels.AccountSettingsViewModel;
import org.linphone.listeners.ClickListener;

public class DetailsBinding extends AvatarNameBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x40. The masks
     * 0x7f, 0x62, 0x69, 0x64, 0x70 and 0x40 all contain that bit, so the first pass refreshes
     * everything.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers views 0 to 3 of the layout into an array; both lookup tables are
        // null, so there are no included layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of LiveData slots this binding observes, matching the ids 0 to 4
        // handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (org.linphone.views.MarqueeTextView) bindings[3]
            , (org.linphone.views.MarqueeTextView) bindings[2]
            );
        // Once the views are held in fields, the tags mapBindings relied on are cleared.
        this.avatar.setTag(null);
        this.mboundView0 = ((android.widget.RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.sipAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // This call must come after mCallback1 is assigned, so that the first pass, driven by bit
        // 0x40, attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the view-model bit 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites instead of ORing. 0x40 alone is enough, because every mask applied to
                // the stored bits in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map by where executeBindings registers them, not by the handler names: 0 is the
        // secondary name, 1 the icon, 2 waiting, 3 the subtitle and 4 the tint. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMissedCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUnreadCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks slot 0 dirty with bit 0x1; any other id leaves the flags alone and
     * returns false.
     */
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMissedCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> MissedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnreadCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> UnreadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 32 is the only variable this layout accepts. Other ids return false and change
        // nothing, and a value of the wrong type makes the cast throw ClassCastException.
        if (32 == variableId) {
            setViewModel((AccountSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AccountSettingsViewModel ViewModel) {
        // Stores into the superclass field model, which both handleClick and executeBindings read.
        this.model = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every per-value mask, so a new model refreshes all views. It does not
            // reattach the click listener, which only 0x40 does.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        // The new model's LiveData are not observed yet; they are registered on the next
        // executeBindings pass.
        super.requestRebind();
    }

    /**
     * Each step is null-guarded, so a missing model, account or subtitle makes the click a no-op.
     * Otherwise the current subtitle value, which may be null, is passed to the account item's
     * onClicked.
     */
    @Override
    public final void handleClick(int localFieldId, View callbackArg_0) {
        // viewModel
        AccountSettingsViewModel viewModel = model;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.accountItem != null
        boolean viewModelAccountJavaLangObjectNull = false;
        // viewModel.accountItem
        AccountItemListener viewModelAccount = null;
        // viewModel.subtitle != null
        boolean viewModelSubtitleJavaLangObjectNull = false;
        // viewModel.subtitle
        LiveData<java.lang.String> viewModelSubtitle = null;
        // viewModel.subtitle.getValue()
        java.lang.String viewModelSubtitleE = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelAccount = viewModel.getAccountItem();
            viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
            if (viewModelAccountJavaLangObjectNull) {

                viewModelSubtitle = viewModel.getSubtitle();

                viewModelSubtitleJavaLangObjectNull = (viewModelSubtitle) != (null);
                if (viewModelSubtitleJavaLangObjectNull) {

                    // The value is read at click time, so the latest subtitle is passed even if
                    // the view has not been rebound yet.
                    viewModelSubtitleE = viewModelSubtitle.getValue();

                    viewModelAccount.onClicked(viewModelSubtitleE);
                }
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a change that lands during this
            // pass sets fresh bits and stays pending for a later pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleE = null;
        boolean viewModelSelected = false;
        java.lang.String viewModelSubtitleE = null;
        LiveData<java.lang.Integer> viewModelMissedCount = null;
        AccountSettingsViewModel viewModel = model;
        java.lang.Integer viewModelUnreadCountE = null;
        LiveData<java.lang.String> viewModelSubtitle = null;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelLoadingE = null;
        java.lang.Integer viewModelMissedCountE = null;
        boolean androidDatabindingViewDataBindingSafeUnboxviewModelLoadingE = false;
        LiveData<java.lang.Integer> viewModelUnreadCount = null;
        LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelSubtitleE1 = null;
        int androidDatabindingViewDataBindingSafeUnboxviewModelUnreadCountE = 0;
        int androidDatabindingViewDataBindingSafeUnboxviewModelMissedCountE = 0;

        // Skips every model read when no stored bit from 0x1 to 0x40 is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x62 means the icon changed (0x2), a new model was set (0x20) or a full refresh is
            // due (0x40).
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelUnreadCount = viewModel.getIcon();
                    }
                    // Re-points slot 1 at the current model's icon LiveData, so later changes
                    // there call onFieldChange with id 1; with no model, null is passed.
                    updateLiveDataRegistration(1, viewModelUnreadCount);


                    // A null LiveData or null value leaves the Integer null, and safeUnbox turns
                    // that into 0 for setIcon.
                    if (viewModelUnreadCount != null) {
                        // read viewModel.icon.getValue()
                        viewModelUnreadCountE = viewModelUnreadCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.icon.getValue())
                    androidDatabindingViewDataBindingSafeUnboxviewModelUnreadCountE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnreadCountE);
            }
            // 0x69 joins the secondary name (0x1), subtitle (0x8), model and full-refresh bits,
            // because either text source can change what sipAddress shows.
            if ((dirtyFlags & 0x69L) != 0) {


                // With no model, showingSecondary stays false and the subtitle path is taken.
                if (viewModel != null) {
                    // read viewModel.showingSecondary
                    viewModelSelected = viewModel.isShowingSecondary();
                }
                // showingSecondary decides which LiveData is read. True adds local bit 0x100 and reads the
                // secondary name, false adds 0x80 and reads the subtitle; only the chosen one is
                // re-registered on this pass.
                if((dirtyFlags & 0x69L) != 0) {
                    if(viewModelSelected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x64 covers waiting, a new model or a full refresh. Example: waiting true makes name
            // VISIBLE, while false or a null value, unboxed to false, makes it GONE.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.waiting
                        viewModelLoading = viewModel.getWaiting();
                    }
                    // Slot 2 now observes the waiting LiveData of the current model.
                    updateLiveDataRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.waiting.getValue()
                        viewModelLoadingE = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.waiting.getValue())
                    androidDatabindingViewDataBindingSafeUnboxviewModelLoadingE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingE);


                if((dirtyFlags & 0x64L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxviewModelLoadingE) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.waiting.getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxviewModelLoadingE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 covers tint, a new model or a full refresh; slot 4 observes tint, and a null
            // value unboxes to 0.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tint
                        viewModelMissedCount = viewModel.getTint();
                    }
                    updateLiveDataRegistration(4, viewModelMissedCount);


                    if (viewModelMissedCount != null) {
                        // read viewModel.tint.getValue()
                        viewModelMissedCountE = viewModelMissedCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tint.getValue())
                    androidDatabindingViewDataBindingSafeUnboxviewModelMissedCountE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMissedCountE);
            }
        }
        // Bit 0x100 was set above only when showingSecondary is true, so only then is slot 0
        // registered with the secondary name LiveData on this pass.
        if ((dirtyFlags & 0x100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.secondaryName
                    viewModelTitle = viewModel.getSecondaryName();
                }
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.secondaryName.getValue()
                    viewModelTitleE = viewModelTitle.getValue();
                }
        }
        // On the false branch, slot 3 gets the subtitle LiveData and slot 0 keeps whatever
        // registration it already had.
        if ((dirtyFlags & 0x80L) != 0) {


                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(3, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleE = viewModelSubtitle.getValue();
                }
        }

        // Example: showingSecondary true shows the secondary name; false shows the subtitle value,
        // even when that value is null.
        if ((dirtyFlags & 0x69L) != 0) {
            // read viewModel.showingSecondary ? viewModel.secondaryName.getValue() : viewModel.subtitle.getValue()
            viewModelSubtitleE1 = ((viewModelSelected) ? (viewModelTitleE) : (viewModelSubtitleE));
        }
        // Icon and tint both go to the same avatar view, through the app's binding adapters.
        if ((dirtyFlags & 0x62L) != 0) {
            org.linphone.utils.BindingAdapters.setIcon(this.avatar, androidDatabindingViewDataBindingSafeUnboxviewModelUnreadCountE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            org.linphone.utils.BindingAdapters.setTint(this.avatar, androidDatabindingViewDataBindingSafeUnboxviewModelMissedCountE);
        }
        // Only a full refresh sets the root's click listener; setting a new model alone does not
        // touch it.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The visibility computed from waiting is applied to the name view.
            this.name.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // sipAddress receives the chosen text, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sipAddress, viewModelSubtitleE1);
        }
    }
}
