package org.linphone.core;

/**
 * Stand-in for the SIP SDK's core (the SDK is not served): keeps the state the app reads in
 * memory, so the app's own logic runs on it. It does no network or media work.
 */
public class Core {
    private final java.util.List<CoreListenerStub> listeners = new java.util.ArrayList<>();
    private final java.util.List<Call> calls = new java.util.ArrayList<>();
    private final java.util.List<CallLog> callLogs = new java.util.ArrayList<>();
    private final java.util.List<Account> accounts = new java.util.ArrayList<>();
    private Account defaultAccount;
    private boolean micEnabled = true;
    private boolean videoCaptureEnabled;
    private boolean speakerEnabled;

    public void addListener(CoreListenerStub listener) {
        listeners.add(listener);
    }

    public void removeListener(CoreListenerStub listener) {
        listeners.remove(listener);
    }

    java.util.List<CoreListenerStub> listeners() {
        return new java.util.ArrayList<>(listeners);
    }

    /** A typed number or SIP URI as an address; a bare user takes the default account's domain. */
    public Address interpretUrl(String url) {
        String text = url.trim();
        if (text.isEmpty()) {
            return null;
        }
        if (text.startsWith("sip:")) {
            text = text.substring(4);
        }
        int at = text.indexOf('@');
        if (at >= 0) {
            return new Address(text.substring(0, at), text.substring(at + 1));
        }
        Address identity = defaultAccount == null ? null : defaultAccount.getParams().getIdentityAddress();
        return new Address(text, identity == null ? "" : identity.getDomain());
    }

    /** Places a call: it is held in the core until it ends, and logged. */
    public Call inviteAddress(Address address) {
        return newCall(Call.Dir.Outgoing, address, address, Call.State.OutgoingInit);
    }

    public Call invite(String url) {
        return inviteAddress(interpretUrl(url));
    }

    /** Stand-in only: a call arrives from the address, as a remote party calling would. */
    public Call receiveCall(String url) {
        Address local = defaultAccount == null ? null : defaultAccount.getParams().getIdentityAddress();
        return newCall(Call.Dir.Incoming, interpretUrl(url), local, Call.State.IncomingReceived);
    }

    private Call newCall(Call.Dir dir, Address remote, Address to, Call.State state) {
        CallLog log = new CallLog(dir, remote, to, System.currentTimeMillis() / 1000);
        callLogs.add(0, log);
        Call call = new Call(this, log);
        calls.add(call);
        call.setState(state);
        return call;
    }

    void callEnded(Call call) {
        calls.remove(call);
        call.setState(Call.State.End);
    }

    public Call[] getCalls() {
        return calls.toArray(new Call[0]);
    }

    public int getCallsNb() {
        return calls.size();
    }

    public Call getCurrentCall() {
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }

    /** The logs of the calls placed and received, newest first. */
    public CallLog[] getCallLogs() {
        return callLogs.toArray(new CallLog[0]);
    }

    public void removeCallLog(CallLog callLog) {
        callLogs.remove(callLog);
    }

    public CallLog getLastOutgoingCallLog() {
        for (CallLog log : callLogs) {
            if (log.getDir() == Call.Dir.Outgoing) {
                return log;
            }
        }
        return null;
    }

    public boolean isMicEnabled() {
        return micEnabled;
    }

    public void setMicEnabled(boolean enabled) {
        micEnabled = enabled;
    }

    public boolean isVideoCaptureEnabled() {
        return videoCaptureEnabled;
    }

    public void enableVideoCapture(boolean enabled) {
        videoCaptureEnabled = enabled;
    }

    public boolean isSpeakerEnabled() {
        return speakerEnabled;
    }

    public void setSpeakerEnabled(boolean enabled) {
        speakerEnabled = enabled;
    }

    public AccountParams createAccountParams() {
        return new AccountParams();
    }

    public Address createAddress(String address) {
        return interpretUrl(address);
    }

    public Account createAccount(AccountParams params) {
        return new Account(this, params);
    }

    /** No registrar here: an added account is registered at once; the first one is the default. */
    public int addAccount(Account account) {
        accounts.add(account);
        if (defaultAccount == null) {
            defaultAccount = account;
        }
        account.setState(RegistrationState.Ok);
        return 0;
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

    /** Registers again each account that is not registered. */
    public void refreshRegisters() {
        for (Account account : accounts) {
            if (account.getState() != RegistrationState.Ok) {
                account.setState(RegistrationState.Ok);
            }
        }
    }

    /** The version of this stand-in, which the about screen shows as the SDK's version. */
    public String getVersion() {
        return "stand-in 1.0";
    }

    private MediaEncryption mediaEncryption = MediaEncryption.None;
    private final String[] videoDevices = {"FrontFacingCamera", "BackFacingCamera"};
    private String videoDevice = videoDevices[0];

    /** The encryption the calls placed or received from now on are set up with. */
    public MediaEncryption getMediaEncryption() {
        return mediaEncryption;
    }

    public void setMediaEncryption(MediaEncryption encryption) {
        mediaEncryption = encryption;
    }

    /** The cameras the stand-in offers (no camera is opened). */
    public String[] getVideoDevicesList() {
        return videoDevices.clone();
    }

    public String getVideoDevice() {
        return videoDevice;
    }

    public int setVideoDevice(String device) {
        videoDevice = device;
        return 0;
    }
}
