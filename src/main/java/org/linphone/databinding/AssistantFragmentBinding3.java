package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.linphone.activities.assistant.switchmap.AssistantModel;

/**
 * Abstract binding holding the fragment container. The AssistantModel and click listener fields
 * are filled through the abstract setters a subclass implements.
 */
public abstract class AssistantFragmentBinding3 extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    protected AssistantModel assistantModel;

    public final FragmentContainerView fragmentContainer;

    protected AssistantFragmentBinding3(Object bindingComponent, View root, int localFieldCount,
            FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setAssistantModel(org.linphone.activities.assistant.switchmap.AssistantModel assistantModel);

    public abstract void setClickListener(View.OnClickListener clickListener);

}
