package org.linphone.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.linphone.api.StandInServer.awaitRequests;

import ca.talkone.standin.AccountServer;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.Missed_Call_Setting;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerApiTest {
    @Rule
    public StandInServer standIn = new StandInServer();

    @Test
    public void aFetchKeepsOldValuesOnBadRepliesAndStopsAtAMissingKey() throws Exception {
        standIn.server.store("forward", "2001", Map.of("forward_all_destination", "111", "forward_busy_destination", "222"));
        new ServerApi().fetchCallForwarding("2001");
        awaitRequests();
        assertEquals("111", ServerApi.forwardAllDestination);

        standIn.server.answerNext("android_forward_get.php", "{\"call-forward\":[]}");
        new ServerApi().fetchCallForwarding("2001");
        standIn.server.answerNext("android_forward_get.php", "<html>busy</html>");
        new ServerApi().fetchCallForwarding("2001");
        awaitRequests();
        assertEquals("111", ServerApi.forwardAllDestination);

        standIn.server.answerNext("android_forward_get.php", "{\"call-forward\":[{\"service_status\":\"active\","
                + "\"forward_all_destination\":\"333\",\"forward_all_enabled\":\"true\",\"forward_busy_destination\":\"444\"}]}");
        new ServerApi().fetchCallForwarding("2001");
        awaitRequests();
        assertEquals("333", ServerApi.forwardAllDestination);
        assertEquals("444", ServerApi.forwardBusyDestination);
        assertEquals("fields after the missing key keep their values", "false", ServerApi.forwardBusyEnabled);
    }

    @Test
    public void theAliveReplySetsTheAccountStateAndOnlyADisableSetsTheDescription() throws Exception {
        ServerApi api = new ServerApi();
        standIn.server.store("account", "2002", Map.of("disable_status", "disable", "description", "Unpaid invoice", "sync", "3"));
        api.updateAliveStatus("token-1", "2002", "device-1", "online", "ca.talkone");
        awaitRequests();
        assertEquals("disable", ServerApi.disableStatus);
        assertEquals("Unpaid invoice", ServerApi.description);
        assertEquals(3, ServerApi.accountSync);
        assertEquals(Map.of("extension", "2002", "pn_tok", "token-1", "dev_id", "device-1", "status", "online", "app_id", "ca.talkone"),
                StandInServer.from("2002", standIn.server.received("android_alive3.php")).get(0));

        standIn.server.store("account", "2002", Map.of("disable_status", "enable", "description", "Welcome back"));
        api.updateAliveStatus("token-1", "2002", "device-1", "online", "ca.talkone");
        awaitRequests();
        assertEquals("enable", ServerApi.disableStatus);
        assertEquals("Unpaid invoice", ServerApi.description);

        standIn.server.store("account", "2002", Map.of("disable_status", "suspended", "sync", "7"));
        api.updateAliveStatus("token-1", "2002", "device-1", "online", "ca.talkone");
        standIn.server.answerNext("android_alive3.php", "{\"account-info\":[{\"disable_status\":\"disable\",\"description\":\"x\",\"sync\":\"soon\"}]}");
        api.updateAliveStatus("token-1", "2002", "device-1", "online", "ca.talkone");
        awaitRequests();
        assertEquals("an unknown state keeps the last one", "enable", ServerApi.disableStatus);
        assertEquals(7, ServerApi.accountSync);
        assertEquals("a bad sync changes nothing", "Unpaid invoice", ServerApi.description);
    }

    @Test
    public void queryValuesKeepTheirSpecialCharacters() throws Exception {
        Missed_Call_Setting.voicemailState = "enable";
        Missed_Call_Setting.missedEmail1 = "a+b&c=d é@example.com";
        Missed_Call_Setting.missedEmail2 = "100% sure?#x";
        Missed_Call_Setting.missedEmail3 = null;
        new ServerApi().postMissedCallSettings("20 03");
        awaitRequests();
        Map<String, String> held = standIn.server.stored("missedemail", "20 03");
        assertEquals("a+b&c=d é@example.com", held.get("missed_call_data"));
        assertEquals("100% sure?#x", held.get("missed_call_data1"));
        assertEquals("null", held.get("missed_call_data2"));
    }

    @Test
    public void aWrongAuthorizationIsRefusedAndChangesNothing() throws Exception {
        standIn.server.stop();
        standIn.server = StandInServer.start(new AccountServer("other:secret", "PUSH_API_USER:PUSH_API_PASSWORD"));
        standIn.server.store("voicemail", "2004", Map.of("voicemail_password", "9999"));
        ServerApi.voicemailPassword = "1234";
        new ServerApi().fetchVoicemailSettings("2004");
        awaitRequests();
        assertTrue(standIn.server.refused() > 0);
        assertEquals("1234", ServerApi.voicemailPassword);
        assertEquals(0, standIn.server.received("android_voicemail_get.php").size());
    }
}
