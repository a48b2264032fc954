/*
 * Handles the RECORD_AUDIO step, which closes the permission chain, and then hands off to
 * LauncherActivity. Creating this screen clears the application's pending-permissions flag, which
 * permission_start reads to decide whether to show onboarding. The button either requests the
 * permission or opens the launcher when it is already granted, and the result handler opens the
 * launcher on a grant.
 */
package org.linphone.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.activities.launcher.LauncherActivity;

public class permission_recording extends androidx.appcompat.app.AppCompatActivity {
    Button recordingNextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is cleared as soon as this screen is created, before the microphone is asked
        // for. When permission_start next checks the flag, it skips onboarding even if this step
        // was never answered.
        LinphoneApplication.Companion.setPermissionsPending(false);
        setContentView(R.layout.activity_permission_recording);

        Log.e("", "All permissions Done ");
        recordingNextButton = findViewById(R.id.next_microphone);
        recordingNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.next_microphone) {
                    // The request goes out with code 207, and the
                    // launcher is then reached only from the result handler.
                    if (ContextCompat.checkSelfPermission(permission_recording.this.getApplicationContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
                        ActivityCompat.requestPermissions(permission_recording.this, new String[]{Manifest.permission.RECORD_AUDIO}, 207);
                        return;
                    }
                    Intent launcherIntent = new Intent(permission_recording.this, LauncherActivity.class);
                    permission_recording.this.startActivity(launcherIntent);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each granted entry opens LauncherActivity. A denied entry keeps the user here, where
        // pressing the button checks again and may ask again.
        if (requestCode == 207) {
            for (int index = 0; index < permissions.length; index++) {
                String permission = permissions[index];
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    shouldShowRequestPermissionRationale(permission);
                    Manifest.permission.RECORD_AUDIO.equals(permission);
                } else {
                    startActivity(new Intent(this, LauncherActivity.class));
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
