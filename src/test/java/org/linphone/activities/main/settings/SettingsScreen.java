package org.linphone.activities.main.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import ca.talkone.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** A settings screen as the user sees it: its rows found by their titles. */
final class SettingsScreen {
    final AppCompatActivity activity;

    private SettingsScreen(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** Shows the fragment in a host activity, as the frame would. */
    static SettingsScreen open(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return new SettingsScreen(activity);
    }

    String text(int titleId) {
        return activity.getString(titleId);
    }

    /** The row whose title (a text, or a text field's hint) is the string. */
    View row(int titleId) {
        View found = find(activity.getWindow().getDecorView(), text(titleId));
        if (found == null) {
            throw new AssertionError("no row titled " + text(titleId));
        }
        return found;
    }

    EditText field(int titleId) {
        return ((TextInputLayout) row(titleId)).getEditText();
    }

    SwitchMaterial toggle(int titleId) {
        return ((View) row(titleId).getParent()).findViewById(R.id.setting_switch);
    }

    Spinner list(int titleId) {
        ViewGroup parent = (ViewGroup) row(titleId).getParent();
        for (int index = 0; index < parent.getChildCount(); index++) {
            if (parent.getChildAt(index) instanceof Spinner) {
                return (Spinner) parent.getChildAt(index);
            }
        }
        throw new AssertionError("no list in the row");
    }

    void type(int titleId, String value) {
        field(titleId).setText(value);
        ShadowLooper.idleMainLooper();
    }

    /** Taps the row, as a user taps anywhere on it. */
    void tap(int titleId) {
        ((View) row(titleId).getParent()).performClick();
        ShadowLooper.idleMainLooper();
    }

    void pick(int titleId, int position) {
        list(titleId).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    /** Whether the screen shows a row with that title. */
    boolean shows(int titleId) {
        return find(activity.getWindow().getDecorView(), text(titleId)) != null;
    }

    private static View find(View view, String title) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextInputLayout && title.equals(String.valueOf(((TextInputLayout) view).getHint()))) {
            return view;
        }
        if (view instanceof TextView && !(view instanceof EditText) && title.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                View found = find(((ViewGroup) view).getChildAt(index), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
