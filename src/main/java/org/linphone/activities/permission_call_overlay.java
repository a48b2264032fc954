/*
 * Second step of the permission flow, asking for permission to draw over other apps before moving
 * on to permission_recording. On API level 30 and above, Next starts disabled behind a helper
 * panel until the user taps the understand button. After that, Next goes straight on for low-RAM
 * devices or when the permission is already held. Otherwise it opens the system overlay settings
 * page for this package.
 */
package org.linphone.activities;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ca.talkone.R;

public class permission_call_overlay extends AppCompatActivity {
    LinearLayout overlayHelperLayout;
    Button nextCallButton,understandButton;
    TextView overlayPermissionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_call_overlay);
        overlayPermissionText = findViewById(R.id.text_overlayPerm);

        overlayHelperLayout = findViewById(R.id.overlay_helper);
        nextCallButton = findViewById(R.id.next_call_overlay);
        understandButton = findViewById(R.id.understand_overlay);

        // Build.VERSION_CODES.R is API level 30; below it the helper panel stays hidden and Next
        // works immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            nextCallButton.setEnabled(false);
            overlayHelperLayout.setVisibility(View.VISIBLE);
        } else {
            nextCallButton.setEnabled(true);
            overlayHelperLayout.setVisibility(View.GONE);
        }
        // Dismissing the helper panel is the only path in this screen that enables Next on API
        // level 30 and above.
        understandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextCallButton.setEnabled(true);
                overlayHelperLayout.setVisibility(View.GONE);
            }
        });
        nextCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.next_call_overlay) {
                    // low-RAM devices skip the overlay permission step
                    ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
                    if (activityManager.isLowRamDevice()) {
                        startActivity(new Intent(permission_call_overlay.this, permission_recording.class));
                    } else {
                        // The permission is checked again on every tap, so after granting it in
                        // settings and returning, a second tap on Next moves on to
                        // permission_recording.
                        if (!Settings.canDrawOverlays(permission_call_overlay.this)) {
                            // The "package:" URI points the settings screen at this app's own
                            // entry; request code 206 tags the launch.
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 206);
                        } else {
                            startActivity(new Intent(permission_call_overlay.this, permission_recording.class));
                        }
                    }
                }
            }
        });
    }

}
