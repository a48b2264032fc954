/*
 * Reads both version strings once, in the constructor, from the application's shared core context,
 * and returns them unchanged through two getters.
 */
package org.linphone.activities.main.about;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.lifecycle.ViewModel;

import org.linphone.LinphoneApplication;

/**
 * The about screen's model: the app's version (from its package) and the SDK's version (from the
 * running core).
 */
public class AboutViewModel extends ViewModel {
    private final String appVersion;
    private final String sdkVersion;

    public AboutViewModel() {
        Context context = LinphoneApplication.coreContext.getContext();
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package manager cannot find this app's own package, getAppVersion returns
            // null instead of the constructor failing.
            version = null;
        }
        appVersion = version;
        sdkVersion = LinphoneApplication.coreContext.getCore().getVersion();
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }
}
