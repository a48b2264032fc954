/*
 * Base for a generated view binding that holds a texture view, a fragment container and a view
 * model reference, and leaves how the model is bound to the subclass.
 */
package org.linphone.databinding;

import android.view.TextureView;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.linphone.activities.assistant.switchmap.AssistantViewModel9;

public abstract class AssistantBinding3 extends ViewDataBinding {
    protected AssistantViewModel9 viewModel;
    public final TextureView textureView;
    public final FragmentContainerView fragmentContainer;

    /**
     * A concrete subclass calls this with views it has already located in the inflated layout; i
     * is passed unchanged to ViewDataBinding.
     */
    protected AssistantBinding3(Object obj, View view, int i, TextureView textureView, FragmentContainerView fragmentContainer) {
        super(obj, view, i);
        this.textureView = textureView;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setViewModel(AssistantViewModel9 assistantViewModel9);
}
