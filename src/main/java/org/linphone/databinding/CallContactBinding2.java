/*
 * Binds a call participant row: an avatar, a scrolling name text, and a call button whose
 * visibility follows a timer LiveData, with button clicks routed to the view model's call(). The
 * view model setter, three LiveData observers and invalidateAll each set bits in mDirtyFlags;
 * executeBindings snapshots and clears those bits, re-reads only the values whose bits are set,
 * and pushes them into the views. The name is the contact's full name when a contact with a name
 * exists, otherwise the display name LiveData.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ca.talkone.R;

import org.linphone.contact.ContactAvatarView;
import org.linphone.listeners.ClickListener;
import org.linphone.views.MarqueeTextView;

@SuppressWarnings("unchecked")
public class CallContactBinding2 extends CallParticipantBinding implements ClickListener.ClickHandler {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;

   private static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static  {
      // Only the timer is looked up by id; the avatar, name and button at indexes 1 to 3 are
      // mapped by their layout tags, which the constructor then clears with setTag(null).
      sViewsWithIds.put(R.id.call_timer, 4);
   }

   private final LinearLayout root;

   private final ImageView callButton;

   private final MarqueeTextView displayNameText;

   /**
    * Input bits are 0x1 display name, 0x2 contact, 0x4 timer visible, 0x8 view model and 0x10 full
    * rebind; 0x20 to 0x100 are set only inside executeBindings to record which branch was taken.
    */
   private long mDirtyFlags = -1L;

   private final android.view.View.OnClickListener mClickListener;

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
         // 0x10 appears in every mask that executeBindings tests, so this refreshes the avatar,
         // the name, the listener and the button visibility.
         mDirtyFlags = 16L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // 32 is the only id accepted; any other id leaves the binding unchanged and returns false.
      if (32 == variableId) {
         setCallViewModel((org.linphone.activities.call.stats.CallParticipantViewModel) variable);
      }
      else  {
         variableSet = false;
      }
      return variableSet;
   }

   public CallContactBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private CallContactBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Three local field slots: 0 for the display name, 1 for the contact and 2 for timer
      // visible, matching the updateLiveDataRegistration calls and the onFieldChange cases.
      super(bindingComponent, root, 3
            ,(ContactAvatarView) bindings[1]
            ,(Chronometer) bindings[4]
            );
      this.contactAvatar.setTag(null);
      this.root = (LinearLayout) bindings[0];
      this.root.setTag(null);
      this.displayNameText = (MarqueeTextView) bindings[2];
      this.displayNameText.setTag(null);
      this.callButton = (ImageView) bindings[3];
      this.callButton.setTag(null);
      setRootTag(root);
      // listeners
      mClickListener = new org.linphone.listeners.ClickListener(this, 1);
      invalidateAll();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      // Read once into a local so every branch of this pass uses the same instance.
      org.linphone.activities.call.stats.CallParticipantViewModel callViewModel = mCallViewModel;
      // the display name is shown when the contact has no name
      boolean useDisplayName;
      java.lang.String contactName;
      int callButtonVisibility;

      // 0x1f covers the five input bits; when none is set, the defaults below are never written,
      // because each view update has its own mask.
      if ((dirtyFlags & 0x1fL) != 0) {
         // 0x1b is full rebind, view model, contact and display name (0x10+0x8+0x2+0x1); the timer
         // bit is left out because the name does not depend on it.
         long nameFlags = dirtyFlags & 0x1bL;
         if (nameFlags != 0) {
            LiveData callViewModelContact;
            if (callViewModel != null) {
               callViewModelContact = callViewModel.getContact();
            }
            else {
               callViewModelContact = null;
            }
            useDisplayName = true;
            // Registering null drops any observer previously held in slot 1, so the contact of a
            // replaced view model no longer triggers rebinds.
            updateLiveDataRegistration(1, callViewModelContact);
            org.linphone.contact.ContactInfo callViewModelContactGetValue;
            if (callViewModelContact != null) {
               callViewModelContactGetValue = (org.linphone.contact.ContactInfo) callViewModelContact.getValue();
            }
            else {
               callViewModelContactGetValue = null;
            }
            if (callViewModelContactGetValue != null) {
               contactName = callViewModelContactGetValue.getFullName();
            }
            else {
               contactName = null;
            }
            // Example: a contact whose full name is "Ann" sets 0x80 and shows "Ann"; a null
            // contact or a null name sets 0x100, so the display name is fetched below.
            if (contactName != null) {
               useDisplayName = false;
            }
            if (nameFlags != 0) {
               if (useDisplayName) {
                  dirtyFlags |= 0x100L;
               }
               else {
                  dirtyFlags |= 0x80L;
               }
            }
         }
         else {
            useDisplayName = false;
            contactName = null;
         }
         // 0x1c is full rebind, view model and timer visible.
         long timerFlags = dirtyFlags & 0x1cL;
         if (timerFlags != 0) {
            LiveData callViewModelGetTimerVisible;
            if (callViewModel != null) {
               callViewModelGetTimerVisible = callViewModel.getTimerVisible();
            }
            else {
               callViewModelGetTimerVisible = null;
            }
            updateLiveDataRegistration(2, callViewModelGetTimerVisible);
            // safeUnbox turns a null Boolean into false, so a missing model or an unset value
            // gives GONE for the button.
            boolean timerVisible = ViewDataBinding.safeUnbox(callViewModelGetTimerVisible != null ? (java.lang.Boolean) callViewModelGetTimerVisible.getValue() : null);
            if (timerFlags != 0) {
               dirtyFlags |= timerVisible ? 0x40L : 0x20L;
            }
            if (!timerVisible) {
               callButtonVisibility = android.view.View.GONE;
            }
            else {
               callButtonVisibility = android.view.View.VISIBLE;
            }
         }
         else {
            callButtonVisibility = View.VISIBLE;
         }
      }
      else {
         callButtonVisibility = View.VISIBLE;
         useDisplayName = false;
         contactName = null;
      }

      java.lang.String callViewModelGetDisplayName;
      // The display name is read and observed only when no contact name is available; while a
      // named contact is shown, slot 0 is not re-registered in this pass.
      if ((dirtyFlags & 0x100L) != 0) {
         LiveData callViewModelGetDisplayName1;
         if (callViewModel != null) {
            callViewModelGetDisplayName1 = callViewModel.getDisplayName();
         }
         else {
            callViewModelGetDisplayName1 = null;
         }
         updateLiveDataRegistration(0, callViewModelGetDisplayName1);
         if (callViewModelGetDisplayName1 != null) {
            callViewModelGetDisplayName = (java.lang.String) callViewModelGetDisplayName1.getValue();
         }
         else {
            callViewModelGetDisplayName = null;
         }
      }
      else {
         callViewModelGetDisplayName = null;
      }
      long displayNameTextFlags = dirtyFlags & 0x1bL;
      java.lang.String displayNameTextValue = displayNameTextFlags != 0 ? (useDisplayName ? callViewModelGetDisplayName : contactName) : null;
      if ((dirtyFlags & 0x18L) != 0) {
         // The avatar receives the whole view model and is refreshed only on a model change or a
         // full rebind, not on LiveData changes.
         this.contactAvatar.setData(callViewModel);
      }
      if (displayNameTextFlags != 0) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameText, displayNameTextValue);
      }
      if ((dirtyFlags & 0x10L) != 0) {
         // Attached only on a full rebind, because the listener reads mCallViewModel at click time
         // instead of capturing a model.
         this.callButton.setOnClickListener(mClickListener);
      }
      if ((dirtyFlags & 0x1cL) != 0) {
         this.callButton.setVisibility(callButtonVisibility);
      }
   }
   @Override
   public void setCallViewModel(org.linphone.activities.call.stats.CallParticipantViewModel callViewModel) {
      this.mCallViewModel = callViewModel;
      synchronized(this) {
         // 0x8 is part of the name, avatar and visibility masks, so a new model recomputes and
         // re-registers everything.
         mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(32);
      super.requestRebind();
   }
   @Override
   public final void handleClick(int methodIndex, android.view.View view) {
      // Read at click time; with no model the click does nothing.
      final org.linphone.activities.call.stats.CallParticipantViewModel callViewModel = mCallViewModel;
      if (callViewModel != null) {
         callViewModel.call();
      }
   }
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0 :
            // Each handler marks its own bit only for fieldId 0, a change of the whole value;
            // returning true makes the base class schedule a rebind.
            return onChangeCallViewModelDisplayName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
         case 1 :
            return onChangeCallViewModelContact((androidx.lifecycle.MutableLiveData<org.linphone.contact.ContactInfo>) object, fieldId);
         case 2 :
            return onChangeCallViewModelTimerVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
   }
   private boolean onChangeCallViewModelDisplayName(androidx.lifecycle.MutableLiveData<java.lang.String> CallViewModelDisplayName, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
                 mDirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeCallViewModelContact(androidx.lifecycle.MutableLiveData<org.linphone.contact.ContactInfo> CallViewModelContact, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
                 mDirtyFlags |= 0x2L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeCallViewModelTimerVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallViewModelTimerVisible, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
                 mDirtyFlags |= 0x4L;
         }
         return true;
      }
      return false;
   }
}
