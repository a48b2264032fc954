/*
 * Abstract base for a binding that holds a participants RecyclerView, two fragment containers, a
 * search EditText and a bottom bar as public final views. Four click listeners and a
 * ContactsViewModel are kept in protected fields that a concrete subclass fills through the
 * abstract setters and reads when it binds. The constructor passes the component, root and
 * observed-field count to ViewDataBinding, then stores the views it is given.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import org.linphone.activities.main.contact.viewmodels.ContactsViewModel;

public abstract class ConferenceBinding extends ViewDataBinding {

    protected View.OnClickListener backClickListener;

    protected View.OnClickListener addClickListener;

    protected View.OnClickListener callClickListener;

    protected View.OnClickListener muteClickListener;

    protected ContactsViewModel chatRoom;


    public final RecyclerView participantsList;


    public final FragmentContainerView firstFragment;

    public final FragmentContainerView secondFragment;

    public final EditText searchInput;

    public final LinearLayout bottomBar;

    protected ConferenceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView participantsList
            , FragmentContainerView firstFragment, FragmentContainerView secondFragment, EditText searchInput
            , LinearLayout bottomBar) {
        // The local-field count sizes the LiveData or observable slots the concrete binding can
        // register. The view references below are final and set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.participantsList = participantsList;
        this.firstFragment = firstFragment;
        this.secondFragment = secondFragment;
        this.searchInput = searchInput;
        this.bottomBar = bottomBar;
    }
    @Nullable
    public abstract void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener);
    @Nullable
    public abstract void setAddClickListener(@Nullable android.view.View.OnClickListener AddClickListener);
    @Nullable
    public abstract void setCallClickListener(@Nullable android.view.View.OnClickListener CallClickListener);
    @Nullable
    public abstract void setMuteClickListener(@Nullable android.view.View.OnClickListener MuteClickListener);
    @Nullable
    public abstract void setChatRoom(@Nullable ContactsViewModel ChatRoom);

}
