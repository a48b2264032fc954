/*
 * Reports a message tag or a call uuid to a remote HTTPS endpoint, each request running on
 * AsyncTask's default executor so the caller returns at once. Both methods build the same Basic
 * Authorization header through BasicAuth.encode, read the whole response only to pass each line to
 * Log.e, and catch every exception and log it, so callers learn nothing of success or failure. The
 * class also keeps public static strings that any code can read or overwrite.
 */
package org.linphone.core.tools.TalkOne;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.linphone.core.tools.Log;

public class T1Util
{
    public void MsgTwoOk(final String tag)
    {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // String.valueOf turns a null tag into the text "null" before encoding, so the
                    // request is still sent.
                    URL url = new URL("https://notify.example:4440/android_msg200ok.php?tag="
                            + URLEncoder.encode(String.valueOf(tag), "UTF-8"));
                    URLConnection connection = url.openConnection();

                    String user = "PUSH_API_USER";
                    String password = "PUSH_API_PASSWORD";
                    String base64 = BasicAuth.encode(user, password);
                    connection.setRequestProperty("Authorization", "Basic "+ base64);

                    // getInputStream sends the request; a network error or an HTTP error status
                    // throws here and ends in the catch below, and try-with-resources closes the
                    // reader either way.
                    try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                        String str;
                        while ((str = in.readLine()) != null) {
                            Log.e("","msg=="+str);
                        }
                    }

                } catch (Exception e) {
                    Log.e("","Error in Update msg by Api== "+ e);
                }
            }
        });
    }

    /**
     * Same request pattern as MsgTwoOk, but with the call uuid as the query parameter and a
     * different log prefix.
     */
    public void callTwoOk(final String uuid)
    {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                Log.e("","Update Device Token by Api");
                try {
                    URL url = new URL("https://notify.example:4440/android_call200ok.php?uuid="
                            + URLEncoder.encode(String.valueOf(uuid), "UTF-8"));
                    URLConnection connection = url.openConnection();

                    String user = "PUSH_API_USER";
                    String password = "PUSH_API_PASSWORD";
                    String base64 = BasicAuth.encode(user, password);
                    connection.setRequestProperty("Authorization", "Basic "+base64);

                    try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                        String str;
                        while ((str = in.readLine()) != null) {
                            Log.e("","call=="+str);
                        }
                    }

                } catch (Exception e) {
                    Log.e("","Error in Update call by Api== "+ e);
                }

            }
        });
    }

    /**
     * Process-wide mutable strings shared by every caller; each starts empty, so a reader sees an
     * empty string until some code assigns it.
     */
    public static String account_service = "";
    public static String account_service_desc = "";
    public static String greeting_id = "";
    public static String missed_status = "";
    public static String missed_mail = "";
    public static String missed_mail_1 = "";
    public static String missed_mail_2 = "";
    public static String service_status = "";
    public static String voicemail_local = "";
    public static String voicemail_tutor = "";
    public static String voicemail_mail = "";
    public static String voicemail_mail_1 = "";
    public static String voicemail_mail_2 = "";
    public static String voicemail_pass = "";
    public static String vmail_enable = "";
    public static String do_not_disturb = "";
    public static String forward_all_enabled = "";
    public static String forward_all_destination = "";
    public static String forward_busy_enabled = "";
    public static String forward_busy_destination = "";
    public static String forward_no_answer_enabled = "";
    public static String forward_no_answer_destination = "";
    public static String forward_user_not_registered_enabled = "";
    public static String forward_user_not_registered_destination = "";
    public static String greeting_1 = "";
    public static String greeting_2 = "";
    public static String greeting_3 = "";
    public static String greeting_4 = "";
    public static String greeting_5 = "";
    public static String greeting_6 = "";
    public static String greeting_7 = "";
    public static String greeting_8 = "";
    public static String greeting_9 = "";
}
