/*
 * Abstract binding for a list screen with an image, a RecyclerView and a root layout held in
 * public final fields; subclasses implement the setters for a click listener and the
 * ParticipantsViewModel stored in protected fields.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.linphone.activities.main.chat.security.ParticipantsViewModel;

public abstract class ListContentBinding extends ViewDataBinding {
    public final ImageView emptyImage;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    protected View.OnClickListener clickListener;
    protected org.linphone.activities.main.chat.security.ParticipantsViewModel listModel;

    /**
     * Only stores the three views; it sets no adapter or layout manager on the RecyclerView.
     */
    protected ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emptyImage, RecyclerView recyclerView, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    public abstract void setListModel(ParticipantsViewModel listModel);
}
