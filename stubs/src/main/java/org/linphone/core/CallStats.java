package org.linphone.core;

/**
 * Stand-in for the SDK's statistics of one stream of a call. No media runs here, so the figures
 * are those a stream reports before any packet: the codec and filters it was set up with, zero
 * bandwidth, loss and jitter. Calls hold one for audio and one for video.
 */
public class CallStats {
    public enum StreamType { Audio, Video }
    public enum IceState { NotActivated, Failed, InProgress, HostConnection, ReflexiveConnection, RelayConnection }
    public enum AddressFamily { Inet, Inet6 }

    private final StreamType type;
    float downloadBandwidth;
    float uploadBandwidth;
    float senderLossRate;
    float receiverLossRate;
    float jitterBufferSizeMs;

    CallStats(StreamType type) {
        this.type = type;
    }

    public StreamType getType() {
        return type;
    }

    public String getCaptureFilter() {
        return type == StreamType.Audio ? "AudioRecord" : "Camera";
    }

    public String getPlayerFilter() {
        return type == StreamType.Audio ? "AudioTrack" : "Display";
    }

    public String getPayload() {
        return type == StreamType.Audio ? "PCMU/8000" : "VP8/90000";
    }

    public String getEncoderName() {
        return type == StreamType.Audio ? "PCMU encoder" : "VP8 encoder";
    }

    public String getDecoderName() {
        return type == StreamType.Audio ? "PCMU decoder" : "VP8 decoder";
    }

    public float getDownloadBandwidth() {
        return downloadBandwidth;
    }

    public float getUploadBandwidth() {
        return uploadBandwidth;
    }

    public float getEstimatedDownloadBandwidth() {
        return downloadBandwidth;
    }

    public IceState getIceState() {
        return IceState.NotActivated;
    }

    public AddressFamily getIpFamilyOfRemote() {
        return AddressFamily.Inet;
    }

    public float getSenderLossRate() {
        return senderLossRate;
    }

    public float getReceiverLossRate() {
        return receiverLossRate;
    }

    public float getJitterBufferSizeMs() {
        return jitterBufferSizeMs;
    }

    public String getSentResolution() {
        return "640x480";
    }

    public String getReceivedResolution() {
        return "640x480";
    }

    public float getSentFramerate() {
        return 0f;
    }

    public float getReceivedFramerate() {
        return 0f;
    }
}
