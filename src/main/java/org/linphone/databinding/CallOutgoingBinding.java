/*
 * Keeps a call row (two icons, a counter text and a video image) in step with seven integer or
 * boolean LiveData values of a CallDetailsViewModel and two click listeners. Setters and LiveData
 * observers each set one bit in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits, re-reads and re-registers only the affected LiveData, and updates the
 * matching views. Clicks on mboundView4 go through the ClickListener built in the constructor to
 * handleClick, which forwards them to whichever view model is set at click time.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import org.linphone.activities.call.encryption.CallDetailsViewModel;
import org.linphone.listeners.ClickListener;
import org.linphone.utils.BindingAdapters;

public class CallOutgoingBinding extends CallActionBinding
    implements ClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Both are null: this layout maps no included layouts and no views found by id alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final ImageView mboundView4;
  /**
   * Fixed click listener for mboundView4, holding this binding and id 1. Because it never changes,
   * it is attached only during a full rebind.
   */
  @Nullable
  private final View.OnClickListener mCallback23;
  /**
   * Bit map: 0x1 RemoteName, 0x2 Duration, 0x4 VideoEnabled, 0x8 CallState, 0x10 Paused, 0x20
   * Quality, 0x40 Count, 0x80 TCP listener, 0x100 UDP listener, 0x200 view model, 0x400 full
   * rebind; 0x800 and 0x1000 exist only in executeBindings' local copy. The field starts at -1, so
   * the binding stays dirty until the constructor's invalidateAll sets it to 0x400.
   */
  private long mDirtyFlags = -1L;

  public CallOutgoingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Five tagged views are collected: 1 and 2 go to the parent as leftIcon and rightIcon, and 0,
    // 3 and 4 are kept here.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CallOutgoingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 7 gives one observer slot per LiveData read in executeBindings,
    // numbered 0 to 6 in the order onFieldChange uses.
    super(bindingComponent, root, 7
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The tags only served the lookup in mapBindings, so they are cleared once every view is
    // resolved.
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    setRootTag(root);
    // listeners
    mCallback23 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including the initial 0x400, means executeBindings still has work to do.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x400 is in every mask of executeBindings, so a full rebind re-reads all seven LiveData
      // and re-attaches all three click listeners.
      mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot to source: 0 RemoteName, 1 Duration, 2 VideoEnabled, 3 CallState, 4 Paused, 5 Quality,
    // 6 Count; slot 2 is the only Boolean. An unknown slot returns false and requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onRemoteNameChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onDurationChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 2 :
        return onVideoEnabledChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onCallStateChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 4 :
        return onPausedChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 5 :
        return onQualityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 6 :
        return onCountChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onRemoteNameChanged(androidx.lifecycle.MutableLiveData<Integer> RemoteName, int fieldId) {
    // In this handler and the six below, only fieldId 0 (a LiveData value change) sets the
    // source's bit, and returning true asks for a rebind; any other id is ignored.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onDurationChanged(androidx.lifecycle.MutableLiveData<Integer> Duration, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onVideoEnabledChanged(androidx.lifecycle.MutableLiveData<Boolean> VideoEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onCallStateChanged(androidx.lifecycle.MutableLiveData<Integer> CallState, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onPausedChanged(androidx.lifecycle.MutableLiveData<Integer> Paused, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onQualityChanged(androidx.lifecycle.MutableLiveData<Integer> Quality, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onCountChanged(androidx.lifecycle.MutableLiveData<Integer> Count, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids map to setters: 100 to the TCP listener, 79 to the UDP listener and 113 to the
    // view model. Any other id returns false with no effect, and a value of the wrong type fails
    // the cast.
    if (100 == variableId) {
      setTcpClickListener((android.view.View.OnClickListener) variable);
    }
    else if (79 == variableId) {
      setUdpClickListener((android.view.View.OnClickListener) variable);
    }
    else if (113 == variableId) {
      setViewModel((CallDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setUdpClickListener(@Nullable android.view.View.OnClickListener UdpClickListener) {
    // Marks 0x100; the next pass's 0x500 block attaches this listener to both the counter text and
    // rightIcon.
    this.mOnUdpClick = UdpClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }
  @Override
  public void setTcpClickListener(@Nullable android.view.View.OnClickListener TcpClickListener) {
    // Marks 0x80; the 0x480 block attaches this listener to leftIcon only.
    this.mOnTcpClick = TcpClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(100);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable CallDetailsViewModel ViewModel) {
    // A new view model sets 0x200, which matches every LiveData mask (0x6xx), so all seven are
    // re-fetched and the observers move to the new model. The listener masks 0x500, 0x480 and
    // 0x400 do not contain 0x200, so those blocks are skipped.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public final void handleClick(int callbackArg_0, android.view.View callbackArg_1) {
    // Reads mViewModel at click time rather than when the listener was built, so clicks follow the
    // latest setViewModel. A click with no model does nothing, and callbackArg_0, which is 1 for
    // the only listener created here, is not consulted.
    CallDetailsViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.onVideoClicked();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: a change arriving while the views are updated sets fresh
    // bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onTcpClick = mOnTcpClick;
    android.view.View.OnClickListener onUdpClick = mOnUdpClick;
    CallDetailsViewModel viewModel = mViewModel;
    LiveData<Integer> viewModelRemoteName = null;
    java.lang.Integer viewModelRemoteNameValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelRemoteNameValue = 0;
    LiveData<Integer> viewModelDuration = null;
    java.lang.Integer viewModelDurationValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelDuration = 0;
    LiveData<Boolean> viewModelVideoEnabled = null;
    java.lang.Boolean viewModelVideoEnabledValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVideoEnabledValue = false;
    int viewModelVideoEnabledViewVISIBLEViewGONE = 0;
    LiveData<Integer> viewModelCallState = null;
    java.lang.Integer viewModelCallStateValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelCallState = 0;
    LiveData<Integer> viewModelPaused = null;
    java.lang.Integer viewModelPausedValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelPaused = 0;
    LiveData<Integer> viewModelQuality = null;
    java.lang.Integer viewModelQualityValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelQuality = 0;
    LiveData<Integer> viewModelCount = null;
    java.lang.Integer viewModelCountValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelCount = 0;

    // 0x67f covers every LiveData bit plus the model and full-rebind bits, so listener-only
    // changes (0x80, 0x100) skip all reads. For example, a Paused change sets 0x10: only the 0x610
    // block re-reads it, and only mboundView4's content description is updated.
    if ((dirtyFlags & 0x67fL) != 0) {


      if ((dirtyFlags & 0x601L) != 0) {

        if (viewModel != null) {
          // read viewModel.RemoteName
          viewModelRemoteName = viewModel.getRemoteName();
        }
        // Ties slot 0 to the current RemoteName LiveData, or to none when viewModel is null, so
        // later changes come back through onFieldChange case 0; each block below does the same for
        // its own slot.
        updateLiveDataRegistration(0, viewModelRemoteName);


        // A null view model, LiveData or value leaves the Integer null, which safeUnbox turns into
        // 0, so the adapter later receives 0.
        if (viewModelRemoteName != null) {
          // read viewModel.RemoteName.getValue()
          viewModelRemoteNameValue = viewModelRemoteName.getValue();
        }


        // read ViewDataBinding.safeUnbox(viewModel.RemoteName.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelRemoteNameValue = ViewDataBinding.safeUnbox(viewModelRemoteNameValue);
      }
      if ((dirtyFlags & 0x602L) != 0) {


        if (viewModel != null) {
          // read viewModel.Duration
          viewModelDuration = viewModel.getDuration();
        }
        updateLiveDataRegistration(1, viewModelDuration);


        if (viewModelDuration != null) {
          // read viewModel.Duration.getValue()
          viewModelDurationValue = viewModelDuration.getValue();
        }


        // read ViewDataBinding.safeUnbox(viewModel.Duration.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelDuration = ViewDataBinding.safeUnbox(viewModelDurationValue);
      }
      // VideoEnabled decides mboundView4's visibility: true gives VISIBLE, while false or null
      // (safeUnbox yields false) gives GONE.
      if ((dirtyFlags & 0x604L) != 0) {


        if (viewModel != null) {
          // read viewModel.VideoEnabled
          viewModelVideoEnabled = viewModel.getVideoEnabled();
        }
        updateLiveDataRegistration(2, viewModelVideoEnabled);


        if (viewModelVideoEnabled != null) {
          // read viewModel.VideoEnabled.getValue()
          viewModelVideoEnabledValue = viewModelVideoEnabled.getValue();
        }


        // read ViewDataBinding.safeUnbox(viewModel.VideoEnabled.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelVideoEnabledValue = ViewDataBinding.safeUnbox(viewModelVideoEnabledValue);
        if ((dirtyFlags & 0x604L) != 0) {
          if (androidxDatabindingViewDataBindingSafeUnboxViewModelVideoEnabledValue) {
            dirtyFlags |= 0x1000L;
          }
          else {
            dirtyFlags |= 0x800L;
          }
        }


        // read ViewDataBinding.safeUnbox(viewModel.VideoEnabled.getValue()) ? View.VISIBLE : View.GONE
        viewModelVideoEnabledViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelVideoEnabledValue ? android.view.View.VISIBLE : android.view.View.GONE;
      }
      if ((dirtyFlags & 0x608L) != 0) {


        if (viewModel != null) {
          // read viewModel.CallState
          viewModelCallState = viewModel.getCallState();
        }
        updateLiveDataRegistration(3, viewModelCallState);


        if (viewModelCallState != null) {
          // read viewModel.CallState.getValue()
          viewModelCallStateValue = viewModelCallState.getValue();
        }


        // read ViewDataBinding.safeUnbox(viewModel.CallState.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelCallState = ViewDataBinding.safeUnbox(viewModelCallStateValue);
      }
      if ((dirtyFlags & 0x610L) != 0) {


        if (viewModel != null) {
          // read viewModel.Paused
          viewModelPaused = viewModel.getPaused();
        }
        updateLiveDataRegistration(4, viewModelPaused);


        if (viewModelPaused != null) {
          // read viewModel.Paused.getValue()
          viewModelPausedValue = viewModelPaused.getValue();
        }


        // read ViewDataBinding.safeUnbox(viewModel.Paused.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelPaused = ViewDataBinding.safeUnbox(viewModelPausedValue);
      }
      if ((dirtyFlags & 0x620L) != 0) {


        if (viewModel != null) {
          // read viewModel.Quality
          viewModelQuality = viewModel.getQuality();
        }
        updateLiveDataRegistration(5, viewModelQuality);


        if (viewModelQuality != null) {
          // read viewModel.Quality.getValue()
          viewModelQualityValue = viewModelQuality.getValue();
        }


        // read ViewDataBinding.safeUnbox(viewModel.Quality.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelQuality = ViewDataBinding.safeUnbox(viewModelQualityValue);
      }
      if ((dirtyFlags & 0x640L) != 0) {


        if (viewModel != null) {
          // read viewModel.Count
          viewModelCount = viewModel.getCount();
        }
        updateLiveDataRegistration(6, viewModelCount);


        if (viewModelCount != null) {
          // read viewModel.Count.getValue()
          viewModelCountValue = viewModelCount.getValue();
        }


        // read ViewDataBinding.safeUnbox(viewModel.Count.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelCount = ViewDataBinding.safeUnbox(viewModelCountValue);
      }
    }

    // Count sets the counter text and rightIcon's content description together.
    if ((dirtyFlags & 0x640L) != 0) {

      this.mboundView3.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelCount);
      BindingAdapters.setContentDescription(this.rightIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelCount);
    }
    if ((dirtyFlags & 0x500L) != 0) {

      this.mboundView3.setOnClickListener(onUdpClick);
      this.rightIcon.setOnClickListener(onUdpClick);
    }
    // Only a full rebind attaches mCallback23; the field is final, so no other bit needs to
    // refresh it.
    if ((dirtyFlags & 0x400L) != 0) {

      this.mboundView4.setOnClickListener(mCallback23);
    }
    // mboundView4 draws on three sources: visibility from VideoEnabled, image from Quality and
    // content description from Paused. Each is under its own mask, so one can change without
    // redoing the others.
    if ((dirtyFlags & 0x604L) != 0) {

      this.mboundView4.setVisibility(viewModelVideoEnabledViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x620L) != 0) {

      BindingAdapters.setSourceImageResource(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelQuality);
    }
    if ((dirtyFlags & 0x610L) != 0) {

      BindingAdapters.setContentDescription(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelPaused);
    }
    if ((dirtyFlags & 0x480L) != 0) {

      this.leftIcon.setOnClickListener(onTcpClick);
    }
    // leftIcon's image comes from RemoteName and its content description from CallState.
    if ((dirtyFlags & 0x601L) != 0) {

      BindingAdapters.setSourceImageResource(this.leftIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelRemoteNameValue);
    }
    if ((dirtyFlags & 0x608L) != 0) {

      BindingAdapters.setContentDescription(this.leftIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelCallState);
    }
    // rightIcon's image comes from Duration, while its content description comes from Count in the
    // 0x640 block above.
    if ((dirtyFlags & 0x602L) != 0) {

      BindingAdapters.setSourceImageResource(this.rightIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelDuration);
    }
  }
}
