/*
 * Tests the dealer-agreement manager against a LocalApiServer. setUp stores the local server's
 * address under BASE_URL_KEY and calls configNetServiceEnv so API calls go there, and tearDown
 * undoes each of these and clears the login. The sign helper starts a signing request and pumps
 * the main looper until its callback runs or about five seconds pass, and the show-time test works
 * only through SPUtils keys.
 */
package com.dralabex.managerlibrary.agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.managerlibrary.servertimer.ServerTimerManager;
import com.dralabex.managerlibrary.user.UserDataManager;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The dealer agreement: signing it on the server, and the time it was last shown per customer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AgreementDealerManagerTest {
    private LocalApiServer server;
    private String url;

    @Before
    public void setUp() throws Exception {
        // BASE_URL is static and configNetServiceEnv overwrites it, so it is saved here for
        // tearDown to put back before other test classes run in the same JVM.
        url = NetEnvManager.BASE_URL;
        server = new LocalApiServer();
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
    }

    @After
    public void tearDown() {
        server.stop();
        ServerTimerManager.getInstance().stopTimerTask();
        SPUtils.getInstance().remove(NetEnvManager.BASE_URL_KEY);
        NetEnvManager.BASE_URL = url;
        UserDataManager.getInstance().clearLoginInfo();
    }

    /**
     * Returns how many times the callback ran during this call: 1 when signing succeeded, 0 when
     * it was refused or never finished.
     */
    private int sign(AtomicInteger done) throws InterruptedException {
        int before = done.get();
        AgreementDealerManager.getInstance().requestDealerAgreement(done::incrementAndGet);
        // At most 250 passes of 20 ms each, about 5 s; the loop ends as soon as done changes, so a
        // refusal always waits the full time before returning 0.
        for (int i = 0; i < 250 && done.get() == before; i++) {
            Thread.sleep(20);
            // The manager's callback and toast are posted to the main looper, and Robolectric runs
            // them only when it is idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.get() - before;
    }

    @Test
    public void signingPostsTheAgreementAndStopsWhenRefused() throws Exception {
        AtomicInteger done = new AtomicInteger();
        server.answer("/v1/dealer/sign/agreement", "{\"code\":0,\"msg\":\"\"}");
        assertEquals(1, sign(done));
        // Index 0 is set because LocalApiServer records each request before answering it.
        assertEquals("POST /v1/dealer/sign/agreement", server.requests.get(0));

        // Code 3 marks a refusal: the callback must not run, and the server's msg is shown as the
        // toast.
        server.answer("/v1/dealer/sign/agreement", "{\"code\":3,\"msg\":\"签署失败\"}");
        assertEquals(0, sign(done));
        assertEquals("签署失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedSigningTellsTheUser() throws Exception {
        // The connection to port 1 on loopback is expected to fail, so the manager shows its fixed
        // network-error text.
        NetEnvManager.BASE_URL = "http://127.0.0.1:1/";
        AgreementDealerManager.getInstance().requestDealerAgreement(() -> { });
        // The callback is empty, so the appearing toast is the only sign that the request has
        // finished.
        for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("网络异常，请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showTimeIsKeptPerCustomer() {
        UserDataManager.getInstance().clearLoginInfo();
        SPUtils.getInstance().put("customer_id", "11");
        // Customer 11 with nothing stored reads back as an empty string, not as zero.
        assertEquals("", AgreementDealerManager.getInstance().getShowTime());
        long before = System.currentTimeMillis();
        AgreementDealerManager.getInstance().setShowTime();
        long shown = Long.parseLong(AgreementDealerManager.getInstance().getShowTime());
        // setShowTime stores the current time in milliseconds as text; the bounds check that with
        // no clock offset.
        assertTrue(shown >= before && shown <= System.currentTimeMillis());

        UserDataManager.getInstance().clearLoginInfo();
        SPUtils.getInstance().put("customer_id", "12");
        // Customer 12 reads nothing, so the stored time is keyed by customer id.
        assertEquals("another customer has not seen it", "", AgreementDealerManager.getInstance().getShowTime());
        // Removes customer 11's stored time so the empty-string check above holds on the next run.
        SPUtils.getInstance().remove("dealer_agreement_time11");
    }
}
