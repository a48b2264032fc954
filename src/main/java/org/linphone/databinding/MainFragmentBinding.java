/*
 * Declares the abstract binding for a screen with a search button and search input, a contact
 * RecyclerView, a horizontally scrolling tab strip and an empty-state layout, and exposes these
 * views as final fields. It also holds four click listeners and a ContactDetailViewModel, which a
 * concrete subclass receives through the abstract setters and binds.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainFragmentBinding extends ViewDataBinding {

    public final ImageView searchButton;

    public final RecyclerView contactList;

    public final HorizontalScrollView tabScroll;

    public final EditText searchInput;

    public final LinearLayout emptyStateLayout;

    /**
     * These fields have no setter here. Each abstract setter below is expected to store into the
     * matching field.
     */
    protected android.view.View.OnClickListener mOnSearchClickListener;
    protected android.view.View.OnClickListener mOnBackClickListener;
    protected android.view.View.OnClickListener mOnMenuClickListener;
    protected android.view.View.OnClickListener mOnAddClickListener;
    protected org.linphone.activities.main.chat.security.ContactDetailViewModel mViewModel;

    /**
     * localFieldCount goes unchanged to ViewDataBinding. The view references are stored once and
     * never change.
     */
    protected MainFragmentBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView searchButton, final RecyclerView contactList, final HorizontalScrollView tabScroll, final EditText searchInput, final LinearLayout emptyStateLayout) {
        super(bindingComponent, root, localFieldCount);
        this.searchButton = searchButton;
        this.contactList = contactList;
        this.tabScroll = tabScroll;
        this.searchInput = searchInput;
        this.emptyStateLayout = emptyStateLayout;
    }

    public abstract void setOnAddClickListener(View.OnClickListener onAddClickListener);

    public abstract void setOnBackClickListener(View.OnClickListener onBackClickListener);

    public abstract void setOnSearchClickListener(View.OnClickListener onSearchClickListener);

    public abstract void setOnMenuClickListener(View.OnClickListener onMenuClickListener);

    public abstract void setViewModel(org.linphone.activities.main.chat.security.ContactDetailViewModel viewModel);
}
