/*
 * Besides the header views, the constructor gives the base class the call log list, the top-bar
 * fragment container and the top bar, with null for one further base argument. The three
 * click-listener setters and setViewModel each store a value, set one dirty bit and request a
 * rebind, while the observers of the three LiveData slots set bits 0x1, 0x2 and 0x4 through
 * onFieldChange. executeBindings snapshots and clears the bits and reads selection mode before
 * either list, because the list branches depend on it. It then derives enabled states and
 * visibilities and writes only the views whose mask overlaps the dirty bits.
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

import java.util.ArrayList;

import ca.talkone.R;

/**
 * Binds the call history header. The back, select-all and edit buttons, the separators and the two
 * texts follow three LiveData values of the view model: selection mode, selected logs and all logs.
 */
@SuppressWarnings("unchecked")
public class CallLogsBinding extends CallLogsBaseBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;

   private static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static  {
      // Ids 8 to 10 fill the indexes the constructor passes to the base class; indexes 1 to 7 are
      // mapped by layout tag and untagged afterwards.
      sViewsWithIds.put(R.id.top_bar, 8);
      sViewsWithIds.put(R.id.list_edit_top_bar_fragment, 9);
      sViewsWithIds.put(R.id.callLogsList, 10);
   }

   private final RelativeLayout root;

   private final ImageView backButton;

   private final ImageView selectAllButton;

   private final TextView logsText;

   private final TextView missedCallsText;

   private final ImageView editButton;

   private final View bottomSeparator;

   private final View topSeparator;

   /**
    * Input bits are 0x1 selection mode, 0x2 selected logs, 0x4 all logs, 0x8 back listener, 0x10
    * edit listener, 0x20 view model, 0x40 select-all listener and 0x80 full rebind; higher bits
    * only record branch results inside executeBindings.
    */
   private long mDirtyFlags = -1L;

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (mDirtyFlags != 0L) return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 128 is 0x80, which is part of every mask guarding a view update, so every view and
         // listener is rewritten.
         mDirtyFlags = 128L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Ids 7, 37, 64 and 113 match the notifyPropertyChanged ids in the four setters; an unknown
      // id changes nothing and returns false.
      if (7 == variableId) {
         setBackClickListener((View.OnClickListener) variable);
      }
      else if (37 == variableId) {
         setEditClickListener((View.OnClickListener) variable);
      }
      else if (64 == variableId) {
         setSelectAllClickListener((View.OnClickListener) variable);
      }
      else if (113 == variableId) {
         setViewModel((org.linphone.activities.main.history.viewmodels.HistoryViewModel) variable);
      }
      else  {
         variableSet = false;
      }
      return variableSet;
   }

   public CallLogsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
   }

   private CallLogsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Three observed LiveData slots: 0 for selection mode, 1 for selected logs, 2 for all logs. These
      // numbers must match updateLiveDataRegistration and onFieldChange.
      super(bindingComponent, root, 3
            ,(RecyclerView) bindings[10]
            ,null
            ,(FragmentContainerView) bindings[9]
            ,(LinearLayout) bindings[8]
            );
      this.root = (RelativeLayout) bindings[0];
      this.root.setTag(null);
      this.backButton = (ImageView) bindings[1];
      this.backButton.setTag(null);
      this.selectAllButton = (ImageView) bindings[3];
      this.selectAllButton.setTag(null);
      this.logsText = (TextView) bindings[7];
      this.logsText.setTag(null);
      this.missedCallsText = (TextView) bindings[6];
      this.missedCallsText.setTag(null);
      this.editButton = (ImageView) bindings[5];
      this.editButton.setTag(null);
      this.bottomSeparator = (View) bindings[4];
      this.bottomSeparator.setTag(null);
      this.topSeparator = (View) bindings[2];
      this.topSeparator.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      // Listeners and model are copied to locals once, so all branches of one pass see the same
      // values.
      android.view.View.OnClickListener backListener = mBackListener;
      android.view.View.OnClickListener editListener = mEditListener;
      org.linphone.activities.main.history.viewmodels.HistoryViewModel viewModel = mViewModel;
      android.view.View.OnClickListener selectAllListener = mSelectAllListener;
      // 0xa7 is full rebind, view model, all logs, selected logs and selection mode (0x80+0x20+0x4+0x2+0x1).
      long viewModelFlags = dirtyFlags & 0xa7L;
      // Starts as null because the all-logs block assigns it only when the LiveData itself is
      // non-null.
      ArrayList missedCallsValue = null;
      androidx.lifecycle.MutableLiveData<ArrayList<org.linphone.activities.main.history.data.CallLogItem>> logs = null;
      boolean loading;
      boolean notLoading;
      ArrayList logsValue;
      boolean logsEmpty;
      LiveData missedCalls;
      boolean missedCallsEmpty;
      int loadingVisibility;
      int notLoadingVisibility;
      boolean selectAllEnabled;

      if (viewModelFlags != 0L) {
         LiveData viewModelLoading;
         if (viewModel != null) {
            viewModelLoading = viewModel.isSelectionMode();
         } else {
            viewModelLoading = null;
         }
         updateLiveDataRegistration(0, viewModelLoading);
         // safeUnbox maps a missing model or a null value to false, so the header then shows its
         // non-selection state.
         loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
         if (viewModelFlags != 0L) {
            if (loading) {
               // Within this pass, 0x200 records that selection mode is true and 0x100 that it is false.
               // The edit and all-logs branches below test these bits.
               dirtyFlags |= 0x200L;
            }
            else {
               dirtyFlags |= 0x100L;
            }
         }
         // 0xa1 is full rebind, view model and selection mode, the bits behind the selection-dependent
         // views.
         if ((dirtyFlags & 0xa1L) != 0L) {
            if (loading) {
               dirtyFlags |= 0x8000L;
               dirtyFlags |= 0x200000L;
            }
            else {
               dirtyFlags |= 0x4000L;
               dirtyFlags |= 0x100000L;
            }
         }
         if ((dirtyFlags & 0xa1L) != 0L) {
            notLoading = !loading;
            // Example: with selection mode true the bottom separator is VISIBLE and the top one
            // GONE; with false the two swap.
            loadingVisibility = loading ? android.view.View.VISIBLE : android.view.View.GONE;
            notLoadingVisibility = loading ? android.view.View.GONE : android.view.View.VISIBLE;
            // Select-all is enabled only while selection mode is false.
            selectAllEnabled = ViewDataBinding.safeUnbox(notLoading);
         }
         else {
            // The visibility and select-all defaults are never applied, because the views they
            // feed are written only under 0xa1.
            notLoading = false;
            loadingVisibility = View.VISIBLE;
            notLoadingVisibility = View.VISIBLE;
            selectAllEnabled = false;
         }

         // 0xa3 is full rebind, view model, selected logs and selection mode.
         long logsFlags = dirtyFlags & 0xa3L;
         if (logsFlags != 0L) {
            if (viewModel != null) {
               logs = viewModel.getFilteredCallLogs();
            }
            else {
               logs = null;
            }
            updateLiveDataRegistration(1, logs);
            if (logs != null) {
               logsValue = logs.getValue();
            }
            else {
               logsValue = null;
            }
            if (logsValue != null) {
               logsEmpty = logsValue.isEmpty();
            }
            else {
               // A null list counts as not empty, which keeps the selected-logs text hidden.
               logsEmpty = false;
            }
            if (logsFlags != 0L) {
               if (logsEmpty) {
                  dirtyFlags |= 0x2000L;
               }
               else {
                  dirtyFlags |= 0x1000L;
               }
            }
         }
         else {
            logs = null;
            logsValue = null;
            logsEmpty = false;
         }

         // 0xa5 is full rebind, view model, all logs and selection mode.
         long missedCallsFlags = dirtyFlags & 0xa5L;
         if (missedCallsFlags != 0L) {
            if (viewModel != null) {
               missedCalls = viewModel.getCallLogs();
            }
            else {
               missedCalls = null;
            }
            updateLiveDataRegistration(2, missedCalls);
            if (missedCalls != null) {
               missedCallsValue = (ArrayList) missedCalls.getValue();
            }
            if (missedCallsValue != null) {
               missedCallsEmpty = missedCallsValue.isEmpty();
            }
            else {
               missedCallsEmpty = false;
            }
            if (missedCallsFlags != 0L) {
               if (missedCallsEmpty) {
                  dirtyFlags |= 0x20000L;
               }
               else {
                  dirtyFlags |= 0x10000L;
               }
            }
         }
         else {
            missedCalls = null;
            missedCallsEmpty = false;
            missedCallsValue = null;
         }
      }
      else {
         missedCallsValue = null;
         missedCalls = null;
         logsValue = null;
         notLoading = false;
         loading = false;
         missedCallsEmpty = false;
         logsEmpty = false;
         loadingVisibility = View.VISIBLE;
         notLoadingVisibility = View.VISIBLE;
         selectAllEnabled = false;
      }

      // edit is enabled when the list selected by the selection mode is not empty
      boolean editEnabled;
      // Reached only when selection mode was true in this pass. Edit then follows whether the selected-logs list
      // has items.
      if ((dirtyFlags & 0x200L) != 0L) {
         // Example: if only the all-logs bit 0x4 is dirty while selection mode is true, the 0xa3
         // block is skipped, yet this branch still reads and observes the selected logs so that
         // edit gets a value; with no model it falls back to the list read above.
         LiveData viewModelLogs = viewModel != null ? viewModel.getFilteredCallLogs() : logs;
         updateLiveDataRegistration(1, viewModelLogs);
         if (viewModelLogs != null) {
            logsValue = (ArrayList) viewModelLogs.getValue();
         }
         if (logsValue != null) {
            logsEmpty = logsValue.isEmpty();
         }
         if ((dirtyFlags & 0xa3L) != 0L) {
            if (logsEmpty) {
               dirtyFlags |= 0x2000L;
            }
            else {
               dirtyFlags |= 0x1000L;
            }
         }
         // Example: in selection mode, a selected-logs list with two items enables edit and an
         // empty one disables it.
         editEnabled = !logsEmpty;
      }
      else {
         editEnabled = false;
      }
      boolean hasMissedCalls;
      // Reached only when selection mode was false. The all-logs list decides edit and the
      // all-logs text.
      if ((dirtyFlags & 0x100L) != 0L) {
         // With no model, missedCalls keeps the LiveData found in the 0xa5 block, or null, before
         // it is registered on slot 2.
         if (viewModel != null) {
            missedCalls = viewModel.getCallLogs();
         }
         updateLiveDataRegistration(2, missedCalls);
         if (missedCalls != null) {
            missedCallsValue = (ArrayList) missedCalls.getValue();
         }
         if (missedCallsValue != null) {
            missedCallsEmpty = missedCallsValue.isEmpty();
         }
         if ((dirtyFlags & 0xa5L) != 0L) {
            if (missedCallsEmpty) {
               dirtyFlags |= 0x20000L;
            }
            else {
               dirtyFlags |= 0x10000L;
            }
         }
         hasMissedCalls = !missedCallsEmpty;
      }
      else {
         hasMissedCalls = false;
      }
      // Outside selection mode the all-logs result replaces editEnabled; in selection mode the
      // selected-logs result from the 0x200 branch stays. Example: three logs while not in
      // selection mode enable edit.
      if ((dirtyFlags & 0xa7L) != 0L) {
         if (!loading) {
            editEnabled = hasMissedCalls;
         }
      }
      else {
         editEnabled = false;
      }

      long logsTextFlags = dirtyFlags & 0xa3L;
      int logsTextVisibility;
      if (logsTextFlags != 0L) {
         boolean showLogsText;
         // Selected-logs text is VISIBLE only when the selected-logs list is empty and selection mode is true. For example,
         // an empty list while not in selection mode gives GONE.
         if (logsEmpty) {
            showLogsText = loading;
         }
         else {
            showLogsText = false;
         }
         if (logsTextFlags != 0L) {
            dirtyFlags |= showLogsText ? 0x800L : 0x400L;
         }
         if (!showLogsText) {
            logsTextVisibility = android.view.View.GONE;
         }
         else {
            logsTextVisibility = android.view.View.VISIBLE;
         }
      }
      else {
         logsTextVisibility = View.VISIBLE;
      }
      if ((dirtyFlags & 0x20000L) != 0L) {
         notLoading = !loading;
      }
      long missedCallsTextFlags = dirtyFlags & 0xa5L;
      int missedCallsTextVisibility;
      if (missedCallsTextFlags != 0L) {
         // All-logs text is VISIBLE only when the all-logs list is empty and selection mode is
         // false. A null list counts as not empty, so the text is hidden.
         if (!missedCallsEmpty) {
            notLoading = false;
         }
         if (missedCallsTextFlags != 0L) {
            dirtyFlags |= notLoading ? 0x80000L : 0x40000L;
         }
         missedCallsTextVisibility = notLoading ? android.view.View.VISIBLE : android.view.View.GONE;
      }
      else {
         missedCallsTextVisibility = View.VISIBLE;
      }

      // Each listener is reapplied only when its own setter bit (0x8, 0x40 or 0x10) or the
      // full-rebind bit is set, never on LiveData changes.
      if ((dirtyFlags & 0x88L) != 0) {
         this.backButton.setOnClickListener(backListener);
      }
      if ((dirtyFlags & 0xa1L) != 0) {
         // Back is enabled exactly while selection mode is true, the reverse of select-all.
         this.backButton.setEnabled(loading);
         this.topSeparator.setVisibility(notLoadingVisibility);
         this.selectAllButton.setEnabled(selectAllEnabled);
         this.bottomSeparator.setVisibility(loadingVisibility);
      }
      if ((dirtyFlags & 0xc0L) != 0) {
         this.selectAllButton.setOnClickListener(selectAllListener);
      }
      if ((dirtyFlags & 0x90L) != 0) {
         this.editButton.setOnClickListener(editListener);
      }
      if ((dirtyFlags & 0xa7L) != 0) {
         // Guarded by 0xa7 because edit depends on selection mode and on both lists.
         this.editButton.setEnabled(editEnabled);
      }
      if ((dirtyFlags & 0xa5L) != 0) {
         this.missedCallsText.setVisibility(missedCallsTextVisibility);
      }
      if ((dirtyFlags & 0xa3L) != 0) {
         this.logsText.setVisibility(logsTextVisibility);
      }
   }
   @Override
   public void setBackClickListener(android.view.View.OnClickListener backClickListener) {
      this.mBackListener = backClickListener;
      synchronized(this) {
         // 0x8 only takes part in mask 0x88, so changing this listener rewrites nothing else.
         mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(7);
      super.requestRebind();
   }
   @Override
   public void setEditClickListener(android.view.View.OnClickListener editClickListener) {
      this.mEditListener = editClickListener;
      synchronized(this) {
         mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(37);
      super.requestRebind();
   }
   @Override
   public void setSelectAllClickListener(android.view.View.OnClickListener selectAllClickListener) {
      this.mSelectAllListener = selectAllClickListener;
      synchronized(this) {
         mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(64);
      super.requestRebind();
   }
   @Override
   public void setViewModel(org.linphone.activities.main.history.viewmodels.HistoryViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         // 0x20 is part of masks 0xa1, 0xa3, 0xa5 and 0xa7, so a new model re-reads and
         // re-registers all three LiveData values.
         mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(113);
      super.requestRebind();
   }
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0 :
            // The case numbers are the slots used by updateLiveDataRegistration, so each cast
            // matches the LiveData registered in that slot.
            return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
         case 1 :
            return onChangeViewModelLogs((androidx.lifecycle.MutableLiveData<java.util.ArrayList<org.linphone.activities.main.history.data.CallLogItem>>) object, fieldId);
         case 2 :
            return onChangeViewModelMissedCalls((androidx.lifecycle.MutableLiveData<java.util.ArrayList<org.linphone.activities.main.history.data.CallLogItem>>) object, fieldId);
        }
        return false;
   }
   private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
                 // 0x1 is part of masks 0xa1, 0xa3, 0xa5 and 0xa7, so a change in selection mode
                 // refreshes the buttons, the separators, both texts and edit.
                 mDirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeViewModelLogs(androidx.lifecycle.MutableLiveData<java.util.ArrayList<org.linphone.activities.main.history.data.CallLogItem>> ViewModelLogs, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
                 // 0x2 falls only in 0xa3 and 0xa7, which drive the selected-logs text and the
                 // enabled state of edit.
                 mDirtyFlags |= 0x2L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeViewModelMissedCalls(androidx.lifecycle.MutableLiveData<java.util.ArrayList<org.linphone.activities.main.history.data.CallLogItem>> ViewModelMissedCalls, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
                 // 0x4 falls only in 0xa5 and 0xa7, which drive the all-logs text and the enabled
                 // state of edit.
                 mDirtyFlags |= 0x4L;
         }
         return true;
      }
      return false;
   }
}
