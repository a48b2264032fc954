/*
 * Opens the onboarding chain with an animated intro and a start button that leads to
 * permission_phone_state. When the application no longer reports permissions as pending, this
 * screen is skipped: it opens LauncherActivity and finishes before any layout is set. Otherwise
 * the views are found, the animations are loaded and started, and the click listener is attached.
 */
package org.linphone.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.activities.launcher.LauncherActivity;

public class permission_start extends androidx.appcompat.app.AppCompatActivity {
    Animation fadeBottomAnimation;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    Animation fadeTopAnimation;
    RelativeLayout firstDelayLayout;
    ImageView logoImageView;
    Button startButton;
    RelativeLayout textLayout;

    @Override
    public void onBackPressed() {
        // After the default back handling, System.exit(0) ends the whole process rather than only
        // closing this activity.
        super.onBackPressed();
        System.exit(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Once onboarding has ended, later starts go straight on to the launcher.
        if (!LinphoneApplication.Companion.getPermissionsPending()) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_permission_start);
        firstDelayLayout = (RelativeLayout) findViewById(R.id.first_delay);
        logoImageView = findViewById(R.id.logo_start_perm);
        textLayout = (RelativeLayout) findViewById(R.id.text_start_perm);
        startButton = findViewById(R.id.start_permission);
        // All four animations are loaded with the application context from the anim resources.
        this.fadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
        this.fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        this.fadeTopAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_top);
        this.fadeBottomAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_bottom);
        // The first-delay layout fades out while the logo, text and button come in. The text and
        // the button run the same fadeInAnimation object.
        this.firstDelayLayout.startAnimation(this.fadeOutAnimation);
        this.logoImageView.startAnimation(this.fadeTopAnimation);
        this.textLayout.startAnimation(this.fadeInAnimation);
        this.startButton.startAnimation(this.fadeInAnimation);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permission_start.this.startActivity(new Intent(permission_start.this, permission_phone_state.class));
            }
        });
    }
}
