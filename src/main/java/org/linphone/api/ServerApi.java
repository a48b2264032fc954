/*
 * Sends HTTPS requests to a remote account service, each queued on AsyncTask's background executor
 * with a Basic Authorization header from Base64Encoder. The methods return at once. The fetch
 * methods later parse a JSON reply and copy its first array entry into public static fields for
 * other classes to read. The post methods build their query from static fields of Call_Forwarding,
 * Missed_Call_Setting, Voicemail_Setting and this class. Each query value is URL-encoded by
 * query(). Failures are only logged, and fields not yet assigned keep their previous values.
 */
package org.linphone.api;

import android.content.Context;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.linphone.activities.Call_Forwarding;
import org.linphone.activities.Missed_Call_Setting;
import org.linphone.activities.Voicemail_Setting;

public class ServerApi
{
    /**
     * Set from the integer "sync" in updateAliveStatus's reply; 0 until a reply parses.
     */
    public static int accountSync;
    /**
     * Set only to "enable" or "disable" by updateAliveStatus. Any other reply value leaves it
     * unchanged.
     */
    public static String disableStatus="";
    /**
     * Filled by fetchCallForwarding together with the fields below; empty strings until a reply
     * parses.
     */
    public static String forwardUserNotRegisteredDestination="";
    public static String forwardUserNotRegisteredEnabled="";
    public static String doNotDisturb="";
    /**
     * Filled by fetchMissedCallSettings; empty until a reply parses.
     */
    public static String missedCallApp="",missedCallData="",missedCallData1="",missedCallData2="";
    /**
     * Filled by fetchVoicemailSettings, except description, which updateAliveStatus sets only when
     * the account is disabled.
     */
    public static String description="",voicemailEnabled="",voicemailPassword="",greetingId="",greeting1="",greeting2="",greeting3="",greeting4="",greeting5="";
    /**
     * The three mail-to fields are also sent back by postVoicemailSettings, so a post carries
     * whatever the last fetch stored, or empty strings if none has succeeded.
     */
    public static String greeting6="",greeting7="",greeting8="",greeting9="",voicemailLocalAfterEmail="",voicemailTutorial="",voicemailMailTo="",voicemailMailTo1="",voicemailMailTo2="";
    /**
     * Written on a background thread by fetchCallForwarding. A reader on another thread must wait
     * for that task to finish, because the call itself returns before any value arrives.
     */
    public static String serviceStatus="",forwardAllDestination="",forwardAllEnabled="",forwardBusyDestination="",forwardBusyEnabled="",forwardNoAnswerDestination="";
    public static String forwardNoAnswerEnabled="";

    /**
     * Sends status, push token and extension to the notify service. The reply lines are only
     * logged.
     */
    public void updateAppState(final String status, final String deviceToken, final String extension)
    {
        // The static AsyncTask.execute uses the shared serial executor, so tasks queued by this
        // class run one after another, off the calling thread.
        AsyncTask.execute(new Runnable()
        {
            @Override
            public void run()
            {
                Log.e("","Update state app by Api: "+status);
                Log.e("","Update state app by Api: "+extension);
                Log.e("","Update call by Api--state ="+status);
                try
                {
                    // A null argument reaches the server as the text "null", because query() uses
                    // String.valueOf.
                    URL url=new URL("https://notify.voip-api.example:4440/android_status3.php?status="+query(status)+"&pn_tok="+query(deviceToken)+"&extension="+query(extension));
                    // openConnection does not send anything yet, so the Authorization header set
                    // below still applies to the request.
                    URLConnection urlConnection=url.openConnection();
                    final String yourUsername = "YOUR_API_USERNAME", yourPassword = "YOUR_API_PASSWORD";
                    String encoded=Base64Encoder.encodeCredentials(yourUsername,yourPassword);
                    urlConnection.setRequestProperty("Authorization","Basic "+encoded);
                    // getInputStream sends the GET. A network failure, or for an HTTP connection
                    // an error status, throws here and goes to the outer catch.
                    BufferedReader in=new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    try
                    {
                        String inputLine="";
                        while((inputLine=in.readLine())!=null)
                        {
                            Log.e("", "status log =="+inputLine);
                        }
                    }
                    finally
                    {
                        // Closing in finally releases the stream even when readLine throws.
                        in.close();
                    }
                }
                catch(Exception e)
                {
                    Log.e("","Error in Update status by Api== "+e);
                }
            }
        });
    }

    /**
     * Sends the missed-call choice and three email values taken from Missed_Call_Setting's static
     * fields. They are read when the task runs, not when this method is called.
     */
    public void postMissedCallSettings(final String extension)
    {
        AsyncTask.execute(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    URL url=new URL("https://settings.voip-api.example:4441/android_missedemail_post.php?extension="+query(extension)+"&missed_call_app="+query(Missed_Call_Setting.voicemailState)+"&missed_call_data="+query(Missed_Call_Setting.missedEmail1)+"&missed_call_data1="+query(Missed_Call_Setting.missedEmail2)+"&missed_call_data2="+query(Missed_Call_Setting.missedEmail3));
                    URLConnection urlConnection=url.openConnection();
                    Log.e("","url: "+url);
                    final String yourUsername = "YOUR_API_USERNAME", yourPassword = "YOUR_API_PASSWORD";
                    String encoded=Base64Encoder.encodeCredentials(yourUsername,yourPassword);
                    urlConnection.setRequestProperty("Authorization","Basic "+encoded);
                    BufferedReader in=new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    try
                    {
                    String inputLine="";
                    // Reading to the end of the stream completes the exchange.
                    while((inputLine=in.readLine())!=null)
                    {
                        // response body is not used
                    }
                    }
                    finally
                    {
                        in.close();
                    }
                }
                catch(Exception e)
                {
                    Log.e("","Error in Update Api== "+e);
                }
            }
        });
    }

    /**
     * Registers the push token for an extension along with device and app ids. The reply is
     * checked only for a "response-detail" array, and a reply without one is logged as malformed.
     */
    public void registerDeviceToken(final String deviceToken, final String extension, final String dev_id, final String app_id)
    {
        AsyncTask.execute(new Runnable()
        {
            @Override
            public void run()
            {
                Log.e("token","Update Device Token by Api");
                Log.e("token","Update Device Token by Api--Extension : "+extension);
                Log.e("token","Update Device Token by Api--token : "+deviceToken);
                Log.e("token","Update Device Token by Api--dev_id : "+dev_id);
                try
                {
                    URL url=new URL("https://notify.voip-api.example:4440/android_devicetokens3.php?extension="+query(extension)+"&pn_tok="+query(deviceToken)+"&dev_id="+query(dev_id)+"&app_id="+query(app_id));
                    URLConnection urlConnection=url.openConnection();
                    final String yourUsername = "YOUR_API_USERNAME", yourPassword = "YOUR_API_PASSWORD";
                    String encoded=Base64Encoder.encodeCredentials(yourUsername,yourPassword);
                    urlConnection.setRequestProperty("Authorization","Basic "+encoded);
                    BufferedReader in=new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    try
                    {
                    String inputLine="",data="";
                    while((inputLine=in.readLine())!=null)
                    {
                        // Lines are joined with no separator, which is harmless for JSON because
                        // newlines between tokens are only whitespace.
                        data+=inputLine;
                        // Logs the accumulated text after every line, so a multi-line reply prints
                        // growing prefixes.
                        Log.e("","device token resp3 : "+data);
                    }
                    try
                    {
                        JSONObject jObject= new JSONObject(data);
                        // The result is discarded. The call only throws, into the catch below,
                        // when the key is missing or not an array.
                        jObject.getJSONArray("response-detail");
                    }
                    catch (Throwable tx)
                    {
                        // Parsing failures are logged with the raw reply; nothing is stored.
                        Log.e("token", "Could not parse malformed JSON: ->  \"" + data + "\" <-");
                    }
                    }
                    finally
                    {
                        in.close();
                    }
                }
                catch(Exception e)
                {
                    Log.e("token","Error in Update Device Token by Api== "+e);
                }
            }
        });
    }


    /**
     * Fetches the missed-call settings and copies the first entry of the "missed-email" array into
     * the four missedCall fields.
     */
    public void fetchMissedCallSettings(final String extension)
    {
        AsyncTask.execute(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    URL url=new URL("https://settings.voip-api.example:4441/android_missedemail_get.php?extension="+query(extension));
                    URLConnection urlConnection=url.openConnection();
                    final String yourUsername = "YOUR_API_USERNAME", yourPassword = "YOUR_API_PASSWORD";
                    String encoded=Base64Encoder.encodeCredentials(yourUsername,yourPassword);
                    urlConnection.setRequestProperty("Authorization","Basic "+encoded);
                    BufferedReader in=new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    try
                    {
                    String inputLine="",data="";
                    while((inputLine=in.readLine())!=null)
                    {
                        data+=inputLine;
                    }
                    try
                    {
                        JSONObject jObject= new JSONObject(data);
                        // getJSONArray throws on a missing key, and getJSONObject(0) throws on an
                        // empty array. In both cases the catch runs before any field changes.
                        JSONArray jArray = jObject.getJSONArray("missed-email");
                        Log.e("","run: "+jArray);
                        // Fields are assigned one at a time. If a later key is missing, the
                        // earlier fields are already updated and the rest keep their old values.
                        missedCallApp=jArray.getJSONObject(0).getString("missed_call_app");
                        missedCallData=jArray.getJSONObject(0).getString("missed_call_data");
                        missedCallData1=jArray.getJSONObject(0).getString("missed_call_data1");
                        missedCallData2=jArray.getJSONObject(0).getString("missed_call_data2");
                    }
                    catch (Throwable tx)
                    {
                        // Catching Throwable covers a missing key or a wrong type as well as text
                        // that is not JSON.
                        Log.e("My App", "Could not parse malformed JSON: ->  \"" + data + "\" <-");
                    }
                    }
                    finally
                    {
                        in.close();
                    }
                }
                catch(Exception e)
                {
                    Log.e("","Error in Update by Api== "+e);
                }
            }
        });
    }

    /**
     * Posts voicemail settings from Voicemail_Setting's static values plus this class's three
     * mail-to fields. Those fields hold the last fetched values, or empty strings.
     */
    public void postVoicemailSettings(final String extension)
    {
        AsyncTask.execute(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // query() percent-encodes characters such as & and = in each value, so a
                    // password containing them cannot split or add parameters.
                    URL url=new URL("https://settings.voip-api.example:4441/android_voicemail_post.php?extension="+query(extension)+"&voicemail_enabled="+query(Voicemail_Setting.voicemailEnabledValue)+"&voicemail_password="+query(Voicemail_Setting.voicemailPasswordValue)+"&greeting_id="+query(Voicemail_Setting.greetingValue)+"&voicemail_mail_to="+query(voicemailMailTo)+"&voicemail_mail_to1="+query(voicemailMailTo1)+"&voicemail_mail_to2="+query(voicemailMailTo2)+"&voicemail_local_after_email="+query(Voicemail_Setting.keepLocalValue)+"&voicemail_tutorial="+query(Voicemail_Setting.playTutorialValue));
                    URLConnection urlConnection=url.openConnection();
                    // the query carries the voicemail password, so only the path is logged
                    Log.e("","url: "+url.getPath());
                    final String yourUsername = "YOUR_API_USERNAME", yourPassword = "YOUR_API_PASSWORD";
                    String encoded=Base64Encoder.encodeCredentials(yourUsername,yourPassword);
                    urlConnection.setRequestProperty("Authorization","Basic "+encoded);
                    BufferedReader in=new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    try
                    {
                    // The reply is gathered into data but is not parsed or returned.
                    String inputLine="",data="";
                    while((inputLine=in.readLine())!=null)
                    {
                        data+=inputLine;
                    }
                    }
                    finally
                    {
                        in.close();
                    }
                }
                catch(Exception e)
                {
                    // Any failure, from URL building to reading, ends here and changes nothing.
                    Log.e("","Error in Update Device Token by Api== "+e);
                }
            }
        });
    }

    /**
     * Fetches voicemail settings and copies each value of the first "voicemail" entry into static
     * fields, including the password and the nine greeting slots.
     */
    public void fetchVoicemailSettings(final String extension)
    {
        AsyncTask.execute(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    URL url=new URL("https://settings.voip-api.example:4441/android_voicemail_get.php?extension="+query(extension));
                    URLConnection urlConnection=url.openConnection();
                    final String yourUsername = "YOUR_API_USERNAME", yourPassword = "YOUR_API_PASSWORD";
                    String encoded=Base64Encoder.encodeCredentials(yourUsername,yourPassword);
                    urlConnection.setRequestProperty("Authorization","Basic "+encoded);
                    BufferedReader in=new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    try
                    {
                    String inputLine="",data="";
                    while((inputLine=in.readLine())!=null)
                    {
                        data+=inputLine;
                    }
                    try
                    {
                        JSONObject jObject= new JSONObject(data);
                        JSONArray jArray = jObject.getJSONArray("voicemail");
                        // the entries hold the voicemail password, so only their count is logged
                        Log.e("","run: "+jArray.length());
                        // Order matters on failure. A missing key stops the copy there, so fields
                        // above it hold new values and fields below keep old ones.
                        voicemailPassword=jArray.getJSONObject(0).getString("voicemail_password");
                        voicemailEnabled=jArray.getJSONObject(0).getString("voicemail_enabled");
                        greetingId=jArray.getJSONObject(0).getString("greeting_id");
                        greeting1=jArray.getJSONObject(0).getString("greeting_1");
                        greeting2=jArray.getJSONObject(0).getString("greeting_2");
                        greeting3=jArray.getJSONObject(0).getString("greeting_3");
                        greeting4=jArray.getJSONObject(0).getString("greeting_4");
                        greeting5=jArray.getJSONObject(0).getString("greeting_5");
                        greeting6=jArray.getJSONObject(0).getString("greeting_6");
                        greeting7=jArray.getJSONObject(0).getString("greeting_7");
                        greeting8=jArray.getJSONObject(0).getString("greeting_8");
                        greeting9=jArray.getJSONObject(0).getString("greeting_9");
                        voicemailLocalAfterEmail=jArray.getJSONObject(0).getString("voicemail_local_after_email");
                        voicemailTutorial=jArray.getJSONObject(0).getString("voicemail_tutorial");
                        // The mail-to values stored here are the ones postVoicemailSettings sends
                        // back.
                        voicemailMailTo=jArray.getJSONObject(0).getString("voicemail_mail_to");
                        voicemailMailTo1=jArray.getJSONObject(0).getString("voicemail_mail_to1");
                        voicemailMailTo2=jArray.getJSONObject(0).getString("voicemail_mail_to2");
                    }
                    catch (Throwable tx)
                    {
                        Log.e("My App", "Could not parse malformed JSON: ->  \"" + data + "\" <-");
                    }
                    }
                    finally
                    {
                        in.close();
                    }
                }
                catch(Exception e)
                {
                    Log.e("","Error in Update Device Token by Api== "+e);
                }
            }
        });
    }

    /**
     * Reports that the device is alive with token, extension, device id, status and app id. It
     * then reads "account-info": "sync" goes into accountSync, and disable_status decides
     * disableStatus and, for a disabled account, description.
     */
    public void updateAliveStatus(final String deviceToken, final String extension, final String devId, final String status, final String appId)
    {
        AsyncTask.execute(new Runnable()
        {
            @Override
            public void run()
            {
                Log.e("alive", "Update alive");
                try
                {
                    URL url=new URL("https://notify.voip-api.example:4440/android_alive3.php?extension="+query(extension)+"&pn_tok="+query(deviceToken)+"&dev_id="+query(devId)+"&status="+query(status)+"&app_id="+query(appId));
                    URLConnection urlConnection=url.openConnection();
                    final String yourUsername="YOUR_API_USERNAME", yourPassword="YOUR_API_PASSWORD";
                    String encoded=Base64Encoder.encodeCredentials(yourUsername, yourPassword);
                    urlConnection.setRequestProperty("Authorization","Basic "+encoded);
                    BufferedReader in=new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    try
                    {
                    String inputLine="",data="";
                    while((inputLine=in.readLine())!=null)
                    {
                        data+=inputLine;
                        Log.e("alive","device token resp3 : "+data);
                    }
                    try
                    {
                        JSONObject jsonObject=new JSONObject(data);
                        JSONArray jsonArray=jsonObject.getJSONArray("account-info");
                        // disable_status and description are read before sync. If either is
                        // missing, accountSync and disableStatus both stay unchanged.
                        String disable_status=jsonArray.getJSONObject(0).getString("disable_status");
                        String accountDescription=jsonArray.getJSONObject(0).getString("description");
                        // getInt throws when "sync" is missing or not a number. That skips the
                        // status handling below and keeps the old disableStatus.
                        accountSync=jsonArray.getJSONObject(0).getInt("sync");
                        Log.e("alive","disable_status: "+disable_status);
                        Log.e("alive","description: "+accountDescription);
                        Log.e("alive"," accountsync "+accountSync);
                        // Only the exact strings "enable" and "disable" change state. For example,
                        // "Disabled" or an empty value leaves both fields as they were.
                        if(disable_status.equals("enable"))
                        {
                            disableStatus="enable";

                        }
                        else if(disable_status.equals("disable"))
                        {
                            disableStatus="disable";
                            // description changes only here. Re-enabling the account keeps the
                            // text from the last disabled reply.
                            description=accountDescription;

                        }
                    }
                    catch (Throwable tx)
                    {
                        Log.e("alive", "Could not parse malformed JSON: -> \"" + data + "\" <-");
                    }
                    }
                    finally
                    {
                        in.close();
                    }
                }
                catch(Exception e)
                {
                    Log.e("alive","Error in Update alive by Api== "+e);
                }
            }
        });
    }

    /**
     * Fetches call-forwarding settings and copies the first "call-forward" entry into static
     * fields: service status, four destination/enabled pairs (all, busy, no answer, not
     * registered) and the do-not-disturb flag.
     */
    public void fetchCallForwarding(final String extension)
    {
        AsyncTask.execute(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    URL url=new URL("https://settings.voip-api.example:4441/android_forward_get.php?extension="+query(extension));
                    URLConnection urlConnection=url.openConnection();
                    final String yourUsername = "YOUR_API_USERNAME", yourPassword = "YOUR_API_PASSWORD";
                    String encoded=Base64Encoder.encodeCredentials(yourUsername,yourPassword);
                    urlConnection.setRequestProperty("Authorization","Basic "+encoded);
                    BufferedReader in=new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    try
                    {
                    String inputLine="",data="";
                    while((inputLine=in.readLine())!=null)
                    {
                        data+=inputLine;
                    }
                    try
                    {
                        JSONObject jObject= new JSONObject(data);
                        JSONArray jArray = jObject.getJSONArray("call-forward");
                        Log.e("","run: "+jArray);
                        // Assigned in order. A missing key leaves the fields before it updated and
                        // the ones after it unchanged.
                        serviceStatus=jArray.getJSONObject(0).getString("service_status");
                        forwardAllDestination=jArray.getJSONObject(0).getString("forward_all_destination");
                        forwardAllEnabled=jArray.getJSONObject(0).getString("forward_all_enabled");
                        forwardBusyDestination=jArray.getJSONObject(0).getString("forward_busy_destination");
                        forwardBusyEnabled=jArray.getJSONObject(0).getString("forward_busy_enabled");
                        forwardNoAnswerDestination=jArray.getJSONObject(0).getString("forward_no_answer_destination");
                        forwardNoAnswerEnabled=jArray.getJSONObject(0).getString("forward_no_answer_enabled");
                        forwardUserNotRegisteredDestination=jArray.getJSONObject(0).getString("forward_user_not_registered_destination");
                        forwardUserNotRegisteredEnabled=jArray.getJSONObject(0).getString("forward_user_not_registered_enabled");
                        doNotDisturb=jArray.getJSONObject(0).getString("do_not_disturb");
                    }
                    catch (Throwable tx)
                    {
                        Log.e("My App", "Could not parse malformed JSON: ->  \"" + data + "\" <-");
                    }
                    }
                    finally
                    {
                        in.close();
                    }
                }
                catch(Exception e)
                {
                    Log.e("","Error in Update Device Token by Api== "+e);
                }
            }
        });
    }

    public static String placeholderValueH="";
    public static String placeholderValueI="";

    /**
     * Posts all four forwarding rules, each a destination plus an enabled flag, and the
     * do-not-disturb flag, from Call_Forwarding's static fields, read when the task runs.
     */
    public void postCallForwarding(final String extension)
    {
        AsyncTask.execute(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // The server receives the same four pairs and do-not-disturb flag that
                    // fetchCallForwarding reads, under the same key names.
                    URL url=new URL("https://settings.voip-api.example:4441/android_forward_post.php?extension="+query(extension)+"&forward_all_destination="+query(Call_Forwarding.allForwardNumber)+"&forward_all_enabled="+query(Call_Forwarding.allForwardEnabled)+"&forward_busy_destination="+query(Call_Forwarding.onBusyNumber)+"&forward_busy_enabled="+query(Call_Forwarding.onBusyEnabled)+"&forward_no_answer_destination="+query(Call_Forwarding.noAnswerNumber)+"&forward_no_answer_enabled="+query(Call_Forwarding.noAnswerEnabled)+"&forward_user_not_registered_destination="+query(Call_Forwarding.notRegisNumber)+"&forward_user_not_registered_enabled="+query(Call_Forwarding.notRegisEnabled)+"&do_not_disturb="+query(Call_Forwarding.doNotDisturbEnabled));
                    URLConnection urlConnection=url.openConnection();
                    Log.e("","url: "+url);
                    final String yourUsername = "YOUR_API_USERNAME", yourPassword = "YOUR_API_PASSWORD";
                    String encoded=Base64Encoder.encodeCredentials(yourUsername,yourPassword);
                    urlConnection.setRequestProperty("Authorization","Basic "+encoded);
                    BufferedReader in=new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    try
                    {
                    // The reply is read to the end and kept in data, but not inspected.
                    String inputLine="",data="";
                    while((inputLine=in.readLine())!=null)
                    {
                        data+=inputLine;
                    }
                    }
                    finally
                    {
                        in.close();
                    }
                }
                catch(Exception e)
                {
                    Log.e("","Error in Update call forward by Api== "+e);
                }
            }
        });
    }

    /**
     * String.valueOf turns null into "null" before encoding. Spaces become + and & is
     * percent-encoded, so "a b&c" becomes "a+b%26c". The checked exception cannot occur for UTF-8,
     * and each caller's Exception handler covers it.
     */
    private static String query(Object value) throws UnsupportedEncodingException
    {
        return URLEncoder.encode(String.valueOf(value), "UTF-8");
    }

    /**
     * Runs on the calling thread, unlike the network methods. It unmutes the ring stream only when
     * the ringer mode is normal; silent, vibrate and any other mode leave it as it is.
     */
    public void adjustRingerVolume(Context context)
    {
        AudioManager audioManager=(AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        switch(audioManager.getRingerMode())
        {
            // ADJUST_UNMUTE with flags 0 restores the ring stream without showing the system
            // volume UI.
            case AudioManager.RINGER_MODE_NORMAL:
                ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_UNMUTE, 0);
                break;
            case AudioManager.RINGER_MODE_SILENT:
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                break;
            default:
                break;
        }
    }

}
