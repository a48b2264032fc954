/*
 * Binds one list row made of a container, a select check box, a decoration strip and a name label.
 * The row is driven by a CallLogItem, a ContactListViewModel, a click listener and an Integer used
 * as the row's key in the selection list. Setters and LiveData callbacks only set bits in
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Tapping the check box toggles the row's
 * key in the view model's selection.
 */
package org.linphone.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import java.util.ArrayList;

import org.linphone.activities.main.history.data.CallLogItem;
import org.linphone.activities.main.registration.ContactListViewModel;
import org.linphone.listeners.ClickListener;

public class EventItemBinding extends CheckableItemBinding implements ClickListener.ClickHandler {
    /**
     * Both are null, so mapBindings gets no included layouts and no id lookup table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Listener shared by the check box. Its id 1 reaches handleClick as sourceIndex, which that
     * method does not read.
     */
    private final View.OnClickListener checkListener;

    private final LinearLayout decorationLayout;

    private final TextView nameText;

    /**
     * Bit set of inputs changed since the last bind: 0x1 name, 0x2 selected items, 0x4 selection
     * mode, 0x8 badge count, 0x10 history model, 0x20 contact model, 0x40 click listener, 0x80
     * full rebind. It starts as -1, but invalidateAll in the constructor replaces that with 0x80.
     */
    private long dirtyFlags = -1;

    private final RelativeLayout container;

    /**
     * Finds the four views of the inflated layout under root and passes them on as an array
     * indexed 0 to 3.
     */
    public EventItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EventItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, and slot indexes 0, 1 and 2 match
        // onFieldChange. Array index 1 is the check box that the superclass keeps.
        super(bindingComponent, root, 3
                , (android.widget.CheckBox) bindings[1]
                );
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.decorationLayout = (android.widget.LinearLayout) bindings[2];
        this.decorationLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.selectCheckBox.setTag(null);
        // Each view's tag is cleared once its reference is taken, and setRootTag then ties root to
        // this binding.
        setRootTag(root);
        // listeners
        this.checkListener = new ClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view, including the
        // check box listener that is set only once.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange when the observed name LiveData changes. Only fieldId 0
     * counts: it sets bit 0x1, so the next bind redraws the label text. Any other id returns false
     * and leaves the flags alone.
     */
    private boolean onNameChanged(MutableLiveData<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the selected items list (bit 0x2), which drives only the check box's
     * checked state.
     */
    private boolean onItemsChanged(MutableLiveData<ArrayList<Integer>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the selection mode flag (bit 0x4), which drives only the check box's
     * visibility.
     */
    private boolean onFlagChanged(MutableLiveData<Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Earlier bits can be dropped because 0x80 alone
                // passes every mask tested in executeBindings.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNameChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onItemsChanged((MutableLiveData<ArrayList<Integer>>) object, fieldId);
            case 2 :
                return onFlagChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (73 == variableId) {
            setBadgeCount((Integer) variable);
        }
        else if (92 == variableId) {
            setHistoryModel((ContactListViewModel) variable);
        }
        else if (32 == variableId) {
            setContactModel((CallLogItem) variable);
        }
        else if (22 == variableId) {
            setClickListener((View.OnClickListener) variable);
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
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setContactModel(CallLogItem ContactModel) {
        this.contactModel = ContactModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setBadgeCount(Integer BadgeCount) {
        this.badgeCount = BadgeCount;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setHistoryModel(ContactListViewModel HistoryModel) {
        this.historyModel = HistoryModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public final void handleClick(int sourceIndex, View view) {
        // localize variables for thread safety
        // badgeCount
        Integer badgeCount = this.badgeCount;
        // historyModel != null
        boolean historyModelJavaLangObjectNull = false;
        // historyModel
        ContactListViewModel historyModel = this.historyModel;

        historyModelJavaLangObjectNull = (historyModel) != (null);
        if (historyModelJavaLangObjectNull) {
            historyModel.toggleSelection(badgeCount);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and cleared under the lock, a change arriving mid-bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // badgeCount
        Integer badgeCount = this.badgeCount;
        // historyModel
        ContactListViewModel historyModel = this.historyModel;
        // contactModel.name
        LiveData<String> contactModelName = null;
        // contactModel.name.getValue()
        String contactModelNameGet = null;
        // historyModel.selectedItems.getValue().contains(badgeCount)
        boolean historyModelItemsIntegerBadgeCount = false;
        // historyModel.isSelectionMode ? View.VISIBLE : View.GONE
        int historyModelIsSelectionModeAndroidVISIBLEAndroidGONE = 0;
        // contactModel
        CallLogItem contactModel = this.contactModel;
        // contactModel.isMissed() ? @color/red_color : @color/light_grey_color
        int contactModelIsMissedAndroidColorRedColorAndroidColorLightGreyColor = 0;
        // historyModel.selectedItems
        LiveData<ArrayList<Integer>> historyModelItems = null;
        // boolean contactModelIsMissed
        boolean contactModelIsMissed = false;
        // historyModel.isSelectionMode
        LiveData<Boolean> historyModelIsSelectionMode = null;
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // historyModel.selectedItems.getValue()
        ArrayList<Integer> historyModelItemsGet = null;
        // historyModel.isSelectionMode.getValue()
        Boolean historyModelIsSelectionModeGet = null;
        // safeUnbox(historyModel.isSelectionMode.getValue())
        boolean historyModelIsSelectionMode_1 = false;
        // contactModel.isMissed() ? @drawable/event_decoration_red : @drawable/event_decoration_gray
        Drawable contactModelIsMissedDecorationLayoutAndroidDrawableEventDecorationRedDecorationLayoutAndroidDrawableEventDecorationGray = null;
        String contactModelNameAndroidStringSingleSpace = null;

        // 0x9e covers every input of the check box: selected items 0x2, selection mode 0x4, badge
        // count 0x8, history model 0x10 and full rebind 0x80.
        if ((dirtyFlags & 0x9eL) != 0) {
            // Checked state. For example, a list change sets 0x2, which passes 0x9a but not 0x94,
            // so the box's visibility is left alone.
            if ((dirtyFlags & 0x9aL) != 0) {
                if(historyModel != null) {
                    // read historyModel.selectedItems
                    historyModelItems = historyModel.getSelectedItems();
                }
                // Points observer slot 1 at the current list LiveData, so a later change calls
                // onItemsChanged. When null is passed, that slot observes nothing.
                updateLiveDataRegistration(1, historyModelItems);

                if (historyModelItems != null) {
                    // read historyModel.selectedItems.getValue()
                    historyModelItemsGet = historyModelItems.getValue();
                }

                // A missing model, LiveData or value leaves the box unchecked.
                if (historyModelItemsGet != null) {
                    // read historyModel.selectedItems.getValue().contains(badgeCount)
                    historyModelItemsIntegerBadgeCount = historyModelItemsGet.contains(badgeCount);
                }
            }
            // Visibility depends only on selection mode, history model or a full rebind (0x94).
            if ((dirtyFlags & 0x94L) != 0) {
                if(historyModel != null) {
                    // read historyModel.isSelectionMode
                    historyModelIsSelectionMode = historyModel.isSelectionMode();
                }
                // Same re-registration for slot 2, which feeds onFlagChanged.
                updateLiveDataRegistration(2, historyModelIsSelectionMode);

                // safeUnbox below turns a missing value into false, so with no model or value the
                // box is GONE.
                if (historyModelIsSelectionMode != null) {
                    // read historyModel.isSelectionMode.getValue()
                    historyModelIsSelectionModeGet = historyModelIsSelectionMode.getValue();
                }

                // read safeUnbox(historyModel.isSelectionMode.getValue())
                historyModelIsSelectionMode_1 = ViewDataBinding.safeUnbox(historyModelIsSelectionModeGet);
                if((dirtyFlags & 0x94L) != 0) {
                    if(historyModelIsSelectionMode_1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read safeUnbox(historyModel.isSelectionMode.getValue()) ? View.VISIBLE : View.GONE
                historyModelIsSelectionModeAndroidVISIBLEAndroidGONE = historyModelIsSelectionMode_1 ? View.VISIBLE : View.GONE;
            }
        }
        // Name block, run for the contact model 0x20, name LiveData 0x1 or a full rebind. The
        // missed colors are only recomputed under 0xa0, because a name change alone cannot change
        // isMissed.
        if ((dirtyFlags & 0xa1L) != 0) {
            if((dirtyFlags & 0xa0L) != 0) {
                // With no contact model, isMissed stays false, which picks the grey text color and
                // grey decoration.
                if(contactModel != null) {
                    // read contactModel.isMissed()
                    contactModelIsMissed = contactModel.isMissed();
                }
                if((dirtyFlags & 0xa0L) != 0) {
                    if(contactModelIsMissed) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read contactModel.isMissed() ? @color/red_color : @color/light_grey_color
                contactModelIsMissedAndroidColorRedColorAndroidColorLightGreyColor = ViewDataBinding.getColorFromResource(nameText, contactModelIsMissed ? R.color.red_color : R.color.light_grey_color);
                // read contactModel.isMissed() ? @drawable/event_decoration_red : @drawable/event_decoration_gray
                contactModelIsMissedDecorationLayoutAndroidDrawableEventDecorationRedDecorationLayoutAndroidDrawableEventDecorationGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(decorationLayout.getContext(), contactModelIsMissed ? R.drawable.event_decoration_red : R.drawable.event_decoration_gray);
            }
            if(contactModel != null) {
                // read contactModel.name
                contactModelName = contactModel.getName();
            }
            // Slot 0 now follows the current item's name LiveData, so a rename sets 0x1 and
            // redraws only the text.
            updateLiveDataRegistration(0, contactModelName);

            if (contactModelName != null) {
                // read contactModel.name.getValue()
                contactModelNameGet = contactModelName.getValue();
            }

            // read (contactModel.name.getValue()) + (" ")
            contactModelNameAndroidStringSingleSpace = (contactModelNameGet) + (" ");
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // The container listener is rewritten only when it is set anew or on a full rebind
            // (0xc0).
            this.container.setOnClickListener(clickListener);
        }
        // Background and text color change together, both taken from the isMissed value computed
        // above.
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.decorationLayout, contactModelIsMissedDecorationLayoutAndroidDrawableEventDecorationRedDecorationLayoutAndroidDrawableEventDecorationGray);
            this.nameText.setTextColor(contactModelIsMissedAndroidColorRedColorAndroidColorLightGreyColor);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, contactModelNameAndroidStringSingleSpace);
        }
        // The check box listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.selectCheckBox.setOnClickListener(checkListener);
        }
        // Written from the value computed under the same 0x94 mask, so the two stay in step.
        if ((dirtyFlags & 0x94L) != 0) {
            this.selectCheckBox.setVisibility(historyModelIsSelectionModeAndroidVISIBLEAndroidGONE);
        }
        if ((dirtyFlags & 0x9aL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, historyModelItemsIntegerBadgeCount);
        }
    }
}
