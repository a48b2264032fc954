/*
 * Declares the base for a header binding that exposes a marquee title view and a button row, and
 * holds confirm and cancel listeners that concrete subclasses store through the two abstract
 * setters.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.linphone.views.MarqueeTextView;

public abstract class MarqueeHeaderBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final MarqueeTextView marqueeTitle;

    protected android.view.View.OnClickListener mConfirmListener ;
    protected android.view.View.OnClickListener mCancelListener ;
    /**
     * Passes the observable-field count to ViewDataBinding and keeps the two views the subclass
     * located.
     */
    protected MarqueeHeaderBinding2(Object bindingComponent, View root, int localFieldCount, MarqueeTextView marqueeTitle, LinearLayout buttonLayout) {
        super(bindingComponent, root, localFieldCount);
        this.marqueeTitle = marqueeTitle;
        this.buttonLayout = buttonLayout;
    }

    /**
     * Subclasses implement both setters and store the listener in the matching protected field;
     * null is allowed.
     */
    public abstract void setCancelListener(@Nullable android.view.View.OnClickListener CancelListener);
    public abstract void setConfirmListener(@Nullable android.view.View.OnClickListener ConfirmListener);
}
