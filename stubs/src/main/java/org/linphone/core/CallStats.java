package org.linphone.core;

/**
 * Stand-in for the SDK's statistics of one stream of a call. No media runs here, so the figures
 * are those a stream reports before any packet: the codec and filters it was set up with (video:
 * the core's first enabled video payload type and its preferred video definition), zero
 * bandwidth, loss and jitter. Calls hold one for audio and one for video.
 */
public class CallStats {
    public enum StreamType { Audio, Video }
    public enum IceState { NotActivated, Failed, InProgress, HostConnection, ReflexiveConnection, RelayConnection }
    public enum AddressFamily { Inet, Inet6 }

    private final StreamType type;
    /** The video codec, null where the core enables none, and the picture size. */
    private PayloadType videoCodec;
    private final VideoDefinition videoSize;
    float downloadBandwidth;
    float uploadBandwidth;
    float senderLossRate;
    float receiverLossRate;
    float jitterBufferSizeMs;

    CallStats(StreamType type, Core core) {
        this.type = type;
        for (PayloadType payloadType : core.getVideoPayloadTypes()) {
            if (videoCodec == null && payloadType.enabled()) {
                videoCodec = payloadType;
            }
        }
        videoSize = core.getPreferredVideoDefinition();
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
        return type == StreamType.Audio ? "PCMU/8000"
                : videoCodec == null ? null : videoCodec.getMimeType() + "/" + videoCodec.getClockRate();
    }

    public String getEncoderName() {
        return type == StreamType.Audio ? "PCMU encoder" : videoCodec == null ? null : videoCodec.getMimeType() + " encoder";
    }

    public String getDecoderName() {
        return type == StreamType.Audio ? "PCMU decoder" : videoCodec == null ? null : videoCodec.getMimeType() + " decoder";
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
        return videoSize.getWidth() + "x" + videoSize.getHeight();
    }

    public String getReceivedResolution() {
        return getSentResolution();
    }

    public float getSentFramerate() {
        return 0f;
    }

    public float getReceivedFramerate() {
        return 0f;
    }
}
