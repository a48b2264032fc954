/*
 * Abstract binding carrying a single Boolean variable, which subclasses store and render through
 * setValue.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanValueBinding extends ViewDataBinding {
    protected Boolean value;

    protected BooleanValueBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setValue(Boolean bool);
}
