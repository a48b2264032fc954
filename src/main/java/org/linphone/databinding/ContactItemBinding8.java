/*
 * Binds one contact row to a MainFragmentViewModel and routes taps on it back to that model.
 * setContactItem stores the model, sets dirty bit 1 and requests a rebind. executeBindings then
 * reads the model once, derives texts, visibilities and enabled states, and writes them into nine
 * views. Four ClickListener objects, each built with a source id from 1 to 4, call handleClick,
 * which picks the model method to run from that id. dirtyFlags is the shared state, always guarded
 * by synchronized (this): bit 1 means the model was replaced and bit 2 means a full rebind, and
 * executeBindings clears it.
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

import ca.talkone.R;

import org.linphone.activities.main.contact.viewmodels.MainFragmentViewModel;
import org.linphone.listeners.ClickListener;
import org.linphone.core.Address;

public class ContactItemBinding8 extends ContactItemBinding implements ClickListener.ClickHandler {
    /**
     * With no included layouts and no id-only views, mapBindings fills its nine slots only from
     * views that carry binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView addressLabel;

    private final ImageView avatar;

    private final TextView audioCallButton;

    private final TextView sipAddressText;

    private final TextView phoneNumberText;

    private final ImageView videoCallButton;

    private final ImageView unselectButton;

    private final RelativeLayout selectLayout;

    private final LinearLayout rootLayout;

    private final View.OnClickListener selectListener;

    private final View.OnClickListener videoCallListener;

    private final View.OnClickListener unselectListener;

    private final View.OnClickListener audioCallListener;

    /**
     * Bit 1 is set by setContactItem and bit 2 by invalidateAll; bits 4 through 32768 are only
     * ORed into a local copy inside executeBindings to record which branch a condition took.
     */
    private long dirtyFlags;

    /**
     * May be null; every read in this class checks for null first, so a row with no model binds
     * default values and ignores taps.
     */
    private MainFragmentViewModel viewModel;

    public ContactItemBinding8(DataBindingComponent bindingComponent, View view) {
        // 9 is the number of binding slots, matching indices 0 to 8 read by the private
        // constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 discards other pending bits, which loses nothing: bit 2 passes the same
            // mask 3 test as bit 1 and also reinstalls the click listeners.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, so the caller knows the value was not consumed
        // here.
        if (32 != variableId) {
            return false;
        }
        setContactItem((MainFragmentViewModel) variable);
        return true;
    }

    public void setContactItem(MainFragmentViewModel mainFragmentViewModel) {
        this.viewModel = mainFragmentViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property id 32 is the same id accepted by setVariable.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setViewModel(org.linphone.activities.main.contact.viewmodels.ContactViewModel ViewModel) {
        // The argument is cast, so passing a ContactViewModel that is not a MainFragmentViewModel
        // throws ClassCastException.
        setContactItem((MainFragmentViewModel) ViewModel);
    }

    @Override // org.linphone.listeners.ClickListener.ClickHandler
    public final void handleClick(int sourceId, View view) {
        // Source ids match the listeners built in the constructor: 1 audio call, 2 video call, 3
        // setSelected(false), 4 setSelected(true); any other id, or a null model, does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4 && this.viewModel != null) {
                        this.viewModel.setSelected(true);
                        return;
                    }
                    return;
                } else if (this.viewModel != null) {
                    this.viewModel.setSelected(false);
                    return;
                } else {
                    return;
                }
            } else if (this.viewModel != null) {
                this.viewModel.onVideoCallClick();
                return;
            } else {
                return;
            }
        }
        if (this.viewModel != null) {
            this.viewModel.onAudioCallClick();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits that schedule another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainFragmentViewModel mainFragmentViewModel = this.viewModel;
        // Mask 3 is true after either a model change (bit 1) or a full rebind (bit 2); every view
        // update below uses this test.
        long viewModelDirty = dirtyFlags & 3;
        String sipAddress = null;
        String phoneNumber = null;
        boolean canVideo;
        int avatarVisibility;
        int callVisibility;
        int phoneNumberVisibility;
        String labelText;
        int unselectVisibility;
        boolean hasAddress;
        if (viewModelDirty != 0) {
            boolean hasAvatar;
            boolean canCall;
            boolean isSipAddress;
            Address address;
            if (mainFragmentViewModel != null) {
                phoneNumber = mainFragmentViewModel.getPhoneNumber();
                hasAvatar = mainFragmentViewModel.hasAvatar();
                canCall = mainFragmentViewModel.canCall();
                isSipAddress = mainFragmentViewModel.isSipAddress();
                address = mainFragmentViewModel.getAddress();
                canVideo = mainFragmentViewModel.canVideo();
                sipAddress = mainFragmentViewModel.getSipAddress();
            } else {
                // With no model, every condition reads as false, so all the optional views end up
                // GONE and the address-dependent views are disabled.
                address = null;
                hasAvatar = false;
                canCall = false;
                isSipAddress = false;
                canVideo = false;
            }
            if (viewModelDirty != 0) {
                dirtyFlags |= hasAvatar ? 8 : 4;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= canCall ? 128 : 64;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isSipAddress ? 512 : 256;
            }
            if ((dirtyFlags & 3) != 0) {
                if (canVideo) {
                    dirtyFlags = dirtyFlags | 2048 | 32768;
                } else {
                    dirtyFlags = dirtyFlags | 1024 | 16384;
                }
            }
            // A null phone number counts as length 0, so both null and "" hide the phone number
            // text; for example "5551234" gives length 7 and VISIBLE.
            int length = phoneNumber != null ? phoneNumber.length() : 0;
            avatarVisibility = hasAvatar ? View.VISIBLE : View.GONE;
            callVisibility = canCall ? View.VISIBLE : View.GONE;
            labelText = this.addressLabel.getResources().getString(isSipAddress ? R.string.sip_address : R.string.phone_number);
            // A non-null address enables the video call button, the unselect button and the select
            // layout.
            hasAddress = address != null;
            unselectVisibility = canVideo ? View.VISIBLE : View.GONE;
            boolean hasPhoneNumber = length > 0;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = hasPhoneNumber ? dirtyFlags | 8192 : dirtyFlags | 4096;
            }
            phoneNumberVisibility = hasPhoneNumber ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never applied to views, because the view updates below run only
            // when mask 3 is set, which is false on this branch.
            labelText = null;
            phoneNumberVisibility = View.VISIBLE;
            avatarVisibility = View.VISIBLE;
            callVisibility = View.VISIBLE;
            canVideo = false;
            hasAddress = false;
            unselectVisibility = View.VISIBLE;
        }
        boolean itemVisible;
        // isItemVisible is queried only when canVideo set bit 32768 and a model exists; with
        // canVideo false, itemVisible is false and the select layout becomes GONE.
        if ((dirtyFlags & 32768) == 0 || mainFragmentViewModel == null) {
            itemVisible = false;
        } else {
            itemVisible = mainFragmentViewModel.isItemVisible();
        }
        long selectDirty = dirtyFlags & 3;
        int selectVisibility;
        if (selectDirty != 0) {
            // The select layout is only shown when video is possible
            if (!canVideo) {
                itemVisible = false;
            }
            if (selectDirty != 0) {
                dirtyFlags |= itemVisible ? 32 : 16;
            }
            selectVisibility = itemVisible ? View.VISIBLE : View.GONE;
        } else {
            selectVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.addressLabel, labelText);
            this.avatar.setVisibility(avatarVisibility);
            this.audioCallButton.setVisibility(callVisibility);
            TextViewBindingAdapter.setText(this.sipAddressText, sipAddress);
            TextViewBindingAdapter.setText(this.phoneNumberText, phoneNumber);
            this.phoneNumberText.setVisibility(phoneNumberVisibility);
            this.videoCallButton.setEnabled(hasAddress);
            this.unselectButton.setEnabled(hasAddress);
            this.unselectButton.setVisibility(unselectVisibility);
            this.selectLayout.setEnabled(hasAddress);
            this.selectLayout.setVisibility(selectVisibility);
        }
        // Listeners are attached only on a full rebind (bit 2), so they are installed once after
        // construction and are not reattached when only the model changes.
        if ((dirtyFlags & 2) != 0) {
            this.audioCallButton.setOnClickListener(this.audioCallListener);
            this.videoCallButton.setOnClickListener(this.videoCallListener);
            this.unselectButton.setOnClickListener(this.unselectListener);
            this.selectLayout.setOnClickListener(this.selectListener);
        }
    }

    private ContactItemBinding8(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // This cell has neither the avatar view nor the name text of the other layout on this base.
        super(bindingComponent, view, 0, null, null);
        // All bits are set until invalidateAll, at the end of the constructor, replaces them with
        // 2.
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clearing each binding tag keeps the views from being mapped again as binding targets.
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.addressLabel = textView;
        textView.setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.avatar = imageView;
        imageView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.audioCallButton = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[4];
        this.sipAddressText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[5];
        this.phoneNumberText = textView4;
        textView4.setTag(null);
        ImageView imageView2 = (ImageView) bindings[6];
        this.videoCallButton = imageView2;
        imageView2.setTag(null);
        ImageView imageView3 = (ImageView) bindings[7];
        this.unselectButton = imageView3;
        imageView3.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[8];
        this.selectLayout = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        // Each listener's source id must match a branch in handleClick; changing an id here
        // without changing handleClick calls the wrong model method.
        this.selectListener = new ClickListener(this, 4);
        this.videoCallListener = new ClickListener(this, 2);
        this.unselectListener = new ClickListener(this, 3);
        this.audioCallListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so a field change never triggers a rebind.
        return false;
    }
}
