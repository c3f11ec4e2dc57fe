/*
 * Starts a bare HttpServer that answers every path with a server-time body and two Set-Cookie
 * headers, and points BASE_URL at it directly rather than through SPUtils and configNetServiceEnv.
 * One blocking server-time call must leave only the session cookie, cut at its first ";", stored
 * as session_id. tearDown restores BASE_URL and removes the stored session.
 */
package com.dralabex.managerlibrary.netsign.version1;

import static org.junit.Assert.assertEquals;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.managerlibrary.servertimer.ServerTimerManager;
import com.dralabex.managerlibrary.servertimer.api.ServerTimerRetrofit;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The session the server sets is kept from the API's answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GetCookiesInterceptorTest {
    /**
     * A field initializer runs before each test method, so this holds BASE_URL from before the
     * test sets it.
     */
    private final String url = NetEnvManager.BASE_URL;
    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
        NetEnvManager.BASE_URL = url;
        SPUtils.getInstance().remove("session_id");
        ServerTimerManager.getInstance().stopTimerTask();
    }

    @Test
    public void theSessionIsKeptWhenAnotherCookieComesAfterIt() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = "{\"code\":\"0\",\"data\":{\"ts\":\"1700000000\"}}".getBytes(StandardCharsets.UTF_8);
            // The session cookie comes first and another cookie follows it; the stored value must
            // still be the session, not the last cookie seen.
            exchange.getResponseHeaders().add("Set-Cookie", "PHPSESSID=s42; path=/");
            exchange.getResponseHeaders().add("Set-Cookie", "lang=zh-cn; path=/");
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        NetEnvManager.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";

        ServerTimerRetrofit.getInstance().getServerTime().blockingFirst();
        // Only the name=value part and its ";" are kept: "PHPSESSID=s42; path=/" becomes
        // "PHPSESSID=s42;".
        assertEquals("PHPSESSID=s42;", SPUtils.getInstance().getString("session_id"));
    }
}
