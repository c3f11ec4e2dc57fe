/*
 * Opens the live room product list dialog against a local API server and checks what it requests
 * and what it shows. setUp points the network base URL at a fresh server before each test, so the
 * dialog's requests land there, and tearDown stops the server. Each test scripts the product list
 * answer and builds the dialog with a room id, a role and a business type. It then polls the main
 * looper until the expected view appears. One test checks that the request body carries the
 * business type and that the header counts two products. The other checks that an anchor's row
 * still gets its button when stock is an empty string.
 */
package com.dralabex.livemodule.livekit.common.popview.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.livemodule.R;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * The live room's product list sheet: it asks for the list of the business type it was opened
 * with and heads the list with the product count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveShopListDialogTest {

    private LocalApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalApiServer();
        // Set before the dialog is built, so its list request goes to this server.
        NetEnvManager.BASE_URL = server.baseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void microShopListAsksForItsTypeAndCountsItsProducts() throws Exception {
        // Two products, so the header is expected to read the count text with 2. Stock values are
        // JSON strings here.
        server.answer("/v1/live/room/product/list", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"product_arr\":["
                + "{\"product_id\":\"p1\",\"title\":\"坚果\",\"stock\":\"5\"},"
                + "{\"product_id\":\"p2\",\"title\":\"茶叶\",\"stock\":\"8\"}]}}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // setBizType("3") supplies the value the request-body check below looks for.
        LiveShopListDialog dialog = new LiveShopListDialog.Builder(activity)
                .setShopListInfo("88")
                .setMaster(false)
                .setCacheList(new ArrayList<>())
                .setBizType("3")
                .create();
        dialog.show();
        TextView title = dialog.findViewById(R.id.iv_live_shop_title);

        long end = System.currentTimeMillis() + 10000;
        // The answer arrives off the main thread. The loop therefore alternates looper passes with
        // sleeps until the header shows the count, and fails after ten seconds with the text it
        // last saw.
        while (!"共2件商品".equals(title.getText().toString())) {
            if (System.currentTimeMillis() > end) {
                fail("the title reads " + title.getText());
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Exactly one request body is allowed, so a second list request made by the dialog would
        // fail this.
        assertEquals(1, server.bodies.size());
        // The assertion message is the whole body, so a failure shows what was sent. The match is
        // on the JSON fragment with the value quoted as a string.
        assertTrue(server.bodies.get(0), server.bodies.get(0).contains("\"biz_type\":\"3\""));
    }

    @Test
    public void theAnchorCanExplainAProductWhoseStockIsNotGiven() throws Exception {
        // A single product whose stock is an empty string, the case that must not stop its row
        // from being shown.
        server.answer("/v1/live/room/product/list", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"product_arr\":["
                + "{\"product_id\":\"p1\",\"title\":\"坚果\",\"stock\":\"\"}]}}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // setMaster(true) opens the dialog in the anchor role, whose row button text is checked
        // below.
        LiveShopListDialog dialog = new LiveShopListDialog.Builder(activity)
                .setShopListInfo("88")
                .setMaster(true)
                .setCacheList(new ArrayList<>())
                .setBizType("1")
                .create();
        dialog.show();

        long end = System.currentTimeMillis() + 10000;
        // The row button exists only once the list has bound a row, so its appearance marks that
        // the answer was parsed and shown.
        while (dialog.findViewById(R.id.tv_btn) == null) {
            if (System.currentTimeMillis() > end) {
                fail("no product row shown");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("讲解", ((TextView) dialog.findViewById(R.id.tv_btn)).getText().toString());
    }
}
