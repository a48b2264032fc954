package org.linphone.core.tools;

/**
 * Stand-in for the SIP SDK's logger (the SDK is not served): joins its arguments and writes them to
 * Android's log under the tag "Linphone".
 */
public final class Log {
    private static final String TAG = "Linphone";

    private Log() {
    }

    public static void e(Object... parts) {
        android.util.Log.e(TAG, join(parts));
    }

    private static String join(Object[] parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
