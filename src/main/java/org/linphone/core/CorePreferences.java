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
}
