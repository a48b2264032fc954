/*
 * Handles the storage-permission step and leads on to permission_contact. Where the isTablet
 * resource is true, the request is skipped and the button goes straight ahead. Otherwise
 * WRITE_EXTERNAL_STORAGE is asked for under code 22224 when it is missing. The next screen then
 * opens either directly from the button or from the result handler.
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

public class permission_storage extends androidx.appcompat.app.AppCompatActivity {
    Button storageNextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_storage);
        storageNextButton = findViewById(R.id.next_stor);
        storageNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tablet check comes first, so on tablets neither the view id nor the
                // permission state is looked at.
                if (permission_storage.this.getResources().getBoolean(R.bool.isTablet)) {
                    permission_storage.this.startActivity(new Intent(permission_storage.this, permission_contact.class));
                } else if (v.getId() == R.id.next_stor && ContextCompat.checkSelfPermission(permission_storage.this.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    // The request is sent and the contact screen opens
                    // once the user answers, whether granted or denied.
                    ActivityCompat.requestPermissions(permission_storage.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 22224);
                } else if (v.getId() == R.id.next_stor) {
                    // This branch is reached for presses on next_stor when the permission is
                    // already held.
                    permission_storage.this.startActivity(new Intent(permission_storage.this, permission_contact.class));
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 22224 must match the request above. An answer, granted or denied, opens permission_contact;
        // an empty result does nothing.
        if (requestCode == 22224) {
            for (int index = 0; index < permissions.length; index++) {
                String permission = permissions[index];
                // Denials are examined entry by entry but do not stop the move to
                // permission_contact below.
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    shouldShowRequestPermissionRationale(permission);
                    Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission);
                }
            }
            if (permissions.length > 0) {
                startActivity(new Intent(this, permission_contact.class));
            }
        }
    }
}
