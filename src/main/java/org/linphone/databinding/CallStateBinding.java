/*
 * Abstract binding base holding a CallParticipantViewModel field for subclasses. It declares no
 * setter, so assigning the field is left to subclass code.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.call.stats.CallParticipantViewModel;

public abstract class CallStateBinding extends ViewDataBinding {
    // variables
    protected CallParticipantViewModel callViewModel;

    protected CallStateBinding(
            Object bindingComponent,
            View root,
            int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
