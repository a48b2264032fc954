/*
 * Shows the voicemail settings already loaded into ServerApi's static fields: an enable switch, a
 * password, keep-local and tutorial switches, three e-mail fields and a greeting spinner. onCreate
 * fills the views from those fields and builds the spinner list from the greeting flags. Only
 * after that does it attach the listeners, so the loaded values are not recorded as edits. Save
 * copies the e-mails into ServerApi, falls back to the ServerApi values for anything untouched and
 * checks that a password exists. It then waits four seconds under a loading animation before
 * calling postVoicemailSettings with the account extension.
 */
package org.linphone.activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ca.talkone.R;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import org.linphone.activities.main.dialer.fragments.DialerFragment;
import org.linphone.api.ServerApi;

/**
 * Edits the voicemail options held in ServerApi's static fields and sends them through
 * ServerApi.postVoicemailSettings on Save. The public static *Value fields carry the edited
 * values to that call.
 */
public class Voicemail_Setting extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    Spinner greetingSpinner ;
    Button saveButton;
    Switch voicemailSwitch,keepLocalSwitch,playTutorialSwitch;
    EditText emailField1,emailField2,emailField3,passwordField;
    LottieAnimationView savingAnimationFirst,savingAnimationSecond;
    /**
     * Not all of these are cleared in onCreate: voicemailPasswordValue and greetingValue keep
     * whatever the last Save or spinner selection set until they are overwritten.
     */
    public static String voicemailPasswordValue="",voicemailEnabledValue="",greetingValue="",keepLocalValue="",playTutorialValue="";
    private ImageView cancelButton;
    RelativeLayout loadingLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voicemail_setting);
        voicemailSwitch=findViewById(R.id.switch_Voicemail_Settings);
        passwordField=findViewById(R.id.Voicemail_passWord);
        keepLocalSwitch=findViewById(R.id.switch_Voicemail_Keep_local);
        playTutorialSwitch=findViewById(R.id.switch_Voicemail_Play_tutorial);
        emailField1=findViewById(R.id.Voicemail_Email);
        emailField2=findViewById(R.id.Voicemail_Email1);
        emailField3=findViewById(R.id.Voicemail_Email2);
        saveButton=findViewById(R.id.save_vm);
        savingAnimationFirst = findViewById(R.id.saveAnimateFirstvm);
        savingAnimationSecond = findViewById(R.id.saveAnimateSecindvm);
        loadingLayout=findViewById(R.id.vmPostLoading);
        // The enable switch is on only for the exact, case-sensitive string "true"; any other
        // value, including "" or "True", turns it off.
        if (ServerApi.voicemailEnabled.equals("true")) {
            voicemailSwitch.setChecked(true);
        }else {
            voicemailSwitch.setChecked(false);
        }
        passwordField.setText(ServerApi.voicemailPassword);
        // Unlike the enable switch, a value that is neither "false" nor "true" leaves the
        // keep-local switch at its layout default.
        if (ServerApi.voicemailLocalAfterEmail.equals("false")) {
            keepLocalSwitch.setChecked(false);
        }else {
            if (ServerApi.voicemailLocalAfterEmail.equals("true")) {
                keepLocalSwitch.setChecked(true);
            }
        }
        // The tutorial switch uses the same two-value rule, so any other string leaves it as the
        // layout set it.
        if (ServerApi.voicemailTutorial.equals("false")) {
            playTutorialSwitch.setChecked(false);
        }else {
            if (ServerApi.voicemailTutorial.equals("true")) {
                playTutorialSwitch.setChecked(true);
            }
        }
        if(ServerApi.voicemailMailTo.equals("")){
            emailField1.setText("");
        }else{
            emailField1.setText(""+ServerApi.voicemailMailTo);
        }
        if(ServerApi.voicemailMailTo1.equals("")){
            emailField2.setText("");
        }else{
            emailField2.setText(""+ServerApi.voicemailMailTo1);
        }
        if(ServerApi.voicemailMailTo2.equals("")){
            emailField3.setText("");
        }else{
            emailField3.setText(""+ServerApi.voicemailMailTo2);
        }
        if(ServerApi.greetingId.equals("")){
            Log.e("", "greeting null ");
        }else{
            Log.e("", "onCreate: "+ ServerApi.greetingId);
        }
        cancelButton = findViewById(R.id.cancel);
        greetingSpinner = findViewById(R.id.Voicemail_Greeting_id_spinner);
        greetingSpinner.setOnItemSelectedListener(this);
        // The list always starts with "Default", then adds the digits 1 to 9 in order for each
        // greeting whose flag is not exactly "false". For example, greeting1 "true", greeting2
        // "false", greeting3 "true" and the rest "false" give [Default, 1, 3].
        List<String> categories = new ArrayList<String>();
        categories.add("Default");
        if(!ServerApi.greeting1.equals("false")){
        categories.add("1");}
        if(!ServerApi.greeting2.equals("false")){
        categories.add("2");}
        if(!ServerApi.greeting3.equals("false")){
        categories.add("3");}
        if(!ServerApi.greeting4.equals("false")){
        categories.add("4");}
        if(!ServerApi.greeting5.equals("false")){
        categories.add("5");}
        if(!ServerApi.greeting6.equals("false")){
        categories.add("6");}
        if(!ServerApi.greeting7.equals("false")){
        categories.add("7");}
        if(!ServerApi.greeting8.equals("false")){
        categories.add("8");}
        if(!ServerApi.greeting9.equals("false")){
        categories.add("9");}
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        greetingSpinner.setAdapter(dataAdapter);
        // ID "0" selects "Default"; any other ID is looked up by its digit text, so greetingId "3"
        // with the list [Default, 1, 3] selects position 2.
        greetingSpinner.setSelection(dataAdapter.getPosition(ServerApi.greetingId.equals("0") ? "Default" : ServerApi.greetingId));

        // These listeners are attached after the initial setChecked calls, so the *Value fields
        // stay "" until the user toggles a switch on this screen. Save reads "" as unchanged.
        voicemailEnabledValue = keepLocalValue = playTutorialValue = "";
        voicemailSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                voicemailEnabledValue = String.valueOf(isChecked);
            }
        });
        keepLocalSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                keepLocalValue = String.valueOf(isChecked);
            }
        });
        playTutorialSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                playTutorialValue = String.valueOf(isChecked);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onBackPressed();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The e-mails are written into ServerApi at click time, before the password check,
                // so they change there even when the save stops at the password toast.
                ServerApi.voicemailMailTo = emailField1.getText().toString();
                ServerApi.voicemailMailTo1 = emailField2.getText().toString();
                ServerApi.voicemailMailTo2 = emailField3.getText().toString();
                // Falls back to the loaded ServerApi value: a switch loaded as "true" and never
                // touched sends "true", while one toggled off sends "false".
                if(voicemailEnabledValue.equals("")){
                    voicemailEnabledValue = ServerApi.voicemailEnabled;
                    Log.e("", "onClick: "+voicemailEnabledValue);
                }
                if(keepLocalValue.equals("")){
                    keepLocalValue = ServerApi.voicemailLocalAfterEmail;
                    Log.e("", "onClick: "+keepLocalValue);
                }
                if(playTutorialValue.equals("")){
                    playTutorialValue = ServerApi.voicemailTutorial;
                    Log.e("", "onClick: "+playTutorialValue);
                }
                voicemailPasswordValue = passwordField.getText().toString();
                // An empty password field keeps the stored password. When both are empty, only a
                // toast is shown and the save does not run.
                if(voicemailPasswordValue.equals("")){
                    if(ServerApi.voicemailPassword.equals("")){
                        Toast.makeText(getApplicationContext(), "please enter Voicemail password", Toast.LENGTH_SHORT).show();
                        return;
                    }else{
                        voicemailPasswordValue = ServerApi.voicemailPassword;
                    }
                }
                savingAnimationSecond.setVisibility(View.VISIBLE);
                savingAnimationFirst.cancelAnimation();
                savingAnimationFirst.setProgress(0.0f);
                savingAnimationFirst.setVisibility(View.GONE);
                savingAnimationSecond.playAnimation();
                savingAnimationSecond.setMaxFrame(53);
                loadingLayout.setVisibility(View.VISIBLE);
                // The account extension is read at click time, before the delay, and passed to the
                // update.
                String extension=DialerFragment.Holder.INSTANCE.getAccountData();
                // postVoicemailSettings runs inside the delayed Runnable on the UI thread, after
                // the four-second animation, and the success toast follows it without reading any
                // result from that call.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                         new ServerApi().postVoicemailSettings(extension);
                        Toast.makeText(getApplicationContext(), "Voicemail Setting Updated Successfully.", Toast.LENGTH_SHORT).show();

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


    /**
     * Maps the spinner text back to a greeting ID: "Default" becomes "0" and a digit is kept as
     * is, so choosing "3" sets greetingValue to "3". A Spinner normally also reports its initial
     * selection here, so greetingValue is filled even if the user never opens the list.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        String item = parent.getItemAtPosition(position).toString();
       if(item.equals("Default")){
           greetingValue = "0";
       }else {
           greetingValue = item;
       }
        Log.e("", "onItemSelected: "+item);

    }

    /**
     * When the selection clears, greetingValue is left holding its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
