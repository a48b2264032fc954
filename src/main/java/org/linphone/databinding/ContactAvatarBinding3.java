/*
 * Binds ten nullable inputs to seven child views of a RelativeLayout. Every setter except setCount
 * stores its value, sets a dirty bit, notifies and requests a rebind. executeBindings snapshots
 * the mask, unboxes only the inputs it needs and touches only the views whose mask matches. Some
 * results combine several inputs, so their masks span more than one bit: the status visibility
 * depends on both selected and expanded. No LiveData is observed, so updates come only from
 * setters or invalidateAll.
 */
package org.linphone.databinding;

public class ContactAvatarBinding3 extends org.linphone.databinding.FormBinding {

    /**
     * There are no includes and no id-only views; all eight views come from tagged layout slots 0
     * to 7.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageView avatarImage;
    private final android.widget.ImageView statusImage;
    private final android.widget.TextView nameText;
    private final android.widget.ImageView photoView;
    private final android.widget.ImageView highlightedIcon;
    private final android.widget.ImageView videoIcon;
    private final android.widget.ImageView muteIcon;

    // number of changes and when to notify flag.
    private long mDirtyFlags = -1;
    public ContactAvatarBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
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
                // 0x400 is part of every mask tested in executeBindings, so this single bit
                // refreshes every bound view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }
    private ContactAvatarBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
            // Zero observed fields, so onFieldChange never has anything to report.
            super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.statusImage = (android.widget.ImageView) bindings[2];
        this.statusImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.photoView = (android.widget.ImageView) bindings[4];
        this.photoView.setTag(null);
        this.highlightedIcon = (android.widget.ImageView) bindings[5];
        this.highlightedIcon.setTag(null);
        this.videoIcon = (android.widget.ImageView) bindings[6];
        this.videoIcon.setTag(null);
        this.muteIcon = (android.widget.ImageView) bindings[7];
        this.muteIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches each known id to its setter through an unchecked cast. A value of the wrong
        // type throws ClassCastException, and an unknown id returns false.
        if (45 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (53 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (87 == variableId) {
            setIconRes((java.lang.Integer) variable);
        }
        else if (49 == variableId) {
            setAvatarUri((android.net.Uri) variable);
        }
        else if (86 == variableId) {
            setColorRes((java.lang.Integer) variable);
        }
        else if (97 == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        }
        else if (43 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else if (85 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@androidx.annotation.Nullable java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setIconRes(@androidx.annotation.Nullable java.lang.Integer IconRes) {
        this.iconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setAvatarUri(@androidx.annotation.Nullable android.net.Uri AvatarUri) {
        this.avatarUri = AvatarUri;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setColorRes(@androidx.annotation.Nullable java.lang.Integer ColorRes) {
        this.colorRes = ColorRes;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setCount(@androidx.annotation.Nullable java.lang.Integer Count) {
        this.count = Count;
    }
    @Override
    public void setHighlighted(@androidx.annotation.Nullable java.lang.Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(@androidx.annotation.Nullable java.lang.Boolean ShowDivider) {
        this.showDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setSelected(@androidx.annotation.Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@androidx.annotation.Nullable java.lang.Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean expanded = this.expanded;
        android.graphics.drawable.Drawable avatarDrawable = null;
        java.lang.String title = this.title;
        java.lang.Integer iconRes = this.iconRes;
        android.net.Uri avatarUri = this.avatarUri;
        java.lang.Integer colorRes = this.colorRes;
        java.lang.Boolean showDivider = this.showDivider;
        java.lang.Boolean selected = this.selected;
        java.lang.Boolean highlighted = this.highlighted;
        java.lang.Boolean enabled = this.enabled;

        // 0x401 means expanded changed or full refresh. safeUnbox turns a null expanded into
        // false, so the plain avatar drawable is chosen.
        long expandedFlags = dirtyFlags & 0x401L;
        if (expandedFlags != 0) {
            boolean expandedValue = safeUnbox(expanded);
            if (expandedFlags != 0) {
                if (expandedValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            android.content.Context context;
            int drawableRes;
            if (expandedValue) {
                context = avatarImage.getContext();
                drawableRes = ca.talkone.R.drawable.chat_group_avatar;
            }
            else {
                context = avatarImage.getContext();
                drawableRes = ca.talkone.R.drawable.avatar;
            }
            // Both branches use avatarImage's context; only the drawable resource differs.
            avatarDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableRes);
        }
        // Starts as VISIBLE and switches to GONE below only when the status rule fails.
        int statusVisibility = android.view.View.VISIBLE;
        // Unboxes only when the matching bit is dirty, and a null value also becomes 0. The 0 kept
        // otherwise is never applied, because the adapter call below tests the same mask.
        int iconResValue = (dirtyFlags & 0x408L) != 0 ? safeUnbox(iconRes) : 0;
        int colorResValue = (dirtyFlags & 0x420L) != 0 ? safeUnbox(colorRes) : 0;

        long showDividerFlags = dirtyFlags & 0x440L;
        int muteIconVisibility;
        if (showDividerFlags != 0) {
            boolean showDividerValue = safeUnbox(showDivider);
            if (showDividerFlags != 0) {
                dirtyFlags |= showDividerValue ? 0x40000L : 0x20000L;
            }
            // read showDivider ? View.VISIBLE : View.GONE
            muteIconVisibility = showDividerValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            // This VISIBLE fallback is never applied, since setVisibility below tests the same
            // 0x440 mask.
            muteIconVisibility = android.view.View.VISIBLE;
        }

        // 0x481 covers selected, expanded and full refresh because the status rule depends on both
        // inputs. When none of them is dirty, selectedValue stays false and the status block below
        // is skipped by the same mask.
        long selectedFlags = dirtyFlags & 0x481L;
        boolean selectedValue;
        if (selectedFlags != 0) {
            selectedValue = safeUnbox(selected);
            if (selectedFlags != 0) {
                if (selectedValue) {
                        // 0x1000 records a true selection for the status computation further down.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        else {
            selectedValue = false;
        }

        long highlightedFlags = dirtyFlags & 0x500L;
        int highlightedVisibility;
        if (highlightedFlags != 0) {
            boolean highlightedValue = safeUnbox(highlighted);
            if (highlightedFlags != 0) {
                dirtyFlags |= highlightedValue ? 0x10000L : 0x8000L;
            }
            // read highlighted ? View.VISIBLE : View.GONE
            highlightedVisibility = highlightedValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            highlightedVisibility = android.view.View.VISIBLE;
        }

        long enabledFlags = dirtyFlags & 0x600L;
        int videoIconVisibility;
        if (enabledFlags != 0) {
            boolean enabledValue = safeUnbox(enabled);
            if (enabledFlags != 0) {
                dirtyFlags |= enabledValue ? 0x400000L : 0x200000L;
            }
            // read enabled ? View.VISIBLE : View.GONE
            videoIconVisibility = enabledValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            videoIconVisibility = android.view.View.VISIBLE;
        }

        // status icon and name are shown only when selected and not expanded
        boolean showStatus;
        // Example: with selected true and expanded false, 0x1000 is set and showStatus becomes
        // true, so both views stay VISIBLE. With expanded true, showStatus is false and both go
        // GONE.
        if ((dirtyFlags & 0x1000L) != 0) {
            // expanded is unboxed again because the earlier value is scoped to its own block.
            boolean expandedValue = safeUnbox(expanded);
            if ((dirtyFlags & 0x401L) != 0) {
                if (expandedValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            showStatus = !expandedValue;
        }
        else {
            showStatus = false;
        }
        // Same mask as selectedFlags. A false selection overrides whatever the expanded check
        // produced.
        long statusFlags = dirtyFlags & 0x481L;
        if (statusFlags != 0) {
            if (!selectedValue) {
                showStatus = false;
            }
            if (statusFlags != 0) {
                dirtyFlags |= showStatus ? 0x100000L : 0x80000L;
            }
            if (!showStatus) {
                statusVisibility = android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0x401L) != 0) {
            // The avatar drawable is replaced only when expanded or a full refresh is dirty.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarImage, avatarDrawable);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // Status icon and name share one visibility value.
            this.statusImage.setVisibility(statusVisibility);
            this.nameText.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, title);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // photoView loads avatarUri through a shared binding adapter, separately from the
            // drawable on avatarImage.
            org.linphone.utils.BindingAdapters.loadImageUri(this.photoView, avatarUri);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.highlightedIcon.setVisibility(highlightedVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.videoIcon.setVisibility(videoIconVisibility);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // videoIcon receives three bindings: visibility from enabled, colour from colorRes and
            // image from iconRes, applied in that order when several are dirty.
            org.linphone.utils.BindingAdapters.setColorResource(this.videoIcon, colorResValue);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            org.linphone.utils.BindingAdapters.setIconResource(this.videoIcon, iconResValue);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // muteIcon visibility follows showDivider; a null showDivider unboxes to false and
            // hides it.
            this.muteIcon.setVisibility(muteIconVisibility);
        }
    }
}
