/*
 * Binds the contact editor form to a ContactEditorViewModel in both directions. executeBindings
 * copies LiveData values into three text inputs, two lists of cells, the avatar image and the
 * address field's visibility, while three text watchers write edits back into the model's name,
 * number and address LiveData. Six LiveData slots and four setter variables each own a bit in
 * mDirtyFlags, and invalidateAll sets 0x400 so the first pass binds every view. Two buttons reach
 * the model's add-phone and add-address actions through handleClick, and the status view is
 * enabled from the number text, falling back to the name when the number is empty.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import ca.talkone.R;

import org.linphone.activities.main.contact.viewmodels.AddressViewModel;
import org.linphone.activities.main.contact.viewmodels.ContactEditorViewModel;
import org.linphone.contact.BigContactAvatarView;
import org.linphone.listeners.ClickListener;
import org.linphone.utils.BindingAdapters;

public class ContactEditorBinding extends ContactAvatarBinding5 implements ClickListener.ClickHandler {
    /**
     * There are no included layouts in this form.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the top bar is resolved by id, at slot 13; the other bound views are found through
     * their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The three watchers are attached only on an invalidation pass and then stay in place; each
     * copies its input's current text into the matching LiveData.
     */
    private InverseBindingListener mAddressWatcher;
    private final View.OnClickListener mAddAddressListener;
    private final ImageView mAddAddressButton;
    private final LinearLayout mAddressContainer;
    private final TextInputEditText mAddressInput;
    private final TextInputLayout mAddressLayout;
    private final View.OnClickListener mAddPhoneListener;
    private final ImageView mAddPhoneButton;
    private final ImageView mAvatarIcon;
    private final RelativeLayout mRootLayout;
    private final LinearLayout mNumbersContainer;
    private final TextInputEditText mNameInput;
    private final TextInputEditText mNumberInput;
    private InverseBindingListener mNumberWatcher;
    private InverseBindingListener mNameWatcher;
    /**
     * Bits: 0x1 numbers list, 0x2 name, 0x4 number, 0x8 avatar path, 0x10 address, 0x20 address
     * list, 0x40 to 0x100 the three listener setters, 0x200 the view model, 0x400 full
     * invalidation. Bits 0x800 and above are derived inside executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_bar, 13);
    }

    private ContactEditorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 6 is the number of LiveData slots used with updateLiveDataRegistration, 0 to 5.
        super(bindingComponent, view, 6, (BigContactAvatarView) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[2], (LinearLayout) bindings[13]);
        // Two-way bindings: push the edited text back into the view model
        this.mNameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // With no model or no LiveData the edit is dropped silently. Setting the value
                // marks slot 1, so the next pass writes the text back through
                // TextViewBindingAdapter.setText, which leaves the input alone when the text is
                // equal.
                String text = TextViewBindingAdapter.getTextString(ContactEditorBinding.this.mNameInput);
                ContactEditorViewModel contactEditorViewModel = ContactEditorBinding.this.contactViewModel;
                if (contactEditorViewModel != null) {
                    MutableLiveData<String> field = contactEditorViewModel.getName();
                    if (field != null) {
                        field.setValue(text);
                    }
                }
            }
        };
        this.mNumberWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ContactEditorBinding.this.mNumberInput);
                ContactEditorViewModel contactEditorViewModel = ContactEditorBinding.this.contactViewModel;
                if (contactEditorViewModel != null) {
                    MutableLiveData<String> field = contactEditorViewModel.getNumber();
                    if (field != null) {
                        field.setValue(text);
                    }
                }
            }
        };
        this.mAddressWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ContactEditorBinding.this.mAddressInput);
                ContactEditorViewModel contactEditorViewModel = ContactEditorBinding.this.contactViewModel;
                if (contactEditorViewModel != null) {
                    MutableLiveData<String> field = contactEditorViewModel.getAddress();
                    if (field != null) {
                        field.setValue(text);
                    }
                }
            }
        };
        // invalidateAll at the end of the constructor overwrites this value.
        this.mDirtyFlags = -1L;
        this.avatarView.setTag(null);
        this.badgeView.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNumbersContainer = (LinearLayout) bindings[10];
        this.mNumbersContainer.setTag(null);
        this.mAddPhoneButton = (ImageView) bindings[11];
        this.mAddPhoneButton.setTag(null);
        this.mAddressContainer = (LinearLayout) bindings[12];
        this.mAddressContainer.setTag(null);
        this.mAvatarIcon = (ImageView) bindings[4];
        this.mAvatarIcon.setTag(null);
        this.mNameInput = (TextInputEditText) bindings[5];
        this.mNameInput.setTag(null);
        this.mNumberInput = (TextInputEditText) bindings[6];
        this.mNumberInput.setTag(null);
        this.mAddressLayout = (TextInputLayout) bindings[7];
        this.mAddressLayout.setTag(null);
        this.mAddressInput = (TextInputEditText) bindings[8];
        this.mAddressInput.setTag(null);
        this.mAddAddressButton = (ImageView) bindings[9];
        this.mAddAddressButton.setTag(null);
        this.statusView.setTag(null);
        setRootTag(view);
        // The ids 2 and 1 come back as sourceId in handleClick.
        this.mAddPhoneListener = new ClickListener(this, 2);
        this.mAddAddressListener = new ClickListener(this, 1);
        invalidateAll();
    }

    public ContactEditorBinding(DataBindingComponent bindingComponent, View view) {
        // 14 slots: views found by tag at 0 to 12, plus the top bar at 13.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 0, the numbers list LiveData; a value change (fieldId 0) sets 0x1 so the
     * phone cells are rebuilt.
     */
    private boolean onNumbersChanged(MutableLiveData<ArrayList<AddressViewModel>> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 2, which executeBindings registers to the number LiveData; it sets 0x4,
     * which refreshes the number text and the status view.
     */
    private boolean onDisplayNameChanged(MutableLiveData<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 1, which is registered to the name LiveData; it sets 0x2 for the name
     * text and the status view.
     */
    private boolean onNumberChanged(MutableLiveData<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 5, the address list LiveData, and sets 0x20 so the address cells are
     * rebuilt.
     */
    private boolean onAddressesChanged(MutableLiveData<ArrayList<AddressViewModel>> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 4, the address text LiveData, and sets 0x10.
     */
    private boolean onAddressChanged(MutableLiveData<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 3, which is registered to the avatar-path LiveData; it sets 0x8, which
     * reloads the avatar image.
     */
    private boolean onAddressNameChanged(MutableLiveData<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 alone is enough because every view-update mask in executeBindings includes it,
            // and the 0x400-only block also attaches the watchers and the button listeners.
            this.mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings; any
        // unknown slot reports no change.
        switch (localFieldId) {
            case 1:
                return onNumberChanged((MutableLiveData) object, fieldId);

            case 5:
                return onAddressesChanged((MutableLiveData) object, fieldId);

            case 4:
                return onAddressChanged((MutableLiveData) object, fieldId);

            case 3:
                return onAddressNameChanged((MutableLiveData) object, fieldId);

            case 2:
                return onDisplayNameChanged((MutableLiveData) object, fieldId);

            case 0:
                return onNumbersChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 12, 11, 84 and 113 are the same ids each setter passes to notifyPropertyChanged; any
        // other id returns false.
        switch (variableId) {
            case 12:
                setEditClickListener((View.OnClickListener) variable);

                return true;

            case 11:
                setAddClickListener((View.OnClickListener) variable);

                return true;

            case 84:
                setMoreClickListener((View.OnClickListener) variable);

                return true;

            case 113:
                setViewModel((ContactEditorViewModel) variable);

                return true;
        }
        return false;
    }

    @Override
    public void setAddClickListener(View.OnClickListener addClickListener) {
        // This setter fills editClickListener and marks 0x80, and executeBindings attaches that
        // field to avatarView under mask 0x480.
        this.editClickListener = addClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setEditClickListener(View.OnClickListener editClickListener) {
        // This setter fills addClickListener and marks 0x40, and that field is attached to
        // badgeView under mask 0x440.
        this.addClickListener = editClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setMoreClickListener(View.OnClickListener moreClickListener) {
        // 0x100 makes the next pass attach this listener to statusView, under mask 0x500.
        this.moreClickListener = moreClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ContactEditorViewModel viewModel) {
        // 0x200 is in every model-derived mask, so every LiveData is read and registered again
        // from the new model.
        this.contactViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View clickedView) {
        // Source 2 is the add-phone button and 1 the add-address button; with no model the click
        // does nothing.
        switch (sourceId) {
            case 2:
                if (contactViewModel != null) {
                    contactViewModel.onAddPhoneClicked();
                }
                break;
            case 1:
                if (contactViewModel != null) {
                    contactViewModel.onAddAddressClicked();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change during the pass sets
            // new bits and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fields are read once into locals; a setter that runs during the pass sets its bit
        // again and is applied on the next pass.
        View.OnClickListener addListener = this.addClickListener;
        View.OnClickListener editListener = this.editClickListener;
        View.OnClickListener moreListener = this.moreClickListener;
        ContactEditorViewModel viewModel = this.contactViewModel;
        ArrayList numbers;
        LiveData nameData;
        String numberText;
        boolean numberNotEmpty;
        String avatarPath;
        String addressText;
        ArrayList addresses;
        int addressVisibility;
        String nameText;
        // 0x63F covers every LiveData bit plus the model and invalidation bits, so a pass caused
        // only by the listener bits (0x40 to 0x100) skips all model reads.
        if ((0x63FL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x601L) != 0L) {
                LiveData numbersData;
                if (viewModel != null) {
                    numbersData = viewModel.getNumbers();
                } else {
                    numbersData = null;
                }
                // Passing null unregisters the slot, so a cleared model stops delivering changes.
                updateLiveDataRegistration(0, numbersData);
                if (numbersData != null) {
                    numbers = (ArrayList) numbersData.getValue();
                } else {
                    numbers = null;
                }
            } else {
                numbers = null;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                if (viewModel != null) {
                    nameData = viewModel.getName();
                } else {
                    nameData = null;
                }
                updateLiveDataRegistration(1, nameData);
                if (nameData != null) {
                    nameText = (String) nameData.getValue();
                } else {
                    nameText = null;
                }
            } else {
                nameData = null;
                nameText = null;
            }
            // The address visibility comes from a plain getter rather than LiveData, so only a new
            // model or an invalidation reads it again.
            long visibilityFlags = dirtyFlags & 0x600L;
            if (visibilityFlags != 0L) {
                boolean showAddress;
                if (viewModel != null) {
                    showAddress = viewModel.getShowAddress();
                } else {
                    showAddress = false;
                }
                if (visibilityFlags != 0L) {
                    dirtyFlags |= showAddress ? 0x4000L : 0x2000L;
                }
                if (!showAddress) {
                    addressVisibility = View.GONE;
                } else {
                    addressVisibility = View.VISIBLE;
                }
            } else {
                // This default goes unused, because mAddressLayout is only updated under mask
                // 0x600.
                addressVisibility = View.VISIBLE;
            }
            long numberFlags = dirtyFlags & 0x606L;
            if (numberFlags != 0L) {
                LiveData numberData;
                if (viewModel != null) {
                    numberData = viewModel.getNumber();
                } else {
                    numberData = null;
                }
                updateLiveDataRegistration(2, numberData);
                if (numberData != null) {
                    numberText = (String) numberData.getValue();
                } else {
                    numberText = null;
                }
                // isEmpty is only asked of a non-null string, so a null number gives true here. An
                // empty string "" gives false and sets 0x800, which makes the block below read the
                // name.
                numberNotEmpty = !(numberText != null ? numberText.isEmpty() : false);
                if (numberFlags != 0L) {
                    if (numberNotEmpty) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                numberText = null;
                numberNotEmpty = false;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                LiveData avatarData;
                if (viewModel != null) {
                    avatarData = viewModel.getAvatarPath();
                } else {
                    avatarData = null;
                }
                updateLiveDataRegistration(3, avatarData);
                if (avatarData != null) {
                    avatarPath = (String) avatarData.getValue();
                } else {
                    avatarPath = null;
                }
            } else {
                avatarPath = null;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                LiveData addressData;
                if (viewModel != null) {
                    addressData = viewModel.getAddress();
                } else {
                    addressData = null;
                }
                updateLiveDataRegistration(4, addressData);
                if (addressData != null) {
                    addressText = (String) addressData.getValue();
                } else {
                    addressText = null;
                }
            } else {
                addressText = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                LiveData addressesData;
                if (viewModel != null) {
                    addressesData = viewModel.getAddresses();
                } else {
                    addressesData = null;
                }
                updateLiveDataRegistration(5, addressesData);
                if (addressesData != null) {
                    addresses = (ArrayList) addressesData.getValue();
                } else {
                    addresses = null;
                }
            } else {
                addresses = null;
            }
        } else {
            addresses = null;
            addressVisibility = View.VISIBLE;
            numbers = null;
            addressText = null;
            numberText = null;
            numberNotEmpty = false;
            nameData = null;
            avatarPath = null;
            nameText = null;
        }
        // The name is only needed when the number is empty
        boolean nameNotEmpty;
        // When only the number changed (0x4), the 0x602 block above was skipped and left nameData
        // and nameText null, so the name is fetched and slot 1 registered again here.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (viewModel != null) {
                nameData = viewModel.getName();
            }
            updateLiveDataRegistration(1, nameData);
            if (nameData != null) {
                nameText = (String) nameData.getValue();
            }
            nameNotEmpty = !(nameText != null ? nameText.isEmpty() : false);
        } else {
            nameNotEmpty = false;
        }
        long enabledFlags = dirtyFlags & 0x606L;
        // Example: number "" with name "Bob" gives false and then true, so the status view is
        // enabled; number "" with name "" disables it. When 0x606 is clear the result is not
        // applied.
        boolean statusEnabled = enabledFlags != 0L ? numberNotEmpty ? true : nameNotEmpty : false;
        if ((dirtyFlags & 0x480L) != 0L) {
            this.avatarView.setOnClickListener(editListener);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // The avatar view gets the whole model, and the address field's visibility is set,
            // only on a new model or an invalidation.
            this.avatarView.setViewModel(viewModel);
            this.mAddressLayout.setVisibility(addressVisibility);
        }
        if ((0x440L & dirtyFlags) != 0L) {
            this.badgeView.setOnClickListener(addListener);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            // The numbers list and the editor cell layout are handed to BindingAdapters.setEntries
            // when slot 0, the model or an invalidation changes.
            BindingAdapters.setEntries(this.mNumbersContainer, numbers, R.layout.contact_number_address_editor_cell);
        }
        if ((0x400L & dirtyFlags) != 0L) {
            this.mAddPhoneButton.setOnClickListener(this.mAddPhoneListener);
            // Only the last argument, the inverse-binding listener, is set; the other watcher
            // callbacks are left null.
            TextViewBindingAdapter.setTextWatcher(this.mNameInput, null, null, null, this.mNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mNumberInput, null, null, null, this.mNumberWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mAddressInput, null, null, null, this.mAddressWatcher);
            this.mAddAddressButton.setOnClickListener(this.mAddAddressListener);
        }
        if ((0x620L & dirtyFlags) != 0L) {
            BindingAdapters.setEntries(this.mAddressContainer, addresses, R.layout.contact_number_address_editor_cell);
        }
        if ((0x608L & dirtyFlags) != 0L) {
            BindingAdapters.loadImage(this.mAvatarIcon, avatarPath);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            // This echoes the model's name into the input, including right after the watcher has
            // pushed an edit into the model.
            TextViewBindingAdapter.setText(this.mNameInput, nameText);
        }
        if ((0x604L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mNumberInput, numberText);
        }
        if ((0x610L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mAddressInput, addressText);
        }
        // This runs when the number or name changed, or on a new model or an invalidation, using
        // statusEnabled as computed above.
        if (enabledFlags != 0L) {
            this.statusView.setEnabled(statusEnabled);
        }
        if ((dirtyFlags & 0x500L) != 0L) {
            this.statusView.setOnClickListener(moreListener);
        }
    }
}
