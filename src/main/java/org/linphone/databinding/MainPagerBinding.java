/*
 * Abstract base for a pager layout binding that exposes a ViewPager2 and a FragmentContainerView
 * and holds a MainPagerViewModel, leaving setViewModel and the bind logic to a concrete subclass.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import org.linphone.activities.main.files.viewmodels.MainPagerViewModel;

public abstract class MainPagerBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ViewPager2 pager;
    @Nullable
    protected MainPagerViewModel mViewModel;
    public abstract void setViewModel(@Nullable MainPagerViewModel viewModel);
    /**
     * The pager comes before the container in the argument list. The two have different types, so
     * a swapped call does not compile.
     */
    protected MainPagerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ViewPager2 pager
        , @NonNull FragmentContainerView fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.pager = pager;
    }
}
