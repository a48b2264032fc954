package org.linphone.activities.call.stats;

/** The kinds of figure the statistics of a call show, in the order CallStatsSwitchMap numbers them. */
public enum StatType {
    CAPTURE,
    PLAYBACK,
    PAYLOAD,
    ENCODER,
    DECODER,
    DOWNLOAD_BW,
    UPLOAD_BW,
    ICE,
    IP_FAM,
    SENDER_LOSS,
    RECEIVER_LOSS,
    JITTER,
    SENT_RESOLUTION,
    RECEIVED_RESOLUTION,
    SENT_FPS,
    RECEIVED_FPS,
    ESTIMATED_AVAILABLE_DOWNLOAD_BW
}
