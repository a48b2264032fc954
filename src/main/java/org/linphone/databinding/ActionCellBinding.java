/*
 * Declares the views and variables for a cell that shows an action item with an icon. Subclasses
 * supply setItem and setClickListener, which store the item and listener and schedule a rebind.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.settings.viewmodels.ActionItem;

public abstract class ActionCellBinding extends ViewDataBinding {
    public final ImageView icon;
    public final LinearLayout layout;
    protected ActionItem item;
    protected View.OnClickListener clickListener;

    protected ActionCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        // Both views are resolved by the caller and only stored here.
        this.layout = layout;
    }
    public abstract void setItem(ActionItem Item);
    public abstract void setClickListener(View.OnClickListener ClickListener);
}
