/*
 * Opens product detail screens the way the app does, through an ARouter route with id 5, against a
 * local server that answers /v1/product/detail/get with a canned product. openDetail is also
 * called by MaterialDetailActivityTest. It points the base URLs at the server, navigates, builds a
 * real activity from the recorded start intent and polls the list until a text appears. The tests
 * differ only in the extra JSON spliced into the product and the text they wait for.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Product detail by its route: the server's product (/v1/product/detail/get for the route's id)
 * shows its title; add to cart without a login leads to the login page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class CommodityDetailActivityTest {

    @Test
    public void showsTheProductAndAddToCartAsksALoginFirst() throws Exception {
        LocalApiServer server = new LocalApiServer();
        // An empty extra gives a product with no seller; the screen counts as ready once the title
        // 不锈钢保温杯 is on the list.
        Activity detail = openDetail(server, "/goods/CommodityDetailActivity", CommodityDetailActivity.class, "", "不锈钢保温杯");
        // The request carries product_id=5, the id the route was given.
        assertTrue(server.requests.toString(), server.requests.toString().contains("/v1/product/detail/get?product_id=5"));

        // No login is set up by this test, so add to cart is expected to start LoginActivity with
        // intentSource 商品详情.
        detail.findViewById(R.id.normal_add_cart_btn).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("商品详情", next.getStringExtra("intentSource"));
    }

    @Test
    public void showsTheSellerWhoseShopTagHasNoFooterColour() throws Exception {
        // The seller's shop_icon has a header colour and a title but no footer colour field; the
        // store name showing up proves the seller row still renders.
        openDetail(new LocalApiServer(), "/goods/CommodityDetailActivity", CommodityDetailActivity.class,
                ",\"seller\":{\"seller_id\":\"9\",\"store_name\":\"杯具小店\",\"shop_icon\":{\"bg_header_color\":\"#FF4646\",\"title\":\"优选\"}}",
                "杯具小店");
    }

    /**
     * Points the app at the server, which answers the product 5 (不锈钢保温杯) with extra fields, opens
     * the route's screen and waits until the list shows the given text.
     */
    static Activity openDetail(LocalApiServer server, String route, Class<? extends Activity> screen, String extra, String shown) throws Exception {
        // All three base URLs go to the server before configNetServiceEnv, as in the other tests.
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        SPUtils.getInstance().put(NetEnvManager.BASE_SURL_KEY, server.baseUrl());
        SPUtils.getInstance().put(NetEnvManager.BASE_RURL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        // extra is spliced in right after the tags array, inside data, so it must either be empty
        // or start with a comma.
        server.answer("/v1/product/detail/get", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"product_id\":\"5\","
                + "\"title\":\"不锈钢保温杯\",\"price\":\"59.00\",\"line_price\":\"99.00\",\"images\":[\"\"],\"tags\":[]" + extra + "}}");

        // Under Robolectric, navigating from the application context only records the start. The
        // intent is read back from the shadow and built with Robolectric to get a live activity.
        ARouter.getInstance().build(route).withString("id", "5").navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(screen, intent).setup().get();
        View list = detail.findViewById(R.id.recyclerView);
        // The list is laid out on each poll and searched by substring, so a title inside a longer
        // text still matches.
        MakerTestServer.waitUntil(shown, () -> {
            MakerTestServer.layout(list);
            return containing(list, shown) != null;
        });
        return detail;
    }

    /**
     * Depth-first search for the first TextView whose text contains the given text, returning null
     * when none does. Unlike an exact match, this also finds labels that wrap the text in other
     * words.
     */
    private static TextView containing(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = containing(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
