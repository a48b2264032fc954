/*
 * Abstract binding with no captured child views, only a protected CallViewModel2 slot that a
 * subclass fills through setViewModel.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.call.encryption.CallViewModel2;

public abstract class CallActivityBinding extends ViewDataBinding {

    protected CallViewModel2 viewModel;

    public abstract void setViewModel(CallViewModel2 callViewModel2);

    protected CallActivityBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
