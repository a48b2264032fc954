/*
 * Abstract binding for a contact list screen. It keeps the add button, cancel layout, recycler
 * view and empty-state container passed in by a subclass constructor, plus a list view model and
 * four click listeners that the subclass's setters store.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.linphone.activities.main.chat.security.ChatSecurityViewModel;

abstract public class ContactListBinding extends ViewDataBinding {

    /**
     * localFieldCount goes straight to ViewDataBinding. The four views are kept in public final
     * fields so callers can reach them directly.
     */
    protected ContactListBinding(Object bindingComponent, View root, int localFieldCount, ImageView addButton, LinearLayout cancelLayout, RecyclerView contactRecyclerView, LinearLayout emptyStateContainer) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.cancelLayout = cancelLayout;
        this.contactRecyclerView = contactRecyclerView;
        this.emptyStateContainer = emptyStateContainer;
    }
    
    abstract public void setContactListViewModel(ChatSecurityViewModel viewModel);
    
    abstract public void setOnAddClickListener(View.OnClickListener listener);
    
    abstract public void setOnCancelClickListener(View.OnClickListener listener);
    
    abstract public void setOnDeleteClickListener(View.OnClickListener listener);
    
    abstract public void setOnEditClickListener(View.OnClickListener listener);

    final public ImageView addButton;
    final public LinearLayout cancelLayout;
    /**
     * The protected fields are written through the abstract setters below, which subclasses
     * implement.
     */
    protected ChatSecurityViewModel contactListViewModel;
    final public RecyclerView contactRecyclerView;
    protected View.OnClickListener addClickListener;
    protected View.OnClickListener cancelClickListener;
    protected View.OnClickListener deleteClickListener;
    final public LinearLayout emptyStateContainer;
    protected View.OnClickListener editClickListener;
}
