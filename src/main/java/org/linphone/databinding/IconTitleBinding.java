/*
 * Binds a header row of an avatar image and two marquee text views inside a clickable root. Each
 * setter stores a value, raises one mDirtyFlags bit under the instance lock, notifies the property
 * id and requests a rebind. executeBindings snapshots and clears the bits and touches only the
 * views whose bits are set. Null or empty text hides its view. The root gets mCallback3, a
 * ClickListener built around this binding, and handleClick forwards to the ActionHandler held in
 * info.
 */
package org.linphone.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.linphone.activities.main.settings.ActionHandler;
import org.linphone.listeners.ClickListener;
import org.linphone.views.MarqueeTextView;

public class IconTitleBinding extends MarqueeHeaderBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no view is looked up by id, so the four slots come from mapBindings alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener mCallback3;
    private long mDirtyFlags = -1L;
    private final RelativeLayout root;

    public IconTitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private IconTitleBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0, (ImageView) os[1], (MarqueeTextView) os[3], (MarqueeTextView) os[2]);
        this.avatar.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) os[0];
        this.root = relativeLayout;
        relativeLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        // Built once here; executeBindings attaches it to the root only on a full pass, bit 32.
        this.mCallback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is the full-refresh bit; every mask in executeBindings includes it, so a full
            // pass rewrites all views.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Maps the numeric variable ids to setters; an id not listed returns false and changes
        // nothing.
        if (48 == i) {
            setIcon((Drawable) obj);
        } else if (107 == i) {
            setSubtitle((String) obj);
        } else if (60 == i) {
            setInfo((ActionHandler) obj);
        } else if (101 == i) {
            setTitle((String) obj);
        } else if (38 != i) {
            return false;
        } else {
            setEnabled((Boolean) obj);
        }
        return true;
    }

    @Override // org.linphone.databinding.MarqueeHeaderBinding
    public void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            // Bit 16 joins 32 in mask 48, which drives setEnabled on the root and on both text
            // views.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override // org.linphone.databinding.MarqueeHeaderBinding
    public void setIcon(Drawable drawable) {
        this.icon = drawable;
        synchronized (this) {
            // Bit 1 joins 32 in mask 33, which reloads the avatar drawable.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override // org.linphone.databinding.MarqueeHeaderBinding
    public void setInfo(ActionHandler actionHandler) {
        this.info = actionHandler;
        synchronized (this) {
            // Bit 4 appears in no mask of executeBindings: handleClick reads info when a click
            // happens, so a new handler takes effect without a view update.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override // org.linphone.databinding.MarqueeHeaderBinding
    public void setTitle(String str) {
        // The string passed here is stored in the subtitle field under bit 8, and executeBindings
        // writes that field into titleView through mask 40.
        this.subtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override // org.linphone.databinding.MarqueeHeaderBinding
    public void setSubtitle(String str) {
        // The string passed here is stored in the title field under bit 2, and executeBindings
        // writes that field into subtitleView through mask 34.
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override // org.linphone.listeners.ClickListener.ClickHandler
    public final void handleClick(int i, View view) {
        // Reads the field once, so the null check and the call use the same handler; with no
        // handler the click does nothing, and the id and view arguments are not used.
        ActionHandler actionHandler = this.info;
        if ((actionHandler != null ? 1 : 0) != 0) {
            actionHandler.onClick();
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable drawable = this.icon;
        String str = this.title;
        String str2 = this.subtitle;
        Boolean bool = this.enabled;
        int i;
        int i3;
        boolean z = false;
        if ((34 & j) != 0) {
            // Null and empty both count as no text. Example: title "Bob" has length 3, so hasText
            // is true and subtitleView gets VISIBLE (0), while "" gives GONE (8).
            boolean hasText = (str != null ? str.length() : 0) > 0;
            if ((34 & j) != 0) {
                j |= hasText ? 512L : 256;
            }
            if (hasText) {
                i3 = 0;
            } else {
                i3 = 8;
            }
        } else {
            i3 = 0;
        }
        if ((40 & j) != 0) {
            // The same rule applies to the subtitle field, which feeds titleView.
            boolean hasText2 = (str2 != null ? str2.length() : 0) > 0;
            if ((40 & j) != 0) {
                j |= hasText2 ? 2048L : 1024;
            }
            if (hasText2) {
                i = 0;
            } else {
                i = 8;
            }
        } else {
            i = 0;
        }
        boolean isNull = false;
        long j2 = 48 & j;
        if (j2 != 0) {
            if (bool == null) {
                isNull = true;
            }
            if (j2 != 0) {
                j |= isNull ? 128L : 64;
            }
        }
        if ((48 & j) != 0) {
            // A missing value leaves the views enabled
            if (isNull) {
                z = true;
            } else {
                z = bool.booleanValue();
            }
        }
        // Views are written only when their bits are raised, so on a setter-only pass the
        // untouched views keep their earlier state.
        if ((j & 33) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatar, drawable);
        }
        if ((32 & j) != 0) {
            this.root.setOnClickListener(this.mCallback3);
        }
        if ((48 & j) != 0) {
            this.root.setEnabled(z);
            this.titleView.setEnabled(z);
            this.subtitleView.setEnabled(z);
        }
        // Text is set before visibility, so a view hidden for having no text already holds the
        // empty value.
        if ((j & 40) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str2);
            this.titleView.setVisibility(i);
        }
        if ((j & 34) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, str);
            this.subtitleView.setVisibility(i3);
        }
    }
}
