/*
 * Binds a call row with a participant list to two view models: a CallVideoViewModel supplies the
 * participants, muted and paused LiveData and handles the add click, and a CallViewModel2 supplies
 * the speaking LiveData and handles the remove click. Setters and LiveData callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. LiveData sources are registered under local slots 0
 * to 3, and their changes come back through onFieldChange with the same slot number, so the
 * registration slots and the onFieldChange branches must stay in step.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import java.util.List;

import org.linphone.activities.call.encryption.CallVideoViewModel;
import org.linphone.activities.call.encryption.CallViewModel2;
import org.linphone.activities.call.stats.CallParticipantViewModel;
import org.linphone.listeners.ClickListener;
import org.linphone.utils.BindingAdapters;

public class CallConferenceCellBinding extends CallControlBinding2 implements ClickListener.ClickHandler {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private final ImageView actionButton;
   private final LinearLayout conferenceList;
   private final LinearLayout callListLayout;
   private final View.OnClickListener addListener;
   private final View.OnClickListener removeListener;
   // Bit mask of the bindings that still have to be evaluated
   private long mDirtyFlags;

   /**
    * Maps the four tagged views of the inflated layout into an array (indexes 0 to 3) before the
    * private constructor picks them out; no included layouts or extra ids are used.
    */
   public CallConferenceCellBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private CallConferenceCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Index 2 is the icon held by the superclass; 4 is the number of LiveData slots this binding
      // can observe.
      super(bindingComponent, root, 4, (ImageView)bindings[2]);
      this.mDirtyFlags = -1L;
      this.callListLayout = (LinearLayout)bindings[0];
      this.callListLayout.setTag(null);
      this.actionButton = (ImageView)bindings[1];
      this.actionButton.setTag(null);
      this.conferenceList = (LinearLayout)bindings[3];
      this.conferenceList.setTag(null);
      this.icon.setTag(null);
      this.setRootTag(root);
      // The ids given to ClickListener are the sourceId values that handleClick switches on: 2 is
      // the add click on the icon, 1 is the remove click on the action button.
      this.addListener = new ClickListener(this, 2);
      this.removeListener = new ClickListener(this, 1);
      // Starting with every bit set and then calling invalidateAll leaves only bit 64, which
      // forces the first pass to evaluate every binding and attach the click listeners.
      this.invalidateAll();
   }

   /**
    * Slot 0 (participants) changed; fieldId 0 is the whole-value change and marks bit 1 so the
    * participant list is rebuilt, while any other fieldId is ignored and returns false.
    */
   private boolean onParticipantsChanged(MutableLiveData<List<CallParticipantViewModel>> participants, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 3 (paused) marks bit 8, which only feeds the visibility of the list layout.
    */
   private boolean onPausedChanged(MutableLiveData<Boolean> paused, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 2 (muted) marks bit 4; muted also decides whether paused is read at all.
    */
   private boolean onMuteChanged(MutableLiveData<Boolean> muted, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 1 (speaking) marks bit 2, which only drives the visibility of the action button.
    */
   private boolean onSpeakingChanged(MutableLiveData<Boolean> speaking, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 64 stands for a full rebind: every mask tested in executeBindings includes it.
         this.mDirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Dispatches by the slot a LiveData was registered under in executeBindings (0 participants,
      // 1 speaking, 2 muted, 3 paused); unknown slots report no change.
      if(localFieldId != 0) {
         if(localFieldId != 1) {
            if(localFieldId != 2) {
               if(localFieldId != 3) {
                  return false;
               }
               return this.onPausedChanged((MutableLiveData)object, fieldId);
            }
            return this.onMuteChanged((MutableLiveData)object, fieldId);
         }
         return this.onSpeakingChanged((MutableLiveData)object, fieldId);
      }
      return this.onParticipantsChanged((MutableLiveData)object, fieldId);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Variable ids 24 and 28 match the ids sent by notifyPropertyChanged in the two setters; any
      // other id returns false, so the caller knows the variable is not part of this layout.
      if(24 == variableId) {
         this.setCallViewModel((CallVideoViewModel)variable);
      } else {
         if(28 != variableId) {
            return false;
         }

         this.setViewModel((CallViewModel2)variable);
      }

      return true;
   }

   @Override
   public void setCallViewModel(CallVideoViewModel callViewModel) {
      // A new CallVideoViewModel marks bit 16, which is in the participants, muted and paused
      // masks, so all three LiveData are fetched again and re-registered.
      this.callViewModel = callViewModel;
      synchronized(this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(24);
      super.requestRebind();
   }

   @Override
   public void setViewModel(CallViewModel2 viewModel) {
      // Bit 32 only reaches the speaking mask 98, so a new CallViewModel2 only re-evaluates the
      // action button.
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(28);
      super.requestRebind();
   }

   @Override
   public final void handleClick(int sourceId, View view) {
      // Each branch copies the view model to a local and null-checks it, so a click that comes
      // before a view model is set does nothing.
      if(sourceId != 1) {
         if(sourceId == 2) {
            CallVideoViewModel callViewModel = this.callViewModel;
            if(callViewModel != null) {
               callViewModel.onAddClicked();
            }
         }
      } else {
         CallViewModel2 viewModel = this.viewModel;
         if(viewModel != null) {
            viewModel.onRemoveClicked();
         }
      }

   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Flags are taken and cleared under the lock, so a change that arrives while the views
         // are being updated sets fresh bits and causes another pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CallVideoViewModel callViewModel = this.callViewModel;
      CallViewModel2 viewModel = this.viewModel;
      boolean hideLayout = true;
      List participants;
      boolean notMuted;
      // Mask 93 covers every input that comes from the CallVideoViewModel (bits 1, 4, 8 and 16)
      // plus the full-rebind bit 64.
      if((93L & dirtyFlags) != 0L) {
         if((dirtyFlags & 81L) != 0L) {
            LiveData participantsData;
            if(callViewModel != null) {
               participantsData = callViewModel.getParticipants();
            } else {
               participantsData = null;
            }

            // Registering null drops any earlier observer in slot 0, so a missing view model stops
            // delivering participant changes.
            this.updateLiveDataRegistration(0, participantsData);
            if(participantsData != null) {
               participants = (List)participantsData.getValue();
            } else {
               participants = null;
            }
         } else {
            participants = null;
         }

         if((dirtyFlags & 92L) != 0L) {
            LiveData mutedData;
            if(callViewModel != null) {
               mutedData = callViewModel.getMuted();
            } else {
               mutedData = null;
            }

            this.updateLiveDataRegistration(2, mutedData);
            // safeUnbox turns a missing or null value into false, so with no view model muted
            // counts as false and notMuted is true.
            notMuted = !ViewDataBinding.safeUnbox(mutedData != null ? (Boolean)mutedData.getValue() : null);
            if(notMuted) {
               // Bit 128 is set only when muted is true; it is what makes the paused LiveData
               // below get read and registered.
               dirtyFlags |= 256L;
            } else {
               dirtyFlags |= 128L;
            }
         } else {
            notMuted = false;
         }
      } else {
         participants = null;
         notMuted = false;
      }

      int actionVisibility;
      if((dirtyFlags & 98L) != 0L) {
         LiveData speakingData;
         if(viewModel != null) {
            speakingData = viewModel.getSpeaking();
         } else {
            speakingData = null;
         }

         this.updateLiveDataRegistration(1, speakingData);
         boolean speaking = ViewDataBinding.safeUnbox(speakingData != null ? (Boolean)speakingData.getValue() : null);
         dirtyFlags |= speaking ? 1024L : 512L;
         // The remove button is shown only while speaking is true; a missing value unboxes to
         // false and hides it.
         if(!speaking) {
            actionVisibility = View.GONE;
         } else {
            actionVisibility = View.VISIBLE;
         }
      } else {
         actionVisibility = View.VISIBLE;
      }

      boolean paused;
      // Paused matters only when muted is true, so it is fetched only on that branch; otherwise it
      // stays false.
      if((128L & dirtyFlags) != 0L) {
         LiveData pausedData;
         if(callViewModel != null) {
            pausedData = callViewModel.getPaused();
         } else {
            pausedData = null;
         }

         this.updateLiveDataRegistration(3, pausedData);
         paused = ViewDataBinding.safeUnbox(pausedData != null ? (Boolean)pausedData.getValue() : null);
      } else {
         paused = false;
      }

      int layoutVisibility;
      if((dirtyFlags & 92L) != 0L) {
         // The list layout is hidden unless muted is true and paused is false. Example: muted true
         // and paused false give hideLayout false and VISIBLE; muted false leaves hideLayout true
         // and GONE, whatever paused is.
         if(!notMuted) {
            hideLayout = paused;
         }

         dirtyFlags |= hideLayout ? 4096L : 2048L;
         layoutVisibility = hideLayout ? View.GONE : View.VISIBLE;
      } else {
         layoutVisibility = View.VISIBLE;
      }

      if((dirtyFlags & 92L) != 0L) {
         this.callListLayout.setVisibility(layoutVisibility);
      }

      // The listeners are fixed objects, so they are attached only on a full rebind (bit 64).
      if((64L & dirtyFlags) != 0L) {
         this.actionButton.setOnClickListener(this.removeListener);
         this.icon.setOnClickListener(this.addListener);
      }

      if((dirtyFlags & 98L) != 0L) {
         this.actionButton.setVisibility(actionVisibility);
      }

      if((dirtyFlags & 81L) != 0L) {
         // The participant list and the row layout go to BindingAdapters.setEntries whenever the
         // participants or the view model change, including when the list is null.
         BindingAdapters.setEntries(this.conferenceList, participants, R.layout.call_conference_cell);
      }

   }

   static {
      sIncludes = null;
      sViewsWithIds = null;
   }
}
