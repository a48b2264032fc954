/*
 * Sets up process-wide state when the process starts: it stores the application object, the
 * preferences and the core context in static fields, and registers an activity lifecycle callback
 * built on the core. Companion reads and writes one persistent flag through the stored instance.
 */
package org.linphone;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.linphone.api.AccountReports;
import org.linphone.core.CoreContext;
import org.linphone.core.CorePreferences;

/**
 * The application: creates the core context and the preferences at start, and keeps whether the
 * onboarding permissions are still pending across starts.
 */
public class LinphoneApplication extends Application {
    public static final Companion Companion = new Companion();
    public static CoreContext coreContext;
    public static CorePreferences corePreferences;
    private static LinphoneApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Companion's state() goes through instance, so its methods work only once this line has
        // run.
        instance = this;
        corePreferences = new CorePreferences(this);
        coreContext = new CoreContext(this);
        // The callback reads the core from coreContext, so it has to be registered after the line
        // above.
        registerActivityLifecycleCallbacks(new AccountReports(this, coreContext.getCore()));
    }

    public static final class Companion {
        private static final String PERMISSIONS_PENDING = "permissions_pending";

        public LinphoneApplication getInstance() {
            return instance;
        }

        public boolean getPermissionsPending() {
            // The default is true. On a fresh install, with nothing stored, permissions count as
            // pending until setPermissionsPending(false) is called.
            return state().getBoolean(PERMISSIONS_PENDING, true);
        }

        public void setPermissionsPending(boolean pending) {
            state().edit().putBoolean(PERMISSIONS_PENDING, pending).apply();
        }

        private SharedPreferences state() {
            return instance.getSharedPreferences("onboarding", Context.MODE_PRIVATE);
        }
    }
}
