package org.linphone.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

import java.util.Map;

import org.linphone.activities.main.dialer.fragments.DialerFragment;
import org.linphone.core.Account;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.tools.TalkOne.T1Util;

/**
 * What the app reports to the notification server for the default account's extension: its device token,
 * whether it is in the foreground or the background, that it is alive, and the 200-OK acks of a
 * message push and of the answered call a call push announced. An incoming call unmutes the
 * ringer. A disabled account's description is shown when the app comes to the foreground, and
 * when a new default account is reported while it is there.
 */
public class AccountReports implements Application.ActivityLifecycleCallbacks {
    private static String deviceToken = "";
    /** The uuid of the last call push, acknowledged once that call is answered. */
    private static String callUuid;
    private int startedActivities;

    public AccountReports(final Context context, Core core) {
        core.addListener(new CoreListenerStub() {
            @Override
            public void onDefaultAccountChanged(Core core, Account account) {
                // a new extension in the foreground (the account assistant's log in) is reported at once
                if (startedActivities > 0 && account != null) {
                    reportForeground(context);
                }
            }

            @Override
            public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
                if (state == Call.State.IncomingReceived) {
                    new ServerApi().adjustRingerVolume(context);
                } else if (state == Call.State.Connected && callUuid != null && call.getDir() == Call.Dir.Incoming) {
                    new T1Util().callTwoOk(callUuid);
                    callUuid = null;
                } else if (state == Call.State.End && call.getDir() == Call.Dir.Incoming) {
                    // an incoming call that ends unanswered leaves no push uuid behind
                    callUuid = null;
                }
            }
        });
    }

    /** The push service's new token for this device. */
    public static void onNewToken(Context context, String token) {
        deviceToken = token;
        new ServerApi().registerDeviceToken(token, extension(), deviceId(context), context.getPackageName());
    }

    /** A push received: a call's carries its uuid, a message's its tag. */
    public static void onPush(Map<String, String> data) {
        if (data.containsKey("uuid")) {
            callUuid = data.get("uuid");
        }
        if (data.containsKey("tag")) {
            new T1Util().MsgTwoOk(data.get("tag"));
        }
    }

    @Override
    public void onActivityStarted(final Activity activity) {
        if (startedActivities++ == 0) {
            reportForeground(activity.getApplicationContext());
        }
    }

    private static void reportForeground(final Context context) {
        new ServerApi().updateAppState("foreground", deviceToken, extension());
        new ServerApi().updateAliveStatus(deviceToken, extension(), deviceId(context), "foreground", context.getPackageName());
        // ServerApi's tasks run one at a time in order, so this runs once the reply is read
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (ServerApi.disableStatus.equals("disable")) {
                            Toast.makeText(context, ServerApi.description, Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0) {
            new ServerApi().updateAppState("background", deviceToken, extension());
        }
    }

    /** The default account's extension (its user name). */
    private static String extension() {
        return DialerFragment.Holder.INSTANCE.getAccountData();
    }

    private static String deviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
