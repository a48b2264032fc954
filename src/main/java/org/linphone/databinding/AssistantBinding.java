/*
 * Abstract binding base for an assistant screen that holds five views handed in by a subclass
 * constructor. It also holds a view model and three click listeners, which subclasses store
 * through the abstract setters.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class AssistantBinding extends androidx.databinding.ViewDataBinding {

    public final TextView bottomText;
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    protected org.linphone.activities.assistant.switchmap.AssistantViewModel mViewModel;
    protected android.view.View.OnClickListener mOnBackClick;
    protected android.view.View.OnClickListener mOnNextClick;
    protected android.view.View.OnClickListener mOnHelpClick;

    /**
     * Arguments arrive as bottom, subtitle, title, fragment container, then input layout, which
     * differs from the field order, so subclasses must pass the views in this argument order.
     */
    protected AssistantBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
    ,android.widget.TextView bottomText
    ,android.widget.TextView subtitleText
    ,android.widget.TextView titleText
    ,androidx.fragment.app.FragmentContainerView fragmentContainer
    ,com.google.android.material.textfield.TextInputLayout inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomText = bottomText;
        this.fragmentContainer = fragmentContainer;
        this.inputLayout = inputLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(org.linphone.activities.assistant.switchmap.AssistantViewModel viewModel);
    public abstract void setOnBackClick(android.view.View.OnClickListener onBackClick);
    public abstract void setOnNextClick(android.view.View.OnClickListener onNextClick);
    public abstract void setOnHelpClick(android.view.View.OnClickListener onHelpClick);
}
