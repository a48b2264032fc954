/*
 * Holds one statistics row: a CallStatistic for the label and a LiveData string for the value,
 * which update() replaces each time it is given a stream's CallStats. The case picked through
 * CallStatsSwitchMap decides which getter is read and how its number is formatted.
 */
package org.linphone.activities.call.stats;

import androidx.lifecycle.MutableLiveData;

import java.util.Locale;

import org.linphone.core.CallStats;

/** One row of the statistics: a figure and its current value, read again on each update. */
public class CallStatisticItem {
    private final CallStatistic statistic;
    private final MutableLiveData<String> value = new MutableLiveData<>();

    public CallStatisticItem(StatType type) {
        this.statistic = new CallStatistic(type);
    }

    public CallStatistic getStatistic() {
        return statistic;
    }

    public MutableLiveData<String> getValue() {
        return value;
    }

    /** Reads this figure from the stream's statistics. */
    public void update(CallStats stats) {
        // A null argument leaves the previous value showing rather than clearing it.
        if (stats == null) {
            return;
        }
        String text;
        switch (CallStatsSwitchMap.$SwitchMap$org$linphone$activities$call$stats$StatType[statistic.getType().ordinal()]) {
            case 1: text = stats.getCaptureFilter(); break;
            case 2: text = stats.getPlayerFilter(); break;
            case 3: text = stats.getPayload(); break;
            case 4: text = stats.getEncoderName(); break;
            case 5: text = stats.getDecoderName(); break;
            // Locale.US keeps a dot as the decimal separator on every device; with one decimal
            // place, 12.34 becomes "12.3 kbits/s".
            case 6: text = String.format(Locale.US, "%.1f kbits/s", stats.getDownloadBandwidth()); break;
            case 7: text = String.format(Locale.US, "%.1f kbits/s", stats.getUploadBandwidth()); break;
            case 8: text = stats.getIceState().toString(); break;
            // Any family other than Inet6 is shown as IPv4.
            case 9: text = stats.getIpFamilyOfRemote() == CallStats.AddressFamily.Inet6 ? "IPv6" : "IPv4"; break;
            // %% prints a literal percent sign, so a rate of 0.5 gives "0.5%".
            case 10: text = String.format(Locale.US, "%.1f%%", stats.getSenderLossRate()); break;
            case 11: text = String.format(Locale.US, "%.1f%%", stats.getReceiverLossRate()); break;
            case 12: text = String.format(Locale.US, "%.1f ms", stats.getJitterBufferSizeMs()); break;
            case 13: text = stats.getSentResolution(); break;
            case 14: text = stats.getReceivedResolution(); break;
            case 15: text = String.format(Locale.US, "%.1f", stats.getSentFramerate()); break;
            case 16: text = String.format(Locale.US, "%.1f", stats.getReceivedFramerate()); break;
            case 17: text = String.format(Locale.US, "%.1f kbits/s", stats.getEstimatedDownloadBandwidth()); break;
            // A case outside the known ones stores null, which blanks the row's value.
            default: text = null;
        }
        // LiveData.setValue must run on the main thread, so update() has to be called there; the
        // statistics view model's one-second poll posts to the main looper.
        value.setValue(text);
    }
}
