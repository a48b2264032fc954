/*
 * Binds an AssistantViewModel4 in both directions to a form of four text fields, a submit button
 * and an included wait layout. Incoming changes become bits of mDirtyFlags: each of ten LiveData
 * properties owns a bit set by its onChange method, setViewModel sets 0x400 and invalidateAll sets
 * 0x800. executeBindings later reads and clears those bits and refreshes only the views they
 * cover. Outgoing edits go through the InverseBindingListeners, which copy each field's text or
 * message back into the matching LiveData, and the submit button reaches the view model through
 * handleClick.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import ca.talkone.R;

import org.linphone.activities.assistant.switchmap.AssistantViewModel4;
import org.linphone.listeners.ClickListener;
import org.linphone.utils.BindingAdapters;

/**
 * The superclass holds viewModel, textInput and the top bar container; this class owns the other
 * views, the listeners and the dirty-flag state.
 */
public class AssistantFragmentBinding2 extends AssistantActivityBinding2 implements ClickListener.ClickHandler {
  /**
   * Describes the one included layout: wait_layout, included under the root (binding slot 0) and
   * stored at binding slot 6, filled in the static block below.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the top bar fragment's view id to binding slot 7, so mapBindings finds that view by its
   * id rather than by a tag.
   */
  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout rootLayout;

  /**
   * Child binding of the included wait layout; invalidation, pending checks, lifecycle owner and
   * execution are all forwarded to it so it stays in step with this binding.
   */
  private final WaitLayoutBinding waitLayout;

  private final TextInputEditText usernameField;

  private final TextInputEditText domainField;

  private final TextInputEditText passwordField;

  private final TextView submitButton;

  /**
   * Copies the message shown on usernameField back into viewModel.usernameMessage; it is
   * registered by executeBindings on a full rebind. Nothing is written while the view model or its
   * LiveData is null, so a message change before setViewModel is dropped.
   */
  private InverseBindingListener usernameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.usernameMessage.value()
      String usernameMessage = BindingAdapters.getFieldMessage(usernameField);
      // Read at call time rather than captured, so after setViewModel the listener writes into the
      // new model.
      AssistantViewModel4 viewModel = AssistantFragmentBinding2.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        MutableLiveData<String> viewModelUsernameMessage = viewModel.getUsernameMessage();
        if (viewModelUsernameMessage != null) {
          viewModelUsernameMessage.setValue(usernameMessage);
        }
      }
    }
  };
  /**
   * Other half of the two-way username binding: each edit is stored in viewModel.username, that
   * change sets bit 0x4, and the next pass sets the same text back, which
   * TextViewBindingAdapter.setText skips when the contents are unchanged.
   */
  private InverseBindingListener usernameTextWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.username.value()
      //         is username.getText().toString()
      String usernameText = TextViewBindingAdapter.getTextString(usernameField);
      AssistantViewModel4 viewModel = AssistantFragmentBinding2.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        MutableLiveData<String> viewModelUsername = viewModel.getUsername();
        if (viewModelUsername != null) {
          viewModelUsername.setValue(usernameText);
        }
      }
    }
  };
  /**
   * Same pattern as usernameWatcher, for domainField's message and viewModel.domainMessage (bit
   * 0x2).
   */
  private InverseBindingListener domainWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.domainMessage.value()
      String domainMessage = BindingAdapters.getFieldMessage(domainField);
      AssistantViewModel4 viewModel = AssistantFragmentBinding2.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        MutableLiveData<String> viewModelDomainMessage = viewModel.getDomainMessage();
        if (viewModelDomainMessage != null) {
          viewModelDomainMessage.setValue(domainMessage);
        }
      }
    }
  };
  /**
   * Same pattern as usernameTextWatcher, storing domainField's text in viewModel.domain (bit
   * 0x40).
   */
  private InverseBindingListener domainTextWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.domain.value()
      //         is domain.getText().toString()
      String domainText = TextViewBindingAdapter.getTextString(domainField);
      AssistantViewModel4 viewModel = AssistantFragmentBinding2.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        MutableLiveData<String> viewModelDomain = viewModel.getDomain();
        if (viewModelDomain != null) {
          viewModelDomain.setValue(domainText);
        }
      }
    }
  };
  /**
   * Sends passwordField's message into viewModel.passwordMessage (bit 0x100).
   */
  private InverseBindingListener passwordWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.passwordMessage.value()
      String passwordMessage = BindingAdapters.getFieldMessage(passwordField);
      AssistantViewModel4 viewModel = AssistantFragmentBinding2.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        MutableLiveData<String> viewModelPasswordMessage = viewModel.getPasswordMessage();
        if (viewModelPasswordMessage != null) {
          viewModelPasswordMessage.setValue(passwordMessage);
        }
      }
    }
  };
  /**
   * Sends passwordField's text into viewModel.password (bit 0x200).
   */
  private InverseBindingListener passwordTextWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.password.value()
      //         is password.getText().toString()
      String passwordText = TextViewBindingAdapter.getTextString(passwordField);
      AssistantViewModel4 viewModel = AssistantFragmentBinding2.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        MutableLiveData<String> viewModelPassword = viewModel.getPassword();
        if (viewModelPassword != null) {
          viewModelPassword.setValue(passwordText);
        }
      }
    }
  };
  /**
   * textInput comes from the superclass; its message goes into viewModel.textInputMessage (bit
   * 0x80).
   */
  private InverseBindingListener textInputWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.textInputMessage.value()
      String textInputMessage = BindingAdapters.getFieldMessage(textInput);
      AssistantViewModel4 viewModel = AssistantFragmentBinding2.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        MutableLiveData<String> viewModelTextInputMessage = viewModel.getTextInputMessage();
        if (viewModelTextInputMessage != null) {
          viewModelTextInputMessage.setValue(textInputMessage);
        }
      }
    }
  };
  /**
   * Sends textInput's text into viewModel.textInput (bit 0x20).
   */
  private InverseBindingListener textInputTextWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.textInput.value()
      //         is textInput.getText().toString()
      String textInputText = TextViewBindingAdapter.getTextString(textInput);
      AssistantViewModel4 viewModel = AssistantFragmentBinding2.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        MutableLiveData<String> viewModelTextInput = viewModel.getTextInput();
        if (viewModelTextInput != null) {
          viewModelTextInput.setValue(textInputText);
        }
      }
    }
  };

  /**
   * Click listener for submitButton; it calls handleClick with id 1.
   */
  private final View.OnClickListener clickListener;

  /**
   * Pending-change bits, guarded by synchronized(this): bits 0 to 9 stand for the ten LiveData
   * properties in localFieldId order, 0x400 for the view model itself and 0x800 for a full rebind.
   * It starts with every bit set, and the constructor's invalidateAll then replaces that with
   * 0x800.
   */
  private long mDirtyFlags = -1L;

  static {
    // Eight binding slots: 0 the root, 1 to 5 the form views, 6 the wait layout, 7 the top bar
    // container.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"wait_layout"}, new int[] {6}, new int[] {R.layout.wait_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar_fragment, 7);
  }

  public AssistantFragmentBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree from root and fills an array of 8 views and child bindings,
    // using sIncludes and sViewsWithIds for slots 6 and 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AssistantFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 10 is the number of LiveData this binding can observe, one per localFieldId 0 to 9; slots 4
    // and 7 go to the superclass fields.
    super(bindingComponent, root, 10
        , (TextInputEditText) bindings[4]
        , (FragmentContainerView) bindings[7]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the view; the same is done for each tagged
    // view below.
    this.rootLayout.setTag(null);
    this.waitLayout = (WaitLayoutBinding) bindings[6];
    // Makes the wait layout's binding a child of this one.
    setContainedBinding(this.waitLayout);
    this.usernameField = (TextInputEditText) bindings[1];
    this.usernameField.setTag(null);
    this.domainField = (TextInputEditText) bindings[2];
    this.domainField.setTag(null);
    this.passwordField = (TextInputEditText) bindings[3];
    this.passwordField.setTag(null);
    this.submitButton = (TextView) bindings[5];
    this.submitButton.setTag(null);
    this.textInput.setTag(null);
    setRootTag(root);
    // ClickListener forwards clicks to handleClick with id 1.
    this.clickListener = new ClickListener(this, 1);
    // Schedules the first full bind, which is also when the listeners and the click handler get
    // installed.
    invalidateAll();
  }

  /**
   * Forces a full rebind: 0x800 is part of every mask in executeBindings, so all ten properties
   * are re-read and the listeners are installed again. Assigning instead of OR-ing is enough
   * because 0x800 already covers every other bit.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x800L;
    }

    waitLayout.invalidateAll();
    requestRebind();
  }

  /**
   * True while this binding or the wait layout has work queued; this binding's own flags are
   * checked under the lock first.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (waitLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Accepts only variable id 113, the view model; any other id returns false so the caller knows
   * it was not handled, and an object of the wrong type fails on the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (113 == variableId) {

      setViewModel((AssistantViewModel4) variable);
    }

    else {

      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setViewModel(AssistantViewModel4 ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }

    notifyPropertyChanged(113);

    super.requestRebind();
  }

  /**
   * Each onChangeX method reacts only to fieldId 0, a value change, by setting its property's bit;
   * returning true makes the caller request a rebind, and any other fieldId is ignored. loading
   * uses bit 0x1.
   */
  private boolean onChangeLoading(MutableLiveData<Boolean> LiveData, int fieldId) {

    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }

    return false;
  }
  private boolean onChangeDomainMessage(MutableLiveData<String> LiveData, int fieldId) {

    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }

    return false;
  }
  private boolean onChangeUsername(MutableLiveData<String> LiveData, int fieldId) {

    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }

    return false;
  }
  /**
   * submitEnabled is a MediatorLiveData, but it is observed the same way, through bit 0x8.
   */
  private boolean onChangeSubmitEnabled(MediatorLiveData<Boolean> LiveData, int fieldId) {

    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }

    return false;
  }
  private boolean onChangeUsernameMessage(MutableLiveData<String> LiveData, int fieldId) {

    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }

    return false;
  }
  private boolean onChangeTextInput(MutableLiveData<String> LiveData, int fieldId) {

    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }

    return false;
  }
  private boolean onChangeDomain(MutableLiveData<String> LiveData, int fieldId) {

    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }

    return false;
  }
  private boolean onChangeTextInputMessage(MutableLiveData<String> LiveData, int fieldId) {

    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }

    return false;
  }
  private boolean onChangePasswordMessage(MutableLiveData<String> LiveData, int fieldId) {

    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }

    return false;
  }
  /**
   * password has the highest property bit, 0x200; 0x400 and 0x800 are set only by setViewModel and
   * invalidateAll.
   */
  private boolean onChangePassword(MutableLiveData<String> LiveData, int fieldId) {

    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }

    return false;
  }

  /**
   * localFieldId is the index passed to updateLiveDataRegistration in executeBindings (0 loading
   * through 9 password), so these cases must match that numbering; an unknown index returns false
   * and causes no rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeDomainMessage((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeUsername((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeSubmitEnabled((MediatorLiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeUsernameMessage((MutableLiveData<String>) object, fieldId);
      case 5 :
        return onChangeTextInput((MutableLiveData<String>) object, fieldId);
      case 6 :
        return onChangeDomain((MutableLiveData<String>) object, fieldId);
      case 7 :
        return onChangeTextInputMessage((MutableLiveData<String>) object, fieldId);
      case 8 :
        return onChangePasswordMessage((MutableLiveData<String>) object, fieldId);
      case 9 :
        return onChangePassword((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is also handed to the wait layout so that its included binding observes its own
    // LiveData with the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    waitLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * viewModel is read once into a local; a click before a view model is set does nothing, and
   * viewId is not checked.
   */
  @Override
  public final void handleClick(int viewId, View v) {
    AssistantViewModel4 viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.submit();
    }
  }

  /**
   * Snapshots and clears the flags under the lock, so a change that arrives during the pass sets
   * fresh bits and schedules another pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // localize variables for thread safety
    AssistantViewModel4 viewModel = this.viewModel;
    // viewModel.loading
    MutableLiveData<Boolean> viewModelLoading = null;
    // viewModel.loading.value()
    java.lang.Boolean viewModelLoadingValue = null;
    // viewModel.domainMessage
    MutableLiveData<String> viewModelDomainMessage = null;
    // viewModel.domainMessage.value()
    java.lang.String viewModelDomainMessageValue = null;
    // viewModel.username
    MutableLiveData<String> viewModelUsername = null;
    // viewModel.username.value()
    java.lang.String viewModelUsernameValue = null;
    // viewModel.submitEnabled
    MediatorLiveData<Boolean> viewModelSubmitEnabled = null;
    // viewModel.submitEnabled.value(), unboxed
    boolean viewModelSubmitEnabledValue = false;
    // viewModel.usernameMessage
    MutableLiveData<String> viewModelUsernameMessage = null;
    // viewModel.usernameMessage.value()
    java.lang.String viewModelUsernameMessageValue = null;
    // viewModel.textInput
    MutableLiveData<String> viewModelTextInput = null;
    // viewModel.textInput.value()
    java.lang.String viewModelTextInputValue = null;
    // viewModel.domain
    MutableLiveData<String> viewModelDomain = null;
    // viewModel.domain.value()
    java.lang.String viewModelDomainValue = null;
    // viewModel.textInputMessage
    MutableLiveData<String> viewModelTextInputMessage = null;
    // viewModel.textInputMessage.value()
    java.lang.String viewModelTextInputMessageValue = null;
    // viewModel.passwordMessage
    MutableLiveData<String> viewModelPasswordMessage = null;
    // viewModel.passwordMessage.value()
    java.lang.String viewModelPasswordMessageValue = null;
    // viewModel.password
    MutableLiveData<String> viewModelPassword = null;
    // viewModel.password.value()
    java.lang.String viewModelPasswordValue = null;

    // Each block tests its own bit plus 0xc00 (view model or full rebind), re-reads the getter,
    // re-registers that LiveData at its localFieldId and reads its value; a null model or LiveData
    // leaves the value null. Example: after a username edit only 0x4 is set, so only the 0xc04
    // blocks run.
    if ((dirtyFlags & 0xc01L) != 0) {

        // read viewModel.loading
        viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
        updateLiveDataRegistration(0, viewModelLoading);


        // read viewModel.loading.value()
        viewModelLoadingValue = (viewModelLoading != null) ? viewModelLoading.getValue() : null;
    }
    if ((dirtyFlags & 0xc02L) != 0) {

        // read viewModel.domainMessage
        viewModelDomainMessage = (viewModel != null) ? viewModel.getDomainMessage() : null;
        updateLiveDataRegistration(1, viewModelDomainMessage);


        // read viewModel.domainMessage.value()
        viewModelDomainMessageValue = (viewModelDomainMessage != null) ? viewModelDomainMessage.getValue() : null;
    }
    if ((dirtyFlags & 0xc04L) != 0) {

        // read viewModel.username
        viewModelUsername = (viewModel != null) ? viewModel.getUsername() : null;
        updateLiveDataRegistration(2, viewModelUsername);


        // read viewModel.username.value()
        viewModelUsernameValue = (viewModelUsername != null) ? viewModelUsername.getValue() : null;
    }
    if ((dirtyFlags & 0xc08L) != 0) {

        // read viewModel.submitEnabled
        viewModelSubmitEnabled = (viewModel != null) ? viewModel.getSubmitEnabled() : null;
        updateLiveDataRegistration(3, viewModelSubmitEnabled);


        // read viewModel.submitEnabled.value()
        viewModelSubmitEnabledValue = ViewDataBinding.safeUnbox((viewModelSubmitEnabled != null) ? viewModelSubmitEnabled.getValue() : null);
    }
    if ((dirtyFlags & 0xc10L) != 0) {

        // read viewModel.usernameMessage
        viewModelUsernameMessage = (viewModel != null) ? viewModel.getUsernameMessage() : null;
        updateLiveDataRegistration(4, viewModelUsernameMessage);


        // read viewModel.usernameMessage.value()
        viewModelUsernameMessageValue = (viewModelUsernameMessage != null) ? viewModelUsernameMessage.getValue() : null;
    }
    if ((dirtyFlags & 0xc20L) != 0) {

        // read viewModel.textInput
        viewModelTextInput = (viewModel != null) ? viewModel.getTextInput() : null;
        updateLiveDataRegistration(5, viewModelTextInput);


        // read viewModel.textInput.value()
        viewModelTextInputValue = (viewModelTextInput != null) ? viewModelTextInput.getValue() : null;
    }
    if ((dirtyFlags & 0xc40L) != 0) {

        // read viewModel.domain
        viewModelDomain = (viewModel != null) ? viewModel.getDomain() : null;
        updateLiveDataRegistration(6, viewModelDomain);


        // read viewModel.domain.value()
        viewModelDomainValue = (viewModelDomain != null) ? viewModelDomain.getValue() : null;
    }
    if ((dirtyFlags & 0xc80L) != 0) {

        // read viewModel.textInputMessage
        viewModelTextInputMessage = (viewModel != null) ? viewModel.getTextInputMessage() : null;
        updateLiveDataRegistration(7, viewModelTextInputMessage);


        // read viewModel.textInputMessage.value()
        viewModelTextInputMessageValue = (viewModelTextInputMessage != null) ? viewModelTextInputMessage.getValue() : null;
    }
    // 0xd00 is 0x800, 0x400 and 0x100 together, the same pattern as the other masks.
    if ((dirtyFlags & 0xd00L) != 0) {

        // read viewModel.passwordMessage
        viewModelPasswordMessage = (viewModel != null) ? viewModel.getPasswordMessage() : null;
        updateLiveDataRegistration(8, viewModelPasswordMessage);


        // read viewModel.passwordMessage.value()
        viewModelPasswordMessageValue = (viewModelPasswordMessage != null) ? viewModelPasswordMessage.getValue() : null;
    }
    if ((dirtyFlags & 0xe00L) != 0) {

        // read viewModel.password
        viewModelPassword = (viewModel != null) ? viewModel.getPassword() : null;
        updateLiveDataRegistration(9, viewModelPassword);


        // read viewModel.password.value()
        viewModelPasswordValue = (viewModelPassword != null) ? viewModelPassword.getValue() : null;
    }
    if ((dirtyFlags & 0xc01L) != 0) {

        // The wait layout receives the loading value here and applies it in executeBindingsOn at
        // the end of this pass.
        this.waitLayout.setLoading(viewModelLoadingValue);
    }


    // Runs only on a full rebind: installs the inverse listeners, the two attribute adapters, the
    // link between passwordField and textInput, and the click listener. setViewModel alone does
    // not reinstall them; they read the current viewModel each time they fire.
    if ((dirtyFlags & 0x800L) != 0) {

        BindingAdapters.setFlagAttribute(this.usernameField, true);
        BindingAdapters.setFieldMessageListener(this.usernameField, usernameWatcher);
        TextViewBindingAdapter.setTextWatcher(this.usernameField, null, null, null, usernameTextWatcher);
        BindingAdapters.setFieldMessageListener(this.domainField, domainWatcher);
        BindingAdapters.setOptionAttribute(this.domainField, true);
        TextViewBindingAdapter.setTextWatcher(this.domainField, null, null, null, domainTextWatcher);
        BindingAdapters.setFieldMessageListener(this.passwordField, passwordWatcher);
        BindingAdapters.setLinkedField(this.passwordField, this.textInput);
        TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, passwordTextWatcher);
        this.submitButton.setOnClickListener(clickListener);
        BindingAdapters.setFieldMessageListener(this.textInput, textInputWatcher);
        TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, textInputTextWatcher);
    }
    if ((dirtyFlags & 0xc10L) != 0) {

        BindingAdapters.setFieldMessage(this.usernameField, viewModelUsernameMessageValue);
    }
    if ((dirtyFlags & 0xc04L) != 0) {

        TextViewBindingAdapter.setText(this.usernameField, viewModelUsernameValue);
    }
    if ((dirtyFlags & 0xc02L) != 0) {

        BindingAdapters.setFieldMessage(this.domainField, viewModelDomainMessageValue);
    }
    if ((dirtyFlags & 0xc40L) != 0) {

        TextViewBindingAdapter.setText(this.domainField, viewModelDomainValue);
    }
    if ((dirtyFlags & 0xd00L) != 0) {

        BindingAdapters.setFieldMessage(this.passwordField, viewModelPasswordMessageValue);
    }
    if ((dirtyFlags & 0xe00L) != 0) {

        TextViewBindingAdapter.setText(this.passwordField, viewModelPasswordValue);
    }
    if ((dirtyFlags & 0xc08L) != 0) {

        // With no model, submitEnabled's false default disables the button.
        this.submitButton.setEnabled(viewModelSubmitEnabledValue);
    }
    if ((dirtyFlags & 0xc80L) != 0) {

        BindingAdapters.setFieldMessage(this.textInput, viewModelTextInputMessageValue);
    }
    if ((dirtyFlags & 0xc20L) != 0) {

        TextViewBindingAdapter.setText(this.textInput, viewModelTextInputValue);
    }
    // Runs the wait layout's pending bindings in this same pass, after setLoading queued its
    // change.
    ViewDataBinding.executeBindingsOn(waitLayout);
  }
  /* flag mapping
       flag 0 (0x1L): viewModel.loading
       flag 1 (0x2L): viewModel.domainMessage
       flag 2 (0x4L): viewModel.username
       flag 3 (0x8L): viewModel.submitEnabled
       flag 4 (0x10L): viewModel.usernameMessage
       flag 5 (0x20L): viewModel.textInput
       flag 6 (0x40L): viewModel.domain
       flag 7 (0x80L): viewModel.textInputMessage
       flag 8 (0x100L): viewModel.passwordMessage
       flag 9 (0x200L): viewModel.password
       flag 10 (0x400L): viewModel
       flag 11 (0x800L): null
    flag mapping end*/
}
