package org.linphone.activities.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ca.talkone.R;

/**
 * The main screen.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
    }
}
