/*
 * Shows the contacts-permission step of the onboarding chain and moves the user on to
 * permission_call once READ_CONTACTS is held. The button either asks for the permission or, if it
 * is already granted, goes straight ahead. The system dialog's answer comes back through
 * onRequestPermissionsResult under request code 204, and a grant there opens the same next screen.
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

public class permission_contact extends androidx.appcompat.app.AppCompatActivity {
    Button nextContactButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_contact);
        nextContactButton = findViewById(R.id.next_cont);
        nextContactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.next_cont) {
                    // Without the grant, the system dialog is shown and
                    // this screen stays open until the result arrives.
                    if (ContextCompat.checkSelfPermission(permission_contact.this.getApplicationContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_DENIED) {
                        ActivityCompat.requestPermissions(permission_contact.this, new String[]{Manifest.permission.READ_CONTACTS}, 204);
                        return;
                    }
                    permission_contact.this.startActivity(new Intent(permission_contact.this, permission_call.class));
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results tagged 204, the code the button uses, are handled here. Each granted entry
        // opens permission_call. A denied entry leaves this screen in place, so the next press
        // runs the permission check again.
        if (requestCode == 204) {
            for (int index = 0; index < permissions.length; index++) {
                String permission = permissions[index];
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    shouldShowRequestPermissionRationale(permission);
                    Manifest.permission.READ_CONTACTS.equals(permission);
                } else {
                    startActivity(new Intent(this, permission_call.class));
                }
            }
        }
    }
}
