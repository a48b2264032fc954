/*
 * Holds the call controls' view references, each handed in once by a subclass constructor and
 * fixed from then on, plus a view model that stays empty until a subclass sets it.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.call.encryption.CallViewModel3;

/**
 * Base of the incoming call's answer and decline buttons: the answer side (its call icon and the
 * arrows of a swipe), the decline side (its arrows), and the incoming call's view model.
 */
public abstract class CallControlsBinding5 extends ViewDataBinding {
    /**
     * Final and public, so callers reach these views directly; only the constructor assigns them.
     */
    public final ImageView callIcon;
    public final LinearLayout leftButtons;
    public final LinearLayout rightButtons;
    public final ImageView arrowAccept1;
    public final ImageView arrowAccept2;
    public final ImageView arrowAccept3;
    public final ImageView arrowHangup1;
    public final ImageView arrowHangup2;
    public final ImageView arrowHangup3;
    public final LinearLayout topRow;
    public final LinearLayout bottomRow;
    /**
     * Not final and not set by the constructor, so it starts null and holds a model only after a
     * subclass assigns it.
     */
    protected CallViewModel3 viewModel;

    protected CallControlsBinding5(Object bindingComponent, View root, int localFieldCount,
            ImageView callIcon, LinearLayout leftButtons, LinearLayout rightButtons,
            ImageView arrowAccept1, ImageView arrowAccept2, ImageView arrowAccept3,
            ImageView arrowHangup1, ImageView arrowHangup2, ImageView arrowHangup3,
            LinearLayout topRow, LinearLayout bottomRow) {
        // Java requires the superclass call before any field is assigned; localFieldCount passes
        // to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.callIcon = callIcon;
        this.leftButtons = leftButtons;
        this.rightButtons = rightButtons;
        this.arrowAccept1 = arrowAccept1;
        this.arrowAccept2 = arrowAccept2;
        this.arrowAccept3 = arrowAccept3;
        this.arrowHangup1 = arrowHangup1;
        this.arrowHangup2 = arrowHangup2;
        this.arrowHangup3 = arrowHangup3;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
    }

    /**
     * Abstract, so each subclass chooses how a new model is stored and applied to the views.
     */
    public abstract void setViewModel(CallViewModel3 viewModel);
}
