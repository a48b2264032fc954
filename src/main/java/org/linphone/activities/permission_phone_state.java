/*
 * Asks for READ_PHONE_STATE as the first permission step after permission_start, then moves on to
 * permission_camera. The button either sends the request under code 43806 or, when the permission
 * is already held, opens the next screen directly. A grant reported back through
 * onRequestPermissionsResult does the same.
 */
package org.linphone.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ca.talkone.R;

public class permission_phone_state extends androidx.appcompat.app.AppCompatActivity {
    Button phoneStateNextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_phone_state);
        phoneStateNextButton = findViewById(R.id.next_phone_state);
        // This is read once, so the button keeps comparing against the state at creation time,
        // even after a later grant, until the activity is recreated.
        final int permissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        phoneStateNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (permissionState != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(permission_phone_state.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 43806);
                } else {
                    permission_phone_state.this.startActivity(new Intent(permission_phone_state.this, permission_camera.class));
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A cancelled request arrives with an empty grantResults and is dropped here, as is any
        // other request code.
        if (requestCode != 43806 || grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        {
            startActivity(new Intent(this, permission_camera.class));
        }
    }
}
