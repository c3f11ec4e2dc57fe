package com.dralabex.shihanbainian;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;

/**
 * Test helper for the shopping screens: a local API server the app is pointed at the way
 * UpdateEnvironmentActivity points it (the base URL settings), with a signed-in customer.
 */
public final class ShopTestServer {
    private static LocalApiServer server;

    private ShopTestServer() {
    }

    public static synchronized LocalApiServer start() throws Exception {
        if (server == null) {
            server = new LocalApiServer();
        }
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        SPUtils.getInstance().put(NetEnvManager.BASE_SURL_KEY, server.baseUrl());
        SPUtils.getInstance().put(NetEnvManager.BASE_RURL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        SPUtils.getInstance().put("customer_id", "1");
        server.requests.clear();
        server.bodies.clear();
        return server;
    }

    /** The request lines seen so far. */
    public static String requests() {
        return server.requests.toString();
    }

    /** Answers path with {"code":"0","msg":"ok","data":data}. */
    public static void answer(String path, String dataJson) {
        server.answer(path, "{\"code\":\"0\",\"msg\":\"ok\",\"data\":" + dataJson + "}");
    }

    /** The body of the first request sent to path (URL-decoded), or null. */
    public static String body(String path) throws Exception {
        for (String line : server.bodies) {
            if (line.startsWith(path + " ")) {
                return java.net.URLDecoder.decode(line.substring(path.length() + 1), "UTF-8");
            }
        }
        return null;
    }

    /** The first request line sent to path, or null. */
    public static String request(String path) {
        for (String line : server.requests) {
            if (line.contains(" " + path)) {
                return line;
            }
        }
        return null;
    }

    /** Whether any request line holds text (requests of several tabs may come in any order). */
    public static boolean requested(String text) {
        for (String line : server.requests) {
            if (line.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
