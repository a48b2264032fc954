/*
 * Binds a settings row with a switch and two text lines to plain variables: address and name
 * strings, a switchValue for the checked state, a switchChecked flag for the enabled state, and an
 * ActionHandler that is told about each check change. No LiveData is observed (zero slots), so
 * updates arrive only through the setters, each of which marks one bit and requests a rebind. The
 * switch is two-way: a user toggle reaches both handleCheckedChanged and the inverse listener, and
 * the inverse listener stores the new state through setSwitchValue so the bound value can be
 * written back.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.talkone.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.linphone.activities.main.settings.ActionHandler;
import org.linphone.listeners.CheckedChangeListener;
import org.linphone.utils.BindingAdapters;
import org.linphone.views.MarqueeTextView;

public class SettingSwitchBinding2 extends SwitchRowBinding implements CheckedChangeListener.CheckedChangeHandler {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private final CompoundButton.OnCheckedChangeListener switchCheckListener;
   private final RelativeLayout rootView;
   // Writes the switch state back into the bound value
   private InverseBindingListener switchInverseListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         // Runs after each toggle change through the listeners set in executeBindings; the new
         // checked state goes through setSwitchValue, which marks bit 4 and notifies id 21 when
         // the value is new.
         boolean checked = SettingSwitchBinding2.this.toggle.isChecked();
         SettingSwitchBinding2 binding = SettingSwitchBinding2.this;
         Boolean switchValue = binding.switchValue;
         if(binding != null) {
            binding.setSwitchValue(checked);
         }

      }
   };
   // Bit mask of the bindings that still have to be evaluated
   private long mDirtyFlags;

   public SettingSwitchBinding2(DataBindingComponent bindingComponent, View root) {
      // Maps four tagged views: the root at 0, the toggle at 1 and the two text views at 2 and 3.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private SettingSwitchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 0 LiveData slots: nothing here is observed, which is why onFieldChange always returns
      // false.
      super(bindingComponent, root, 0, (SwitchMaterial)bindings[1], (MarqueeTextView)bindings[3], (MarqueeTextView)bindings[2]);
      this.mDirtyFlags = -1L;
      this.rootView = (RelativeLayout)bindings[0];
      this.rootView.setTag(null);
      this.toggle.setTag(null);
      this.primaryText.setTag(null);
      this.secondaryText.setTag(null);
      this.setRootTag(root);
      this.switchCheckListener = new CheckedChangeListener(this, 1);
      // Every bit is set first, then invalidateAll narrows the mask to 32, the full-rebind bit
      // that is contained in every mask below.
      this.invalidateAll();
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
         this.mDirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Ids 60, 101, 21, 107 and 38 match the ids the setters notify; other ids return false.
      if(60 == variableId) {
         this.setViewModel((ActionHandler)variable);
      } else if(101 == variableId) {
         this.setNameValue((String)variable);
      } else if(21 == variableId) {
         this.setSwitchValue((Boolean)variable);
      } else if(107 == variableId) {
         this.setAddressValue((String)variable);
      } else {
         if(38 != variableId) {
            return false;
         }

         this.setSwitchChecked((Boolean)variable);
      }

      return true;
   }

   @Override
   public void setSwitchValue(Boolean switchValue) {
      // Only a new value is told to the screen's write-back: telling the same value again would
      // write it into the screen's data, which rebinds it here, again and again each frame.
      boolean changed = !java.util.Objects.equals(this.switchValue, switchValue);
      this.switchValue = switchValue;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      if (changed) {
         this.notifyPropertyChanged(21);
      }
      super.requestRebind();
   }

   @Override
   public void setSwitchChecked(Boolean switchChecked) {
      // Bit 16 drives only the enabled state of the row and its three views (mask 48).
      this.switchChecked = switchChecked;
      synchronized(this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(38);
      super.requestRebind();
   }

   @Override
   public void setViewModel(ActionHandler viewModel) {
      // Bit 1 appears in no mask in executeBindings: the handler is read only when a check change
      // arrives.
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(60);
      super.requestRebind();
   }

   @Override
   public void setNameValue(String value) {
      // Bit 8 (mask 40) updates the secondary text and its visibility.
      this.nameValue = value;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(101);
      super.requestRebind();
   }

   @Override
   public void setAddressValue(String value) {
      // Bit 2 (mask 34) updates the primary text and its visibility.
      this.addressValue = value;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(107);
      super.requestRebind();
   }

   @Override
   public final void handleCheckedChanged(int sourceId, CompoundButton button, boolean checked) {
      // The handler is copied to a local and null-checked, so a toggle that comes before a handler
      // is set only changes the bound value through the inverse listener.
      ActionHandler viewModel = this.viewModel;
      if(viewModel != null) {
         viewModel.onBoolValueChanged(checked);
      }

   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         // Flags are taken and cleared under the lock, so setter calls made during this pass
         // trigger another pass.
         this.mDirtyFlags = 0L;
      }

      String addressValue = this.addressValue;
      Boolean switchValue = this.switchValue;
      String nameValue = this.nameValue;
      Boolean switchChecked = this.switchChecked;
      int nameVisibility = View.GONE;
      boolean enabled = false;
      int addressVisibility;
      if((dirtyFlags & 34L) != 0L) {
         // A null or empty string counts as no text: null gives length 0, 0 > 0 is false, and the
         // line is GONE.
         boolean hasAddress = (addressValue != null ? addressValue.length() : 0) > 0;
         if(hasAddress) {
            dirtyFlags |= 2048L;
         } else {
            dirtyFlags |= 1024L;
         }

         if(hasAddress) {
            addressVisibility = View.VISIBLE;
         } else {
            addressVisibility = View.GONE;
         }
      } else {
         addressVisibility = View.VISIBLE;
      }

      // safeUnbox makes a null switchValue unchecked; when bits 4 and 32 are both clear, checked
      // is not applied at all.
      boolean checked = (dirtyFlags & 36L) != 0L ? ViewDataBinding.safeUnbox(switchValue) : false;

      if((dirtyFlags & 40L) != 0L) {
         boolean hasName = (nameValue != null ? nameValue.length() : 0) > 0;
         if(hasName) {
            dirtyFlags |= 512L;
         } else {
            dirtyFlags |= 256L;
         }

         if(hasName) {
            nameVisibility = View.VISIBLE;
         }
      } else {
         nameVisibility = View.VISIBLE;
      }

      boolean noSwitchChecked;
      if((dirtyFlags & 48L) != 0L) {
         noSwitchChecked = switchChecked == null;
         if(noSwitchChecked) {
            dirtyFlags |= 128L;
         } else {
            dirtyFlags |= 64L;
         }
      } else {
         noSwitchChecked = false;
      }

      // Example: switchChecked set to Boolean.FALSE disables the row, the toggle and both texts,
      // while null or TRUE enables them.
      long enabledFlags = dirtyFlags & 48L;
      if(enabledFlags != 0L) {
         // Rows stay enabled while no value is bound
         enabled = noSwitchChecked ? true : switchChecked.booleanValue();
      }

      if(enabledFlags != 0L) {
         this.rootView.setEnabled(enabled);
         this.toggle.setEnabled(enabled);
         this.primaryText.setEnabled(enabled);
         this.secondaryText.setEnabled(enabled);
      }

      if((32L & dirtyFlags) != 0L) {
         // This wiring is fixed and done only on a full rebind: clicks on the root go to the view
         // with id setting_switch, and the toggle gets the handler listener together with the
         // inverse listener.
         BindingAdapters.forwardClickTo(this.rootView, R.id.setting_switch);
         CompoundButtonBindingAdapter.setListeners(this.toggle, this.switchCheckListener, this.switchInverseListener);
      }

      if((dirtyFlags & 36L) != 0L) {
         // CompoundButtonBindingAdapter.setChecked leaves the toggle alone when it already has
         // that state; when the state does change, the listeners run and setSwitchValue receives
         // the value it already holds, so no further notify happens.
         CompoundButtonBindingAdapter.setChecked(this.toggle, checked);
      }

      if((dirtyFlags & 34L) != 0L) {
         TextViewBindingAdapter.setText(this.primaryText, addressValue);
         this.primaryText.setVisibility(addressVisibility);
      }

      if((dirtyFlags & 40L) != 0L) {
         TextViewBindingAdapter.setText(this.secondaryText, nameValue);
         this.secondaryText.setVisibility(nameVisibility);
      }

   }

   static {
      sIncludes = null;
      sViewsWithIds = null;
   }
}
