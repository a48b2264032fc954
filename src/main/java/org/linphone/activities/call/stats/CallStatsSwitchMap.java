/*
 * Builds a single table, filled once at class initialization, that turns each StatType ordinal
 * into a case number from 1 to 17, so code can branch on a stat kind with an array lookup.
 */
package org.linphone.activities.call.stats;

public final class CallStatsSwitchMap {

    // Maps each StatType ordinal to its case index in the stats switch
    public static final int[] $SwitchMap$org$linphone$activities$call$stats$StatType = new int[StatType.values()
            .length];

    static {
        // Ordinals are read at run time rather than written as literals, so reordering StatType
        // still puts each number in the right slot; for example, if CAPTURE is the first constant,
        // slot 0 gets 1.
        $SwitchMap$org$linphone$activities$call$stats$StatType[StatType.CAPTURE.ordinal()] = 1;
        $SwitchMap$org$linphone$activities$call$stats$StatType[StatType.PLAYBACK.ordinal()] = 2;
        $SwitchMap$org$linphone$activities$call$stats$StatType[StatType.PAYLOAD.ordinal()] = 3;
        $SwitchMap$org$linphone$activities$call$stats$StatType[StatType.ENCODER.ordinal()] = 4;
        $SwitchMap$org$linphone$activities$call$stats$StatType[StatType.DECODER.ordinal()] = 5;
        $SwitchMap$org$linphone$activities$call$stats$StatType[StatType.DOWNLOAD_BW.ordinal()] = 6;
        $SwitchMap$org$linphone$activities$call$stats$StatType[StatType.UPLOAD_BW.ordinal()] = 7;
        $SwitchMap$org$linphone$activities$call$stats$StatType[StatType.ICE.ordinal()] = 8;
        $SwitchMap$org$linphone$activities$call$stats$StatType[StatType.IP_FAM.ordinal()] = 9;
        $SwitchMap$org$linphone$activities$call$stats$StatType[StatType.SENDER_LOSS.ordinal()] = 10;
        $SwitchMap$org$linphone$activities$call$stats$StatType[StatType.RECEIVER_LOSS.ordinal()] = 11;
        $SwitchMap$org$linphone$activities$call$stats$StatType[StatType.JITTER.ordinal()] = 12;
        $SwitchMap$org$linphone$activities$call$stats$StatType[StatType.SENT_RESOLUTION.ordinal()] = 13;
        $SwitchMap$org$linphone$activities$call$stats$StatType[StatType.RECEIVED_RESOLUTION.ordinal()] = 14;
        $SwitchMap$org$linphone$activities$call$stats$StatType[StatType.SENT_FPS.ordinal()] = 15;
        $SwitchMap$org$linphone$activities$call$stats$StatType[StatType.RECEIVED_FPS.ordinal()] = 16;
        // Seventeen constants get distinct numbers; any StatType not listed, if there is one,
        // reads as 0.
        $SwitchMap$org$linphone$activities$call$stats$StatType[StatType.ESTIMATED_AVAILABLE_DOWNLOAD_BW.ordinal()] = 17;
    }

}
