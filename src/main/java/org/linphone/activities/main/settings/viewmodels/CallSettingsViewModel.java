/*
 * Loads the call options into live data in the constructor, some from the core and some from the
 * app's preferences. Each settings row gets a listener that writes the user's edit back to the
 * store the value came from. Live data and listeners come in matching pairs exposed through
 * getters for the screen to bind. Apart from the notification flag, only the encryption index and
 * the voicemail address are refreshed in the live data by their listeners; the other rows change
 * their store alone. The two numeric text rows parse their input, then log and drop anything that
 * is not an integer.
 */
package org.linphone.activities.main.settings.viewmodels;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.activities.main.settings.AccountSettingItem;
import org.linphone.core.Core;
import org.linphone.core.CorePreferences;
import org.linphone.core.MediaEncryption;
import org.linphone.core.tools.Log;

/**
 * The call settings: the core's ringing, encryption, DTMF, timeout and early-media options, and the
 * app's own call options kept in the preferences. Each row applies an edit at once.
 */
public class CallSettingsViewModel extends ViewModel {
    /**
     * Fetched at construction; the constructor and every listener use these same instances.
     */
    private final Core core = LinphoneApplication.coreContext.getCore();
    private final CorePreferences prefs = LinphoneApplication.corePreferences;

    /**
     * Each live data holds null until the constructor sets it from the core or the preferences.
     */
    private final MutableLiveData<Boolean> ringtoneEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> vibrateEnabled = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<String>> encryptionList = new MutableLiveData<>();
    private final MutableLiveData<Integer> encryptionIndex = new MutableLiveData<>();
    private final MutableLiveData<Boolean> encryptionMandatoryEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> fullScreenEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> overlayEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> systemOverlayEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> sipInfoDtmfEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> rfc2833DtmfEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> autoStartEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> autoAnswerEnabled = new MutableLiveData<>();
    private final MutableLiveData<Integer> autoAnswerDelayValue = new MutableLiveData<>();
    private final MutableLiveData<Integer> incomingTimeoutValue = new MutableLiveData<>();
    private final MutableLiveData<String> voiceMailUri = new MutableLiveData<>();
    private final MutableLiveData<Boolean> redirectVoiceMailEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> acceptEarlyMediaEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> ringEarlyMediaEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> pauseCallsEnabled = new MutableLiveData<>();
    /** True once the user asks for the system's notification settings of the app. */
    private final MutableLiveData<Boolean> notificationSettingsEvent = new MutableLiveData<>();

    private final AccountSettingItem ringtoneItem = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            core.setNativeRingingEnabled(newValue);
        }
    };
    private final AccountSettingItem vibrateItem = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            core.setVibrationOnIncomingCallEnabled(newValue);
        }
    };
    private final AccountSettingItem encryptionItem = new AccountSettingItem() {
        @Override
        public void onListValueChanged(int position) {
            // The list position is used as an ordinal of MediaEncryption, so the labels built in
            // the constructor must follow the enum's constant order. Position 2 selects the third
            // constant, which the list shows with the zrtp string. A position past the last
            // constant throws ArrayIndexOutOfBoundsException.
            core.setMediaEncryption(MediaEncryption.values()[position]);
            // Stored after the core call, so if the lookup above throws, the shown index stays
            // unchanged.
            encryptionIndex.setValue(position);
        }
    };
    private final AccountSettingItem encryptionMandatoryItem = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            core.setMediaEncryptionMandatory(newValue);
        }
    };
    private final AccountSettingItem fullScreenItem = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            prefs.setFullScreenCallUI(newValue);
        }
    };
    private final AccountSettingItem overlayItem = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            prefs.setShowCallOverlay(newValue);
        }
    };
    private final AccountSettingItem systemOverlayItem = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            prefs.setSystemWideCallOverlay(newValue);
        }
    };
    private final AccountSettingItem sipInfoDtmfItem = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            // SIP INFO and RFC 2833 are separate toggles; nothing here makes them exclusive, so
            // both, either or neither may be on.
            core.setUseInfoForDtmf(newValue);
        }
    };
    private final AccountSettingItem rfc2833DtmfItem = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            core.setUseRfc2833ForDtmf(newValue);
        }
    };
    private final AccountSettingItem autoStartItem = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            prefs.setAutoStart(newValue);
        }
    };
    private final AccountSettingItem autoAnswerItem = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            prefs.setAutoAnswerEnabled(newValue);
        }
    };
    private final AccountSettingItem autoAnswerDelayItem = new AccountSettingItem() {
        @Override
        public void onTextValueChanged(String newValue) {
            try {
                // Any int is accepted, negative included. Text such as "3s" fails the parse and is
                // logged together with the input, and neither the stored delay nor the live data
                // changes.
                prefs.setAutoAnswerDelay(Integer.parseInt(newValue));
            } catch (NumberFormatException nfe) {
                Log.e("[Call Settings] Failed to set auto answer delay (", newValue, "): ", nfe);
            }
        }
    };
    private final AccountSettingItem incomingTimeoutItem = new AccountSettingItem() {
        @Override
        public void onTextValueChanged(String newValue) {
            try {
                // Same parse-and-log handling as the delay row, but the value goes to the core
                // rather than to the preferences.
                core.setIncTimeout(Integer.parseInt(newValue));
            } catch (NumberFormatException nfe) {
                Log.e("[Call Settings] Failed to set incoming call timeout (", newValue, "): ", nfe);
            }
        }
    };
    private final AccountSettingItem voiceMailUriItem = new AccountSettingItem() {
        @Override
        public void onTextValueChanged(String newValue) {
            // Unlike most rows, this one also updates its live data, before writing the
            // preference, so the shown address matches the stored one.
            voiceMailUri.setValue(newValue);
            prefs.setVoiceMailUri(newValue);
        }
    };
    private final AccountSettingItem redirectVoiceMailItem = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            // Stored only as a preference; this class does nothing with declined calls itself.
            prefs.setRedirectDeclinedCallToVoiceMail(newValue);
        }
    };
    private final AccountSettingItem acceptEarlyMediaItem = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            prefs.setAcceptEarlyMedia(newValue);
        }
    };
    private final AccountSettingItem ringEarlyMediaItem = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            // This early-media option is kept in the core, while accepting early media, just
            // above, is an app preference.
            core.setRingDuringIncomingEarlyMedia(newValue);
        }
    };
    private final AccountSettingItem pauseCallsItem = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            prefs.setPauseCallsWhenAudioFocusIsLost(newValue);
        }
    };
    private final AccountSettingItem notificationSettingsItem = new AccountSettingItem() {
        @Override
        public void onClick() {
            // Only sets the event flag. Nothing in this class clears it, so it stays true after
            // the first click.
            notificationSettingsEvent.setValue(true);
        }
    };

    /**
     * Reads every value once, so edits made outside this screen after construction are not picked
     * up.
     */
    public CallSettingsViewModel() {
        Context context = LinphoneApplication.coreContext.getContext();
        ringtoneEnabled.setValue(core.isNativeRingingEnabled());
        vibrateEnabled.setValue(core.isVibrationOnIncomingCallEnabled());
        // The labels are in the order none, SRTP, ZRTP, DTLS, and the index mapping in both
        // directions relies on that order matching MediaEncryption's ordinals.
        encryptionList.setValue(new ArrayList<>(Arrays.asList(
                context.getString(R.string.call_settings_encryption_none),
                context.getString(R.string.call_settings_encryption_srtp),
                context.getString(R.string.call_settings_encryption_zrtp),
                context.getString(R.string.call_settings_encryption_dtls))));
        // The current mode's ordinal is used as the list index; ordinal 1, for example, selects
        // the second label.
        encryptionIndex.setValue(core.getMediaEncryption().ordinal());
        encryptionMandatoryEnabled.setValue(core.isMediaEncryptionMandatory());
        fullScreenEnabled.setValue(prefs.getFullScreenCallUI());
        overlayEnabled.setValue(prefs.getShowCallOverlay());
        systemOverlayEnabled.setValue(prefs.getSystemWideCallOverlay());
        sipInfoDtmfEnabled.setValue(core.getUseInfoForDtmf());
        rfc2833DtmfEnabled.setValue(core.getUseRfc2833ForDtmf());
        autoStartEnabled.setValue(prefs.getAutoStart());
        autoAnswerEnabled.setValue(prefs.getAutoAnswerEnabled());
        autoAnswerDelayValue.setValue(prefs.getAutoAnswerDelay());
        // Read from the core, while the auto-answer delay above comes from the preferences; each
        // of the two text rows writes back to the same store it was read from.
        incomingTimeoutValue.setValue(core.getIncTimeout());
        voiceMailUri.setValue(prefs.getVoiceMailUri());
        redirectVoiceMailEnabled.setValue(prefs.getRedirectDeclinedCallToVoiceMail());
        acceptEarlyMediaEnabled.setValue(prefs.getAcceptEarlyMedia());
        ringEarlyMediaEnabled.setValue(core.getRingDuringIncomingEarlyMedia());
        pauseCallsEnabled.setValue(prefs.getPauseCallsWhenAudioFocusIsLost());
    }

    public MutableLiveData<Boolean> getRingtoneEnabled() {
        return ringtoneEnabled;
    }

    public MutableLiveData<Boolean> getVibrateEnabled() {
        return vibrateEnabled;
    }

    public MutableLiveData<ArrayList<String>> getEncryptionList() {
        return encryptionList;
    }

    public MutableLiveData<Integer> getEncryptionIndex() {
        return encryptionIndex;
    }

    public MutableLiveData<Boolean> getEncryptionMandatoryEnabled() {
        return encryptionMandatoryEnabled;
    }

    public MutableLiveData<Boolean> getFullScreenEnabled() {
        return fullScreenEnabled;
    }

    public MutableLiveData<Boolean> getOverlayEnabled() {
        return overlayEnabled;
    }

    public MutableLiveData<Boolean> getSystemOverlayEnabled() {
        return systemOverlayEnabled;
    }

    public MutableLiveData<Boolean> getSipInfoDtmfEnabled() {
        return sipInfoDtmfEnabled;
    }

    public MutableLiveData<Boolean> getRfc2833DtmfEnabled() {
        return rfc2833DtmfEnabled;
    }

    public MutableLiveData<Boolean> getAutoStartEnabled() {
        return autoStartEnabled;
    }

    public MutableLiveData<Boolean> getAutoAnswerEnabled() {
        return autoAnswerEnabled;
    }

    public MutableLiveData<Integer> getAutoAnswerDelayValue() {
        return autoAnswerDelayValue;
    }

    public MutableLiveData<Integer> getIncomingTimeoutValue() {
        return incomingTimeoutValue;
    }

    public MutableLiveData<String> getVoiceMailUri() {
        return voiceMailUri;
    }

    public MutableLiveData<Boolean> getRedirectVoiceMailEnabled() {
        return redirectVoiceMailEnabled;
    }

    public MutableLiveData<Boolean> getAcceptEarlyMediaEnabled() {
        return acceptEarlyMediaEnabled;
    }

    public MutableLiveData<Boolean> getRingEarlyMediaEnabled() {
        return ringEarlyMediaEnabled;
    }

    public MutableLiveData<Boolean> getPauseCallsEnabled() {
        return pauseCallsEnabled;
    }

    public MutableLiveData<Boolean> getNotificationSettingsEvent() {
        return notificationSettingsEvent;
    }

    public AccountSettingItem getRingtoneItem() {
        return ringtoneItem;
    }

    public AccountSettingItem getVibrateItem() {
        return vibrateItem;
    }

    public AccountSettingItem getEncryptionItem() {
        return encryptionItem;
    }

    public AccountSettingItem getEncryptionMandatoryItem() {
        return encryptionMandatoryItem;
    }

    public AccountSettingItem getFullScreenItem() {
        return fullScreenItem;
    }

    public AccountSettingItem getOverlayItem() {
        return overlayItem;
    }

    public AccountSettingItem getSystemOverlayItem() {
        return systemOverlayItem;
    }

    public AccountSettingItem getSipInfoDtmfItem() {
        return sipInfoDtmfItem;
    }

    public AccountSettingItem getRfc2833DtmfItem() {
        return rfc2833DtmfItem;
    }

    public AccountSettingItem getAutoStartItem() {
        return autoStartItem;
    }

    public AccountSettingItem getAutoAnswerItem() {
        return autoAnswerItem;
    }

    public AccountSettingItem getAutoAnswerDelayItem() {
        return autoAnswerDelayItem;
    }

    public AccountSettingItem getIncomingTimeoutItem() {
        return incomingTimeoutItem;
    }

    public AccountSettingItem getVoiceMailUriItem() {
        return voiceMailUriItem;
    }

    public AccountSettingItem getRedirectVoiceMailItem() {
        return redirectVoiceMailItem;
    }

    public AccountSettingItem getAcceptEarlyMediaItem() {
        return acceptEarlyMediaItem;
    }

    public AccountSettingItem getRingEarlyMediaItem() {
        return ringEarlyMediaItem;
    }

    public AccountSettingItem getPauseCallsItem() {
        return pauseCallsItem;
    }

    public AccountSettingItem getNotificationSettingsItem() {
        return notificationSettingsItem;
    }
}
