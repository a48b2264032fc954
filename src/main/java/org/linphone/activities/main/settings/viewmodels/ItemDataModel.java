/*
 * Holds the video settings screen's state and writes the user's changes back to the core. The
 * constructor reads the core once and fills the LiveData fields: labels for each list, and the
 * index of the current choice in each. Each listener takes one change from the screen and writes
 * it to the core or to the preferences. The list listeners also move their index. A listener's
 * position indexes the same labels, or the same PRESETS and FRAME_RATES arrays, that the
 * constructor used. Each codec row is a binding inflated here with its own listener, which
 * switches its codec on or off.
 */
package org.linphone.activities.main.settings.viewmodels;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.activities.main.settings.AccountSettingItem;
import org.linphone.core.Core;
import org.linphone.core.CorePreferences;
import org.linphone.core.PayloadType;
import org.linphone.core.VideoActivationPolicy;
import org.linphone.core.VideoDefinition;
import org.linphone.databinding.SwitchRowBinding;

/**
 * The video settings, read from the core and applied to it: video on or off, starting and
 * accepting video, the camera, the video size, the preset with its frame rate and bandwidth, the
 * codecs; and the tablet preview kept in the app's preferences.
 */
public class ItemDataModel extends ViewModel {
    /** The presets in the list's order; the last one lets the frame rate and bandwidth be set. */
    static final String[] PRESETS = {"default", "high-fps", "custom"};
    /** The frame rates offered, 0 for none preferred. */
    static final int[] FRAME_RATES = {0, 5, 10, 15, 20, 25, 30};

    /**
     * Both come from the application's singletons when the model is constructed, so coreContext
     * must be ready before this model is created.
     */
    private final Core core = LinphoneApplication.coreContext.getCore();
    private final CorePreferences prefs = LinphoneApplication.corePreferences;

    /**
     * Video counts as on if either capture or display is on. For example, capture off and display
     * on shows the switch as on.
     */
    private final MutableLiveData<Boolean> enableVideo = new MutableLiveData<>(core.isVideoCaptureEnabled() || core.isVideoDisplayEnabled());
    private final MutableLiveData<Boolean> tabletPreview = new MutableLiveData<>(prefs.getVideoPreview());
    /**
     * Filled in the constructor from the screen's width, not from the core.
     */
    private final MutableLiveData<Boolean> showTabletPreview = new MutableLiveData<>();
    private final MutableLiveData<Boolean> initiateCall = new MutableLiveData<>(core.getVideoActivationPolicy().getAutomaticallyInitiate());
    private final MutableLiveData<Boolean> autoAccept = new MutableLiveData<>(core.getVideoActivationPolicy().getAutomaticallyAccept());
    private final MutableLiveData<ArrayList<String>> cameraDeviceLabels = new MutableLiveData<>();
    private final MutableLiveData<Integer> cameraDeviceIndex = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<String>> videoSizeLabels = new MutableLiveData<>();
    private final MutableLiveData<Integer> videoSizeIndex = new MutableLiveData<>();
    /**
     * The labels are the PRESETS names in their order, so a list position is also an index into
     * PRESETS, which videoPresetListener relies on.
     */
    private final MutableLiveData<ArrayList<String>> videoPresetLabels = new MutableLiveData<>(new ArrayList<>(Arrays.asList(PRESETS)));
    private final MutableLiveData<Integer> videoPresetIndex = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<String>> preferredFpsLabels = new MutableLiveData<>();
    private final MutableLiveData<Integer> preferredFpsIndex = new MutableLiveData<>();
    /**
     * Only the download bandwidth is read here, though the listener writes both directions.
     */
    private final MutableLiveData<Integer> bandwidthLimit = new MutableLiveData<>(core.getDownloadBandwidth());
    private final MutableLiveData<ArrayList<ViewDataBinding>> videoCodecs = new MutableLiveData<>();

    /**
     * Writes capture and display together, so after any change made here the two are equal.
     */
    private final AccountSettingItem enableVideoListener = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            core.enableVideoCapture(newValue);
            core.enableVideoDisplay(newValue);
        }
    };
    private final AccountSettingItem tabletPreviewListener = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            prefs.setVideoPreview(newValue);
        }
    };
    private final AccountSettingItem initiateCallListener = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            // The policy is read, one flag is changed and the policy is set back on the core; the
            // auto-accept flag is written back as it was read.
            VideoActivationPolicy policy = core.getVideoActivationPolicy();
            policy.setAutomaticallyInitiate(newValue);
            core.setVideoActivationPolicy(policy);
        }
    };
    private final AccountSettingItem autoAcceptListener = new AccountSettingItem() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            // Same read, change and set-back as initiateCallListener, here for the auto-accept
            // flag.
            VideoActivationPolicy policy = core.getVideoActivationPolicy();
            policy.setAutomaticallyAccept(newValue);
            core.setVideoActivationPolicy(policy);
        }
    };
    private final AccountSettingItem cameraDeviceListener = new AccountSettingItem() {
        @Override
        public void onListValueChanged(int position) {
            // The position indexes the core's own device names, so the name passed back is one the
            // core listed. The index follows so the list shows the new choice.
            core.setVideoDevice(cameraDeviceLabels.getValue().get(position));
            cameraDeviceIndex.setValue(position);
        }
    };
    private final AccountSettingItem videoSizeListener = new AccountSettingItem() {
        @Override
        public void onListValueChanged(int position) {
            // The position picks a definition name from the supported list built in the
            // constructor, and the core is set by that name.
            core.setPreferredVideoDefinitionByName(videoSizeLabels.getValue().get(position));
            videoSizeIndex.setValue(position);
        }
    };
    private final AccountSettingItem videoPresetListener = new AccountSettingItem() {
        @Override
        public void onListValueChanged(int position) {
            // The labels were built from PRESETS, so the position maps straight back to a preset
            // name.
            core.setVideoPreset(PRESETS[position]);
            videoPresetIndex.setValue(position);
        }
    };
    private final AccountSettingItem preferredFpsListener = new AccountSettingItem() {
        @Override
        public void onListValueChanged(int position) {
            // The position maps to a rate: position 3 sets 15, and position 0 sets 0 (none
            // preferred).
            core.setPreferredFramerate(FRAME_RATES[position]);
            preferredFpsIndex.setValue(position);
        }
    };
    private final AccountSettingItem bandwidthLimitListener = new AccountSettingItem() {
        @Override
        public void onTextValueChanged(String newValue) {
            // Text that is not a whole number, such as "abc" or an empty field, throws, and
            // nothing is written. "512" sets the download limit, the upload limit and the shown
            // value to 512.
            try {
                int limit = Integer.parseInt(newValue);
                core.setDownloadBandwidth(limit);
                core.setUploadBandwidth(limit);
                bandwidthLimit.setValue(limit);
            } catch (NumberFormatException ignored) {
                // not a number: the limit stays as it was
            }
        }
    };

    public ItemDataModel() {
        Context context = LinphoneApplication.coreContext.getContext();
        // The tablet preview row shows only on screens whose smallest width is at least 600dp.
        showTabletPreview.setValue(context.getResources().getConfiguration().smallestScreenWidthDp >= 600);

        // Camera names keep the core's order. If the current device is not in the list, indexOf
        // gives -1 and max turns it into 0, so the first entry shows as chosen.
        ArrayList<String> cameras = new ArrayList<>(Arrays.asList(core.getVideoDevicesList()));
        cameraDeviceLabels.setValue(cameras);
        cameraDeviceIndex.setValue(Math.max(0, cameras.indexOf(core.getVideoDevice())));

        ArrayList<String> sizes = new ArrayList<>();
        // One label for each supported definition, by name. The preferred definition's name is
        // then looked up with the same fallback to 0.
        for (VideoDefinition definition : core.getSupportedVideoDefinitions()) {
            sizes.add(definition.getName());
        }
        videoSizeLabels.setValue(sizes);
        videoSizeIndex.setValue(Math.max(0, sizes.indexOf(core.getPreferredVideoDefinition().getName())));

        // A preset name the core reports that is not in PRESETS falls back to position 0,
        // "default".
        videoPresetIndex.setValue(Math.max(0, Arrays.asList(PRESETS).indexOf(core.getVideoPreset())));

        ArrayList<String> rates = new ArrayList<>();
        int rateIndex = 0;
        // The core's preferred rate is cast to int and matched exactly: 15.0 gives index 3. A rate
        // of 12.5 becomes 12, matches nothing, and leaves the index at 0.
        for (int index = 0; index < FRAME_RATES.length; index++) {
            rates.add(String.valueOf(FRAME_RATES[index]));
            if (FRAME_RATES[index] == (int) core.getPreferredFramerate()) {
                rateIndex = index;
            }
        }
        preferredFpsLabels.setValue(rates);
        preferredFpsIndex.setValue(rateIndex);

        ArrayList<ViewDataBinding> codecs = new ArrayList<>();
        // The themed wrapper gives rows inflated from the application context the AppTheme styles.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme));
        for (PayloadType payloadType : core.getVideoPayloadTypes()) {
            // Each row is inflated with no parent and is not attached here; the bindings reach the
            // screen only through videoCodecs.
            SwitchRowBinding row = DataBindingUtil.inflate(inflater, R.layout.settings_widget_switch, null, false);
            // The row's address slot holds the mime type, its name slot holds the clock rate, and
            // its switch shows whether the codec is enabled.
            row.setAddressValue(payloadType.getMimeType());
            row.setNameValue(String.valueOf(payloadType.getClockRate()));
            row.setSwitchValue(payloadType.enabled());
            // Each row's listener captures its own payloadType, so its switch enables or disables
            // just that codec.
            row.setViewModel(new AccountSettingItem() {
                @Override
                public void onBoolValueChanged(boolean newValue) {
                    payloadType.enable(newValue);
                }
            });
            codecs.add(row);
        }
        videoCodecs.setValue(codecs);
    }

    public MutableLiveData<Boolean> getEnableVideo() {
        return enableVideo;
    }

    public MutableLiveData<Boolean> getTabletPreview() {
        return tabletPreview;
    }

    public MutableLiveData<Boolean> getShowTabletPreview() {
        return showTabletPreview;
    }

    public MutableLiveData<Boolean> getInitiateCall() {
        return initiateCall;
    }

    public MutableLiveData<Boolean> getAutoAccept() {
        return autoAccept;
    }

    public MutableLiveData<ArrayList<String>> getCameraDeviceLabels() {
        return cameraDeviceLabels;
    }

    public MutableLiveData<Integer> getCameraDeviceIndex() {
        return cameraDeviceIndex;
    }

    public MutableLiveData<ArrayList<String>> getVideoSizeLabels() {
        return videoSizeLabels;
    }

    public MutableLiveData<Integer> getVideoSizeIndex() {
        return videoSizeIndex;
    }

    public MutableLiveData<ArrayList<String>> getVideoPresetLabels() {
        return videoPresetLabels;
    }

    public MutableLiveData<Integer> getVideoPresetIndex() {
        return videoPresetIndex;
    }

    public MutableLiveData<ArrayList<String>> getPreferredFpsLabels() {
        return preferredFpsLabels;
    }

    public MutableLiveData<Integer> getPreferredFpsIndex() {
        return preferredFpsIndex;
    }

    public MutableLiveData<Integer> getBandwidthLimit() {
        return bandwidthLimit;
    }

    public MutableLiveData<ArrayList<ViewDataBinding>> getVideoCodecs() {
        return videoCodecs;
    }

    public AccountSettingItem getEnableVideoListener() {
        return enableVideoListener;
    }

    public AccountSettingItem getTabletPreviewListener() {
        return tabletPreviewListener;
    }

    public AccountSettingItem getInitiateCallListener() {
        return initiateCallListener;
    }

    public AccountSettingItem getAutoAcceptListener() {
        return autoAcceptListener;
    }

    public AccountSettingItem getCameraDeviceListener() {
        return cameraDeviceListener;
    }

    public AccountSettingItem getVideoSizeListener() {
        return videoSizeListener;
    }

    public AccountSettingItem getVideoPresetListener() {
        return videoPresetListener;
    }

    public AccountSettingItem getPreferredFpsListener() {
        return preferredFpsListener;
    }

    public AccountSettingItem getBandwidthLimitListener() {
        return bandwidthLimitListener;
    }
}
