/*
 * Binds one chat message row by keeping the bubble, text, content list, status icon, name line,
 * selection check box, progress bar and ephemeral line in step with a ParticipantDetails message
 * model and a ContactListViewModel list model. Setters and LiveData change callbacks only OR bits
 * into two dirty masks and request a rebind. executeBindings later snapshots and clears those
 * masks, reads just the LiveData values the set bits call for, registers observers on them by
 * local field id, and pushes the results into the views. Bits derived during that pass choose the
 * branch of each conditional, so a LiveData is read and observed only while its value can reach a
 * view. Clicking the check box toggles this row's position in the list model's selection.
 */
package org.linphone.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;

import org.linphone.activities.main.chat.events.ChatFileViewModel;
import org.linphone.activities.main.chat.events.ParticipantDetails;
import org.linphone.activities.main.chat.views.MultiLineWrapContentWidthTextView;
import org.linphone.activities.main.registration.ContactListViewModel;
import org.linphone.contact.ContactAvatarView;
import org.linphone.contact.ContactInfo;
import org.linphone.core.ChatMessage;
import org.linphone.listeners.ClickListener;

/**
 * Reads and writes the view and variable fields declared by ContactListItemBinding (avatarView,
 * rootLayout, statusIcon, nameText, selectCheckBox, itemClickListener, listModel, contactModel,
 * position), and acts as its own ClickHandler so the check box click reaches handleClick.
 */
public class ChatMessageCellBinding
  extends ContactListItemBinding
  implements ClickListener.ClickHandler
{
  /**
   * The row includes no other layouts, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Lets mapBindings find the rightMark view by its view id and put it in bindings slot 12, from
   * where it is handed to the superclass constructor.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Each mOld field keeps the value last passed to one layout adapter in executeBindings and hands
   * it back as the old value on the next call: mOldBubbleGravity for rootLayout's to-left-of rule,
   * mOldBubbleRightMargin and mOldStatusVisibility for nameText's align-left and align-right
   * rules, and mOldBubbleLeftMargin for statusIcon's to-left-of rule.
   */
  private int mOldBubbleGravity;
  private int mOldBubbleLeftMargin;
  private int mOldBubbleRightMargin;
  private int mOldStatusVisibility;
  /**
   * Bits 0 to 14 mark a changed LiveData with that local field id, bits 15 to 19 the five
   * variables, and bit 20 a full invalidation. Higher bits and all of mDirtyFlagsHigh are set only
   * inside executeBindings to pick branches. The initial -1 is replaced by invalidateAll in the
   * constructor.
   */
  private long mDirtyFlags = -1L;
  private long mDirtyFlagsHigh = -1L;
  private final RelativeLayout mRootView;
  private final ProgressBar mSendingProgress;
  private final LinearLayout mRightMarkContainer;
  private final FlexboxLayout mContentFlexbox;
  private final MultiLineWrapContentWidthTextView mMessageText;
  private final LinearLayout mEphemeralContainer;
  private final TextView mEphemeralText;
  /**
   * Built with source id 1 and this binding as handler, so a click ends in handleClick; it is
   * attached to selectCheckBox only.
   */
  private final View.OnClickListener mImdnClickListener;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(ca.talkone.R.id.rightMark, 12);
  }
  
  public ChatMessageCellBinding(DataBindingComponent bindingComponent, View root)
  {
    // Collects the 13 views of the row into an array indexed by binding slot, using sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  
  private ChatMessageCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 15 is the number of local LiveData field ids (0 to 14) that onFieldChange dispatches.
    // The shared views come from slots 3, 4, 2, 12, 1 and 10. Each view's binding tag is cleared
    // once it has been mapped.
    super(bindingComponent, root, 15, (ContactAvatarView)bindings[3], (LinearLayout)bindings[4], (ImageView)bindings[2], (View)bindings[12], (CheckBox)bindings[1], (TextView)bindings[10]);
    ((ContactListItemBinding)this).avatarView.setTag(null);
    ((ContactListItemBinding)this).rootLayout.setTag(null);
    ((ContactListItemBinding)this).statusIcon.setTag(null);
    this.mRootView = ((RelativeLayout)bindings[0]);
    this.mRootView.setTag(null);
    this.mSendingProgress = ((ProgressBar)bindings[11]);
    this.mSendingProgress.setTag(null);
    this.mRightMarkContainer = ((LinearLayout)bindings[5]);
    this.mRightMarkContainer.setTag(null);
    this.mContentFlexbox = ((FlexboxLayout)bindings[6]);
    this.mContentFlexbox.setTag(null);
    this.mMessageText = ((MultiLineWrapContentWidthTextView)bindings[7]);
    this.mMessageText.setTag(null);
    this.mEphemeralContainer = ((LinearLayout)bindings[8]);
    this.mEphemeralContainer.setTag(null);
    this.mEphemeralText = ((TextView)bindings[9]);
    this.mEphemeralText.setTag(null);
    ((ContactListItemBinding)this).selectCheckBox.setTag(null);
    ((ContactListItemBinding)this).nameText.setTag(null);
    // Associates the root view with this binding.
    setRootTag(root);
    // Source id 1 is what handleClick receives, though handleClick does not read it.
    this.mImdnClickListener = new ClickListener(this, 1);
    // Comes last, so every view field is assigned before the first rebind is requested.
    invalidateAll();
  }
  
  /**
   * Each handler below serves one local field id from onFieldChange. When fieldId is 0, meaning
   * the whole LiveData value changed, it ORs the bit at that id's position under the lock and
   * returns true so a rebind follows. Any other fieldId returns false and leaves the flags alone.
   * Field 6 is the message model's contents list, whose bit falls in the mask that refills the
   * content flexbox.
   */
  private boolean onChangeViewModelChatContents(androidx.lifecycle.MutableLiveData<ArrayList<ChatFileViewModel>> liveData, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x40;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Field 13 is the list model's selection-mode LiveData. Its bit 0x2000 is in the masks for check
   * box visibility, status icon placement, bubble alignment and margins.
   */
  private boolean onChangeViewModelComposing(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x2000;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Field 10 is the message model's contact LiveData, read only for incoming messages to build the
   * name line.
   */
  private boolean onChangeViewModelContact(androidx.lifecycle.MutableLiveData<ContactInfo> liveData, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x400;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Field 2 is the list model's selected-items LiveData, whose bit 0x4 recomputes the check box
   * state.
   */
  private boolean onChangeViewModelContentIds(androidx.lifecycle.MutableLiveData<ArrayList<Integer>> liveData, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x4;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Field 0 is the message model's time LiveData, used for the name line in both directions.
   */
  private boolean onChangeViewModelDisplayName(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Field 7 is the message model's send-in-progress LiveData, which drives the progress bar.
   */
  private boolean onChangeViewModelEditable(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x80;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Field 9 is the message model's hide-time LiveData, which hides the name line.
   */
  private boolean onChangeViewModelEphemeral(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x200;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Field 8 is the message model's transfer-in-progress LiveData, observed only while no send is
   * in progress.
   */
  private boolean onChangeViewModelOutgoing(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x100;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Field 3 is the message model's IMDN icon LiveData shown in the status icon.
   */
  private boolean onChangeViewModelPosition(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x08;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Field 12 is the message model's background resource LiveData applied to rootLayout.
   */
  private boolean onChangeViewModelRightMarkState(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1000;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Field 1 is the message model's display name LiveData, read only when the contact has no full
   * name.
   */
  private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x02;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Field 4 is the message model's hide-avatar LiveData, read only when the bubble is not aligned
   * right.
   */
  private boolean onChangeViewModelSelectable(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x10;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Field 5 is the message model's show-IMDN LiveData, read only for outgoing messages.
   */
  private boolean onChangeViewModelSelected(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x20;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Field 11 is the message model's text LiveData shown in the message text view.
   */
  private boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<Spannable> liveData, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x800;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Field 14 is the message model's ephemeral lifetime string.
   */
  private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x4000;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True while either mask still has a bit left by a setter, change callback or invalidateAll.
      if ((this.mDirtyFlags != 0L) || (this.mDirtyFlagsHigh != 0L)) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Sets only bit 20 (0x100000). Every base mask tested in executeBindings contains that bit,
      // so this one bit recomputes and reapplies every expression. It also clears the high word.
      this.mDirtyFlags = 1048576L;
      this.mDirtyFlagsHigh = 0L;
    }
    // Called after the lock is released.
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Routes a LiveData change by the local field id it was registered under in executeBindings.
    switch (localFieldId)
    {
    case 14: 
      return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData)object, fieldId);
    case 13: 
      return onChangeViewModelComposing((androidx.lifecycle.MutableLiveData)object, fieldId);
    case 12: 
      return onChangeViewModelRightMarkState((androidx.lifecycle.MutableLiveData)object, fieldId);
    case 11: 
      return onChangeViewModelText((androidx.lifecycle.MutableLiveData)object, fieldId);
    case 10: 
      return onChangeViewModelContact((androidx.lifecycle.MutableLiveData)object, fieldId);
    case 9: 
      return onChangeViewModelEphemeral((androidx.lifecycle.MutableLiveData)object, fieldId);
    case 8: 
      return onChangeViewModelOutgoing((androidx.lifecycle.MutableLiveData)object, fieldId);
    case 7: 
      return onChangeViewModelEditable((androidx.lifecycle.MutableLiveData)object, fieldId);
    case 6: 
      return onChangeViewModelChatContents((androidx.lifecycle.MutableLiveData)object, fieldId);
    case 5: 
      return onChangeViewModelSelected((androidx.lifecycle.MutableLiveData)object, fieldId);
    case 4: 
      return onChangeViewModelSelectable((androidx.lifecycle.MutableLiveData)object, fieldId);
    case 3: 
      return onChangeViewModelPosition((androidx.lifecycle.MutableLiveData)object, fieldId);
    case 2: 
      return onChangeViewModelContentIds((androidx.lifecycle.MutableLiveData)object, fieldId);
    case 1: 
      return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData)object, fieldId);
    case 0: 
      return onChangeViewModelDisplayName((androidx.lifecycle.MutableLiveData)object, fieldId);
    default: 
      return false;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Maps each variable id to its setter, using the same id that setter then notifies. An unknown
    // id returns false so the caller can report it. The casts throw ClassCastException if a value
    // of another type is passed.
    if (22 == variableId) {
      setClickListener((View.OnClickListener)variable);
    } else if (92 == variableId) {
      setListModel((ContactListViewModel)variable);
    } else if (32 == variableId) {
      setContactModel((ParticipantDetails)variable);
    } else if (27 == variableId) {
      setLongClickListener((View.OnLongClickListener)variable);
    } else {
      if (73 != variableId) {
        return false;
      }
      setPosition((Integer)variable);
    }
    return true;
  }
  
  @Override
  public void setClickListener(View.OnClickListener listener)
  {
    // Each setter stores its value in the superclass field, ORs its own bit (0x8000 here; 0x10000
    // list model, 0x20000 message model, 0x40000 long-click listener, 0x80000 position), notifies
    // observers of that property id and requests a rebind. The views change only on the next
    // executeBindings.
    this.itemClickListener = listener;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x8000;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  
  @Override
  public void setContactModel(ParticipantDetails model)
  {
    // Bit 0x20000 is in nearly every message mask, so a new model makes every message LiveData be
    // read again and registered under the same field ids, in place of those of the previous model.
    this.contactModel = model;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x20000;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  
  @Override
  public void setListModel(ContactListViewModel model)
  {
    // Bit 0x10000 reaches both the selection-mode and the selected-items reads, so the new list
    // model's LiveData replace the old registrations under field ids 13 and 2.
    this.listModel = model;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x10000;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }
  
  @Override
  public void setLongClickListener(View.OnLongClickListener listener)
  {
    this.itemLongClickListener = listener;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x40000;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  
  @Override
  public void setPosition(Integer position)
  {
    // Position only feeds the check box's checked state (mask 0x190004) and handleClick.
    this.position = position;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x80000;
    }
    notifyPropertyChanged(73);
    super.requestRebind();
  }
  
  @Override
  public final void handleClick(int sourceId, View view)
  {
    // Fields are copied to locals first, so the null check and the call use the same list model.
    // With no list model the click does nothing; a null position is passed through unchanged.
    Integer localInteger = this.position;
    ContactListViewModel localModel = this.listModel;
    if (localModel != null) {
      localModel.toggleSelection(localInteger);
    }
  }
  
  // Re-evaluates only the expressions whose dirty flag bits are set.
  @Override
  protected void executeBindings()
  {
    long dirtyFlagsHigh;
    long dirtyFlags;
    synchronized (this)
    {
      // The snapshot and reset happen under the lock, so a change that arrives while the views are
      // being updated sets fresh bits and schedules another pass instead of being cleared unseen.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      dirtyFlagsHigh = this.mDirtyFlagsHigh;
      this.mDirtyFlagsHigh = 0L;
    }
    // Variables are read outside the lock, after the snapshot.
    View.OnClickListener localClickListener = this.itemClickListener;
    ContactListViewModel listModel = this.listModel;
    ParticipantDetails messageModel = this.contactModel;
    View.OnLongClickListener localLongClickListener = this.itemLongClickListener;
    Integer position = this.position;
    ArrayList selectedIds;
    Boolean selectionModeValue;
    boolean selectionMode;
    int selectVisibility;
    LiveData selectionModeData;
    int statusIconLeftOf;
    // 0x1b2004 combines invalidation, position, message model, list model, selection mode (0x2000)
    // and selected items (0x4), which are the inputs of the selection-related values.
    if ((0x1b2004L & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x190004L) != 0L) {
        LiveData selectedIdsData;
        if (listModel != null) {
          selectedIdsData = listModel.getSelectedItems();
        } else {
          selectedIdsData = null;
        }
        // Observes the selected-items LiveData under field 2. Passing null removes any earlier
        // registration, for example after the list model is set to null.
        updateLiveDataRegistration(2, selectedIdsData);
        if (selectedIdsData != null) {
          selectedIds = (ArrayList) selectedIdsData.getValue();
        } else {
          selectedIds = null;
        }
      } else {
        selectedIds = null;
      }
      // 0x132000 is invalidation, message model, list model and selection mode. The message model
      // bit is included because alignment and margins also depend on the message direction.
      if ((dirtyFlags & 0x132000L) != 0L) {
        if (listModel != null) {
          selectionModeData = listModel.isSelectionMode();
        } else {
          selectionModeData = null;
        }
        updateLiveDataRegistration(13, selectionModeData);
        if (selectionModeData != null) {
          selectionModeValue = (Boolean) selectionModeData.getValue();
        } else {
          selectionModeValue = null;
        }
        // A null LiveData or a null value counts as not in selection mode.
        selectionMode = ViewDataBinding.safeUnbox(selectionModeValue);
        // The bits ORed in this block only record which branch was taken. The view updates below
        // are gated by the base masks.
        if ((dirtyFlags & 0x112000L) != 0L) {
          long flags;
          long extraFlags;
          if (selectionMode) {
            flags = dirtyFlags | 0x4000000L;
            extraFlags = 18014398509481984L;
          } else {
            flags = dirtyFlags | 0x2000000L;
            extraFlags = 9007199254740992L;
          }
          dirtyFlags = flags | extraFlags;
        }
        // When selection mode is off, bit 0x20000000000 is set, and that is what later permits the
        // incoming/outgoing left-margin lookup.
        if ((dirtyFlags & 0x132000L) != 0L) {
          if (selectionMode) {
            dirtyFlags |= 0x40000000000L;
          } else {
            dirtyFlags |= 0x20000000000L;
          }
        }
        if ((dirtyFlags & 0x112000L) != 0L) {
          // In selection mode the status icon sits left of the check box and the check box is
          // visible; otherwise the status icon sits left of rightMark and the check box is GONE.
          statusIconLeftOf = selectionMode ? ca.talkone.R.id.select : ca.talkone.R.id.rightMark;
          selectVisibility = selectionMode ? View.VISIBLE : View.GONE;
        } else {
          // These defaults are never applied, because the same mask that skipped the computation
          // also skips the matching view update.
          statusIconLeftOf = 0;
          selectVisibility = View.VISIBLE;
        }
      } else {
        selectionModeData = null;
        selectionModeValue = null;
        selectionMode = false;
        statusIconLeftOf = 0;
        selectVisibility = View.VISIBLE;
      }
    } else {
      selectedIds = null;
      selectionModeData = null;
      selectionModeValue = null;
      selectionMode = false;
      statusIconLeftOf = 0;
      selectVisibility = View.VISIBLE;
    }
    float bubbleLeftMargin = 0.0F;
    boolean sendInProgress;
    int justifyContent;
    int forwardVisibility;
    int outgoingFlag;
    float rightMargin;
    int textGravity;
    ArrayList contents;
    int nameVisibility;
    Spannable text;
    int ephemeralVisibility;
    String ephemeralText;
    int textVisibility;
    int imdnIcon;
    int backgroundResource;
    // 0x177ffb covers every LiveData field except selected items, plus all variables except the
    // click listener and position, plus invalidation.
    if ((dirtyFlags & 0x177ffbL) != 0L) {
      if ((dirtyFlags & 0x120008L) != 0L) {
        LiveData imdnIconData;
        if (messageModel != null) {
          imdnIconData = messageModel.getImdnIcon();
        } else {
          imdnIconData = null;
        }
        updateLiveDataRegistration(3, imdnIconData);
        imdnIcon = ViewDataBinding.safeUnbox(imdnIconData != null ? (Integer) imdnIconData.getValue() : null);
      } else {
        imdnIcon = 0;
      }
      // The long-click bit 0x40000 is in this mask because setEntries also receives the long-click
      // listener.
      if ((dirtyFlags & 0x160040L) != 0L) {
        LiveData contentsData;
        if (messageModel != null) {
          contentsData = messageModel.getContents();
        } else {
          contentsData = null;
        }
        updateLiveDataRegistration(6, contentsData);
        if (contentsData != null) {
          contents = (ArrayList) contentsData.getValue();
        } else {
          contents = null;
        }
      } else {
        contents = null;
      }
      // When sending is false, bit 0x200000000000 is set, and only then is the
      // transfer-in-progress LiveData read and observed. A message that is still sending therefore
      // shows progress without watching the transfer state.
      long progressFlags = dirtyFlags & 0x120180L;
      if (progressFlags != 0L) {
        LiveData sendInProgressData;
        if (messageModel != null) {
          sendInProgressData = messageModel.getSendInProgress();
        } else {
          sendInProgressData = null;
        }
        updateLiveDataRegistration(7, sendInProgressData);
        sendInProgress = ViewDataBinding.safeUnbox(sendInProgressData != null ? (Boolean) sendInProgressData.getValue() : null);
        if (progressFlags != 0L) {
          dirtyFlags |= sendInProgress ? 70368744177664L : 35184372088832L;
        }
      } else {
        sendInProgress = false;
      }
      long hideTimeFlags = dirtyFlags & 0x120200L;
      if (hideTimeFlags != 0L) {
        LiveData hideTimeData;
        if (messageModel != null) {
          hideTimeData = messageModel.getHideTime();
        } else {
          hideTimeData = null;
        }
        updateLiveDataRegistration(9, hideTimeData);
        boolean hideTime = ViewDataBinding.safeUnbox(hideTimeData != null ? (Boolean) hideTimeData.getValue() : null);
        if (hideTimeFlags != 0L) {
          dirtyFlags |= hideTime ? 4294967296L : 2147483648L;
        }
        // A true hide-time value makes the name line GONE.
        if (hideTime) {
          nameVisibility = View.GONE;
        } else {
          nameVisibility = View.VISIBLE;
        }
      } else {
        nameVisibility = View.VISIBLE;
      }
      long textFlags = dirtyFlags & 0x120800L;
      if (textFlags != 0L) {
        LiveData textData;
        if (messageModel != null) {
          textData = messageModel.getText();
        } else {
          textData = null;
        }
        updateLiveDataRegistration(11, textData);
        if (textData != null) {
          text = (Spannable) textData.getValue();
        } else {
          text = null;
        }
        // Null text and empty text both give GONE. For example, "" has length 0 and yields GONE,
        // while "hi" has length 2 and yields VISIBLE.
        boolean hasText = (text != null ? text.length() : 0) > 0;
        if (textFlags != 0L) {
          dirtyFlags |= hasText ? 17592186044416L : 8796093022208L;
        }
        if (!hasText) {
          textVisibility = View.GONE;
        } else {
          textVisibility = View.VISIBLE;
        }
      } else {
        text = null;
        textVisibility = View.VISIBLE;
      }
      if ((dirtyFlags & 0x121000L) != 0L) {
        LiveData backgroundData;
        if (messageModel != null) {
          backgroundData = messageModel.getBackgroundResource();
        } else {
          backgroundData = null;
        }
        updateLiveDataRegistration(12, backgroundData);
        backgroundResource = ViewDataBinding.safeUnbox(backgroundData != null ? (Integer) backgroundData.getValue() : null);
      } else {
        backgroundResource = 0;
      }
      if ((dirtyFlags & 0x124000L) != 0L) {
        LiveData ephemeralTextData;
        if (messageModel != null) {
          ephemeralTextData = messageModel.getEphemeralLifetime();
        } else {
          ephemeralTextData = null;
        }
        updateLiveDataRegistration(14, ephemeralTextData);
        if (ephemeralTextData != null) {
          ephemeralText = (String) ephemeralTextData.getValue();
        } else {
          ephemeralText = null;
        }
      } else {
        ephemeralText = null;
      }
      // 0x132433 adds to the model bits the fields whose use depends on direction: time (0x1),
      // display name (0x2), hide-avatar (0x10), show-IMDN (0x20), contact (0x400) and selection
      // mode (0x2000). Each of these needs the message direction.
      if ((dirtyFlags & 0x132433L) != 0L) {
        ChatMessage message;
        if (messageModel != null) {
          message = messageModel.getChatMessage();
        } else {
          message = null;
        }
        // Forward and ephemeral state are read only when the model changed or everything was
        // invalidated. Without a message, both are false and both containers become GONE.
        long messageFlags = dirtyFlags & 0x120000L;
        if (messageFlags != 0L) {
          boolean forward;
          boolean ephemeral;
          if (message != null) {
            forward = message.isForward();
            ephemeral = message.isEphemeral();
          } else {
            forward = false;
            ephemeral = false;
          }
          if (messageFlags != 0L) {
            if (forward) {
              dirtyFlagsHigh |= 1L;
            } else {
              dirtyFlags |= 0x8000000000000000L;
            }
          }
          if ((dirtyFlags & 0x120000L) != 0L) {
            dirtyFlags |= ephemeral ? 281474976710656L : 140737488355328L;
          }
          if (forward) {
            forwardVisibility = View.VISIBLE;
          } else {
            forwardVisibility = View.GONE;
          }
          if (!ephemeral) {
            ephemeralVisibility = View.GONE;
          } else {
            ephemeralVisibility = View.VISIBLE;
          }
        } else {
          forwardVisibility = View.VISIBLE;
          ephemeralVisibility = View.VISIBLE;
        }
        int outgoing;
        if (message != null) {
          // Without a message the row is treated as incoming.
          outgoing = message.isOutgoing() ? 1 : 0;
        } else {
          outgoing = 0;
        }
        if ((dirtyFlags & 0x120020L) != 0L) {
          // An outgoing message sets 0x1000000, which alone lets the show-IMDN LiveData be read
          // below.
          dirtyFlags |= outgoing != 0 ? 16777216L : 8388608L;
        }
        // An incoming message sets 0x800000000, which re-reads selection mode further down. For
        // example, a change to field 4 alone passes mask 0x132010 but skipped the earlier
        // selection-mode read, so alignment would otherwise use false.
        if ((dirtyFlags & 0x132010L) != 0L) {
          if (outgoing != 0) {
            dirtyFlags |= 0x1000000000L;
          } else {
            dirtyFlags |= 0x800000000L;
          }
        }
        // Mask 0x120403 covers the name inputs. Outgoing sets 0x4000000000, which reads the time
        // only. Incoming sets 0x2000000000, which reads the time, builds the prefix and reads the
        // contact.
        if ((dirtyFlags & 0x120403L) != 0L) {
          if (outgoing != 0) {
            dirtyFlags |= 0x4000000000L;
          } else {
            dirtyFlags |= 0x2000000000L;
          }
        }
        if ((dirtyFlags & 0x120000L) != 0L) {
          long flags;
          long extraFlags;
          if (outgoing != 0) {
            flags = dirtyFlags | 0x10000000000L | 0x10000000000000L;
            extraFlags = 72057594037927936L;
          } else {
            flags = dirtyFlags | 0x8000000000L | 0x8000000000000L;
            extraFlags = 36028797018963968L;
          }
          dirtyFlags = flags | extraFlags;
        }
        if ((dirtyFlags & 0x120000L) != 0L) {
          // Chooses the outgoing or incoming right-margin dimension. justifyContent is 1 for
          // outgoing and 0 for incoming. The gravity values 5 and 3 are Gravity.RIGHT and
          // Gravity.LEFT.
          rightMargin = this.rootLayout.getResources()
              .getDimension(outgoing != 0 ? ca.talkone.R.dimen.outgoing_chat_message_bubble_right_margin
              : ca.talkone.R.dimen.incoming_chat_message_bubble_right_margin);
          justifyContent = outgoing;
          outgoingFlag = justifyContent;
          textGravity = outgoing != 0 ? 5 : 3;
        } else {
          justifyContent = 0;
          rightMargin = 0.0F;
          textGravity = 0;
          outgoingFlag = outgoing;
        }
      } else {
        textGravity = 0;
        forwardVisibility = View.VISIBLE;
        justifyContent = 0;
        outgoingFlag = 0;
        ephemeralVisibility = View.VISIBLE;
        rightMargin = 0.0F;
      }
    } else {
      rightMargin = 0.0F;
      textGravity = 0;
      backgroundResource = 0;
      ephemeralVisibility = View.VISIBLE;
      forwardVisibility = View.VISIBLE;
      justifyContent = 0;
      imdnIcon = 0;
      nameVisibility = View.VISIBLE;
      sendInProgress = false;
      ephemeralText = null;
      outgoingFlag = 0;
      textVisibility = View.VISIBLE;
      text = null;
      contents = null;
    }
    boolean selected;
    // Membership is tested with contains, so the boxed position is compared by equals; a null list
    // or a skipped mask gives unchecked.
    if ((dirtyFlags & 0x190004L) != 0L && selectedIds != null) {
      selected = selectedIds.contains(position);
    } else {
      selected = false;
    }
    // Falls back to the value read earlier only when no selection-mode LiveData is available now.
    if ((dirtyFlags & 0x800000000L) != 0L) {
      if (listModel != null) {
        selectionModeData = listModel.isSelectionMode();
      }
      updateLiveDataRegistration(13, selectionModeData);
      selectionMode = ViewDataBinding.safeUnbox(selectionModeData != null ? (Boolean) selectionModeData.getValue() : selectionModeValue);
      if ((dirtyFlags & 0x112000L) != 0L) {
        long flags;
        long extraFlags;
        if (selectionMode) {
          flags = dirtyFlags | 0x4000000L;
          extraFlags = 18014398509481984L;
        } else {
          flags = dirtyFlags | 0x2000000L;
          extraFlags = 9007199254740992L;
        }
        dirtyFlags = flags | extraFlags;
      }
      if ((dirtyFlags & 0x132000L) != 0L) {
        if (selectionMode) {
          dirtyFlags |= 0x40000000000L;
        } else {
          dirtyFlags |= 0x20000000000L;
        }
      }
    }
    String time;
    int imdnVisibility;
    boolean transferInProgress;
    String timePrefix;
    String contactName;
    int noContactName;
    // Enters if any of the derived bits for sending false, outgoing or incoming, or showing IMDN
    // is set.
    if ((dirtyFlags & 0x206001000000L) != 0L) {
      if ((dirtyFlags & 0x6000000000L) != 0L) {
        LiveData timeData;
        if (messageModel != null) {
          timeData = messageModel.getTime();
        } else {
          timeData = null;
        }
        updateLiveDataRegistration(0, timeData);
        if (timeData != null) {
          time = (String) timeData.getValue();
        } else {
          time = null;
        }
        if ((dirtyFlags & 0x2000000000L) != 0L) {
          // For incoming rows the time is followed by " - " so the name can be appended.
          timePrefix = time + " - ";
        } else {
          timePrefix = null;
        }
      } else {
        time = null;
        timePrefix = null;
      }
      long imdnFlags = dirtyFlags & 0x1000000L;
      if (imdnFlags != 0L) {
        LiveData showImdnData;
        if (messageModel != null) {
          showImdnData = messageModel.getShowImdn();
        } else {
          showImdnData = null;
        }
        updateLiveDataRegistration(5, showImdnData);
        boolean showImdn = ViewDataBinding.safeUnbox(showImdnData != null ? (Boolean) showImdnData.getValue() : null);
        if (imdnFlags != 0L) {
          dirtyFlags |= showImdn ? 1152921504606846976L : 576460752303423488L;
        }
        if (!showImdn) {
          // INVISIBLE rather than GONE, so the status icon keeps its space when receipts are
          // hidden.
          imdnVisibility = View.INVISIBLE;
        } else {
          imdnVisibility = View.VISIBLE;
        }
      } else {
        imdnVisibility = View.VISIBLE;
      }
      if ((dirtyFlags & 0x200000000000L) != 0L) {
        LiveData transferData;
        if (messageModel != null) {
          transferData = messageModel.getTransferInProgress();
        } else {
          transferData = null;
        }
        updateLiveDataRegistration(8, transferData);
        transferInProgress = ViewDataBinding.safeUnbox(transferData != null ? (Boolean) transferData.getValue() : null);
      } else {
        transferInProgress = false;
      }
      long contactFlags = dirtyFlags & 0x2000000000L;
      if (contactFlags != 0L) {
        LiveData contactData;
        if (messageModel != null) {
          contactData = messageModel.getContact();
        } else {
          contactData = null;
        }
        updateLiveDataRegistration(10, contactData);
        ContactInfo contact;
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
        // With no contact or no full name, high bit 4 is set, and only that bit lets the display
        // name be read below.
        if (contactName == null) {
          noContactName = 1;
        } else {
          noContactName = 0;
        }
        if (contactFlags != 0L) {
          dirtyFlagsHigh |= noContactName != 0 ? 4L : 2L;
        }
      } else {
        noContactName = 0;
        contactName = null;
      }
    } else {
      timePrefix = null;
      noContactName = 0;
      imdnVisibility = View.VISIBLE;
      transferInProgress = false;
      time = null;
      contactName = null;
    }
    int statusIconVisibility;
    if ((dirtyFlags & 0x120020L) != 0L) {
      // Incoming rows always hide the status icon as INVISIBLE. Outgoing rows use the show-IMDN
      // result.
      statusIconVisibility = outgoingFlag == 0 ? View.INVISIBLE : imdnVisibility;
    } else {
      statusIconVisibility = View.VISIBLE;
    }
    long alignFlags = dirtyFlags & 0x132010L;
    boolean alignedRight;
    int bubbleLeftOf;
    int nameAlignLeft;
    int nameAlignRight;
    if (alignFlags != 0L) {
      // The bubble aligns right when the message is outgoing or selection mode is on. For example,
      // an incoming message in selection mode aligns right, which hides its avatar and puts its
      // name under the background's right edge.
      if (outgoingFlag != 0) {
        alignedRight = true;
      } else {
        alignedRight = selectionMode;
      }
      if (alignFlags != 0L) {
        // Not aligned right sets 0x200000, which alone permits the hide-avatar read below.
        dirtyFlags |= alignedRight ? 4194304L : 2097152L;
      }
      if ((dirtyFlags & 0x132000L) != 0L) {
        long flags;
        long extraFlags;
        if (alignedRight) {
          flags = dirtyFlags | 0x10000000L | 0x400000000L;
          extraFlags = 1125899906842624L;
        } else {
          flags = dirtyFlags | 0x8000000L | 0x200000000L;
          extraFlags = 562949953421312L;
        }
        dirtyFlags = flags | extraFlags;
      }
      if ((dirtyFlags & 0x132000L) != 0L) {
        // Aligned right places the bubble left of the imdn view and aligns the name's right edge
        // with the background; otherwise the name's left edge aligns with the background and the
        // to-left-of rule is 0.
        nameAlignLeft = alignedRight ? 0 : ca.talkone.R.id.background;
        bubbleLeftOf = alignedRight ? ca.talkone.R.id.imdn : 0;
        nameAlignRight = alignedRight ? ca.talkone.R.id.background : 0;
      } else {
        nameAlignLeft = 0;
        bubbleLeftOf = 0;
        nameAlignRight = 0;
      }
    } else {
      nameAlignLeft = 0;
      bubbleLeftOf = 0;
      alignedRight = false;
      nameAlignRight = 0;
    }
    long progressFlags = dirtyFlags & 0x120180L;
    int progressVisibility;
    if (progressFlags != 0L) {
      // An active send forces visibility. Otherwise the transfer state decides: sending true gives
      // VISIBLE, sending false with transfer true gives VISIBLE, and both false give GONE.
      if (sendInProgress) {
        transferInProgress = true;
      }
      if (progressFlags != 0L) {
        dirtyFlags |= transferInProgress ? 288230376151711744L : 144115188075855872L;
      }
      progressVisibility = transferInProgress ? View.VISIBLE : View.GONE;
    } else {
      progressVisibility = View.VISIBLE;
    }
    String displayName;
    if ((dirtyFlagsHigh & 4L) != 0L) {
      LiveData displayNameData;
      if (messageModel != null) {
        displayNameData = messageModel.getDisplayName();
      } else {
        displayNameData = null;
      }
      updateLiveDataRegistration(1, displayNameData);
      if (displayNameData != null) {
        displayName = (String) displayNameData.getValue();
      } else {
        displayName = null;
      }
    } else {
      displayName = null;
    }
    long hideAvatarFlags = dirtyFlags & 0x200000L;
    int hideAvatarVisibility;
    if (hideAvatarFlags != 0L) {
      LiveData hideAvatarData;
      if (messageModel != null) {
        hideAvatarData = messageModel.getHideAvatar();
      } else {
        hideAvatarData = null;
      }
      updateLiveDataRegistration(4, hideAvatarData);
      boolean hideAvatar = ViewDataBinding.safeUnbox(hideAvatarData != null ? (Boolean) hideAvatarData.getValue() : null);
      if (hideAvatarFlags != 0L) {
        dirtyFlags |= hideAvatar ? 4611686018427387904L : 2305843009213693952L;
      }
      // INVISIBLE keeps the avatar's space, so hidden avatars still leave bubbles in line.
      hideAvatarVisibility = hideAvatar ? View.INVISIBLE : View.VISIBLE;
    } else {
      hideAvatarVisibility = View.VISIBLE;
    }
    long leftMarginFlags = dirtyFlags & 0x20000000000L;
    float leftMargin;
    if (leftMarginFlags != 0L) {
      // XOR with 1 turns outgoingFlag 0 into 1 and 1 into 0, giving the incoming flag.
      int incoming = outgoingFlag ^ 1;
      if (leftMarginFlags != 0L) {
        dirtyFlags |= incoming != 0 ? 1073741824L : 536870912L;
      }
      leftMargin = this.rootLayout.getResources()
          .getDimension(incoming != 0 ? ca.talkone.R.dimen.incoming_chat_message_bubble_left_margin
          : ca.talkone.R.dimen.outgoing_chat_message_bubble_left_margin);
    } else {
      leftMargin = 0.0F;
    }
    long avatarFlags = dirtyFlags & 0x132010L;
    // Aligned-right rows drop the avatar with GONE; others use the hide-avatar result.
    int avatarVisibility = avatarFlags != 0L ? alignedRight ? View.GONE : hideAvatarVisibility : View.VISIBLE;
    long marginFlags = dirtyFlags & 0x132000L;
    if (marginFlags != 0L) {
      // Selection mode uses the edit left margin. Otherwise the direction-specific margin computed
      // just above is used.
      if (selectionMode) {
        bubbleLeftMargin = this.rootLayout.getResources().getDimension(ca.talkone.R.dimen.edit_chat_message_bubble_left_margin);
      } else {
        bubbleLeftMargin = leftMargin;
      }
    }
    // With time "T" and no contact name this yields "T - " followed by the display name; with a
    // contact name it yields "T - " followed by that name.
    String incomingName = (dirtyFlags & 0x2000000000L) != 0L ? timePrefix + (noContactName != 0 ? displayName : contactName) : null;
    long nameFlags = 0x120403L & dirtyFlags;
    // Outgoing rows show only the time; incoming rows show the time-prefixed name.
    String nameValue = nameFlags != 0L ? outgoingFlag == 0 ? incomingName : time : null;
    // Every view update below is gated by the same mask as the value it applies, so fallback
    // defaults from skipped branches never reach a view.
    if (avatarFlags != 0L) {
      this.avatarView.setVisibility(avatarVisibility);
    }
    if ((dirtyFlags & 0x120000L) != 0L) {
      this.avatarView.setData(messageModel);
      org.linphone.utils.BindingAdapters.setLayoutMarginRight(this.rootLayout, rightMargin);
      this.mRightMarkContainer.setVisibility(forwardVisibility);
      this.mContentFlexbox.setJustifyContent(justifyContent);
      org.linphone.utils.BindingAdapters.setLayoutGravity(this.mMessageText, textGravity);
      this.mEphemeralContainer.setVisibility(ephemeralVisibility);
    }
    // 0x108000 is the click-listener bit plus invalidation; the same listener goes to rootLayout,
    // the root view and the message text.
    if ((0x108000L & dirtyFlags) != 0L) {
      this.rootLayout.setOnClickListener(localClickListener);
      this.mRootView.setOnClickListener(localClickListener);
      this.mMessageText.setOnClickListener(localClickListener);
    }
    if ((0x140000L & dirtyFlags) != 0L) {
      this.rootLayout.setOnLongClickListener(localLongClickListener);
      this.mMessageText.setOnLongClickListener(localLongClickListener);
    }
    if ((0x121000L & dirtyFlags) != 0L) {
      org.linphone.utils.BindingAdapters.setBackgroundResource(this.rootLayout, backgroundResource);
    }
    if (marginFlags != 0L) {
      // Each layout adapter receives the previous value from its mOld field together with the new
      // one.
      org.linphone.utils.BindingAdapters.setLayoutToLeftOf(this.rootLayout, this.mOldBubbleGravity, bubbleLeftOf);
      org.linphone.utils.BindingAdapters.setLayoutMarginLeft(this.rootLayout, bubbleLeftMargin);
      org.linphone.utils.BindingAdapters.setLayoutAlignLeft(this.nameText, this.mOldBubbleRightMargin, nameAlignLeft);
      org.linphone.utils.BindingAdapters.setLayoutAlignRight(this.nameText, this.mOldStatusVisibility, nameAlignRight);
    }
    if ((dirtyFlags & 0x120020L) != 0L) {
      this.statusIcon.setVisibility(statusIconVisibility);
    }
    if ((dirtyFlags & 0x120008L) != 0L) {
      org.linphone.utils.BindingAdapters.setSourceImageResource(this.statusIcon, imdnIcon);
    }
    long selectFlags = dirtyFlags & 0x112000L;
    if (selectFlags != 0L) {
      org.linphone.utils.BindingAdapters.setLayoutToLeftOf(this.statusIcon, this.mOldBubbleLeftMargin, statusIconLeftOf);
      this.selectCheckBox.setVisibility(selectVisibility);
    }
    if ((dirtyFlags & 0x120180L) != 0L) {
      this.mSendingProgress.setVisibility(progressVisibility);
    }
    if ((dirtyFlags & 0x160040L) != 0L) {
      // Passes the content list, the per-entry layout chat_message_content_cell and the long-click
      // listener to BindingAdapters.setEntries.
      org.linphone.utils.BindingAdapters.setEntries(this.mContentFlexbox, contents, ca.talkone.R.layout.chat_message_content_cell, localLongClickListener);
    }
    if ((0x120800L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.mMessageText, text);
      this.mMessageText.setVisibility(textVisibility);
    }
    if ((0x124000L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.mEphemeralText, ephemeralText);
    }
    if ((0x100000L & dirtyFlags) != 0L) {
      // Set only on a full invalidation, because this listener object never changes after
      // construction.
      this.selectCheckBox.setOnClickListener(this.mImdnClickListener);
    }
    if ((dirtyFlags & 0x190004L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, selected);
    }
    if (nameFlags != 0L) {
      TextViewBindingAdapter.setText(this.nameText, nameValue);
    }
    if ((dirtyFlags & 0x120200L) != 0L) {
      this.nameText.setVisibility(nameVisibility);
    }
    if (marginFlags != 0L) {
      // Stored only after the adapters have run, so the next pass supplies these as the old
      // values.
      this.mOldBubbleGravity = bubbleLeftOf;
      this.mOldBubbleRightMargin = nameAlignLeft;
      this.mOldStatusVisibility = nameAlignRight;
    }
    if (selectFlags != 0L) {
      this.mOldBubbleLeftMargin = statusIconLeftOf;
    }
  }
}
