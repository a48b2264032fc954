/*
 * Holds a binding's RecyclerView, two FragmentContainerViews and a LinearLayout, plus five
 * click-listener variables and a MainViewModel variable. The abstract setters leave storing these
 * variables and binding them to a concrete subclass, which can reach the protected fields.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import org.linphone.activities.main.registration.MainViewModel;

public abstract class MainFragmentBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final FragmentContainerView firstFragment;
    public final FragmentContainerView secondFragment;
    public final LinearLayout rootLayout;
    protected View.OnClickListener backClickListener;
    protected View.OnClickListener addClickListener;
    protected View.OnClickListener callClickListener;
    protected View.OnClickListener settingsClickListener;
    protected View.OnClickListener historyClickListener;
    protected MainViewModel viewModel;

    protected MainFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, FragmentContainerView firstFragment,
            FragmentContainerView secondFragment, LinearLayout rootLayout) {
        // _localFieldCount goes to ViewDataBinding and sizes the observable slots a subclass can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.firstFragment = firstFragment;
        this.secondFragment = secondFragment;
        this.rootLayout = rootLayout;
    }

    public abstract void setBackClickListener(View.OnClickListener backClickListener);

    public abstract void setAddClickListener(View.OnClickListener addClickListener);

    public abstract void setCallClickListener(View.OnClickListener callClickListener);

    public abstract void setSettingsClickListener(View.OnClickListener settingsClickListener);

    public abstract void setHistoryClickListener(View.OnClickListener historyClickListener);

    public abstract void setViewModel(MainViewModel viewModel);

}
