/*
 * Declares the abstract binding for a layout that exposes one FragmentContainerView. The view
 * comes in through the constructor and is kept in a public final field. Subclasses implement
 * setViewModel to store an AssistantViewModel3, possibly null, in the protected viewModel field.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class  AssistantContainerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    // variables
    @Nullable
    protected org.linphone.activities.assistant.switchmap.AssistantViewModel3 viewModel;

    protected AssistantContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView FragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = FragmentContainer;
    }
    public abstract void setViewModel(@Nullable org.linphone.activities.assistant.switchmap.AssistantViewModel3 ViewModel);

}
