/*
 * Binds the main activity layout, which has a coordinator root, a relative layout that includes
 * the call overlay, a drawer layout that includes the main content, and side-menu and status
 * fragment views. The static tables tell mapBindings where each included binding and each id'd
 * view belongs in an eight-slot array, and the private constructor casts those slots into the
 * superclass fields. Setting the main handler sets a dirty bit and requests a rebind.
 * executeBindings then observes the handler's enabled LiveData and pushes its current value into
 * the call overlay. Dirty flags are read and written only under synchronized(this).
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import ca.talkone.R;

public class MainActivityBinding4 extends ActivityMainBinding {

     /**
      * Eight binding slots: slot 1 embeds call_overlay at index 4, and slot 2 embeds
      * main_activity_content at index 3.
      */
     private static final ViewDataBinding.IncludedLayouts INCLUDES;


     /**
      * Views with no expressions are reached through their ids in slots 5 to 7.
      */
     private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(1, 
            new String[] {"call_overlay"},
            new int[] {4},
            new int[] {
                R.layout.call_overlay
                });
        INCLUDES.setIncludes(2, 
            new String[] {"main_activity_content"},
            new int[] {3},
            new int[] {
                R.layout.main_activity_content
                });
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.status_fragment, 5);
        VIEWS_WITH_IDS.put(R.id.side_menu_content, 6);
        VIEWS_WITH_IDS.put(R.id.side_menu_fragment, 7);
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private final RelativeLayout rootRelativeLayout;

    public MainActivityBinding4(
            androidx.databinding.DataBindingComponent bindingComponent, 
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private MainActivityBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 is the main content, 1 is the call
        // overlay and 2 is the enabled LiveData, matching onFieldChange.
        super(bindingComponent, root, 3
            , (org.linphone.databinding.BooleanValueBinding) bindings[4]
            , (org.linphone.databinding.DualFragmentLayoutBinding) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (RelativeLayout) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            );
        this.setContainedBinding(callOverlay);
        this.setContainedBinding(mainContent);
        coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        coordinatorLayout.setTag(null);
        rootRelativeLayout = (RelativeLayout) bindings[1];
        rootRelativeLayout.setTag(null);
        drawerLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies the current state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of the 0x2c mask (0x20 + 0x08 + 0x04), so a full invalidation makes
                // executeBindings read the enabled value again.
                dirtyFlags = 0x20L;
        }
        mainContent.invalidateAll();
        callOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value makes this true even before invalidateAll runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mainContent.hasPendingBindings()) {
            return true;
        }
        if (callOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
                setMainHandler((org.linphone.activities.main.registration.MainViewModel2) variable);
        }
        else if (113 == variableId) {
                setSideMenuHandler((org.linphone.activities.main.registration.MainListener) variable);
        }
        else {
            // Any other id returns false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainHandler(org.linphone.activities.main.registration.MainViewModel2 MainHandler) {
        this.mainHandler = MainHandler;
        synchronized(this) {
            // Bit 0x8 lies inside the 0x2c mask, so the next pass resolves getEnabled again on the
            // new handler.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setSideMenuHandler(org.linphone.activities.main.registration.MainListener SideMenuHandler) {
        // Only stores the listener, with no dirty bit and no rebind request.
        this.sideMenuHandler = SideMenuHandler;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings observe their LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mainContent.setLifecycleOwner(lifecycleOwner);
        callOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true lets the base class schedule a rebind for the changed field.
        switch (localFieldId) {
            case 0 :
                return onChangeMainContent((org.linphone.databinding.DualFragmentLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCallOverlay((org.linphone.databinding.BooleanValueBinding) object, fieldId);
            case 2 :
                return onChangeEnabledData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1 and 0x2 lie outside the 0x2c mask, so a change in an included binding causes a
     * rebind without resending the overlay value.
     */
    private boolean onChangeMainContent(org.linphone.databinding.DualFragmentLayoutBinding MainContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallOverlay(org.linphone.databinding.BooleanValueBinding CallOverlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EnabledData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in the mask, so a new enabled value reaches the overlay.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock so that changes arriving during this pass
            // set fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean enabledDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> enabledData = null;
        org.linphone.activities.main.registration.MainViewModel2 mainHandler = this.mainHandler;

        if ((dirtyFlags & 0x2cL) != 0) {



                if (mainHandler != null) {
                    enabledData = mainHandler.getEnabled();
                }
                // When the handler is null, this passes null, which drops the observation in slot
                // 2, and the overlay then receives null.
                updateLiveDataRegistration(2, enabledData);


                if (enabledData != null) {
                    enabledDataValue = enabledData.getValue();
                }
        }
        // For example, setting a handler gives 0x8 & 0x2c = 0x8, so the overlay is updated, while
        // a main-content change alone gives 0x1 & 0x2c = 0.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.callOverlay.setValue(enabledDataValue);
        }
        // Runs the included bindings after this binding's own values have been applied.
        ViewDataBinding.executeBindingsOn(mainContent);
        ViewDataBinding.executeBindingsOn(callOverlay);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
