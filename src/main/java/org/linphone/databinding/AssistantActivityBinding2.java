/*
 * Abstract binding base that keeps the two views a subclass hands to its constructor, a fragment
 * container and a text input, plus a protected view model slot.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textfield.TextInputEditText;

import org.linphone.activities.assistant.switchmap.AssistantViewModel4;

public abstract class AssistantActivityBinding2 extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    public final TextInputEditText textInput;

    protected AssistantViewModel4 viewModel;

    protected AssistantActivityBinding2(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextInputEditText textInput,
            FragmentContainerView fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInput = textInput;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Nothing in this class writes viewModel, so it stays null until an implementation of this
     * method assigns it.
     */
    public abstract void setViewModel(AssistantViewModel4 viewModel);
}
