/*
 * Binds a call screen layout to three models: callViewModel supplies the current call, its contact
 * and display name, conference state, remote-pause state and the paused-call list; statsViewModel
 * supplies the flags that show or hide the buttons; videoViewModel supplies whether video is
 * enabled. Setters and LiveData observers only record what changed, as bits in one long of dirty
 * flags, and executeBindings later reads just the LiveData whose bits are set, derives visibility
 * and enabled states, writes them to the views and then runs the five included bindings.
 * invalidateAll sets a bit that is part of every mask, so the first pass after construction
 * evaluates everything and attaches the click listeners. Clicks come back through handleClick,
 * which turns each listener's number into one model call.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import org.linphone.activities.call.encryption.CallStateModel;
import org.linphone.activities.call.encryption.CallVideoViewModel;
import org.linphone.activities.call.encryption.CallViewModel;
import org.linphone.activities.call.encryption.CallViewModel2;
import org.linphone.activities.main.dialer.CallStatus;
import org.linphone.listeners.ClickListener;
import org.linphone.contact.ContactDataInterface;
import org.linphone.contact.ContactInfo;
import org.linphone.utils.BindingAdapters;

/**
 * The views and model fields used below without a declaration here, such as activeCallLayout,
 * avatarView, menuButton and videoViewModel, are inherited from CallActivityBinding2. Implementing
 * the click handler interface lets the four ClickListener objects report back by number.
 */
public class CallFragmentBinding extends CallActivityBinding2 implements ClickListener.ClickHandler {
  /**
   * Lists the five included layouts nested under the root at binding index 0, so mapBindings puts
   * their bindings at indices 11 to 15.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views located by resource id rather than by binding tag. The call timer lands at index 16, the
   * last of the 17 slots.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  /**
   * One long holds every pending-change bit. Bits 0 to 14 (0x1 to 0x4000) belong to the observed
   * slots 0 to 14, 0x8000, 0x10000 and 0x20000 to the three model setters, and 0x40000 to
   * invalidateAll. Higher bits are written only inside executeBindings, to pass intermediate
   * results from one step to the next within the same pass.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.RelativeLayout rootLayout2;
  private final CallControlBinding2 callConferenceBinding;
  private final CallControlsBinding conferencePausedBinding;
  private final TagsLayoutBinding numpadBinding;
  private final android.view.View callDivider;
  private final android.widget.ImageView callSwitchButton;
  private final android.widget.TextView callStateText;
  private final android.widget.LinearLayout pausedContainer;
  private final android.widget.ImageView callMuteButton;
  private final android.widget.ImageView callRecordButton;
  /**
   * Each listener carries the number that handleClick switches on: 1 for menuButton, 2 for
   * callMuteButton, 3 for callRecordButton and 4 for callSwitchButton.
   */
  private final android.view.View.OnClickListener mCallPausedListener;
  private final android.view.View.OnClickListener mMuteListener;
  private final android.view.View.OnClickListener mHangupListener;
  private final android.view.View.OnClickListener mResumeListener;

  static {
    // 17 is the number of binding slots, indices 0 to 16, and matches the count passed to
    // mapBindings.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(
        0,
        new String[] {"call_conference", "conference_paused", "call_primary_buttons", "call_secondary_buttons", "numpad"},
        new int[] {11, 12, 13, 14, 15},
        new int[] {ca.talkone.R.layout.call_conference, ca.talkone.R.layout.conference_paused, ca.talkone.R.layout.call_primary_buttons, ca.talkone.R.layout.call_secondary_buttons, ca.talkone.R.layout.numpad});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ca.talkone.R.id.active_call_timer, 16);
  }
  public CallFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // Finds the 17 views and included bindings under root and hands the array to the private
    // constructor, which casts each slot to its type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private CallFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 15 matches the observed slots 0 to 14 that onFieldChange can be called with.
    super(bindingComponent, root, 15
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.Chronometer) bindings[16]
      , (org.linphone.contact.BigContactAvatarView) bindings[4]
      , (CallControlsBinding3) bindings[12]
      , (android.widget.LinearLayout) bindings[6]
      , (CallActivityBinding) bindings[13]
      , (android.widget.ImageView) bindings[7]
      , null
      );
    // Clears the tags that were only needed to locate the views during mapping.
    this.activeCallLayout.setTag(null);
    this.avatarView.setTag(null);
    // Makes the included binding a child of this one, so a rebind requested by the child is
    // handled through this binding.
    setContainedBinding(this.avatarInfo);
    this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout2.setTag(null);
    // Following the order in sIncludes, index 11 is the call_conference include, 12
    // conference_paused, 13 call_primary_buttons, 14 call_secondary_buttons and 15 numpad.
    this.callConferenceBinding = (CallControlBinding2) bindings[11];
    setContainedBinding(this.callConferenceBinding);
    this.conferencePausedBinding = (CallControlsBinding) bindings[14];
    setContainedBinding(this.conferencePausedBinding);
    this.numpadBinding = (TagsLayoutBinding) bindings[15];
    setContainedBinding(this.numpadBinding);
    this.callDivider = (android.view.View) bindings[1];
    this.callDivider.setTag(null);
    this.callSwitchButton = (android.widget.ImageView) bindings[10];
    this.callSwitchButton.setTag(null);
    this.callStateText = (android.widget.TextView) bindings[3];
    this.callStateText.setTag(null);
    this.pausedContainer = (android.widget.LinearLayout) bindings[5];
    this.pausedContainer.setTag(null);
    this.callMuteButton = (android.widget.ImageView) bindings[8];
    this.callMuteButton.setTag(null);
    this.callRecordButton = (android.widget.ImageView) bindings[9];
    this.callRecordButton.setTag(null);
    this.bottomBar.setTag(null);
    setContainedBinding(this.controlsBar);
    this.menuButton.setTag(null);
    // Tags the root view with this binding so the binding can be found from the view later.
    setRootTag(root);
    // listeners
    mCallPausedListener = new ClickListener(this, 1);
    mMuteListener = new ClickListener(this, 3);
    mHangupListener = new ClickListener(this, 2);
    mResumeListener = new ClickListener(this, 4);
    // Must come last because invalidateAll calls into the included bindings, which are only
    // assigned above. It sets the full-pass bit and schedules the first executeBindings.
    invalidateAll();
  }

  // Each bit of the dirty flags marks an expression that has to be evaluated again.
  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a change that arrives while this pass runs
    // sets fresh bits and is handled by a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The models are read into locals once, so every step of this pass works with the same set
    // even if a setter runs meanwhile.
    org.linphone.activities.call.encryption.CallVideoViewModel videoViewModel = this.videoViewModel;
    org.linphone.activities.call.encryption.CallViewModel2 statsViewModel = this.statsViewModel;
    org.linphone.activities.call.encryption.CallViewModel callViewModel = this.callViewModel;
    int goneVisibility = View.GONE;
    Boolean micMutedValue;
    boolean micMuted;
    int callDividerVisibility;
    CallStatus callStatus;
    LiveData micMutedData;
    int callRecordButtonVisibility;
    // 0x58a4a is the union of the masks for the top panel button, the controls-visible read, the
    // divider and the values handed to the included bindings. The defaults in the else branch
    // never reach a view, because each view below is written only under its own mask.
    if ((0x58a4aL & dirtyFlags) != 0L) {
      long videoEnabledFlags = dirtyFlags & 0x50002L;
      if (videoEnabledFlags != 0L) {
        LiveData statsVideoEnabledData;
        if (statsViewModel != null) {
          statsVideoEnabledData = statsViewModel.getTopPanelOpen();
        } else {
          statsVideoEnabledData = null;
        }
        // Slot 1 now observes the top panel LiveData, so a later change to it sets 0x2 through
        // onFieldChange. Registering null when there is no model drops the observer that was
        // there.
        updateLiveDataRegistration(1, statsVideoEnabledData);
        // safeUnbox turns a null value into false, so with no model or no value yet the top panel
        // button is gone.
        boolean statsVideoEnabled = ViewDataBinding.safeUnbox(statsVideoEnabledData != null ? (Boolean) statsVideoEnabledData.getValue() : null);
        if (videoEnabledFlags != 0L) {
          dirtyFlags |= statsVideoEnabled ? 72057594037927936L : 36028797018963968L;
        }
        // Example: a model whose top panel LiveData holds true makes callRecordButton VISIBLE. A
        // false or null value makes it GONE.
        if (!statsVideoEnabled) {
          callRecordButtonVisibility = View.GONE;
        } else {
          callRecordButtonVisibility = View.VISIBLE;
        }
      } else {
        callRecordButtonVisibility = View.VISIBLE;
      }
      // Read whenever anything that depends on whether the controls are shown is dirty: the
      // bottom-right button, the menu button or the divider.
      if ((0x58a48L & dirtyFlags) != 0L) {
        if (statsViewModel != null) {
          micMutedData = statsViewModel.getControlsVisible();
        } else {
          micMutedData = null;
        }
        // Slot 9 observes the controls-visible LiveData. A change sets 0x200, which is in the
        // masks of all three views that depend on it.
        updateLiveDataRegistration(9, micMutedData);
        if (micMutedData != null) {
          micMutedValue = (Boolean) micMutedData.getValue();
        } else {
          micMutedValue = null;
        }
        micMuted = ViewDataBinding.safeUnbox(micMutedValue);
        if ((dirtyFlags & 0x58a40L) != 0L) {
          if (micMuted) {
            // 0x10000000 (controls visible) is the only bit that lets the bottom-right button's
            // LiveData be read further down.
            dirtyFlags |= 0x10000000L;
          } else {
            dirtyFlags |= 0x8000000L;
          }
        }
        if ((dirtyFlags & 0x58a08L) != 0L) {
          if (micMuted) {
            // 0x100000000 (controls visible) is the only bit that lets the menu button's LiveData be
            // read further down.
            dirtyFlags |= 0x100000000L;
          } else {
            dirtyFlags |= 0x80000000L;
          }
        }
        if ((dirtyFlags & 0x50200L) != 0L) {
          dirtyFlags |= micMuted ? 70368744177664L : 35184372088832L;
        }
        // The divider is the inverse of controls visible: true gives GONE, and false or null gives
        // VISIBLE.
        if ((dirtyFlags & 0x50200L) != 0L) {
          if (micMuted) {
            callDividerVisibility = View.GONE;
          } else {
            callDividerVisibility = View.VISIBLE;
          }
        } else {
          callDividerVisibility = View.VISIBLE;
        }
      } else {
        micMutedData = null;
        micMutedValue = null;
        micMuted = false;
        callDividerVisibility = View.VISIBLE;
      }
      // callStatus is handed only to the numpad include, so it is fetched only when the stats
      // model changed or a full pass runs.
      if ((dirtyFlags & 0x50000L) != 0L && statsViewModel != null) {
        callStatus = statsViewModel.getNumpadViewModel();
      } else {
        callStatus = null;
      }
    } else {
      callRecordButtonVisibility = View.VISIBLE;
      micMutedData = null;
      micMutedValue = null;
      micMuted = false;
      callDividerVisibility = View.VISIBLE;
      callStatus = null;
    }
    int noContactName;
    String contactName;
    int pausedContainerVisibility;
    boolean notPaused;
    boolean connected;
    ContactDataInterface currentCall;
    boolean notPausedEnabled;
    LiveData currentCallData;
    LiveData contactData;
    ContactInfo contact;
    ArrayList callList;
    // 0x7fe95 covers every value fed by the call model, together with the video and stats bits
    // that feed the same combined results.
    if ((dirtyFlags & 0x7fe95L) != 0L) {
      if ((dirtyFlags & 0x78a84L) != 0L) {
        LiveData connectedData;
        if (callViewModel != null) {
          connectedData = callViewModel.getConferenceActive();
        } else {
          connectedData = null;
        }
        // Slot 2 observes the conference-active LiveData, which hides the header, the avatar and
        // the hold button.
        updateLiveDataRegistration(2, connectedData);
        connected = ViewDataBinding.safeUnbox(connectedData != null ? (Boolean) connectedData.getValue() : null);
        // Each of the three bit pairs below records the conference result for one view: the
        // header, the avatar and the hold button. In each pair the lower bit, meaning no
        // conference, is the one that allows a later read of video or controls state.
        if ((dirtyFlags & 0x68084L) != 0L) {
          if (connected) {
            dirtyFlags |= 0x400000L;
          } else {
            dirtyFlags |= 0x200000L;
          }
        }
        if ((dirtyFlags & 0x78a04L) != 0L) {
          dirtyFlags |= connected ? 274877906944L : 137438953472L;
        }
        if ((dirtyFlags & 0x68804L) != 0L) {
          if (connected) {
            dirtyFlags |= 0x40000000000000L;
          } else {
            dirtyFlags |= 0x20000000000000L;
          }
        }
      } else {
        connected = false;
      }
      if ((dirtyFlags & 0x70401L) != 0L) {
        LiveData pausedData;
        if (callViewModel != null) {
          pausedData = callViewModel.getCallPausedByRemote();
        } else {
          pausedData = null;
        }
        // Slot 10 observes whether the remote has paused the call. A change sets 0x400.
        updateLiveDataRegistration(10, pausedData);
        boolean paused = ViewDataBinding.safeUnbox(pausedData != null ? (Boolean) pausedData.getValue() : null);
        if ((dirtyFlags & 0x60400L) != 0L) {
          dirtyFlags |= paused ? 1048576L : 524288L;
        }
        // The container reflects the remote pause: paused gives VISIBLE, not paused gives GONE.
        if ((dirtyFlags & 0x60400L) != 0L && !paused) {
          pausedContainerVisibility = View.GONE;
        } else {
          pausedContainerVisibility = View.VISIBLE;
        }
        notPaused = !paused;
        if ((dirtyFlags & 0x70401L) != 0L) {
          if (notPaused) {
            dirtyFlags |= 0x10000000000000L;
          } else {
            dirtyFlags |= 0x8000000000000L;
          }
        }
        // notPausedEnabled sets the enabled state of both callMuteButton and menuButton, so both
        // are disabled while the remote holds the call.
        if ((dirtyFlags & 0x60400L) != 0L) {
          notPausedEnabled = ViewDataBinding.safeUnbox(notPaused);
        } else {
          notPausedEnabled = false;
        }
      } else {
        notPaused = false;
        pausedContainerVisibility = View.VISIBLE;
        notPausedEnabled = false;
      }
      // Follows the chain current call, then its contact LiveData, then the contact's full name. A
      // null at any link leaves contactName null.
      if ((dirtyFlags & 0x63010L) != 0L) {
        if (callViewModel != null) {
          currentCallData = callViewModel.getCurrentCall();
        } else {
          currentCallData = null;
        }
        // Slot 13 observes the current-call LiveData and slot 4 that call's contact. Because slot
        // 4 is registered after the current call is read, switching calls moves the contact
        // observer to the new call's contact. With no current call it is dropped.
        updateLiveDataRegistration(13, currentCallData);
        if (currentCallData != null) {
          currentCall = (CallStateModel) currentCallData.getValue();
        } else {
          currentCall = null;
        }
        if (currentCall != null) {
          contactData = currentCall.getContact();
        } else {
          contactData = null;
        }
        updateLiveDataRegistration(4, contactData);
        if (contactData != null) {
          contact = (ContactInfo) contactData.getValue();
        } else {
          contact = null;
        }
        if (contact != null) {
          contactName = contact.getFullName();
        } else {
          contactName = null;
        }
        // noContactName is 1 when no full name is available, which later selects the call's
        // display name instead.
        if (contactName == null) {
          noContactName = 1;
        } else {
          noContactName = 0;
        }
        if ((dirtyFlags & 0x20000063010L) != 0L) {
          // Example: a contact with a full name sets 1L << 43, and the later name block rereads
          // that contact name. No contact or no full name sets 1L << 44, and that block reads the
          // display name.
          dirtyFlags |= noContactName != 0 ? 17592186044416L : 8796093022208L;
        }
      } else {
        contactData = null;
        contact = null;
        currentCallData = null;
        currentCall = null;
        contactName = null;
        noContactName = 0;
      }
      if ((dirtyFlags & 0x64000L) != 0L) {
        LiveData callListData;
        if (callViewModel != null) {
          callListData = callViewModel.getPausedCalls();
        } else {
          callListData = null;
        }
        // Slot 14 observes the paused-call list. A change sets 0x4000, and only bottomBar is
        // refreshed from it.
        updateLiveDataRegistration(14, callListData);
        if (callListData != null) {
          callList = (ArrayList) callListData.getValue();
        } else {
          callList = null;
        }
      } else {
        callList = null;
      }
    } else {
      callList = null;
      pausedContainerVisibility = View.VISIBLE;
      notPausedEnabled = false;
      currentCallData = null;
      currentCall = null;
      connected = false;
      notPaused = false;
      contactData = null;
      contact = null;
      contactName = null;
      noContactName = 0;
    }
    boolean videoEnabled;
    Boolean videoEnabledValue;
    boolean avatarHidden;
    LiveData videoEnabledData;
    // 0x200000 and 0x20000000000000 are set only when no conference is active, so the video model
    // is read only then. Otherwise avatarHidden and videoEnabled stay false.
    if ((dirtyFlags & 0x20000000200000L) != 0L) {
      if ((dirtyFlags & 0x200000L) != 0L) {
        LiveData avatarVideoEnabledData;
        if (videoViewModel != null) {
          avatarVideoEnabledData = videoViewModel.getVideoEnabled();
        } else {
          avatarVideoEnabledData = null;
        }
        // Slots 7 and 11 both observe getVideoEnabled. Slot 7 feeds only the header, while slot 11
        // feeds the hold button, the avatar and the two lower buttons, so each set of views has
        // its own dirty bit (0x80 and 0x800).
        updateLiveDataRegistration(7, avatarVideoEnabledData);
        avatarHidden = ViewDataBinding.safeUnbox(avatarVideoEnabledData != null ? (Boolean) avatarVideoEnabledData.getValue() : null);
      } else {
        avatarHidden = false;
      }
      if ((dirtyFlags & 0x20000000000000L) != 0L) {
        if (videoViewModel != null) {
          videoEnabledData = videoViewModel.getVideoEnabled();
        } else {
          videoEnabledData = null;
        }
        updateLiveDataRegistration(11, videoEnabledData);
        if (videoEnabledData != null) {
          videoEnabledValue = (Boolean) videoEnabledData.getValue();
        } else {
          videoEnabledValue = null;
        }
        videoEnabled = ViewDataBinding.safeUnbox(videoEnabledValue);
      } else {
        videoEnabledValue = null;
        videoEnabledData = null;
        videoEnabled = false;
      }
    } else {
      avatarHidden = false;
      videoEnabledValue = null;
      videoEnabledData = null;
      videoEnabled = false;
    }
    boolean switchEnabled;
    // 0x10000000000000 is set only when the remote has not held the call, and 0x2000000000
    // (1L << 37) only with no conference. These gate the video-button-enabled read and the second
    // controls-visible read.
    if ((dirtyFlags & 0x10002000000000L) != 0L) {
      if ((dirtyFlags & 0x10000000000000L) != 0L) {
        LiveData speakerOnData;
        if (statsViewModel != null) {
          speakerOnData = statsViewModel.getVideoButtonEnabled();
        } else {
          speakerOnData = null;
        }
        // Slot 0 observes the LiveData from getVideoButtonEnabled. Its change sets 0x1, which is
        // part of the hold button's enabled mask 0x70401.
        updateLiveDataRegistration(0, speakerOnData);
        switchEnabled = ViewDataBinding.safeUnbox(speakerOnData != null ? (Boolean) speakerOnData.getValue() : null);
      } else {
        switchEnabled = false;
      }
      if ((dirtyFlags & 0x2000000000L) != 0L) {
        if (statsViewModel != null) {
          micMutedData = statsViewModel.getControlsVisible();
        }
        updateLiveDataRegistration(9, micMutedData);
        // Falls back to the value read in the first controls-visible block when the LiveData is null.
        // Slot 9 is reused, so registering again replaces the observer instead of adding a second
        // one.
        micMuted = ViewDataBinding.safeUnbox(micMutedData != null ? (Boolean) micMutedData.getValue() : micMutedValue);
        // Rederives the controls-visible bits from the value read again here, so the bottom-right
        // button, menu button and divider steps below agree with it.
        if ((dirtyFlags & 0x58a40L) != 0L) {
          dirtyFlags |= micMuted ? 268435456L : 134217728L;
        }
        if ((dirtyFlags & 0x58a08L) != 0L) {
          dirtyFlags |= micMuted ? 4294967296L : 2147483648L;
        }
        if ((dirtyFlags & 0x50200L) != 0L) {
          dirtyFlags |= micMuted ? 70368744177664L : 35184372088832L;
        }
      }
    } else {
      switchEnabled = false;
    }
    String displayName;
    // Bits 1L << 43 and 1L << 44, set by the name block above, decide whether this block rereads
    // the contact's full name or reads the call's display name.
    if ((0x180000000000L & dirtyFlags) != 0L) {
      if (callViewModel != null) {
        currentCallData = callViewModel.getCurrentCall();
      }
      // Registers the same current-call LiveData at slot 13 again, so the registration matches
      // what the first name block set up.
      updateLiveDataRegistration(13, currentCallData);
      if (currentCallData != null) {
        currentCall = (CallStateModel) currentCallData.getValue();
      }
      if ((0x80000000000L & dirtyFlags) != 0L) {
        if (currentCall != null) {
          contactData = currentCall.getContact();
        }
        updateLiveDataRegistration(4, contactData);
        if (contactData != null) {
          contact = (ContactInfo) contactData.getValue();
        }
        if (contact != null) {
          contactName = contact.getFullName();
        }
      }
      if ((0x100000000000L & dirtyFlags) != 0L) {
        LiveData displayNameData;
        if (currentCall != null) {
          displayNameData = currentCall.getDisplayName();
        } else {
          displayNameData = null;
        }
        // Slot 12 observes the call's display name. Because it is registered only when there is no
        // contact name, a display-name change matters only while there is no contact name.
        updateLiveDataRegistration(12, displayNameData);
        if (displayNameData != null) {
          displayName = (String) displayNameData.getValue();
        } else {
          displayName = null;
        }
      } else {
        displayName = null;
      }
    } else {
      displayName = null;
    }
    // Example: with no conference and video enabled, the header becomes GONE. With no conference
    // and video off or unknown, it stays VISIBLE.
    long rootLayoutFlags = dirtyFlags & 0x68084L;
    int rootLayoutVisibility;
    if (rootLayoutFlags != 0L) {
      // An active conference overrides the video value: the call's header is gone whenever a
      // conference is active.
      if (connected) {
        avatarHidden = true;
      }
      if (rootLayoutFlags != 0L) {
        dirtyFlags |= avatarHidden ? 67108864L : 33554432L;
      }
      if (avatarHidden) {
        rootLayoutVisibility = View.GONE;
      } else {
        rootLayoutVisibility = View.VISIBLE;
      }
    } else {
      rootLayoutVisibility = View.VISIBLE;
    }
    // True when a conference is active, otherwise the controls-visible value. When it is false,
    // bit 1L << 49 is set, which lets the video state be read again for the avatar further down.
    long connectedOrMutedFlags = dirtyFlags & 0x78a04L;
    boolean connectedOrMicMuted;
    if (connectedOrMutedFlags != 0L) {
      if (connected) {
        connectedOrMicMuted = true;
      } else {
        connectedOrMicMuted = micMuted;
      }
      if (connectedOrMutedFlags != 0L) {
        dirtyFlags |= connectedOrMicMuted ? 1125899906842624L : 562949953421312L;
      }
    } else {
      connectedOrMicMuted = false;
    }
    // The contact's full name wins when present. Otherwise displayName keeps the value read from
    // the call, which may itself be null.
    long nameFlags = dirtyFlags & 0x63010L;
    int noName;
    if (nameFlags != 0L) {
      if (noContactName == 0) {
        displayName = contactName;
      }
      if (displayName == null) {
        noName = 1;
      } else {
        noName = 0;
      }
      if (nameFlags != 0L) {
        dirtyFlags |= noName != 0 ? 4398046511104L : 2199023255552L;
      }
    } else {
      displayName = null;
      noName = 0;
    }
    // The hold button is enabled only when the remote has not held the call and the
    // video-button-enabled LiveData is true.
    if ((dirtyFlags & 0x70401L) == 0L || !notPaused) {
      switchEnabled = false;
    }
    long switchFlags = dirtyFlags & 0x68804L;
    int switchVisibility;
    if (switchFlags != 0L) {
      boolean switchHidden;
      // The hold button is gone during a conference or when video is enabled, and visible otherwise.
      if (connected) {
        switchHidden = true;
      } else {
        switchHidden = videoEnabled;
      }
      if (switchFlags != 0L) {
        dirtyFlags |= switchHidden ? 68719476736L : 34359738368L;
      }
      if (switchHidden) {
        switchVisibility = View.GONE;
      } else {
        switchVisibility = View.VISIBLE;
      }
    } else {
      switchVisibility = View.VISIBLE;
    }
    boolean recording;
    if ((0x100000000L & dirtyFlags) != 0L) {
      LiveData recordingData;
      if (statsViewModel != null) {
        recordingData = statsViewModel.getMenuButtonVisible();
      } else {
        recordingData = null;
      }
      // Slot 3 observes the menu button's own flag. It is read only under 1L << 32, that is, while
      // the controls are visible.
      updateLiveDataRegistration(3, recordingData);
      recording = ViewDataBinding.safeUnbox(recordingData != null ? (Boolean) recordingData.getValue() : null);
    } else {
      recording = false;
    }
    boolean muteButtonEnabled;
    if ((dirtyFlags & 0x10000000L) != 0L) {
      LiveData muteButtonEnabledData;
      if (statsViewModel != null) {
        muteButtonEnabledData = statsViewModel.getBottomRightButtonVisible();
      } else {
        muteButtonEnabledData = null;
      }
      // Slot 6 observes the bottom-right button's own flag. It is read only under 1L << 28, that
      // is, while the controls are visible.
      updateLiveDataRegistration(6, muteButtonEnabledData);
      muteButtonEnabled = ViewDataBinding.safeUnbox(muteButtonEnabledData != null ? (Boolean) muteButtonEnabledData.getValue() : null);
    } else {
      muteButtonEnabled = false;
    }
    // Reached only when neither a conference nor the shown controls hide the avatar, so the video
    // state alone then decides whether the avatar shows.
    if ((dirtyFlags & 0x2000000000000L) != 0L) {
      if (videoViewModel != null) {
        videoEnabledData = videoViewModel.getVideoEnabled();
      }
      updateLiveDataRegistration(11, videoEnabledData);
      if (videoEnabledData != null) {
        videoEnabledValue = (Boolean) videoEnabledData.getValue();
      }
      videoEnabled = ViewDataBinding.safeUnbox(videoEnabledValue);
    }
    // When noName is set, displayName is null anyway, so the text is the chosen name, or null,
    // whenever the name mask is dirty.
    String callStateTextValue = (dirtyFlags & 0x63010L) != 0L ? noName != 0 ? null : displayName : null;
    long muteButtonFlags = dirtyFlags & 0x58a40L;
    if (muteButtonFlags != 0L) {
      // The bottom-right button is available only while the controls are visible and its own
      // LiveData is true.
      if (!micMuted) {
        muteButtonEnabled = false;
      }
      if (muteButtonFlags != 0L) {
        dirtyFlags |= muteButtonEnabled ? 281474976710656L : 140737488355328L;
      }
    } else {
      muteButtonEnabled = false;
    }
    long recordingFlags = dirtyFlags & 0x58a08L;
    if (recordingFlags != 0L) {
      // The menu button's flag counts only while the controls are visible, so the menu button below
      // depends on both values.
      if (!micMuted) {
        recording = false;
      }
      if (recordingFlags != 0L) {
        dirtyFlags |= recording ? 16777216L : 8388608L;
      }
    } else {
      recording = false;
    }
    long avatarViewFlags = dirtyFlags & 0x78a04L;
    int avatarViewVisibility;
    if (avatarViewFlags != 0L) {
      // The avatar view is gone during a conference, with the controls visible or with video. The flag written here
      // reflects that combined result.
      if (connectedOrMicMuted) {
        videoEnabled = true;
      }
      if (avatarViewFlags != 0L) {
        dirtyFlags |= videoEnabled ? 1099511627776L : 549755813888L;
      }
      if (videoEnabled) {
        avatarViewVisibility = View.GONE;
      } else {
        avatarViewVisibility = View.VISIBLE;
      }
    } else {
      avatarViewVisibility = View.VISIBLE;
    }
    boolean videoDisabled;
    // Computed only when one of the two lower buttons might show: 1L << 48 means the bottom-right
    // button is available, and 1L << 24 means the menu flag is true while the controls are
    // visible. With no video model and no earlier value, safeUnbox gives false, so video counts as
    // off and the buttons can show.
    if ((dirtyFlags & 0x1000001000000L) != 0L) {
      LiveData videoDisabledData = videoViewModel != null ? videoViewModel.getVideoEnabled() : videoEnabledData;
      updateLiveDataRegistration(11, videoDisabledData);
      videoDisabled = !ViewDataBinding.safeUnbox(videoDisabledData != null ? (Boolean) videoDisabledData.getValue() : videoEnabledValue);
    } else {
      videoDisabled = false;
    }
    long statusIconFlags = dirtyFlags & 0x58a08L;
    int statusIconVisibility;
    if (statusIconFlags != 0L) {
      boolean statusIconShown;
      // The menu button shows only when the controls are visible, its flag is set and video is off.
      if (recording) {
        statusIconShown = videoDisabled;
      } else {
        statusIconShown = false;
      }
      if (statusIconFlags != 0L) {
        dirtyFlags |= statusIconShown ? 17179869184L : 8589934592L;
      }
      if (!statusIconShown) {
        statusIconVisibility = View.GONE;
      } else {
        statusIconVisibility = View.VISIBLE;
      }
    } else {
      statusIconVisibility = View.VISIBLE;
    }
    long muteVisibilityFlags = dirtyFlags & 0x58a40L;
    int callMuteButtonVisibility;
    if (muteVisibilityFlags != 0L) {
      // The bottom-right button is visible only when it is available and video is off. Otherwise it
      // gets the gone value held in goneVisibility.
      if (!muteButtonEnabled) {
        videoDisabled = false;
      }
      if (muteVisibilityFlags != 0L) {
        dirtyFlags |= videoDisabled ? 1073741824L : 536870912L;
      }
      callMuteButtonVisibility = videoDisabled ? View.VISIBLE : goneVisibility;
    } else {
      callMuteButtonVisibility = View.VISIBLE;
    }
    // Each view is written only when its own mask has a set bit, so views whose inputs did not
    // change are left untouched.
    if ((dirtyFlags & 0x68084L) != 0L) {
      this.activeCallLayout.setVisibility(rootLayoutVisibility);
    }
    if ((dirtyFlags & 0x78a04L) != 0L) {
      this.avatarView.setVisibility(avatarViewVisibility);
    }
    if ((0x62000L & dirtyFlags) != 0L) {
      // The avatar is given the current call itself, so it follows call changes through slot 13.
      this.avatarView.setViewModel(currentCall);
    }
    if ((0x48000L & dirtyFlags) != 0L) {
      // The video model is handed to two includes only when it was replaced or a full pass runs
      // (0x48000).
      avatarInfo.setCallViewModel(videoViewModel);
      callConferenceBinding.setCallViewModel(videoViewModel);
    }
    if ((0x50000L & dirtyFlags) != 0L) {
      // The stats model goes to three includes and the numpad include gets callStatus. All of
      // these are refreshed together under 0x50000.
      callConferenceBinding.setViewModel(statsViewModel);
      conferencePausedBinding.setViewModel(statsViewModel);
      numpadBinding.setItemViewModel(callStatus);
      controlsBar.setViewModel(statsViewModel);
    }
    if ((dirtyFlags & 0x50200L) != 0L) {
      this.callDivider.setVisibility(callDividerVisibility);
    }
    if ((dirtyFlags & 0x70401L) != 0L) {
      this.callSwitchButton.setEnabled(switchEnabled);
    }
    // Attached only on passes that follow invalidateAll, since the listener objects are created
    // once and never change.
    if ((0x40000L & dirtyFlags) != 0L) {
      this.callSwitchButton.setOnClickListener(mResumeListener);
      this.callMuteButton.setOnClickListener(mHangupListener);
      this.callRecordButton.setOnClickListener(mMuteListener);
      this.menuButton.setOnClickListener(mCallPausedListener);
    }
    if ((dirtyFlags & 0x68804L) != 0L) {
      this.callSwitchButton.setVisibility(switchVisibility);
    }
    if ((dirtyFlags & 0x63010L) != 0L) {
      // The binding adapter leaves the view alone when the text is unchanged, so repeated passes
      // with the same name cause no redraw.
      TextViewBindingAdapter.setText(this.callStateText, callStateTextValue);
    }
    if ((dirtyFlags & 0x60400L) != 0L) {
      this.pausedContainer.setVisibility(pausedContainerVisibility);
      this.callMuteButton.setEnabled(notPausedEnabled);
      this.menuButton.setEnabled(notPausedEnabled);
    }
    if ((dirtyFlags & 0x58a40L) != 0L) {
      this.callMuteButton.setVisibility(callMuteButtonVisibility);
    }
    if ((0x50002L & dirtyFlags) != 0L) {
      this.callRecordButton.setVisibility(callRecordButtonVisibility);
    }
    if ((0x64000L & dirtyFlags) != 0L) {
      // Hands the paused-call list and the call_paused_cell layout to the project adapter for
      // bottomBar. A null list is passed when the model or its value is missing.
      BindingAdapters.setEntries(this.bottomBar, callList, ca.talkone.R.layout.call_paused_cell);
    }
    if ((dirtyFlags & 0x58a08L) != 0L) {
      this.menuButton.setVisibility(statusIconVisibility);
    }
    // The included bindings run after their models were set above, so they bind against the
    // current models within the same pass.
    executeBindingsOn(callConferenceBinding);
    executeBindingsOn(avatarInfo);
    executeBindingsOn(controlsBar);
    executeBindingsOn(conferencePausedBinding);
    executeBindingsOn(numpadBinding);
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: 0x40000 is part of every mask, so this single bit already
        // forces a full pass, and any other pending bits would add nothing.
        mDirtyFlags = 0x40000L;
    }
    // The five included bindings are invalidated too, because the full pass here does not
    // recompute their own expressions.
    callConferenceBinding.invalidateAll();
    avatarInfo.invalidateAll();
    controlsBar.invalidateAll();
    conferencePausedBinding.invalidateAll();
    numpadBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work if this binding or any of the five included bindings still has
        // unprocessed changes. The own flags are read under the same lock the setters use.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (callConferenceBinding.hasPendingBindings()) {
        return true;
    }
    if (avatarInfo.hasPendingBindings()) {
        return true;
    }
    if (controlsBar.hasPendingBindings()) {
        return true;
    }
    if (conferencePausedBinding.hasPendingBindings()) {
        return true;
    }
    if (numpadBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Routes the three known variable ids to their setters. Any other id returns false and changes
    // nothing, so a caller can tell the variable does not belong to this layout.
    boolean variableSet = true;
    if (24 == variableId) {
        setVideoViewModel((org.linphone.activities.call.encryption.CallVideoViewModel) variable);
    }
    else if (28 == variableId) {
        setStatsViewModel((org.linphone.activities.call.encryption.CallViewModel2) variable);
    }
    else if (113 == variableId) {
        setCallViewModel((org.linphone.activities.call.encryption.CallViewModel) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setVideoViewModel(org.linphone.activities.call.encryption.CallVideoViewModel VideoViewModel) {
    this.videoViewModel = VideoViewModel;
    synchronized(this) {
        // 0x8000 is part of every mask that reads getVideoEnabled and of 0x48000, which hands the
        // model on to two includes.
        mDirtyFlags |= 0x8000L;
    }
    // notifyPropertyChanged informs observers of this binding's own properties, and requestRebind
    // schedules the pass that applies the change.
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public void setStatsViewModel(org.linphone.activities.call.encryption.CallViewModel2 StatsViewModel) {
    this.statsViewModel = StatsViewModel;
    synchronized(this) {
        // 0x10000 is part of every mask that reads the statistics model, such as 0x50002 for the
        // top panel button.
        mDirtyFlags |= 0x10000L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  @Override
  public void setCallViewModel(org.linphone.activities.call.encryption.CallViewModel CallViewModel) {
    this.callViewModel = CallViewModel;
    synchronized(this) {
        // 0x20000 is part of every mask that reads the call model, such as 0x63010 for the name
        // text and 0x64000 for the paused-call list.
        mDirtyFlags |= 0x20000L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object obj, int branch) {
    // Called when an observed slot reports a change. The slot number picks a handler that sets bit
    // 1L << slot, for example slot 10 (remote pause) sets 0x400. Returning true asks for a rebind,
    // and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeCallConnectedFlag((MutableLiveData) obj, branch);
      case 1 :
        return onChangeCallVideoFlag((MutableLiveData) obj, branch);
      case 2 :
        return onChangeConferenceFlag((MutableLiveData) obj, branch);
      case 3 :
        return onChangeCallHoldFlag((MutableLiveData) obj, branch);
      case 4 :
        return onChangeContactFlag((MutableLiveData) obj, branch);
      case 5 :
        return onChangeNumpadViewModel((CallActivityBinding) obj, branch);
      case 6 :
        return onChangeCallSpeakerFlag((MutableLiveData) obj, branch);
      case 7 :
        return onChangeCallPausedFlag((MutableLiveData) obj, branch);
      case 8 :
        return onChangeCallPrimaryButtonsViewModel((CallControlsBinding3) obj, branch);
      case 9 :
        return onChangeCallRecordingFlag((MutableLiveData) obj, branch);
      case 10 :
        return onChangeCallTimerFlag((MutableLiveData) obj, branch);
      case 11 :
        return onChangeCallMuteFlag((MutableLiveData) obj, branch);
      case 12 :
        return onChangeDisplayNameFlag((MutableLiveData) obj, branch);
      case 13 :
        return onChangeCurrentCallFlag((MutableLiveData) obj, branch);
      case 14 :
        return onChangeCallListFlag((MutableLiveData) obj, branch);
    }
    return false;
  }
  /**
   * Each handler marks its bit only for a change reported with id 0, the id used for a whole-value
   * change. Any other id is ignored and returns false. Slot 0 holds the LiveData from
   * getVideoButtonEnabled, whatever the handler's name says.
   */
  private boolean onChangeCallConnectedFlag(MutableLiveData<java.lang.Boolean> CallConnectedFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCallVideoFlag(MutableLiveData<java.lang.Boolean> CallVideoFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeConferenceFlag(MutableLiveData<java.lang.Boolean> ConferenceFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCallHoldFlag(MutableLiveData<java.lang.Boolean> CallHoldFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContactFlag(MutableLiveData<org.linphone.contact.ContactInfo> ContactFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5 carries an included binding rather than LiveData. A change reported with id 0 sets
   * 0x20.
   */
  private boolean onChangeNumpadViewModel(CallActivityBinding NumpadViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCallSpeakerFlag(MutableLiveData<java.lang.Boolean> CallSpeakerFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCallPausedFlag(MutableLiveData<java.lang.Boolean> CallPausedFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 8 also carries an included binding. A change reported with id 0 sets 0x100.
   */
  private boolean onChangeCallPrimaryButtonsViewModel(CallControlsBinding3 CallPrimaryButtonsViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCallRecordingFlag(MutableLiveData<java.lang.Boolean> CallRecordingFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCallTimerFlag(MutableLiveData<java.lang.Boolean> CallTimerFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCallMuteFlag(MutableLiveData<java.lang.Boolean> CallMuteFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDisplayNameFlag(MutableLiveData<java.lang.String> DisplayNameFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCurrentCallFlag(MutableLiveData<org.linphone.activities.call.encryption.CallStateModel> CurrentCallFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCallListFlag(MutableLiveData<java.util.ArrayList<org.linphone.activities.call.encryption.CallStateModel>> CallListFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passes the owner on to each included binding as well. Without an owner, the LiveData
    // registered here and in the includes is not observed, so onFieldChange would not be called
    // for it.
    super.setLifecycleOwner(lifecycleOwner);
    callConferenceBinding.setLifecycleOwner(lifecycleOwner);
    avatarInfo.setLifecycleOwner(lifecycleOwner);
    controlsBar.setLifecycleOwner(lifecycleOwner);
    conferencePausedBinding.setLifecycleOwner(lifecycleOwner);
    numpadBinding.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Number 1 comes from menuButton, 2 from callMuteButton, 3 from callRecordButton and 4
        // from callSwitchButton. A model that is null at click time makes the click do nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        // Pauses the current call. A missing model, LiveData or call makes this a
                        // no-op.
                        CallViewModel callViewModel = this.callViewModel;
                        if (callViewModel != null) {
                            LiveData currentCallData = callViewModel.getCurrentCall();
                            if (currentCallData != null) {
                                CallStateModel currentCall = (CallStateModel) currentCallData.getValue();
                                if (currentCall != null) {
                                    currentCall.pause();
                                }
                            }
                        }
                    }
                }
                else {
                    // Number 3 asks the stats model to set the top panel to closed. The top panel
                    // LiveData at slot 1 is what decides callRecordButton's visibility.
                    CallViewModel2 statsViewModel = this.statsViewModel;
                    if (statsViewModel != null) {
                        statsViewModel.setTopPanelOpen(false);
                    }
                }
            }
            else {
                CallViewModel callViewModel = this.callViewModel;
                if (callViewModel != null) {
                    // Number 2 forwards the bottom-right button click to the call model.
                    callViewModel.onBottomRightButtonClicked();
                }
            }
        }
        else {
            CallViewModel2 statsViewModel = this.statsViewModel;
            if (statsViewModel != null) {
                // Number 1 forwards the menu button click to the stats model.
                statsViewModel.onMenuButtonClicked();
            }
        }
    }
}
