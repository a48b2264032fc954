/*
 * Camera step of the permission flow: tapping Next asks for CAMERA with request code 202 unless it
 * is already granted. Either way the user ends up on permission_storage. When the permission is
 * already held, the storage screen is started straight from the click. Otherwise it is started
 * from onRequestPermissionsResult after the user answers.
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

public class permission_camera extends AppCompatActivity {
    Button cameraNextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_perm);
        cameraNextButton = findViewById(R.id.next_cam);
        cameraNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.next_cam) {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                        // The storage screen opens once the user answers, whether granted or
                        // denied, so a denial does not hold the user here. Request code 202
                        // must match the check in onRequestPermissionsResult.
                        ActivityCompat.requestPermissions(permission_camera.this, new String[]{Manifest.permission.CAMERA}, 202);
                    } else {
                        startActivity(new Intent(permission_camera.this, permission_storage.class));
                    }
                }
                
        }
        });
    }
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once the user answers, granted or denied, the storage screen is started from here.
        if (requestCode == 202) { //Manifest.permission.CAMERA
            // Inspects each result by index, but nothing is done on a denial; the start of the
            // storage screen below does not depend on this loop.
            for (int index = 0, len = permissions.length; index < len; index++) {
                final String permission = permissions[index];
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    if (shouldShowRequestPermissionRationale(permission)) {
                        if (Manifest.permission.CAMERA.equals(permission)) {
                        }
                    }
                }
            }
            // An empty array, which Android delivers when the request is interrupted, starts
            // nothing; any real answer opens permission_storage exactly once, regardless of how
            // many entries there are.
            if (permissions.length > 0) {
                startActivity(new Intent(permission_camera.this, permission_storage.class));
            }
        }
    }
}
