package org.linphone.activities;

import androidx.lifecycle.ViewModel;

import org.linphone.LinphoneApplication;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;

/**
 * A view model that follows the core's calls: update() runs on each call's state change, until the
 * model is cleared. Subclasses call update() once their own state is set up.
 */
public abstract class CallsFollowingViewModel extends ViewModel {
    protected final Core core = LinphoneApplication.coreContext.getCore();

    private final CoreListenerStub listener = new CoreListenerStub() {
        @Override
        public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
            update();
        }
    };

    protected CallsFollowingViewModel() {
        core.addListener(listener);
    }

    protected abstract void update();

    @Override
    protected void onCleared() {
        core.removeListener(listener);
    }
}
