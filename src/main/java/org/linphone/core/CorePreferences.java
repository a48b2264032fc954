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

    public boolean getAutoAnswerEnabled() {
        return preferences.getBoolean("auto_answer", false);
    }

    public void setAutoAnswerEnabled(boolean value) {
        preferences.edit().putBoolean("auto_answer", value).apply();
    }

    public int getAutoAnswerDelay() {
        return preferences.getInt("auto_answer_delay", 0);
    }

    public void setAutoAnswerDelay(int value) {
        preferences.edit().putInt("auto_answer_delay", value).apply();
    }

    public String getVoiceMailUri() {
        return preferences.getString("voice_mail_uri", null);
    }

    public void setVoiceMailUri(String value) {
        preferences.edit().putString("voice_mail_uri", value).apply();
    }

    public boolean getRedirectDeclinedCallToVoiceMail() {
        return preferences.getBoolean("redirect_declined_call_to_voice_mail", true);
    }

    public void setRedirectDeclinedCallToVoiceMail(boolean value) {
        preferences.edit().putBoolean("redirect_declined_call_to_voice_mail", value).apply();
    }

    public boolean getAcceptEarlyMedia() {
        return preferences.getBoolean("accept_early_media", false);
    }

    public void setAcceptEarlyMedia(boolean value) {
        preferences.edit().putBoolean("accept_early_media", value).apply();
    }

    public boolean getShowCallOverlay() {
        return preferences.getBoolean("call_overlay", true);
    }

    public void setShowCallOverlay(boolean value) {
        preferences.edit().putBoolean("call_overlay", value).apply();
    }

    public boolean getSystemWideCallOverlay() {
        return preferences.getBoolean("system_wide_call_overlay", false);
    }

    public void setSystemWideCallOverlay(boolean value) {
        preferences.edit().putBoolean("system_wide_call_overlay", value).apply();
    }

    public boolean getFullScreenCallUI() {
        return preferences.getBoolean("full_screen_call", true);
    }

    public void setFullScreenCallUI(boolean value) {
        preferences.edit().putBoolean("full_screen_call", value).apply();
    }

    public boolean getPauseCallsWhenAudioFocusIsLost() {
        return preferences.getBoolean("pause_calls_lost_audio_focus", true);
    }

    public void setPauseCallsWhenAudioFocusIsLost(boolean value) {
        preferences.edit().putBoolean("pause_calls_lost_audio_focus", value).apply();
    }

    public boolean getAutoStart() {
        return preferences.getBoolean("auto_start", true);
    }

    public void setAutoStart(boolean value) {
        preferences.edit().putBoolean("auto_start", value).apply();
    }

    /** Whether screen changes are animated (the tab bar's selector slides). */
    public boolean getEnableAnimations() {
        return preferences.getBoolean("enable_animations", false);
    }

    public void setEnableAnimations(boolean enable) {
        preferences.edit().putBoolean("enable_animations", enable).apply();
    }
}
