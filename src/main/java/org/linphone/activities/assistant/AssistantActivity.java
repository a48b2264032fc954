package org.linphone.activities.assistant;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ca.talkone.R;

import org.linphone.activities.assistant.fragments.PhoneAccountCreationFragment;
import org.linphone.activities.assistant.fragments.TermsFragment;
import org.linphone.activities.assistant.switchmap.AssistantViewModel3;
import org.linphone.activities.main.MainActivity;
import org.linphone.databinding.FragmentContainerBinding;

/**
 * The account assistant: the terms first, then the welcome screen's ways to get an account (log
 * in, create one by phone number, user name or e-mail, scan a QR code). Its screens replace one
 * another in the frame; back returns to the previous one.
 */
public class AssistantActivity extends AppCompatActivity {
    /** The extra naming the account a phone number is linked to: the assistant opens on the phone number screen. */
    public static final String LINK_IDENTITY = "linkIdentity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentContainerBinding binding = DataBindingUtil.setContentView(this, R.layout.assistant_activity);
        binding.setLifecycleOwner(this);
        binding.setViewModel(new ViewModelProvider(this).get(AssistantViewModel3.class));
        if (savedInstanceState == null) {
            Fragment first = getIntent().hasExtra(LINK_IDENTITY) ? new PhoneAccountCreationFragment() : new TermsFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.top_bar_fragment, first).commitNow();
        }
    }

    /** Shows the screen; back returns to the current one. */
    public void show(Fragment screen) {
        getSupportFragmentManager().beginTransaction().replace(R.id.top_bar_fragment, screen)
                .addToBackStack(null).commit();
    }

    /** Opens the help page. */
    public void showHelp() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.assistant_help_url))));
    }

    /** An account is in the core: the main screen takes over (a link returns to it, where it was opened). */
    public void goToMain() {
        if (!getIntent().hasExtra(LINK_IDENTITY)) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
