package org.linphone.api;

import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;

import ca.talkone.standin.AccountServer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

/** Starts the account-services stand-in for a test and waits for the app's requests to it. */
public class StandInServer extends ExternalResource {
    public AccountServer server;

    @Override
    protected void before() throws Throwable {
        server = new AccountServer().start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** ServerApi and T1Util run their requests one at a time in order: waits for those sent so far. */
    public static void awaitRequests() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.execute(done::countDown);
        assertTrue("the requests ended", done.await(20, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
    }
}
