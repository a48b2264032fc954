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

    /** Places a call over the default account's transport, holding the running one: it is held in the core until it ends, and logged. */
    public Call inviteAddress(Address address) {
        return inviteAddressWithParams(address, createCallParams(null));
    }

    /** Places a call as inviteAddress does, set up with these parameters. */
    public Call inviteAddressWithParams(Address address, CallParams params) {
        Address remote = address.clone();
        if (defaultAccount != null) {
            remote.setTransport(defaultAccount.getParams().getTransport());
        }
        holdRunningCalls(null);
        return newCall(Call.Dir.Outgoing, remote, remote, Call.State.OutgoingInit, params);
    }

    /** Parameters from the core's settings: its media encryption, and video where its camera is on. */
    public CallParams createCallParams(Call call) {
        return new CallParams(getMediaEncryption(), isVideoCaptureEnabled());
    }

    public Call invite(String url) {
        return inviteAddress(interpretUrl(url));
    }

    /** Stand-in only: a call arrives from the address, as a remote party calling would. */
    public Call receiveCall(String url) {
        Address local = defaultAccount == null ? null : defaultAccount.getParams().getIdentityAddress();
        return newCall(Call.Dir.Incoming, interpretUrl(url), local, Call.State.IncomingReceived, createCallParams(null));
    }

    private Call newCall(Call.Dir dir, Address remote, Address to, Call.State state, CallParams params) {
        CallLog log = new CallLog(dir, remote, to, System.currentTimeMillis() / 1000);
        callLogs.add(0, log);
        Call call = new Call(this, log, params);
        calls.add(call);
        call.setState(state);
        return call;
    }

    void callEnded(Call call) {
        calls.remove(call);
        if (conference != null) {
            conference.removeCall(call);
        }
        call.setState(Call.State.End);
    }

    public Call[] getCalls() {
        return calls.toArray(new Call[0]);
    }

    public int getCallsNb() {
        return calls.size();
    }

    /** The call not on hold, the newest first (a call arriving rings over the running one); with every call on hold, the newest. */
    public Call getCurrentCall() {
        for (int index = calls.size() - 1; index >= 0; index--) {
            if (calls.get(index).getState() != Call.State.Paused) {
                return calls.get(index);
            }
        }
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }

    /** Holds each running call outside the conference given, as the SIP core does before another call runs. */
    void holdRunningCalls(Conference kept) {
        for (Call call : getCalls()) {
            Call.State state = call.getState();
            if ((kept == null || call.getConference() != kept)
                    && (state == Call.State.Connected || state == Call.State.StreamsRunning || state == Call.State.PausedByRemote)) {
                call.pause();
            }
        }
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
            setDefaultAccount(accounts.isEmpty() ? null : accounts.get(0));
        }
        account.setState(RegistrationState.Cleared); // unregistered as it leaves, as the SDK does
    }

    public Account[] getAccountList() {
        return accounts.toArray(new Account[0]);
    }

    public Account getDefaultAccount() {
        return defaultAccount;
    }

    /** Tells the core's listeners of the new default account, as the SDK does. */
    public void setDefaultAccount(Account account) {
        defaultAccount = account;
        for (CoreListenerStub listener : listeners()) {
            listener.onDefaultAccountChanged(this, account);
        }
    }

    /** Registers again each account that is enabled and not registered. */
    public void refreshRegisters() {
        for (Account account : accounts) {
            if (account.getParams().isRegisterEnabled() && account.getState() != RegistrationState.Ok) {
                account.setState(RegistrationState.Ok);
            }
        }
    }

    /** The version of this stand-in, which the about screen shows as the SDK's version. */
    public String getVersion() {
        return "stand-in 1.0";
    }

    private final java.util.List<ChatRoom> chatRooms = new java.util.ArrayList<>();

    public ChatRoomParams createDefaultChatRoomParams() {
        return new ChatRoomParams();
    }

    /** A room with the participants, held in the core from now on; the local user is its admin. */
    public ChatRoom createChatRoom(ChatRoomParams params, Address localAddress, Address[] participants) {
        ChatRoom chatRoom = new ChatRoom(this, params, localAddress, participants);
        chatRooms.add(0, chatRoom);
        return chatRoom;
    }

    public void deleteChatRoom(ChatRoom chatRoom) {
        chatRooms.remove(chatRoom);
    }

    /** The rooms, the one with the latest activity first. */
    public ChatRoom[] getChatRooms() {
        return chatRooms.toArray(new ChatRoom[0]);
    }

    void chatRoomUpdated(ChatRoom chatRoom) {
        if (chatRooms.remove(chatRoom)) {
            chatRooms.add(0, chatRoom);
        }
    }

    public MagicSearch createMagicSearch() {
        return new MagicSearch(this);
    }

    /** The addresses of the call logs and the rooms' participants, newest first. */
    java.util.List<Address> knownAddresses() {
        java.util.List<Address> addresses = new java.util.ArrayList<>();
        for (CallLog log : callLogs) {
            addresses.add(log.getRemoteAddress());
        }
        for (ChatRoom chatRoom : chatRooms) {
            for (Participant participant : chatRoom.getParticipants()) {
                addresses.add(participant.getAddress());
            }
        }
        return addresses;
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

    // The chat, network, video and contacts settings (their screens write them, the core keeps them)
    private int maxSizeForAutoDownloadIncomingFiles = -1;
    private String fileTransferServer;
    private boolean wifiOnlyEnabled;
    private boolean ipv6Enabled = true;
    private boolean pushNotificationEnabled = true;
    private Transports transports = new Transports(5060);
    private boolean videoDisplayEnabled;
    private VideoActivationPolicy videoActivationPolicy = new VideoActivationPolicy();
    private final VideoDefinition[] videoDefinitions = {new VideoDefinition("720p", 1280, 720), new VideoDefinition("vga", 640, 480), new VideoDefinition("qvga", 320, 240)};
    private VideoDefinition preferredVideoDefinition = videoDefinitions[1];
    private String videoPreset;
    private float preferredFramerate;
    private int downloadBandwidth;
    private int uploadBandwidth;
    private final PayloadType[] videoPayloadTypes = {new PayloadType("VP8", 90000, true), new PayloadType("H264", 90000, true)};
    private boolean friendListSubscriptionEnabled = true;

    /** Received files up to this size are downloaded at once: -1 none, 0 all. */
    public int getMaxSizeForAutoDownloadIncomingFiles() {
        return maxSizeForAutoDownloadIncomingFiles;
    }

    public void setMaxSizeForAutoDownloadIncomingFiles(int size) {
        maxSizeForAutoDownloadIncomingFiles = size;
    }

    public String getFileTransferServer() {
        return fileTransferServer;
    }

    public void setFileTransferServer(String url) {
        fileTransferServer = url;
    }

    public boolean isWifiOnlyEnabled() {
        return wifiOnlyEnabled;
    }

    public void setWifiOnlyEnabled(boolean enabled) {
        wifiOnlyEnabled = enabled;
    }

    public boolean isIpv6Enabled() {
        return ipv6Enabled;
    }

    public void setIpv6Enabled(boolean enabled) {
        ipv6Enabled = enabled;
    }

    public boolean isPushNotificationAvailable() {
        return true;
    }

    public boolean isPushNotificationEnabled() {
        return pushNotificationEnabled;
    }

    public void setPushNotificationEnabled(boolean enabled) {
        pushNotificationEnabled = enabled;
    }

    public Transports getTransports() {
        return transports;
    }

    public void setTransports(Transports transports) {
        this.transports = transports;
    }

    public boolean isVideoDisplayEnabled() {
        return videoDisplayEnabled;
    }

    public void enableVideoDisplay(boolean enabled) {
        videoDisplayEnabled = enabled;
    }

    public VideoActivationPolicy getVideoActivationPolicy() {
        return videoActivationPolicy;
    }

    public void setVideoActivationPolicy(VideoActivationPolicy policy) {
        videoActivationPolicy = policy;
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

    public VideoDefinition[] getSupportedVideoDefinitions() {
        return videoDefinitions.clone();
    }

    public VideoDefinition getPreferredVideoDefinition() {
        return preferredVideoDefinition;
    }

    public void setPreferredVideoDefinitionByName(String name) {
        for (VideoDefinition definition : videoDefinitions) {
            if (definition.getName().equals(name)) {
                preferredVideoDefinition = definition;
            }
        }
    }

    public String getVideoPreset() {
        return videoPreset;
    }

    public void setVideoPreset(String preset) {
        videoPreset = preset;
    }

    public float getPreferredFramerate() {
        return preferredFramerate;
    }

    public void setPreferredFramerate(float framerate) {
        preferredFramerate = framerate;
    }

    public int getDownloadBandwidth() {
        return downloadBandwidth;
    }

    public void setDownloadBandwidth(int bandwidth) {
        downloadBandwidth = bandwidth;
    }

    public int getUploadBandwidth() {
        return uploadBandwidth;
    }

    public void setUploadBandwidth(int bandwidth) {
        uploadBandwidth = bandwidth;
    }

    public PayloadType[] getVideoPayloadTypes() {
        return videoPayloadTypes.clone();
    }

    public boolean isFriendListSubscriptionEnabled() {
        return friendListSubscriptionEnabled;
    }

    public void setFriendListSubscriptionEnabled(boolean enabled) {
        friendListSubscriptionEnabled = enabled;
    }

    private final java.util.Map<String, String> activationCodes = new java.util.HashMap<>();
    private String provisioningUri;
    private final java.util.List<AuthInfo> authInfos = new java.util.ArrayList<>();
    private final java.util.List<java.util.function.Consumer<String>> qrcodeListeners = new java.util.ArrayList<>();
    private Object nativePreviewWindow;
    private boolean qrcodeVideoPreview;

    /** The credentials the core answers its registrar's challenges with. */
    public void addAuthInfo(AuthInfo info) {
        authInfos.add(info);
    }

    public AuthInfo[] getAuthInfoList() {
        return authInfos.toArray(new AuthInfo[0]);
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

    private final FriendList defaultFriendList = new FriendList();

    /** The contacts (friends) of the app, kept in memory. */
    public FriendList getDefaultFriendList() {
        return defaultFriendList;
    }

    // The account and call settings (their screens write them, the core keeps them)
    private boolean nativeRingingEnabled;
    private boolean vibrationOnIncomingCallEnabled;
    private boolean mediaEncryptionMandatory;
    private boolean useInfoForDtmf;
    private boolean useRfc2833ForDtmf = true;
    private int incTimeout = 30;
    private boolean ringDuringIncomingEarlyMedia;

    public NatPolicy createNatPolicy() {
        return new NatPolicy();
    }

    public void removeAuthInfo(AuthInfo info) {
        authInfos.remove(info);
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

    private Conference conference;

    /** The conference the calls were merged into, or null. */
    public Conference getConference() {
        return conference;
    }

    /** Merges every call into the conference (made on first use), resuming the held ones: their parties become its participants. */
    public int addAllToConference() {
        if (conference == null) {
            conference = new Conference();
        }
        for (Call call : calls) {
            conference.addCall(call);
        }
        for (Call call : getCalls()) {
            if (call.getState() == Call.State.Paused) {
                call.resume();
            }
        }
        return 0;
    }
}
