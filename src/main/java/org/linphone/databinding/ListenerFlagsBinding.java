package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Six click listeners and four boxed flags. Boxing lets a subclass tell an unset flag (null) from
 * false. No setters are declared here.
 */
public abstract class ListenerFlagsBinding extends ViewDataBinding {
    protected View.OnClickListener saveListener;

    protected View.OnClickListener addListener;

    protected View.OnClickListener backListener;

    protected View.OnClickListener deleteListener;

    protected View.OnClickListener editListener;

    protected View.OnClickListener refreshListener;

    protected Boolean editableFlag;

    protected Boolean selectedFlag;

    protected Boolean visibleFlag;

    protected Boolean activeFlag;

    protected ListenerFlagsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
