/*
 * Abstract data-binding base for a row holding an icon, a label and a container. It keeps the
 * three views passed in by a subclass constructor and declares setters for a click listener and an
 * ItemDataModel, which a subclass implements to store them and refresh the views.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.settings.viewmodels.ItemDataModel;

public abstract class ActionRowBinding extends ViewDataBinding {
    // views
    public final ImageView icon;
    public final TextView label;
    public final LinearLayout container;
    // variables
    protected View.OnClickListener clickListener;
    protected ItemDataModel actionViewModel;

    protected ActionRowBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView icon,
            TextView label,
            LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
        this.container = container;
    }

    /**
     * Subclasses implement this; the base class never reads clickListener itself.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setActionViewModel(ItemDataModel viewModel);
}
