package org.linphone.core;

import android.content.Context;
import android.content.Intent;

import org.linphone.activities.call.CallActivity;

/**
 * The running core and the application context it was started with. A call placed or arriving
 * opens the call screen.
 */
public class CoreContext {
    public final Context context;
    public final Core core = new Core();

    public CoreContext(Context context) {
        this.context = context;
        core.addListener(new CoreListenerStub() {
            @Override
            public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
                if (state == Call.State.IncomingReceived || state == Call.State.OutgoingInit) {
                    context.startActivity(new Intent(context, CallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        });
    }

    public Context getContext() {
        return context;
    }

    public Core getCore() {
        return core;
    }
}
