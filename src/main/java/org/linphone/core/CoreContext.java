package org.linphone.core;

import android.content.Context;

/**
 * The running core and the application context it was started with.
 */
public class CoreContext {
    public final Context context;
    public final Core core = new Core();

    public CoreContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Core getCore() {
        return core;
    }
}
