/*
 * Abstract binding for the assistant screen's root layout: it holds five TextViews and a
 * FragmentContainerView as public final fields, plus protected slots for an AssistantViewModel and
 * four click listeners, which a concrete subclass fills through the abstract setters.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.linphone.activities.assistant.switchmap.AssistantViewModel;

public abstract class AssistantActivityBinding extends ViewDataBinding {

    protected AssistantViewModel mAssistantViewModel;
    protected View.OnClickListener backListener;
    protected View.OnClickListener cancelListener;
    public final TextView descriptionView;
    public final TextView footerView;
    public final FragmentContainerView fragmentContainer;
    protected View.OnClickListener helpListener;
    public final TextView hintView;
    protected View.OnClickListener nextListener;
    public final TextView subtitleView;
    public final TextView titleView;

    public abstract void setAssistantViewModel(AssistantViewModel assistantViewModel);

    public abstract void setBackClickListener(View.OnClickListener onClickListener);

    public abstract void setCancelClickListener(View.OnClickListener onClickListener);

    public abstract void setHelpClickListener(View.OnClickListener onClickListener);

    public abstract void setNextClickListener(View.OnClickListener onClickListener);

    /**
     * Arguments map in order: textView to titleView, textView2 to subtitleView, then description,
     * hint and footer, then the fragment container; i goes to ViewDataBinding as the count of
     * observed local fields.
     */
    protected AssistantActivityBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, FragmentContainerView fragmentContainerView) {
        super(obj, view, i);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.descriptionView = textView3;
        this.hintView = textView4;
        this.footerView = textView5;
        this.fragmentContainer = fragmentContainerView;
    }
}
