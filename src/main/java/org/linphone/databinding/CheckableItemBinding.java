/*
 * Abstract binding base for a layout with one checkbox. It holds the checkbox view and four
 * protected bound values, and a subclass implements the four setters that store those values and
 * update the views.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.history.data.CallLogItem;
import org.linphone.activities.main.registration.ContactListViewModel;

public abstract class CheckableItemBinding extends ViewDataBinding {
    /**
     * localFieldCount goes straight to ViewDataBinding and fixes how many observable slots a
     * subclass may register.
     */
    protected CheckableItemBinding(Object bindingComponent, View view, int localFieldCount, CheckBox checkBox) {
        super(bindingComponent, view, localFieldCount);
        this.selectCheckBox = checkBox;
    }

    public abstract void setBadgeCount(Integer badgeCount);

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setContactModel(CallLogItem contactModel);

    public abstract void setHistoryModel(ContactListViewModel contactListViewModel);
    public final CheckBox selectCheckBox;
    protected Integer badgeCount;
    protected View.OnClickListener clickListener;
    protected CallLogItem contactModel;
    protected ContactListViewModel historyModel;
}
