package org.linphone.activities.call;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.activities.call.encryption.CallActionHandler;
import org.linphone.activities.call.encryption.CallDetailsViewModel;
import org.linphone.activities.call.fragments.CallFragment;
import org.linphone.activities.call.fragments.IncomingCallFragment;
import org.linphone.activities.call.fragments.OutgoingCallFragment;
import org.linphone.activities.call.stats.CallStatisticsFragment;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.databinding.CallVideoBinding;

/**
 * The call screen: the video area, and over it the controls of the core's current call (the
 * incoming call's screen, or the placed call's); a touch on the video shows or hides the controls.
 * The calls' statistics are in the side panel, which a swipe from the end edge opens. It closes
 * when the core has no call left.
 */
public class CallActivity extends AppCompatActivity {
    private final Core core = LinphoneApplication.coreContext.getCore();
    private CallVideoBinding binding;

    private final CoreListenerStub listener = new CoreListenerStub() {
        @Override
        public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
            showCall();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.call_activity);
        binding.setLifecycleOwner(this);
        binding.setViewModel(new ViewModelProvider(this).get(CallActionHandler.class));
        binding.setTouchListener((view, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                View controls = binding.fragmentContainer;
                controls.setVisibility(controls.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
            return true;
        });
        // While the statistics panel is open, Back closes it, as a tap beside it does.
        OnBackPressedCallback closePanel = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                binding.drawerLayout.closeDrawer(GravityCompat.END);
            }
        };
        getOnBackPressedDispatcher().addCallback(this, closePanel);
        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View panel) {
                closePanel.setEnabled(true);
            }

            @Override
            public void onDrawerClosed(View panel) {
                closePanel.setEnabled(false);
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.stats_fragment, CallStatisticsFragment.class, null)
                    .commitNowAllowingStateLoss();
        }
        // The active call's chat action: the main screen opens the chat with the remote address.
        getSupportFragmentManager().setFragmentResultListener(CallFragment.CHAT_REQUEST, this, (key, result) ->
                startActivity(new android.content.Intent(this, org.linphone.activities.main.MainActivity.class)
                        .putExtra(CallFragment.ADDRESS, result.getString(CallFragment.ADDRESS))));
        core.addListener(listener);
        showCall();
    }

    @Override
    protected void onDestroy() {
        core.removeListener(listener);
        super.onDestroy();
    }

    /** The incoming call's screen while it rings, the placed call's until it connects, the active call's then. */
    private void showCall() {
        Call call = core.getCurrentCall();
        if (call == null) {
            finish();
            return;
        }
        Class<? extends Fragment> screen = call.getState() == Call.State.IncomingReceived ? IncomingCallFragment.class
                : CallDetailsViewModel.isOutgoingUnanswered(call.getState()) ? OutgoingCallFragment.class : CallFragment.class;
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.call_controls_fragment);
        if (shown == null || shown.getClass() != screen) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.call_controls_fragment, screen, null)
                    .commitNowAllowingStateLoss();
        }
    }
}
