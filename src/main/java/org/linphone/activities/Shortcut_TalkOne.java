/*
 * Lets the user edit eight speed-dial entries, slots 2 through 9, each made of a number field and
 * an on/off switch. The values are stored in the "MyPreferences" shared preferences under
 * "keynumN" and "keyswitchN". onCreate reads all sixteen values and fills the views before
 * attaching any listener, so restoring the saved state writes nothing back. Switch changes are
 * committed the moment they are toggled, but the numbers are written only when Save is pressed.
 * Cancel just leaves, so switches already toggled stay stored. Save then runs a fixed four-second
 * saving animation on the UI thread before confirming with a toast.
 */
package org.linphone.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ca.talkone.R;

import com.airbnb.lottie.LottieAnimationView;

import org.linphone.LinphoneApplication;

public class Shortcut_TalkOne extends AppCompatActivity {
    /**
     * One number field per speed-dial slot; the digit in each name matches the N of the "keynumN"
     * preference key it is loaded from and saved to, so slot 2 uses "keynum2".
     */
    EditText speedDialNumber2,speedDialNumber3,speedDialNumber4,speedDialNumber5,speedDialNumber6,speedDialNumber7,
            speedDialNumber8,speedDialNumber9;
    /**
     * One switch per slot, paired by digit with the number field above and with the "keyswitchN"
     * key its listener commits.
     */
    Switch speedDialSwitch2,speedDialSwitch3,speedDialSwitch4,speedDialSwitch5,speedDialSwitch6,speedDialSwitch7,
            speedDialSwitch8,speedDialSwitch9;
    ImageView saveButton,cancelButton;
    /**
     * Two Lottie views that swap during Save: the second is shown and played while saving, and the
     * first is hidden, rewound and later replayed when the delay ends.
     */
    LottieAnimationView savingAnimationFirst,savingAnimationSecond;
   /**
    * Overlay made visible when Save is tapped and hidden again when the four-second delay ends.
    */
   RelativeLayout loadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shortcut_talk_one);
        cancelButton = findViewById(R.id.cancel);
        saveButton = findViewById(R.id.save_short);
        savingAnimationFirst = findViewById(R.id.saveAnimateFirstshort);
        savingAnimationSecond = findViewById(R.id.saveAnimateSecindshort);
        loadingLayout=findViewById(R.id.ShortPostLoading);
        // Held as a final local so every listener below, including the Save click, writes to this
        // same preferences object; MODE_PRIVATE limits the file to this app.
        final SharedPreferences preferences = LinphoneApplication.Companion.getInstance().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        // A slot that was never saved reads as null for its number and false for its switch, the
        // defaults passed to each getter here.
        String putNum2 = preferences.getString("keynum2", null);
        Boolean putswitch2 = preferences.getBoolean("keyswitch2", false);
        String putNum3 = preferences.getString("keynum3", null);
        Boolean putswitch3 = preferences.getBoolean("keyswitch3", false);
        String putNum4 = preferences.getString("keynum4", null);
        Boolean putswitch4 = preferences.getBoolean("keyswitch4", false);
        String putNum5 = preferences.getString("keynum5", null);
        Boolean putswitch5 = preferences.getBoolean("keyswitch5", false);
        String putNum6 = preferences.getString("keynum6", null);
        Boolean putswitch6 = preferences.getBoolean("keyswitch6", false);
        String putNum7 = preferences.getString("keynum7", null);
        Boolean putswitch7 = preferences.getBoolean("keyswitch7", false);
        String putNum8 = preferences.getString("keynum8", null);
        Boolean putswitch8 = preferences.getBoolean("keyswitch8", false);
        String putNum9 = preferences.getString("keynum9", null);
        Boolean putswitch9 = preferences.getBoolean("keyswitch9", false);
        speedDialNumber2=findViewById(R.id.shortcut2);
        speedDialNumber3=findViewById(R.id.shortcut3);
        speedDialNumber4=findViewById(R.id.shortcut4);
        speedDialNumber5=findViewById(R.id.shortcut5);
        speedDialNumber6=findViewById(R.id.shortcut6);
        speedDialNumber7=findViewById(R.id.shortcut7);
        speedDialNumber8=findViewById(R.id.shortcut8);
        speedDialNumber9=findViewById(R.id.shortcut9);
        if(putNum2 == "null"){
            speedDialNumber2.setText("");
        }else {
            speedDialNumber2.setText(putNum2);
        }
        if(putNum3 == "null"){
            speedDialNumber3.setText("");
        }else{
            speedDialNumber3.setText(putNum3);
        }
        if(putNum4 == "null"){
            speedDialNumber4.setText("");
        }else {
            speedDialNumber4.setText(putNum4);
        }
        if(putNum5 == "null"){
            speedDialNumber5.setText("");
        }else{
            speedDialNumber5.setText(putNum5);
        }
        if(putNum6 == "null"){
            speedDialNumber6.setText("");
        }else{
            speedDialNumber6.setText(putNum6);
        }
        if(putNum7 == "null"){
            speedDialNumber7.setText("");
        }else{
            speedDialNumber7.setText(putNum7);
        }
        if(putNum8 == "null"){
            speedDialNumber8.setText("");
        }else{
            speedDialNumber8.setText(putNum8);
        }
        if(putNum9 == "null"){
            speedDialNumber9.setText("");
        }else{
            speedDialNumber9.setText(putNum9);
        }
        // The switches are looked up only after the number fields are filled; their starting state
        // comes from the keyswitchN values read above, not from the layout.
        speedDialSwitch2=findViewById(R.id.switch_shortcut2);
        speedDialSwitch3=findViewById(R.id.switch_shortcut3);
        speedDialSwitch4=findViewById(R.id.switch_shortcut4);
        speedDialSwitch5=findViewById(R.id.switch_shortcut5);
        speedDialSwitch6=findViewById(R.id.switch_shortcut6);
        speedDialSwitch7=findViewById(R.id.switch_shortcut7);
        speedDialSwitch8=findViewById(R.id.switch_shortcut8);
        speedDialSwitch9=findViewById(R.id.switch_shortcut9);
        // The switch is set before its listener exists, so restoring the saved state does not
        // trigger a commit of the same value.
        if (putswitch2.equals(true)) {
            speedDialSwitch2.setChecked(true);
        } else if (putswitch2.equals(false)) {
            speedDialSwitch2.setChecked(false);
        }else{
            speedDialSwitch2.setChecked(false);
        }
        // Each toggle commits its own key at once with a fresh editor, synchronously on the UI
        // thread and independently of the Save button, so a switch change survives even if the
        // user then taps Cancel.
        speedDialSwitch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("CommitPrefEdits")
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                preferences.edit().putBoolean("keyswitch2",isChecked).commit();
            }
        });


        if (putswitch3.equals(true)) {
            speedDialSwitch3.setChecked(true);
        }else if (putswitch3.equals(false)) {
            speedDialSwitch3.setChecked(false);
        }else{
            speedDialSwitch3.setChecked(false);
        }
        // Same load-then-listen pattern as slot 2: the saved state is applied first, then later
        // toggles commit "keyswitch3" immediately.
        speedDialSwitch3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("CommitPrefEdits")
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                preferences.edit().putBoolean("keyswitch3",isChecked).commit();
            }
        });


        if (putswitch4.equals(true)) {
            speedDialSwitch4.setChecked(true);
        } else if (putswitch4.equals(false)) {
            speedDialSwitch4.setChecked(false);
        }else{
            speedDialSwitch4.setChecked(false);
        }
        speedDialSwitch4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("CommitPrefEdits")
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                preferences.edit().putBoolean("keyswitch4",isChecked).commit();
            }
        });


        if (putswitch5.equals(true)) {
            speedDialSwitch5.setChecked(true);
        } else if (putswitch5.equals(false)) {
            speedDialSwitch5.setChecked(false);
        }else{
            speedDialSwitch5.setChecked(false);
        }
        speedDialSwitch5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("CommitPrefEdits")
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                preferences.edit().putBoolean("keyswitch5",isChecked).commit();
            }
        });


        if (putswitch6.equals(true)) {
            speedDialSwitch6.setChecked(true);
        } else if (putswitch6.equals(false)) {
            speedDialSwitch6.setChecked(false);
        }else{
            speedDialSwitch6.setChecked(false);
        }
        speedDialSwitch6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("CommitPrefEdits")
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                preferences.edit().putBoolean("keyswitch6",isChecked).commit();
            }
        });



        if (putswitch7.equals(true)) {
            speedDialSwitch7.setChecked(true);
        } else if (putswitch7.equals(false)) {
            speedDialSwitch7.setChecked(false);
        }else{
            speedDialSwitch7.setChecked(false);
        }
        speedDialSwitch7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("CommitPrefEdits")
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                preferences.edit().putBoolean("keyswitch7",isChecked).commit();
            }
        });


        if (putswitch8.equals(true)) {
            speedDialSwitch8.setChecked(true);
        } else if (putswitch8.equals(false)) {
            speedDialSwitch8.setChecked(false);
        }else{
            speedDialSwitch8.setChecked(false);
        }
        speedDialSwitch8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("CommitPrefEdits")
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                preferences.edit().putBoolean("keyswitch8",isChecked).commit();
            }
        });

        if (putswitch9.equals(true)) {
            speedDialSwitch9.setChecked(true);
        } else if (putswitch9.equals(false)) {
            speedDialSwitch9.setChecked(false);
        }else{
            speedDialSwitch9.setChecked(false);
        }
        // Slot 9 follows the same pattern; each switch listener writes only its own key and never
        // touches the number fields.
        speedDialSwitch9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("CommitPrefEdits")
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                preferences.edit().putBoolean("keyswitch9",isChecked).commit();
            }
        });
        // Cancel only leaves the screen: number edits not yet saved are dropped, while switch
        // changes were already committed when toggled.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CommitPrefEdits")
            @Override
            public void onClick(View view) {
                // A single editor collects all eight strings; each commit writes every change
                // queued on it so far, so once the last line runs all eight numbers are stored. A
                // blank field is saved as an empty string rather than having its key removed.
                SharedPreferences.Editor editor =preferences.edit();
                editor.putString("keynum2",speedDialNumber2.getText().toString()).commit();
                editor.putString("keynum3",speedDialNumber3.getText().toString()).commit();
                editor.putString("keynum4",speedDialNumber4.getText().toString()).commit();
                editor.putString("keynum5",speedDialNumber5.getText().toString()).commit();
                editor.putString("keynum6",speedDialNumber6.getText().toString()).commit();
                editor.putString("keynum7",speedDialNumber7.getText().toString()).commit();
                editor.putString("keynum8",speedDialNumber8.getText().toString()).commit();
                editor.putString("keynum9",speedDialNumber9.getText().toString()).commit();
                // putNum2 is the value captured when the screen opened, so this log prints the new
                // slot-2 text followed by the old stored one.
                Log.e("", "onClick: "+ speedDialNumber2.getText().toString());
                Log.e("", "onClick: "+ putNum2);

                // The commits above have already finished synchronously, so the animation and
                // delay that follow only change what is shown and do not hold back the write.
                savingAnimationSecond.setVisibility(View.VISIBLE);
                savingAnimationFirst.cancelAnimation();
                savingAnimationFirst.setProgress(0.0f);
                savingAnimationFirst.setVisibility(View.GONE);
                savingAnimationSecond.playAnimation();
                // Playback of the second animation is capped at frame 53, so it stops there
                // instead of running to its last frame.
                savingAnimationSecond.setMaxFrame(53);
                loadingLayout.setVisibility(View.VISIBLE);
                // After 4000 ms the toast confirms the update and both animations and the overlay
                // return to their idle state; the no-argument Handler binds to the looper of the
                // thread running this click, which is the UI thread.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        Toast.makeText(getApplicationContext(), "Speed Dial Setting Updated Successfully.", Toast.LENGTH_SHORT).show();

                        savingAnimationFirst.setVisibility(View.VISIBLE);
                        savingAnimationFirst.playAnimation();
                        savingAnimationSecond.setVisibility(View.GONE);
                        savingAnimationSecond.setProgress(0.0f);
                        loadingLayout.setVisibility(View.GONE);
                    }
                }, 4000);
            }
        });

    }
}
