package org.linphone.core;

/**
 * Stand-in for the SIP SDK's core (the SDK is not served): keeps the state the app reads in
 * memory, so the app's own logic runs on it. It does no network or media work.
 */
public class Core {

    private final java.util.List<Account> accounts = new java.util.ArrayList<>();
    private final java.util.List<AuthInfo> authInfos = new java.util.ArrayList<>();
    private Account defaultAccount;
    private boolean pushNotificationAvailable = true;
    private boolean nativeRingingEnabled;
    private boolean vibrationOnIncomingCallEnabled;
    private MediaEncryption mediaEncryption = MediaEncryption.None;
    private boolean mediaEncryptionMandatory;
    private boolean useInfoForDtmf;
    private boolean useRfc2833ForDtmf = true;
    private int incTimeout = 30;
    private boolean ringDuringIncomingEarlyMedia;

    public AccountParams createAccountParams() {
        return new AccountParams();
    }

    public Account createAccount(AccountParams params) {
        return new Account(this, params);
    }

    /** A "sip:user@domain" (or "user@domain") address. */
    public Address createAddress(String address) {
        String text = address.startsWith("sip:") ? address.substring(4) : address;
        int at = text.indexOf('@');
        return at < 0 ? new Address(null, text, null) : new Address(text.substring(0, at), text.substring(at + 1), null);
    }

    public NatPolicy createNatPolicy() {
        return new NatPolicy();
    }

    public void addAccount(Account account) {
        accounts.add(account);
        if (defaultAccount == null) {
            defaultAccount = account;
        }
    }

    public void removeAccount(Account account) {
        accounts.remove(account);
        if (defaultAccount == account) {
            defaultAccount = accounts.isEmpty() ? null : accounts.get(0);
        }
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

    public void addAuthInfo(AuthInfo info) {
        authInfos.add(info);
    }

    public void removeAuthInfo(AuthInfo info) {
        authInfos.remove(info);
    }

    public AuthInfo[] getAuthInfoList() {
        return authInfos.toArray(new AuthInfo[0]);
    }

    /** The credentials of the user at the domain (a null domain matches any). */
    public AuthInfo findAuthInfo(String realm, String username, String domain) {
        for (AuthInfo info : authInfos) {
            if (java.util.Objects.equals(info.getUsername(), username)
                    && (domain == null || java.util.Objects.equals(info.getDomain(), domain))) {
                return info;
            }
        }
        return null;
    }

    public boolean isPushNotificationAvailable() {
        return pushNotificationAvailable;
    }

    public boolean isNativeRingingEnabled() {
        return nativeRingingEnabled;
    }

    public void setNativeRingingEnabled(boolean enabled) {
        nativeRingingEnabled = enabled;
    }

    public boolean isVibrationOnIncomingCallEnabled() {
        return vibrationOnIncomingCallEnabled;
    }

    public void setVibrationOnIncomingCallEnabled(boolean enabled) {
        vibrationOnIncomingCallEnabled = enabled;
    }

    public MediaEncryption getMediaEncryption() {
        return mediaEncryption;
    }

    public void setMediaEncryption(MediaEncryption encryption) {
        mediaEncryption = encryption;
    }

    public boolean isMediaEncryptionMandatory() {
        return mediaEncryptionMandatory;
    }

    public void setMediaEncryptionMandatory(boolean mandatory) {
        mediaEncryptionMandatory = mandatory;
    }

    public boolean getUseInfoForDtmf() {
        return useInfoForDtmf;
    }

    public void setUseInfoForDtmf(boolean use) {
        useInfoForDtmf = use;
    }

    public boolean getUseRfc2833ForDtmf() {
        return useRfc2833ForDtmf;
    }

    public void setUseRfc2833ForDtmf(boolean use) {
        useRfc2833ForDtmf = use;
    }

    public int getIncTimeout() {
        return incTimeout;
    }

    public void setIncTimeout(int seconds) {
        incTimeout = seconds;
    }

    public boolean getRingDuringIncomingEarlyMedia() {
        return ringDuringIncomingEarlyMedia;
    }

    public void setRingDuringIncomingEarlyMedia(boolean ring) {
        ringDuringIncomingEarlyMedia = ring;
    }
}
