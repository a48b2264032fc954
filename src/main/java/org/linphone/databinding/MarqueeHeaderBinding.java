/*
 * Abstract binding for a header with an avatar image and two MarqueeTextView lines. It holds an
 * icon, title, subtitle, an ActionHandler and an enabled flag as binding variables. Each variable
 * has an abstract setter, so a subclass decides how the values reach the views.
 */
package org.linphone.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.settings.ActionHandler;
import org.linphone.views.MarqueeTextView;

public abstract class MarqueeHeaderBinding extends ViewDataBinding {
    protected Drawable icon;

    protected String subtitle;

    protected String title;

    protected ActionHandler info;

    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    protected Boolean enabled;

    public final ImageView avatar;

    public final MarqueeTextView titleView;

    public final MarqueeTextView subtitleView;

    protected MarqueeHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView avatar
            , MarqueeTextView titleView
            , MarqueeTextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setEnabled(Boolean Enabled);

    public abstract void setIcon(Drawable Icon);

    public abstract void setInfo(ActionHandler Info);

    public abstract void setTitle(String Title);

    public abstract void setSubtitle(String Subtitle);

}
