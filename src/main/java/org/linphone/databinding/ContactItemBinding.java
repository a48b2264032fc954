/*
 * Abstract binding for a contact row that exposes its avatar and name views and holds a
 * ContactViewModel, which a subclass stores through setViewModel.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.contact.viewmodels.ContactViewModel;
import org.linphone.contact.ContactAvatarView;

public abstract class ContactItemBinding extends ViewDataBinding {
    /**
     * Protected, so it can be set only through the subclass's setViewModel.
     */
    protected ContactViewModel viewModel;

    public final ContactAvatarView avatar;

    public final TextView nameText;

    protected ContactItemBinding(Object bindingComponent, View root, int localFieldCount
            , ContactAvatarView avatar
            , TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
    }

    public abstract void setViewModel(ContactViewModel ViewModel);

}
