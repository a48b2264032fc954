package org.linphone.activities.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.follow;
import static org.linphone.activities.UserSteps.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import ca.talkone.R;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.launcher.LauncherActivity;
import org.linphone.activities.main.MainActivity;
import org.linphone.core.Account;
import org.linphone.core.Core;
import org.linphone.core.TransportType;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AssistantTest {
    /** From the launcher with no account: the terms, accepted, then the welcome screen. */
    private static AssistantActivity welcome() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AssistantActivity assistant = follow(launcher, AssistantActivity.class);
        tap(assistant, R.id.assistant_terms_accept);
        tap(assistant, R.id.assistant_terms_next);
        return assistant;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    private static CharSequence error(Activity activity, int id) {
        View view = activity.findViewById(id);
        while (!(view instanceof TextInputLayout)) {
            view = (View) view.getParent();
        }
        return ((TextInputLayout) view).getError();
    }

    private static Core core() {
        return LinphoneApplication.coreContext.getCore();
    }

    @Test
    public void loginAddsTheRegisteredAccountAndOpensTheMainScreen() {
        AssistantActivity assistant = welcome();
        tap(assistant, R.id.assistant_login);
        type(assistant, R.id.assistant_login_username, "alice");
        type(assistant, R.id.assistant_login_password, "secret");
        type(assistant, R.id.assistant_login_display_name, "Alice");
        tap(assistant, R.id.assistant_login_tls);
        assertFalse("the domain is still empty", assistant.findViewById(R.id.assistant_login_submit).isEnabled());
        type(assistant, R.id.assistant_login_domain, "sip.example.org");
        tap(assistant, R.id.assistant_login_submit);
        follow(assistant, MainActivity.class);
        Account account = core().getDefaultAccount();
        assertEquals("alice", account.getUsername());
        assertEquals("sip.example.org", account.getDomain());
        assertEquals("Alice", account.getDisplayName());
        assertEquals(TransportType.Tls, account.getTransport());
        assertTrue(account.isRegistered());
        assertEquals(1, core().getAccountList().length);
    }
}
