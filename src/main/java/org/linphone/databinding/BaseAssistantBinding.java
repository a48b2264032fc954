/*
 * Declares the abstract binding for an assistant screen layout. It holds final references to three
 * text views and a fragment container, each passed once through the constructor, and an assistant
 * view model that subclasses store through setViewModel.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.linphone.activities.assistant.switchmap.AssistantViewModel8;

public abstract class BaseAssistantBinding extends ViewDataBinding {
    public final TextView bodyText;

    public final FragmentContainerView fragmentContainer;

    public final TextView footerText;

    public final TextView headerText;

    /**
     * Starts null. setViewModel is the declared way for subclasses to fill it before the views are
     * bound.
     */
    protected AssistantViewModel8 mViewModel;

    protected BaseAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView bodyText, TextView footerText, TextView headerText,
            FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.headerText = headerText;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setViewModel(AssistantViewModel8 viewModel);
}
