/*
 * Drives the top bar buttons, dividers and two message texts of a history screen from a
 * HistoryViewModel and three click listeners. Each setter stores its value, ORs a bit into
 * dirtyFlags and requests a rebind, and LiveData changes in the three observed slots do the same
 * through onFieldChange. executeBindings takes and clears the bits under the lock, reads the flag
 * first, then picks which list decides whether sortButton is enabled, and finally writes only the
 * views whose masks were hit. The four ids in the static table are handed to the base class
 * instead of being bound here.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import org.linphone.activities.main.history.data.CallLogItem;
import org.linphone.activities.main.history.viewmodels.HistoryViewModel;

import java.util.ArrayList;

/**
 * History screen: back, select-all and edit buttons with dividers, plus placeholder and empty
 * texts. All are driven by HistoryViewModel's selection-mode flag and its two call log lists.
 */
public class CallLogsBinding2 extends CallLogsBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  private static final SparseIntArray sViewsWithIds;
  
  private final RelativeLayout rootLayout;
  
  private final ImageView editButton;
  
  private final View editDivider;
  
  private final ImageView selectAllButton;
  
  private final View selectAllDivider;
  
  private final ImageView sortButton;
  
  private final TextView placeholderText;
  
  private final TextView emptyText;
  
  private long dirtyFlags = -1L;
  
  public CallLogsBinding2(DataBindingComponent paramBindingComponent, View paramView) {
    // Maps 12 views: indices 0 to 7 are the views bound in this class, 8 to 11 come from the id
    // table and go to the base constructor.
    this(paramBindingComponent, paramView, ViewDataBinding.mapBindings(paramBindingComponent, paramView, 12, sIncludes, sViewsWithIds));
  }
  
  private CallLogsBinding2(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Three observed slots: 0 selection-mode flag, 1 selected logs, 2 all logs.
    super(paramBindingComponent, paramView, 3, (RecyclerView)paramArrayOfObject[10], (FragmentContainerView)paramArrayOfObject[11], (FragmentContainerView)paramArrayOfObject[9], (LinearLayout)paramArrayOfObject[8]);
    this.rootLayout = (RelativeLayout)paramArrayOfObject[0];
    this.rootLayout.setTag(null);
    this.editButton = (ImageView)paramArrayOfObject[1];
    this.editButton.setTag(null);
    this.editDivider = (View)paramArrayOfObject[2];
    this.editDivider.setTag(null);
    this.selectAllButton = (ImageView)paramArrayOfObject[3];
    this.selectAllButton.setTag(null);
    this.selectAllDivider = (View)paramArrayOfObject[4];
    this.selectAllDivider.setTag(null);
    this.sortButton = (ImageView)paramArrayOfObject[5];
    this.sortButton.setTag(null);
    this.placeholderText = (TextView)paramArrayOfObject[6];
    this.placeholderText.setTag(null);
    this.emptyText = (TextView)paramArrayOfObject[7];
    this.emptyText.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the initial -1 with 0x80; every mask tested in executeBindings contains 0x80, so
      // the first pass writes every view.
      this.dirtyFlags = 128L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Slot numbers match the updateLiveDataRegistration calls in executeBindings; slot 0 falls
    // through the switch to the flag handler, and any other slot returns false.
    switch (paramInt1) {
      default:
        return false;
      case 2:
        return onChangeCallLogs((androidx.lifecycle.MutableLiveData<ArrayList<CallLogItem>>)paramObject, paramInt2);
      case 1:
        return onChangeFilteredCallLogs((androidx.lifecycle.MutableLiveData<ArrayList<CallLogItem>>)paramObject, paramInt2);
      case 0:
        break;
    } 
    return onChangeIsLoading((androidx.lifecycle.MutableLiveData<Boolean>)paramObject, paramInt2);
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Accepts four variable ids, 7 back, 37 edit, 113 view model and 64 select-all; any other id
    // returns false without touching state.
    boolean bool = true;
    if (7 == paramInt) {
      setBackClickListener((View.OnClickListener)paramObject);
    } else if (37 == paramInt) {
      setEditClickListener((View.OnClickListener)paramObject);
    } else if (113 == paramInt) {
      setViewModel((HistoryViewModel)paramObject);
    } else {
      if (64 != paramInt)
        return false; 
      setSelectAllClickListener((View.OnClickListener)paramObject);
    } 
    return bool;
  }
  
  @Override
  public void setBackClickListener(View.OnClickListener paramOnClickListener) {
    // Only the dirty bit is written under the lock; 0x8 alone makes the next pass rewrite just the
    // listener guarded by 0x88.
    this.mBackListener = paramOnClickListener;
    synchronized (this) {
      this.dirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  
  @Override
  public void setEditClickListener(View.OnClickListener paramOnClickListener) {
    this.mEditListener = paramOnClickListener;
    synchronized (this) {
      this.dirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  
  @Override
  public void setSelectAllClickListener(View.OnClickListener paramOnClickListener) {
    this.mSelectAllListener = paramOnClickListener;
    synchronized (this) {
      this.dirtyFlags |= 0x40L;
    } 
    notifyPropertyChanged(64);
    super.requestRebind();
  }
  
  @Override
  public void setViewModel(HistoryViewModel paramHistoryViewModel) {
    // 0x20 is in every data mask, so a new model makes each derived value be re-read and all three
    // slots be re-registered against the new model's LiveData.
    this.mViewModel = paramHistoryViewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x20L;
    } 
    notifyPropertyChanged(113);
    super.requestRebind();
  }
  
  // Dirty flag bits: 0x1 selection mode, 0x2 selected logs, 0x4 all logs, 0x8/0x10/0x40 click listeners, 0x20 view model.
  @Override
  protected void executeBindings() {
    long l1;
    synchronized (this) {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    View.OnClickListener onClickListener1 = this.mBackListener;
    View.OnClickListener onClickListener2 = this.mEditListener;
    HistoryViewModel historyViewModel = this.mViewModel;
    View.OnClickListener onClickListener3 = this.mSelectAllListener;
    // 0xA7 is any data input: flag, either list, the model or a full rebind; only listener bits
    // leave it zero.
    long viewModelMask = l1 & 0xA7L;
    ArrayList callLogs = null;
    androidx.lifecycle.MutableLiveData<ArrayList<CallLogItem>> filteredCallLogsData = null;
    boolean isLoading;
    boolean notLoading;
    ArrayList filteredCallLogs;
    boolean filteredCallLogsEmpty;
    LiveData callLogsData;
    boolean callLogsEmpty;
    int selectAllDividerVisibility;
    int editDividerVisibility;
    boolean selectAllEnabled;
    if (viewModelMask != 0L) {
      LiveData isLoadingData;
      if (historyViewModel != null) {
        isLoadingData = historyViewModel.isSelectionMode();
      } else {
        isLoadingData = null;
      } 
      // Slot 0 observes the model's isSelectionMode LiveData; a null model unregisters it, and a
      // null value unboxes to false.
      updateLiveDataRegistration(0, isLoadingData);
      isLoading = ViewDataBinding.safeUnbox((isLoadingData != null) ? (Boolean)isLoadingData.getValue() : null);
      if (viewModelMask != 0L) {
        if (isLoading) {
          // 0x200 selects the path that reads the selected list for the edit state. 0x100 selects
          // the path that reads the full list.
          l1 |= 0x200L;
        } else {
          l1 |= 0x100L;
        } 
      } 
      // 0xA1 is the flag, the model or a full rebind, the inputs to editButton, selectAllButton
      // and both dividers.
      if ((l1 & 0xA1L) != 0L) {
        long flags;
        long extraFlags;
        if (isLoading) {
          flags = l1 | 0x8000L;
          extraFlags = 2097152L;
        } else {
          flags = l1 | 0x4000L;
          extraFlags = 1048576L;
        } 
        l1 = flags | extraFlags;
      } 
      if ((l1 & 0xA1L) != 0L) {
        // Example with the flag true: editButton enabled, editDivider gone, selectAllButton
        // disabled, selectAllDivider visible; the flag false gives the reverse.
        notLoading = !isLoading;
        if (isLoading) {
          selectAllDividerVisibility = View.VISIBLE;
        } else {
          selectAllDividerVisibility = View.GONE;
        } 
        if (isLoading) {
          editDividerVisibility = View.GONE;
        } else {
          editDividerVisibility = View.VISIBLE;
        } 
        selectAllEnabled = ViewDataBinding.safeUnbox(notLoading);
      } else {
        // Defaults for when the flag inputs did not change; the views they feed are guarded by the
        // same 0xA1 test, so they are not written then.
        notLoading = false;
        selectAllDividerVisibility = View.VISIBLE;
        editDividerVisibility = View.VISIBLE;
        selectAllEnabled = false;
      } 
      long filteredMask = l1 & 0xA3L;
      if (filteredMask != 0L) {
        if (historyViewModel != null) {
          filteredCallLogsData = historyViewModel.getFilteredCallLogs();
        } else {
          filteredCallLogsData = null;
        } 
        updateLiveDataRegistration(1, filteredCallLogsData);
        if (filteredCallLogsData != null) {
          filteredCallLogs = filteredCallLogsData.getValue();
        } else {
          filteredCallLogs = null;
        } 
        // A null selected list is treated as not empty, which also leaves sortEnabled true on the
        // selection path.
        if (filteredCallLogs != null) {
          filteredCallLogsEmpty = filteredCallLogs.isEmpty();
        } else {
          filteredCallLogsEmpty = false;
        } 
        if (filteredMask != 0L) {
          if (filteredCallLogsEmpty) {
            l1 |= 0x2000L;
          } else {
            l1 |= 0x1000L;
          } 
        } 
      } else {
        filteredCallLogsData = null;
        filteredCallLogs = null;
        filteredCallLogsEmpty = false;
      } 
      long allLogsMask = l1 & 0xA5L;
      if (allLogsMask != 0L) {
        if (historyViewModel != null) {
          callLogsData = historyViewModel.getCallLogs();
        } else {
          callLogsData = null;
        } 
        updateLiveDataRegistration(2, callLogsData);
        if (callLogsData != null) {
          callLogs = (ArrayList)callLogsData.getValue();
        } 
        // Same rule for the full list: null counts as not empty, so a null list keeps the
        // placeholder hidden.
        if (callLogs != null) {
          callLogsEmpty = callLogs.isEmpty();
        } else {
          callLogsEmpty = false;
        } 
        if (allLogsMask != 0L) {
          if (callLogsEmpty) {
            l1 |= 0x20000L;
          } else {
            l1 |= 0x10000L;
          } 
        } 
      } else {
        callLogsData = null;
        callLogsEmpty = false;
        callLogs = null;
      } 
    } else {
      // No data input changed, so only listener bits are set and the views guarded by data masks
      // are not written.
      callLogs = null;
      callLogsData = null;
      filteredCallLogs = null;
      notLoading = false;
      isLoading = false;
      callLogsEmpty = false;
      filteredCallLogsEmpty = false;
      selectAllDividerVisibility = View.VISIBLE;
      editDividerVisibility = View.VISIBLE;
      selectAllEnabled = false;
    } 
    boolean sortEnabled;
    if ((l1 & 0x200L) != 0L) {
      // Re-reads the selected list on the selection path even when the selected block above was
      // skipped, for example when only 0x4 changed. This gives sortEnabled a value.
      LiveData filteredData = (historyViewModel != null) ? historyViewModel.getFilteredCallLogs() : filteredCallLogsData;
      updateLiveDataRegistration(1, filteredData);
      if (filteredData != null) {
        filteredCallLogs = (ArrayList)filteredData.getValue();
      } 
      if (filteredCallLogs != null) {
        filteredCallLogsEmpty = filteredCallLogs.isEmpty();
      } 
      if ((l1 & 0xA3L) != 0L) {
        if (filteredCallLogsEmpty) {
          l1 |= 0x2000L;
        } else {
          l1 |= 0x1000L;
        } 
      } 
      sortEnabled = !filteredCallLogsEmpty;
    } else {
      sortEnabled = false;
    } 
    boolean callLogsNotEmpty;
    // 0x100 is set only when the flag is false, so the full list decides sortEnabled then; with a
    // null model, callLogsData keeps the null left by the block above.
    if ((l1 & 0x100L) != 0L) {
      if (historyViewModel != null) {
        callLogsData = historyViewModel.getCallLogs();
      } 
      updateLiveDataRegistration(2, callLogsData);
      if (callLogsData != null) {
        callLogs = (ArrayList)callLogsData.getValue();
      } 
      if (callLogs != null) {
        callLogsEmpty = callLogs.isEmpty();
      } 
      if ((l1 & 0xA5L) != 0L) {
        if (callLogsEmpty) {
          l1 |= 0x20000L;
        } else {
          l1 |= 0x10000L;
        } 
      } 
      callLogsNotEmpty = !callLogsEmpty;
    } else {
      callLogsNotEmpty = false;
    } 
    // Final edit state: with the flag true, the selected list must be non-empty; with it false,
    // the full list must be non-empty. Example: flag false and all logs empty means edit is
    // disabled.
    if ((l1 & 0xA7L) != 0L) {
      if (!isLoading) {
        sortEnabled = callLogsNotEmpty;
      } 
    } else {
      sortEnabled = false;
    } 
    // 0xA3 is the selected list, the flag, the model or a full rebind.
    long emptyTextMask = l1 & 0xA3L;
    int emptyTextVisibility;
    if (emptyTextMask != 0L) {
      boolean showEmptyText;
      // Empty text is shown only when the selected list is empty and the flag is true. A null list
      // never shows it.
      if (filteredCallLogsEmpty) {
        showEmptyText = isLoading;
      } else {
        showEmptyText = false;
      } 
      if (emptyTextMask != 0L) {
        // 2048 and 1024 only record the branch; no later line reads them.
        l1 |= showEmptyText ? 2048L : 1024L;
      } 
      if (!showEmptyText) {
        emptyTextVisibility = View.GONE;
      } else {
        emptyTextVisibility = View.VISIBLE;
      } 
    } else {
      emptyTextVisibility = View.VISIBLE;
    } 
    // 0x20000 means the full list was seen empty; notLoading is recomputed here because it stays
    // false when the 0xA1 block was skipped, for example when only 0x4 changed.
    if ((l1 & 0x20000L) != 0L) {
      notLoading = !isLoading;
    } 
    long placeholderMask = l1 & 0xA5L;
    int placeholderVisibility;
    if (placeholderMask != 0L) {
      // Placeholder rule: visible only when the full list is empty and the flag is false. Example:
      // flag false and an empty list leave notLoading true, so VISIBLE; a list of 3 items forces
      // notLoading false and GONE.
      if (!callLogsEmpty) {
        notLoading = false;
      } 
      if (placeholderMask != 0L) {
        l1 |= notLoading ? 524288L : 262144L;
      } 
      placeholderVisibility = notLoading ? View.VISIBLE : View.GONE;
    } else {
      placeholderVisibility = View.VISIBLE;
    } 
    // The back listener goes on editButton when 0x8 or a full rebind is pending; the 0xC0 and 0x90
    // tests below do the same for the select-all listener on selectAllButton and the edit listener
    // on sortButton.
    if ((0x88L & l1) != 0L)
      this.editButton.setOnClickListener(onClickListener1); 
    if ((l1 & 0xA1L) != 0L) {
      this.editButton.setEnabled(isLoading);
      this.editDivider.setVisibility(editDividerVisibility);
      this.selectAllButton.setEnabled(selectAllEnabled);
      this.selectAllDivider.setVisibility(selectAllDividerVisibility);
    } 
    if ((0xC0L & l1) != 0L)
      this.selectAllButton.setOnClickListener(onClickListener3); 
    if ((0x90L & l1) != 0L)
      this.sortButton.setOnClickListener(onClickListener2); 
    if ((0xA7L & l1) != 0L)
      this.sortButton.setEnabled(sortEnabled); 
    if ((l1 & 0xA5L) != 0L)
      this.placeholderText.setVisibility(placeholderVisibility); 
    if ((l1 & 0xA3L) != 0L)
      this.emptyText.setVisibility(emptyTextVisibility); 
  }
  
  /**
   * Only change id 0 sets the bit and returns true; any other id returns false and leaves
   * dirtyFlags unchanged.
   */
  private boolean onChangeCallLogs(androidx.lifecycle.MutableLiveData<ArrayList<CallLogItem>> paramx, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeFilteredCallLogs(androidx.lifecycle.MutableLiveData<ArrayList<CallLogItem>> paramx, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeIsLoading(androidx.lifecycle.MutableLiveData<Boolean> paramx, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  static {
    sIncludes = null;
    // These four views get indices 8 to 11 in the mapped array and are passed to the base
    // constructor, not bound here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ca.talkone.R.id.top_bar, 8);
    sViewsWithIds.put(ca.talkone.R.id.list_edit_top_bar_fragment, 9);
    sViewsWithIds.put(ca.talkone.R.id.callLogsList, 10);
    sViewsWithIds.put(ca.talkone.R.id.history_nav_container, 11);
  }
}
