package org.linphone.activities.main.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import ca.talkone.R;

import org.linphone.activities.UserSteps;
import org.linphone.activities.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** What a user does in the settings: opens them from the side menu or on their own, finds rows by their titles. */
final class SettingsMenuSteps {
    final AppCompatActivity activity;

    private SettingsMenuSteps(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** Opens the side menu's settings from the main screen. */
    static SettingsMenuSteps openFromSideMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        UserSteps.tap(main, R.id.side_menu_settings);
        return new SettingsMenuSteps(main);
    }

    /** Opens a settings screen on its own in a host activity, as the main graph would show it. */
    static SettingsMenuSteps openScreen(androidx.fragment.app.Fragment screen) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        ShadowLooper.idleMainLooper();
        return new SettingsMenuSteps(activity);
    }

    /** Taps a menu entry (or any view with that id) and lets the screen open. */
    SettingsMenuSteps tap(int id) {
        UserSteps.tap(activity, id);
        return this;
    }

    void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    /** The row whose title (a text, or a text field's hint) is the string. */
    View row(int titleId) {
        View found = find(activity.getWindow().getDecorView(), activity.getString(titleId));
        if (found == null) {
            throw new AssertionError("no row titled " + activity.getString(titleId));
        }
        return found;
    }

    boolean shows(int titleId) {
        return find(activity.getWindow().getDecorView(), activity.getString(titleId)) != null;
    }

    SwitchMaterial toggle(int titleId) {
        return ((View) row(titleId).getParent()).findViewById(R.id.setting_switch);
    }

    /** Taps the row's switch, as a user does. */
    void flip(int titleId) {
        toggle(titleId).performClick();
        ShadowLooper.idleMainLooper();
    }

    EditText field(int titleId) {
        return ((TextInputLayout) row(titleId)).getEditText();
    }

    void type(int titleId, String value) {
        field(titleId).setText(value);
        ShadowLooper.idleMainLooper();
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

    /** Taps the row, as a user taps anywhere on it. */
    void tapRow(int titleId) {
        ((View) row(titleId).getParent()).performClick();
        ShadowLooper.idleMainLooper();
    }

    void pick(int titleId, int position) {
        list(titleId).setSelection(position);
        ShadowLooper.idleMainLooper();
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
