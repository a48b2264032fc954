/*
 * First step of the call-permission flow: tapping Next asks for CALL_PHONE with request code 205,
 * or opens permission_call_overlay at once when the permission is already granted. The result
 * callback opens that same next screen for each granted entry. A denial leaves the user on this
 * screen to tap Next again.
 */
package org.linphone.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ca.talkone.R;

public class permission_call extends AppCompatActivity {
    Button callPermissionButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_call);
        callPermissionButton = findViewById(R.id.next_call);
        callPermissionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.next_call) {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_DENIED) {
                        ActivityCompat.requestPermissions(permission_call.this, new String[]{Manifest.permission.CALL_PHONE}, 205);
                    } else {
                        startActivity(new Intent(permission_call.this, permission_call_overlay.class));
                    }
                }
            }
        });
    }
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 205 must match the code passed to requestPermissions in the click handler; results
        // carrying any other code are ignored here.
        if (requestCode == 205) {//Manifest.permission.CALL_PHONE
            // Walks the parallel permissions and grantResults arrays by index; since only
            // CALL_PHONE is requested, there is at most one entry and so at most one start of the
            // overlay screen.
            for (int index = 0, len = permissions.length; index < len; index++) {
                final String permission = permissions[index];
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    if (shouldShowRequestPermissionRationale(permission)) {
                        if (Manifest.permission.CALL_PHONE.equals(permission)) {
                        }
                    }
                } else {
                    startActivity(new Intent(permission_call.this, permission_call_overlay.class));
                }
            }

        }
    }
}
