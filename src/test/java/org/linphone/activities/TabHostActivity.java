/*
 * A base test activity: a subclass supplies tab(), and onCreate sets a bare FrameLayout with a
 * fixed id as content and adds that fragment into it.
 */
package org.linphone.activities;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Hosts a tab as the main frame does: its list fragment in a container. */
public abstract class TabHostActivity extends FragmentActivity {
    public static final int CONTAINER = android.R.id.widget_frame;

    protected abstract Fragment tab();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER);
        setContentView(container);
        // Skipped on recreation, because the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(CONTAINER, tab()).commitNow();
        }
    }
}
