/*
 * Abstract binding for a layout that combines a thumbnail, a fragment container, a TextureView
 * preview, a RecyclerView list and a LinearLayout container. It holds two click listeners, a touch
 * listener and a ContentHandler as binding variables. Each has an abstract setter, so a subclass
 * decides how they reach the views.
 */
package org.linphone.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import org.linphone.activities.main.recordings.handlers.ContentHandler;

public abstract class VideoPreviewBinding extends ViewDataBinding {
    public final ImageView thumbnail;

    public final FragmentContainerView fragmentContainer;

    public final TextureView videoPreview;

    public final RecyclerView list;

    public final LinearLayout container;

    protected View.OnClickListener altClickListener;

    /**
     * Unlike the two click listeners, this is a View.OnTouchListener, so it receives raw touch
     * events rather than clicks.
     */
    protected View.OnTouchListener touchListener;

    protected View.OnClickListener clickListener;

    protected ContentHandler contentHandler;

    protected VideoPreviewBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView thumbnail
            , FragmentContainerView fragmentContainer
            , TextureView videoPreview
            , RecyclerView list
            , LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.fragmentContainer = fragmentContainer;
        this.videoPreview = videoPreview;
        this.list = list;
        this.container = container;
    }

    public abstract void setAltClickListener(View.OnClickListener AltClickListener);

    public abstract void setTouchListener(View.OnTouchListener TouchListener);

    public abstract void setClickListener(View.OnClickListener ClickListener);

    public abstract void setContentHandler(ContentHandler ContentHandler);

}
