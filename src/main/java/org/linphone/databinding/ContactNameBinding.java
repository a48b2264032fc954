/*
 * Binds a clickable row with a name text and an avatar icon to an AccountSettingsViewModel,
 * observing five LiveData values: subtitle, display name, secondary name, icon and tint.
 * setContact and the observers set dirty bits, and executeBindings reads the display name first.
 * Then, depending on isShowingSecondary, it reads either the secondary name or the subtitle and
 * joins the two with a space. Icon and tint are applied separately through BindingAdapters, and a
 * click on the root passes the current subtitle value to the account item listener.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import org.linphone.listeners.ClickListener;

@SuppressWarnings("unchecked")
public class ContactNameBinding extends ContactNameBindingBase implements ClickListener.ClickHandler {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;

   /**
    * Null because no view is looked up by id; mapBindings finds the root, name and icon at indexes
    * 0 to 2 by their layout tags.
    */
   private static final SparseIntArray sViewsWithIds = null;

   private final RelativeLayout root;

   private final ImageView avatarIcon;

   private final TextView nameText;

   /**
    * Input bits are 0x1 subtitle, 0x2 display name, 0x4 secondary name, 0x8 icon, 0x10 tint, 0x20
    * model and 0x40 full rebind; 0x80 marks that the subtitle was chosen and 0x100 that the
    * secondary name was.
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
         // 64 is 0x40, which is part of every mask tested in executeBindings, so the listener,
         // name, icon and tint are all rewritten.
         mDirtyFlags = 64L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (32 == variableId) {
         setContact((org.linphone.activities.main.settings.viewmodels.AccountSettingsViewModel) variable);
      }
      else  {
         variableSet = false;
      }
      return variableSet;
   }

   public ContactNameBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private ContactNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Five local field slots: 0 subtitle, 1 display name, 2 secondary name, 3 icon and 4 tint,
      // matching updateLiveDataRegistration and onFieldChange.
      super(bindingComponent, root, 5
            );
      this.root = (RelativeLayout) bindings[0];
      this.root.setTag(null);
      this.nameText = (TextView) bindings[1];
      this.nameText.setTag(null);
      this.avatarIcon = (ImageView) bindings[2];
      this.avatarIcon.setTag(null);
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
      org.linphone.activities.main.settings.viewmodels.AccountSettingsViewModel contact = mContact;
      boolean showingSecondary;
      java.lang.String displayNamePrefix;
      int icon;
      int tint;

      if ((dirtyFlags & 0x7fL) != 0) {
         // 0x67 is full rebind, model, secondary name, display name and subtitle
         // (0x40+0x20+0x4+0x2+0x1); the icon and tint bits are left out.
         long nameFlags = dirtyFlags & 0x67L;
         if (nameFlags != 0) {
            LiveData contactDisplayName;
            if (contact != null) {
               contactDisplayName = contact.getDisplayName();
               // isShowingSecondary is not registered as an observed value, so it is re-read only
               // when one of the 0x67 bits is dirty.
               showingSecondary = contact.isShowingSecondary();
            }
            else {
               showingSecondary = false;
               contactDisplayName = null;
            }
            updateLiveDataRegistration(1, contactDisplayName);
            if (nameFlags != 0) {
               if (showingSecondary) {
                  dirtyFlags |= 0x100L;
               }
               else {
                  dirtyFlags |= 0x80L;
               }
            }
            // Java string concatenation turns null into the text "null", so the prefix is never
            // null: a display name "Ann" gives "Ann ", a null value gives "null ".
            displayNamePrefix = (contactDisplayName != null ? (java.lang.String) contactDisplayName.getValue() : null) + " ";
         }
         else {
            showingSecondary = false;
            displayNamePrefix = null;
         }
         if ((dirtyFlags & 0x68L) != 0) {
            LiveData contactIcon;
            if (contact != null) {
               contactIcon = contact.getIcon();
            }
            else {
               contactIcon = null;
            }
            updateLiveDataRegistration(3, contactIcon);
            // safeUnbox maps a missing model or an unset value to 0 before it reaches setIcon.
            icon = ViewDataBinding.safeUnbox(contactIcon != null ? (java.lang.Integer) contactIcon.getValue() : null);
         }
         else {
            icon = 0;
         }
         if ((dirtyFlags & 0x70L) != 0) {
            LiveData contactTint;
            if (contact != null) {
               contactTint = contact.getTint();
            }
            else {
               contactTint = null;
            }
            updateLiveDataRegistration(4, contactTint);
            tint = ViewDataBinding.safeUnbox(contactTint != null ? (java.lang.Integer) contactTint.getValue() : null);
         }
         else {
            tint = 0;
         }
      }
      else {
         icon = 0;
         tint = 0;
         showingSecondary = false;
         displayNamePrefix = null;
      }
      java.lang.String subtitle;
      // 0x80 is set above only when the secondary name is not shown, so the subtitle is read and
      // observed on slot 0 only in that case; 0x100 does the same for the secondary name on slot
      // 2.
      if ((dirtyFlags & 0x80L) != 0) {
         LiveData contactSubtitle;
         if (contact != null) {
            contactSubtitle = contact.getSubtitle();
         }
         else {
            contactSubtitle = null;
         }
         updateLiveDataRegistration(0, contactSubtitle);
         if (contactSubtitle != null) {
            subtitle = (java.lang.String) contactSubtitle.getValue();
         }
         else {
            subtitle = null;
         }
      }
      else {
         subtitle = null;
      }
      java.lang.String secondaryName;
      if ((dirtyFlags & 0x100L) != 0) {
         LiveData contactSecondaryName;
         if (contact != null) {
            contactSecondaryName = contact.getSecondaryName();
         }
         else {
            contactSecondaryName = null;
         }
         updateLiveDataRegistration(2, contactSecondaryName);
         if (contactSecondaryName != null) {
            secondaryName = (java.lang.String) contactSecondaryName.getValue();
         }
         else {
            secondaryName = null;
         }
      }
      else {
         secondaryName = null;
      }
      long nameTextFlags = dirtyFlags & 0x67L;
      // Example: display name "Ann", secondary name not shown, subtitle "Work" gives "Ann Work".
      java.lang.String nameTextValue = nameTextFlags != 0 ? displayNamePrefix + (showingSecondary ? secondaryName : subtitle) : null;
      if ((dirtyFlags & 0x40L) != 0) {
         // Attached only on a full rebind, because handleClick reads mContact at click time.
         this.root.setOnClickListener(mClickListener);
      }
      if (nameTextFlags != 0) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextValue);
      }
      if ((dirtyFlags & 0x68L) != 0) {
         // Icon and tint have separate masks, so a tint change does not reapply the icon and vice
         // versa.
         org.linphone.utils.BindingAdapters.setIcon(this.avatarIcon, icon);
      }
      if ((dirtyFlags & 0x70L) != 0) {
         org.linphone.utils.BindingAdapters.setTint(this.avatarIcon, tint);
      }
   }
   public void setContact(org.linphone.activities.main.settings.viewmodels.AccountSettingsViewModel contact) {
      this.mContact = contact;
      synchronized(this) {
         // 0x20 is part of masks 0x67, 0x68 and 0x70, so a new model refreshes the name, icon and
         // tint and re-registers their LiveData.
         mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(32);
      super.requestRebind();
   }
   @Override
   public final void handleClick(int methodIndex, android.view.View view) {
      final org.linphone.activities.main.settings.viewmodels.AccountSettingsViewModel contact = mContact;
      if (contact != null) {
         // A null model, account item or subtitle LiveData makes the click do nothing; a null
         // subtitle value is still passed on.
         org.linphone.activities.main.settings.AccountItemListener contactGetAccountItem = contact.getAccountItem();
         if (contactGetAccountItem != null) {
            LiveData contactGetSubtitle = contact.getSubtitle();
            if (contactGetSubtitle != null) {
               contactGetAccountItem.onClicked((java.lang.String) contactGetSubtitle.getValue());
            }
         }
      }
   }
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0 :
            // The case numbers are the slots used by updateLiveDataRegistration; each handler sets
            // its bit only for fieldId 0 and returns true so that the base class schedules a
            // rebind.
            return onChangeContactSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
         case 1 :
            return onChangeContactDisplayName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
         case 2 :
            return onChangeContactSecondaryName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
         case 3 :
            return onChangeContactIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
         case 4 :
            return onChangeContactTint((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
   }
   private boolean onChangeContactSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ContactSubtitle, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
                 // 0x1 falls in 0x67, so a subtitle change rebuilds the name text.
                 mDirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeContactDisplayName(androidx.lifecycle.MutableLiveData<java.lang.String> ContactDisplayName, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
                 mDirtyFlags |= 0x2L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeContactSecondaryName(androidx.lifecycle.MutableLiveData<java.lang.String> ContactSecondaryName, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
                 mDirtyFlags |= 0x4L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeContactIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ContactIcon, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
                 // 0x8 falls only in 0x68, so an icon change updates the icon alone.
                 mDirtyFlags |= 0x8L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeContactTint(androidx.lifecycle.MutableLiveData<java.lang.Integer> ContactTint, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
                 // 0x10 falls only in 0x70, so a tint change updates the tint alone.
                 mDirtyFlags |= 0x10L;
         }
         return true;
      }
      return false;
   }
}
