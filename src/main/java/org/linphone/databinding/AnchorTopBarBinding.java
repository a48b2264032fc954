/*
 * Binds a relative layout that holds a top-bar fragment container and an anchor view. It accepts a
 * MainViewModel but observes none of its data, so a binding pass only clears the dirty flag. The
 * constructor maps three views (the root and two looked up by id), passes the anchor and container
 * to the base class, then calls invalidateAll to schedule the first pass.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ca.talkone.R;

@SuppressWarnings("unchecked")
public class AnchorTopBarBinding extends AnchorTopBarBindingBase {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;

   private static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static  {
      // mapBindings places the container at index 1 and the anchor at index 2, and the constructor
      // reads bindings[1] and bindings[2] with these same numbers.
      sViewsWithIds.put(R.id.top_bar_fragment, 1);
      sViewsWithIds.put(R.id.anchor, 2);
   }

   private final RelativeLayout root;

   /**
    * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings has
    * run.
    */
   private long mDirtyFlags = -1L;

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
         // 2L is the single full-rebind bit; no bit is tested here, because executeBindings only
         // resets the flags to zero.
         mDirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (113 == variableId) {
         setMainViewModel((org.linphone.activities.main.registration.MainViewModel) variable);
      }
      else  {
         variableSet = false;
      }
      return variableSet;
   }

   public AnchorTopBarBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private AnchorTopBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local field slots means no LiveData or observable is ever registered, so
      // onFieldChange always returns false.
      super(bindingComponent, root, 0
            ,(RelativeLayout) bindings[2]
            ,(FragmentContainerView) bindings[1]
            );
      this.root = (RelativeLayout) bindings[0];
      this.root.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         mDirtyFlags = 0;
      }
   }
   @Override
   public void setMainViewModel(org.linphone.activities.main.registration.MainViewModel mainViewModel) {
      // Only stores the model; no dirty bit is set and no rebind is requested, so nothing on
      // screen changes when it is set.
      this.mainViewModel = mainViewModel;
   }
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         default:
            return false;
      }
   }
}
