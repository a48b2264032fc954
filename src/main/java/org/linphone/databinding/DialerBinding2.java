/*
 * Binds a dialer screen layout to a CallViewModel and to four caller-supplied click listeners, and
 * forwards clicks, long clicks and text edits on the search field back to that view model. Each
 * setter and each observed LiveData sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, reads the LiveData values it needs, works out
 * visibilities, and touches only the views whose bits are set. Fixed callback objects carry an id
 * that routes events to handleClick, handleAfterTextChanged, handleBeforeTextChanged or
 * handleLongClick. The included numpad binding is invalidated, rebound and given the lifecycle
 * owner together with this one.
 */
package org.linphone.databinding;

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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.flexbox.FlexboxLayout;

import org.linphone.activities.main.dialer.CallStatus;
import org.linphone.activities.main.dialer.viewmodels.CallViewModel;
import org.linphone.listeners.AfterTextChangedListener;
import org.linphone.listeners.BeforeTextChangedListener;
import org.linphone.listeners.ClickListener;
import org.linphone.listeners.LongClickListener;
import org.linphone.mediastream.video.capture.CaptureTextureView;

public class DialerBinding2 extends BaseLayoutBinding implements ClickListener.ClickHandler, AfterTextChangedListener.AfterTextChangedHandler, LongClickListener.LongClickHandler, BeforeTextChangedListener.BeforeTextChangedHandler {

  /**
   * Layout description for mapBindings: 21 is the number of view slots in the bindings array the
   * private constructor receives.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 4 (the RelativeLayout handed to super as listLayout) holds an included numpad layout,
    // whose binding lands at index 13.
    sIncludes.setIncludes(4, new String[] {"numpad"}, new int[] {13}, new int[] {ca.talkone.R.layout.numpad});
    // Views found by id rather than by binding tag get indices 14 to 20; these are only passed to
    // the base class and have no expressions bound here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ca.talkone.R.id.address_bar, 14);
    sViewsWithIds.put(ca.talkone.R.id.controlsFlex, 15);
    sViewsWithIds.put(ca.talkone.R.id.controls, 16);
    sViewsWithIds.put(ca.talkone.R.id.RestartLayout, 17);
    sViewsWithIds.put(ca.talkone.R.id.firstwait, 18);
    sViewsWithIds.put(ca.talkone.R.id.prockey, 19);
    sViewsWithIds.put(ca.talkone.R.id.Update_t1, 20);
  }

  // Inverse binding: writes the search field's text back into viewModel.searchText
  private InverseBindingListener inputCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Typed text is dropped when there is no view model or its searchText LiveData is null.
      java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(searchField);
      // viewModel
      CallViewModel viewModel = DialerBinding2.this.viewModel;
      if (viewModel != null) {
        MutableLiveData<java.lang.String> viewModelInputText = viewModel.getSearchText();
        if (viewModelInputText != null) {
          viewModelInputText.setValue(callbackArg0);
        }
      }
    }
  };
  /**
   * Bits 0x1 to 0x10 follow the LiveData slots, 0x20/0x40/0x80/0x100 the add, send, back and
   * cancel listeners, 0x200 the view model and 0x400 a full invalidate; higher bits are set only
   * inside executeBindings to record branches. The all-ones start value is replaced by 0x400 when
   * the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // root
  private final RelativeLayout rootLayout;
  private final ImageView clearIcon;
  private final Button backspaceButton;
  private final ImageView addContactIcon;
  /**
   * Owned numpad binding; invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
   * all pass through to it.
   */
  private final TagsLayoutBinding numpadBinding;
  private final ImageView callIcon;
  private final ImageView videoIcon;
  private final ImageView micIcon;
  private final View.OnClickListener videoClickListener;
  private final View.OnClickListener addContactClickListener;
  private final View.OnClickListener deleteClickListener;
  private final TextViewBindingAdapter.AfterTextChanged deleteTouchListener;
  private final View.OnLongClickListener deleteLongClickListener;
  private final TextViewBindingAdapter.BeforeTextChanged numpadChangeListener;
  private final View.OnClickListener callClickListener;

  public DialerBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree and fills a 21-slot array by binding tag, include and
    // id, which the private constructor then casts slot by slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private DialerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 5
        , (Button) bindings[11]
        , (RelativeLayout) bindings[17]
        , (LinearLayout) bindings[20]
        , (TextView) bindings[10]
        , (RelativeLayout) bindings[14]
        , (LinearLayout) bindings[16]
        , (FlexboxLayout) bindings[15]
        , (ImageView) bindings[9]
        , (RelativeLayout) bindings[18]
        , (ProgressBar) bindings[19]
        , (EditText) bindings[5]
        , (RelativeLayout) bindings[4]
        , (CaptureTextureView) bindings[2]
        );
    // Clearing the tag used to locate each bound view; the indexes in bindings are fixed by
    // sIncludes and sViewsWithIds, so changing the layout means changing these casts too.
    this.actionButton.setTag(null);
    this.titleView.setTag(null);
    this.iconView.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.clearIcon = (ImageView) bindings[1];
    this.clearIcon.setTag(null);
    this.backspaceButton = (Button) bindings[12];
    this.backspaceButton.setTag(null);
    this.addContactIcon = (ImageView) bindings[3];
    this.addContactIcon.setTag(null);
    this.numpadBinding = (TagsLayoutBinding) bindings[13];
    // Registering the numpad binding as contained lets this binding track it as a child binding.
    setContainedBinding(this.numpadBinding);
    this.callIcon = (ImageView) bindings[6];
    this.callIcon.setTag(null);
    this.videoIcon = (ImageView) bindings[7];
    this.videoIcon.setTag(null);
    this.micIcon = (ImageView) bindings[8];
    this.micIcon.setTag(null);
    this.searchField.setTag(null);
    this.listLayout.setTag(null);
    this.previewView.setTag(null);
    setRootTag(root);
    // The second argument is the callback id passed back to handleClick and the other handlers.
    // Ids 4 and 5 both end in onCallClicked.
    this.videoClickListener = new ClickListener(this, 5);
    this.addContactClickListener = new ClickListener(this, 1);
    this.deleteClickListener = new ClickListener(this, 6);
    this.deleteTouchListener = new AfterTextChangedListener(this, 2);
    this.deleteLongClickListener = new LongClickListener(this, 7);
    this.numpadChangeListener = new BeforeTextChangedListener(this, 3);
    this.callClickListener = new ClickListener(this, 4);
    // Without this first invalidate the fixed listeners and text watcher, which are only attached
    // under bit 0x400, would never be set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x400 is part of every mask in executeBindings, so the next pass recomputes and
        // reapplies every view property.
        mDirtyFlags = 0x400L;
    }
    numpadBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included numpad also counts, so callers see the pair as one unit.
    if (numpadBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // LocalFieldId is the slot given to updateLiveDataRegistration: 0 deleteVisible, 1
    // inCallVisible, 2 videoVisible, 3 searchText, 4 micEnabled. The dirty bits are 0x1 to 0x10 in the
    // same order.
    switch (localFieldId) {
        case 0 :
            return onChangeFlagCallState((MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeFlagVideo((MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeFlagMic((MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeFlagNumber((MutableLiveData<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeFlagRestart((MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFlagCallState(MutableLiveData<java.lang.Boolean> FlagCallState, int fieldId) {
    // Only fieldId 0, a change of the LiveData value itself, dirties the binding; any other id
    // returns false and leaves the flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFlagVideo(MutableLiveData<java.lang.Boolean> FlagVideo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFlagMic(MutableLiveData<java.lang.Boolean> FlagMic, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFlagNumber(MutableLiveData<java.lang.String> FlagNumber, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFlagRestart(MutableLiveData<java.lang.Boolean> FlagRestart, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
    this.numpadBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Variable ids 1, 2, 65, 109 and 113 map to the five setters; any other id returns false so
    // the caller knows it was not taken, and the cast throws if the value has the wrong type.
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
          setViewModel((CallViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setOnBackClickListener( View.OnClickListener OnBackClickListener) {
    this.onBackClickListener = OnBackClickListener;
    // Each setter stores the value, marks its own dirty bit under the lock, then notifies
    // observers and requests a rebind; the view update itself waits for executeBindings.
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setOnAddClickListener( View.OnClickListener OnAddClickListener) {
    this.onAddClickListener = OnAddClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setOnSendClickListener( View.OnClickListener OnSendClickListener) {
    this.onSendClickListener = OnSendClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }
  @Override
  public void setOnCancelClickListener( View.OnClickListener OnCancelClickListener) {
    this.onCancelClickListener = OnCancelClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }
  @Override
  public void setViewModel( CallViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public final void handleClick(int callbackId, View callbackArg) {
    // Ids 1, 4, 5 and 6 come from the ClickListener objects made in the constructor; any other id,
    // or a null view model, makes the click a no-op.
    switch(callbackId) {
      case 5: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CallViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onCallClicked();
        }
        break;
      }
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CallViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onAddContactClicked();
        }
        break;
      }
      case 6: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CallViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.backspace();
        }
        break;
      }
      case 4: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CallViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onCallClicked();
        }
        break;
      }
    }
  }
  @Override
  public final void handleAfterTextChanged(int callbackId, Editable callbackArg) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    CallViewModel viewModel = this.viewModel;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.afterTextChanged(((EditText)this.searchField), callbackArg);
    }
  }
  @Override
  public final void handleBeforeTextChanged(int callbackId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    CallViewModel viewModel = this.viewModel;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      // Of the TextWatcher arguments (text, start, count, after), only count and after are
      // forwarded, together with the search field itself.
      viewModel.beforeTextChanged(((EditText)this.searchField), callbackArg_2, callbackArg_3);
    }
  }
  @Override
  public final boolean handleLongClick(int callbackId, View callbackArg) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    CallViewModel viewModel = this.viewModel;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      // The view model decides whether the long press is consumed; with no view model it is
      // reported as not handled.
      return viewModel.deleteLongClick();
    }
    else {
    return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a change arriving during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onSendClickListener = this.onSendClickListener;
    View.OnClickListener onBackClickListener = this.onBackClickListener;
    View.OnClickListener onAddClickListener = this.onAddClickListener;
    View.OnClickListener onCancelClickListener = this.onCancelClickListener;
    CallViewModel viewModel = this.viewModel;
    boolean callAvailable;
    boolean videoEnabled;
    java.lang.String inputText;
    int inputTextLength;
    CallStatus viewModelCallStatus;
    int callIconVisibility;
    int previewVisibility;
    int clearIconVisibility;
    boolean hasInput;

    // 0x61f covers the five LiveData bits plus view model and full invalidate; only then are
    // LiveData values re-read and their observers re-registered.
    if ((dirtyFlags & 0x61fL) != 0) {

        if ((dirtyFlags & 0x611L) != 0) {
            // A null view model registers null in slot 0, dropping any earlier observer there, and
            // safeUnbox turns the missing value into false.
            LiveData<java.lang.Boolean> viewModelCallAvailable = viewModel != null ? viewModel.getDeleteVisible() : null;
            updateLiveDataRegistration(0, viewModelCallAvailable);
            callAvailable = ViewDataBinding.safeUnbox(viewModelCallAvailable != null ? viewModelCallAvailable.getValue() : null);
            if ((dirtyFlags & 0x601L) != 0) {
                // Records which branch was taken so later masks can test it; for example
                // callAvailable true adds 0x40000 and 0x10000000, which unlock the getMicEnabled
                // read further down.
                dirtyFlags |= callAvailable ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x611L) != 0) {
                if (callAvailable) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            // callIcon hides only while getDeleteVisible is true; otherwise it stays VISIBLE.
            if ((dirtyFlags & 0x601L) != 0 && callAvailable) {
                callIconVisibility = View.GONE;
            } else {
                callIconVisibility = View.VISIBLE;
            }
        } else {
            callAvailable = false;
            callIconVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x606L) != 0) {
            // Same pattern for slot 1; a true value adds 0x1000000, the bit that later allows
            // getVideoVisible to be read.
            LiveData<java.lang.Boolean> viewModelVideoEnabled = viewModel != null ? viewModel.getInCallVisible() : null;
            updateLiveDataRegistration(1, viewModelVideoEnabled);
            videoEnabled = ViewDataBinding.safeUnbox(viewModelVideoEnabled != null ? viewModelVideoEnabled.getValue() : null);
            if ((dirtyFlags & 0x602L) != 0) {
                if (videoEnabled) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x606L) != 0) {
                if (videoEnabled) {
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // The preview and clear icon are opposites: getInCallVisible true gives preview
                // VISIBLE and clear icon GONE, false the reverse.
                previewVisibility = videoEnabled ? View.VISIBLE : View.GONE;
                clearIconVisibility = videoEnabled ? View.GONE : View.VISIBLE;
            } else {
                previewVisibility = View.VISIBLE;
                clearIconVisibility = View.VISIBLE;
            }
        } else {
            videoEnabled = false;
            previewVisibility = View.VISIBLE;
            clearIconVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x608L) != 0) {
            // Empty or null search text gives length 0, so hasInput is false; "12" gives length 2
            // and hasInput true.
            LiveData<java.lang.String> viewModelInputText = viewModel != null ? viewModel.getSearchText() : null;
            updateLiveDataRegistration(3, viewModelInputText);
            inputText = viewModelInputText != null ? viewModelInputText.getValue() : null;
            inputTextLength = inputText != null ? inputText.length() : 0;
            hasInput = inputTextLength > 0;
        } else {
            inputText = null;
            inputTextLength = 0;
            hasInput = false;
        }

        // getCallStatus is a plain call, not observed, so it is refreshed only when the view model
        // is replaced or everything is invalidated.
        if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
            viewModelCallStatus = viewModel.getCallStatus();
        } else {
            viewModelCallStatus = null;
        }
    } else {
        callAvailable = false;
        videoEnabled = false;
        inputText = null;
        inputTextLength = 0;
        viewModelCallStatus = null;
        callIconVisibility = View.VISIBLE;
        previewVisibility = View.VISIBLE;
        clearIconVisibility = View.VISIBLE;
        hasInput = false;
    }

    boolean muted;
    // getVideoVisible is read and registered only when getInCallVisible was true in this pass;
    // otherwise muted stays false.
    if ((dirtyFlags & 0x1000000L) != 0) {
        LiveData<java.lang.Boolean> viewModelMuted = viewModel != null ? viewModel.getVideoVisible() : null;
        updateLiveDataRegistration(2, viewModelMuted);
        muted = ViewDataBinding.safeUnbox(viewModelMuted != null ? viewModelMuted.getValue() : null);
    } else {
        muted = false;
    }

    boolean restartRequired;
    boolean restartNotRequired;
    // getMicEnabled is read and registered only when getDeleteVisible was true in this pass.
    if ((dirtyFlags & 0x10040000L) != 0) {
        LiveData<java.lang.Boolean> viewModelRestartRequired = viewModel != null ? viewModel.getMicEnabled() : null;
        updateLiveDataRegistration(4, viewModelRestartRequired);
        restartRequired = ViewDataBinding.safeUnbox(viewModelRestartRequired != null ? viewModelRestartRequired.getValue() : null);
        if ((dirtyFlags & 0x40000L) != 0) {
            // restartNotRequired is the negation only on the branch where bit 0x40000 was set;
            // elsewhere it stays false.
            restartNotRequired = !restartRequired;
        } else {
            restartNotRequired = false;
        }
    } else {
        restartRequired = false;
        restartNotRequired = false;
    }

    long callAvailableDirty = dirtyFlags & 0x611L;
    int videoIconVisibility;
    int micIconVisibility;
    if (callAvailableDirty != 0) {
        // With getDeleteVisible false both flags are forced false, so both the video and mic icons
        // end up GONE whatever getMicEnabled holds.
        if (!callAvailable) {
            restartNotRequired = false;
        }
        if (!callAvailable) {
            restartRequired = false;
        }
        if (callAvailableDirty != 0) {
            dirtyFlags |= restartNotRequired ? 0x400000L : 0x200000L;
        }
        if ((dirtyFlags & 0x611L) != 0) {
            dirtyFlags |= restartRequired ? 0x4000000L : 0x2000000L;
        }
        // Worked case: getDeleteVisible true and getMicEnabled false give videoIcon VISIBLE and
        // micIcon GONE; getMicEnabled true swaps them; getDeleteVisible false hides both.
        videoIconVisibility = restartNotRequired ? View.VISIBLE : View.GONE;
        micIconVisibility = restartRequired ? View.VISIBLE : View.GONE;
    } else {
        micIconVisibility = View.VISIBLE;
        videoIconVisibility = View.VISIBLE;
    }

    long videoEnabledDirty = dirtyFlags & 0x606L;
    int addContactVisibility;
    if (videoEnabledDirty != 0) {
        // addContactIcon shows only when getInCallVisible and getVideoVisible are both true;
        // either false gives GONE.
        if (!videoEnabled) {
            muted = false;
        }
        if (videoEnabledDirty != 0) {
            dirtyFlags |= muted ? 0x10000L : 0x8000L;
        }
        // The VISIBLE fallback below is never applied, since the icon's visibility is set only
        // when 0x606 is set.
        addContactVisibility = muted ? View.VISIBLE : View.GONE;
    } else {
        addContactVisibility = View.VISIBLE;
    }

    // Each caller-supplied listener is reattached only when its own bit or the full-invalidate bit
    // is set, here back (0x80) on actionButton.
    if ((dirtyFlags & 0x480L) != 0) {
        this.actionButton.setOnClickListener(onBackClickListener);
    }
    if ((dirtyFlags & 0x608L) != 0) {
        // View.setAlpha is available from API level 11, so older builds only get the enabled
        // state.
        if (ViewDataBinding.getBuildSdkInt() >= 11) {
            this.titleView.setAlpha(titleAlpha(hasInput));
        }
        this.titleView.setEnabled(hasInput);
        this.iconView.setEnabled(hasInput);
        TextViewBindingAdapter.setText(this.searchField, inputText);
    }
    if ((dirtyFlags & 0x440L) != 0) {
        this.titleView.setOnClickListener(onSendClickListener);
    }
    // These callback objects never change, so they are attached once per full invalidate, not on
    // every data change.
    if ((dirtyFlags & 0x400L) != 0) {
        this.iconView.setOnClickListener(this.deleteClickListener);
        this.iconView.setOnLongClickListener(this.deleteLongClickListener);
        this.addContactIcon.setOnClickListener(this.addContactClickListener);
        this.callIcon.setOnClickListener(this.callClickListener);
        this.videoIcon.setOnClickListener(this.videoClickListener);
        // The search field gets a before watcher, no on-changed watcher, an after watcher and the
        // inverse listener, so typing both notifies the view model and writes back into
        // getSearchText.
        TextViewBindingAdapter.setTextWatcher(this.searchField, this.numpadChangeListener, null, this.deleteTouchListener, inputCallback);
    }
    if ((dirtyFlags & 0x602L) != 0) {
        this.clearIcon.setVisibility(clearIconVisibility);
        this.previewView.setVisibility(previewVisibility);
    }
    if ((dirtyFlags & 0x420L) != 0) {
        this.backspaceButton.setOnClickListener(onAddClickListener);
    }
    if ((dirtyFlags & 0x606L) != 0) {
        this.addContactIcon.setVisibility(addContactVisibility);
    }
    // Hands the current call status to the numpad binding as its item view model.
    if ((dirtyFlags & 0x600L) != 0) {
        this.numpadBinding.setItemViewModel(viewModelCallStatus);
    }
    if ((dirtyFlags & 0x601L) != 0) {
        this.callIcon.setVisibility(callIconVisibility);
    }
    // Both icons share the getDeleteVisible/getMicEnabled mask, so they are always updated
    // together.
    if ((dirtyFlags & 0x611L) != 0) {
        this.videoIcon.setVisibility(videoIconVisibility);
        this.micIcon.setVisibility(micIconVisibility);
    }
    if ((dirtyFlags & 0x500L) != 0) {
        this.micIcon.setOnClickListener(onCancelClickListener);
    }
    // The numpad binding runs its own pending bindings after this binding's views are set.
    ViewDataBinding.executeBindingsOn(numpadBinding);
  }
}
