/*
 * Binds a contact history detail screen to a ContactItemViewModel and to three click listeners
 * supplied from outside. It shows the contact's name, address and avatar, the related history
 * rows, the call or chat button, the delete button and the footer, and it forwards the loading
 * flag to an included wait layout. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings then takes those bits and updates only the affected views. The
 * contact, display name and loading LiveData are observed in slots 0, 1 and 2, and every step that
 * touches the included waitLayout (pending check, invalidation, lifecycle owner, execution) is
 * forwarded to it.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import java.util.ArrayList;

import org.linphone.activities.main.history.viewmodels.ContactItemViewModel;
import org.linphone.listeners.ClickListener;
import org.linphone.contact.BigContactAvatarView;
import org.linphone.contact.ContactInfo;
import org.linphone.utils.BindingAdapters;
import org.linphone.views.MarqueeTextView;

public class HistoryDetailCellBinding extends ContactAvatarBinding implements ClickListener.ClickHandler {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private final ImageView callButton;
   private final ImageView chatButton;
   private final ImageView backButton;
   private final ImageView deleteButton;
   private final RelativeLayout rootView;
   private final LinearLayout historyList;
   private final RelativeLayout footerLayout;
   private final TextView nameText;
   private final MarqueeTextView addressText;
   private final View.OnClickListener footerClickListener;
   private final View.OnClickListener backClickListener;
   private final View.OnClickListener deleteClickListener;
   private final WaitLayoutBinding waitLayout;
   // Bit mask of the bindings that still have to be evaluated
   private long mDirtyFlags;

   public HistoryDetailCellBinding(DataBindingComponent bindingComponent, View root) {
      // Maps 13 entries: indexes 0 to 10 are tagged views, 11 is the included wait_layout binding,
      // and 12 is the top_bar view found by id (see the static block).
      this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
   }

   private HistoryDetailCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass receives the avatar at 4, the icon at 1 and the top bar at 12; 3 is the
      // number of LiveData slots this binding observes.
      super(bindingComponent, root, 3, (BigContactAvatarView)bindings[4], (ImageView)bindings[1], (LinearLayout)bindings[12]);
      this.mDirtyFlags = -1L;
      this.avatar.setTag(null);
      this.icon.setTag(null);
      this.rootView = (RelativeLayout)bindings[0];
      this.rootView.setTag(null);
      this.waitLayout = (WaitLayoutBinding)bindings[11];
      this.setContainedBinding(this.waitLayout);
      this.historyList = (LinearLayout)bindings[10];
      this.historyList.setTag(null);
      this.callButton = (ImageView)bindings[2];
      this.callButton.setTag(null);
      this.chatButton = (ImageView)bindings[3];
      this.chatButton.setTag(null);
      this.nameText = (TextView)bindings[5];
      this.nameText.setTag(null);
      this.addressText = (MarqueeTextView)bindings[6];
      this.addressText.setTag(null);
      this.backButton = (ImageView)bindings[7];
      this.backButton.setTag(null);
      this.deleteButton = (ImageView)bindings[8];
      this.deleteButton.setTag(null);
      this.footerLayout = (RelativeLayout)bindings[9];
      this.footerLayout.setTag(null);
      this.setRootTag(root);
      // The ClickListener ids map to handleClick: 1 is the back button, 2 the delete button and 3
      // the footer.
      this.footerClickListener = new ClickListener(this, 3);
      this.backClickListener = new ClickListener(this, 1);
      this.deleteClickListener = new ClickListener(this, 2);
      this.invalidateAll();
   }

   /**
    * Slot 0 (contact) marks bit 1, which drives the call and chat visibility and the name text.
    */
   private boolean onChangeContact(MutableLiveData<ContactInfo> contact, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 1 (display name) marks bit 2; this slot is registered only when the contact has no full
    * name.
    */
   private boolean onChangeDisplayName(MutableLiveData<String> displayName, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 2 (loading) marks bit 4, which only feeds the wait layout.
    */
   private boolean onChangeLoading(MutableLiveData<Boolean> loading, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   @Override
   public boolean hasPendingBindings() {
      // Pending work in the included wait layout counts too, so a caller that waits for
      // hasPendingBindings to be false also waits for the child.
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if(this.waitLayout.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 128 is in every mask that executeBindings tests, so it forces all views, including
         // the fixed click listeners, to be set; the child is invalidated as well.
         this.mDirtyFlags = 128L;
      }

      this.waitLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if(localFieldId != 0) {
         if(localFieldId != 1) {
            if(localFieldId != 2) {
               return false;
            }
            return this.onChangeLoading((MutableLiveData)object, fieldId);
         }
         return this.onChangeDisplayName((MutableLiveData)object, fieldId);
      }
      return this.onChangeContact((MutableLiveData)object, fieldId);
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // The wait layout gets the same owner, so its own LiveData observation follows this screen's
      // lifecycle.
      this.waitLayout.setLifecycleOwner(owner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Ids 12, 65, 25 and 113 match the ids each setter sends to notifyPropertyChanged; unknown
      // ids return false.
      if(12 == variableId) {
         this.setHangupListener((View.OnClickListener)variable);
      } else if(65 == variableId) {
         this.setDeleteListener((View.OnClickListener)variable);
      } else if(25 == variableId) {
         this.setEditListener((View.OnClickListener)variable);
      } else {
         if(113 != variableId) {
            return false;
         }

         this.setViewModel((ContactItemViewModel)variable);
      }

      return true;
   }

   @Override
   public void setHangupListener(View.OnClickListener listener) {
      // Bit 8 only reaches mask 136, which sets this listener on the icon.
      this.hangupListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(12);
      super.requestRebind();
   }

   @Override
   public void setEditListener(View.OnClickListener listener) {
      // The value is stored in deleteListener and marks bit 32; executeBindings attaches
      // deleteListener to the chat button under mask 160.
      this.deleteListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(25);
      super.requestRebind();
   }

   @Override
   public void setDeleteListener(View.OnClickListener listener) {
      // The value is stored in editListener and marks bit 16; executeBindings attaches
      // editListener to the call button under mask 144.
      this.editListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(65);
      super.requestRebind();
   }

   @Override
   public void setViewModel(ContactItemViewModel viewModel) {
      // Bit 64 is part of every mask that depends on the view model, so a new view model re-reads
      // its LiveData, related items, action and footer flags and address text.
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(113);
      super.requestRebind();
   }

   @Override
   public final void handleClick(int sourceId, View view) {
      // Each branch copies and null-checks the view model: 1 (back) calls onEdit, 2 (delete) calls
      // onActionClicked(false) and 3 (footer) calls onActionClicked(true).
      if(sourceId != 1) {
         if(sourceId != 2) {
            if(sourceId == 3) {
               ContactItemViewModel viewModel = this.viewModel;
               if(viewModel != null) {
                  viewModel.onActionClicked(true);
               }
            }
         } else {
            ContactItemViewModel viewModel = this.viewModel;
            if(viewModel != null) {
               viewModel.onActionClicked(false);
            }
         }
      } else {
         ContactItemViewModel viewModel = this.viewModel;
         if(viewModel != null) {
            viewModel.onEdit();
         }
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Flags are taken and cleared under the lock, so changes that arrive mid-pass schedule
         // another pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      View.OnClickListener hangupListener = this.hangupListener;
      View.OnClickListener editListener = this.editListener;
      View.OnClickListener deleteListener = this.deleteListener;
      ContactItemViewModel viewModel = this.viewModel;
      String name;
      boolean nameMissing;
      boolean actionVisible;
      Boolean loading;
      int chatVisibility;
      int callVisibility;
      int deleteVisibility;
      ArrayList<ContactItemViewModel> items;
      String address;
      // Mask 199 covers every input that comes from the view model (bits 1, 2, 4 and 64) and the
      // full-rebind bit 128.
      if((dirtyFlags & 199L) != 0L) {
         if((dirtyFlags & 195L) != 0L) {
            LiveData contactData;
            if(viewModel != null) {
               contactData = viewModel.getContact();
            } else {
               contactData = null;
            }

            this.updateLiveDataRegistration(0, contactData);
            ContactInfo contact;
            if(contactData != null) {
               contact = (ContactInfo)contactData.getValue();
            } else {
               contact = null;
            }

            if((dirtyFlags & 193L) != 0L) {
               // Exactly one of the two buttons is shown: with no contact, chat is GONE and call
               // is VISIBLE; with a contact, call is GONE and chat is VISIBLE.
               boolean noContact = contact == null;
               boolean hasContact = contact != null;
               dirtyFlags |= noContact ? 131072L : 65536L;
               dirtyFlags |= hasContact ? 2048L : 1024L;
               chatVisibility = noContact ? View.GONE : View.VISIBLE;
               callVisibility = hasContact ? View.GONE : View.VISIBLE;
            } else {
               chatVisibility = View.VISIBLE;
               callVisibility = View.VISIBLE;
            }

            if(contact != null) {
               name = contact.getFullName();
            } else {
               name = null;
            }

            // A null full name sets bit 32768, which is what makes the display-name LiveData below
            // get read and registered.
            nameMissing = name == null;
            if((dirtyFlags & 195L) != 0L) {
               if(nameMissing) {
                  dirtyFlags |= 32768L;
               } else {
                  dirtyFlags |= 16384L;
               }
            }
         } else {
            chatVisibility = View.VISIBLE;
            callVisibility = View.VISIBLE;
            nameMissing = false;
            name = null;
         }

         if((dirtyFlags & 192L) != 0L) {
            if(viewModel != null) {
               // These values come from plain getters, not LiveData, so they refresh only when the
               // view model itself is set again or on a full rebind.
               items = viewModel.getRelatedItems();
               actionVisible = viewModel.isActionVisible();
               address = viewModel.getAddressText();
            } else {
               actionVisible = false;
               items = null;
               address = null;
            }

            if(actionVisible) {
               // Bit 512, set when the action is visible, is what allows isFooterVisible to be
               // queried below.
               dirtyFlags |= 512L | 8192L;
            } else {
               dirtyFlags |= 256L | 4096L;
            }

            deleteVisibility = actionVisible ? View.VISIBLE : View.GONE;
         } else {
            deleteVisibility = View.VISIBLE;
            actionVisible = false;
            items = null;
            address = null;
         }

         if((dirtyFlags & 196L) != 0L) {
            LiveData loadingData;
            if(viewModel != null) {
               loadingData = viewModel.getWaiting();
            } else {
               loadingData = null;
            }

            this.updateLiveDataRegistration(2, loadingData);
            if(loadingData != null) {
               loading = (Boolean)loadingData.getValue();
            } else {
               loading = null;
            }
         } else {
            loading = null;
         }
      } else {
         name = null;
         loading = null;
         chatVisibility = View.VISIBLE;
         nameMissing = false;
         actionVisible = false;
         callVisibility = View.VISIBLE;
         deleteVisibility = View.VISIBLE;
         items = null;
         address = null;
      }

      boolean footerVisible;
      // The footer flag is asked for only when the action is visible; otherwise it stays false.
      if((512L & dirtyFlags) != 0L && viewModel != null) {
         footerVisible = viewModel.isFooterVisible();
      } else {
         footerVisible = false;
      }

      String displayName;
      if((32768L & dirtyFlags) != 0L) {
         LiveData displayNameData;
         if(viewModel != null) {
            displayNameData = viewModel.getDisplayName();
         } else {
            displayNameData = null;
         }

         this.updateLiveDataRegistration(1, displayNameData);
         if(displayNameData != null) {
            displayName = (String)displayNameData.getValue();
         } else {
            displayName = null;
         }
      } else {
         displayName = null;
      }

      int footerVisibility;
      if((dirtyFlags & 192L) != 0L) {
         // The footer shows only when both isActionVisible and isFooterVisible are true. Example:
         // action true and footer false give GONE; action false gives GONE without calling
         // isFooterVisible.
         if(!actionVisible) {
            footerVisible = false;
         }

         dirtyFlags |= footerVisible ? 524288L : 262144L;
         footerVisibility = footerVisible ? View.VISIBLE : View.GONE;
      } else {
         footerVisibility = View.VISIBLE;
      }

      // nameFlags reuses mask 195, so the name text is written only when the contact, the display
      // name or the view model changed.
      long nameFlags = dirtyFlags & 195L;
      if(nameFlags != 0L) {
         // Fall back to the display name when the contact has no name
         if(nameMissing) {
            name = displayName;
         }
      } else {
         name = null;
      }

      if((dirtyFlags & 192L) != 0L) {
         // The avatar binding receives the whole view model; the related items go to
         // BindingAdapters.setEntries with the history_detail_cell row layout.
         this.avatar.setViewModel(viewModel);
         BindingAdapters.setEntries(this.historyList, items, R.layout.history_detail_cell);
         TextViewBindingAdapter.setText(this.addressText, address);
         this.deleteButton.setVisibility(deleteVisibility);
         this.footerLayout.setVisibility(footerVisibility);
      }

      if((136L & dirtyFlags) != 0L) {
         this.icon.setOnClickListener(hangupListener);
      }

      if((196L & dirtyFlags) != 0L) {
         // Loading is handed over as a Boolean that is null when there is no view model or no
         // value yet.
         this.waitLayout.setLoading(loading);
      }

      if((144L & dirtyFlags) != 0L) {
         this.callButton.setOnClickListener(editListener);
      }

      if((dirtyFlags & 193L) != 0L) {
         this.callButton.setVisibility(callVisibility);
         this.chatButton.setVisibility(chatVisibility);
      }

      if((160L & dirtyFlags) != 0L) {
         this.chatButton.setOnClickListener(deleteListener);
      }

      if(nameFlags != 0L) {
         TextViewBindingAdapter.setText(this.nameText, name);
      }

      if((dirtyFlags & 128L) != 0L) {
         // These listeners are fixed objects created in the constructor, so they are attached only
         // on a full rebind.
         this.backButton.setOnClickListener(this.backClickListener);
         this.deleteButton.setOnClickListener(this.deleteClickListener);
         this.footerLayout.setOnClickListener(this.footerClickListener);
      }

      // The included wait layout is bound last, after setLoading, so it applies the value set in
      // this pass.
      ViewDataBinding.executeBindingsOn(this.waitLayout);
   }

   static {
      // The root at index 0 includes wait_layout at binding index 11; top_bar has no tag, so it is
      // found by id and stored at index 12.
      sIncludes = new ViewDataBinding.IncludedLayouts(13);
      sIncludes.setIncludes(0, new String[]{"wait_layout"}, new int[]{11}, new int[]{R.layout.wait_layout});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.top_bar, 12);
   }
}
