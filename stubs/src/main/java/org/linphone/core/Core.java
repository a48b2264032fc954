package org.linphone.core;

/**
 * Stand-in for the SIP SDK's core (the SDK is not served): keeps the state the app reads in
 * memory, so the app's own logic runs on it. It does no network or media work.
 */
public class Core {

    private final java.util.List<Account> accounts = new java.util.ArrayList<>();
    private Account defaultAccount;
    private final java.util.Map<String, String> activationCodes = new java.util.HashMap<>();
    private String provisioningUri;

    /** Adds the account and registers it (the stand-in has no network: registering succeeds). */
    public void addAccount(Account account) {
        accounts.add(account);
        account.setRegistered(true);
    }

    public Account[] getAccountList() {
        return accounts.toArray(new Account[0]);
    }

    public Account getDefaultAccount() {
        return defaultAccount;
    }

    public void setDefaultAccount(Account account) {
        defaultAccount = account;
    }

    /**
     * Asks the account service to send an activation code to the phone number; the stand-in keeps
     * the code it "sent" and returns it, as the text message would show it.
     */
    public String sendActivationCode(String phoneNumber) {
        String code = String.format(java.util.Locale.ROOT, "%04d", Math.floorMod(phoneNumber.hashCode(), 10000));
        activationCodes.put(phoneNumber, code);
        return code;
    }

    /** Whether the code is the one sent to the phone number. */
    public boolean checkActivationCode(String phoneNumber, String code) {
        return code != null && code.equals(activationCodes.get(phoneNumber));
    }

    /** The provisioning address the core fetches its configuration from. */
    public void setProvisioningUri(String uri) {
        provisioningUri = uri;
    }

    public String getProvisioningUri() {
        return provisioningUri;
    }

    private final java.util.List<java.util.function.Consumer<String>> qrcodeListeners = new java.util.ArrayList<>();
    private Object nativePreviewWindow;
    private boolean qrcodeVideoPreview;

    /** The view the camera's preview is drawn in. */
    public void setNativePreviewWindowId(Object window) {
        nativePreviewWindow = window;
    }

    /** While on, each camera frame is searched for a QR code; a code found is reported to the listeners. */
    public void enableQrcodeVideoPreview(boolean enable) {
        qrcodeVideoPreview = enable;
    }

    public boolean isQrcodeVideoPreviewEnabled() {
        return qrcodeVideoPreview;
    }

    public void addQrcodeListener(java.util.function.Consumer<String> listener) {
        qrcodeListeners.add(listener);
    }

    public void removeQrcodeListener(java.util.function.Consumer<String> listener) {
        qrcodeListeners.remove(listener);
    }

    /**
     * The stand-in's camera: a frame showing a QR code with this text. With a preview window and
     * the QR code preview on, the text is reported as a code found.
     */
    public void showCameraFrame(String qrcodeText) {
        if (nativePreviewWindow != null && qrcodeVideoPreview) {
            for (java.util.function.Consumer<String> listener : new java.util.ArrayList<>(qrcodeListeners)) {
                listener.accept(qrcodeText);
            }
        }
    }
}
