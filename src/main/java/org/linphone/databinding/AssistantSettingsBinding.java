/*
 * Binds the assistant settings screen to an AssistantViewModel in both directions. Model LiveData
 * values fill four text fields, three transport radio buttons, the submit view's enabled state and
 * the included wait layout. Text edits are written back into the model, and clicks call
 * selectTransport or submit. Each view model or LiveData change ORs a bit into dirtyFlags and
 * requests a rebind; executeBindings then snapshots and clears the bits and refreshes only the
 * views behind them. The included wait layout is invalidated, rebound and given the lifecycle
 * owner together with this binding.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;

import ca.talkone.R;

import org.linphone.activities.assistant.switchmap.AssistantViewModel;
import org.linphone.core.TransportType;
import org.linphone.listeners.ClickListener;

public class AssistantSettingsBinding extends AssistantBaseBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id; the top bar fragment container is put in binding slot 10 and handed
     * to the base constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener tcpListener;
    private final View.OnClickListener tlsListener;
    private final View.OnClickListener udpListener;
    private final View.OnClickListener submitListener;
    /**
     * Inverse binding for the username field: after a text change it reads the field text and
     * stores it in the model's username LiveData, writing nothing while the view model or that
     * LiveData is null. The domain, password and display name watchers below follow the same
     * pattern for their own fields.
     */
    private InverseBindingListener usernameWatcher = new InverseBindingListener() {
        public void onChange() {
            String usernameFieldGetTextString = TextViewBindingAdapter.getTextString(usernameField);
            AssistantViewModel model = viewModel;
            boolean modelJavaLangObjectNull = (model != null);
            if (modelJavaLangObjectNull) {
                MutableLiveData<String> username = model.getUsername();
                boolean usernameJavaLangObjectNull = (username != null);
                if (usernameJavaLangObjectNull) {
                    username.setValue(usernameFieldGetTextString);
                }
            }
        }
    };
    private InverseBindingListener domainWatcher = new InverseBindingListener() {
        public void onChange() {
            String domainFieldGetTextString = TextViewBindingAdapter.getTextString(domainField);
            AssistantViewModel model = viewModel;
            boolean modelJavaLangObjectNull = (model != null);
            if (modelJavaLangObjectNull) {
                MutableLiveData<String> domain = model.getDomain();
                boolean domainJavaLangObjectNull = (domain != null);
                if (domainJavaLangObjectNull) {
                    domain.setValue(domainFieldGetTextString);
                }
            }
        }
    };
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        public void onChange() {
            String passwordFieldGetTextString = TextViewBindingAdapter.getTextString(passwordField);
            AssistantViewModel model = viewModel;
            boolean modelJavaLangObjectNull = (model != null);
            if (modelJavaLangObjectNull) {
                MutableLiveData<String> password = model.getPassword();
                boolean passwordJavaLangObjectNull = (password != null);
                if (passwordJavaLangObjectNull) {
                    password.setValue(passwordFieldGetTextString);
                }
            }
        }
    };
    private InverseBindingListener displayNameWatcher = new InverseBindingListener() {
        public void onChange() {
            String displayNameFieldGetTextString = TextViewBindingAdapter.getTextString(displayNameField);
            AssistantViewModel model = viewModel;
            boolean modelJavaLangObjectNull = (model != null);
            if (modelJavaLangObjectNull) {
                MutableLiveData<String> displayName = model.getDisplayName();
                boolean displayNameJavaLangObjectNull = (displayName != null);
                if (displayNameJavaLangObjectNull) {
                    displayName.setValue(displayNameFieldGetTextString);
                }
            }
        }
    };
    /**
     * Pending-refresh bit set: bits 0x1 to 0x40 follow LiveData registration ids 0 to 6, 0x80
     * marks the view model and 0x100 a full invalidation. Every read and write happens under
     * synchronized(this), so a mark made while a rebind runs is not lost.
     */
    private long dirtyFlags;

    static {
        // Eleven binding slots in all: 0 to 8 hold the root and the eight views cast in the
        // constructor, 9 the included wait layout and 10 the top bar container.
        IncludedLayouts includedLayouts = new IncludedLayouts(11);
        includedLayouts.setIncludes(
                0,
                new String[]{"wait_layout"},
                new int[]{9},
                new int[]{R.layout.wait_layout});
        sIncludes = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.top_bar_fragment, 10);
        sViewsWithIds = sparseIntArray;
    }

    private final RelativeLayout rootLayout;
    private final WaitLayoutBinding waitLayout;
    private final TextInputEditText usernameField;
    private final TextInputEditText domainField;
    private final TextInputEditText passwordField;
    private final TextInputEditText displayNameField;
    private final MaterialRadioButton udpRadio;
    private final MaterialRadioButton tcpRadio;
    private final MaterialRadioButton tlsRadio;
    private final TextView submitView;

    /**
     * mapBindings walks the inflated root and returns the 11-slot array that the private
     * constructor casts its views from.
     */
    public AssistantSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AssistantSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one for each LiveData registration id 0 to 6 used in
        // executeBindings.
        super(bindingComponent, root, 7, (FragmentContainerView) bindings[10]);
        // -1 marks everything dirty until invalidateAll at the end of the constructor replaces it
        // with the full-invalidation bit.
        dirtyFlags = -1L;
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        waitLayout = (WaitLayoutBinding) bindings[9];
        // Links the included wait layout binding to this one as its container.
        setContainedBinding(waitLayout);
        usernameField = (TextInputEditText) bindings[1];
        usernameField.setTag(null);
        domainField = (TextInputEditText) bindings[2];
        domainField.setTag(null);
        passwordField = (TextInputEditText) bindings[3];
        passwordField.setTag(null);
        displayNameField = (TextInputEditText) bindings[4];
        displayNameField.setTag(null);
        udpRadio = (MaterialRadioButton) bindings[5];
        udpRadio.setTag(null);
        tcpRadio = (MaterialRadioButton) bindings[6];
        tcpRadio.setTag(null);
        tlsRadio = (MaterialRadioButton) bindings[7];
        tlsRadio.setTag(null);
        submitView = (TextView) bindings[8];
        submitView.setTag(null);
        setRootTag(root);

        // The ids given to the click listeners are the sourceId values handleClick switches on: 1
        // UDP, 2 TCP, 3 TLS, 4 submit.
        tcpListener = new ClickListener(this, 2);
        tlsListener = new ClickListener(this, 3);
        udpListener = new ClickListener(this, 1);
        submitListener = new ClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x100 instead of ORing. Every refresh mask in executeBindings contains
            // 0x100, so this single bit refreshes all views and also triggers the listener setup.
            dirtyFlags = 256;
        }
        // The included layout is invalidated as well, so it is rebound in the same pass.
        waitLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included wait layout counts too, since executeBindings rebinds it.
        if (waitLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return observeSubmitting((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return observeDomain((MutableLiveData<String>) object, fieldId);
            case 2:
                return observeUsername((MutableLiveData<String>) object, fieldId);
            case 3:
                return observeDisplayName((MutableLiveData<String>) object, fieldId);
            case 4:
                return observeTransport((MutableLiveData<org.linphone.core.TransportType>) object, fieldId);
            case 5:
                return observePassword((MutableLiveData<String>) object, fieldId);
            case 6:
                return observeBusy((MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true only for fieldId 0, the LiveData value change itself; any other fieldId leaves
     * the flags untouched. The six helpers below have the same shape with their own bit.
     */
    private boolean observeSubmitting(MutableLiveData<Boolean> AssistantViewModeldom6, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean observeDomain(MutableLiveData<String> AssistantViewModeldom, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean observeUsername(MutableLiveData<String> AssistantViewModelusernam, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean observeDisplayName(MutableLiveData<String> AssistantViewModeldisplay, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean observeTransport(MutableLiveData<org.linphone.core.TransportType> AssistantViewModeltranspor, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean observePassword(MutableLiveData<String> AssistantViewModelpassword, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean observeBusy(MediatorLiveData<Boolean> AssistantViewModelbusy, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        waitLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (113 == variableId) {
            setViewModel((AssistantViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AssistantViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        // Announces the change under the same id that setVariable accepts.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        AssistantViewModel model;
        boolean modelJavaLangObjectNull;
        switch (sourceId) {
            case 1:
                model = viewModel;
                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {
                    model.selectTransport(TransportType.Udp);
                }
                break;
            case 2:
                model = viewModel;
                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {
                    model.selectTransport(TransportType.Tcp);
                }
                break;
            case 3:
                model = viewModel;
                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {
                    model.selectTransport(TransportType.Tls);
                }
                break;
            case 4:
                model = viewModel;
                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {
                    model.submit();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen together under the lock, so bits marked during this pass
        // stay in this.dirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AssistantViewModel model = viewModel;
        // Defaults used when the model or a LiveData is null: false for the radio buttons, and
        // null for the texts and for the busy and submit-enabled Booleans.
        boolean transportUdpCheckedValue = false;
        boolean transportTcpCheckedValue = false;
        String modelUsernameValue = null;
        String modelDomainValue = null;
        String modelPasswordValue = null;
        boolean transportTlsCheckedValue = false;
        Boolean busyDataBindingUtilTrueBoolean = null;
        String modelDisplayNameValue = null;
        org.linphone.core.TransportType transportTransportTcp = null;
        Boolean dataBindingUtilTrueBoolean = null;

        // 0x1ff covers every bit, so an empty snapshot skips all LiveData reads.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Registration id 0 tracks getBusy(). A null model passes null here, so id 0 has no
            // LiveData to observe.
            if ((dirtyFlags & 0x181L) != 0) {
                MutableLiveData<Boolean> busy = null;
                if (model != null) {
                    busy = model.getBusy();
                }
                updateLiveDataRegistration(0, busy);


                if (busy != null) {
                    busyDataBindingUtilTrueBoolean = busy.getValue();
                }
            }
            // Each block's mask is 0x180 plus the bit that onFieldChange sets for that
            // registration id. Here 0x2 comes from id 1, the password.
            if ((dirtyFlags & 0x182L) != 0) {
                MutableLiveData<String> password = null;
                if (model != null) {
                    password = model.getPassword();
                }
                updateLiveDataRegistration(1, password);


                if (password != null) {
                    modelPasswordValue = password.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                MutableLiveData<String> username = null;
                if (model != null) {
                    username = model.getUsername();
                }
                updateLiveDataRegistration(2, username);


                if (username != null) {
                    modelUsernameValue = username.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                MutableLiveData<String> displayName = null;
                if (model != null) {
                    displayName = model.getDisplayName();
                }
                updateLiveDataRegistration(3, displayName);


                if (displayName != null) {
                    modelDisplayNameValue = displayName.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                MutableLiveData<org.linphone.core.TransportType> transport = null;
                if (model != null) {
                    transport = model.getTransport();
                }
                updateLiveDataRegistration(4, transport);


                if (transport != null) {
                    transportTransportTcp = transport.getValue();
                }

                // When the transport is Udp, Tcp or Tls, exactly one of the three flags is true;
                // for example, Tls gives false, false, true. A null value or a null model leaves
                // all three false.
                transportUdpCheckedValue = (transportTransportTcp == TransportType.Udp);
                transportTcpCheckedValue = (transportTransportTcp == TransportType.Tcp);
                transportTlsCheckedValue = (transportTransportTcp == TransportType.Tls);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                MutableLiveData<String> domain = null;
                if (model != null) {
                    domain = model.getDomain();
                }
                updateLiveDataRegistration(5, domain);


                if (domain != null) {
                    modelDomainValue = domain.getValue();
                }
            }
            // Id 6 observes getSubmitEnabled(), typed as read-only LiveData.
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<Boolean> submitEnabled = null;
                if (model != null) {
                    submitEnabled = model.getSubmitEnabled();
                }
                updateLiveDataRegistration(6, submitEnabled);


                if (submitEnabled != null) {
                    dataBindingUtilTrueBoolean = submitEnabled.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x181L) != 0) {
            // The busy value is passed to the wait layout as a Boolean and may be null.
            waitLayout.setLoading(busyDataBindingUtilTrueBoolean);
        }

        if ((dirtyFlags & 0x184L) != 0) {
            // The text adapter leaves a field alone when its text is unchanged, so a watcher's
            // write-back to the model does not set the same text again.
            TextViewBindingAdapter.setText(this.usernameField, modelUsernameValue);
        }
        // Bit 0x100 appears only through invalidateAll, so the watchers and click listeners are
        // attached on the first pass and after each full invalidation, not on every value change.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.usernameField, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    usernameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.domainField, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    domainWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordField, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.displayNameField, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    displayNameWatcher);
            this.udpRadio.setOnClickListener(udpListener);
            this.tcpRadio.setOnClickListener(tcpListener);
            this.tlsRadio.setOnClickListener(tlsListener);
            this.submitView.setOnClickListener(submitListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.domainField, modelDomainValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.passwordField, modelPasswordValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.displayNameField, modelDisplayNameValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.udpRadio, transportUdpCheckedValue);
            CompoundButtonBindingAdapter.setChecked(this.tcpRadio, transportTcpCheckedValue);
            CompoundButtonBindingAdapter.setChecked(this.tlsRadio, transportTlsCheckedValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // safeUnbox turns a null value into false, so the submit view stays disabled until the
            // model reports true.
            this.submitView.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(dataBindingUtilTrueBoolean));
        }
        // The included wait layout's pending bindings run last, after setLoading has been applied
        // to it.
        executeBindingsOn(waitLayout);
    }
}
