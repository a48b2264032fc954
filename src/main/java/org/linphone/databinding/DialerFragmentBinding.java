/*
 * Binds a dialer layout to a CallViewModel: it observes four of the view model's LiveData values
 * and pushes them into the search field, the action buttons and an included numpad binding.
 * Setters and LiveData observers only mark bits in dirtyFlags and request a rebind;
 * executeBindings later snapshots those bits and updates just the views they cover. Input flows
 * back through listener objects carrying numeric source ids, which call the handle methods, and
 * through an inverse binding callback that writes edited text into the search text LiveData.
 */
package org.linphone.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Implements the four handler interfaces itself, so every listener built in the constructor calls
 * back here with its source id.
 */
public class DialerFragmentBinding extends BaseLayoutBinding
    implements org.linphone.listeners.ClickListener.ClickHandler, org.linphone.listeners.AfterTextChangedListener.AfterTextChangedHandler, org.linphone.listeners.LongClickListener.LongClickHandler, org.linphone.listeners.BeforeTextChangedListener.BeforeTextChangedHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    private static final SparseIntArray sViewsWithIds;
  static {
        // The root at index 0 contains one include of the numpad layout, whose binding is stored
        // at index 9 of the mapped array.
        sIncludes.setIncludes(0, new String[] {"numpad"}, new int[] {9}, new int[] {ca.talkone.R.layout.numpad});
        // Views with an id but no binding expression are found by id and stored at indexes 10 to
        // 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ca.talkone.R.id.address_bar, 10);
        sViewsWithIds.put(ca.talkone.R.id.controlsFlex, 11);
        sViewsWithIds.put(ca.talkone.R.id.controls, 12);
        sViewsWithIds.put(ca.talkone.R.id.RestartLayout, 13);
        sViewsWithIds.put(ca.talkone.R.id.firstwait, 14);
        sViewsWithIds.put(ca.talkone.R.id.prockey, 15);
        sViewsWithIds.put(ca.talkone.R.id.Update_t1, 16);
    }
  private final TagsLayoutBinding numpad;
  private final RelativeLayout rootLayout;
  private final ImageView videoButton;
  private final ImageView audioButton;
  private final ImageView moreButton;
  private final Button pauseButton;
  /**
   * These listeners are created once in the constructor and attached only on a full pass, since
   * they never change.
   */
  private final View.OnClickListener hangupListener;
  private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged transferListener;
  private final View.OnLongClickListener longClickListener;
  private final androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged chatListener;
  private final View.OnClickListener videoListener;
  private final View.OnClickListener switchListener;
  // Writes the search field text back into the view model
  private androidx.databinding.InverseBindingListener callback = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // When the view model or its search text LiveData is null, the typed text stays only in the
      // view.
      java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchField);
      // localize variables for thread safety
      org.linphone.activities.main.dialer.viewmodels.CallViewModel callViewModel = viewModel;
      boolean callViewModelNotNull = false;
      boolean displayNameNotNull = false;

      callViewModelNotNull = (callViewModel) != (null);
      if (callViewModelNotNull) {
        final androidx.lifecycle.MutableLiveData<java.lang.String> displayName = callViewModel.getSearchText();

        displayNameNotNull = (displayName) != (null);
        if (displayNameNotNull) {
          // setValue can notify the observer at slot 2, marking bit 0x4; the rebind's setText then
          // finds matching contents and leaves the field alone, so the round trip stops.
          displayName.setValue(((java.lang.String) (text)));
        }
      }
    }
  };
  // bits 0x1-0x8: live data fields, 0x10-0x100: variables, 0x200: everything
  private long dirtyFlags = -1L;
  /**
   * mapBindings walks the inflated tree once and fills a 17-slot array from view tags, the include
   * table and the id table.
   */
  public DialerFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialerFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the LiveData registration slots 0 to 3 used in executeBindings.
        super(bindingComponent, root, 4
            , (Button) bindings[7]
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (FlexboxLayout) bindings[11]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[14]
            , (ProgressBar) bindings[15]
            , (EditText) bindings[1]
            , null, null
            );
        // Clears the binding markers that mapBindings used to locate these views.
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numpad = (TagsLayoutBinding) bindings[9];
        // Makes numpad a child binding, which runs at the end of executeBindings.
        setContainedBinding(this.numpad);
        this.videoButton = (ImageView) bindings[2];
        this.videoButton.setTag(null);
        this.audioButton = (ImageView) bindings[3];
        this.audioButton.setTag(null);
        this.moreButton = (ImageView) bindings[4];
        this.moreButton.setTag(null);
        this.pauseButton = (Button) bindings[8];
        this.pauseButton.setTag(null);
        this.searchField.setTag(null);
        setRootTag(root);
        // Source ids: 5 and 6 are iconView's click and long click, 3 is videoButton, 4 is
        // audioButton, and 2 and 1 are the search field's before-text and after-text watchers.
        hangupListener = new org.linphone.listeners.ClickListener(this, 5);
        transferListener = new org.linphone.listeners.AfterTextChangedListener(this, 1);
        longClickListener = new org.linphone.listeners.LongClickListener(this, 6);
        chatListener = new org.linphone.listeners.BeforeTextChangedListener(this, 2);
        videoListener = new org.linphone.listeners.ClickListener(this, 3);
        switchListener = new org.linphone.listeners.ClickListener(this, 4);
        invalidateAll();
    }
  /**
   * LiveData observers report fieldId 0 for a value change. That marks this slot's bit (0x2 here,
   * and 0x1, 0x4 and 0x8 in the three siblings) and returns true so a rebind is requested. Other
   * fieldIds return false.
   */
  private boolean onChangeMicMuted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MicMuted, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCallState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDisplayName(androidx.lifecycle.MutableLiveData<java.lang.String> DisplayName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVideoEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VideoEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Also true while the included numpad has unbound changes; the lock is held only for reading
   * dirtyFlags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (numpad.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Assigns 0x200 rather than OR-ing it: every mask in executeBindings includes 0x200, so a full
   * pass covers all other bits anyway.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x200L;
    }
    numpad.invalidateAll();
    requestRebind();
  }

  /**
   * A true result makes ViewDataBinding schedule a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateLiveDataRegistration: 0 videoVisible, 1 deleteVisible, 2
    // searchText, 3 micEnabled. Any other index returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeCallState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeMicMuted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeDisplayName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeVideoEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  /**
   * Forwarded so the numpad's LiveData observers follow the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    numpad.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Routes each known variable id to its typed setter, which notifies with the same id. Unknown
   * ids return false and change nothing, and a value of the wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      if (2 == variableId) {
            setOnAddClickListener((View.OnClickListener) variable);
        }
        else if (65 == variableId) {
            setOnSendClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setOnBackClickListener((View.OnClickListener) variable);
        }
        else if (109 == variableId) {
            setOnCancelClickListener((View.OnClickListener) variable);
        }
        else if (113 == variableId) {
            setViewModel((org.linphone.activities.main.dialer.viewmodels.CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  /**
   * Each variable setter stores the value, marks its bit under the lock, notifies, then requests a
   * rebind; here bit 0x40 updates actionButton's click listener.
   */
  @Override
  public void setOnBackClickListener(View.OnClickListener OnBackClickListener) {
    this.onBackClickListener = OnBackClickListener;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  /**
   * Bit 0x10 covers pauseButton's click listener.
   */
  @Override
  public void setOnAddClickListener(View.OnClickListener OnAddClickListener) {
    this.onAddClickListener = OnAddClickListener;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  /**
   * Consumes the long press only when deleteLongClick returns true; with no view model it returns
   * false.
   */
  @Override
  public final boolean handleLongClick(int sourceId , View view) {
    // localize variables for thread safety
    boolean result = false;
    boolean viewModelNotNull = false;
    boolean longClickHandled = false;
    org.linphone.activities.main.dialer.viewmodels.CallViewModel viewModel = this.viewModel;


    viewModelNotNull = (viewModel) != (null);
    if (viewModelNotNull) {


      longClickHandled = viewModel.deleteLongClick();
    }
    result = longClickHandled;
    return result;
  }
  /**
   * Bit 0x20 covers titleView's click listener.
   */
  @Override
  public void setOnSendClickListener(View.OnClickListener OnSendClickListener) {
    this.onSendClickListener = OnSendClickListener;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }
  /**
   * Hands searchField and the edited text to the view model, or does nothing while none is set.
   */
  @Override
  public final void handleAfterTextChanged(int sourceId , Editable editable) {
    // localize variables for thread safety
    boolean viewModelNotNull = false;
    org.linphone.activities.main.dialer.viewmodels.CallViewModel viewModel = this.viewModel;


    viewModelNotNull = (viewModel) != (null);
    if (viewModelNotNull) {
      viewModel.afterTextChanged(searchField, editable);
    }
  }
  /**
   * Bit 0x80 covers moreButton's click listener.
   */
  @Override
  public void setOnCancelClickListener(View.OnClickListener OnCancelClickListener) {
    this.onCancelClickListener = OnCancelClickListener;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }
  /**
   * Forwards only count and after, with searchField; the old text and start are dropped.
   */
  @Override
  public final void handleBeforeTextChanged(int sourceId , java.lang.CharSequence text, int start, int count, int after) {
    // localize variables for thread safety
    boolean viewModelNotNull = false;
    org.linphone.activities.main.dialer.viewmodels.CallViewModel viewModel = this.viewModel;


    viewModelNotNull = (viewModel) != (null);
    if (viewModelNotNull) {
      viewModel.beforeTextChanged(searchField, count, after);
    }
  }
  /**
   * Bit 0x100 makes the next pass re-read the view model's LiveData, move the observer slots to
   * them and refresh the numpad's item view model.
   */
  @Override
  public void setViewModel(org.linphone.activities.main.dialer.viewmodels.CallViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }
  /**
   * Ids 3 and 4, from videoButton and audioButton, both call onCallClicked; 5, from iconView,
   * calls backspace; other ids do nothing.
   */
  @Override
  public final void handleClick(int sourceId, View view) {
    switch(sourceId) {
      case (3) : {
        // localize variables for thread safety
        org.linphone.activities.main.dialer.viewmodels.CallViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = false;



        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
          viewModel.onCallClicked();
        }
        break;
      }
      case (4) : {
        // localize variables for thread safety
        org.linphone.activities.main.dialer.viewmodels.CallViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = false;



        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
          viewModel.onCallClicked();
        }
        break;
      }
      case (5) : {
        // localize variables for thread safety
        org.linphone.activities.main.dialer.viewmodels.CallViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = false;



        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
          viewModel.backspace();
        }
        break;
      }
    }
  }
  /**
   * Copies and clears dirtyFlags under one lock, so a change arriving mid-pass schedules a new
   * pass instead of being lost. The local copy then also collects branch bits that gate the
   * micEnabled read.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    View.OnClickListener onAddClickListener = this.onAddClickListener;
    View.OnClickListener onSendClickListener = this.onSendClickListener;
    View.OnClickListener onBackClickListener = this.onBackClickListener;
    View.OnClickListener onCancelClickListener = this.onCancelClickListener;
    org.linphone.activities.main.dialer.viewmodels.CallViewModel viewModel = this.viewModel;
    Drawable videoButtonDrawable = null;
    boolean micMuted = false;
    java.lang.String displayNameValue = null;
    int displayNameLength = 0;
    org.linphone.activities.main.dialer.CallStatus viewModelActions = null;
    int videoButtonVisibility = View.VISIBLE;
    boolean displayNameNotEmpty = false;

    // 0x30f covers the four LiveData bits plus 0x100 and 0x200; when only listener bits are set,
    // all view model reads are skipped.
    if ((dirtyFlags & 0x30fL) != 0) {
            // Slot 0 is moved to the current LiveData, or cleared when there is no view model.
            // safeUnbox maps null to false, so a missing value shows call_audio_start and true
            // shows call_video_start.
            if ((dirtyFlags & 0x301L) != 0) {
                    LiveData callState = null;
                    if (viewModel != null) {
                      callState = viewModel.getVideoVisible();
                    }
                    updateLiveDataRegistration(0, callState);

                    boolean showVideoIcon = ViewDataBinding.safeUnbox(callState != null ? (java.lang.Boolean) callState.getValue() : null);
                if((dirtyFlags & 0x301L) != 0) {
                    if(showVideoIcon) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                videoButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(videoButton.getContext(), showVideoIcon ? ca.talkone.R.drawable.call_video_start : ca.talkone.R.drawable.call_audio_start);
            }
            // 0x30a includes 0x8 as well as 0x2 because the audio and more button visibilities
            // depend on both values, so micMuted is recomputed when either changes.
            if ((dirtyFlags & 0x30aL) != 0) {
                    LiveData micMutedData = null;
                    if (viewModel != null) {
                      micMutedData = viewModel.getDeleteVisible();
                    }
                    updateLiveDataRegistration(1, micMutedData);

                    micMuted = ViewDataBinding.safeUnbox(micMutedData != null ? (java.lang.Boolean) micMutedData.getValue() : null);
                if((dirtyFlags & 0x302L) != 0) {
                    if(micMuted) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Only a true micMuted sets 0x2000 and 0x200000, which opens the micEnabled block
                // below; when false, micEnabled is neither read nor re-registered in this pass.
                if((dirtyFlags & 0x30aL) != 0) {
                    if(micMuted) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Computed whenever this block runs, but applied only when 0x302 is set.
                if ((dirtyFlags & 0x302L) != 0 && micMuted) {
                        videoButtonVisibility = View.GONE;
                }
                else {
                        videoButtonVisibility = View.VISIBLE;
                }
            }
            // Null LiveData or text counts as length 0 and disables titleView and iconView; text
            // "12" gives length 2 and enables both.
            if ((dirtyFlags & 0x304L) != 0) {
                    LiveData displayName = null;
                    if (viewModel != null) {
                      displayName = viewModel.getSearchText();
                    }
                    updateLiveDataRegistration(2, displayName);

                    if (displayName != null) {
                      displayNameValue = (java.lang.String) displayName.getValue();
                    }
                    if (displayNameValue != null) {
                      displayNameLength = displayNameValue.length();
                    }
                    displayNameNotEmpty = displayNameLength > 0;
            }
            // A plain getter, not LiveData, so it is re-read only when the view model changes or
            // on a full pass.
            if ((dirtyFlags & 0x300L) != 0) {
                    if (viewModel != null) {
                      viewModelActions = viewModel.getCallStatus();
                    }
            }
    }
    boolean videoEnabled = false;
    boolean videoDisabled = false;
    // micEnabled goes into videoEnabled, with null read as false; videoDisabled is its negation.
    if ((dirtyFlags & 0x202000L) != 0) {
                LiveData videoEnabledData = null;
                if (viewModel != null) {
                  videoEnabledData = viewModel.getMicEnabled();
                }
                updateLiveDataRegistration(3, videoEnabledData);

                videoEnabled = ViewDataBinding.safeUnbox(videoEnabledData != null ? (java.lang.Boolean) videoEnabledData.getValue() : null);
            if((dirtyFlags & 0x2000L) != 0) {
                    videoDisabled = !videoEnabled;
            }
    }
    int audioButtonVisibility = View.VISIBLE;
    int moreButtonVisibility = View.VISIBLE;
    // Worked cases: micMuted false hides audioButton and moreButton; micMuted true with micEnabled
    // false shows only audioButton; micMuted true with micEnabled true shows only moreButton.
    if ((dirtyFlags & 0x30aL) != 0) {
            if (!micMuted) {
                    videoDisabled = false;
            }
            if (!micMuted) {
                    videoEnabled = false;
            }
            if((dirtyFlags & 0x30aL) != 0) {
                    if(videoDisabled) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
            }
            if((dirtyFlags & 0x30aL) != 0) {
                    if(videoEnabled) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
            }
            audioButtonVisibility = videoDisabled ? View.VISIBLE : View.GONE;
            moreButtonVisibility = videoEnabled ? View.VISIBLE : View.GONE;
    }
        // Each view is written only when a bit it depends on is set; 0x200 is in every mask.
        if ((dirtyFlags & 0x240L) != 0) {
            this.actionButton.setOnClickListener(onBackClickListener);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.titleView.setEnabled(displayNameNotEmpty);
            this.iconView.setEnabled(displayNameNotEmpty);
            // setText leaves the field alone when its contents already match, so text just typed
            // is not replaced.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchField, displayNameValue);
            // View.setAlpha exists from API level 11 on.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.titleView.setAlpha(titleAlpha(displayNameNotEmpty));
            }
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.titleView.setOnClickListener(onSendClickListener);
        }
        // The text watcher joins the before-text, after-text and inverse callbacks; the on-change
        // slot is null.
        if ((dirtyFlags & 0x200L) != 0) {
            this.iconView.setOnClickListener(hangupListener);
            this.iconView.setOnLongClickListener(longClickListener);
            this.videoButton.setOnClickListener(videoListener);
            this.audioButton.setOnClickListener(switchListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchField, chatListener, null, transferListener, callback);
        }
        // Set before the numpad runs its own bindings at the end of this pass.
        if ((dirtyFlags & 0x300L) != 0) {
            this.numpad.setItemViewModel(viewModelActions);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.videoButton, videoButtonDrawable);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.videoButton.setVisibility(videoButtonVisibility);
        }
        if ((dirtyFlags & 0x30aL) != 0) {
            this.audioButton.setVisibility(audioButtonVisibility);
            this.moreButton.setVisibility(moreButtonVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.moreButton.setOnClickListener(onCancelClickListener);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.pauseButton.setOnClickListener(onAddClickListener);
        }
        // Runs last so the numpad sees the item view model just set.
        ViewDataBinding.executeBindingsOn(this.numpad);
    }
}
