/*
 * Points the API at a LocalApiServer whose /v1/ts/get answer is a Unix time in seconds set
 * relative to the local clock. Each test then checks how far getCurrentTimeMillis runs from
 * System.currentTimeMillis. sync calls requestServerTime and pumps the main looper until a new
 * request has reached the server and the offset is within 2 s of the target. tearDown syncs back
 * to an offset of zero before stopping the server, so later tests start from the local clock.
 */
package com.dralabex.managerlibrary.servertimer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Server time: the clock difference the server reports is added to the local clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ServerTimerManagerTest {
    private LocalApiServer server;
    private String url;

    @Before
    public void setUp() throws Exception {
        url = NetEnvManager.BASE_URL;
        server = new LocalApiServer();
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
    }

    @After
    public void tearDown() throws Exception {
        // Back to the local clock for the tests that follow.
        answerServerTime(0);
        sync(0);
        server.stop();
        ServerTimerManager.getInstance().stopTimerTask();
        SPUtils.getInstance().remove(NetEnvManager.BASE_URL_KEY);
        NetEnvManager.BASE_URL = url;
    }

    private void answerServerTime(long aheadSeconds) {
        // Seconds, as the answer carries them: aheadSeconds 3600 gives the local time plus one
        // hour.
        long ts = System.currentTimeMillis() / 1000 + aheadSeconds;
        server.answer("/v1/ts/get", "{\"code\":\"0\",\"data\":{\"ts\":\"" + ts + "\"}}");
    }

    private long ahead() {
        // Positive when the app clock is ahead: about 3,600,000 after sync(3600), about -600,000
        // after sync(-600).
        return ServerTimerManager.getInstance().getCurrentTimeMillis() - System.currentTimeMillis();
    }

    /** Asks the server and waits (main looper) until the clock is about aheadSeconds ahead. */
    private boolean sync(long aheadSeconds) throws InterruptedException {
        // The count is taken first so that an offset left matching by an earlier sync cannot end
        // the wait before this request is sent.
        int before = server.requests.size();
        ServerTimerManager.getInstance().requestServerTime();
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The 2000 ms margin covers the whole-second ts and the time passing between the
            // answer being built and this check.
            if (server.requests.size() > before && Math.abs(ahead() - aheadSeconds * 1000) <= 2000) {
                return true;
            }
            Thread.sleep(20);
        }
        // false after 250 passes of about 20 ms with the offset never reaching the target.
        return false;
    }

    @Test
    public void serverClockAheadMovesTheAppClock() throws Exception {
        answerServerTime(3600);
        assertTrue("clock now runs an hour ahead, was " + ahead() + " ms", sync(3600));
    }

    @Test
    public void failedAnswerKeepsTheLastDifference() throws Exception {
        answerServerTime(-600);
        assertTrue(sync(-600));
        // Code "500" is a failed answer; its ts of 1 would set the clock back to 1970, so an
        // unchanged -600 s offset shows the answer was ignored.
        server.answer("/v1/ts/get", "{\"code\":\"500\",\"data\":{\"ts\":\"1\"}}");
        int before = server.requests.size();
        ServerTimerManager.getInstance().requestServerTime();
        // sync is not used here: the offset already matches, so it would return before this answer
        // was handled.
        for (int i = 0; i < 250 && server.requests.size() == before; i++) {
            Thread.sleep(20);
        }
        // The extra wait and idle give the answer time to arrive and be handled on the main looper
        // before the offset is read.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        // ahead() + 600,000 near zero means the clock is still 600 s behind.
        assertTrue("still ten minutes behind, was " + ahead() + " ms", Math.abs(ahead() + 600_000) <= 2000);
    }
}
