/*
 * Screen for editing call forwarding: four destination numbers, each with an on/off switch, plus a
 * do-not-disturb switch. onCreate fills the inputs and switches from values copied out of
 * ServerApi when the activity is constructed, then attaches listeners that record each switch
 * state and keep conflicting rules apart. Save copies every input and switch into public static
 * fields, shows a loading animation, and after a fixed delay calls ServerApi.postCallForwarding
 * with the account data from DialerFragment.Holder, then restores the animations.
 */
package org.linphone.activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ca.talkone.R;

import com.airbnb.lottie.LottieAnimationView;

import org.linphone.activities.main.dialer.fragments.DialerFragment;
import org.linphone.api.ServerApi;

public class Call_Forwarding extends AppCompatActivity {
    /**
     * These statics start empty and are set only by the switch listeners and by Save; the *Number
     * fields hold the typed text and the *Enabled fields hold "true" or "false" as strings. Being
     * static, they keep their values after this activity closes.
     */
    public static String allForwardNumber = "";
    public static String allForwardEnabled = "";
    public static String onBusyNumber = "";
    public static String onBusyEnabled = "";
    public static String noAnswerNumber = "";
    public static String noAnswerEnabled = "";
    public static String notRegisNumber = "";
    public static String notRegisEnabled = "";
    /**
     * Each *Enabled field follows its switch's listener, and Save reads the five switches again,
     * so a rule the user never toggles is posted as the screen shows it.
     */
    public static String doNotDisturbEnabled = "";
    ImageView cancelButton;
    EditText allForwardInput, onBusyInput, noAnswerInput, notRegisInput;
    Button saveButton;
    RelativeLayout loadingLayout;
    Switch allForwardSwitch, onBusySwitch, noAnswerSwitch, notRegisSwitch, doNotDisturbSwitch;
    LottieAnimationView saveAnimationFirst, saveAnimationSecond;
    /**
     * Copied from the ServerApi statics once, when the activity is constructed, so later changes
     * to ServerApi do not reach an open screen.
     */
    String savedAllForwardNumber = ServerApi.forwardAllDestination;
    String savedOnBusyNumber = ServerApi.forwardBusyDestination;
    String savedNoAnswerNumber = ServerApi.forwardNoAnswerDestination;
    String savedNotRegisNumber = ServerApi.forwardUserNotRegisteredDestination;
    String savedAllForwardState = ServerApi.forwardAllEnabled;
    String savedOnBusyState = ServerApi.forwardBusyEnabled;
    String savedNoAnswerState = ServerApi.forwardNoAnswerEnabled;
    String savedNotRegisState = ServerApi.forwardUserNotRegisteredEnabled;
    String savedDoNotDisturbState = ServerApi.doNotDisturb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_forwarding);

        cancelButton = findViewById(R.id.cancel);
        allForwardInput = findViewById(R.id.All_Forward);
        allForwardSwitch = findViewById(R.id.switch_All_Forward);
        onBusyInput = findViewById(R.id.on_Busy_Forward);
        onBusySwitch = findViewById(R.id.switch_on_Busy_Forward);
        noAnswerInput = findViewById(R.id.no_Answer_Forward);
        noAnswerSwitch = findViewById(R.id.switch_no_Answer_Forward);
        notRegisInput = findViewById(R.id.not_regis_Forward);
        notRegisSwitch = findViewById(R.id.switch_not_regis_Forward);
        doNotDisturbSwitch = findViewById(R.id.switch_DoNot_disturb);
        saveButton = findViewById(R.id.save_fw);
        loadingLayout = findViewById(R.id.callPostLoading);
        saveAnimationFirst = findViewById(R.id.saveAnimateFirstforward);
        saveAnimationSecond = findViewById(R.id.saveAnimateSecindforward);

        // An empty saved number leaves the input as the layout defines it.
        if (!savedAllForwardNumber.equals("")) {
            allForwardInput.setText(savedAllForwardNumber);
        }
        if (!savedOnBusyNumber.equals("")) {
            onBusyInput.setText(savedOnBusyNumber);
        }
        if (!savedNoAnswerNumber.equals("")) {
            noAnswerInput.setText(savedNoAnswerNumber);
        }
        if (!savedNotRegisNumber.equals("")) {
            notRegisInput.setText(savedNotRegisNumber);
        }
        // Only the exact strings "false" and "true" move a switch; any other value, such as "" or
        // "1", leaves the layout default.
        if (savedAllForwardState.equals("false")) {
            allForwardSwitch.setChecked(false);
        } else if (savedAllForwardState.equals("true")) {
            allForwardSwitch.setChecked(true);
        }
        if (savedOnBusyState.equals("false")) {
            onBusySwitch.setChecked(false);
        } else if (savedOnBusyState.equals("true")) {
            onBusySwitch.setChecked(true);
        }
        if (savedNoAnswerState.equals("false")) {
            noAnswerSwitch.setChecked(false);
        } else if (savedNoAnswerState.equals("true")) {
            noAnswerSwitch.setChecked(true);
        }
        if (savedNotRegisState.equals("false")) {
            notRegisSwitch.setChecked(false);
        } else if (savedNotRegisState.equals("true")) {
            notRegisSwitch.setChecked(true);
        }
        if (savedDoNotDisturbState.equals("false")) {
            doNotDisturbSwitch.setChecked(false);
        } else if (savedDoNotDisturbState.equals("true")) {
            doNotDisturbSwitch.setChecked(true);
        }

        // Listeners are attached only after the saved states are applied, so restoring the
        // switches above neither fires them nor clears other rules; a saved state with both
        // forward-all and on-busy set to "true" shows both switches on.
        allForwardSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                allForwardEnabled = String.valueOf(b);
                // The condition reduces to b being true. Turning forward-all on switches the other
                // four off; each of those setChecked calls fires that switch's listener with
                // false, which only records "false" in its *Enabled field.
                if (!String.valueOf(b).equals("false") && String.valueOf(b).equals("true")) {
                    onBusySwitch.setChecked(false);
                    noAnswerSwitch.setChecked(false);
                    notRegisSwitch.setChecked(false);
                    doNotDisturbSwitch.setChecked(false);
                }

            }
        });
        onBusySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                onBusyEnabled = String.valueOf(b);
                // On-busy, no-answer and not-registered clear only forward-all and do-not-disturb,
                // so these three can be on together.
                if (!String.valueOf(b).equals("false") && String.valueOf(b).equals("true")) {
                    allForwardSwitch.setChecked(false);
                    doNotDisturbSwitch.setChecked(false);
                }
            }
        });
        noAnswerSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                noAnswerEnabled = String.valueOf(b);
                if (!String.valueOf(b).equals("false") && String.valueOf(b).equals("true")) {
                    allForwardSwitch.setChecked(false);
                    doNotDisturbSwitch.setChecked(false);
                }
            }
        });
        notRegisSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                notRegisEnabled = String.valueOf(b);
                if (!String.valueOf(b).equals("false") && String.valueOf(b).equals("true")) {
                    allForwardSwitch.setChecked(false);
                    doNotDisturbSwitch.setChecked(false);
                }

            }
        });
        doNotDisturbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                doNotDisturbEnabled = String.valueOf(b);
                Log.e("", "onCheckedChanged: " + String.valueOf(b));
                // Do-not-disturb and forward-all exclude each other and all three conditional
                // rules; turning it on sets all four forwarding *Enabled fields to "false" through
                // their listeners.
                if (!String.valueOf(b).equals("false") && String.valueOf(b).equals("true")) {
                    allForwardSwitch.setChecked(false);
                    onBusySwitch.setChecked(false);
                    noAnswerSwitch.setChecked(false);
                    notRegisSwitch.setChecked(false);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves without posting anything; the statics keep whatever the listeners
                // recorded while the screen was open.
                onBackPressed();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The numbers and switches are read at tap time. Edits made during the delay below
                // are not picked up.
                allForwardNumber = allForwardInput.getText().toString();
                onBusyNumber = onBusyInput.getText().toString();
                noAnswerNumber = noAnswerInput.getText().toString();
                notRegisNumber = notRegisInput.getText().toString();
                allForwardEnabled = String.valueOf(allForwardSwitch.isChecked());
                onBusyEnabled = String.valueOf(onBusySwitch.isChecked());
                noAnswerEnabled = String.valueOf(noAnswerSwitch.isChecked());
                notRegisEnabled = String.valueOf(notRegisSwitch.isChecked());
                doNotDisturbEnabled = String.valueOf(doNotDisturbSwitch.isChecked());

                // Swaps the animations: the first is stopped, rewound to 0 and hidden, and the
                // second plays up to frame 53 while the loading overlay covers the screen.
                saveAnimationSecond.setVisibility(View.VISIBLE);
                saveAnimationFirst.cancelAnimation();
                saveAnimationFirst.setProgress(0f);
                saveAnimationFirst.setVisibility(View.GONE);
                saveAnimationSecond.playAnimation();
                saveAnimationSecond.setMaxFrame(53);
                loadingLayout.setVisibility(View.VISIBLE);
                // The Handler is created on the UI thread that runs this click, so the Runnable
                // runs there 4000 ms later; the post to the server is made only at that point,
                // from the statics set above.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new ServerApi().postCallForwarding(DialerFragment.Holder.INSTANCE.getAccountData());
                        // The toast is shown as soon as postCallForwarding returns; nothing in
                        // this block inspects its outcome.
                        Toast.makeText(getApplicationContext(), "Call Forward Setting Updated Successfully.", Toast.LENGTH_SHORT).show();
                        // Restores the idle look: the first animation is shown and replayed, the
                        // second is hidden and rewound, and the overlay is removed.
                        saveAnimationFirst.setVisibility(View.VISIBLE);
                        saveAnimationFirst.playAnimation();
                        saveAnimationSecond.setVisibility(View.GONE);
                        saveAnimationSecond.setProgress(0f);
                        loadingLayout.setVisibility(View.GONE);
                    }
                }, 4000);
            }
        });
    }
}
