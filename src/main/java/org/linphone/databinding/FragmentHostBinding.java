/*
 * Holds a header layout with a back button above a FragmentContainerView, plus the back click
 * listener and ChatNavigator that a concrete subclass binds through the abstract setters.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.linphone.activities.main.navigation.viewmodels.ChatNavigator;

public abstract class FragmentHostBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final FragmentContainerView fragmentContainer;
    public final LinearLayout headerLayout;
    protected View.OnClickListener onClickBack;
    protected ChatNavigator navigator;

    protected FragmentHostBinding(
            Object component,
            View root,
            int localFieldCount,
            ImageView homeBackButton,
            FragmentContainerView container,
            LinearLayout header) {
        // The three views arrive already located, so this constructor only stores them and
        // forwards localFieldCount for the subclass's observable registrations.
        super(component, root, localFieldCount);
        backButton = homeBackButton;
        fragmentContainer = container;
        headerLayout = header;
    }

    public abstract void setOnClickBack(View.OnClickListener listener);

    public abstract void setNavigator(ChatNavigator navigator);
}
