/*
 * Binds the about screen: three click listeners and an AboutViewModel that supplies the app and
 * SDK version strings. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose masks match. Bit 0x10, set by invalidateAll, is part of every mask (0x11, 0x12,
 * 0x14, 0x18), so a full invalidation refreshes every view. The constructor must clear the view
 * tags and then call invalidateAll, so the first pass binds everything.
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

import org.linphone.activities.main.about.AboutViewModel;

public class AboutBindingImpl extends AboutBinding {
    /**
     * No layouts are included here, so the IncludedLayouts passed to mapBindings is null.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to binding indexes for views that are found by id rather than by binding tag.
     */
    private static final SparseIntArray viewIds;
    private final TextView mboundView1;
    private final TextView mboundView3;
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x10 alone,
     * which every mask in executeBindings still matches.
     */
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        // top_bar and centr get indexes 6 and 7, so numBindings 8 in mapBindings covers indexes 0
        // through 7.
        viewsWithIds.put(R.id.top_bar, 6);
        viewsWithIds.put(R.id.centr, 7);
        includes = includedLayouts;
        viewIds = viewsWithIds;
    }

    public AboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, /* numBindings = */ 8, includes, viewIds));
    }

    private AboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, /* localFieldCount = */ 0
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
                , null
                , (View) bindings[7]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[4]
        );
        // Clearing each tag removes the binding tag that mapBindings used to locate the view.
        this.titleText.setTag(null);
        this.logoImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 holds bindings[2], not bindings[1]. Index 1 is logoImage.
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.versionText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Queues the first full binding pass; the views show nothing bound until it runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use, so a bit set on another thread is seen here.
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
            // Plain assignment rather than OR: any pending bits are dropped, but 0x10 hits every
            // mask, so nothing is lost.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount 0), so no field change ever marks
        // the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id leaves every field unchanged and makes the method return false; id 12
        // routes to setBackClickListener here.
        boolean variableSet = true;
        if (12 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        } else if (59 == variableId) {
            setCancelClickListener((android.view.View.OnClickListener) variable);
        } else if (113 == variableId) {
            setAboutModel((AboutViewModel) variable);
        } else if (75 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackClickListener(android.view.View.OnClickListener BackClickListener) {
        this.backClickListener = BackClickListener;
        synchronized (this) {
            // Bit 0x1 falls under mask 0x11, which reattaches the listener on logoImage.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding under id 12, then
        // schedules the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setCancelClickListener(android.view.View.OnClickListener CancelClickListener) {
        this.cancelClickListener = CancelClickListener;
        synchronized (this) {
            // Bit 0x2 falls under mask 0x12, which reattaches the listener on titleText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // Bit 0x8 falls under mask 0x18, which reattaches the listener on mboundView3.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setAboutModel(AboutViewModel AboutModel) {
        this.aboutModel = AboutModel;
        synchronized (this) {
            // Bit 0x4 falls under mask 0x14, which recomputes both version texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so this pass works on one consistent set of
        // values.
        android.view.View.OnClickListener backClickListener = this.backClickListener;
        android.view.View.OnClickListener cancelClickListener = this.cancelClickListener;
        AboutViewModel aboutModel = this.aboutModel;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String aboutModelGetVersionGetAndroidContentResResourcesGetStringIdAboutVersionAboutModelGetVersion = null;
        java.lang.String aboutModelGetLibVersionGetAndroidContentResResourcesGetStringIdAboutLiblinphoneSdkVersionAboutModelGetLibVersion = null;
        java.lang.String aboutModelGetVersion = null;

        // Example: after only setBackClickListener, dirtyFlags is 0x1, so 0x1 & 0x11 is nonzero
        // while 0x12, 0x14 and 0x18 give zero, and only the logoImage listener is reattached.
        long dirtyFlagsAndLibVersion = dirtyFlags & 0x11L;
        long dirtyFlagsAndVersion = dirtyFlags & 0x12L;
        long dirtyFlagsAndAboutModel = dirtyFlags & 0x14L;
        if (dirtyFlagsAndAboutModel != 0) {
            // With a null model both version values stay null, yet formatting below still runs and
            // the two texts are rewritten with that null filled into the format strings.
            if (aboutModel != null) {
                aboutModelGetLibVersionGetAndroidContentResResourcesGetStringIdAboutLiblinphoneSdkVersionAboutModelGetLibVersion = aboutModel.getSdkVersion();
                aboutModelGetVersion = aboutModel.getAppVersion();
            }
            // The format strings come from the resources of the views that display them, so they
            // follow those views' configuration.
            aboutModelGetLibVersionGetAndroidContentResResourcesGetStringIdAboutLiblinphoneSdkVersionAboutModelGetLibVersion = String.format(this.mboundView1.getResources().getString(R.string.about_liblinphone_sdk_version), aboutModelGetLibVersionGetAndroidContentResResourcesGetStringIdAboutLiblinphoneSdkVersionAboutModelGetLibVersion);
            aboutModelGetVersionGetAndroidContentResResourcesGetStringIdAboutVersionAboutModelGetVersion = String.format(this.versionText.getResources().getString(R.string.about_version), aboutModelGetVersion);
        }
        long dirtyFlagsAndAppVersion = dirtyFlags & 0x18L;

        if (dirtyFlagsAndVersion != 0) {
            // titleText gets cancelClickListener; passing null removes an earlier listener.
            this.titleText.setOnClickListener(cancelClickListener);
        }
        if (dirtyFlagsAndLibVersion != 0) {
            this.logoImage.setOnClickListener(backClickListener);
        }
        if (dirtyFlagsAndAboutModel != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, aboutModelGetLibVersionGetAndroidContentResResourcesGetStringIdAboutLiblinphoneSdkVersionAboutModelGetLibVersion);
            TextViewBindingAdapter.setText(this.versionText, aboutModelGetVersionGetAndroidContentResResourcesGetStringIdAboutVersionAboutModelGetVersion);
        }
        if (dirtyFlagsAndAppVersion != 0) {
            this.mboundView3.setOnClickListener(clickListener);
        }
    }
}
