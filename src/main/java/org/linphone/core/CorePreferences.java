package org.linphone.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in the "preferences" shared preferences.
 */
public class CorePreferences {
    private final SharedPreferences preferences;

    public CorePreferences(Context context) {
        preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    /** Whether screen changes are animated (the tab bar's selector slides). */
    public boolean getEnableAnimations() {
        return preferences.getBoolean("enable_animations", false);
    }

    public void setEnableAnimations(boolean enable) {
        preferences.edit().putBoolean("enable_animations", enable).apply();
    }
}
