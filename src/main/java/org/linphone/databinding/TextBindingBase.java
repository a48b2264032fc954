package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that holds one String text variable, which a subclass sets through setText.
 */
public abstract class TextBindingBase extends ViewDataBinding {
    protected String text;

    protected TextBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setText(String Text);

}
