/*
 * Declares the base for a text item binding with an icon, a label and a container. Concrete
 * subclasses implement the click-listener and item setters, which fill the protected listener and
 * data fields.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    @org.jetbrains.annotations.Nullable
    protected View.OnClickListener mClickListener ;
    /**
     * Filled by the subclass's setItem, which takes an ItemDataModel that may be null.
     */
    protected org.linphone.activities.main.settings.viewmodels.ItemDataModel mData ;

    /**
     * Passes the observable-field count to ViewDataBinding and keeps the three views the subclass
     * located.
     */
    protected TextItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView icon
            , TextView label
            , LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
        this.container = container;
    }

    public abstract void setClickListener(@org.jetbrains.annotations.Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setItem(@Nullable org.linphone.activities.main.settings.viewmodels.ItemDataModel Item);
}
