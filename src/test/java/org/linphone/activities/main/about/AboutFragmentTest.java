/*
 * Robolectric tests that open the about fragment through ScreenHost and act on its views. They
 * read the two version texts, click the licenses link and the top-bar buttons, and then check the
 * started intent or that the host activity is finishing. Each test opens a fresh fragment. The
 * landscape test runs under the land resource qualifier, so the landscape layout is inflated.
 */
package org.linphone.activities.main.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.main.ScreenHost;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    @Test
    public void showsBothVersionsAndOpensTheLicenses() {
        AboutFragment about = ScreenHost.open(new AboutFragment(), null);
        View screen = about.requireView();
        assertEquals("Version 1.0", ((TextView) screen.findViewById(R.id.about_version_text)).getText().toString());
        assertEquals("SIP SDK version stand-in 1.0", ((TextView) screen.findViewById(R.id.about_sdk_version)).getText().toString());
        screen.findViewById(R.id.about_licenses_link).performClick();
        // Robolectric's shadow records the intent passed to startActivity instead of launching it,
        // so the next recorded intent is the one the link click produced.
        Intent opened = shadowOf(about.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(AboutFragment.LICENSE_URL, opened.getDataString());
    }

    @Test
    public void backAndCancelEachLeaveTheScreen() {
        // The top bar's children are reached by position: child 0 here and child 2 for the second
        // screen, and each press must finish the host activity.
        AboutFragment about = ScreenHost.open(new AboutFragment(), null);
        ((android.view.ViewGroup) about.requireView().findViewById(R.id.top_bar)).getChildAt(0).performClick();
        assertTrue(about.requireActivity().isFinishing());
        // A second fragment is opened in a new host, because the first host is already finishing
        // after the press above.
        AboutFragment again = ScreenHost.open(new AboutFragment(), null);
        ((android.view.ViewGroup) again.requireView().findViewById(R.id.top_bar)).getChildAt(2).performClick();
        assertTrue(again.requireActivity().isFinishing());
    }

    /**
     * The land qualifier selects the landscape layout, which has its own Licenses text and back
     * button at child 0 of the top bar.
     */
    @Test
    @Config(qualifiers = "land")
    public void landscapeShowsTheLicensesAndTheBackButton() {
        AboutFragment about = ScreenHost.open(new AboutFragment(), null);
        View screen = about.requireView();
        assertEquals("Licenses", ((TextView) screen.findViewById(R.id.about_licenses)).getText().toString());
        ((android.view.ViewGroup) screen.findViewById(R.id.top_bar)).getChildAt(0).performClick();
        assertTrue(about.requireActivity().isFinishing());
    }
}
