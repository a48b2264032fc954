/*
 * Exposes the chat options as live data for a settings screen: some are read from the core, the
 * rest from the app's preferences. Each row has a listener that writes the user's change back to
 * the store it came from. Automatic download is the one derived setting: the constructor splits
 * the core's single maximum size into a list index plus a size field, and the two listeners for it
 * turn them back into a size. The constructor builds the list labels in the same order as the
 * three index constants, so the index picked in the list and the case chosen in the switch agree.
 * A click on the notification row only raises a flag that the screen observes.
 */
package org.linphone.activities.main.settings.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.activities.main.settings.AccountSettingItem;
import org.linphone.core.Core;
import org.linphone.core.CorePreferences;

/**
 * The chat settings: what the core keeps (automatic download and its size, the file sharing
 * server) and what the app's preferences keep (the rest). Each row's listener stores its change.
 */
public class ActionListener extends ViewModel {
    /** The automatic download choices, in the list's order: never, always, under a size. */
    static final int AUTO_DOWNLOAD_NEVER = 0;
    static final int AUTO_DOWNLOAD_ALWAYS = 1;
    /**
     * Any position other than 0 or 1 takes the under-size branch of the switch, because that
     * branch is the default case.
     */
    static final int AUTO_DOWNLOAD_UNDER_SIZE = 2;

    /**
     * Both stores are fetched while the fields initialize, before the live data below reads from
     * them.
     */
    private final Core core = LinphoneApplication.coreContext.getCore();
    private final CorePreferences prefs = LinphoneApplication.corePreferences;

    private final MutableLiveData<Boolean> markAsReadEnabled = new MutableLiveData<>(prefs.getMarkAsReadUponChatMessageNotificationDismissal());
    private final MutableLiveData<Boolean> ephemeralEnabled = new MutableLiveData<>(prefs.getEphemeralMessagesEnabled());
    private final MutableLiveData<String> fileSharingUrl = new MutableLiveData<>(core.getFileTransferServer());
    /**
     * These three start empty. The constructor fills them, deriving the index and size from the
     * core's maximum size.
     */
    private final MutableLiveData<Integer> autoDownloadIndex = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<String>> autoDownloadLabels = new MutableLiveData<>();
    private final MutableLiveData<Integer> autoDownloadMaxSizeValue = new MutableLiveData<>();
    private final MutableLiveData<Boolean> downloadedMediaPublicEnabled = new MutableLiveData<>(prefs.getMakePublicMediaFilesDownloaded());
    private final MutableLiveData<Boolean> inAppFileViewerEnabled = new MutableLiveData<>(prefs.getUseInAppFileViewerForNonEncryptedFiles());
    private final MutableLiveData<Boolean> hideNotificationContentEnabled = new MutableLiveData<>(prefs.getHideChatMessageContentInNotification());
    private final MutableLiveData<Boolean> launcherShortcutsEnabled = new MutableLiveData<>(prefs.getChatRoomShortcuts());
    private final MutableLiveData<Boolean> hideEmptyRoomsEnabled = new MutableLiveData<>(prefs.getHideEmptyRooms());
    private final MutableLiveData<Boolean> hideRoomsFromRemovedProxiesEnabled = new MutableLiveData<>(prefs.getHideRoomsFromRemovedProxies());
    /** Nothing here locks the media settings: they stay editable. */
    private final MutableLiveData<Boolean> mediaSettingsLocked = new MutableLiveData<>(false);
    /** Set when the user asks for the system's notification settings; the screen opens them. */
    private final MutableLiveData<Boolean> goToAndroidNotificationSettings = new MutableLiveData<>(false);

    /**
     * The boolean rows below write the preference only; their live data keeps the value read at
     * construction.
     */
    private final AccountSettingItem markAsRead = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            prefs.setMarkAsReadUponChatMessageNotificationDismissal(newValue);
        }
    };
    private final AccountSettingItem ephemeral = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            prefs.setEphemeralMessagesEnabled(newValue);
        }
    };
    private final AccountSettingItem fileSharing = new AccountSettingItem() {
        @Override
        public void onTextValueChanged(String newValue) {
            // The text is passed on as typed, with no check of its form, so an empty string
            // reaches the core unchanged.
            core.setFileTransferServer(newValue);
        }
    };
    private final AccountSettingItem autoDownload = new AccountSettingItem() {
        @Override
        public void onListValueChanged(int position) {
            // Maps the list position to the core's size. Position 0 gives -1 (never), 1 gives 0
            // (always), and any other position reuses the size held in autoDownloadMaxSizeValue,
            // for example 10000000 when the core started at -1.
            switch (position) {
                case AUTO_DOWNLOAD_NEVER:
                    core.setMaxSizeForAutoDownloadIncomingFiles(-1);
                    break;
                case AUTO_DOWNLOAD_ALWAYS:
                    core.setMaxSizeForAutoDownloadIncomingFiles(0);
                    break;
                default:
                    // The constructor fills the size field even when the mode is never or always,
                    // so choosing under-size after startup writes a size rather than reading an
                    // empty field.
                    core.setMaxSizeForAutoDownloadIncomingFiles(autoDownloadMaxSizeValue.getValue());
                    break;
            }
            // Stored after the core call, so the index the screen observes follows the choice just
            // written.
            autoDownloadIndex.setValue(position);
        }
    };
    private final AccountSettingItem autoDownloadMaxSize = new AccountSettingItem() {
        @Override
        public void onTextValueChanged(String newValue) {
            try {
                // Parsing "5000" writes 5000 to the core at once, whatever mode the list shows,
                // and keeps it for a later switch to under-size. A non-number leaves both the core
                // and the field untouched.
                int size = Integer.parseInt(newValue);
                core.setMaxSizeForAutoDownloadIncomingFiles(size);
                autoDownloadMaxSizeValue.setValue(size);
            } catch (NumberFormatException ignored) {
                // not a number: the size stays as it was
            }
        }
    };
    private final AccountSettingItem downloadedMedia = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            prefs.setMakePublicMediaFilesDownloaded(newValue);
        }
    };
    private final AccountSettingItem inAppFileViewer = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            prefs.setUseInAppFileViewerForNonEncryptedFiles(newValue);
        }
    };
    private final AccountSettingItem hideNotificationContent = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            prefs.setHideChatMessageContentInNotification(newValue);
        }
    };
    private final AccountSettingItem launcherShortcuts = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            prefs.setChatRoomShortcuts(newValue);
        }
    };
    private final AccountSettingItem hideEmptyRooms = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            prefs.setHideEmptyRooms(newValue);
        }
    };
    private final AccountSettingItem hideRemovedProxies = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            prefs.setHideRoomsFromRemovedProxies(newValue);
        }
    };
    private final AccountSettingItem notificationSettings = new AccountSettingItem() {
        @Override
        public void onClick() {
            // Only raises the flag. Nothing in this class clears it, so it stays true after the
            // first click.
            goToAndroidNotificationSettings.setValue(true);
        }
    };

    /**
     * Builds the three labels in the order of the index constants, then derives the index and the
     * size from the core's current maximum size.
     */
    public ActionListener() {
        android.content.Context context = LinphoneApplication.coreContext.getContext();
        ArrayList<String> labels = new ArrayList<>();
        labels.add(context.getString(R.string.chat_settings_auto_download_never));
        labels.add(context.getString(R.string.chat_settings_auto_download_always));
        labels.add(context.getString(R.string.chat_settings_auto_download_under_size));
        autoDownloadLabels.setValue(labels);
        int maxSize = core.getMaxSizeForAutoDownloadIncomingFiles();
        // A core size of -1 gives never and 0 gives always; any other value gives under-size, so
        // 5000 gives index 2.
        autoDownloadIndex.setValue(maxSize == -1 ? AUTO_DOWNLOAD_NEVER : maxSize == 0 ? AUTO_DOWNLOAD_ALWAYS : AUTO_DOWNLOAD_UNDER_SIZE);
        // Only a positive size is kept. For -1 or 0 the field falls back to 10000000, so
        // under-size has a value to write. A negative size other than -1, such as -5, gives index
        // 2 with a size of 10000000.
        autoDownloadMaxSizeValue.setValue(maxSize > 0 ? maxSize : 10000000);
    }

    public MutableLiveData<Boolean> isMarkAsReadEnabled() {
        return markAsReadEnabled;
    }

    public MutableLiveData<Boolean> isEphemeralEnabled() {
        return ephemeralEnabled;
    }

    public MutableLiveData<String> getFileSharingUrl() {
        return fileSharingUrl;
    }

    public MutableLiveData<Integer> getAutoDownloadIndex() {
        return autoDownloadIndex;
    }

    public MutableLiveData<ArrayList<String>> getAutoDownloadLabels() {
        return autoDownloadLabels;
    }

    public MutableLiveData<Integer> getAutoDownloadMaxSizeValue() {
        return autoDownloadMaxSizeValue;
    }

    public MutableLiveData<Boolean> isDownloadedMediaPublicEnabled() {
        return downloadedMediaPublicEnabled;
    }

    public MutableLiveData<Boolean> isInAppFileViewerEnabled() {
        return inAppFileViewerEnabled;
    }

    public MutableLiveData<Boolean> isHideNotificationContentEnabled() {
        return hideNotificationContentEnabled;
    }

    public MutableLiveData<Boolean> isLauncherShortcutsEnabled() {
        return launcherShortcutsEnabled;
    }

    public MutableLiveData<Boolean> isHideEmptyRoomsEnabled() {
        return hideEmptyRoomsEnabled;
    }

    public MutableLiveData<Boolean> isHideRoomsFromRemovedProxiesEnabled() {
        return hideRoomsFromRemovedProxiesEnabled;
    }

    public MutableLiveData<Boolean> isMediaSettingsLocked() {
        return mediaSettingsLocked;
    }

    public MutableLiveData<Boolean> getGoToAndroidNotificationSettings() {
        return goToAndroidNotificationSettings;
    }

    public AccountSettingItem getMarkAsRead() {
        return markAsRead;
    }

    public AccountSettingItem getEphemeral() {
        return ephemeral;
    }

    public AccountSettingItem getFileSharing() {
        return fileSharing;
    }

    public AccountSettingItem getAutoDownload() {
        return autoDownload;
    }

    public AccountSettingItem getAutoDownloadMaxSize() {
        return autoDownloadMaxSize;
    }

    public AccountSettingItem getDownloadedMedia() {
        return downloadedMedia;
    }

    public AccountSettingItem getInAppFileViewer() {
        return inAppFileViewer;
    }

    public AccountSettingItem getHideNotificationContent() {
        return hideNotificationContent;
    }

    public AccountSettingItem getLauncherShortcuts() {
        return launcherShortcuts;
    }

    public AccountSettingItem getHideEmptyRooms() {
        return hideEmptyRooms;
    }

    public AccountSettingItem getHideRemovedProxies() {
        return hideRemovedProxies;
    }

    public AccountSettingItem getNotificationSettings() {
        return notificationSettings;
    }
}
