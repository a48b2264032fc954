package org.linphone.activities.main.settings;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import ca.talkone.R;

import org.linphone.activities.main.settings.fragments.SettingsFragment;

/**
 * Hosts the settings: the menu first, each settings screen over it; back returns to the menu, then
 * leaves.
 */
public class SettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.settings_container);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.settings_container, new SettingsFragment())
                    .commitNow();
        }
    }
}
