/*
 * Calls ConfirmPresenter.generateOrder directly with a seller remark that contains a plus sign. It
 * checks that the remark the server receives decodes back to the same JSON. The view is a dynamic
 * proxy, so the presenter runs with no screen. The test then finds the create_order_v2 line among
 * the server's recorded bodies and URL-decodes its remark field.
 */
package com.dralabex.shihanbainian.modules.order;

import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;

import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.modules.order.contract.ConfirmContract;
import com.dralabex.shihanbainian.modules.order.contract.ConfirmPresenter;
import com.dralabex.shihanbainian.start.StartApp;

import java.lang.reflect.Proxy;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Placing an order from the confirm screen (ConfirmOrderActivity's presenter): the typed seller
 * remark reaches the server as the user typed it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class ConfirmPresenterTest {

    @Test
    public void sendsTheTypedRemarkWhole() throws Exception {
        final LocalApiServer server = ShopTestServer.start();
        ConfirmPresenter presenter = new ConfirmPresenter();
        // The proxy answers every call with null. That only works for view methods that return
        // void or an object, since a primitive return would fail to unbox.
        presenter.setVM((ConfirmContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ConfirmContract.View.class}, (proxy, method, args) -> null));
        Map<String, String> remark = new HashMap<>();
        // In form encoding a bare plus decodes as a space. So "2+1 pack" comes back whole only if
        // the plus was sent encoded, as %2B.
        remark.put("8", "2+1 pack");
        presenter.generateOrder("0", "7", "0", "0", "", new HashMap<>(), new String[]{"2"}, remark,
                "", "", "", "", "0", "0");
        waitUntil("the order request", () -> ShopTestServer.request("/api/order/create_order_v2") != null);

        String sent = null;
        for (String line : server.bodies) {
            // Each recorded line is read as the path, one space, then the form body. The body is
            // split on & into fields.
            if (line.startsWith("/api/order/create_order_v2 ")) {
                for (String field : line.substring(line.indexOf(' ') + 1).split("&")) {
                    if (field.startsWith("remark=")) {
                        // URLDecoder turns %2B back into a plus and a bare plus into a space,
                        // which is what the assertion tells apart.
                        sent = URLDecoder.decode(field.substring("remark=".length()), "UTF-8");
                    }
                }
            }
        }
        // The remark map is expected to arrive as JSON mapping key "8" to the exact typed text.
        assertEquals("{\"8\":\"2+1 pack\"}", sent);
    }
}
