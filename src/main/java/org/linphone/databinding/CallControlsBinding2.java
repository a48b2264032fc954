/*
 * Abstract data-binding base that keeps a protected CallStatisticItem view model and passes the
 * binding component, root view and local field count to ViewDataBinding.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.call.stats.CallStatisticItem;

public abstract class CallControlsBinding2 extends ViewDataBinding {
    protected CallStatisticItem mCallViewModel;

    protected CallControlsBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
