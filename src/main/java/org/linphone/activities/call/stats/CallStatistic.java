/*
 * Maps a statistics figure to the string resource of its label. The choice goes through
 * CallStatsSwitchMap, an array indexed by the type's ordinal whose entry picks the case;
 * CallStatisticItem uses the same lookup to pick the value, so a label and its value stay paired.
 */
package org.linphone.activities.call.stats;

import ca.talkone.R;

/** One figure of the statistics: its kind and the label shown beside its value. */
public class CallStatistic {
    /**
     * The figure's kind, fixed at construction; CallStatisticItem reads it to choose which value
     * to read.
     */
    private final StatType type;

    public CallStatistic(StatType type) {
        this.type = type;
    }

    public StatType getType() {
        return type;
    }

    public int getLabelResource() {
        // An entry outside 1 to 17 falls to the default and yields 0, which is never a valid
        // resource id.
        switch (CallStatsSwitchMap.$SwitchMap$org$linphone$activities$call$stats$StatType[type.ordinal()]) {
            case 1: return R.string.call_stats_capture_filter;
            case 2: return R.string.call_stats_player_filter;
            case 3: return R.string.call_stats_codec;
            case 4: return R.string.call_stats_encoder_name;
            case 5: return R.string.call_stats_decoder_name;
            case 6: return R.string.call_stats_download;
            case 7: return R.string.call_stats_upload;
            case 8: return R.string.call_stats_ice;
            case 9: return R.string.call_stats_ip;
            case 10: return R.string.call_stats_sender_loss_rate;
            case 11: return R.string.call_stats_receiver_loss_rate;
            case 12: return R.string.call_stats_jitter_buffer;
            case 13: return R.string.call_stats_video_resolution_sent;
            case 14: return R.string.call_stats_video_resolution_received;
            case 15: return R.string.call_stats_video_fps_sent;
            case 16: return R.string.call_stats_video_fps_received;
            case 17: return R.string.call_stats_estimated_download;
            default: return 0;
        }
    }
}
