package org.linphone.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.linphone.activities.main.registration.MainViewModel;

/**
 * Base of the anchor top bar layout: an anchor view under a top bar fragment container, and the
 * main view model variable.
 */
public abstract class AnchorTopBarBindingBase extends ViewDataBinding {
    public final RelativeLayout anchor;
    public final FragmentContainerView topBarFragment;
    protected MainViewModel mainViewModel;

    protected AnchorTopBarBindingBase(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout anchor, FragmentContainerView topBarFragment) {
        super(bindingComponent, root, localFieldCount);
        this.anchor = anchor;
        this.topBarFragment = topBarFragment;
    }

    public abstract void setMainViewModel(MainViewModel mainViewModel);
}
