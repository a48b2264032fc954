package org.linphone.core;

/**
 * Stand-in for the SIP SDK's call parameters (the SDK is not served): what a call was set up with,
 * taken from the core's settings when the call is placed or received.
 */
public class CallParams {
    private final MediaEncryption mediaEncryption;
    private boolean videoEnabled;

    CallParams(MediaEncryption mediaEncryption, boolean videoEnabled) {
        this.mediaEncryption = mediaEncryption;
        this.videoEnabled = videoEnabled;
    }

    public MediaEncryption getMediaEncryption() {
        return mediaEncryption;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public void enableVideo(boolean enabled) {
        videoEnabled = enabled;
    }

    private String recordFile;

    /** The file a recording of the call goes to. */
    public void setRecordFile(String path) {
        recordFile = path;
    }

    public String getRecordFile() {
        return recordFile;
    }
}
