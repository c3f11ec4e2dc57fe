/*
 * Exercises the live library manager singleton in two cases: leaving a room from a worker thread,
 * and entering a chat group while a stale chat-login flag is stored. Each test gets the shared
 * instance from the application context. tearDown destroys it and clears the login, so the next
 * test builds a fresh manager. The first test records any throwable from the worker and checks
 * that none was caught. The second points the network at a local server and waits until the
 * manager asks for new chat credentials instead of trusting the stored flag.
 */
package com.dralabex.livemodule.livelib.core.manager;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.commonbean.user.CustomerBean;
import com.dralabex.livemodule.livelib.im.user.IMUserStorage;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Logging in to a live room's chat, and leaving the room: the exit may be called from any thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveLibManagerImpTest {

    @After
    public void tearDown() {
        LiveLibManagerImp.destroySharedInstance();
        UserDataManager.getInstance().clearLoginInfo();
    }

    @Test
    public void aRoomIsLeftFromABackgroundThread() throws Exception {
        // Created on the test thread, so only exitLiveRoom runs on the worker.
        final LiveLibManager manager = LiveLibManager.sharedInstance(RuntimeEnvironment.getApplication());
        final AtomicReference<Throwable> failure = new AtomicReference<>();
        // Catches Throwable, not just Exception, because anything thrown on the worker would
        // otherwise end that thread without failing the test.
        Thread worker = new Thread(() -> {
            try {
                manager.exitLiveRoom("88");
            } catch (Throwable e) {
                failure.set(e);
            }
        });
        worker.start();
        // join waits for the worker, so failure is settled before the check; idling afterwards
        // runs anything the exit posted to the main thread.
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();

        // The message is the caught throwable's text, or null when nothing was caught.
        assertNull(String.valueOf(failure.get()), failure.get());
    }

    @Test
    public void aChatLoginLeftByAnEarlierManagerIsRenewed() throws Exception {
        // A server for this test only; the finally block stops it even when the wait fails.
        LocalApiServer server = new LocalApiServer();
        try {
            NetEnvManager.BASE_URL = server.baseUrl();
            server.answer("/v1/live/im/get", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"user_id\":\"u42\",\"user_sig\":\"sig42\"}}");
            SPUtils.getInstance().put("customer_token", "tok-42");
            SPUtils.getInstance().put("customer_id", "42");
            UserDataManager.getInstance().updateUserInfo(new Gson().fromJson(
                    "{\"customer_id\":\"42\",\"mobile\":\"13800000000\",\"nick_name\":\"Ann\","
                    + "\"customer_role_level\":\"2\",\"respecter_level\":\"1\",\"check_idcard_status\":\"1\"}", CustomerBean.DataBean.class));
            // The chat login of a manager since destroyed is still stored.
            IMUserStorage.getInstance().setIMLogin(true);

            // Enters chat group g88 on a manager created after the login flag was set.
            LiveLibManager.sharedInstance(RuntimeEnvironment.getApplication()).enterIMRoom("g88");

            long end = System.currentTimeMillis() + 10000;
            // The credential request is the sign that the login was renewed; the loop fails after
            // ten seconds if it never goes out.
            while (!server.requests.contains("POST /v1/live/im/get")) {
                if (System.currentTimeMillis() > end) {
                    fail("the chat login was not renewed");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } finally {
            server.stop();
        }
    }
}
