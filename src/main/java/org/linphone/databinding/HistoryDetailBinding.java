/*
 * Binds a history-detail layout to a ContactItemViewModel and three listener variables, and hosts
 * an included wait_layout binding. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, reads
 * the view model, and updates only the views whose mask overlaps the taken bits. Three LiveData
 * values from the view model (contact, display name, waiting) are observed through slots 0 to 2,
 * and onFieldChange turns their changes back into dirty bits. Clicks on the edit, delete and
 * favorite views come back through handleClick and call into the view model.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import org.linphone.activities.main.history.viewmodels.ContactItemViewModel;
import org.linphone.contact.BigContactAvatarView;
import org.linphone.contact.ContactInfo;
import org.linphone.listeners.ClickListener;
import org.linphone.utils.BindingAdapters;
import org.linphone.views.MarqueeTextView;

public class HistoryDetailBinding extends ContactAvatarBinding implements ClickListener.ClickHandler {

    /**
     * sIncludes places wait_layout inside view 0 at binding index 11, and sViewsWithIds gives
     * top_bar index 12. Both feed mapBindings in the public constructor, which fills a 13-slot
     * array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 1 contact, 2 display name and 4 waiting LiveData; 8 hangup, 16 delete and 32 edit
     * listeners; 64 view model; 128 full invalidate. Masks in executeBindings combine these. For
     * example, 0xc1 is 128|64|1, so the call and video icons refresh on invalidate, on a new view
     * model or on a contact change.
     */
    private long mDirtyFlags;
    private final RelativeLayout rootImageLayout;
    private final WaitLayoutBinding waitLayout;
    private final LinearLayout historyList;
    private final ImageView callIcon;
    private final ImageView videoIcon;
    private final TextView statusText;
    private final MarqueeTextView displayNameText;
    private final ImageView editIcon;
    private final ImageView deleteIcon;
    private final RelativeLayout favoriteLayout;
    /**
     * Built once in the constructor with ids 3, 1 and 2, and attached in executeBindings only on a
     * full invalidate, since they never change.
     */
    private final View.OnClickListener favoriteClickListener;
    private final View.OnClickListener editClickListener;
    private final View.OnClickListener deleteClickListener;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"wait_layout"}, new int[]{11}, new int[]{ca.talkone.R.layout.wait_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ca.talkone.R.id.top_bar, 12);
    }


    /**
     * Routes a generated variable id to its typed setter, and a wrong type makes the cast throw
     * ClassCastException. Any id this layout does not declare returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            this.setHangupListener((View.OnClickListener)variable);
        }
        else if (65 == variableId) {
            this.setDeleteListener((View.OnClickListener)variable);
        }
        else if (25 == variableId) {
            this.setEditListener((View.OnClickListener)variable);
        }
        else if (113 == variableId) {
            this.setViewModel((ContactItemViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flag 1 arrives from editIcon, 2 from deleteIcon and 3 from favoriteLayout, the views given
     * these listeners at the end of executeBindings. Without a view model every click does
     * nothing. viewModelGetDeleted stays false, so case 2's test reduces to the same null check as
     * the others.
     */
    @Override
    public final void handleClick(int flag, View view) {
        boolean viewModelGetDeleted = false;
        ContactItemViewModel contactItemViewModel = this.viewModel;
        // Ids match the listeners made in the constructor: 1 add to contacts, 2 call back, 3 chat.
        switch (flag) {
            case 1:
                if ((contactItemViewModel != null ? 1 : 0) != 0) {
                    contactItemViewModel.onEdit();
                }
                break;
            case 2:
                if (!(contactItemViewModel == null ? true : viewModelGetDeleted)) {
                    contactItemViewModel.onActionClicked(false);
                }
                break;
            case 3:
                if ((contactItemViewModel != null)) {
                    contactItemViewModel.onActionClicked(true);
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing mDirtyFlags under the lock means a change that lands during
        // this pass sets fresh bits and gets a later pass of its own instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener hangupListener = this.hangupListener;
        View.OnClickListener deleteListener = this.deleteListener;
        View.OnClickListener editListener = this.editListener;
        ContactItemViewModel viewModel = this.viewModel;
        String contactAddress;
        boolean contactAddressIsNull;
        boolean hasHistory;
        Boolean waiting;
        int videoIconVisibility;
        int callIconVisibility;
        int deleteIconVisibility;
        ArrayList<ContactItemViewModel> history;
        String statusTextValue;
        // 0xc7 covers everything that depends on the view model or its LiveData. The defaults in
        // the else branches (VISIBLE, null, false) never reach a view, because each view update
        // below tests the same mask that produced its value.
        if ((dirtyFlags & 0xc7L) != 0L) {
            if ((dirtyFlags & 0xc3L) != 0L) {
                LiveData<ContactInfo> viewModelContact;
                if (viewModel != null) {
                    viewModelContact = viewModel.getContact();
                } else {
                    viewModelContact = null;
                }
                // Registering slot 0 makes the binding observe the current contact LiveData in
                // place of any earlier one, so a new contact value reaches onContactChanged and
                // sets bit 1.
                updateLiveDataRegistration(0, viewModelContact);
                ContactInfo contact;
                if (viewModelContact != null) {
                    contact = viewModelContact.getValue();
                } else {
                    contact = null;
                }
                if ((dirtyFlags & 0xc1L) != 0L) {
                    boolean contactNull = contact == null;
                    boolean contactNotNull = contact != null;
                    dirtyFlags |= contactNull ? 131072L : 65536L;
                    if ((dirtyFlags & 0xc1L) != 0L) {
                        dirtyFlags |= contactNotNull ? 2048L : 1024L;
                    }
                    // Exactly one of the two icons shows. A null contact gives callIcon VISIBLE
                    // and videoIcon GONE, and a present contact gives the reverse.
                    videoIconVisibility = contactNull ? View.GONE : View.VISIBLE;
                    callIconVisibility = contactNotNull ? View.GONE : View.VISIBLE;
                } else {
                    videoIconVisibility = View.VISIBLE;
                    callIconVisibility = View.VISIBLE;
                }
                if (contact != null) {
                    contactAddress = contact.getFullName();
                } else {
                    contactAddress = null;
                }
                contactAddressIsNull = contactAddress == null;
                // Bit 0x8000 records that the full name is missing, and it is what makes the pass
                // read the display name below. When a full name exists, the display name is not
                // read.
                if ((dirtyFlags & 0xc3L) != 0L) {
                    if (contactAddressIsNull) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                videoIconVisibility = View.VISIBLE;
                callIconVisibility = View.VISIBLE;
                contactAddressIsNull = false;
                contactAddress = null;
            }
            // Only the view model or a full invalidate selects this block, since these getters
            // return plain values rather than observed LiveData. A later change to them is picked
            // up only after setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0xc0L) != 0L) {
                if (viewModel != null) {
                    history = viewModel.getRelatedItems();
                    hasHistory = viewModel.isActionVisible();
                    statusTextValue = viewModel.getAddressText();
                } else {
                    hasHistory = false;
                    history = null;
                    statusTextValue = null;
                }
                // 0x200 lets isFooterVisible be queried, and only when there is history.
                if (hasHistory) {
                    dirtyFlags |= 0x200L | 8192L;
                } else {
                    dirtyFlags |= 0x100L | 4096L;
                }
                deleteIconVisibility = hasHistory ? View.VISIBLE : View.GONE;
            } else {
                deleteIconVisibility = View.VISIBLE;
                hasHistory = false;
                history = null;
                statusTextValue = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData<Boolean> viewModelWaiting;
                if (viewModel != null) {
                    viewModelWaiting = viewModel.getWaiting();
                } else {
                    viewModelWaiting = null;
                }
                // Slot 2 observes the waiting LiveData, and its changes set bit 4 through
                // onFavoriteChanged. The Boolean may be null and is handed to the included layout
                // as is.
                updateLiveDataRegistration(2, viewModelWaiting);
                if (viewModelWaiting != null) {
                    waiting = viewModelWaiting.getValue();
                } else {
                    waiting = null;
                }
            } else {
                waiting = null;
            }
        } else {
            contactAddress = null;
            waiting = null;
            videoIconVisibility = View.VISIBLE;
            contactAddressIsNull = false;
            hasHistory = false;
            callIconVisibility = View.VISIBLE;
            deleteIconVisibility = View.VISIBLE;
            history = null;
            statusTextValue = null;
        }
        boolean favoriteAvailable;
        if ((dirtyFlags & 0x200L) != 0L && viewModel != null) {
            favoriteAvailable = viewModel.isFooterVisible();
        } else {
            favoriteAvailable = false;
        }
        String displayName;
        if ((dirtyFlags & 0x8000L) != 0L) {
            LiveData<String> viewModelDisplayName;
            if (viewModel != null) {
                viewModelDisplayName = viewModel.getDisplayName();
            } else {
                viewModelDisplayName = null;
            }
            // Slot 1 is registered only on this branch. A display name change then sets bit 2,
            // which is in mask 0xc3 and re-runs the contact path above.
            updateLiveDataRegistration(1, viewModelDisplayName);
            if (viewModelDisplayName != null) {
                displayName = viewModelDisplayName.getValue();
            } else {
                displayName = null;
            }
        } else {
            displayName = null;
        }
        int favoriteLayoutVisibility;
        if ((dirtyFlags & 0xc0L) != 0L) {
            // The favorite layout shows only with history and favorite availability. Example:
            // isActionVisible()=false gives GONE even if the footer is.
            if (!hasHistory) {
                favoriteAvailable = false;
            }
            dirtyFlags |= favoriteAvailable ? 524288L : 262144L;
            favoriteLayoutVisibility = favoriteAvailable ? View.VISIBLE : View.GONE;
        } else {
            favoriteLayoutVisibility = View.VISIBLE;
        }
        // contactFlags is reused at the statusText update, so the text is set only when the
        // contact, display name, view model or invalidate bit is dirty. Example: a contact whose
        // full name is null, with the display name LiveData holding a value, gives statusText that
        // value; a null contact does the same.
        long contactFlags = dirtyFlags & 0xc3L;
        if (contactFlags != 0L) {
            // Fall back to the display name when the contact has no address
            if (contactAddressIsNull) {
                contactAddress = displayName;
            }
        } else {
            contactAddress = null;
        }
        // Applies the plain view-model values. avatar gets the same view model, and historyList is
        // passed with the related items and the history_detail_cell layout to
        // BindingAdapters.setEntries. displayNameText shows getAddressText, and deleteIcon follows
        // isActionVisible.
        if ((dirtyFlags & 0xc0L) != 0L) {
            avatar.setViewModel(viewModel);
            BindingAdapters.setEntries(historyList, history, ca.talkone.R.layout.history_detail_cell);
            TextViewBindingAdapter.setText(displayNameText, statusTextValue);
            deleteIcon.setVisibility(deleteIconVisibility);
            favoriteLayout.setVisibility(favoriteLayoutVisibility);
        }
        // Each outside listener lands on one view: hangup on the inherited icon, delete on
        // callIcon and edit on videoIcon. Each mask pairs that setter's bit with 128.
        if ((dirtyFlags & 0x88L) != 0L) {
            icon.setOnClickListener(hangupListener);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            waitLayout.setLoading(waiting);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            callIcon.setOnClickListener(deleteListener);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            callIcon.setVisibility(callIconVisibility);
            videoIcon.setVisibility(videoIconVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            videoIcon.setOnClickListener(editListener);
        }
        if (contactFlags != 0L) {
            TextViewBindingAdapter.setText(statusText, contactAddress);
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            editIcon.setOnClickListener(editClickListener);
            deleteIcon.setOnClickListener(deleteClickListener);
            favoriteLayout.setOnClickListener(favoriteClickListener);
        }
        // Runs the included wait_layout binding's pending work in this same pass, after setLoading
        // has given it the waiting value.
        ViewDataBinding.executeBindingsOn(waitLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 128L;
        }
        waitLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or the included wait_layout has dirty bits.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (waitLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = false;
        switch (localFieldId) {
            case 0:
                variableSet = onContactChanged((MutableLiveData<ContactInfo>) object, fieldId);
                break;
            case 1:
                variableSet = onDisplayNameChanged((MutableLiveData<String>) object, fieldId);
                break;
            case 2:
                variableSet = onFavoriteChanged((MutableLiveData<Boolean>) object, fieldId);
                break;
        }
        return variableSet;
    }

    /**
     * A change to the whole LiveData value (fieldId 0) sets bit 1, which re-runs the
     * contact-dependent updates. Any other fieldId is reported as not handled.
     */
    private boolean onContactChanged(MutableLiveData<ContactInfo> viewModelIsFavorite, int fieldId) {
        if (fieldId != 0 /* BR._all */) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Sets bit 2, which is inside mask 0xc3, so the statusText fallback is recomputed.
     */
    private boolean onDisplayNameChanged(MutableLiveData<String> displayName, int fieldId) {
        if (fieldId != 0 /* BR._all */) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Sets bit 4, which mask 0xc4 uses to re-read the waiting value for the included layout.
     */
    private boolean onFavoriteChanged(MutableLiveData<Boolean> viewModelFavorite, int fieldId) {
        if (fieldId != 0 /* BR._all */) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Stores the listener and sets bit 8, which mask 0x88 applies to icon. It notifies with id 12,
     * the id setVariable routes here, and schedules a rebind.
     */
    @Override
    public void setHangupListener(View.OnClickListener OnClickListener) {
        hangupListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Bit 32 makes mask 0xa0 put this listener on videoIcon, and id 25 matches setVariable.
     */
    @Override
    public void setEditListener(View.OnClickListener OnClickListener) {
        this.editListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Bit 64 is in every view-model mask, so the next pass re-reads all view-model values and
     * re-registers the LiveData slots it reaches.
     */
    @Override
    public void setViewModel(ContactItemViewModel Contactitemviewmodel) {
        this.viewModel = Contactitemviewmodel;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included layout so its LiveData bindings follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner LifecycleOwner) {
        super.setLifecycleOwner(LifecycleOwner);
        waitLayout.setLifecycleOwner(LifecycleOwner);
    }

    /**
     * Bit 16 makes mask 0x90 put this listener on callIcon, and id 65 matches setVariable.
     */
    @Override
    public void setDeleteListener(View.OnClickListener OnClickListener) {
        this.deleteListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public HistoryDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and fills 13 slots using the include table
        // and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private HistoryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots. bindings[4], [1] and [12] become the inherited
        // avatar, icon and top_bar view.
        super(bindingComponent, root, 3, (BigContactAvatarView) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[12]);

        // invalidateAll at the end replaces -1 with bit 128 alone.
        mDirtyFlags = -1L;

        // Clearing the tags removes the markers mapBindings used to find these views.
        avatar.setTag(null);
        icon.setTag(null);
        rootImageLayout = (RelativeLayout) bindings[0];
        rootImageLayout.setTag(null);
        waitLayout = (WaitLayoutBinding) bindings[11];
        setContainedBinding(waitLayout);
        historyList = (LinearLayout) bindings[10];
        historyList.setTag(null);
        callIcon = (ImageView) bindings[2];
        callIcon.setTag(null);
        videoIcon = (ImageView) bindings[3];
        videoIcon.setTag(null);
        statusText = (TextView) bindings[5];
        statusText.setTag(null);
        displayNameText = (MarqueeTextView) bindings[6];
        displayNameText.setTag(null);
        editIcon = (ImageView) bindings[7];
        editIcon.setTag(null);
        deleteIcon = (ImageView) bindings[8];
        deleteIcon.setTag(null);
        favoriteLayout = (RelativeLayout) bindings[9];
        favoriteLayout.setTag(null);
        setRootTag(root);
        // Ids 3, 1 and 2 are the flags handleClick receives from these listeners.
        favoriteClickListener = new ClickListener(this, 3);
        editClickListener = new ClickListener(this, 1);
        deleteClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

}
