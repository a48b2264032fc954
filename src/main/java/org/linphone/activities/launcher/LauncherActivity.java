package org.linphone.activities.launcher;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.linphone.LinphoneApplication;
import org.linphone.activities.assistant.AssistantActivity;
import org.linphone.activities.main.MainActivity;

/**
 * Where onboarding ends and every later start goes on: opens the main activity, or the account
 * assistant where the core has no account yet.
 */
public class LauncherActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean noAccount = LinphoneApplication.coreContext.getCore().getAccountList().length == 0;
        startActivity(new Intent(this, noAccount ? AssistantActivity.class : MainActivity.class));
        finish();
    }
}
