package org.linphone.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import org.linphone.activities.main.dialer.fragments.DialerFragment;
import org.linphone.api.ServerApi;

/**
 * Opens the account-services screens from the side menu. Each screen shows what ServerApi's static
 * fields hold when it is created, so its settings are fetched for the current extension first.
 */
public final class AccountServiceScreens {
    private AccountServiceScreens() {
    }

    public static void openCallForwarding(Activity from) {
        new ServerApi().fetchCallForwarding(DialerFragment.Holder.INSTANCE.getAccountData());
        openAfterFetch(from, Call_Forwarding.class);
    }

    public static void openMissedCallSetting(Activity from) {
        new ServerApi().fetchMissedCallSettings(DialerFragment.Holder.INSTANCE.getAccountData());
        openAfterFetch(from, Missed_Call_Setting.class);
    }

    public static void openVoicemailSetting(Activity from) {
        new ServerApi().fetchVoicemailSettings(DialerFragment.Holder.INSTANCE.getAccountData());
        openAfterFetch(from, Voicemail_Setting.class);
    }

    public static void openSpeedDial(Activity from) {
        from.startActivity(new Intent(from, Shortcut_TalkOne.class));
    }

    /** ServerApi's tasks run one at a time in order, so this one runs once the fetch has ended. */
    private static void openAfterFetch(final Activity from, final Class<? extends Activity> screen) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                from.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        from.startActivity(new Intent(from, screen));
                    }
                });
            }
        });
    }
}
