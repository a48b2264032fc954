/*
 * Binds a chat settings screen: a root layout whose container holds twelve included setting rows,
 * plus an icon and a top bar that are passed to the base class. A view model given through
 * setViewModel supplies one item object per row and thirteen LiveData values. executeBindings
 * reads these, registers observers in slots 0 to 12, and pushes the values into the child
 * bindings. Bits in dirtyFlags, set by observers, setters and invalidateAll, decide which blocks
 * run. Eight switch rows also feed data back: their inverse listeners copy the switch state into
 * the matching MutableLiveData. LiveData observers only deliver updates once a lifecycle owner is
 * set through setLifecycleOwner, and each pass ends by flushing every child binding.
 */
package org.linphone.databinding;

import androidx.databinding.InverseBindingListener;

import org.linphone.activities.main.settings.AccountSettingItem;
import org.linphone.activities.main.settings.viewmodels.ActionListener;

/**
 * Keeps the twelve child bindings in final fields. Its two variables, viewModel and onItemClick,
 * live in base-class fields: the setters here write them and executeBindings reads them once per
 * pass.
 */
public class ChatSettingsBinding extends ContactListItemBinding4 {

    /**
     * Describes the sixteen slots that mapBindings fills. Index 0 is the root, 1 the icon, 2 the
     * container, 3 to 14 the included rows, and 15 the top bar. The static block below registers
     * the includes.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
        16);
    /**
     * Maps view ids that carry no binding expression to their slot in the mapped array. Only the
     * top bar is added, at index 15.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    /**
     * Root view taken from index 0. The constructor clears its tag once the views have been
     * located.
     */
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Container from index 2 that hosts the twelve included rows declared in the static block.
     */
    private final android.widget.LinearLayout containerLayout;
    /**
     * Switch row from index 3. It receives the markAsRead item and the value of
     * isMarkAsReadEnabled (observer slot 2), and writes back through markAsReadCallback.
     */
    private final SwitchRowBinding markAsReadWidget;
    /**
     * Switch row from index 12. It is bound to the ephemeral item and to isEphemeralEnabled
     * (observer slot 11, bit 0x800), and writes back through ephemeralCallback.
     */
    private final SwitchRowBinding ephemeralWidget;
    /**
     * Text row from index 13 with a URI input type. Its label text comes from fileSharingUrl
     * (observer slot 8, bit 0x100). No inverse listener is attached to it here, so this class
     * copies no edits back from it.
     */
    private final TextInputFormBinding fileSharingWidget;
    /**
     * Basic row from index 14. Only its subtitle string and the notificationSettings item are
     * bound.
     */
    private final MarqueeHeaderBinding notificationSettingsWidget;
    /**
     * List row from index 4. It takes the labels list as items (slot 7), the selected index as
     * count (slot 4) and the autoDownload item as filter.
     */
    private final SpinnerItemBinding autoDownloadWidget;
    /**
     * Numeric text row from index 5. It is shown and enabled only while the auto-download index
     * equals 2, and its label comes from autoDownloadMaxSizeValue (slot 12).
     */
    private final TextInputFormBinding autoDownloadMaxSizeWidget;
    /**
     * Switch row from index 6. Its value follows isDownloadedMediaPublicEnabled (slot 9), and its
     * checked flag is the negation of isMediaSettingsLocked (slot 6).
     */
    private final SwitchRowBinding downloadedMediaWidget;
    /**
     * Switch row from index 7. Its value follows isInAppFileViewerEnabled (slot 0), and it shares
     * the negated isMediaSettingsLocked checked flag with downloadedMediaWidget.
     */
    private final SwitchRowBinding fileViewerWidget;
    /**
     * Switch row from index 8, whose value follows isHideNotificationContentEnabled (slot 10).
     */
    private final SwitchRowBinding hideNotificationWidget;
    /**
     * Switch row from index 9, whose value follows isLauncherShortcutsEnabled (slot 1).
     */
    private final SwitchRowBinding launcherShortcutsWidget;
    /**
     * Switch row from index 10, whose value follows isHideEmptyRoomsEnabled (slot 3).
     */
    private final SwitchRowBinding hideEmptyRoomsWidget;
    /**
     * Switch row from index 11, whose value follows isHideRoomsFromRemovedProxiesEnabled (slot 5).
     */
    private final SwitchRowBinding hideRemovedProxiesWidget;
    /**
     * These eight fields hold the inverse listeners last attached to each switch row.
     * setBindingInverseListener receives them as the old listener so it can replace them. They
     * start null and are updated at the end of each full rebind.
     */
    private InverseBindingListener markAsReadOldListener;
    private InverseBindingListener ephemeralOldListener;
    private InverseBindingListener downloadedMediaOldListener;
    private InverseBindingListener fileViewerOldListener;
    private InverseBindingListener hideNotificationOldListener;
    private InverseBindingListener launcherShortcutsOldListener;
    private InverseBindingListener hideEmptyRoomsOldListener;
    private InverseBindingListener hideRemovedProxiesOldListener;
    /**
     * Two-way link for the mark-as-read row: it fires when the child reports property id 21 and
     * copies the switch state into the view model.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener markAsReadCallback = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(
        21) {
        // Reads the switch state first and only then checks for a target. The state is dropped,
        // with nothing written, if either the view model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.isMarkAsReadEnabled
            // viewModel.isMarkAsReadEnabled
            androidx.lifecycle.MutableLiveData<Boolean> viewModelIsMarkAsReadEnabled = null;
            // viewModel
            ActionListener viewModel = ChatSettingsBinding.this.viewModel;
            // markAsReadWidget switch value
            Boolean viewModelIsMarkAsReadEnabledGet = markAsReadWidget.getSwitchValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isMarkAsReadEnabled != null
            boolean viewModelIsMarkAsReadEnabledJavaLangObjectNull = false;

            // With no view model set, the toggle has nowhere to go and is ignored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsMarkAsReadEnabled = viewModel.isMarkAsReadEnabled();

                // A view model whose LiveData is still null also drops the value rather than
                // failing.
                viewModelIsMarkAsReadEnabledJavaLangObjectNull = (viewModelIsMarkAsReadEnabled) != (null);
                if (viewModelIsMarkAsReadEnabledJavaLangObjectNull) {


                    // setValue must run on the main thread. It notifies the observer in slot 2, so
                    // onFieldChange sets bit 0x4 and the next executeBindings writes the same
                    // value back into markAsReadWidget.
                    viewModelIsMarkAsReadEnabled.setValue((viewModelIsMarkAsReadEnabledGet));
                }
            }
        }
    };
    /**
     * Two-way link for the ephemeral row. It writes into isEphemeralEnabled under the same null
     * rules as markAsReadCallback.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener ephemeralCallback = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(
        21) {
        @Override
        public void onChange() {
            // Inverse of viewModel.isEphemeralEnabled
            // viewModel.isEphemeralEnabled
            androidx.lifecycle.MutableLiveData<Boolean> viewModelIsEphemeralEnabled = null;
            // viewModel
            ActionListener viewModel = ChatSettingsBinding.this.viewModel;
            // ephemeralWidget switch value
            Boolean viewModelIsEphemeralEnabledGet = ephemeralWidget.getSwitchValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isEphemeralEnabled != null
            boolean viewModelIsEphemeralEnabledJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The LiveData is fetched fresh on every change, so a view model swapped in later
                // is written to without re-creating this callback.
                viewModelIsEphemeralEnabled = viewModel.isEphemeralEnabled();

                viewModelIsEphemeralEnabledJavaLangObjectNull = (viewModelIsEphemeralEnabled) != (null);
                if (viewModelIsEphemeralEnabledJavaLangObjectNull) {


                    // The write returns through observer slot 11 as bit 0x800, which refreshes
                    // ephemeralWidget's switch value.
                    viewModelIsEphemeralEnabled.setValue((viewModelIsEphemeralEnabledGet));
                }
            }
        }
    };
    /**
     * Two-way link for the downloaded-media row. It writes the switch state into
     * isDownloadedMediaPublicEnabled.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener downloadedMediaCallback = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(
        21) {
        @Override
        public void onChange() {
            // Inverse of viewModel.isDownloadedMediaPublicEnabled
            // viewModel.isDownloadedMediaPublicEnabled
            androidx.lifecycle.MutableLiveData<Boolean> viewModelIsDownloadedMediaPublicEnabled = null;
            // viewModel
            ActionListener viewModel = ChatSettingsBinding.this.viewModel;
            // downloadedMediaWidget switch value
            Boolean viewModelIsDownloadedMediaPublicEnabledGet = downloadedMediaWidget.getSwitchValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isDownloadedMediaPublicEnabled != null
            boolean viewModelIsDownloadedMediaPublicEnabledJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsDownloadedMediaPublicEnabled = viewModel.isDownloadedMediaPublicEnabled();

                viewModelIsDownloadedMediaPublicEnabledJavaLangObjectNull = (viewModelIsDownloadedMediaPublicEnabled) != (null);
                if (viewModelIsDownloadedMediaPublicEnabledJavaLangObjectNull) {


                    // The write returns through observer slot 9 as bit 0x200 and is pushed back
                    // into downloadedMediaWidget.
                    viewModelIsDownloadedMediaPublicEnabled.setValue((viewModelIsDownloadedMediaPublicEnabledGet));
                }
            }
        }
    };
    /**
     * Two-way link for the in-app file viewer row. It writes into isInAppFileViewerEnabled.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener fileViewerCallback = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(
        21) {
        @Override
        public void onChange() {
            // Inverse of viewModel.isInAppFileViewerEnabled
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isInAppFileViewerEnabled
            androidx.lifecycle.MutableLiveData<Boolean> viewModelIsInAppFileViewerEnabled = null;
            // viewModel.isInAppFileViewerEnabled != null
            boolean viewModelIsInAppFileViewerEnabledJavaLangObjectNull = false;
            // viewModel
            ActionListener viewModel = ChatSettingsBinding.this.viewModel;
            // fileViewerWidget switch value
            Boolean viewModelIsInAppFileViewerEnabledGet = fileViewerWidget.getSwitchValue();


            viewModelJavaLangObjectNull = (viewModel) != (null);
            // As in the other callbacks, no view model means the switch state is discarded.
            if (viewModelJavaLangObjectNull) {


                viewModelIsInAppFileViewerEnabled = viewModel.isInAppFileViewerEnabled();

                viewModelIsInAppFileViewerEnabledJavaLangObjectNull = (viewModelIsInAppFileViewerEnabled) != (null);
                if (viewModelIsInAppFileViewerEnabledJavaLangObjectNull) {


                    // The write returns through observer slot 0 as bit 0x1, which refreshes
                    // fileViewerWidget's switch value.
                    viewModelIsInAppFileViewerEnabled.setValue((viewModelIsInAppFileViewerEnabledGet));
                }
            }
        }
    };
    /**
     * Two-way link for the hide-notification-content row. It writes into
     * isHideNotificationContentEnabled.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener hideNotificationCallback = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(
        21) {
        @Override
        public void onChange() {
            // Inverse of viewModel.isHideNotificationContentEnabled
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isHideNotificationContentEnabled
            androidx.lifecycle.MutableLiveData<Boolean> viewModelIsHideNotificationContentEnabled = null;
            // viewModel.isHideNotificationContentEnabled != null
            boolean viewModelIsHideNotificationContentEnabledJavaLangObjectNull = false;
            // viewModel
            ActionListener viewModel = ChatSettingsBinding.this.viewModel;
            // hideNotificationWidget switch value
            Boolean viewModelIsHideNotificationContentEnabledGet = hideNotificationWidget.getSwitchValue();


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsHideNotificationContentEnabled = viewModel.isHideNotificationContentEnabled();

                viewModelIsHideNotificationContentEnabledJavaLangObjectNull = (viewModelIsHideNotificationContentEnabled) != (null);
                if (viewModelIsHideNotificationContentEnabledJavaLangObjectNull) {


                    // The write returns through observer slot 10 as bit 0x400 to
                    // hideNotificationWidget.
                    viewModelIsHideNotificationContentEnabled.setValue((viewModelIsHideNotificationContentEnabledGet));
                }
            }
        }
    };
    /**
     * Two-way link for the launcher shortcuts row. It writes into isLauncherShortcutsEnabled.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener launcherShortcutsCallback = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(
        21) {
        @Override
        public void onChange() {
            // Inverse of viewModel.isLauncherShortcutsEnabled
            // viewModel.isLauncherShortcutsEnabled
            androidx.lifecycle.MutableLiveData<Boolean> viewModelIsLauncherShortcutsEnabled = null;
            // viewModel
            ActionListener viewModel = ChatSettingsBinding.this.viewModel;
            // launcherShortcutsWidget switch value
            Boolean viewModelIsLauncherShortcutsEnabledGet = launcherShortcutsWidget.getSwitchValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isLauncherShortcutsEnabled != null
            boolean viewModelIsLauncherShortcutsEnabledJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsLauncherShortcutsEnabled = viewModel.isLauncherShortcutsEnabled();

                viewModelIsLauncherShortcutsEnabledJavaLangObjectNull = (viewModelIsLauncherShortcutsEnabled) != (null);
                if (viewModelIsLauncherShortcutsEnabledJavaLangObjectNull) {


                    // The write returns through observer slot 1 as bit 0x2 to
                    // launcherShortcutsWidget.
                    viewModelIsLauncherShortcutsEnabled.setValue((viewModelIsLauncherShortcutsEnabledGet));
                }
            }
        }
    };
    /**
     * Two-way link for the hide-empty-rooms row. It writes into isHideEmptyRoomsEnabled.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener hideEmptyRoomsCallback = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(
        21) {
        @Override
        public void onChange() {
            // Inverse of viewModel.isHideEmptyRoomsEnabled
            // viewModel
            ActionListener viewModel = ChatSettingsBinding.this.viewModel;
            // hideEmptyRoomsWidget switch value
            Boolean viewModelIsHideEmptyRoomsEnabledGet = hideEmptyRoomsWidget.getSwitchValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isHideEmptyRoomsEnabled != null
            boolean viewModelIsHideEmptyRoomsEnabledJavaLangObjectNull = false;
            // viewModel.isHideEmptyRoomsEnabled
            androidx.lifecycle.MutableLiveData<Boolean> viewModelIsHideEmptyRoomsEnabled = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsHideEmptyRoomsEnabled = viewModel.isHideEmptyRoomsEnabled();

                viewModelIsHideEmptyRoomsEnabledJavaLangObjectNull = (viewModelIsHideEmptyRoomsEnabled) != (null);
                if (viewModelIsHideEmptyRoomsEnabledJavaLangObjectNull) {


                    // The write returns through observer slot 3 as bit 0x8 to
                    // hideEmptyRoomsWidget.
                    viewModelIsHideEmptyRoomsEnabled.setValue((viewModelIsHideEmptyRoomsEnabledGet));
                }
            }
        }
    };
    /**
     * Two-way link for the hide-removed-proxies row. It writes into
     * isHideRoomsFromRemovedProxiesEnabled.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener hideRemovedProxiesCallback = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(
        21) {
        @Override
        public void onChange() {
            // Inverse of viewModel.isHideRoomsFromRemovedProxiesEnabled
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isHideRoomsFromRemovedProxiesEnabled
            androidx.lifecycle.MutableLiveData<Boolean> viewModelIsHideRoomsFromRemovedProxiesEnabled = null;
            // viewModel.isHideRoomsFromRemovedProxiesEnabled != null
            boolean viewModelIsHideRoomsFromRemovedProxiesEnabledJavaLangObjectNull = false;
            // viewModel
            ActionListener viewModel = ChatSettingsBinding.this.viewModel;
            // hideRemovedProxiesWidget switch value
            Boolean viewModelIsHideRoomsFromRemovedProxiesEnabledGet = hideRemovedProxiesWidget.getSwitchValue();


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsHideRoomsFromRemovedProxiesEnabled = viewModel.isHideRoomsFromRemovedProxiesEnabled();

                viewModelIsHideRoomsFromRemovedProxiesEnabledJavaLangObjectNull = (viewModelIsHideRoomsFromRemovedProxiesEnabled) != (null);
                if (viewModelIsHideRoomsFromRemovedProxiesEnabledJavaLangObjectNull) {


                    // The write returns through observer slot 5 as bit 0x20 to
                    // hideRemovedProxiesWidget.
                    viewModelIsHideRoomsFromRemovedProxiesEnabled.setValue((viewModelIsHideRoomsFromRemovedProxiesEnabledGet));
                }
            }
        }
    };
    // One bit per observed field and variable; 0x8000 requests a full rebind
    private long dirtyFlags = -1;

    static {
        // Registers the twelve included layouts under the container at index 2. The layout names,
        // binding indices 3 to 14 and layout ids are parallel arrays, and their order must agree
        // with the casts in the private constructor. For example, index 4 is the list layout cast
        // to SpinnerItemBinding, and index 14 is the basic layout cast to MarqueeHeaderBinding.
        includes.setIncludes(2,
            new String[]{"settings_widget_switch",
                "settings_widget_list",
                "settings_widget_text",
                "settings_widget_switch",
                "settings_widget_switch",
                "settings_widget_switch",
                "settings_widget_switch",
                "settings_widget_switch",
                "settings_widget_switch",
                "settings_widget_switch",
                "settings_widget_text",
                "settings_widget_basic"},
            new int[]{3,
                4,
                5,
                6,
                7,
                8,
                9,
                10,
                11,
                12,
                13,
                14},
            new int[]{ca.talkone.R.layout.settings_widget_switch,
                ca.talkone.R.layout.settings_widget_list,
                ca.talkone.R.layout.settings_widget_text,
                ca.talkone.R.layout.settings_widget_switch,
                ca.talkone.R.layout.settings_widget_switch,
                ca.talkone.R.layout.settings_widget_switch,
                ca.talkone.R.layout.settings_widget_switch,
                ca.talkone.R.layout.settings_widget_switch,
                ca.talkone.R.layout.settings_widget_switch,
                ca.talkone.R.layout.settings_widget_switch,
                ca.talkone.R.layout.settings_widget_text,
                ca.talkone.R.layout.settings_widget_basic});
        // The top bar has no expressions of its own, so it is located by id and stored at index 15
        // for the base class.
        viewIds.put(ca.talkone.R.id.top_bar, 15);
    }

    /**
     * Scans the inflated view tree into a sixteen-element array using the include and id tables,
     * then hands that array to the private constructor.
     */
    public ChatSettingsBinding(
        androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIds));
    }

    /**
     * Passes 13 as the number of observer slots, which matches cases 0 to 12 in onFieldChange and
     * the indices given to updateLiveDataRegistration. It also hands the icon from index 1 and the
     * top bar from index 15 to the base class.
     */
    private ChatSettingsBinding(
        androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
        Object[] bindings) {
        super(bindingComponent, root, 13, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[15]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.icon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.markAsReadWidget = (SwitchRowBinding) bindings[3];
        // Registers this binding as each child's container, so a rebind a child requests goes
        // through this binding.
        setContainedBinding(this.markAsReadWidget);
        this.ephemeralWidget = (SwitchRowBinding) bindings[12];
        setContainedBinding(this.ephemeralWidget);
        this.fileSharingWidget = (TextInputFormBinding) bindings[13];
        setContainedBinding(this.fileSharingWidget);
        this.notificationSettingsWidget = (MarqueeHeaderBinding) bindings[14];
        setContainedBinding(this.notificationSettingsWidget);
        this.autoDownloadWidget = (SpinnerItemBinding) bindings[4];
        setContainedBinding(this.autoDownloadWidget);
        this.autoDownloadMaxSizeWidget = (TextInputFormBinding) bindings[5];
        setContainedBinding(this.autoDownloadMaxSizeWidget);
        this.downloadedMediaWidget = (SwitchRowBinding) bindings[6];
        setContainedBinding(this.downloadedMediaWidget);
        this.fileViewerWidget = (SwitchRowBinding) bindings[7];
        setContainedBinding(this.fileViewerWidget);
        this.hideNotificationWidget = (SwitchRowBinding) bindings[8];
        setContainedBinding(this.hideNotificationWidget);
        this.launcherShortcutsWidget = (SwitchRowBinding) bindings[9];
        setContainedBinding(this.launcherShortcutsWidget);
        this.hideEmptyRoomsWidget = (SwitchRowBinding) bindings[10];
        setContainedBinding(this.hideEmptyRoomsWidget);
        this.hideRemovedProxiesWidget = (SwitchRowBinding) bindings[11];
        setContainedBinding(this.hideRemovedProxiesWidget);
        // Tags the root view with this binding so the binding can be retrieved from the view.
        setRootTag(root);
        // Starts with a full rebind (bit 0x8000), so the first executeBindings sets every string
        // and attaches the inverse listeners.
        invalidateAll();
    }

    /**
     * Handles observer slot 4, which executeBindings registers with autoDownloadIndex. It sets bit
     * 0x10 so the index, the max-size row's visibility and its enabled state are recomputed.
     */
    private boolean onChangeDownloadVisibility(
        androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData observer reports. Any other id
        // returns false, meaning no rebind is needed.
        if (fieldId == 0) {
            // The same monitor guards the read-and-clear in executeBindings, so a bit set here is
            // never lost mid-pass.
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles observer slot 7, registered with autoDownloadLabels. Bit 0x80 makes the next pass
     * hand the new list to autoDownloadWidget.setItems.
     */
    private boolean onChangeProxyList(
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<String>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles observer slot 12, registered with autoDownloadMaxSizeValue. Bit 0x1000 is tested
     * with mask 0xd000 and refreshes the max-size label text.
     */
    private boolean onChangeUnreadCount(
        androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles observer slot 9, registered with isDownloadedMediaPublicEnabled. Bit 0x200 updates
     * downloadedMediaWidget's switch value.
     */
    private boolean onChangeFileViewer(
        androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles observer slot 11, registered with isEphemeralEnabled. Bit 0x800 updates
     * ephemeralWidget's switch value.
     */
    private boolean onChangeLauncherShortcuts(
        androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles observer slot 8, registered with fileSharingUrl. Bit 0x100 updates the label text of
     * fileSharingWidget.
     */
    private boolean onChangeLauncherLabel(
        androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles observer slot 3, registered with isHideEmptyRoomsEnabled. Bit 0x8 updates
     * hideEmptyRoomsWidget's switch value.
     */
    private boolean onChangeAutoDownload(
        androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles observer slot 10, registered with isHideNotificationContentEnabled. Bit 0x400
     * updates hideNotificationWidget.
     */
    private boolean onChangeHideNotification(
        androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles observer slot 5, registered with isHideRoomsFromRemovedProxiesEnabled. Bit 0x20
     * updates hideRemovedProxiesWidget.
     */
    private boolean onChangeDownloadedMedia(
        androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles observer slot 1, registered with isLauncherShortcutsEnabled. Bit 0x2 updates
     * launcherShortcutsWidget.
     */
    private boolean onChangeEphemeral(
        androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles observer slot 2, registered with isMarkAsReadEnabled. Bit 0x4 updates
     * markAsReadWidget.
     */
    private boolean onChangeFileSharing(
        androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles observer slot 0, registered with isInAppFileViewerEnabled. Bit 0x1 updates
     * fileViewerWidget's switch value.
     */
    private boolean onChangeMarkAsRead(
        androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles observer slot 6, registered with isMediaSettingsLocked. Bit 0x40 recomputes the
     * checked flag shared by the downloaded-media and file viewer rows.
     */
    private boolean onChangeHideEmptyRooms(
        androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work if any bit is set here or if any of the twelve children has pending
     * bindings. It stops at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts, including the lone 0x8000 left by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (markAsReadWidget.hasPendingBindings()) {
            return true;
        }
        if (autoDownloadWidget.hasPendingBindings()) {
            return true;
        }
        if (autoDownloadMaxSizeWidget.hasPendingBindings()) {
            return true;
        }
        if (downloadedMediaWidget.hasPendingBindings()) {
            return true;
        }
        if (fileViewerWidget.hasPendingBindings()) {
            return true;
        }
        if (hideNotificationWidget.hasPendingBindings()) {
            return true;
        }
        if (launcherShortcutsWidget.hasPendingBindings()) {
            return true;
        }
        if (hideEmptyRoomsWidget.hasPendingBindings()) {
            return true;
        }
        if (hideRemovedProxiesWidget.hasPendingBindings()) {
            return true;
        }
        if (ephemeralWidget.hasPendingBindings()) {
            return true;
        }
        if (fileSharingWidget.hasPendingBindings()) {
            return true;
        }
        if (notificationSettingsWidget.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forces a complete refresh of this binding and all of its children.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Because 0x8000 is part of every mask tested in
            // executeBindings, this single bit makes every block run and makes finer bits
            // unnecessary.
            dirtyFlags = 0x8000L;
        }
        // Each child is invalidated too, so it redoes its own full bind when flushed at the end of
        // executeBindings.
        markAsReadWidget.invalidateAll();
        autoDownloadWidget.invalidateAll();
        autoDownloadMaxSizeWidget.invalidateAll();
        downloadedMediaWidget.invalidateAll();
        fileViewerWidget.invalidateAll();
        hideNotificationWidget.invalidateAll();
        launcherShortcutsWidget.invalidateAll();
        hideEmptyRoomsWidget.invalidateAll();
        hideRemovedProxiesWidget.invalidateAll();
        ephemeralWidget.invalidateAll();
        fileSharingWidget.invalidateAll();
        notificationSettingsWidget.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    /**
     * Dispatches by observer slot. Which LiveData a case receives is fixed by the index passed to
     * updateLiveDataRegistration in executeBindings; for example, case 0 receives
     * isInAppFileViewerEnabled. Returning true asks the base class to schedule a rebind. A slot
     * outside 0 to 12 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMarkAsRead(
                    (androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeEphemeral(
                    (androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeFileSharing(
                    (androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeAutoDownload(
                    (androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeDownloadVisibility(
                    (androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeDownloadedMedia(
                    (androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeHideEmptyRooms(
                    (androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeProxyList(
                    (androidx.lifecycle.MutableLiveData<java.util.ArrayList<String>>) object, fieldId);
            case 8 :
                return onChangeLauncherLabel(
                    (androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeFileViewer(
                    (androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeHideNotification(
                    (androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeLauncherShortcuts(
                    (androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeUnreadCount(
                    (androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * The base call covers the thirteen observer slots here. Forwarding to every child lets their
     * own LiveData expressions be observed with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        markAsReadWidget.setLifecycleOwner(lifecycleOwner);
        autoDownloadWidget.setLifecycleOwner(lifecycleOwner);
        autoDownloadMaxSizeWidget.setLifecycleOwner(lifecycleOwner);
        downloadedMediaWidget.setLifecycleOwner(lifecycleOwner);
        fileViewerWidget.setLifecycleOwner(lifecycleOwner);
        hideNotificationWidget.setLifecycleOwner(lifecycleOwner);
        launcherShortcutsWidget.setLifecycleOwner(lifecycleOwner);
        hideEmptyRoomsWidget.setLifecycleOwner(lifecycleOwner);
        hideRemovedProxiesWidget.setLifecycleOwner(lifecycleOwner);
        ephemeralWidget.setLifecycleOwner(lifecycleOwner);
        fileSharingWidget.setLifecycleOwner(lifecycleOwner);
        notificationSettingsWidget.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for any other id, so a caller can tell the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 12 is the onItemClick variable, 113 the viewModel variable
        if (12 == variableId) {
            // A value of the wrong type fails here with a ClassCastException.
            setOnItemClick((android.view.View.OnClickListener) variable);
        } else if (113 == variableId) {
            setViewModel((ActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2000, which only the icon block (mask 0xa000) tests. Because 0xdfff excludes this
     * bit, a new click listener alone triggers no view-model reads.
     */
    @Override
    public void setOnItemClick(android.view.View.OnClickListener OnItemClick) {
        this.onItemClick = OnItemClick;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        // Notifies property observers of this binding under variable id 12, then schedules the
        // rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 is in every view-model mask, so a new view model rereads all items and LiveData
     * and moves each observer slot to the new LiveData. Passing null clears the registrations and
     * pushes null, false or default values into the rows.
     */
    @Override
    public void setViewModel(ActionListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * Reads the snapshot of dirty bits once and runs three phases. It collects values from the
     * view model, pushes them into the child rows and views, then flushes the children.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so bits that observers set while this pass
        // runs stay for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These locals keep their defaults when the view model or a LiveData is null: null
        // objects, View.VISIBLE and false. The blocks below then push those defaults as they are.
        java.lang.String viewModelUnreadCountToString = null;
        AccountSettingItem viewModelFileSharing = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLauncherShortcutsEnabled = null;
        int viewModelAutoDownloadMaxSizeVisibility = android.view.View.VISIBLE;
        AccountSettingItem viewModelAutoDownload = null;
        AccountSettingItem viewModelInAppFileViewer = null;
        AccountSettingItem viewModelHideNotificationContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMarkAsReadEnabled = null;
        AccountSettingItem viewModelHideEmptyRooms = null;
        AccountSettingItem viewModelEphemeral = null;
        java.lang.Boolean viewModelIsMarkAsReadEnabledJavaLangObjectNull = null;
        boolean viewModelAutoDownloadMaxSizeEnabled = false;
        AccountSettingItem viewModelLauncherShortcuts = null;
        AccountSettingItem viewModelMarkAsRead = null;
        java.lang.Boolean viewModelIsLauncherShortcutsEnabledJavaLangObjectNull = null;
        java.lang.Integer viewModelUnreadCountToStringJavaLangObjectNull = null;
        java.lang.Integer viewModelAutoDownloadVisibilityToStringJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInAppFileViewerEnabled = null;
        AccountSettingItem viewModelDownloadedMedia = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDownloadedMediaPublicEnabled1 = null;
        AccountSettingItem viewModelNotificationSettings = null;
        AccountSettingItem viewModelAutoDownloadMaxSize = null;
        java.lang.Boolean viewModelIsInAppFileViewerEnabledJavaLangObjectNull = null;
        java.lang.Boolean viewModelIsEphemeralEnabledJavaLangObjectNull = null;
        java.util.ArrayList<java.lang.String> viewModelProxyList = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> viewModelProxyList1 = null;
        java.lang.Boolean viewModelIsHideRoomsFromRemovedProxiesEnabledJavaLangObjectNull = null;
        AccountSettingItem viewModelHideRemovedProxies = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHideNotificationContentEnabled = null;
        java.lang.Boolean viewModelIsHideNotificationContentEnabledJavaLangObjectNull = null;
        java.lang.String viewModelLauncherLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLauncherLabel1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEphemeralEnabled = null;
        ActionListener viewModel = this.viewModel;
        java.lang.Boolean viewModelIsDownloadedMediaPublicEnabledJavaLangObjectNull = null;
        android.view.View.OnClickListener onItemClick = this.onItemClick;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAutoDownloadVisibility1 = null;
        boolean viewModelHideEmptyRoomsChecked = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMediaSettingsLocked = null;
        java.lang.Boolean viewModelIsMediaSettingsLockedJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHideEmptyRoomsEnabled = null;
        java.lang.Boolean viewModelIsHideEmptyRoomsEnabledJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHideRoomsFromRemovedProxiesEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUnreadCount = null;

        // 0xdfff is every bit except 0x2000, so a pass caused only by setOnItemClick skips all
        // view-model reads.
        if ((dirtyFlags & 0xdfffL) != 0) {


            // The item objects are not LiveData and have no observer slot. They are reread only
            // when the view model is replaced or on a full rebind.
            if (((dirtyFlags & 0xc000L) != 0) && viewModel != null) {
                // read viewModel.fileSharing
                viewModelFileSharing = viewModel.getFileSharing();
                // read viewModel.autoDownload
                viewModelAutoDownload = viewModel.getAutoDownload();
                // read viewModel.inAppFileViewer
                viewModelInAppFileViewer = viewModel.getInAppFileViewer();
                // read viewModel.hideNotificationContent
                viewModelHideNotificationContent = viewModel.getHideNotificationContent();
                // read viewModel.hideEmptyRooms
                viewModelHideEmptyRooms = viewModel.getHideEmptyRooms();
                // read viewModel.hideRemovedProxies
                viewModelHideRemovedProxies = viewModel.getHideRemovedProxies();
                // read viewModel.ephemeral
                viewModelEphemeral = viewModel.getEphemeral();
                // read viewModel.launcherShortcuts
                viewModelLauncherShortcuts = viewModel.getLauncherShortcuts();
                // read viewModel.markAsRead
                viewModelMarkAsRead = viewModel.getMarkAsRead();
                // read viewModel.downloadedMedia
                viewModelDownloadedMedia = viewModel.getDownloadedMedia();
                // read viewModel.autoDownloadMaxSize
                viewModelAutoDownloadMaxSize = viewModel.getAutoDownloadMaxSize();
                // read viewModel.notificationSettings
                viewModelNotificationSettings = viewModel.getNotificationSettings();
            }


            // Each of the following blocks serves one observer slot. Its mask combines the slot's
            // bit with 0x4000 and 0x8000; for example, 0xc001 is 0x8000, 0x4000 and 0x1.
            if ((dirtyFlags & 0xc001L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isInAppFileViewerEnabled
                        viewModelIsInAppFileViewerEnabled = viewModel.isInAppFileViewerEnabled();
                    }
                    // Called on every run of this block, this moves slot 0 from any earlier
                    // LiveData to the current one, or clears it when null. As a result, a replaced
                    // view model's LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelIsInAppFileViewerEnabled);


                    // getValue is null until the LiveData is first set, and that null reaches
                    // setSwitchValue unchanged.
                    if (viewModelIsInAppFileViewerEnabled != null) {
                        // read viewModel.isInAppFileViewerEnabled.getValue()
                        viewModelIsInAppFileViewerEnabledJavaLangObjectNull = viewModelIsInAppFileViewerEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLauncherShortcutsEnabled
                        viewModelIsLauncherShortcutsEnabled = viewModel.isLauncherShortcutsEnabled();
                    }
                    // Slot 1 now follows isLauncherShortcutsEnabled, matching the handler that
                    // sets bit 0x2.
                    updateLiveDataRegistration(1, viewModelIsLauncherShortcutsEnabled);


                    if (viewModelIsLauncherShortcutsEnabled != null) {
                        // read viewModel.isLauncherShortcutsEnabled.getValue()
                        viewModelIsLauncherShortcutsEnabledJavaLangObjectNull = viewModelIsLauncherShortcutsEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isMarkAsReadEnabled
                        viewModelIsMarkAsReadEnabled = viewModel.isMarkAsReadEnabled();
                    }
                    // Slot 2 holds isMarkAsReadEnabled, the same LiveData that markAsReadCallback
                    // writes to.
                    updateLiveDataRegistration(2, viewModelIsMarkAsReadEnabled);


                    if (viewModelIsMarkAsReadEnabled != null) {
                        // read viewModel.isMarkAsReadEnabled.getValue()
                        viewModelIsMarkAsReadEnabledJavaLangObjectNull = viewModelIsMarkAsReadEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isHideEmptyRoomsEnabled
                        viewModelIsHideEmptyRoomsEnabled = viewModel.isHideEmptyRoomsEnabled();
                    }
                    // Slot 3 holds isHideEmptyRoomsEnabled.
                    updateLiveDataRegistration(3, viewModelIsHideEmptyRoomsEnabled);


                    if (viewModelIsHideEmptyRoomsEnabled != null) {
                        // read viewModel.isHideEmptyRoomsEnabled.getValue()
                        viewModelIsHideEmptyRoomsEnabledJavaLangObjectNull = viewModelIsHideEmptyRoomsEnabled.getValue();
                    }
            }


            if ((dirtyFlags & 0xc010L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.autoDownloadIndex
                        viewModelAutoDownloadVisibility1 = viewModel.getAutoDownloadIndex();
                    }
                    // Slot 4 holds the auto-download index, an Integer LiveData.
                    updateLiveDataRegistration(4, viewModelAutoDownloadVisibility1);


                    // The raw Integer, null included, is kept for setCount below.
                    if (viewModelAutoDownloadVisibility1 != null) {
                        // read viewModel.autoDownloadIndex.getValue()
                        viewModelAutoDownloadVisibilityToStringJavaLangObjectNull = viewModelAutoDownloadVisibility1.getValue();
                    }


                    // read (viewModel.autoDownloadIndex.getValue()) == (2)
                    viewModelAutoDownloadMaxSizeEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoDownloadVisibilityToStringJavaLangObjectNull) == 2;
                // Worked example: an index of 2 makes the row enabled and View.VISIBLE. An index
                // of 0 or 1, or a null value that safeUnbox turns into 0, gives false and
                // View.GONE. The two high bits set here affect only the local copy of the flags.
                if ((dirtyFlags & 0xc010L) != 0) {
                    if (viewModelAutoDownloadMaxSizeEnabled) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }


                // read (viewModel.autoDownloadIndex.getValue()) == (2) ? View.VISIBLE : View.GONE
                viewModelAutoDownloadMaxSizeVisibility = ((viewModelAutoDownloadMaxSizeEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc020L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isHideRoomsFromRemovedProxiesEnabled
                        viewModelIsHideRoomsFromRemovedProxiesEnabled = viewModel.isHideRoomsFromRemovedProxiesEnabled();
                    }
                    // Slot 5 holds isHideRoomsFromRemovedProxiesEnabled.
                    updateLiveDataRegistration(5, viewModelIsHideRoomsFromRemovedProxiesEnabled);


                    if (viewModelIsHideRoomsFromRemovedProxiesEnabled != null) {
                        // read viewModel.isHideRoomsFromRemovedProxiesEnabled.getValue()
                        viewModelIsHideRoomsFromRemovedProxiesEnabledJavaLangObjectNull = viewModelIsHideRoomsFromRemovedProxiesEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isMediaSettingsLocked
                        viewModelIsMediaSettingsLocked = viewModel.isMediaSettingsLocked();
                    }
                    // Slot 6 holds isMediaSettingsLocked, whose negation becomes the checked flag
                    // of two rows.
                    updateLiveDataRegistration(6, viewModelIsMediaSettingsLocked);


                    // safeUnbox turns null into false, so a lock value of null or false gives
                    // checked true, and true gives checked false.
                    if (viewModelIsMediaSettingsLocked != null) {
                        // read viewModel.isMediaSettingsLocked.getValue()
                        viewModelIsMediaSettingsLockedJavaLangObjectNull = viewModelIsMediaSettingsLocked.getValue();
                    }


                    // read !(viewModel.isMediaSettingsLocked.getValue())
                    viewModelHideEmptyRoomsChecked = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMediaSettingsLockedJavaLangObjectNull);
            }
            if ((dirtyFlags & 0xc080L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.autoDownloadLabels
                        viewModelProxyList1 = viewModel.getAutoDownloadLabels();
                    }
                    // Slot 7 holds the list of auto-download labels.
                    updateLiveDataRegistration(7, viewModelProxyList1);


                    if (viewModelProxyList1 != null) {
                        // read viewModel.autoDownloadLabels.getValue()
                        viewModelProxyList = viewModelProxyList1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.fileSharingUrl
                        viewModelLauncherLabel1 = viewModel.getFileSharingUrl();
                    }
                    // Slot 8 holds fileSharingUrl, a String LiveData.
                    updateLiveDataRegistration(8, viewModelLauncherLabel1);


                    if (viewModelLauncherLabel1 != null) {
                        // read viewModel.fileSharingUrl.getValue()
                        viewModelLauncherLabel = viewModelLauncherLabel1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isDownloadedMediaPublicEnabled
                        viewModelIsDownloadedMediaPublicEnabled1 = viewModel.isDownloadedMediaPublicEnabled();
                    }
                    // Slot 9 holds isDownloadedMediaPublicEnabled, which downloadedMediaCallback
                    // also writes.
                    updateLiveDataRegistration(9, viewModelIsDownloadedMediaPublicEnabled1);


                    if (viewModelIsDownloadedMediaPublicEnabled1 != null) {
                        // read viewModel.isDownloadedMediaPublicEnabled.getValue()
                        viewModelIsDownloadedMediaPublicEnabledJavaLangObjectNull = viewModelIsDownloadedMediaPublicEnabled1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isHideNotificationContentEnabled
                        viewModelIsHideNotificationContentEnabled = viewModel.isHideNotificationContentEnabled();
                    }
                    // Slot 10 holds isHideNotificationContentEnabled.
                    updateLiveDataRegistration(10, viewModelIsHideNotificationContentEnabled);


                    if (viewModelIsHideNotificationContentEnabled != null) {
                        // read viewModel.isHideNotificationContentEnabled.getValue()
                        viewModelIsHideNotificationContentEnabledJavaLangObjectNull = viewModelIsHideNotificationContentEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isEphemeralEnabled
                        viewModelIsEphemeralEnabled = viewModel.isEphemeralEnabled();
                    }
                    // Slot 11 holds isEphemeralEnabled.
                    updateLiveDataRegistration(11, viewModelIsEphemeralEnabled);


                    if (viewModelIsEphemeralEnabled != null) {
                        // read viewModel.isEphemeralEnabled.getValue()
                        viewModelIsEphemeralEnabledJavaLangObjectNull = viewModelIsEphemeralEnabled.getValue();
                    }
            }
            // Mask 0xd000 is bit 0x1000 together with 0x4000 and 0x8000, for slot 12.
            if ((dirtyFlags & 0xd000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.autoDownloadMaxSizeValue
                        viewModelUnreadCount = viewModel.getAutoDownloadMaxSizeValue();
                    }
                    // Slot 12 holds autoDownloadMaxSizeValue, an Integer LiveData.
                    updateLiveDataRegistration(12, viewModelUnreadCount);


                    if (viewModelUnreadCount != null) {
                        // read viewModel.autoDownloadMaxSizeValue.getValue()
                        viewModelUnreadCountToStringJavaLangObjectNull = viewModelUnreadCount.getValue();
                    }


                    // toString is called only on a non-null value, so 10 becomes "10". A null
                    // value leaves the label null.
                    if (viewModelUnreadCountToStringJavaLangObjectNull != null) {
                        // read viewModel.autoDownloadMaxSizeValue.getValue().toString()
                        viewModelUnreadCountToString = viewModelUnreadCountToStringJavaLangObjectNull.toString();
                    }
            }
        }
        // 0xa000 is 0x8000 plus 0x2000. A new click listener or a full rebind refreshes the icon,
        // but a view-model change alone does not.
        if ((dirtyFlags & 0xa000L) != 0) {

            this.icon.setOnClickListener(onItemClick);
        }
        // Strings, input types and inverse listeners do not depend on the view model, so they are
        // applied only on a full rebind. The strings come from the root view's resources.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.markAsReadWidget.setAddressValue(getRoot().getResources().getString(ca.talkone.R.string.chat_settings_mark_as_read_notif_dismissal_title));
            // Passes the listener stored on the previous full pass (null the first time) together
            // with the callback to install, so the child can swap them.
            setBindingInverseListener(this.markAsReadWidget, markAsReadOldListener, markAsReadCallback);
            this.ephemeralWidget.setAddressValue(getRoot().getResources().getString(ca.talkone.R.string.chat_settins_enable_ephemeral_messages_beta_title));
            setBindingInverseListener(this.ephemeralWidget, ephemeralOldListener, ephemeralCallback);
            this.fileSharingWidget.setErrorText(getRoot().getResources().getString(ca.talkone.R.string.chat_settings_file_sharing_url_title));
            this.fileSharingWidget.setHintText(getRoot().getResources().getString(ca.talkone.R.string.chat_settings_file_sharing_url_summary));
            // The file sharing field gets a text keyboard with the URI variation, and the max-size
            // field below gets a numeric one.
            this.fileSharingWidget.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_URI);
            this.notificationSettingsWidget.setSubtitle(getRoot().getResources().getString(ca.talkone.R.string.chat_settings_go_to_android_notification_settings));
            this.autoDownloadWidget.setValue(getRoot().getResources().getString(ca.talkone.R.string.chat_settings_auto_download_title));
            this.autoDownloadWidget.setLabel(getRoot().getResources().getString(ca.talkone.R.string.chat_settings_auto_download_summary));
            this.autoDownloadMaxSizeWidget.setErrorText(getRoot().getResources().getString(ca.talkone.R.string.chat_settings_auto_download_max_size_title));
            this.autoDownloadMaxSizeWidget.setHintText(getRoot().getResources().getString(ca.talkone.R.string.chat_settings_auto_download_max_size_summary));
            this.autoDownloadMaxSizeWidget.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
            this.downloadedMediaWidget.setAddressValue(getRoot().getResources().getString(ca.talkone.R.string.chat_settings_downloaded_media_public_title));
            this.downloadedMediaWidget.setNameValue(getRoot().getResources().getString(ca.talkone.R.string.chat_settings_downloaded_media_public_summary));
            setBindingInverseListener(this.downloadedMediaWidget, downloadedMediaOldListener, downloadedMediaCallback);
            this.fileViewerWidget.setAddressValue(getRoot().getResources().getString(ca.talkone.R.string.chat_settings_use_in_app_file_viewer_title));
            this.fileViewerWidget.setNameValue(getRoot().getResources().getString(ca.talkone.R.string.chat_settings_use_in_app_file_viewer_summary));
            setBindingInverseListener(this.fileViewerWidget, fileViewerOldListener, fileViewerCallback);
            this.hideNotificationWidget.setAddressValue(getRoot().getResources().getString(ca.talkone.R.string.chat_settings_hide_notification_content_title));
            this.hideNotificationWidget.setNameValue(getRoot().getResources().getString(ca.talkone.R.string.chat_settings_hide_notification_content_summary));
            setBindingInverseListener(this.hideNotificationWidget, hideNotificationOldListener, hideNotificationCallback);
            this.launcherShortcutsWidget.setAddressValue(getRoot().getResources().getString(ca.talkone.R.string.chat_settings_launcher_shortcuts_title));
            this.launcherShortcutsWidget.setNameValue(getRoot().getResources().getString(ca.talkone.R.string.chat_settings_launcher_shortcuts_summary));
            setBindingInverseListener(this.launcherShortcutsWidget, launcherShortcutsOldListener, launcherShortcutsCallback);
            this.hideEmptyRoomsWidget.setAddressValue(getRoot().getResources().getString(ca.talkone.R.string.chat_settings_hide_empty_rooms_title));
            setBindingInverseListener(this.hideEmptyRoomsWidget, hideEmptyRoomsOldListener, hideEmptyRoomsCallback);
            this.hideRemovedProxiesWidget.setAddressValue(getRoot().getResources().getString(ca.talkone.R.string.chat_settings_hide_rooms_removed_proxies_title));
            this.hideRemovedProxiesWidget.setNameValue(getRoot().getResources().getString(ca.talkone.R.string.chat_settings_hide_rooms_removed_proxies_summary));
            setBindingInverseListener(this.hideRemovedProxiesWidget, hideRemovedProxiesOldListener, hideRemovedProxiesCallback);
        }
        // Hands each row its item object from the view model. With no view model, every row
        // receives null.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.markAsReadWidget.setViewModel(viewModelMarkAsRead);
            this.autoDownloadWidget.setFilter(viewModelAutoDownload);
            this.ephemeralWidget.setViewModel(viewModelEphemeral);
            this.fileSharingWidget.setFormViewModel(viewModelFileSharing);
            this.notificationSettingsWidget.setInfo(viewModelNotificationSettings);
            this.autoDownloadMaxSizeWidget.setFormViewModel(viewModelAutoDownloadMaxSize);
            this.downloadedMediaWidget.setViewModel(viewModelDownloadedMedia);
            this.fileViewerWidget.setViewModel(viewModelInAppFileViewer);
            this.hideNotificationWidget.setViewModel(viewModelHideNotificationContent);
            this.launcherShortcutsWidget.setViewModel(viewModelLauncherShortcuts);
            this.hideEmptyRoomsWidget.setViewModel(viewModelHideEmptyRooms);
            this.hideRemovedProxiesWidget.setViewModel(viewModelHideRemovedProxies);
        }
        // The Boolean may be null when the view model or its LiveData is null.
        if ((dirtyFlags & 0xc004L) != 0) {

            this.markAsReadWidget.setSwitchValue(viewModelIsMarkAsReadEnabledJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            this.ephemeralWidget.setSwitchValue(viewModelIsEphemeralEnabledJavaLangObjectNull);
        }
        // The file sharing label shows the current fileSharingUrl value, or null.
        if ((dirtyFlags & 0xc100L) != 0) {

            this.fileSharingWidget.setLabelText(viewModelLauncherLabel);
        }
        // The raw index goes to the list row, and the result of comparing it with 2 enables and
        // shows the max-size row. For example, index 1 hides the row with View.GONE, which also
        // removes the space it takes in the layout.
        if ((dirtyFlags & 0xc010L) != 0) {

            this.autoDownloadWidget.setCount(viewModelAutoDownloadVisibilityToStringJavaLangObjectNull);
            this.autoDownloadMaxSizeWidget.setEnabled(viewModelAutoDownloadMaxSizeEnabled);
            this.autoDownloadMaxSizeWidget.getRoot().setVisibility(viewModelAutoDownloadMaxSizeVisibility);
        }
        // The list row receives the labels list as the view model holds it, or null.
        if ((dirtyFlags & 0xc080L) != 0) {

            this.autoDownloadWidget.setItems(viewModelProxyList);
        }
        // Shows the converted max-size value, or null when none is set.
        if ((dirtyFlags & 0xd000L) != 0) {

            this.autoDownloadMaxSizeWidget.setLabelText(viewModelUnreadCountToString);
        }
        // Both rows receive the same flag, so locking the media settings changes their checked
        // state together.
        if ((dirtyFlags & 0xc040L) != 0) {

            this.downloadedMediaWidget.setSwitchChecked(viewModelHideEmptyRoomsChecked);
            this.fileViewerWidget.setSwitchChecked(viewModelHideEmptyRoomsChecked);
        }
        // Pushes isDownloadedMediaPublicEnabled back after a write from downloadedMediaCallback or
        // any other change.
        if ((dirtyFlags & 0xc200L) != 0) {

            this.downloadedMediaWidget.setSwitchValue(viewModelIsDownloadedMediaPublicEnabledJavaLangObjectNull);
        }
        // fileViewerWidget's value is refreshed through slot 0 and bit 0x1.
        if ((dirtyFlags & 0xc001L) != 0) {

            this.fileViewerWidget.setSwitchValue(viewModelIsInAppFileViewerEnabledJavaLangObjectNull);
        }
        // hideNotificationWidget's value is refreshed through slot 10 and bit 0x400.
        if ((dirtyFlags & 0xc400L) != 0) {

            this.hideNotificationWidget.setSwitchValue(viewModelIsHideNotificationContentEnabledJavaLangObjectNull);
        }
        // launcherShortcutsWidget's value is refreshed through slot 1 and bit 0x2.
        if ((dirtyFlags & 0xc002L) != 0) {

            this.launcherShortcutsWidget.setSwitchValue(viewModelIsLauncherShortcutsEnabledJavaLangObjectNull);
        }
        // hideEmptyRoomsWidget's value is refreshed through slot 3 and bit 0x8.
        if ((dirtyFlags & 0xc008L) != 0) {

            this.hideEmptyRoomsWidget.setSwitchValue(viewModelIsHideEmptyRoomsEnabledJavaLangObjectNull);
        }
        // hideRemovedProxiesWidget's value is refreshed through slot 5 and bit 0x20.
        if ((dirtyFlags & 0xc020L) != 0) {

            this.hideRemovedProxiesWidget.setSwitchValue(viewModelIsHideRoomsFromRemovedProxiesEnabledJavaLangObjectNull);
        }
        // These are recorded only after the listeners were attached above, so the next full rebind
        // passes them as the listeners to replace.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.markAsReadOldListener = markAsReadCallback;
            this.ephemeralOldListener = ephemeralCallback;
            this.downloadedMediaOldListener = downloadedMediaCallback;
            this.fileViewerOldListener = fileViewerCallback;
            this.hideNotificationOldListener = hideNotificationCallback;
            this.launcherShortcutsOldListener = launcherShortcutsCallback;
            this.hideEmptyRoomsOldListener = hideEmptyRoomsCallback;
            this.hideRemovedProxiesOldListener = hideRemovedProxiesCallback;
        }
        // Runs after all child variables were set above, so each child's views reflect this pass
        // before executeBindings returns.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.markAsReadWidget);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.autoDownloadWidget);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.autoDownloadMaxSizeWidget);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.downloadedMediaWidget);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.fileViewerWidget);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.hideNotificationWidget);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.launcherShortcutsWidget);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.hideEmptyRoomsWidget);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.hideRemovedProxiesWidget);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.ephemeralWidget);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.fileSharingWidget);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.notificationSettingsWidget);
    }
}
