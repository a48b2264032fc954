/*
 * Screen for missed-call notification settings: one on/off switch and three email inputs. onCreate
 * sets the switch and the public static voicemailState from ServerApi.missedCallApp, enables or
 * disables the inputs to match, and fills them from the three ServerApi missed-call values. The
 * switch listener keeps voicemailState and the inputs in step afterwards. Save copies the inputs
 * into the static email fields, calls ServerApi.postMissedCallSettings right away with the account
 * data as a string, and uses a 4000 ms delay only to show a toast and reset the animations.
 */
package org.linphone.activities;

import android.os.Bundle;
import android.os.Handler;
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

public class Missed_Call_Setting extends AppCompatActivity {
    Switch voicemailSwitch;
    Button saveButton;
    EditText emailInput1, emailInput2, emailInput3;
    RelativeLayout loadingLayout;
    ImageView cancelButton;
    LottieAnimationView saveAnimationFirst, saveAnimationSecond;
    /**
     * Static, so the values survive this activity; after onCreate voicemailState always holds
     * "enable" or "disable".
     */
    public static String missedEmail1 = "";
    public static String missedEmail2 = "";
    public static String missedEmail3 = "";
    public static String voicemailState = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_missed_call_setting);
        emailInput1 = findViewById(R.id.Missedmail_Email);
        emailInput2 = findViewById(R.id.Missedmail_Email1);
        emailInput3 = findViewById(R.id.Missedmail_Email2);
        loadingLayout = findViewById(R.id.missedPostLoading);
        saveButton = findViewById(R.id.save_missed);
        cancelButton = findViewById(R.id.cancel);
        voicemailSwitch = findViewById(R.id.switch_Voicemail_Settings);
        saveAnimationFirst = findViewById(R.id.saveAnimateFirstmissed);
        saveAnimationSecond = findViewById(R.id.saveAnimateSecindmissed);

        // Only the exact value "enable" turns the feature on; "disable", "" and any other string
        // all leave the switch off and the three inputs disabled.
        if (ServerApi.missedCallApp.equals("enable")) {
            voicemailSwitch.setChecked(true);
            voicemailState = "enable";
        } else if (ServerApi.missedCallApp.equals("disable")) {
            voicemailState = "disable";
            voicemailSwitch.setChecked(false);
            emailInput1.setEnabled(false);
            emailInput2.setEnabled(false);
            emailInput3.setEnabled(false);
        } else {
            voicemailState = "disable";
            voicemailSwitch.setChecked(false);
            emailInput1.setEnabled(false);
            emailInput2.setEnabled(false);
            emailInput3.setEnabled(false);
        }

        // Attached after the initial state is set, which is why voicemailState and the inputs are
        // set by hand above rather than through this listener.
        voicemailSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (String.valueOf(b).equals("false")) {
                    voicemailState = "disable";
                    emailInput1.setEnabled(false);
                    emailInput2.setEnabled(false);
                    emailInput3.setEnabled(false);
                } else if (String.valueOf(b).equals("true")) {
                    voicemailState = "enable";
                    emailInput1.setEnabled(true);
                    emailInput2.setEnabled(true);
                    emailInput3.setEnabled(true);
                }
            }
        });

        // An empty server value clears the input but leaves missedEmail1 as it was, so a value
        // from an earlier Save can remain in the static.
        if (ServerApi.missedCallData.equals("")) {
            emailInput1.setText("");
        } else {
            missedEmail1 = ServerApi.missedCallData;
            emailInput1.setText("" + ServerApi.missedCallData);
            missedEmail1 = ServerApi.missedCallData;
        }
        if (ServerApi.missedCallData1.equals("")) {
            emailInput2.setText("");
        } else {
            missedEmail2 = ServerApi.missedCallData1;
            emailInput2.setText("" + ServerApi.missedCallData1);
            missedEmail2 = ServerApi.missedCallData1;
        }
        if (ServerApi.missedCallData2.equals("")) {
            emailInput3.setText("");
        } else {
            missedEmail3 = ServerApi.missedCallData2;
            emailInput3.setText("" + ServerApi.missedCallData2);
            missedEmail3 = ServerApi.missedCallData2;
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The inputs are read whether or not they are enabled; with the switch off, any
                // text they still hold is copied as well.
                missedEmail1 = emailInput1.getText().toString();
                missedEmail2 = emailInput2.getText().toString();
                missedEmail3 = emailInput3.getText().toString();

                saveAnimationSecond.setVisibility(View.VISIBLE);
                saveAnimationFirst.cancelAnimation();
                saveAnimationFirst.setProgress(0f);
                saveAnimationFirst.setVisibility(View.GONE);
                saveAnimationSecond.playAnimation();
                saveAnimationSecond.setMaxFrame(53);
                loadingLayout.setVisibility(View.VISIBLE);

                // The account data is passed as its toString form, as the extension argument.
                String extension = DialerFragment.Holder.INSTANCE.getAccountData().toString();
                // Posting starts on the tap itself, before the delay, so the toast below follows a
                // timer, not the end of this call.
                new ServerApi().postMissedCallSettings(extension);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Restores the idle look once the 4000 ms are up: the first animation is
                        // replayed, the second hidden and rewound, and the overlay removed.
                        Toast.makeText(getApplicationContext(), "Missed Call Setting Updated Successfully.", Toast.LENGTH_SHORT).show();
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
