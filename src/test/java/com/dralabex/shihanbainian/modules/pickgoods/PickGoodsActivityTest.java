/*
 * Tests the pick-goods screen. open() starts the server, answers the custody list with one item
 * whose num the test chooses, routes to the screen and waits until that item and its custody count
 * are shown. With num "2", ticking the row and submitting must request the confirm path and start
 * the submit order screen with the expected extras. With num "0", the same taps must give a
 * refusal toast and no confirm request. The fixed method order and the @After idle keep the
 * application state shared through ARouter predictable.
 */
package com.dralabex.shihanbainian.modules.pickgoods;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.modules.order.activity.SubmitOrderActivity;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Pick goods (/pickgoods/PickGoodsActivity): the goods in custody, one checked and submitted leads
 * to the submit order screen with the pick order confirmed; a checked row of quantity 0 is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
// ARouter starts screens from the application it was first set up with, so the test that follows
// such a start runs first in this class.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PickGoodsActivityTest {
    /**
     * JUnit makes a new instance for each test, so this field holds the application of that test's
     * Robolectric environment.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs main-looper tasks left over from a test's clicks, so they do not carry over into the
     * next test.
     */
    @After
    public void letClicksThrough() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPickedRowLeadsToASubmitOrder() throws Exception {
        PickGoodsActivity page = open("2");
        // A minimal confirm reply: the hidden-address flag and a zero pay price; the test expects
        // it back as the confirm_order_data extra.
        ShopTestServer.answer("/v1/trade/order/confirm", "{\"is_hidden_address\":\"0\",\"price\":{\"pay_price\":\"0\"}}");
        page.findViewById(R.id.checkBox).performClick();
        page.findViewById(R.id.tv_submit).performClick();

        waitUntil("the pick order confirmed", () -> ShopTestServer.request("/v1/trade/order/confirm") != null);
        // Waits for either outcome, a started activity or a toast, so a failure shows up in the
        // toast assertion below instead of a timeout; peek leaves the intent in place for
        // getNextStartedActivity.
        waitUntil("the submit order screen", () -> shadowOf(app).peekNextStartedActivity() != null
                || ShadowToast.getTextOfLatestToast() != null);
        assertNull("no failure shown", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), next.getComponent().getClassName());
        // buy_product maps the item's product_id to the picked quantity: "P1" with num "2" becomes
        // {"P1":"2"}. The saleType extra is expected to be "6".
        assertEquals("{\"P1\":\"2\"}", next.getStringExtra("buy_product"));
        assertEquals("6", next.getStringExtra("saleType"));
        assertNotNull(next.getSerializableExtra("confirm_order_data"));
    }

    @Test
    public void zeroQuantityIsRefused() throws Exception {
        // The refusal happens within the submit click, so the toast is read at once, and the
        // confirm path must not have been requested.
        PickGoodsActivity page = open("0");
        page.findViewById(R.id.checkBox).performClick();
        page.findViewById(R.id.tv_submit).performClick();
        assertEquals("提货数量不能为0", ShadowToast.getTextOfLatestToast());
        assertNull(ShopTestServer.request("/v1/trade/order/confirm"));
    }

    private PickGoodsActivity open(String num) throws Exception {
        ShopTestServer.start();
        // num is the preset pick quantity; custody_qty and max_num are both 5, and the custody
        // count is checked with its label once the item is shown.
        ShopTestServer.answer("/v1/dealer/lading/pick/up/get", "{\"items\":[{\"product_id\":\"P1\",\"name\":\"Tea Box\","
                + "\"num\":\"" + num + "\",\"custody_qty\":\"5\",\"max_num\":\"5\"}]}");
        ARouter.getInstance().build("/pickgoods/PickGoodsActivity").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        final PickGoodsActivity page = Robolectric.buildActivity(PickGoodsActivity.class, intent).setup().get();
        final View root = page.getWindow().getDecorView();
        waitUntil("the goods in custody", () -> {
            layout(root);
            return findText(root, "Tea Box") != null;
        });
        assertNotNull(findText(root, "保管库存数量 5"));
        return page;
    }
}
