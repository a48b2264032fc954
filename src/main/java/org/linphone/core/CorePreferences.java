/*
 * Keeps the app's settings in one private shared preferences file named "preferences", with one
 * key per setting. Each setting is a getter and setter pair on the same key: the getter returns a
 * fixed default while the key has never been written, and the setter stores the value with
 * apply(). The class holds no state besides the SharedPreferences handle, so instances built from
 * the same application read and write the same values. No value is checked or clamped before it is
 * stored.
 */
package org.linphone.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in the "preferences" shared preferences.
 */
public class CorePreferences {
    /**
     * Obtained once in the constructor, and every accessor reads or writes through this handle, so
     * there is no cached copy to keep in sync.
     */
    private final SharedPreferences preferences;

    public CorePreferences(Context context) {
        // MODE_PRIVATE keeps the file to this app. The name must stay "preferences": a new name
        // would start from an empty file, and every getter would fall back to its default.
        preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    public boolean getAutoAnswerEnabled() {
        return preferences.getBoolean("auto_answer", false);
    }

    public void setAutoAnswerEnabled(boolean value) {
        // apply() updates the in-memory values at once, so the next getAutoAnswerEnabled() already
        // returns the new value, while the disk write happens in the background and reports no
        // failure.
        preferences.edit().putBoolean("auto_answer", value).apply();
    }

    public int getAutoAnswerDelay() {
        // Returns 0 until a delay is stored, and setAutoAnswerDelay stores any int as is, negative
        // ones included. If the key ever held a non-int value, getInt throws ClassCastException
        // instead of returning the default.
        return preferences.getInt("auto_answer_delay", 0);
    }

    public void setAutoAnswerDelay(int value) {
        preferences.edit().putInt("auto_answer_delay", value).apply();
    }

    public String getVoiceMailUri() {
        // Null means no voicemail URI was ever set. setVoiceMailUri(null) removes the key, so the
        // getter returns null again.
        return preferences.getString("voice_mail_uri", null);
    }

    public void setVoiceMailUri(String value) {
        preferences.edit().putString("voice_mail_uri", value).apply();
    }

    public boolean getRedirectDeclinedCallToVoiceMail() {
        // Unlike most flags here, this one defaults to true, so it is on until the user turns it
        // off. The same holds for call_overlay, full_screen_call, pause_calls_lost_audio_focus,
        // auto_start, chat_room_shortcuts and display_contact_organization.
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
        // Stored under its own key, and nothing here ties it to call_overlay, so each can be true
        // or false regardless of the other.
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

    // The chat, video and contacts settings

    public boolean getMarkAsReadUponChatMessageNotificationDismissal() {
        // Getter and setter must use the exact same key string. Changing it on one side only makes
        // the setter write a value the getter never reads.
        return preferences.getBoolean("mark_as_read_notif_dismissal", false);
    }

    public void setMarkAsReadUponChatMessageNotificationDismissal(boolean value) {
        preferences.edit().putBoolean("mark_as_read_notif_dismissal", value).apply();
    }

    public boolean getEphemeralMessagesEnabled() {
        return preferences.getBoolean("ephemeral_messages", false);
    }

    public void setEphemeralMessagesEnabled(boolean value) {
        preferences.edit().putBoolean("ephemeral_messages", value).apply();
    }

    public boolean getMakePublicMediaFilesDownloaded() {
        // The key's word order differs from the method name. Keep the key as it is, since values
        // already stored live under it.
        return preferences.getBoolean("make_downloaded_media_public", false);
    }

    public void setMakePublicMediaFilesDownloaded(boolean value) {
        preferences.edit().putBoolean("make_downloaded_media_public", value).apply();
    }

    public boolean getUseInAppFileViewerForNonEncryptedFiles() {
        return preferences.getBoolean("use_in_app_file_viewer", false);
    }

    public void setUseInAppFileViewerForNonEncryptedFiles(boolean value) {
        preferences.edit().putBoolean("use_in_app_file_viewer", value).apply();
    }

    public boolean getHideChatMessageContentInNotification() {
        return preferences.getBoolean("hide_chat_message_content_in_notification", false);
    }

    public void setHideChatMessageContentInNotification(boolean value) {
        preferences.edit().putBoolean("hide_chat_message_content_in_notification", value).apply();
    }

    public boolean getChatRoomShortcuts() {
        return preferences.getBoolean("chat_room_shortcuts", true);
    }

    public void setChatRoomShortcuts(boolean value) {
        preferences.edit().putBoolean("chat_room_shortcuts", value).apply();
    }

    public boolean getHideEmptyRooms() {
        return preferences.getBoolean("hide_empty_chat_rooms", false);
    }

    public void setHideEmptyRooms(boolean value) {
        preferences.edit().putBoolean("hide_empty_chat_rooms", value).apply();
    }

    public boolean getHideRoomsFromRemovedProxies() {
        return preferences.getBoolean("hide_chat_rooms_from_removed_proxies", false);
    }

    public void setHideRoomsFromRemovedProxies(boolean value) {
        preferences.edit().putBoolean("hide_chat_rooms_from_removed_proxies", value).apply();
    }

    public boolean getVideoPreview() {
        return preferences.getBoolean("video_preview", false);
    }

    public void setVideoPreview(boolean value) {
        preferences.edit().putBoolean("video_preview", value).apply();
    }

    public boolean getShowNewContactAccountDialog() {
        return preferences.getBoolean("show_new_contact_account_dialog", false);
    }

    public void setShowNewContactAccountDialog(boolean value) {
        preferences.edit().putBoolean("show_new_contact_account_dialog", value).apply();
    }

    public boolean getStorePresenceInNativeContact() {
        return preferences.getBoolean("store_presence_in_native_contact", false);
    }

    public void setStorePresenceInNativeContact(boolean value) {
        preferences.edit().putBoolean("store_presence_in_native_contact", value).apply();
    }

    public boolean getDisplayOrganization() {
        return preferences.getBoolean("display_contact_organization", true);
    }

    public void setDisplayOrganization(boolean value) {
        preferences.edit().putBoolean("display_contact_organization", value).apply();
    }

    public boolean getContactsShortcuts() {
        return preferences.getBoolean("contact_shortcuts", false);
    }

    public void setContactsShortcuts(boolean value) {
        preferences.edit().putBoolean("contact_shortcuts", value).apply();
    }

    /** The account new contacts are stored in (its identity address), as the sync-account picker keeps it. */
    public String getContactsSyncAccount() {
        // Null until an account is picked. Passing null to setContactsSyncAccount removes the key,
        // which makes the getter return null again.
        return preferences.getString("contacts_sync_account", null);
    }

    public void setContactsSyncAccount(String identity) {
        preferences.edit().putString("contacts_sync_account", identity).apply();
    }
}
