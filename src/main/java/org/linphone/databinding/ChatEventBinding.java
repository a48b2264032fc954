/*
 * Binds one chat event row, taking a text resource and a highlighted flag from a
 * ChatEventViewModel to set the title text, its highlight styling and whether the parent binding's
 * icon is shown. Setting the view model marks bit 0x1, invalidateAll marks bit 0x2, and
 * executeBindings takes and clears those bits under the lock and applies only what they cover. The
 * root's click listener is built around this binding as its ClickListener.ClickHandler, and
 * handleClick forwards clicks to the view model's onClick.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.chat.events.ChatEventViewModel;
import org.linphone.listeners.ClickListener;

public class ChatEventBinding extends ContactAvatarBinding4
         implements ClickListener.ClickHandler {

    /**
     * Both are null because the layout has no included layouts and no views located by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // One bit per variable that still has to be bound
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final View.OnClickListener clickHandler;

    /**
     * mapBindings fills an array of 3 views (root, title, icon), and the private constructor wires
     * them into the fields.
     */
    public ChatEventBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Returns true until the first executeBindings, because the flags start at -1 with every bit
     * set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Sets only bit 0x2. Both masks tested in executeBindings (0x3 and 0x2) contain it, so one
     * full pass redraws the text, the highlight, the icon and the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only variable id 32 is accepted. Any other id leaves the binding unchanged and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setEventViewModel((ChatEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model in the field inherited from the parent binding and sets bit 0x1. The next
     * pass then redraws text, highlight and icon but leaves the click listener alone.
     */
    public void setEventViewModel(@Nullable ChatEventViewModel EventViewModel) {
        this.contactViewModel = EventViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Both arguments are ignored, and nothing happens while no model is bound.
     */
    @Override
    public final void handleClick(int callbackArg_0, android.view.View callbackArg_1) {
        boolean contactViewModelJavaLangObjectNull = (contactViewModel) != (null);

        if (contactViewModelJavaLangObjectNull) {
            contactViewModel.onClick();
        }
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contactViewModelTextResource = 0;
        boolean contactViewModelHighlighted = false;
        int avatarVisibility = View.VISIBLE;
        org.linphone.activities.main.chat.events.ChatEventViewModel contactViewModel = this.contactViewModel;

        // With bit 0x1 or 0x2 set, text resource and highlight are read from the model. Without a
        // model they keep 0 and false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (contactViewModel != null) {
                contactViewModelTextResource = contactViewModel.getTextResource();
                contactViewModelHighlighted = contactViewModel.isHighlighted();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (contactViewModelHighlighted) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (contactViewModelHighlighted) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The icon is only shown for highlighted events
            avatarVisibility = contactViewModelHighlighted ? View.VISIBLE : View.GONE;
        }
        // Only a full invalidation reattaches the listener, since the listener object is created
        // once per binding.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickHandler);
        }
        // For example, a highlighted event gets setHighlighted(title, true) and a VISIBLE icon,
        // while an unhighlighted one gets false and GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setText(contactViewModelTextResource);
            org.linphone.utils.BindingAdapters.setHighlighted(this.titleView, contactViewModelHighlighted);
            this.avatarImage.setVisibility(avatarVisibility);
        }
    }
    /**
     * bindings[0] is the root RelativeLayout, [1] the title and [2] the ImageView handed to the
     * parent as its icon. The 0 tells the parent there are no observed fields.
     */
    private ChatEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll requests the first pass, which attaches it
        // to the root.
        clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * No LiveData or observable fields are registered, so nothing is ever marked dirty through
     * this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
