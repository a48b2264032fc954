package org.linphone.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import ca.talkone.R;

public class permission_phone_state extends androidx.appcompat.app.AppCompatActivity {
    Button phoneStateNextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_phone_state);
        phoneStateNextButton = (Button) findViewById(R.id.next_phone_state);
        // Checked once when the screen is created, not on each tap, so the click handler always
        // uses this snapshot.
        final int permissionState = ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE");
        phoneStateNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (permissionState != 0) {
                    androidx.core.app.ActivityCompat.requestPermissions(permission_phone_state.this, new String[]{"android.permission.READ_PHONE_STATE"}, 43806);
                } else {
                    permission_phone_state.this.startActivity(new Intent(permission_phone_state.this, permission_camera.class));
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(requestCode, strArr, iArr);
        // Only the first result is read, since one permission is asked for. An empty array from a
        // cancelled request, or a denial, leaves the user on this screen.
        if (requestCode != 43806 || iArr.length <= 0 || iArr[0] != 0) {
            return;
        }
        {
            startActivity(new Intent(this, permission_camera.class));
        }
    }
}
