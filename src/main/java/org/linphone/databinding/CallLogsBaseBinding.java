/*
 * Abstract base for the call history binding. It holds the list, the two fragment containers and
 * the bottom bar that a subclass passes to the constructor, plus three click listeners and a
 * HistoryViewModel that the subclass stores through the abstract setters and binds to those views.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import org.linphone.activities.main.history.viewmodels.HistoryViewModel;

public abstract class CallLogsBaseBinding extends ViewDataBinding {
  public final RecyclerView logsList;

  public final FragmentContainerView emptyStateContainer;

  public final FragmentContainerView logsContainer;

  public final LinearLayout bottomBar;

  /**
   * Protected, so the subclass setters can store these values for its own bindings to read.
   */
  protected View.OnClickListener mBackListener;

  protected View.OnClickListener mEditListener;

  protected View.OnClickListener mSelectAllListener;

  protected HistoryViewModel mViewModel;

  protected CallLogsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView logsList, FragmentContainerView emptyStateContainer,
      FragmentContainerView logsContainer, LinearLayout bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logsList = logsList;
    this.emptyStateContainer = emptyStateContainer;
    this.logsContainer = logsContainer;
    this.bottomBar = bottomBar;
  }

  public abstract void setBackClickListener(View.OnClickListener backClickListener);

  public abstract void setEditClickListener(View.OnClickListener editClickListener);

  public abstract void setSelectAllClickListener(View.OnClickListener selectAllClickListener);

  public abstract void setViewModel(HistoryViewModel viewModel);
}
