/*
 * Abstract base that holds six click listeners and four Boolean hidden flags for a subclass to
 * fill. It declares no views or setters and adds nothing to ViewDataBinding's constructor.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListenerFlagsBinding extends ViewDataBinding {
    protected View.OnClickListener fourthClickListener;

    protected View.OnClickListener firstClickListener;

    protected View.OnClickListener sixthClickListener;

    protected View.OnClickListener thirdClickListener;

    protected View.OnClickListener secondClickListener;

    protected View.OnClickListener fifthClickListener;

    /**
     * The hidden flags are boxed Booleans, so each may be null until a subclass sets it.
     */
    protected Boolean sixthHidden;

    protected Boolean secondHidden;

    protected Boolean thirdHidden;

    protected Boolean firstHidden;

    protected ListenerFlagsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
