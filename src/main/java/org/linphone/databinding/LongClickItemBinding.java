/*
 * Abstract binding base with no child views that holds a ChatFileViewModel and a long-click
 * listener as protected fields for subclasses.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.chat.events.ChatFileViewModel;

public abstract class LongClickItemBinding extends ViewDataBinding {
    protected ChatFileViewModel model;
    protected View.OnLongClickListener longClickListener;
    protected LongClickItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }
}
