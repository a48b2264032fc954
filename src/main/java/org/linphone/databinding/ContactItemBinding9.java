/*
 * Binds one row of a contact list: an avatar, two marquee text views, a presence icon and a
 * selection checkbox. Contact data comes from the AvatarModel's contact LiveData, and selection
 * mode and the selected positions come from the ContactListViewModel held in listViewModel.
 * Setters and LiveData callbacks only set bits in dirtyFlags. executeBindings takes and clears
 * those bits, re-reads the affected inputs and updates only the views whose masks match. A click
 * on the checkbox asks the list model to toggle this row's position.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import ca.talkone.R;

import java.util.ArrayList;

import org.linphone.activities.main.contact.viewmodels.AvatarModel;
import org.linphone.activities.main.registration.ContactListViewModel;
import org.linphone.contact.ContactAvatarView;
import org.linphone.contact.ContactInfo;
import org.linphone.listeners.ClickListener;
import org.linphone.views.MarqueeTextView;

/**
 * dirtyFlags bits: 0x1 contact LiveData, 0x2 selected positions, 0x4 selection mode, 0x8
 * long-click listener, 0x10 position, 0x20 list model, 0x40 click listener, 0x80 AvatarModel,
 * 0x100 full rebind.
 */
public class ContactItemBinding9 extends ContactCellBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private long dirtyFlags;
    private final CheckBox selectionCheckBox;
    private final RelativeLayout rootLayout;
    private final ImageView statusIcon;
    private final View.OnClickListener checkBoxClickListener;

    static {
        // There are no included layouts; only this container is found by id, and it goes to slot
        // 6.
        VIEWS_WITH_IDS.put(R.id.right, 6);
    }

    public ContactItemBinding9(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 5 come from tagged views, and 6 comes from VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // The slots match the updateLiveDataRegistration calls: 0 is the contact, 1 the selected
        // positions and 2 the selection mode.
        switch(localFieldId) {
            case 2: {
                result = this.onChangeSelectedState((androidx.lifecycle.MutableLiveData) object, fieldId);
                break;
            }
            case 1: {
                result = this.onChangeSelectedIds((androidx.lifecycle.MutableLiveData) object, fieldId);
                break;
            }
            case 0: {
                result = this.onChangeContact((androidx.lifecycle.MutableLiveData) object, fieldId);
                break;
            }
            default: {
                result = false;
            }
        }
        return result;
    }
    
    /**
     * Marks 0x1 only for fieldId 0, a change of the whole value, and returns true so the base
     * class schedules a rebind. The two handlers below do the same with 0x2 and 0x4.
     */
    private boolean onChangeContact(androidx.lifecycle.MutableLiveData<ContactInfo> liveData, int fieldId) {
        boolean result = false;
        label1: {
            label0: {
                if (fieldId == 0) {
                    break label0;
                }
                result = false;
                break label1;
            }
            synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags | 0x1L;
            }
            result = true;
        }
        return result;
    }
    
    private boolean onChangeSelectedIds(androidx.lifecycle.MutableLiveData<ArrayList<Integer>> liveData, int fieldId) {
        boolean result = false;
        label1: {
            label0: {
                if (fieldId == 0) {
                    break label0;
                }
                result = false;
                break label1;
            }
            synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags | 0x2L;
            }
            result = true;
        }
        return result;
    }
    
    private boolean onChangeSelectedState(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        boolean result = false;
        label1: {
            label0: {
                if (fieldId == 0) {
                    break label0;
                }
                result = false;
                break label1;
            }
            synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags | 0x4L;
            }
            result = true;
        }
        return result;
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
                // Replaces all pending bits with 0x100, which every mask in executeBindings
                // contains.
                dirtyFlags = 0x100L;
        }
        super.requestRebind();
    }
    
    @Override
    public final void handleClick(int callbackId, View view) {
        // The callback id is not checked, because the checkbox listener is the only one. The
        // position is read at click time, so it reflects the latest setPosition call, and nothing
        // happens while no list model is set.
        Integer itemPosition = this.position;
        ContactListViewModel listModel = this.listViewModel;
        boolean hasModel = listModel != null;
        if (hasModel) {
            listModel.toggleSelection(itemPosition);
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirty = 0;
        // Copying and clearing under the lock means changes that arrive mid-pass set bits for the
        // next pass instead of being lost.
        synchronized(this) {
                dirty = this.dirtyFlags;
                this.dirtyFlags = 0L;
        }
        View.OnLongClickListener longListener = this.longClickListener;
        Integer itemPosition = this.position;
        ContactListViewModel listModel = this.listViewModel;
        View.OnClickListener clickHandler = this.clickListener;
        AvatarModel contactModel = this.contactViewModel;
        // 0x132 means a full rebind or a change to the list model, the position or the selected
        // positions; any of these can change whether this row is checked.
        long checkedDirty = dirty & 0x132L;
        int hiddenVisibility = View.GONE;
        String fullName = null;
        boolean checked;
        int checkBoxVisibility;
        // 0x136 adds selection mode (0x4), covering both checkbox inputs.
        if ((dirty & 0x136L) != 0L) {
            if (checkedDirty != 0L) {
                LiveData selectedData = (listModel == null) ? null : listModel.getSelectedItems();
                this.updateLiveDataRegistration(1, selectedData);
                ArrayList selected = (selectedData == null) ? null : (ArrayList) selectedData.getValue();
                // For example, if selected holds [0, 3] and the position is 3, the box is checked.
                // A null list or null value leaves it unchecked.
                checked = (selected == null) ? false : selected.contains(itemPosition);
            } else {
                checked = false;
            }
            // 0x124 means a full rebind, the list model or selection mode changed.
            long selectionModeDirty = dirty & 0x124L;
            if (selectionModeDirty != 0L) {
                LiveData selectionModeData = (listModel == null) ? null : listModel.isSelectionMode();
                this.updateLiveDataRegistration(2, selectionModeData);
                boolean selectionMode = ViewDataBinding.safeUnbox((selectionModeData == null) ? null : (Boolean) selectionModeData.getValue());
                if (selectionModeDirty != 0L) {
                    dirty = (selectionMode) ? dirty | 16384L : dirty | 8192L;
                }
                checkBoxVisibility = (selectionMode) ? View.VISIBLE : View.GONE;
            } else {
                checkBoxVisibility = View.VISIBLE;
            }
        } else {
            checked = false;
            checkBoxVisibility = View.VISIBLE;
        }
        // 0x181 means a full rebind, a new AvatarModel, or a change to the contact LiveData.
        long contactDirty = dirty & 0x181L;
        boolean showSubtitle;
        String subtitle;
        int statusVisibility;
        if (contactDirty != 0L) {
            LiveData contactData;
            if (contactModel != null) {
                contactData = contactModel.getContact();
                // showSubtitle is a plain call, so it is re-evaluated on contact LiveData changes
                // as well as when the model is set.
                showSubtitle = contactModel.showSubtitle();
            } else {
                showSubtitle = false;
                contactData = null;
            }
            this.updateLiveDataRegistration(0, contactData);
            if (contactDirty != 0L) {
                // 0x10000 records that the model wants a subtitle; the subtitle check below reads
                // it back from this local copy.
                dirty = (showSubtitle) ? dirty | 0x10000L : dirty | 0x8000L;
            }
            ContactInfo contact = (contactData == null) ? null : (ContactInfo) contactData.getValue();
            boolean hasPresence;
            if (contact != null) {
                subtitle = contact.getSubtitle();
                fullName = contact.getFullName();
                hasPresence = contact.hasPresence();
            } else {
                hasPresence = false;
                subtitle = null;
            }
            if ((dirty & 0x181L) != 0L) {
                dirty = (hasPresence) ? dirty | 1024L : dirty | 512L;
            }
            // The presence icon is shown only for a contact that reports presence. With no
            // contact, it is GONE.
            statusVisibility = (hasPresence) ? View.VISIBLE : View.GONE;
        } else {
            statusVisibility = View.VISIBLE;
            showSubtitle = false;
            fullName = null;
            subtitle = null;
        }
        // The subtitle is visible only if the model asked for one and the text is non-empty. For
        // example, showSubtitle true with an empty subtitle gives length 0, so the view is GONE.
        boolean subtitleVisible = (dirty & 0x10000L) != 0L && ((subtitle != null) ? subtitle.length() : 0) > 0;
        long subtitleDirty = dirty & 0x181L;
        int subtitleVisibility;
        if (subtitleDirty != 0L) {
            if (!showSubtitle) {
                subtitleVisible = false;
            }
            if (subtitleDirty != 0L) {
                dirty = (subtitleVisible) ? dirty | 4096L : dirty | 2048L;
            }
            subtitleVisibility = (subtitleVisible) ? View.VISIBLE : hiddenVisibility;
        } else {
            subtitleVisibility = View.VISIBLE;
        }
        // The avatar depends only on the AvatarModel reference (0x80) or a full rebind, not on the
        // contact LiveData.
        if ((dirty & 0x180L) != 0L) {
            this.avatarView.setData(contactModel);
        }
        if ((dirty & 0x181L) != 0L) {
            // nameView receives the subtitle and its visibility, while sipView receives the full
            // name.
            TextViewBindingAdapter.setText(this.nameView, subtitle);
            this.nameView.setVisibility(subtitleVisibility);
            this.statusIcon.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.sipView, fullName);
        }
        if ((dirty & 0x140L) != 0L) {
            // Each row listener is applied only when its own setter bit or a full rebind is
            // pending.
            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((dirty & 0x108L) != 0L) {
            this.rootLayout.setOnLongClickListener(longListener);
        }
        if ((dirty & 0x100L) != 0L) {
            // The checkbox listener is a fixed object, so it is attached only on a full rebind.
            this.selectionCheckBox.setOnClickListener(this.checkBoxClickListener);
        }
        if ((dirty & 0x124L) != 0L) {
            this.selectionCheckBox.setVisibility(checkBoxVisibility);
        }
        if ((dirty & 0x132L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.selectionCheckBox, checked);
        }
    }
    
    @Override
    public void setAvatarModel(ContactListViewModel model) {
        // Stores the list model in listViewModel. Bit 0x20 is in both the 0x132 and 0x124 masks,
        // so the checked state and the checkbox visibility are both recomputed.
        super.listViewModel = model;
        synchronized(this) {
                dirtyFlags = dirtyFlags | 0x20L;
        }
        super.notifyPropertyChanged(92);
        super.requestRebind();
    }
    
    @Override
    public void setClickListener(View.OnClickListener listener) {
        super.clickListener = listener;
        synchronized(this) {
                dirtyFlags = dirtyFlags | 0x40L;
        }
        super.notifyPropertyChanged(22);
        super.requestRebind();
    }
    
    @Override
    public void setContact(AvatarModel model) {
        // Bit 0x80 refreshes the avatar, both texts, the presence icon and the subtitle
        // visibility.
        super.contactViewModel = model;
        synchronized(this) {
                dirtyFlags = dirtyFlags | 0x80L;
        }
        super.notifyPropertyChanged(113);
        super.requestRebind();
    }
    
    @Override
    public void setLongClickListener(View.OnLongClickListener listener) {
        super.longClickListener = listener;
        synchronized(this) {
                dirtyFlags = dirtyFlags | 0x8L;
        }
        super.notifyPropertyChanged(62);
        super.requestRebind();
    }
    
    @Override
    public void setPosition(Integer value) {
        // A new position only re-checks membership in the selected list (mask 0x132).
        super.position = value;
        synchronized(this) {
                dirtyFlags = dirtyFlags | 0x10L;
        }
        super.notifyPropertyChanged(73);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 62, 73, 92, 22 or 113 returns false and leaves state unchanged.
        boolean result = false;
        label1: {
            label0: {
                if (62 == variableId) {
                    this.setLongClickListener((View.OnLongClickListener) variable);
                    break label0;
                }
                if (73 == variableId) {
                    this.setPosition((Integer) variable);
                    break label0;
                }
                if (92 == variableId) {
                    this.setAvatarModel((ContactListViewModel) variable);
                    break label0;
                }
                if (22 == variableId) {
                    this.setClickListener((View.OnClickListener) variable);
                    break label0;
                }
                if (113 == variableId) {
                    this.setContact((AvatarModel) variable);
                    break label0;
                }
                result = false;
                break label1;
            }
            result = true;
        }
        return result;
    }
    
    private ContactItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three LiveData slots, matching the cases in onFieldChange.
        super(bindingComponent, root, 3, (ContactAvatarView) bindings[1], (MarqueeTextView) bindings[5], (MarqueeTextView) bindings[4], (LinearLayout) bindings[6]);
        // Overwritten by 0x100 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        this.avatarView.setTag((Object)null);
        this.nameView.setTag((Object)null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.statusIcon = (ImageView) bindings[2];
        this.statusIcon.setTag((Object)null);
        this.selectionCheckBox = (CheckBox) bindings[3];
        this.selectionCheckBox.setTag((Object)null);
        this.sipView.setTag((Object)null);
        this.setRootTag(root);
        // This is the single listener, with id 1; handleClick ignores the id.
        this.checkBoxClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }
}
