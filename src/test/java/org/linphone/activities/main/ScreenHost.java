package org.linphone.activities.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Opens a screen of the main frame on its own, as the frame's navigation would. */
public final class ScreenHost {
    private ScreenHost() {
    }

    public static <F extends Fragment> F open(F fragment, Bundle arguments) {
        fragment.setArguments(arguments);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }
}
