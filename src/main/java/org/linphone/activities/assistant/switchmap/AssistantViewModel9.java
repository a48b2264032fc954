package org.linphone.activities.assistant.switchmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.function.Consumer;

import org.linphone.LinphoneApplication;
import org.linphone.core.Core;

/**
 * Scans a QR code with the camera's preview: the address the code holds is handed to the core as
 * its provisioning address. Scanning stops on a code found; the play button starts it again.
 */
public class AssistantViewModel9 extends ViewModel {
    private final MutableLiveData<Boolean> playButtonVisible = new MutableLiveData<>(false);
    /** The provisioning address handed to the core. */
    public final MutableLiveData<String> provisioningUri = new MutableLiveData<>();
    private final Consumer<String> qrcodeListener = this::onQrcodeFound;

    public AssistantViewModel9() {
        Core core = LinphoneApplication.coreContext.getCore();
        core.addQrcodeListener(qrcodeListener);
        core.enableQrcodeVideoPreview(true);
    }

    private void onQrcodeFound(String result) {
        if (result == null || !(result.startsWith("http://") || result.startsWith("https://"))) {
            return;
        }
        Core core = LinphoneApplication.coreContext.getCore();
        core.enableQrcodeVideoPreview(false);
        core.setProvisioningUri(result);
        provisioningUri.setValue(result);
        playButtonVisible.setValue(true);
    }

    public MutableLiveData<Boolean> getPlayButtonVisible() {
        return playButtonVisible;
    }

    public void onPlayButtonClicked() {
        playButtonVisible.setValue(false);
        LinphoneApplication.coreContext.getCore().enableQrcodeVideoPreview(true);
    }

    @Override
    protected void onCleared() {
        Core core = LinphoneApplication.coreContext.getCore();
        core.enableQrcodeVideoPreview(false);
        core.removeQrcodeListener(qrcodeListener);
    }
}
