package org.linphone.api;

import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;

import ca.talkone.standin.AccountServer;

import java.net.BindException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.rules.ExternalResource;
import org.linphone.LinphoneApplication;
import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Core;
import org.robolectric.shadows.ShadowLooper;

/** Starts the account-services stand-in for a test and waits for the app's requests to it. */
public class StandInServer extends ExternalResource {
    public AccountServer server;

    @Override
    protected void before() throws Throwable {
        server = start(new AccountServer());
    }

    /** Another build on this machine may hold the ports for a moment: waits for them. */
    public static AccountServer start(AccountServer server) throws Exception {
        for (int attempt = 0; ; attempt++) {
            try {
                return server.start();
            } catch (BindException inUse) {
                if (attempt == 600) {
                    throw inUse;
                }
                Thread.sleep(200);
            }
        }
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** The requests of one extension: other builds on this machine may report to the same ports. */
    public static List<Map<String, String>> from(String extension, List<Map<String, String>> requests) {
        return requests.stream().filter(query -> extension.equals(query.get("extension"))).collect(Collectors.toList());
    }

    /** Makes the extension the core's default account, whose services the screens fetch and save. */
    public static void signIn(String extension) {
        Core core = LinphoneApplication.coreContext.getCore();
        AccountParams params = core.createAccountParams();
        params.setIdentityAddress(core.createAddress("sip:" + extension + "@sip.example"));
        Account account = core.createAccount(params);
        core.addAccount(account);
        core.setDefaultAccount(account);
    }

    /** ServerApi and T1Util run their requests one at a time in order: waits for those sent so far. */
    public static void awaitRequests() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.execute(done::countDown);
        assertTrue("the requests ended", done.await(20, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
    }
}
