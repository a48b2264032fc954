/*
 * Binds the chat-room creation screen's views to a ContactDetailViewModel and to four click
 * listeners, and reflects the view's wait layout, selection mode, contact filter, search results,
 * group name and encryption switch. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits, reads and
 * re-observes only the dirty LiveData, and pushes the values into the views. Two inverse listeners
 * carry switch and text edits back into the view model. Two click callbacks route through
 * handleClick to toggle encryption.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import ca.talkone.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;

import org.linphone.activities.main.chat.security.ContactDetailViewModel;
import org.linphone.core.Address;
import org.linphone.core.SearchResult;
import org.linphone.listeners.ClickListener;
import org.linphone.utils.BindingAdapters;

public class ChatRoomCreationBinding extends MainFragmentBinding implements ClickListener.ClickHandler {

    /**
     * Declares 20 binding slots and the wait_layout include, which mapBindings uses to locate
     * views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the included wait_layout binding lands in slot 17, so bindings[17]
        // is a WaitLayoutBinding rather than a View.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[] {"wait_layout"}, new int[] {17}, new int[] {R.layout.wait_layout});

        // Slots 18 and 19 are found by id instead of by binding tag; no binding expression touches
        // them, and they are only handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 18);
        sViewsWithIds.put(R.id.contactsList, 19);
    }

    // Writes the switch state back to viewModel.encryptionEnabled
    private InverseBindingListener switchCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the switch's checked state changes. It stores the new state only when both
            // the view model and its encryptionEnabled LiveData are non-null, so an early toggle
            // before setViewModel is dropped.
            boolean switchChecked = mboundView3.isChecked();
            // localize variables for thread safety
            ContactDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelEncryptionEnabled = viewModel.getEncryptionEnabled();
                if (viewModelEncryptionEnabled != null) {
                    viewModelEncryptionEnabled.setValue(switchChecked);
                }
            }
        }
    };
    // Writes the input text back to viewModel.groupName
    private InverseBindingListener groupNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edit text as a String and writes it into groupName. Setting that LiveData
            // fires onChangeGroupName, which dirties 0x10; executeBindings then writes the same
            // text back into searchInput.
            String searchInputText = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            ContactDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelGroupName = viewModel.getGroupName();
                if (viewModelGroupName != null) {
                    viewModelGroupName.setValue(searchInputText);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x40 mark the seven observed LiveData fields in onFieldChange order, 0x80 to
     * 0x400 the four click listeners, 0x800 the view model and 0x1000 a full refresh. Bits from
     * 0x2000 upward are only set inside executeBindings to record which branch a value took. The
     * -1 start value is replaced by 0x1000 through invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final WaitLayoutBinding mboundView17;
    private final View mboundView10;
    private final ImageView mboundView11;
    private final LinearLayout mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView16;
    private final ImageView mboundView2;
    private final SwitchMaterial mboundView3;
    private final ImageView mboundView4;
    private final RelativeLayout mboundView5;
    private final ImageView mboundView6;
    private final View mboundView7;
    private final RelativeLayout mboundView8;
    private final ImageView mboundView9;
    // OnClickListener
    private final View.OnClickListener mCallback2;
    // OnClickListener
    private final View.OnClickListener mCallback1;

    public ChatRoomCreationBinding(DataBindingComponent bindingComponent, View root) {
        // Locates all 20 slots in the inflated tree once, then hands the resulting array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ChatRoomCreationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 tells the superclass how many LiveData fields it tracks, matching local ids 0 to 6
        // in onFieldChange. Slots 1, 19, 13, 12 and 18 become the inherited searchButton,
        // contactsList, tabScroll, searchInput and top bar fields.
        super(bindingComponent, root, 7
            , (ImageView) bindings[1], (RecyclerView) bindings[19]
            , (HorizontalScrollView) bindings[13], (EditText) bindings[12]
            , (LinearLayout) bindings[18]
            );
        // Clearing each mapped view's tag removes the marker used to find it during mapping, so
        // the tag is free for other uses.
        this.searchButton.setTag(null);
        this.tabScroll.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (WaitLayoutBinding) bindings[17];
        // Registers the included wait layout as a child binding so that its lifecycle owner and
        // rebinds follow this binding.
        setContainedBinding(this.mboundView17);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SwitchMaterial) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        // Both callbacks wrap this binding with a fixed number, so a click arrives in handleClick
        // with 1 or 2. They are attached to views only when 0x1000 is dirty.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the single
                // full-refresh bit. Every mask tested in executeBindings includes 0x1000, so the
                // next pass recomputes every view.
                mDirtyFlags = 0x1000L;
        }
        // The included layout is invalidated too, so a full refresh also redraws the wait layout.
        mboundView17.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a branch bit that executeBindings never clears between
            // passes, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the wait layout also makes this binding report pending work.
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the order of the updateLiveDataRegistration calls in
        // executeBindings, for example id 4 is groupName. An unknown id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedAddresses((MutableLiveData<ArrayList<Address>>) object, fieldId);
            case 1 :
                return onChangeMultipleSelectionMode((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeSearchResults((MutableLiveData<ArrayList<SearchResult>>) object, fieldId);
            case 3 :
                return onChangeSipContactsSelected((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeGroupName((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeEncryptionEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchResults(MutableLiveData<ArrayList<SearchResult>> viewModelSearchResults, int fieldId) {
        // Field id 0 is the whole-value change reported by LiveData. Any other id returns false,
        // so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMultipleSelectionMode(MutableLiveData<Boolean> viewModelMultipleSelectionMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupName(MutableLiveData<String> viewModelGroupName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEncryptionEnabled(MutableLiveData<Boolean> viewModelEncryptionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedAddresses(MutableLiveData<ArrayList<Address>> viewModelSelectedAddresses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSipContactsSelected(MutableLiveData<Boolean> viewModelSipContactsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The numeric ids select which typed setter receives the object. An unrecognised id
        // returns false so the caller can tell that nothing was bound, and a wrong object type
        // would fail at the cast.
        boolean variableSet = true;
        if (98 == variableId) {
            setOnMenuClickListener((View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setOnBackClickListener((View.OnClickListener) variable);
        }
        else if (68 == variableId) {
            setOnSearchClickListener((View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setOnAddClickListener((View.OnClickListener) variable);
        }
        else if (113 == variableId) {
            setViewModel((ContactDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnAddClickListener(View.OnClickListener OnAddClickListener) {
        // Each setter follows the same steps. It stores the value in the inherited field, sets its
        // own dirty bit under the lock, notifies observers of that property id, and then schedules
        // executeBindings.
        this.mOnAddClickListener = OnAddClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setOnBackClickListener(View.OnClickListener OnBackClickListener) {
        this.mOnBackClickListener = OnBackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setOnSearchClickListener(View.OnClickListener OnSearchClickListener) {
        this.mOnSearchClickListener = OnSearchClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setOnMenuClickListener(View.OnClickListener OnMenuClickListener) {
        this.mOnMenuClickListener = OnMenuClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ContactDetailViewModel ViewModel) {
        // A new view model sets 0x800. Every LiveData mask in executeBindings includes 0x800, so
        // all seven LiveData fields are re-fetched from the new model and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void handleClick(int callbackNum, View callbackArg) {
        // Callback 1, attached to mboundView2, calls updateEncryption(false). Callback 2, attached
        // to mboundView4, calls updateEncryption(true). Any other number does nothing, as does a
        // click that arrives while no view model is set.
        if (callbackNum != 1) {
            if (callbackNum == 2) {
                ContactDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.updateEncryption(true);
                }
            }
        } else {
            ContactDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.updateEncryption(false);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener onMenuClickListener = mOnMenuClickListener;
        View.OnClickListener onBackClickListener = mOnBackClickListener;
        View.OnClickListener onSearchClickListener = mOnSearchClickListener;
        View.OnClickListener onAddClickListener = mOnAddClickListener;
        ContactDetailViewModel viewModel = mViewModel;
        // 8 is the numeric value of View.GONE. It is used for the SIP no-results text at the end
        // of the search-results step.
        int gone = 8;
        String groupName;
        int multipleSelectionVisibility;
        Boolean loading;
        int singleSelectionVisibility;
        boolean sipContactsNotSelected;
        boolean sipContactsSelected;
        int sipContactsNotSelectedVisibility;
        int sipContactsSelectedVisibility;
        boolean sipContactsNotSelectedEnabled;
        boolean encryptionEnabled;
        boolean hasSelectedAddresses;
        ArrayList selectedAddresses;
        // 0x187f is the union of the refresh bit, the view model bit and the seven LiveData bits.
        // When no listener bit alone is dirty, all of this is skipped and the defaults at the else
        // branch stand in, but those defaults are never written to views because each write below
        // is gated by the same mask.
        if ((0x187fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x1801L) != 0L) {
                LiveData selectedAddressesData;
                if (viewModel != null) {
                    selectedAddressesData = viewModel.getSelectedAddresses();
                } else {
                    selectedAddressesData = null;
                }
                // Re-registering under local id 0 moves observation to whichever LiveData the
                // current view model returns, or stops it when that is null.
                updateLiveDataRegistration(0, selectedAddressesData);
                if (selectedAddressesData != null) {
                    selectedAddresses = (ArrayList) selectedAddressesData.getValue();
                } else {
                    selectedAddresses = null;
                }
                // A null list counts as size 0, so with null the result is false, and with one
                // address it is 1 > 0, which is true.
                hasSelectedAddresses = (selectedAddresses != null ? selectedAddresses.size() : 0) > 0;
            } else {
                hasSelectedAddresses = false;
                selectedAddresses = null;
            }
            long multipleSelectionDirty = dirtyFlags & 0x1802L;
            if (multipleSelectionDirty != 0L) {
                LiveData multipleSelectionData;
                if (viewModel != null) {
                    multipleSelectionData = viewModel.getMultipleSelectionMode();
                } else {
                    multipleSelectionData = null;
                }
                updateLiveDataRegistration(1, multipleSelectionData);
                // safeUnbox turns a null LiveData or null value into false. With the default
                // false, the tab strip and mboundView11 are gone and the single-selection rows
                // mboundView5 and mboundView8 are visible.
                boolean multipleSelection = ViewDataBinding.safeUnbox(multipleSelectionData != null ? (Boolean) multipleSelectionData.getValue() : null);
                if (multipleSelectionDirty != 0L) {
                    long updatedFlags;
                    long branchFlag;
                    if (multipleSelection) {
                        updatedFlags = dirtyFlags | 0x4000000L;
                        branchFlag = 268435456L;
                    } else {
                        updatedFlags = dirtyFlags | 0x2000000L;
                        branchFlag = 134217728L;
                    }
                    // Records which branch was taken in the high bits; the views themselves are
                    // driven only by the two visibility values below.
                    dirtyFlags = updatedFlags | branchFlag;
                }
                if (multipleSelection) {
                    multipleSelectionVisibility = View.VISIBLE;
                } else {
                    multipleSelectionVisibility = View.GONE;
                }
                if (multipleSelection) {
                    singleSelectionVisibility = View.GONE;
                } else {
                    singleSelectionVisibility = View.VISIBLE;
                }
            } else {
                singleSelectionVisibility = View.VISIBLE;
                multipleSelectionVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x180cL) != 0L) {
                LiveData sipContactsSelectedData;
                if (viewModel != null) {
                    sipContactsSelectedData = viewModel.getSipContactsSelected();
                } else {
                    sipContactsSelectedData = null;
                }
                // Local id 3; sipContactsSelected also feeds the empty-results step, which is why
                // its mask 0x180c also includes the search-results bit 0x4.
                updateLiveDataRegistration(3, sipContactsSelectedData);
                sipContactsSelected = ViewDataBinding.safeUnbox(sipContactsSelectedData != null ? (Boolean) sipContactsSelectedData.getValue() : null);
                if ((dirtyFlags & 0x1808L) != 0L) {
                    long updatedFlags;
                    long branchFlag;
                    if (sipContactsSelected) {
                        updatedFlags = dirtyFlags | 0x10000L;
                        branchFlag = 4194304L;
                    } else {
                        updatedFlags = dirtyFlags | 0x8000L;
                        branchFlag = 2097152L;
                    }
                    dirtyFlags = updatedFlags | branchFlag;
                }
                if ((dirtyFlags & 0x180cL) != 0L) {
                    // 1048576 (0x100000) is set when SIP contacts are selected, and 262144
                    // (0x40000) below when they are not. One of them is always set here, and
                    // together they satisfy the 0x140000 test that gates reading the search
                    // results.
                    dirtyFlags |= sipContactsSelected ? 1048576L : 524288L;
                }
                sipContactsNotSelected = !sipContactsSelected;
                if ((dirtyFlags & 0x180cL) != 0L) {
                    dirtyFlags |= sipContactsNotSelected ? 262144L : 131072L;
                }
                long sipContactsSelectedDirty = dirtyFlags & 0x1808L;
                // When only the search-results bit made this block run, the enabled value falls
                // back to false, but the views that use it are gated by 0x1808 and are not touched
                // in that case.
                sipContactsNotSelectedEnabled = sipContactsSelectedDirty != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(sipContactsNotSelected)) : false;
                if (sipContactsSelectedDirty != 0L) {
                    // Exactly one of mboundView10 and mboundView7 is visible. For example, a
                    // selected value of true shows mboundView10 and hides mboundView7.
                    sipContactsSelectedVisibility = sipContactsSelected ? View.VISIBLE : View.GONE;
                    if (sipContactsSelected) {
                        sipContactsNotSelectedVisibility = View.GONE;
                    } else {
                        sipContactsNotSelectedVisibility = View.VISIBLE;
                    }
                } else {
                    sipContactsSelectedVisibility = View.VISIBLE;
                    sipContactsNotSelectedVisibility = View.VISIBLE;
                }
            } else {
                sipContactsSelected = false;
                sipContactsNotSelected = false;
                sipContactsSelectedVisibility = View.VISIBLE;
                sipContactsNotSelectedEnabled = false;
                sipContactsNotSelectedVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                LiveData groupNameData;
                if (viewModel != null) {
                    groupNameData = viewModel.getGroupName();
                } else {
                    groupNameData = null;
                }
                // Local id 4; a null group name later clears searchInput's text through
                // TextViewBindingAdapter.setText.
                updateLiveDataRegistration(4, groupNameData);
                if (groupNameData != null) {
                    groupName = (String) groupNameData.getValue();
                } else {
                    groupName = null;
                }
            } else {
                groupName = null;
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                LiveData encryptionEnabledData;
                if (viewModel != null) {
                    encryptionEnabledData = viewModel.getEncryptionEnabled();
                } else {
                    encryptionEnabledData = null;
                }
                updateLiveDataRegistration(5, encryptionEnabledData);
                // A null encryption value is unboxed to false, so the switch is shown unchecked.
                encryptionEnabled = ViewDataBinding.safeUnbox(encryptionEnabledData != null ? (Boolean) encryptionEnabledData.getValue() : null);
            } else {
                encryptionEnabled = false;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(6, loadingData);
                if (loadingData != null) {
                    // Kept as a nullable Boolean and passed to the wait layout unchanged.
                    loading = (Boolean) loadingData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
        } else {
            sipContactsSelectedVisibility = View.VISIBLE;
            loading = null;
            hasSelectedAddresses = false;
            sipContactsNotSelectedEnabled = false;
            sipContactsNotSelectedVisibility = View.VISIBLE;
            selectedAddresses = null;
            sipContactsSelected = false;
            sipContactsNotSelected = false;
            singleSelectionVisibility = View.VISIBLE;
            multipleSelectionVisibility = View.VISIBLE;
            groupName = null;
            encryptionEnabled = false;
        }
        boolean searchResultsEmpty;
        // 0x140000 is only set by the branch markers above, so the results are read only in passes
        // where the SIP-contacts block ran. In other passes the empty flag stays false.
        if ((dirtyFlags & 0x140000L) != 0L) {
            LiveData searchResultsData;
            if (viewModel != null) {
                searchResultsData = viewModel.getSearchResults();
            } else {
                searchResultsData = null;
            }
            updateLiveDataRegistration(2, searchResultsData);
            ArrayList searchResults;
            if (searchResultsData != null) {
                searchResults = (ArrayList) searchResultsData.getValue();
            } else {
                searchResults = null;
            }
            // A null list is treated as not empty, so neither no-results message appears until a
            // list exists.
            if (searchResults != null) {
                searchResultsEmpty = searchResults.isEmpty();
            } else {
                searchResultsEmpty = false;
            }
        } else {
            searchResultsEmpty = false;
        }
        long emptyTextDirty = dirtyFlags & 0x180cL;
        int noContactsResultsVisibility;
        int noSipContactsResultsVisibility;
        if (emptyTextDirty != 0L) {
            boolean emptyAndSipContactsNotSelected;
            // For example, with SIP contacts not selected and an empty list,
            // emptyAndSipContactsNotSelected is true and mboundView16 shows. If SIP contacts are
            // selected, the next step keeps searchResultsEmpty true, so mboundView15 shows and
            // mboundView16 stays gone.
            if (sipContactsNotSelected) {
                emptyAndSipContactsNotSelected = searchResultsEmpty;
            } else {
                emptyAndSipContactsNotSelected = false;
            }
            // Reuses searchResultsEmpty so that it now means empty and SIP contacts selected.
            if (!sipContactsSelected) {
                searchResultsEmpty = false;
            }
            if (emptyTextDirty != 0L) {
                dirtyFlags |= emptyAndSipContactsNotSelected ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x180cL) != 0L) {
                dirtyFlags |= searchResultsEmpty ? 16384L : 8192L;
            }
            noContactsResultsVisibility = emptyAndSipContactsNotSelected ? View.VISIBLE : View.GONE;
            noSipContactsResultsVisibility = searchResultsEmpty ? View.VISIBLE : gone;
        } else {
            noSipContactsResultsVisibility = View.VISIBLE;
            noContactsResultsVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x1100L) != 0L) {
            // searchButton receives the back listener, and mboundView11 below receives the search
            // listener. Each write runs only when its setter bit or the refresh bit is dirty.
            this.searchButton.setOnClickListener(onBackClickListener);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            // The tab strip and mboundView11 follow multiple-selection mode, while mboundView5 and
            // mboundView8 show the opposite state.
            this.tabScroll.setVisibility(multipleSelectionVisibility);
            this.mboundView11.setVisibility(multipleSelectionVisibility);
            this.mboundView5.setVisibility(singleSelectionVisibility);
            this.mboundView8.setVisibility(singleSelectionVisibility);
        }
        if ((0x1840L & dirtyFlags) != 0L) {
            this.mboundView17.setLoading(loading);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            this.mboundView10.setVisibility(sipContactsSelectedVisibility);
            this.mboundView6.setEnabled(sipContactsSelected);
            this.mboundView7.setVisibility(sipContactsNotSelectedVisibility);
            this.mboundView9.setEnabled(sipContactsNotSelectedEnabled);
        }
        if ((0x1200L & dirtyFlags) != 0L) {
            this.mboundView11.setOnClickListener(onSearchClickListener);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            // mboundView11 is enabled only when at least one address is selected. The selected
            // addresses are also rendered into mboundView14, one
            // chat_room_creation_selected_contact_cell each, with the view model passed to every
            // cell.
            this.mboundView11.setEnabled(hasSelectedAddresses);
            BindingAdapters.setEntries(this.mboundView14, selectedAddresses, R.layout.chat_room_creation_selected_contact_cell, viewModel);
        }
        if ((dirtyFlags & 0x180cL) != 0L) {
            this.mboundView15.setVisibility(noSipContactsResultsVisibility);
            this.mboundView16.setVisibility(noContactsResultsVisibility);
        }
        if ((0x1000L & dirtyFlags) != 0L) {
            // The click callbacks, the switch listener and the text watcher are attached only on a
            // full refresh, which happens once from the constructor, because they do not depend on
            // any variable.
            this.mboundView2.setOnClickListener(mCallback1);
            CompoundButtonBindingAdapter.setListeners(mboundView3, null, switchCheckedListener);
            this.mboundView4.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, groupNameListener);
        }
        if ((0x1820L & dirtyFlags) != 0L) {
            // Setting checked from the model can fire switchCheckedListener. That listener writes
            // the same value back, and LiveData then re-dirties 0x20 for one further pass.
            CompoundButtonBindingAdapter.setChecked(mboundView3, encryptionEnabled);
        }
        if ((0x1400L & dirtyFlags) != 0L) {
            this.mboundView6.setOnClickListener(onAddClickListener);
        }
        if ((0x1080L & dirtyFlags) != 0L) {
            this.mboundView9.setOnClickListener(onMenuClickListener);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            TextViewBindingAdapter.setText(searchInput, groupName);
        }
        // Runs the included wait layout's own pending bindings after this binding's values, such
        // as loading, have been pushed to it.
        executeBindingsOn(mboundView17);
    }
}
