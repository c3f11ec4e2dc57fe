/*
 * Drives MainActivity's cart tab against a LocalApiServer: setUp points all three base URLs at it,
 * and each test sets its answers before the tab opens. openCartTab builds MainActivity, taps the
 * cart entry and waits for ShopCartFragment's view, and cart() finds the fragment among those
 * attached. The tests check the rows, the plus button sending a quantity update and showing the
 * new count, checkout going on without a promotion amount, the promotion head after a reload, the
 * empty state, and the login redirect for a missing customer_id. Tests inspect server.requests by
 * index, so they read its size before an action and look only at entries after it.
 */
package com.dralabex.shihanbainian.modules.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The cart tab of MainActivity (/cart/ShopCartFragment): the server's cart rows, "+" sends the
 * quantity update; a promotion's head shows on every load; an empty cart shows its empty state;
 * without a login the tab leads to login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class ShopCartFragmentTest {
    /**
     * A fresh server per test, so answers and recorded requests never carry over between tests.
     */
    private LocalApiServer server;
    /**
     * Set by openCartTab or by the login test; cart() reads its fragment manager.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = new LocalApiServer();
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        // BASE_SURL_KEY and BASE_RURL_KEY are pointed at the same server as BASE_URL_KEY, so
        // requests on any of the three go to it.
        SPUtils.getInstance().put(NetEnvManager.BASE_SURL_KEY, server.baseUrl());
        SPUtils.getInstance().put(NetEnvManager.BASE_RURL_KEY, server.baseUrl());
        // The network environment is reconfigured after the keys are stored, so clients built
        // afterwards use the local server.
        NetEnvManager.configNetServiceEnv();
    }

    private View openCartTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        main.findViewById(R.id.view_cart).performClick();
        // The fragment and its view attach asynchronously after the click, so both are polled; the
        // method assumes they do attach.
        MakerTestServer.waitUntil("the cart tab", () -> cart() != null && cart().getView() != null);
        return cart().getView();
    }

    /**
     * Returns the first attached ShopCartFragment, or null while none is attached yet.
     */
    private Fragment cart() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopCartFragment) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void showsTheCartRowsAndPlusUpdatesTheQuantity() throws Exception {
        // A stored customer_id counts as logged in here; the login test removes it.
        SPUtils.getInstance().put("customer_id", "1");
        server.answer("/v1/trade/cart/get", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"cart_num\":\"1\",\"normal_products\":[{"
                + "\"seller\":{\"seller_id\":\"9\",\"store_name\":\"杯子小店\",\"split_suffix\":\"a\"},"
                + "\"products\":[{\"cart_id\":\"c1\",\"product_id\":\"5\",\"seller_id\":\"9\",\"title\":\"不锈钢保温杯\","
                + "\"price\":\"59.00\",\"num\":\"1\",\"stock\":\"10\",\"split_suffix\":\"a\"}]}]}}");
        server.answer("/v1/trade/cart/update", "{\"code\":\"0\",\"msg\":\"ok\"}");
        View tab = openCartTab();
        MakerTestServer.waitUntil("the cart rows", () -> {
            // Lays out the tab before each lookup so that recycler rows bound since the last check
            // are measured and findable.
            MakerTestServer.layout(tab);
            return MakerTestServer.findText(tab, "不锈钢保温杯") != null;
        });
        assertNotNull("the shop head", MakerTestServer.findText(tab, "杯子小店"));

        // Requests before this index belong to the initial load; the update must be the first one
        // after it.
        int before = server.requests.size();
        tab.findViewById(R.id.iv_plus).performClick();
        MakerTestServer.waitUntil("the quantity update", () -> server.requests.size() > before);
        // The request is recorded as "METHOD path"; the full list is the failure message.
        assertTrue(server.requests.toString(), server.requests.get(before).equals("POST /v1/trade/cart/update"));
    }

    @Test
    public void plusShowsTheQuantityItAsksFor() throws Exception {
        SPUtils.getInstance().put("customer_id", "1");
        server.answer("/v1/trade/cart/get", oneRowCart());
        server.answer("/v1/trade/cart/update", "{\"code\":\"0\",\"msg\":\"ok\"}");
        View tab = openCartTab();
        MakerTestServer.waitUntil("the cart rows", () -> {
            MakerTestServer.layout(tab);
            return MakerTestServer.findText(tab, "不锈钢保温杯") != null;
        });
        TextView num = tab.findViewById(R.id.tv_good_num);
        assertEquals("1", num.getText().toString());
        tab.findViewById(R.id.iv_plus).performClick();
        // The count goes from 1 to 2 right after the click, before any server round trip.
        assertEquals("2", num.getText().toString());
    }

    @Test
    public void checkoutGoesOnWithoutAPromotionAmount() throws Exception {
        SPUtils.getInstance().put("customer_id", "1");
        server.answer("/v1/trade/cart/get", oneRowCart());
        View tab = openCartTab();
        MakerTestServer.waitUntil("the cart rows", () -> {
            MakerTestServer.layout(tab);
            return MakerTestServer.findText(tab, "不锈钢保温杯") != null;
        });
        // Checking all sends a request (a cart load), so the test waits for it before pressing
        // confirm.
        int checked = server.requests.size();
        tab.findViewById(R.id.ll_check_all).performClick();
        MakerTestServer.waitUntil("the cart load with the row checked", () -> server.requests.size() > checked);
        int before = server.requests.size();
        tab.findViewById(R.id.tv_confirm).performClick();
        // Only requests after the confirm tap are searched, and any path containing confirm will
        // do.
        MakerTestServer.waitUntil("the order confirm request", () -> server.requests.subList(before, server.requests.size())
                .stream().anyMatch(r -> r.contains("confirm")));
    }

    /** One shop with one row, priced for checkout; the server sends no meet_reduce_price. */
    private static String oneRowCart() {
        // confirm_price and confirm_num are filled so checkout has an amount, while
        // meet_reduce_price is left out.
        return "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"cart_num\":\"1\",\"confirm_price\":\"59.00\",\"confirm_num\":\"1\","
                + "\"normal_products\":[{\"seller\":{\"seller_id\":\"9\",\"store_name\":\"杯子小店\",\"split_suffix\":\"a\"},"
                + "\"products\":[{\"cart_id\":\"c1\",\"product_id\":\"5\",\"seller_id\":\"9\",\"title\":\"不锈钢保温杯\","
                + "\"price\":\"59.00\",\"num\":\"1\",\"stock\":\"10\",\"split_suffix\":\"a\",\"properties\":[]}]}]}}";
    }

    @Test
    public void thePromotionHeadShowsOnEveryLoad() throws Exception {
        SPUtils.getInstance().put("customer_id", "1");
        // The first load's head reads still 81.00 to go; after the plus click the cart is loaded
        // again and should show 22.00.
        server.answer("/v1/trade/cart/get", promotionCart("满199减20，还差¥81.00"));
        server.answer("/v1/trade/cart/update", "{\"code\":\"0\",\"msg\":\"ok\"}");
        View tab = openCartTab();
        MakerTestServer.waitUntil("the promotion head", () -> {
            MakerTestServer.layout(tab);
            return MakerTestServer.findText(tab, "满199减20，还差¥81.00") != null;
        });
        // "+" updates the row, then the cart loads again with the same promotion
        server.answer("/v1/trade/cart/get", promotionCart("满199减20，还差¥22.00"));
        tab.findViewById(R.id.iv_plus).performClick();
        MakerTestServer.waitUntil("the promotion head of the second load", () -> {
            MakerTestServer.layout(tab);
            return MakerTestServer.findText(tab, "满199减20，还差¥22.00") != null;
        });
    }

    /** A cart of one shop whose two rows are in promotion 81, headed by name. */
    private static String promotionCart(String name) {
        // A format template with three slots, cart id suffix, product id and title, each row tied
        // to activity 81.
        String row = "{\"cart_id\":\"c%s\",\"product_id\":\"%s\",\"seller_id\":\"9\",\"title\":\"%s\",\"price\":\"59.00\","
                + "\"num\":\"1\",\"stock\":\"10\",\"split_suffix\":\"a\",\"activity_id\":\"81\"}";
        // The name goes straight into the JSON unescaped, so it must not contain quotes or
        // backslashes.
        return "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"cart_num\":\"2\",\"normal_products\":[{"
                + "\"seller\":{\"seller_id\":\"9\",\"store_name\":\"杯子小店\",\"split_suffix\":\"a\"},"
                + "\"promotions\":[{\"activity_id\":\"81\",\"label_name\":\"满减\",\"activity_name\":\"" + name + "\"}],"
                + "\"products\":[" + String.format(row, "1", "5", "保温杯") + "," + String.format(row, "2", "6", "收纳盒") + "]}]}}";
    }

    @Test
    public void anEmptyCartShowsItsEmptyState() throws Exception {
        SPUtils.getInstance().put("customer_id", "1");
        // Zero count and an empty product list.
        server.answer("/v1/trade/cart/get", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"cart_num\":\"0\",\"normal_products\":[]}}");
        View tab = openCartTab();
        MakerTestServer.waitUntil("the empty state", () -> {
            MakerTestServer.layout(tab);
            // tvGotoSee exists only in the empty-state layout, so finding it shows that this state
            // is shown.
            return tab.findViewById(R.id.tvGotoSee) != null;
        });
    }

    @Test
    public void withoutALoginTheCartTabLeadsToLogin() throws Exception {
        // Removing customer_id makes the tap count as logged out.
        SPUtils.getInstance().remove("customer_id");
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        main.findViewById(R.id.view_cart).performClick();
        MakerTestServer.waitUntil("the login page", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login intent carries the intentSource extra with the value this test expects.
        assertEquals("首页", next.getStringExtra("intentSource"));
    }
}
