package com.dralabex.makermodule;

import static org.junit.Assert.fail;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper for the maker and respecter screens: one local API server for the whole run (the
 * modules' HTTP services keep the Retrofit API they were built with), the API base URL pointed at
 * it, and a wait that runs the main looper until the screen shows what the server answered.
 */
public final class MakerTestServer {
    private static LocalApiServer server;

    private MakerTestServer() {
    }

    public static synchronized LocalApiServer start() throws Exception {
        if (server == null) {
            server = new LocalApiServer();
        }
        NetEnvManager.BASE_URL = server.baseUrl();
        ARouter.openDebug();
        ARouter.init(RuntimeEnvironment.getApplication());
        return server;
    }

    /** Answers path with {"code":0,"data":data}. */
    public static void answer(String path, String dataJson) {
        server.answer(path, "{\"code\":0,\"msg\":\"ok\",\"data\":" + dataJson + "}");
    }

    /** Runs the main looper until the condition holds (the request goes out on an io thread). */
    public static void waitUntil(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    /** The first TextView under root showing exactly text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the view out at a phone size, so lists bind their rows. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, Math.max(view.getMeasuredHeight(), 1));
    }
}
